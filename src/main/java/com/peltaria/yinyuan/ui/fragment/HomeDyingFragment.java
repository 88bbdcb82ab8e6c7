/*
 * Home screen for wills. One server call fills a list of titled entries and sets the message icon
 * to red when messageStatus is above 0. Tapping an entry opens WebViewActivity with its url and
 * name. Six entry buttons each set title, serviceType and type, then call jumpCheck, which packs
 * them into a Bundle for ExplainActivity. These are the same extra keys that WitnessInfoActivity
 * reads from its intent.
 */
package com.peltaria.yinyuan.ui.fragment;

import android.app.Service;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.HomeBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.FragmentHomeDyingBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.my.WebViewActivity;
import com.peltaria.yinyuan.ui.activity.other.MsgListActivity;
import com.peltaria.yinyuan.ui.activity.proof.ExplainActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 遗嘱首页Fragment
 */
public class HomeDyingFragment extends BaseLocFragment {
    private FragmentHomeDyingBinding binding;
    private RecyclerCommonAdapter<HomeBean.TitlesBean> adapter;
    /**
     * The last choice made; each button handler overwrites all three fields before calling
     * jumpCheck.
     */
    private String title;
    private int serviceType = 0;
    private int type = 0;

    @Override
    protected View attachLayout() {
        binding = FragmentHomeDyingBinding.inflate((LayoutInflater) mContext.getSystemService(Service.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        initAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        binding.rvList.setAdapter(adapter);
        // A vertical divider is drawn between the home list entries.
        binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
    }

    @Override
    protected void initData() {
        RetrofitService.getRetrofit().getHomeList(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<HomeBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<HomeBean>> call, Response<RespBeanT<HomeBean>> response) {
                // A missing body, a non-success code and a network failure are all ignored. The
                // list and icon then keep what they showed before.
                if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                    adapter.setDatas(response.body().getData().getTitles());
                    adapter.notifyDataSetChanged();
                    // Any messageStatus above 0 shows the red icon; 0 or below shows the plain
                    // one.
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

    private void initAdapter() {
        // The adapter starts with an empty list, which initData's response replaces.
        adapter = new RecyclerCommonAdapter<HomeBean.TitlesBean>(mContext, R.layout.item_home_description, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder recyclerViewHolder, HomeBean.TitlesBean titlesBean, int i) {
                recyclerViewHolder.setText(R.id.tv_title, titlesBean.getName());
            }
        };
    }

    @Override
    protected void initListener() {
        // The six buttons form a grid. The My buttons use serviceType 0 and the Professional
        // buttons use 1, and My, Other and Copy give type 0, 1 and 2, matching the titles 自书, 代书
        // and 打印.
        binding.llMyMy.setOnClickListener(v -> {
            title = "自书遗嘱--自助服务";
            serviceType = 0;
            type = 0;
            jumpCheck();

        });
        binding.llOtherMy.setOnClickListener(v -> {
            title = "代书遗嘱--自助服务";
            serviceType = 0;
            type = 1;
            jumpCheck();
        });
        binding.llCopyMy.setOnClickListener(v -> {
            title = "打印遗嘱--自助服务";
            serviceType = 0;
            type = 2;
            jumpCheck();
        });
        binding.llMyProfessional.setOnClickListener(v -> {
            title = "自书遗嘱--专业服务";
            serviceType = 1;
            type = 0;
            jumpCheck();
        });
        binding.llOtherProfessional.setOnClickListener(v -> {
            title = "代书遗嘱--专业服务";
            serviceType = 1;
            type = 1;
            jumpCheck();
        });
        binding.llCopyProfessional.setOnClickListener(v -> {
            title = "打印遗嘱--专业服务";
            serviceType = 1;
            type = 2;
            jumpCheck();
        });
        binding.ivMsg.setOnClickListener(v -> {
            startActivity(MsgListActivity.class);
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // Each entry's url and name go to WebViewActivity as its url and title.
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
     * Reads the fields set by the button that was tapped, so it must run after that handler has
     * assigned them.
     */
    private void jumpCheck() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("serviceType", serviceType);
        bundle.putString("title", title);
        startActivity(ExplainActivity.class, bundle);
    }


    /**
     * Left empty; this fragment never starts location, so these hooks have nothing to do.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void locSuccess(String from) {

    }

    @Override
    protected void locFail(String from) {

    }
}
