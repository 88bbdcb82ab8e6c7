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
import com.peltaria.yinyuan.utils.Sha256;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of captured pictures and videos, followed by an "add" tile. The SHA-256 of each item's file
 * is taken when the item is added, in a list parallel to getData(), so that the screen can check
 * before upload that the file was not changed. Callers remove an item and its hash together.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final Context context;
    private final List<LocalMedia> list = new ArrayList<>();
    private final List<String> hashs = new ArrayList<>();
    private final onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * Appends the items (the screens add one capture at a time) and records each file's hash, read
     * from the real path for content:// items as the screens do when they check it.
     */
    public void setList(List<LocalMedia> list) {
        for (LocalMedia media : list) {
            this.list.add(media);
            hashs.add(Sha256.getSHA256StrJava(media.getPath().contains("content://") ? media.getRealPath() : media.getPath()));
        }
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public String getHash(int i) {
        return hashs.get(i);
    }

    public List<String> getHashs() {
        return hashs;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    public int getItemCount() {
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
            // the last tile adds a new capture
            holder.ivImg.setImageDrawable(null);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvVideo.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        holder.tvAdd.setVisibility(View.GONE);
        holder.tvVideo.setVisibility(media.getMimeType() != null && media.getMimeType().startsWith("video") ? View.VISIBLE : View.GONE);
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

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_grid_img);
            tvAdd = view.findViewById(R.id.tv_grid_add);
            tvVideo = view.findViewById(R.id.tv_grid_video);
        }
    }
}
