/*
 * Shows a two-column grid of craft works for the stored user and lets the user open them as a
 * video list or go on to publish their own. The list is fetched from the server in initData, which
 * runs again on pull-to-refresh, on load-more and on the ListenerDynamic callback, and each
 * success replaces the adapter's items. Tapping an item passes the whole current list and the
 * tapped position to PlayVideoListActivity. When that screen returns result 10101 with a list
 * under "data", the grid shows that list without a new request.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.TechNotesBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.FragmentTechShowBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 工艺秀
 */
public class TechShowActivity extends BaseActivity implements ListenerDynamic {

    private FragmentTechShowBinding binding;

    @Override
    protected View attachLayout() {
        binding = FragmentTechShowBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.yTv.setText("工艺秀");
        // The adapter field is null until initAdapter runs, so it must come before setAdapter
        // here, and before initListener, which registers the item click on it. The grid starts
        // empty and initData fills it.
        initAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    private RecyclerCommonAdapter<TechNotesBean> adapter;

    private void initAdapter() {
        // Each cell shows the name, the like count and the share count, with the counts turned to
        // text by Integer.toString. The cover is loaded with Glide from the bean's cover image
        // path, and the default image is used both while loading and when the load fails.
        adapter = new RecyclerCommonAdapter<TechNotesBean>(mContext, R.layout.item_tech_note, new ArrayList<TechNotesBean>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, TechNotesBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_good, Integer.toString(bean.getLikenum()));
                holder.setText(R.id.tv_share, Integer.toString(bean.getSharenum()));
                Glide.with(TechShowActivity.this.getActivity()).load("https://media.example/zsx-yy//view?filePath=" + bean.getCoverImagePath())
                        .placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).into((ImageView) holder.getView(R.id.iv));
            }
        };
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        // The user id is read from SPUtils with 0 passed as the default, so a missing stored id is
        // sent as 0.
        params.put("userId", SPUtils.get("userId", 0));
        RetrofitService.getRetrofit().getAllCraftList(RetrofitService.createBodyByToken(params)).enqueue(new Callback<RespBeanT<List<TechNotesBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<TechNotesBean>>> call, Response<RespBeanT<List<TechNotesBean>>> response) {
                // Refresh and load-more both end up here, so both indicators are stopped whichever
                // one started the request. The failure callback does the same.
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                // A success code replaces the list, the TimeOut code sends the user to login with
                // the server's description, and any other code only shows that description as a
                // toast.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // The empty-state view is hidden once at least one item arrives, and shown for
                    // an empty list.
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
            public void onFailure(Call<RespBeanT<List<TechNotesBean>>> call, Throwable t) {
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {

        // The cast to ArrayList only holds if the adapter's list is an ArrayList of Parcelable
        // beans. The initial list is an ArrayList. Request code 1002 is the one onActivityResult
        // matches.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) adapter.getDatas());
                bundle.putInt("index", position);
                TechShowActivity.this.startActivityForResult(PlayVideoListActivity.class, bundle, 1002);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.ivLeft.setOnClickListener(v -> {
            finish();
        });
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        // Load-more runs the same full request as refresh, so the list is replaced rather than
        // extended.
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            initData();
        });
        binding.tvAdd.setOnClickListener(v -> {
            // Publishing needs both the stored userType and the stored userStatus to equal 1. The
            // defaults of -1 mean that missing values deny access and show the toast.
            if ((SPUtils.get("userType", -1) == 1) &&
                    (SPUtils.get("userStatus", -1) == 1)) {
                startActivityForResult(MyTechListActivity.class, 1001);
            } else {
                ToastUtil.showShort(mContext, "你还不是溯源存证企业管理员，不能使用发布工艺作品");
            }
        });
    }

    @Override
    public void listener() {
        // The ListenerDynamic callback reloads the whole list from the server.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 with result 10101 means the video list screen returned its list under
        // "data". That list replaces the grid's contents locally, with no network call.
        if (requestCode == 1002 && resultCode == 10101) {
            ArrayList<TechNotesBean> datas = data.getParcelableArrayListExtra("data");
            adapter.getDatas().clear();
            adapter.setDatas(datas);
            adapter.notifyDataSetChanged();
        }
    }
}
