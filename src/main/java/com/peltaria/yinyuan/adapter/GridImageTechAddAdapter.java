/*
 * Shows the picked media as image tiles, with a video mark on video types, and adds a trailing add
 * tile while the list is shorter than selectMax. The screen owns the list: setList keeps its
 * reference and getData hands back that same list, so the adapter holds no copy. Taps on the add
 * tile go to the listener given at construction. Taps on media tiles go to the optional item
 * listener with the tile's current position.
 */
package com.peltaria.yinyuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltaria.yinyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures or video picked for a craft, followed by an "add" tile while fewer than
 * selectMax items are shown (no limit unless setSelectMax is called).
 */
public class GridImageTechAddAdapter extends RecyclerView.Adapter<GridImageTechAddAdapter.ViewHolder> {
    private final Context context;
    private List<LocalMedia> list = new ArrayList<>();
    private final onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;
    /**
     * With this default, showAdd stays true for any list of realistic size, so the add tile keeps
     * showing.
     */
    private int selectMax = Integer.MAX_VALUE;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageTechAddAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Shows the given list itself, so later changes the screen makes to it show after a refresh.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    private boolean showAdd() {
        // Example with selectMax 9: eight items give nine rows, the last being the add tile; nine
        // items give nine rows and no add tile.
        return list.size() < selectMax;
    }

    @Override
    public int getItemCount() {
        return showAdd() ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This branch is reached only while showAdd is true, since otherwise the last position is
        // list.size() - 1. The image is cleared because a recycled holder may still show an
        // earlier picture.
        if (position == list.size()) {
            holder.ivImg.setImageDrawable(null);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvVideo.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        holder.tvAdd.setVisibility(View.GONE);
        // A null MIME type counts as not video.
        holder.tvVideo.setVisibility(media.getMimeType() != null && media.getMimeType().startsWith("video") ? View.VISIBLE : View.GONE);
        // The Android Q copy path is used when it is non-empty; otherwise the original path is
        // loaded.
        Glide.with(context).load(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath())
                .centerCrop().into(holder.ivImg);
        // The position is read at tap time rather than captured at bind time, so it stays right
        // after items move. During a removal it can be RecyclerView.NO_POSITION, and the listener
        // receives that value as is.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvAdd;
        TextView tvVideo;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_grid_img);
            tvAdd = view.findViewById(R.id.tv_grid_add);
            tvVideo = view.findViewById(R.id.tv_grid_video);
        }
    }
}
