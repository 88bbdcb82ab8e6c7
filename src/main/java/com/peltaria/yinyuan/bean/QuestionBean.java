package com.peltaria.yinyuan.bean;

import java.util.List;

/**
 * Questions read out during the video: xw first, then yz.
 */
public class QuestionBean {

    private List<YzBean> xw;
    private List<YzBean> yz;

    public List<YzBean> getXw() {
        return xw;
    }

    public List<YzBean> getYz() {
        return yz;
    }

    /**
     * One question and the camera it is asked on.
     */
    public static class YzBean {
        private String title;
        private int cameraType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCameraType() {
            return cameraType;
        }
    }
}
