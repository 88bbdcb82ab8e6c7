/*
 * Shows the home screen: a vertical list of titled entries fetched from the server, a message
 * icon, and six service tiles. Each tile stores its title, serviceType and type in shared fields,
 * then jumpCheck passes those fields to ExplainActivity. Tapping a list row opens WebViewActivity
 * with that row's url and name. initView builds the adapter and runs a version check. The adapter
 * must exist before initListener registers its item listener and before the home-list callback
 * fills it.
 */
package com.peltaria.yinyuan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.HomeBean;
import com.peltaria.yinyuan.bean.VersionBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.FragmentHomeDyingBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.my.WebViewActivity;
import com.peltaria.yinyuan.ui.activity.other.MsgListActivity;
import com.peltaria.yinyuan.ui.activity.proof.ExplainActivity;
import com.peltaria.yinyuan.utils.ApkUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDyingFragment1 extends BaseLocFragment {

    private FragmentHomeDyingBinding binding;

    private RecyclerCommonAdapter<HomeBean.TitlesBean> adapter;

    /**
     * Holds 0 for the three 自助服务 tiles and 1 for the three 专业服务 tiles. Together with type and
     * title, it is overwritten on every tile tap, so the fields always describe the last tile
     * tapped.
     */
    private int serviceType = 0;
    /**
     * Holds 0, 1 or 2 for the 自书, 代书 or 打印 tile in each row.
     */
    private int type = 0;

    private String title;


    @Override
    protected View attachLayout() {
        // Inflates with the context's system LayoutInflater and no parent, so the root only gets
        // layout params once the base fragment attaches it.
        binding = FragmentHomeDyingBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Must come before setAdapter below; otherwise the RecyclerView would receive a null
        // adapter.
        initAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);

        binding.rvList.setAdapter(adapter);
        binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Runs every time initView runs, so the update prompt can appear again each time the view
        // is rebuilt.
        checkUpdate();
    }

    @Override
    protected void initData() {

        // Sends the token-based request body; the callback replaces the adapter's whole list
        // rather than appending to it.
        RetrofitService.getRetrofit().getHomeList(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<HomeBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<HomeBean>> call, Response<RespBeanT<HomeBean>> response) {
                // Only a non-null body carrying the success code updates the screen. Other codes
                // and network failures leave the previous list and icon as they are.
                if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                    adapter.setDatas(response.body().getData().getTitles());
                    adapter.notifyDataSetChanged();

                    // Any positive messageStatus selects the red icon; for example, 3 gives the
                    // red icon and 0 gives the plain one.
                    if (response.body().getData().getMessageStatus() > 0) {
                        binding.ivMsg.setImageResource(R.mipmap.icon_msg_red);
                    } else {
                        binding.ivMsg.setImageResource(R.mipmap.icon_msg);
                    }

                }
            }

            @Override
            public void onFailure(Call<RespBeanT<HomeBean>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    private void initAdapter() {
        // Starts with an empty list, so the RecyclerView shows no rows until the home-list
        // response arrives.
        adapter = new RecyclerCommonAdapter<HomeBean.TitlesBean>(mContext, R.layout.item_home_description, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, HomeBean.TitlesBean bean, int i) {
                // Binds only the name; the url is read later from the same bean when a row is
                // clicked.
                holder.setText(R.id.tv_title, bean.getName());
            }
        };
    }

    @Override
    protected void initListener() {
        // Each tile listener sets all three shared fields before calling jumpCheck, because
        // jumpCheck reads them rather than taking parameters.
        binding.llMyMy.setOnClickListener(view -> {
            title = "自书遗嘱--自助服务";
            serviceType = 0;
            type = 0;
            jumpCheck();
        });

        binding.llOtherMy.setOnClickListener(view -> {
            title = "代书遗嘱--自助服务";
            serviceType = 0;
            type = 1;
            jumpCheck();
        });


        binding.llCopyMy.setOnClickListener(view -> {
            title = "打印遗嘱--自助服务";
            serviceType = 0;
            type = 2;
            jumpCheck();
        });


        binding.llMyProfessional.setOnClickListener(view -> {
            title = "自书遗嘱--专业服务";
            serviceType = 1;
            type = 0;
            jumpCheck();
        });

        binding.llOtherProfessional.setOnClickListener(view -> {
            title = "代书遗嘱--专业服务";
            serviceType = 1;
            type = 1;
            jumpCheck();
        });


        binding.llCopyProfessional.setOnClickListener(view -> {
            title = "打印遗嘱--专业服务";
            serviceType = 1;
            type = 2;
            jumpCheck();
        });

        binding.ivMsg.setOnClickListener(view -> {
            startActivity(MsgListActivity.class);
        });

        // The position indexes adapter.getDatas(), which is the same list that initData installed.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("url", adapter.getDatas().get(position).getUrl());
                bundle.putString("title", adapter.getDatas().get(position).getName());
                startActivity(WebViewActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Copies the current title, serviceType and type into the extras under the keys "title",
     * "serviceType" and "type" that ExplainActivity receives.
     */
    private void jumpCheck() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("serviceType", serviceType);
        bundle.putString("title", title);
        startActivity(ExplainActivity.class, bundle);
    }

    @Override
    protected void locFail(String tag) {

    }

    @Override
    protected void locSuccess(String tag) {

    }


    private void checkUpdate() {
        RetrofitService.getRetrofit().update().enqueue(new Callback<RespBeanT<VersionBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<VersionBean>> call, Response<RespBeanT<VersionBean>> response) {
                if (response.body() == null) return;
                if (response.body().getCode() == Constant.RespMsg.Success.code) {

                    // Compares the server's integer version with the installed version code. For
                    // example, 12 against 11 leads to a prompt, while 11 against 11 shows nothing.
                    if (response.body().getData().getVersion() > ApkUtils.getVersionCode(mContext)) {
                        //可选更新 status=0  强制更新 status=1
                        if (response.body().getData().getStatus() == 0) {
                            // With status 0 the user may decline, and clickNo simply closes with
                            // no further action.
                            DialogUtils.showTwoButton(getFragmentManager(), "更新提醒", "发现新版本,建议立即更新使用！", "确定", "取消", false, false, new DialogUtils.DialogButtonClick() {
                                @Override
                                public void clickYes() {
                                    // Passes the response's download link and hash to
                                    // ApkUtils.startApk.
                                    ApkUtils.startApk(getFragmentManager(), mContext, response.body().getData().getLink(), response.body().getData().getHash());
                                }

                                @Override
                                public void clickNo() {

                                }
                            });
                        } else if (response.body().getData().getStatus() == 1) {
                            // With status 1 only a confirm button is offered; status values other
                            // than 0 and 1 show no dialog.
                            DialogUtils.showOneButton(getFragmentManager(), "更新提醒", "发现新版本,建议立即更新使用！", "确定", false, false, new DialogUtils.DialogButtonClick() {
                                @Override
                                public void clickYes() {
                                    ApkUtils.startApk(getFragmentManager(), mContext, response.body().getData().getLink(), response.body().getData().getHash());
                                }

                                @Override
                                public void clickNo() {

                                }
                            });
                        }
                    }

                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A TimeOut code sends the user to login, using the server's message as the
                    // reason.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getFragmentManager());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<VersionBean>> call, Throwable t) {
                // Only a transport failure shows this toast. A non-success code other than TimeOut
                // is silent.
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

}
