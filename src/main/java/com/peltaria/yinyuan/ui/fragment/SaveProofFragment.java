/*
 * Shows one page-by-page list of ProofBean records from the server, filtered by a fixed state
 * value. getData posts state and page and fills the shared data list. Page 1 replaces the list and
 * later pages are appended. Pull-to-refresh and onResume reset page to 1, and load-more raises it
 * before fetching. A failed load on a later page puts page back, so the next load-more asks for
 * the same page. Tapping a row opens PutProofDetailActivity with that row's fields in a Bundle.
 */
package com.peltaria.yinyuan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.ProofBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.FragmentPutProofManageBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.proof.PutProofDetailActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.ui.BaseLazyFragment;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveProofFragment extends BaseLazyFragment {

    private FragmentPutProofManageBinding binding;
    /**
     * Sent as the "state" filter of every list request and never changed here.
     */
    private int state = 3;
    private RecyclerCommonAdapter<ProofBean> adapter;
    /**
     * Backing list handed to the adapter. getData clears it for page 1 and appends to it for later
     * pages.
     */
    private List<ProofBean> data;
    /**
     * Page of the current or next request, starting at 1. Refresh and onResume reset it, load-more
     * raises it before fetching, and a failed later-page load lowers it again.
     */
    private int page = 1;
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected View attachLayout() {
        binding = FragmentPutProofManageBinding.inflate((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The adapter must exist before it is attached below and before initListener registers its
        // click handler on it.
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        data = new ArrayList<>();
        // The adapter is pointed at data, which stays empty until getData fills it.
        adapter.setDatas(data);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Load-more is switched on here. Its listener in initListener advances page before each
        // fetch.
        binding.srlRefresh.setEnableLoadMore(true);
    }

    @Override
    protected void initData() {

    }

    private void initAdapter(){
        // Each row shows the name, creation time and order number, plus three coded fields mapped
        // to fixed labels: serviceType 0 and 1, dwq 1 to 6, and signStatus 0 to 2. signStatus also
        // picks gray, green or red text.
        adapter = new RecyclerCommonAdapter<ProofBean>(mContext,R.layout.item_save,new ArrayList<ProofBean>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ProofBean item, int pos) {
                holder.setText(R.id.tv_name,"文件名称："+item.getName());
                holder.setText(R.id.tv_time,"创建时间："+ item.getOptTime());
                if (item.getServiceType() == 0){
                    holder.setText(R.id.tv_type,"服务类型：自助遗嘱服务");
                }else if (item.getServiceType() == 1){
                    holder.setText(R.id.tv_type,"服务类型：专业遗嘱服务");
                }
                holder.setText(R.id.tv_oder,item.getCxOrder());
                if (item.getDwq() == 1){
                    holder.setText(R.id.tv_state_pay,"审核通过");
                }else if (item.getDwq() == 2){
                    holder.setText(R.id.tv_state_pay,"待支付");
                }else if (item.getDwq() == 3){
                    holder.setText(R.id.tv_state_pay,"待审核");
                }else if (item.getDwq() == 4){
                    holder.setText(R.id.tv_state_pay,"待补充材料");
                }else if (item.getDwq() == 5){
                    holder.setText(R.id.tv_state_pay,"已补充材料");
                }else if (item.getDwq() == 6){
                    holder.setText(R.id.tv_state_pay,"审核拒绝");
                }
                if (item.getSignStatus() == 0){
                    holder.setText(R.id.tv_state_sign,"未签约");
                    ((TextView)holder.getView(R.id.tv_state_sign)).setTextColor(getResources().getColor(R.color.gray));
                }else if (item.getSignStatus() == 1){
                    holder.setText(R.id.tv_state_sign,"已签约");
                    ((TextView)holder.getView(R.id.tv_state_sign)).setTextColor(getResources().getColor(R.color.green));
                }else if (item.getSignStatus() == 2){
                    holder.setText(R.id.tv_state_sign,"拒绝签约");
                    ((TextView)holder.getView(R.id.tv_state_sign)).setTextColor(getResources().getColor(R.color.red));
                }
            }
        };
    }

    protected void getData(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("state",state);
        map.put("page",page);
        Call<RespBeanT<List<ProofBean>>> call = RetrofitService.getRetrofit().proofList(RetrofitService.createBodyByToken(map));
        call.enqueue(new Callback<RespBeanT<List<ProofBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<ProofBean>>> call, Response<RespBeanT<List<ProofBean>>> response) {
                // Both indicators are stopped whatever the outcome, since either a refresh or a
                // load-more may have started this call.
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                // Rolls back the page that load-more advanced when the reply is missing or not a
                // success, so the same page is requested again. For example, page goes from 2 to
                // 3, the call fails, and page returns to 2. Page 1 is never lowered.
                if ((response.body() == null || response.body().getCode() != Constant.RespMsg.Success.code) && page > 1){
                    page --;
                }
                if (response.body() == null){
                    ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
                }else if (response.body().getCode() == Constant.RespMsg.Success.code){
                    // Page 1 means a refresh or resume, so old rows are dropped before the new
                    // ones are added.
                    if (page == 1){
                        data.clear();
                    }
                    data.addAll(response.body().getData());
                    adapter.setDatas(data);
                    adapter.notifyDataSetChanged();
                    // The empty-state view is hidden once at least one row exists, and shown otherwise.
                    if (data.size() > 0){
                        binding.llNoData.setVisibility(View.GONE);
                    }else {
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }
                }else if (response.body().getCode() == Constant.RespMsg.TimeOut.code){
                    // A timeout code sends the user to login, passing the server's message.
                    OtherUtils.jumpToLogin(mContext,response.body().getDes(),getFragmentManager());
                }else {
                    ToastUtil.showShort(mContext,response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<ProofBean>>> call, Throwable t) {
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                // Same rollback as in onResponse, here for network failures.
                if (page > 1){
                    page --;
                }
                ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {
        // The position indexes the adapter's current list, which getData keeps in step with data.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",adapter.getDatas().get(position).getType());
                bundle.putInt("serviceType",adapter.getDatas().get(position).getServiceType());
                bundle.putInt("updateStatus",adapter.getDatas().get(position).getUpdateStatus());
                bundle.putInt("linkStatus",adapter.getDatas().get(position).getLinkStatus());
                bundle.putInt("willId",adapter.getDatas().get(position).getId());
                bundle.putInt("dwq",adapter.getDatas().get(position).getDwq());
                // The key is "czOrder" while the value comes from getCxOrder, so the detail screen
                // must read this exact key.
                bundle.putString("czOrder",adapter.getDatas().get(position).getCxOrder());
                startActivity(PutProofDetailActivity.class,bundle);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        // Pull-to-refresh restarts from page 1, which clears the list and fills it again.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        // Load-more advances page before fetching, and getData undoes the step if the load fails.
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            page ++;
            getData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return, such as coming back from
        // PutProofDetailActivity. It reloads from page 1, so rows are replaced, not appended.
        page = 1;
        getData();
    }
}
