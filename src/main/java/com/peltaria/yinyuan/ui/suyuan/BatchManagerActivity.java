/*
 * Loads the works of one batch and lets the user open finished ones or submit the whole batch.
 * initData posts the intent's batchId, fills the adapter and recomputes isSubmit along with the
 * submit button's background. Refresh and load-more both rerun initData. The submit click checks
 * isSubmit, posts batchSubmit, and on success sets result 10101 and finishes. The location
 * callbacks required by BaseLocActivity do nothing here.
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
 * Shows the works of one batch, whose id and name come from intent extras. Finished works can be
 * opened, and the batch can be submitted only while no work in the list is unfinished.
 */
public class BatchManagerActivity extends BaseLocActivity {
    private ActivityBatchManagerBinding binding;
    private RecyclerCommonAdapter<WorkBean> adapter;
    /**
     * False while any work of the loaded list has status 0; set on each load.
     */
    private boolean                     isSubmit = false;

    @Override
    protected View attachLayout() {
        // Inflates with the system inflater and no parent; the returned root becomes the
        // activity's content.
        binding = ActivityBatchManagerBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "name" extra is the batch name that BatchFageFragment sends; it becomes the toolbar
        // title and is later passed on as batchName.
        binding.toolbar.setContent(getIntent().getStringExtra("name"));
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
        // The adapter starts with an empty list until initData's reply arrives.
        adapter.notifyDataSetChanged();
        // Load-more is enabled, but its listener reruns the same full request.
        binding.srlRefresh.setEnableLoadMore(true);
        binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<WorkBean>(mContext, R.layout.item_batch_manager, new ArrayList()) {
            @Override
            protected void convert(RecyclerViewHolder holder, final WorkBean bean, final int i) {
                // A status other than 0 or 1 leaves the status text and color as the recycled view
                // had them.
                holder.setText(R.id.tv_name, bean.getName());
                // Status 1 is shown as finished in green and 0 as unfinished in red.
                if (bean.getStatus() == 1) {
                    holder.setText(R.id.tv_status, "已完成");
                    ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.green));
                } else if (bean.getStatus() == 0) {
                    holder.setText(R.id.tv_status, "未完成");
                    ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.red));
                }
            }
        };
    }

    @Override
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        // A missing "batchId" extra falls back to 0, and that value is sent as is.
        map.put("batchId", getIntent().getIntExtra("batchId", 0));
        RetrofitService.getRetrofit().adminBatch(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<List<WorkBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<WorkBean>>> call, Response<RespBeanT<List<WorkBean>>> response) {
                // Both indicators stop before the body is checked, so the spinner ends on every
                // response path.
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                // A null body, as Retrofit gives for a non-2xx response, keeps the old list and
                // old gate.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // The server list is given to the adapter directly.
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // The gate follows every step of the list, not only the rows bound on screen.
                    isSubmit = true;
                    for (WorkBean w : response.body().getData()) {
                        // With statuses [1, 1, 0] the gate goes true, true, true, then false. An
                        // empty list never enters the loop, so it leaves the gate true.
                        isSubmit &= w.getStatus() != 0;
                    }
                    // The background only shows the gate; the click handler checks isSubmit again
                    // on its own.
                    binding.btnSubmit.setBackgroundResource(isSubmit ? R.drawable.button_background : R.drawable.button_background_gray);
                    if (response.body().getData().size() > 0) {
                        binding.llNoData.setVisibility(View.GONE);
                    } else {
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A timeout code sends the user to login with the server's message.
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
        // Refresh and load-more both rerun the whole batch request.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> initData());
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> initData());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only finished works (status 1) open; taps on other rows do nothing.
                if (((WorkBean) (adapter.getDatas().get(position))).getStatus() == 1) {
                    // 选择作业
                    Bundle bundle = new Bundle();
                    // WorkContentActivity gets the work's id and name together with the batch's id
                    // and name from this screen's intent.
                    bundle.putInt("workId", ((WorkBean) (adapter.getDatas().get(position))).getId());
                    bundle.putInt("batchId", getIntent().getIntExtra("batchId", 0));
                    bundle.putString("batchName", getIntent().getStringExtra("name"));
                    bundle.putString("workName", ((WorkBean) (adapter.getDatas().get(position))).getName());
                    startActivity(WorkContentActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        binding.btnSubmit.setOnClickListener(view -> {
            // While the gate is false, taps are ignored with no message.
            if (isSubmit) {
                show("提交中...", false);
                HashMap<String, Object> map = new HashMap<>();
                map.put("batchId", getIntent().getIntExtra("batchId", 0));
                RetrofitService.getRetrofit().batchSubmit(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        // The progress dialog is dismissed first on both the response and the
                        // failure path.
                        dismiss();
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络错误，请稍后再试！");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            Intent intent = new Intent();
                            // Result code 10101 with an empty intent. BatchFageFragment reloads
                            // its list on resume either way.
                            setResult(10101, intent);
                            finish();
                        } else {
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                        dismiss();
                        // On failure the screen stays open, so the user can submit again.
                        ToastUtil.showShort(mContext, "网络错误，请稍后再试！");
                    }
                });
            }
        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                // The back arrow finishes without setting a result.
                finish();
            }
        });
    }

    /**
     * Location results are not used on this screen.
     */
    @Override
    protected void locSuccess(String lnglat) {

    }

    @Override
    protected void locFail(String err) {

    }
}
