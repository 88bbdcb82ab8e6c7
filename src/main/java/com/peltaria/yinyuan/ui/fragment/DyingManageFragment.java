/*
 * Pages through the server's proof list for state 2 and shows each entry's name, creation time,
 * service type and which step is still unfinished. Tapping an entry with no cxOrder reopens
 * NavigatActivity to continue it. An entry with a cxOrder opens ProofDetailActivity instead. The
 * page field is shared by refresh, load-more and onResume, and each sets it before calling
 * getData. getData steps it back by one on any failed later page, so the next load-more asks for
 * the same page again.
 */
package com.peltaria.yinyuan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.ProofBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.FragmentPutProofManageBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.proof.NavigatActivity;
import com.peltaria.yinyuan.ui.activity.proof.ProofDetailActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseLazyFragment;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DyingManageFragment extends BaseLazyFragment {
    private FragmentPutProofManageBinding binding;
    /**
     * Sent with every list request and passed on to the detail screen; nothing in this class
     * changes it.
     */
    private int state = 2;
    /**
     * The fragment owns this list and hands the same instance to the adapter, so getData updates
     * the shown rows by changing it in place.
     */
    private List<ProofBean> data;
    private RecyclerCommonAdapter<ProofBean> adapter;
    /**
     * Pages start at 1, and a request for page 1 replaces the list instead of appending to it.
     */
    private int page = 1;


    @Override
    protected View attachLayout() {
        binding = FragmentPutProofManageBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        initAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        // The adapter is built with its own empty list and is switched to this one here. data must
        // exist before the first getData appends to it.
        data = new ArrayList<>();
        adapter.setDatas(data);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.srlRefresh.setEnableLoadMore(true);
    }

    @Override
    protected void initData() {

    }

    private void initAdapter() {
        adapter = new RecyclerCommonAdapter<ProofBean>(mContext, R.layout.item_dying, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder recyclerViewHolder, ProofBean proofBean, int i) {
                recyclerViewHolder.setText(R.id.tv_name, "文件名称：" + proofBean.getName());
                recyclerViewHolder.setText(R.id.tv_time, "创建时间：" + proofBean.getOptTime());
                // Service type 0 is self-help and 1 is professional; any other value sets no text.
                if (proofBean.getServiceType() == 0) {
                    recyclerViewHolder.setText(R.id.tv_type, "服务类型：自助遗嘱服务");
                } else if (proofBean.getServiceType() == 1) {
                    recyclerViewHolder.setText(R.id.tv_type, "服务类型：专业遗嘱服务");
                }
                // An empty cxOrder means the evidence-fixing step is unfinished; otherwise the
                // custody application is unfinished. The tap handler uses the same test to choose
                // the next screen.
                if (StringUtils.isNullOrEmpty(proofBean.getCxOrder())) {
                    recyclerViewHolder.setText(R.id.tv_state_info, "固证流程尚未完成");
                } else {
                    recyclerViewHolder.setText(R.id.tv_state_info, "保管申请尚未完成");
                }
            }
        };
    }

    protected void getData() {
        Map<String, Object> body = new HashMap<>();
        body.put("state", state);
        body.put("page", page);
        RetrofitService.getRetrofit().proofList(RetrofitService.createBodyByToken(body)).enqueue(new Callback<RespBeanT<List<ProofBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<ProofBean>>> call, Response<RespBeanT<List<ProofBean>>> response) {
                // Both indicators are stopped because either a refresh or a load-more could have
                // started this request.
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                if (response.body() == null) {
                    // Stepping back only above page 1 keeps page at least 1. For example, if page
                    // 3 fails, page returns to 2 and the next load-more asks for 3 again.
                    if (page > 1) page--;
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // On page 1 the old rows are cleared first, so a refresh or resume shows only
                    // fresh data.
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(response.body().getData());
                    adapter.setDatas(data);
                    adapter.notifyDataSetChanged();
                    // An empty first page shows llNoData; an empty later page leaves it as it is.
                    if (response.body().getData().size() > 0) {
                        binding.llNoData.setVisibility(View.GONE);
                    } else if (page == 1) {
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A timeout code sends the user to login with the server's message and undoes
                    // the page step like the other failures.
                    if (page > 1) page--;
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getFragmentManager());
                } else {
                    if (page > 1) page--;
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<ProofBean>>> call, Throwable t) {
                if (page > 1) page--;
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (StringUtils.isNullOrEmpty(adapter.getDatas().get(position).getCxOrder())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", adapter.getDatas().get(position).getType());
                    bundle.putInt("serviceType", adapter.getDatas().get(position).getServiceType());
                    bundle.putInt("linkStatus", adapter.getDatas().get(position).getLinkStatus());
                    bundle.putInt("willId", adapter.getDatas().get(position).getId());
                    bundle.putBoolean("isContinue", true);
                    startActivity(NavigatActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("state", state);
                    // The order number is passed under the key czOrder.
                    bundle.putString("czOrder", adapter.getDatas().get(position).getCxOrder());
                    startActivity(ProofDetailActivity.class, bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh restarts from page 1, which clears the list when the response
            // arrives.
            page = 1;
            getData();
        });
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request and lowered again by getData if the request
            // fails.
            page++;
            getData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, replacing any later pages that were loaded.
        page = 1;
        getData();
    }

    /**
     * Left empty; loading is driven by onResume and the refresh listeners.
     */
    @Override
    protected void lazyLoad() {

    }
}
