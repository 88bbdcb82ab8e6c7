/*
 * Shows a vertical list of verification records for one chip card, identified by the "cardUid"
 * intent extra. Loading waits on location: initData starts the location request inherited from
 * BaseLocActivity, and only locSuccess goes on to call getData. If location fails, no request is
 * sent and the list keeps its empty starting data. getData posts the card id through
 * RetrofitService. A success code swaps the adapter's data wholesale, a timeout code sends the
 * user to login, and any other code shows the server's message.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.ChipReadBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityMsgListBinding;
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
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @packageName com.peltaria.yinyuan.ui.suyuan
 * @describe 芯片校验信息列表
 */
public class ReadChipLogListActivity extends BaseLocActivity {

    /**
     * Set in attachLayout; initView, the listeners and the network callbacks all read views
     * through it, so it has to exist before they run.
     */
    private ActivityMsgListBinding binding;

    /**
     * Created with an empty list in initAdapter; getData replaces its whole data set on each
     * successful response.
     */
    private RecyclerCommonAdapter<ChipReadBean> adapter;

    @Override
    protected View attachLayout() {
        binding = ActivityMsgListBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("校验历史记录");
        initAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Passes null to the inherited location start; the outcome arrives through locSuccess or
        // locFail below, not as a return value here.
        startLoc(null);
    }

    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<ChipReadBean>(mContext, R.layout.item_chip_read, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ChipReadBean readBean, int position) {
                // Each row shows the user name followed by the user id in parentheses, e.g. name
                // "A" and id 7 give "A(7)".
                holder.setText(R.id.tv_name, readBean.getUserName() + "(" + readBean.getUserId() + ")");
                // The time is shown as received from the server, after a fixed label, with no
                // formatting applied here.
                holder.setText(R.id.tv_time, "校验时间：" + readBean.getOptTime());
            }
        };
    }

    protected void getData() {
        Map<String, Object> paramas = new HashMap<>();
        // getStringExtra returns null when the extra is missing, and that null is put into the
        // request map as is.
        paramas.put("cardUid", getIntent().getStringExtra("cardUid"));
        RetrofitService.getRetrofit().getChipLogList(RetrofitService.createBodyByToken(paramas)).enqueue(new Callback<RespBeanT<List<ChipReadBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<ChipReadBean>>> call, Response<RespBeanT<List<ChipReadBean>>> response) {
                // dismiss() comes first so every branch below, including the early return, runs
                // it.
                dismiss();
                // Retrofit leaves body() null for non-2xx HTTP responses, so that case is reported
                // with the same network-failure toast as onFailure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // Only hides the no-data view when rows arrived; an empty result leaves its
                    // visibility as it was.
                    if (adapter.getDatas().size() > 0) {
                        binding.llNoData.setVisibility(View.GONE);
                    }
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A timeout code hands the server's message and the fragment manager to
                    // OtherUtils.jumpToLogin instead of showing a toast.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<ChipReadBean>>> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void locSuccess(String successMsg) {
        // Location success is the only path that triggers loading the list.
        getData();
    }

    /**
     * Left empty, so without a location fix no request is made and the adapter keeps its empty
     * data.
     */
    @Override
    protected void locFail(String failMsg) {
    }
}
