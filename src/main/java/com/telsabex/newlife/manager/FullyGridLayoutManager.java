package com.telsabex.newlife.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The grid of a list nested in a row. GridLayoutManager measures itself by its items, so a
 * wrap_content list inside a row lays out all of them at their full height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
