/*
 * Shows the steps of one batch as a list, each marked finished or unfinished, and lets the user
 * submit the batch once no step is unfinished. initView sets up the list and adapter, initData
 * posts the batch id and fills the list from the reply, and initListener wires refresh, item taps
 * and submit. Each load recomputes the isSubmit gate that the submit click reads. A finished step
 * opens OneSuYuanWorkContentActivity with the ids and names that screen reads, and a successful
 * submit sets a result and closes this screen.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.WorkBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityBatchManagerBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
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

/**
 * 说明：工序任务管理
 */
public class OneSuYuanManagerActivity extends BaseLocActivity {

    private ActivityBatchManagerBinding binding;
    /**
     * Starts with an empty list. Each successful load replaces its data, and item clicks read the
     * rows back by position.
     */
    private RecyclerCommonAdapter<WorkBean> adapter;
    /**
     * Gate for the submit button: false, with the button grey, while any work of the loaded list
     * has status 0; set on each load.
     */
    private boolean isSubmit = false;
    @Override
    protected View attachLayout() {
        // Inflates through the context's layout inflater service. The binding must exist before
        // initView and the listeners touch its views.
        binding = ActivityBatchManagerBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title comes from the name extra, which is also passed on as batchName to the detail
        // screen.
        binding.toolbar.setContent(getIntent().getStringExtra("name"));
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Load-more is enabled, but it runs the same initData as refresh, so pulling up reloads
        // the whole list rather than adding a page.
        binding.srlRefresh.setEnableLoadMore(true);
        binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Binds each step's name and colours its status text green for status 1 and red for status 0.
     */
    private void initAdapter(){
        adapter = new RecyclerCommonAdapter<WorkBean>(mContext, R.layout.item_batch_manager, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, WorkBean item, int position) {
                holder.setText(R.id.tv_name, item.getName());
                if (item.getStatus() == 1) {
                    holder.setText(R.id.tv_status, "已完成");
                    ((TextView)holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.green));
                } else if (item.getStatus() == 0) {
                    holder.setText(R.id.tv_status, "未完成");
                    ((TextView)holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.red));
                }
            }
        };
    }

    @Override
    protected void initData() {
        HashMap<String, Object> param = new HashMap<>();
        // The batch id comes from the intent; without the extra it is 0.
        param.put("batchId", getIntent().getIntExtra("batchId", 0));
        RetrofitService.getRetrofit().adminBatch(RetrofitService.createBodyByToken(param)).enqueue(new Callback<RespBeanT<List<WorkBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<WorkBean>>> call, Response<RespBeanT<List<WorkBean>>> response) {
                // Both the refresh and load-more indicators are stopped first, so a reply of any
                // kind ends the spinner.
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                // A missing body shows an error. A TimeOut code sends the
                // user to login with the server's message.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // The list is replaced, not appended. The empty view is hidden for a list
                    // with rows and shown for an empty one.
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // The gate follows every step of the list, not only the rows bound on screen.
                    isSubmit = true;
                    // Example: statuses 1, 1, 0 give true, true, true, false, so the button turns
                    // grey. An empty list leaves the gate true, and any status other than 0 keeps
                    // it true.
                    for (WorkBean w : response.body().getData()) {
                        isSubmit &= w.getStatus() != 0;
                    }
                    binding.btnSubmit.setBackgroundResource(isSubmit ? R.drawable.button_background : R.drawable.button_background_gray);
                    if (response.body().getData().size() > 0) {
                        binding.llNoData.setVisibility(View.GONE);
                    } else {
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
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
    protected void initListener() {
        // Pull-down and pull-up both re-run initData. The adapter must already exist from initView
        // when this runs.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> initData());
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> initData());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only finished steps (status 1) open the detail screen; taps on other steps are
                // ignored.
                if (adapter.getDatas().get(position).getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    // These four keys match what OneSuYuanWorkContentActivity reads to title its
                    // page and fetch the step's content.
                    bundle.putInt("workId", adapter.getDatas().get(position).getId());
                    bundle.putInt("batchId", getIntent().getIntExtra("batchId", 0));
                    bundle.putString("batchName", getIntent().getStringExtra("name"));
                    bundle.putString("workName", adapter.getDatas().get(position).getName());
                    startActivity(OneSuYuanWorkContentActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        binding.btnSubmit.setOnClickListener(view -> {
            // While the gate is false, a tap does nothing and shows no message.
            if (isSubmit){
                // The progress dialog is not cancelable and is dismissed in both callbacks before
                // any other handling.
                show("提交中...", false);
                HashMap<String, Object> param = new HashMap<>();
                param.put("batchId", getIntent().getIntExtra("batchId", 0));
                RetrofitService.getRetrofit().batchSubmit(RetrofitService.createBodyByToken(param)).enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        dismiss();
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络错误，请稍后再试！");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            Intent intent = new Intent();
                            // On success, result code 10101 with an empty intent goes back to the
                            // caller before the screen closes.
                            setResult(10101, intent);
                            finish();
                        } else {
                            // Unlike initData, this call does not send a TimeOut code to login;
                            // any non-success code just shows the server's text.
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext, "网络错误，请稍后再试！");
                    }
                });
            }
        });
        // The toolbar's back icon closes the screen without setting a result.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Location callbacks from the base class are ignored on this screen.
     */
    @Override
    protected void locSuccess(String errorMsg) {

    }

    @Override
    protected void locFail(String errorMsg) {

    }
}
