package com.telsabex.newlife.bean;

/**
 * One payment, filled from the server's JSON. The times are in seconds.
 */
public class PayModel {

    private String name;
    private String money;
    private long startTime;
    private long endTime;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
