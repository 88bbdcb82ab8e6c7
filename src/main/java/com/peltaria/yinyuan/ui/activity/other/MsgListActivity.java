/*
 * Shows a list of messages fetched from the server in a vertical RecyclerView. initData calls
 * startLoc(null), and getData fetches the list only when the base class reports locSuccess. Each
 * row shows a title, description and time. Rows with status 1 also show an action that opens
 * SupplyActivity for a result with request code 1005. A successful response replaces the adapter
 * data and hides the empty view when there is at least one message.
 */
package com.peltaria.yinyuan.ui.activity.other;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.MsgBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityMsgListBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.proof.SupplyActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息列表界面
 */
public class MsgListActivity extends BaseLocActivity {
    private ActivityMsgListBinding binding;
    /**
     * Starts with an empty list and is filled only by getData.
     */
    private RecyclerCommonAdapter<MsgBean> adapter;

    @Override
    protected View attachLayout() {
        // 绑定布局
        binding = ActivityMsgListBinding.inflate((LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 初始化页面
        binding.toolbar.setContent("消息中心");
        // The adapter is built before setAdapter so the RecyclerView is given a ready adapter
        // rather than null.
        initAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // No request is sent here; locSuccess calls getData once the base class reports success.
        startLoc(null);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<MsgBean>(mContext, R.layout.item_msg, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, MsgBean msgBean, int position) {
                holder.setText(R.id.tv_desc, msgBean.getDescription());
                holder.setText(R.id.tv_title, msgBean.getTitle());
                holder.setText(R.id.tv_time, msgBean.getOptTime());
                // Only status 1 shows the action. Its detailId is passed as willId along with
                // materialDesc, and 1005 identifies the returning result.
                if (msgBean.getStatus() == 1) {
                    holder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_type).setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("willId", msgBean.getDetailId());
                        bundle.putString("materialDesc", msgBean.getMaterialDesc());
                        startActivityForResult(SupplyActivity.class, bundle, 1005);

                    });
                } else {
                    // Rows are recycled, so the action must be hidden explicitly; otherwise it
                    // would stay visible on a row reused from a status-1 message.
                    holder.getView(R.id.tv_type).setVisibility(View.GONE);
                }
            }
        };


    }

    /**
     * 获取消息列表
     */
    protected void getData() {
        RetrofitService.getRetrofit()
                .getMsgList(RetrofitService.createBodyByToken())
                .enqueue(new Callback<RespBeanT<List<MsgBean>>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<List<MsgBean>>> call,
                                           Response<RespBeanT<List<MsgBean>>> response) {
                        // dismiss() runs on every outcome so any open progress dialog is closed.
                        dismiss();
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            // The whole list is replaced, not appended to, so repeated loads do
                            // not duplicate rows.
                            adapter.setDatas(response.body().getData());
                            adapter.notifyDataSetChanged();
                            // The empty view is only ever hidden here; with zero messages it keeps
                            // the visibility the layout gave it.
                            if (adapter.getDatas().size() > 0) {
                                binding.llNoData.setVisibility(View.GONE);
                            }
                        } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            OtherUtils.jumpToLogin(mContext, response.body().getDes(),
                                    getSupportFragmentManager());
                        } else {
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }

                    }

                    @Override
                    public void onFailure(Call<RespBeanT<List<MsgBean>>> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
    }

    @Override
    protected void initListener() {
        // 返回
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void locSuccess(String addr) {
        getData();
    }

    @Override
    protected void locFail(String msg) {

    }
}
