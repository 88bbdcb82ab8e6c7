package com.peltaria.yinyuan.adapter;

import android.content.Context;

/**
 * Read-only grid of a craft's pictures and its video, each tile labelled with the file name.
 */
public class GridTechContentAdapter extends GridImageContentAdapter {

    public GridTechContentAdapter(Context context, OnItemClickListener l) {
        super(context, l);
    }
}
