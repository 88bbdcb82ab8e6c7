/*
 * Keeps its own list of media and a parallel list of time labels. Both are grown only by setList,
 * one label per item, and one add tile is always shown after them. Media tiles show the picture
 * loaded by Glide, a video mark on video types, and the file name as a label when there is one.
 * The add tile hides both marks and calls the listener given at construction.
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
 * Grid of the pictures or videos of a work step, followed by an "add" tile. Each item keeps its
 * time label ("time|(lon,lat)") in a list parallel to getData(), and shows its file name (the
 * two-line form of that label) along the bottom of its tile.
 */
public class GridImageWorkDoAdapter extends RecyclerView.Adapter<GridImageWorkDoAdapter.ViewHolder> {
    private final Context context;
    /**
     * Both lists are filled in step by setList, so getTime(i) is the label of getData().get(i).
     */
    private final List<LocalMedia> list = new ArrayList<>();
    private final List<String> times = new ArrayList<>();
    private final onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageWorkDoAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * Appends the items with their time labels. A label list shorter than the items (one label for
     * a whole pick) gives its last label to the remaining items.
     */
    public void setList(List<LocalMedia> list, List<String> times) {
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
            // Example: three items with labels ["a", "b"] get "a", "b", "b". With no labels, each
            // item gets an empty string; the isEmpty check is needed because times.size() - 1
            // would otherwise be -1.
            this.times.add(times.isEmpty() ? "" : times.get(Math.min(i, times.size() - 1)));
        }
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public String getTime(int i) {
        // Throws IndexOutOfBoundsException for an index outside the stored items, including the
        // add tile's position.
        return times.get(i);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // There is no limit here, so the count is always the media count plus one, and the add
        // tile sits at position list.size().
        return list.size() + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == list.size()) {
            holder.ivImg.setImageDrawable(null);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvVideo.setVisibility(View.GONE);
            // The label is hidden so that a recycled tile does not keep a previous file name.
            holder.tvLabel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        holder.tvAdd.setVisibility(View.GONE);
        holder.tvVideo.setVisibility(media.getMimeType() != null && media.getMimeType().startsWith("video") ? View.VISIBLE : View.GONE);
        // An empty or null file name hides the label. setText still runs, so the recycled view's
        // older text is replaced.
        holder.tvLabel.setVisibility(TextUtils.isEmpty(media.getFileName()) ? View.GONE : View.VISIBLE);
        holder.tvLabel.setText(media.getFileName());
        // Same source choice as the other grid: the Android Q path if it is non-empty, else the
        // original path.
        Glide.with(context).load(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath())
                .centerCrop().into(holder.ivImg);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvAdd;
        TextView tvVideo;
        TextView tvLabel;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_grid_img);
            tvAdd = view.findViewById(R.id.tv_grid_add);
            tvVideo = view.findViewById(R.id.tv_grid_video);
            tvLabel = view.findViewById(R.id.tv_grid_label);
        }
    }
}
