/*
 * Lists the invitations the current user has sent, each row showing a user name and a coloured
 * status label. The adapter starts empty in initView, and initData fills it once through
 * RetrofitService; nothing in this screen reloads it. A success code replaces the adapter data, a
 * timeout code routes to login with the server's message, and other codes just show that message.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.InviteMsgBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityInviteMsgBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendInviteActivity extends BaseActivity {

    private ActivityInviteMsgBinding binding;

    /**
     * Holds an empty list until initData's success callback calls setDatas.
     */
    private RecyclerCommonAdapter<InviteMsgBean> adapter;

    private InviteMsgBean inviteMsgBean;

    @Override
    protected View attachLayout() {
        binding = ActivityInviteMsgBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the screen's title text on the header view.
        binding.yTv.setText("已发邀请");
        //发送的邀请列表
        initAdapter();
        // A grid with a span count of 1 lays the rows out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        binding.rvList.setLayoutManager(gridLayoutManager);
        binding.rvList.setAdapter(adapter);
        // With nested scrolling disabled, the RecyclerView does not take part in nested scroll
        // dispatch with a scrolling parent.
        binding.rvList.setNestedScrollingEnabled(false);
        // This refresh runs on the still-empty list; the real rows only arrive in initData's
        // callback.
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<InviteMsgBean>(mContext, R.layout.item_invite_send, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, InviteMsgBean inviteMsgBean, int position) {
                holder.setText(R.id.tv_name, inviteMsgBean.getUserName());

                // Status 0 maps to a pending-review label in blue, 1 to agreed in green and 2 to
                // refused in red; any other value sets neither text nor colour here.
                if (inviteMsgBean.getStatus() == 0) {
                    holder.setText(R.id.tv_status, "待审核");
                    ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.blue));
                } else if (inviteMsgBean.getStatus() == 1) {
                    holder.setText(R.id.tv_status, "同意");
                    ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.green));
                } else if (inviteMsgBean.getStatus() == 2) {
                    holder.setText(R.id.tv_status, "拒绝");
                    ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.red));
                }
            }
        };
    }

    @Override
    protected void initData() {
        // createBodyByToken is called without a parameter map, so the request carries only what
        // that helper builds.
        RetrofitService.getRetrofit().sendInviteList(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<List<InviteMsgBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<InviteMsgBean>>> call, Response<RespBeanT<List<InviteMsgBean>>> response) {
                // Retrofit leaves body() null for non-2xx responses, which is reported with the
                // same message as onFailure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // The no-data view shows exactly when the list is empty.
                    binding.llNoData.setVisibility(response.body().getData().size() > 0 ? View.GONE : View.VISIBLE);
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A timeout code hands the server's message and the fragment manager to
                    // OtherUtils.jumpToLogin.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            // On failure a message is shown and the list keeps its empty initial data.
            @Override
            public void onFailure(Call<RespBeanT<List<InviteMsgBean>>> call, Throwable t) {
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {
        // The left header icon simply closes the screen.
        binding.ivLeft.setOnClickListener(view -> finish());
    }
}
