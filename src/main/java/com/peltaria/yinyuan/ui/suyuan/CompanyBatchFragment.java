/*
 * Shows a list of batch entries handed to the fragment in a vertical RecyclerView. Each row
 * displays an entry's name, time and address. initView builds the adapter with an empty list, then
 * gives it the fragment's data before attaching it. The data, lifecycle and lazy-load hooks do no
 * loading, so the constructor's list is the only content.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.BatchListBean;
import com.peltaria.yinyuan.databinding.FragmentCompanyBinding;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class CompanyBatchFragment extends BaseLazyFragment {
    private FragmentCompanyBinding binding;
    private RecyclerCommonAdapter<BatchListBean> adapter;

    private int status = 0;
    /**
     * Holds the list reference passed to the constructor; the reference is stored without a copy.
     */
    private List<BatchListBean> data;

    /**
     * Android recreates fragments through the no-argument constructor, and in that case the list
     * starts empty.
     */
    public CompanyBatchFragment() {
        this.data = new ArrayList<>();
    }

    public CompanyBatchFragment(List<BatchListBean> data) {
        this.data = data;
    }

    @Override
    protected View attachLayout() {
        LayoutInflater inflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = FragmentCompanyBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Must run first, because the lines below use the adapter it assigns.
        initAdapter();
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        // Replaces the empty list given at construction with the fragment's data.
        adapter.setDatas(data);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter(){
        // Each row uses the item_company_batch layout, and convert fills its three text views from
        // the entry.
        adapter=new RecyclerCommonAdapter<BatchListBean>(mContext,R.layout.item_company_batch,new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, BatchListBean item, int position) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_time, item.getOptTime());
                holder.setText(R.id.tv_address, item.getAddress());
            }
        };
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void lazyLoad() {

    }


}
