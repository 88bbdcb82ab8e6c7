/*
 * Shows a tree of TreeEntity nodes as nested lists. Each row shows one node, and a node with
 * children gets its own inner RecyclerView under its row, backed by a new TreeAdapter over the
 * child list. Title and detail clicks at any depth are passed up through the inner adapters to the
 * listener set on the outermost one. The arrow icon hides or shows a row's inner list. A flag in
 * the "tree" preferences makes the first bind click its own title once, and onDestory clears that
 * flag again.
 */
package com.peltaria.yinyuan.tree.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.tree.entity.TreeEntity;
import com.peltaria.yinyuan.tree.event.SelectAddItemEvent;
import com.lina.baselibs.utils.StringUtils;

import java.util.List;

public class TreeAdapter extends RecyclerView.Adapter<TreeAdapter.ViewHolder> {
    /**
     * Used to inflate rows and inner lists and to read the "tree" preferences.
     */
    private Context context;
    /**
     * Stores the reference given to setAllValues; it stays null until then, and getItemCount
     * reports that as zero rows.
     */
    private List<TreeEntity> allValues;

    private int textSize = 16;//默认设置为16

    public TreeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set before any row is bound, because the first-bind auto-click, the title click and
     * the detail click all call it directly.
     */
    private ClickListener clickListener = null;

    public void setOnClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setAllValues(List<TreeEntity> allValues) {
        this.allValues = allValues;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TreeEntity treeEntity = allValues.get(position);
        if (treeEntity == null) {
            return;
        }
        // The title is the chapter, two spaces, then the name, so chapter "2.1" with name "Scope"
        // shows "2.1  Scope".
        holder.tvTitle.setText(treeEntity.getChapter() + "  " + treeEntity.getName());

        // A parent id of 0 marks a top-level node, drawn at 18 and bold; deeper nodes use 14.
        if (treeEntity.getParentId() == 0) {
            holder.tvTitle.setTextSize(18);
            holder.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvTitle.setTextSize(14);
        }
        if (treeEntity.getChildList().size() == 0) {
            holder.ivLeft.setImageResource(R.mipmap.icon_no_n);
        }
        if (treeEntity.getChildList().size() > 0) {
            //如果有子目录
            RecyclerView childView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.common_recyclerview, null);

            List<TreeEntity> treeEntities = treeEntity.getChildList();
            // Each child level builds a fresh adapter that forwards both callbacks to this
            // adapter's listener, so a click climbs one level per adapter until it reaches the
            // outermost listener.
            TreeAdapter adapter = new TreeAdapter(context);
            adapter.setOnClickListener(new ClickListener() {
                @Override
                public void click(TreeEntity treeEntity, View view) {
                    TreeAdapter.this.clickListener.click(treeEntity, view);
                }

                @Override
                public void clickDetail(TreeEntity treeEntity) {
                    TreeAdapter.this.clickListener.clickDetail(treeEntity);
                }
            });
            adapter.setAllValues(treeEntities);
            childView.setLayoutManager(new LinearLayoutManager(context));
            childView.setAdapter(adapter);
            childView.setVisibility(View.VISIBLE);

            // 下级树
            holder.item.setTag(childView);
            // The item's tag now holds the new inner list, which the arrow toggle reads back
            // below; if llContent has more than one child, its last child is taken as the inner
            // list left by an earlier bind of this recycled holder.
            if (holder.llContent.getChildCount() > 1) {
                //移除之前的下级树(如果有的话)
                holder.llContent.removeViewAt(holder.llContent.getChildCount() - 1);
            }
            // Appended as the last child, which is where the removal above looks on the holder's
            // next bind.
            holder.llContent.addView(childView);
            // New inner lists start visible, so the open icon matches their state.
            holder.ivLeft.setImageResource(R.mipmap.icon_open);
        } else {
            // A recycled holder drops the nested list and tag of the node it showed before.
            holder.ivLeft.setImageResource(R.mipmap.icon_no_n);
            holder.item.setTag(null);
            if (holder.llContent.getChildCount() > 1) {
                holder.llContent.removeViewAt(holder.llContent.getChildCount() - 1);
            }
        }
        // The detail icon shows only for nodes with a non-empty user name; the detail listener
        // sits on that icon, so it can fire only where the icon is shown.
        if (!StringUtils.isNullOrEmpty(treeEntity.getUserName())) {
            holder.ivYes.setVisibility(View.VISIBLE);
        } else {
            holder.ivYes.setVisibility(View.GONE);
        }

        // Read once per bind; for a leaf the tag was cleared to null, so the arrow click does
        // nothing.
        final RecyclerView finalChildView = (RecyclerView) holder.item.getTag();
        holder.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalChildView != null) {
                    if (finalChildView.getVisibility() == View.VISIBLE) {
                        finalChildView.setVisibility(View.GONE);
                        holder.ivLeft.setImageResource(R.mipmap.icon_close);

                    } else {
                        finalChildView.setVisibility(View.VISIBLE);
                        holder.ivLeft.setImageResource(R.mipmap.icon_open);
                    }
                }
            }
        });

        //选择节点
        holder.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAddItemEvent event = new SelectAddItemEvent();
                event.treeEntity = treeEntity;
                // Hands the node and its title view to the listener.
                TreeAdapter.this.clickListener.click(treeEntity, holder.tvTitle);
            }
        });
        //详情
        holder.ivYes.setOnClickListener(v -> {
            TreeAdapter.this.clickListener.clickDetail(treeEntity);
        });

        // "isFirst" in the "tree" prefs stays empty until the first bind. Only that bind clicks
        // the row's title, which holds the select listener. Every bind then writes the flag, so
        // later binds skip the click.
        SharedPreferences sp = context.getSharedPreferences("tree", Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(sp.getString("isFirst", ""))) {
            holder.llTitle.performClick();
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("isFirst", "isFirst");
        editor.apply();
    }

    /**
     * Callbacks from the rows: click reports a selected node with its title view, clickDetail
     * reports a tap on the detail icon.
     */
    public interface ClickListener {
        public void click(TreeEntity treeEntity, View view);

        public void clickDetail(TreeEntity treeEntity);
    }

    /**
     * Clears the first-bind flag so the next bind after this clicks its title once again; the flag
     * lives in SharedPreferences, so it stays set until this runs.
     */
    public void onDestory() {
        SharedPreferences sp = context.getSharedPreferences("tree", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("isFirst", "");
        editor.apply();
    }

    @Override
    public int getItemCount() {
        // An unset list gives zero rows, so no bind happens before setAllValues.
        return allValues == null ? 0 : allValues.size();
    }

    /**
     * Caches the row views; item is the row root, and its tag carries the row's inner list from
     * bind to the arrow click.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLeft;
        TextView tvTitle;
        ImageView ivYes;
        LinearLayout llContent;
        LinearLayout llTitle;
        View item;

        ViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ivLeft = itemView.findViewById(R.id.iv_left);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivYes = itemView.findViewById(R.id.iv_yes);
            llContent = itemView.findViewById(R.id.ll_content);
            llTitle = itemView.findViewById(R.id.ll_title);
        }
    }
}
