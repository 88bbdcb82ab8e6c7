/*
 * Shows the batch list for one status inside the pager. The status given to the constructor
 * travels in the arguments and is read back in initView. lazyLoad, pull-to-refresh and load-more
 * all call getData, which posts that status and, on success, replaces the contents of data. For
 * status 0, each row gets a button that opens WaitManagerActivity with the batch id and name.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.BatchListBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.FragmentWaitDoBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseLazyFragment;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitDoFragment extends BaseLazyFragment {
    private FragmentWaitDoBinding     binding;
    private RecyclerCommonAdapter<BatchListBean> adapter;
    private List<BatchListBean> data;
    /**
     * Read again from the arguments in initView; both the row binding and getData use it.
     */
    private int                       status                    = 0;


    /**
     * Used when the framework re-creates the fragment; status then comes from the restored
     * arguments rather than from this field.
     */
    public WaitDoFragment() {
    }

    /**
     * The status is kept in the arguments for a recreated fragment.
     */
    public WaitDoFragment(int status) {
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        setArguments(bundle);
    }

    @Override
    protected View attachLayout() {
        binding = FragmentWaitDoBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // A re-created fragment starts with status 0 in the field, so reading the argument keeps,
        // for example, the tab built with 2 on status 2.
        status = getArguments().getInt("status");
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        // data is the list that getData later clears and refills before handing it to the adapter
        // again; until then it is empty.
        data = new ArrayList<>();
        adapter.setDatas(data);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Load-more calls getData too, and that request sends no page number, so it reloads the
        // whole list rather than appending to it.
        binding.srlRefresh.setEnableLoadMore(true);
    }

    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<BatchListBean>(mContext, R.layout.item_wait, new ArrayList<BatchListBean>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, BatchListBean batchListBean, int index) {
                holder.setText(R.id.tv_name, batchListBean.getName());
                holder.setText(R.id.tv_time, batchListBean.getOptTime());
                holder.setText(R.id.tv_address, batchListBean.getAddress());
                // status is the fragment's own field, so every row in a tab takes the same branch;
                // only the status-0 tab shows the button.
                if (status == 0) {
                    holder.getView(R.id.tv_manager).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_manager).setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        // WaitManagerActivity reads batchId and name from these extras to load and
                        // label its list.
                        bundle.putInt("batchId", batchListBean.getId());
                        bundle.putString("name", batchListBean.getName());
                        startActivity(WaitManagerActivity.class, bundle);
                    });
                } else {
                    holder.getView(R.id.tv_manager).setVisibility(View.GONE);
                }
            }
        };
    }


    @Override
    protected void initData() {
    }


    /**
     * Each call is one asynchronous request, and its callbacks run when the response arrives; the
     * body is built by createBodyByToken from the status alone.
     */
    protected void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", status);
        RetrofitService.getRetrofit()
                       .getUserBatchList(RetrofitService.createBodyByToken(params))
                       .enqueue(new Callback<RespBeanT<List<BatchListBean>>>() {
                           @Override
                           public void onResponse(Call<RespBeanT<List<BatchListBean>>> call, Response<RespBeanT<List<BatchListBean>>> response) {
                               // Both spinners are stopped first, whichever one started the call,
                               // so they also stop on the error branches below.
                               binding.srlRefresh.finishRefresh();
                               binding.srlRefresh.finishLoadMore();
                               // Retrofit gives a null body for non-2xx HTTP responses, which ends
                               // up here with the generic network message.
                               if (response.body() == null) {
                                   ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                                   return;
                               }
                               if (response.body().getCode() == Constant.RespMsg.Success.code) {
                                   // Clearing before addAll replaces the rows, so repeated loads
                                   // never duplicate items.
                                   data.clear();
                                   data.addAll(response.body().getData());
                                   adapter.setDatas(data);
                                   adapter.notifyDataSetChanged();
                                   // llNoData shows exactly when the list is empty.
                                   binding.llNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                               } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                                   // A timeout code sends the user to the login flow with the
                                   // server's description.
                                   OtherUtils.jumpToLogin(mContext, response.body().getDes(), getFragmentManager());
                               } else {
                                   ToastUtil.showShort(mContext, response.body().getDes());
                               }
                           }

                           @Override
                           public void onFailure(Call<RespBeanT<List<BatchListBean>>> call, Throwable t) {
                               binding.srlRefresh.finishRefresh();
                               binding.srlRefresh.finishLoadMore();
                               ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                           }
                       });
    }


    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            getData();
        });
    }


    /**
     * The first fetch happens here, because initData is empty.
     */
    @Override
    protected void lazyLoad() {
        getData();
    }
}
