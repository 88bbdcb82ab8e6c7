package com.lina.baselibs.adapter.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * Single-layout adapter: every item is inflated from layoutId and filled in convert().
 */
public abstract class RecyclerCommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected abstract void convert(RecyclerViewHolder holder, T t, int position);
}
