package com.telsabex.newlife.bean;

/**
 * One entry of a ranked list, filled from the server's JSON.
 */
public class OrderVo {

    private String name;
    private String level;
    private String intro;
    private String logo;
    private String duration;

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getIntro() {
        return intro;
    }

    public String getLogo() {
        return logo;
    }

    public String getDuration() {
        return duration;
    }
}
