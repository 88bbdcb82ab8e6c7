/*
 * Lists the work steps of one batch, whose id and name arrive as intent extras from
 * WaitDoFragment. initData posts the batch id and, on success, hands the server list to the
 * adapter. Refresh, load-more and a matching activity result all call initData again. Each row's
 * button opens WorkDoActivity with the step and batch id under request code 1001, and
 * onActivityResult reloads only when that request comes back with result 10101. The location
 * callbacks from BaseLocActivity do nothing here.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.WorkBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityWaitManagerBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitManagerActivity extends BaseLocActivity {

    private ActivityWaitManagerBinding binding;
    private RecyclerCommonAdapter<WorkBean>     adapter;


    @Override
    protected View attachLayout() {
        binding = ActivityWaitManagerBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("工序处理");
        // Shows the batch name passed in by the row button of the status-0 list.
        binding.tvName.setText(getIntent().getStringExtra("name"));
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Load-more is enabled, but it leads to the same full reload as refresh.
        binding.srlRefresh.setEnableLoadMore(true);
    }

    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<WorkBean>(mContext, R.layout.item_wait_manager, new ArrayList<WorkBean>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, WorkBean workBean, int index) {
                // A null parent name marks a top-level step: the parent line falls back to a
                // placeholder, and the badge gets the first of its two labels.
                holder.setText(R.id.tv_name_up, "上级工序名称：" + (workBean.getParentName() == null ? "无" : workBean.getParentName()));
                holder.setText(R.id.tv_img, workBean.getParentName() == null ? "主" : "子");
                holder.setText(R.id.tv_name, workBean.getName());
                // Status 1 gets the edit label with the default background, and status 0 gets the
                // handle label with the red one. Any other value sets neither, so the view keeps
                // whatever text and background it last had.
                if (workBean.getStatus() == 1) {
                    holder.setText(R.id.tv_manager, "修改");
                    holder.getView(R.id.tv_manager).setBackgroundResource(R.drawable.button_background);
                } else if (workBean.getStatus() == 0) {
                    holder.setText(R.id.tv_manager, "处理");
                    holder.getView(R.id.tv_manager).setBackgroundResource(R.drawable.button_background_red);
                }
                // The listener is set for every row whatever its status, and it captures this
                // row's bean.
                holder.getView(R.id.tv_manager).setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", workBean);
                    // Passes the batch id on, and uses 0 when the extra is missing.
                    bundle.putInt("batchId", getIntent().getIntExtra("batchId", 0));
                    startActivityForResult(WorkDoActivity.class, bundle, 1001);
                });
            }
        };
    }


    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // Without a batchId extra, the request is sent with 0.
        params.put("batchId", getIntent().getIntExtra("batchId", 0));
        RetrofitService.getRetrofit()
                       .getUserWorkList(RetrofitService.createBodyByToken(params))
                       .enqueue(new Callback<RespBeanT<List<WorkBean>>>() {
                           @Override
                           public void onResponse(Call<RespBeanT<List<WorkBean>>> call, Response<RespBeanT<List<WorkBean>>> response) {
                               // Both spinners stop before any branch, so a refresh or load-more
                               // never keeps spinning after a response.
                               binding.srlRefresh.finishRefresh();
                               binding.srlRefresh.finishLoadMore();
                               if (response.body() == null) {
                                   ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                                   return;
                               }
                               if (response.body().getCode() == Constant.RespMsg.Success.code) {
                                   adapter.setDatas(response.body().getData());
                                   adapter.notifyDataSetChanged();
                                   // Hides llNoData when items arrive and shows it for an empty list.
                                   binding.llNoData.setVisibility(response.body().getData().size() > 0 ? View.GONE : View.VISIBLE);
                               } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                                   // An activity has its own fragment manager, hence
                                   // getSupportFragmentManager here where the fragment version
                                   // uses getFragmentManager.
                                   OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                               } else {
                                   ToastUtil.showShort(mContext, response.body().getDes());
                               }
                           }

                           @Override
                           public void onFailure(Call<RespBeanT<List<WorkBean>>> call, Throwable t) {
                               binding.srlRefresh.finishRefresh();
                               binding.srlRefresh.finishLoadMore();
                               ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                           }
                       });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. 10101 is also the result WorkAddContentActivity sets after a
        // successful save, so any other result, such as the canceled result of a plain back press,
        // leaves the list as it was.
        if (requestCode == 1001 && resultCode == 10101) {
            initData();
        }
    }


    @Override
    protected void initListener() {
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> initData());
        // Load-more repeats the same full request as refresh, because initData sends no paging
        // value.
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> initData());
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Location results are ignored on this screen.
     */
    @Override
    protected void locSuccess(String msg) {

    }

    @Override
    protected void locFail(String msg) {

    }
}
