package com.peltaria.yinyuan.tree.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One work step of a template tree. parentId 0 is a top-level step; chapter is its number label
 * (e.g. "1.2"). userName is empty while no one is assigned. pic/text/video tell which contents
 * the step asks for.
 */
public class TreeEntity implements Serializable {

    private int id;
    private int parentId;
    private int userId;
    private int orderNum;
    private String chapter;
    private String name;
    private String userName;
    private boolean pic;
    private boolean text;
    private boolean video;
    private List<TreeEntity> childList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public int getUserId() {
        return userId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getChapter() {
        return chapter;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isPic() {
        return pic;
    }

    public boolean isText() {
        return text;
    }

    public boolean isVideo() {
        return video;
    }

    /**
     * Never null: a reply without children (or with "childList": null) gives an empty list.
     */
    public List<TreeEntity> getChildList() {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }
}
