/*
 * Shows a fixed list of captured pictures and videos in a grid, with no add tile. setList swaps in
 * the caller's list itself and getData hands that same list back; each bind marks videos by MIME
 * type, shows the file name as a label when present, and loads the image with Glide. Clicks go to
 * the item listener with the holder's current position.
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
 * Read-only grid of the pictures and videos of a finished work step. Each tile is labelled with
 * the item's file name.
 */
public class GridImageContentAdapter extends RecyclerView.Adapter<GridImageContentAdapter.ViewHolder> {
    private final Context context;
    private List<LocalMedia> list = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * @param l item click listener, may be null and set later with setOnItemClickListener
     */
    public GridImageContentAdapter(Context context, OnItemClickListener l) {
        this.context = context;
        this.itemClickListener = l;
    }

    /**
     * Replaces the shown items.
     */
    public void setList(List<LocalMedia> list) {
        // No notify is sent here, so the grid shows the new items only after the adapter is
        // notified.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LocalMedia media = list.get(position);
        // MIME types starting with "video", such as video/mp4, show the video marker; a null type
        // counts as a picture.
        holder.tvVideo.setVisibility(media.getMimeType() != null && media.getMimeType().startsWith("video") ? View.VISIBLE : View.GONE);
        // Set on every bind because holders are reused: a tile without a name must hide the label
        // a previous item showed.
        holder.tvLabel.setVisibility(TextUtils.isEmpty(media.getFileName()) ? View.GONE : View.VISIBLE);
        holder.tvLabel.setText(media.getFileName());
        // The Android Q copy of the file is preferred, falling back to the original path when it
        // is empty.
        Glide.with(context).load(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath())
                .centerCrop().into(holder.ivImg);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, so it follows later moves; it is
            // RecyclerView.NO_POSITION once the item is gone.
            if (itemClickListener != null)
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvVideo;
        TextView tvLabel;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_grid_img);
            tvVideo = view.findViewById(R.id.tv_grid_video);
            tvLabel = view.findViewById(R.id.tv_grid_label);
        }
    }
}
