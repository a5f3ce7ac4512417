package com.telsabex.newlife.bean;

/**
 * One image of a post: its path on the image server.
 */
public class ImageVo {

    private String filepath;

    public String getFilepath() {
        return filepath;
    }
}
