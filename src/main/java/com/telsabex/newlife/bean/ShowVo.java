package com.telsabex.newlife.bean;

import java.util.List;

/**
 * One post with its author and images, filled from the server's JSON. create_time is in seconds.
 */
public class ShowVo {

    private String user_id;
    private String name;
    private String avatar;
    private String title;
    private long create_time;
    private List<ImageVo> list;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public long getCreate_time() {
        return create_time;
    }

    public List<ImageVo> getList() {
        return list;
    }
}
