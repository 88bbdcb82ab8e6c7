/*
 * Fetches the user's login history from the server and shows one two-line row per entry, with the
 * time above and the device and place below. It reuses the file-record layout binding, so rvList
 * and llNoData come from that layout. initData shows a non-cancelable dialog, which both callbacks
 * dismiss first. A success code replaces the list contents in place, the TimeOut code routes to
 * login, and other codes show the server's message.
 */
package com.peltaria.yinyuan.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltaria.yinyuan.bean.LogListBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityFileLogBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录日志。没有单独的布局，沿用文件记录的列表布局
 */
public class LogListActivity extends BaseActivity {
    private ActivityFileLogBinding binding;
    private RecyclerCommonAdapter<LogListBean> adapter;
    /**
     * The adapter holds this list by reference, so it is refilled in place rather than reassigned.
     */
    private List<LogListBean> data = new ArrayList<>();

    @Override
    protected View attachLayout() {
        binding = ActivityFileLogBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("登录日志");
        adapter = new RecyclerCommonAdapter<LogListBean>(mContext, android.R.layout.simple_list_item_2, data) {
            @Override
            protected void convert(RecyclerViewHolder holder, LogListBean item, int position) {
                holder.setText(android.R.id.text1, "登录时间：" + item.getOptTime());
                // Both fields go into text2, joined by a line break.
                holder.setText(android.R.id.text2, "设备：" + item.getDeviceInfo() + "\n地点：" + item.getAddress());
            }
        };
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.setAdapter(adapter);
        binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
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
    protected void initData() {
        show("加载中...", false);
        // The body is built from the token alone, since this request has no parameters.
        RetrofitService.getRetrofit().getLogList(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<List<LogListBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<LogListBean>>> call, Response<RespBeanT<List<LogListBean>>> response) {
                dismiss();
                // Retrofit gives a null body for non-2xx replies, so an HTTP error shows the same
                // toast as a network failure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    data.clear();
                    // A success reply with null data is treated as an empty history and shows the
                    // no-data view.
                    if (response.body().getData() != null) {
                        data.addAll(response.body().getData());
                    }
                    adapter.notifyDataSetChanged();
                    binding.llNoData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // The TimeOut code sends the user to login with the server's description.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<LogListBean>>> call, Throwable t) {
                dismiss();
                // The list keeps whatever it showed before, so a failed reload leaves the old rows
                // in place.
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }
}
