/*
 * Lists invitations to join a company and lets the user accept or decline each one. initView
 * attaches an empty adapter in a one-column grid, and initData fetches the list, replaces the
 * adapter's rows and toggles the no-data view. Each row's tv_yes and tv_no buttons call backInvite
 * with status 1 or 2 and that row's id. A success reply shows the server message and calls
 * initData again, so the handled invitation is refreshed from the server.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.InviteMsgBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityInviteMsgBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.glide.GlideUtils;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteMsgActivity extends BaseActivity {
    private ActivityInviteMsgBinding binding;
    private RecyclerCommonAdapter<InviteMsgBean> adapter;
    private InviteMsgBean inviteMsgBean;

    @Override
    protected View attachLayout() {
        binding = ActivityInviteMsgBinding.inflate((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.yTv.setText("受邀消息");
        initAdapter();
        // A span count of 1 makes the grid behave as a single vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        binding.rvList.setLayoutManager(gridLayoutManager);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();

    }

    private void initAdapter() {
        // The adapter starts with an empty list; initData swaps in the server's rows through
        // setDatas.
        adapter = new RecyclerCommonAdapter<InviteMsgBean>(mContext, R.layout.item_invite_msg, new ArrayList()) {
            @Override
            protected void convert(RecyclerViewHolder holder, InviteMsgBean inviteMsgBean, int position) {
                holder.setText(R.id.tv_name, inviteMsgBean.getUserName()+"邀请你加入");
                holder.setText(R.id.tv_compnay_name, inviteMsgBean.getCompanyName());
                holder.setText(R.id.tv_time, inviteMsgBean.getOptTime());
                // Without a logo no image load starts; with one, brackets and double quotes are
                // stripped before it is appended as filePath, so ["a/b.png"] becomes a/b.png.
                if (inviteMsgBean.getLogo() != null) {
                    String url = "https://files.example/zsx-yy//view?filePath=" + inviteMsgBean.getLogo().replace("[", "").replace("]", "").replace("\"", "");
                    // Both the placeholder and the error image are the default head image.
                    Glide.with(getActivity()).load(url).apply(GlideUtils.allHead(getActivity()))
                            .placeholder(R.mipmap.bg_default_head)
                            .error(R.mipmap.bg_default_head)
                            .into((ImageView) holder.getView(R.id.iv_img));
                }
                // Listeners are set again on every bind, so each recycled view captures the id of
                // the row it currently shows.
                holder.getView(R.id.tv_no).setOnClickListener(v -> {
                    backInvite(2, inviteMsgBean.getId());
                });
                holder.getView(R.id.tv_yes).setOnClickListener(v -> {
                    backInvite(1, inviteMsgBean.getId());
                });
            }
        };
    }

    /**
     * A null body or a network failure ends with no message, leaving the list as it was.
     */
    private void backInvite(int status, int logId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("logId", logId);
        RetrofitService.getRetrofit().responseInvite(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    ToastUtil.showShort(mContext, response.body().getDes());
                    // Reloading after a reply lets the server decide what the list holds once the
                    // invitation is answered.
                    initData();

                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {

            }
        });
    }

    @Override
    protected void initData() {
        // The request body carries only the token, so the server picks which invitations belong to
        // this user.
        RetrofitService.getRetrofit().getInvitelist(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<List<InviteMsgBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<InviteMsgBean>>> call, Response<RespBeanT<List<InviteMsgBean>>> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // setDatas replaces the rows rather than appending, so repeated loads do not
                    // duplicate entries.
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // The no-data view shows exactly when the list is empty.
                    binding.llNoData.setVisibility(response.body().getData().size() > 0 ? View.GONE : View.VISIBLE);
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // The TimeOut code sends the user to login with the server's message.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<InviteMsgBean>>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void initListener() {
        binding.ivLeft.setOnClickListener(v -> {
            finish();
        });
    }
}
