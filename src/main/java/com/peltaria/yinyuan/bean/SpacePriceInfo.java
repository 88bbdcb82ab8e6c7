package com.peltaria.yinyuan.bean;

/**
 * Prices in coins: time1..3 renew the service for one to three years, space1/2/5 buy storage.
 */
public class SpacePriceInfo {

    private int time1;
    private int time2;
    private int time3;
    private int space1;
    private int space2;
    private int space5;

    public int getTime1() {
        return time1;
    }

    public int getTime2() {
        return time2;
    }

    public int getTime3() {
        return time3;
    }

    public int getSpace1() {
        return space1;
    }

    public int getSpace2() {
        return space2;
    }

    public int getSpace5() {
        return space5;
    }
}
