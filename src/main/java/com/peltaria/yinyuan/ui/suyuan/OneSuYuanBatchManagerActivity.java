/*
 * Shows the works of one batch, fetched from adminBatch with the intent's batchId and type 1, and
 * lets the user open finished works or submit the whole batch. initView builds the list and its
 * adapter. initData loads the list, also on pull-to-refresh and load-more, and recomputes isSubmit
 * from it. initListener wires row clicks, the submit button and the back arrow. The submit button
 * is always clickable, but its handler acts only while isSubmit holds, and the button background
 * mirrors that flag. A successful submit returns result code 10101 to the caller and closes the
 * screen.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.WorkBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityOneSuyuanBatchManagerBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.MultiItemTypeAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the works of one batch (batchId from the intent, 0 if absent); completed works can be
 * opened, and the batch can be submitted only while no work in the list is unfinished.
 */
public class OneSuYuanBatchManagerActivity extends BaseLocActivity {

    /**
     * Set in attachLayout; every other method reaches its views through it, so it must be set
     * before initView, initData or initListener run.
     */
    private ActivityOneSuyuanBatchManagerBinding binding;
    /**
     * Created by initAdapter from initView with an empty list, so initView must come before
     * initListener, which attaches the click listener to it.
     */
    private RecyclerCommonAdapter<WorkBean> adapter;
    /**
     * False while any work of the loaded list has status 0; set on each load.
     */
    private boolean isSubmit = false;


    @Override
    protected View attachLayout(){
        // Inflated with the system LayoutInflater and no parent view; the root is handed back for
        // the base class to show.
        binding = ActivityOneSuyuanBatchManagerBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState){
        // The "name" extra is the toolbar title and is also passed on as batchName when a work is
        // opened.
        binding.toolbar.setContent(getIntent().getStringExtra("name"));
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Load-more is enabled, but its listener runs the same initData as refresh, which replaces
        // the whole list rather than appending a page.
        binding.srlRefresh.setEnableLoadMore(true);
        binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Rows use item_batch_manager and start empty until initData delivers the list.
     */
    private void initAdapter(){
        adapter = new RecyclerCommonAdapter<WorkBean>(mContext,R.layout.item_batch_manager,new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, WorkBean data, int position) {
                holder.setText(R.id.tv_name,data.getName());
                // Status 1 is done (green) and 0 is not done (red). Any other status keeps the
                // layout's default text and colour.
                if (data.getStatus()==1){
                    holder.setText(R.id.tv_status,"已完成");
                    ((TextView)holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.green));
                }else if (data.getStatus()==0){
                    holder.setText(R.id.tv_status,"未完成");
                    ((TextView)holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.red));
                }
            }
        };
    }

    @Override
    protected void initData(){
        HashMap<String,Object> map = new HashMap<>();
        // A missing batchId extra becomes 0; the same default is used by the submit request and by
        // the bundle for opened works.
        map.put("batchId",getIntent().getIntExtra("batchId",0));
        map.put("type",1);
        RetrofitService.getRetrofit().adminBatch(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<List<WorkBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<WorkBean>>> call, Response<RespBeanT<List<WorkBean>>> response) {
                // Both finish calls are needed because initData serves pull-to-refresh and
                // load-more alike, and either one may have started the spinner.
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                // Retrofit gives a null body for non-2xx responses, so these are reported as
                // network failures.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code){
                    // The adapter's list is swapped for the server list as a whole.
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // The gate follows every step of the list, not only the rows bound on screen.
                    isSubmit = true;
                    // Example: statuses [1, 1, 0] give true, true, then false, so submit stays
                    // off; an empty list leaves the flag true, so an empty batch can be submitted.
                    for (WorkBean w : response.body().getData()) {
                        isSubmit &= w.getStatus() != 0;
                    }
                    binding.btnSubmit.setBackgroundResource(isSubmit ? R.drawable.button_background : R.drawable.button_background_gray);
                    // Shows the placeholder only when the batch has no works.
                    if (response.body().getData().size()>0){
                        binding.llNoData.setVisibility(View.GONE);
                    }else{
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }
                }else if (response.body().getCode()==Constant.RespMsg.TimeOut.code){
                    // The TimeOut code sends the user to login with the server's message.
                    OtherUtils.jumpToLogin(mContext,response.body().getDes(),getSupportFragmentManager());
                }else{
                    ToastUtil.showShort(mContext,response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<WorkBean>>> call, Throwable t) {
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener(){
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> initData());
        binding.srlRefresh.setOnLoadMoreListener(refreshLayout -> initData());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only works with status 1 open; taps on any other row do nothing.
                if (adapter.getDatas().get(position).getStatus()==1){
                    Bundle bundle = new Bundle();
                    // The work screen receives workId and workName from the row, plus batchId and
                    // batchName from this screen's intent.
                    bundle.putInt("workId",adapter.getDatas().get(position).getId());
                    bundle.putInt("batchId",getIntent().getIntExtra("batchId",0));
                    bundle.putString("batchName",getIntent().getStringExtra("name"));
                    bundle.putString("workName",adapter.getDatas().get(position).getName());
                    startActivity(OneSuYuanWorkContentActivity.class,bundle);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.btnSubmit.setOnClickListener(v ->{
            // While isSubmit is false, including before the first successful load, a tap does
            // nothing at all.
            if (isSubmit){
                show("提交中...",false);
                HashMap<String,Object> map = new HashMap<>();
                map.put("batchId",getIntent().getIntExtra("batchId",0));
                RetrofitService.getRetrofit().batchSubmit(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        // The progress dialog is dismissed in both callbacks, so it closes whether
                        // the request succeeds, fails or returns no body.
                        dismiss();
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext,"网络错误，请稍后再试！");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code){
                            Intent intent = new Intent();
                            // Result code 10101 with an empty intent tells the caller the batch
                            // was submitted before this screen closes.
                            setResult(10101,intent);
                            finish();
                        }else{
                            // A non-success code keeps the screen open and shows the server's
                            // message.
                            ToastUtil.showShort(mContext,response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext,"网络错误，请稍后再试！");
                    }
                });
            }
        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Location callbacks from BaseLocActivity are left empty; this screen does nothing with
     * location results.
     */
    @Override
    protected void locSuccess(String latitude){

    }

    @Override
    protected void locFail(String errPlace){

    }
}
