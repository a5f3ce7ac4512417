package com.telsabex.newlife.bean;

/**
 * One member, filled from the server's JSON. add_time is a string of seconds.
 */
public class PeopleVo {

    private int id;
    private String name;
    private String add_time;
    private String duration;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getDuration() {
        return duration;
    }

    public String getAvatar() {
        return avatar;
    }
}
