/*
 * Shows a two-column grid of tech notes from a list given at construction, and opens
 * TechDetailActivity for the tapped note. Each cell shows the note's name, like count, share count
 * and a cover image. initView builds the adapter and gives it the list. initListener then attaches
 * the click handler to that adapter, so it needs initView to have run first.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.app.Service;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.TechNotesBean;
import com.peltaria.yinyuan.databinding.FragmentCompanyBinding;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class CompanyTechFragment extends BaseLazyFragment {

    private FragmentCompanyBinding binding;
    private RecyclerCommonAdapter<TechNotesBean> adapter;
    private int status = 0;
    /**
     * Held by reference and handed to the adapter unchanged, so the adapter and this fragment
     * share one list.
     */
    private List<TechNotesBean> data;


    /**
     * The platform recreates fragments through a no-argument constructor; an instance made this
     * way gets an empty list, so its grid shows no cells.
     */
    public CompanyTechFragment(){
        this(new ArrayList<>());
    }

    public CompanyTechFragment(List<TechNotesBean> data){
        this.data=data;
    }

    @Override
    protected View attachLayout() {
        binding = FragmentCompanyBinding.inflate((LayoutInflater) mContext.getSystemService(Service.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initAdapter();
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        // The adapter was built around an empty list, so the fragment's own list is swapped in
        // before the adapter is attached and the grid refreshed.
        adapter.setDatas(data);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
        // With nested scrolling off, the list does not pass its scroll gestures on to a
        // nested-scrolling parent.
        binding.rvList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<TechNotesBean>(mContext, R.layout.item_tech_note, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, TechNotesBean techNotesBean, int i) {
                holder.setText(R.id.tv_name, techNotesBean.getName());
                holder.setText(R.id.tv_good, Integer.toString(techNotesBean.getLikenum()));
                holder.setText(R.id.tv_share, Integer.toString(techNotesBean.getSharenum()));
                // The cover path is appended as a query value to a fixed file-view address; the
                // default image shows while loading and on any load error.
                Glide.with(getActivity()).load("https://files.example/zsx-yy//view?filePath="+techNotesBean.getCoverImagePath()).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).into((ImageView) holder.getView(R.id.iv));
            }
        };
    }

    protected void getData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                Bundle bundle=new Bundle();
                // Position i indexes the adapter's current list, which is the fragment's data
                // list, so the id sent as "craftId" belongs to the tapped cell.
                bundle.putInt("craftId", adapter.getDatas().get(i).getId());
                startActivity(TechDetailActivity.class,bundle);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
    }


}
