package com.telsabex.newlife.bean;

import java.util.List;

/**
 * One ranked entry with its activity count and its sub-entries, filled from the server's JSON.
 */
public class RankVo {

    private String name;
    private String count;
    private String imgs;
    private List<RankVo> list;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public String getImgs() {
        return imgs;
    }

    public List<RankVo> getList() {
        return list;
    }
}
