package com.peltaria.yinyuan.bean;

/**
 * One identity check row; down is true once it is done.
 */
public class TestatorBean {

    private String name;
    private boolean down;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }
}
