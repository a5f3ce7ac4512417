package com.telsabex.newlife.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class Constant {

    /** The image server that image paths are joined to; a run or a test may point it elsewhere. */
    public static String image_server = "http://203.0.113.10/";

    /** Avatars and logos. */
    public static final DisplayImageOptions head_options = DisplayImageOptions.createSimple();

    /** Post images. */
    public static final DisplayImageOptions news_options = DisplayImageOptions.createSimple();
}
