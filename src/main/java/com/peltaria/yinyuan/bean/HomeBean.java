package com.peltaria.yinyuan.bean;

import java.util.List;

/**
 * Home page: the notice titles and the count of unread messages.
 */
public class HomeBean {

    private int messageStatus;
    private List<TitlesBean> titles;

    public int getMessageStatus() {
        return messageStatus;
    }

    public List<TitlesBean> getTitles() {
        return titles;
    }

    /**
     * One notice: its title and the page it opens.
     */
    public static class TitlesBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
