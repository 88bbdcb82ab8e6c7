package com.lina.baselibs.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over a caller-owned list. Anonymous subclasses call the enclosing screen's
 * methods unqualified, so this class keeps no members named like Activity/Fragment ones.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    // Private and oddly named so they never hide a field of the enclosing screen.
    private final Context itemContext;
    private final int itemLayoutId;
    private List<T> itemList;
    private OnItemClickListener itemClickListener;

    public MultiItemTypeAdapter(Context context, int layoutId, List<T> datas) {
        this.itemContext = context;
        this.itemLayoutId = layoutId;
        this.itemList = datas;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(itemContext).inflate(itemLayoutId, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, holder, position);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                return itemClickListener.onItemLongClick(v, holder, position);
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        convert(holder, itemList.get(position), position);
    }

    protected abstract void convert(RecyclerViewHolder holder, T t, int position);

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /** Keeps the given list itself (no copy), so later changes to it show after a notify. */
    public void setDatas(List<T> datas) {
        this.itemList = datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return itemList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
