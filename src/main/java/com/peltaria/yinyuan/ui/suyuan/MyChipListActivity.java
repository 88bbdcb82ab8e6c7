/*
 * Shows a vertical list of chip records for one company and badges each row by its binding type.
 * initView builds the adapter and attaches it to the RecyclerView, and initData starts a location
 * request. Only locSuccess goes on to getData, which posts the companyId from the intent in a
 * token-wrapped body. A successful reply replaces the adapter's list, so the rows are empty until
 * both the location request and the network call succeed. The adapter field is shared by
 * initAdapter, initView and the response callback, so initAdapter must run before setAdapter.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.ChipInfoBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityMsgListBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.adapter.recyclerview.RecyclerCommonAdapter;
import com.lina.baselibs.adapter.recyclerview.RecyclerViewHolder;
import com.lina.baselibs.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyChipListActivity extends BaseLocActivity {

    private ActivityMsgListBinding binding;
    private RecyclerCommonAdapter<ChipInfoBean> adapter;

    @Override
    protected View attachLayout() {
        binding = ActivityMsgListBinding.inflate((LayoutInflater)mContext.getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("电子标签列表");
        initAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        startLoc(null);
    }

    private void initAdapter() {
        // The adapter starts with an empty list that getData replaces later; convert binds one
        // ChipInfoBean per row, and the badge and data text depend on getType.
        adapter = new RecyclerCommonAdapter<ChipInfoBean>(mContext, R.layout.item_chip,new ArrayList<>()){

            @Override
            protected void convert(RecyclerViewHolder holder, ChipInfoBean item, int position) {
                holder.setText(R.id.tv_no,"编号："+item.getNumber());
                // A type of -1 marks an unused chip: red data text and a gray badge. Types 1 to 4
                // each pick their own badge text and data line; any other value sets only the text
                // color and the badge background.
                if(item.getType()==-1){
                    holder.setText(R.id.tv_data,"未使用");
                    ((TextView)holder.getView(R.id.tv_data)).
                            setTextColor(getResources().getColor(R.color.red));
                    holder.setText(R.id.tv_type,"未");
                    holder.getView(R.id.tv_type).setBackground(getResources().getDrawable(R.drawable.button_background_gray));
                }else{
                    ((TextView)holder.getView(R.id.tv_data)).
                            setTextColor(getResources().getColor(R.color.text_black));
                    switch (item.getType()){
                        case 1:
                            holder.setText(R.id.tv_type,"公司");
                            holder.setText(R.id.tv_data,"数据关联：公司->"+item.getCompanyName());
                            break;
                        case 2:
                            holder.setText(R.id.tv_type,"种类");
                            holder.setText(R.id.tv_data,"数据关联：模板：->"+item.getTemplateName());
                            break;
                        case 3:
                            holder.setText(R.id.tv_type,"批次");
                            holder.setText(R.id.tv_data,"数据关联：模板->"+item.getTemplateName()+"    "+"批次->"+item.getBatchName());
                            break;
                        case 4:
                            holder.setText(R.id.tv_type,"特定");
                            holder.setText(R.id.tv_data,"数据关联：溯源数据->"+item.getBatchName());
                            break;
                    }
                    // Every used type gets the same badge background, which replaces the gray one
                    // a recycled unused row may still carry.
                    holder.getView(R.id.tv_type).setBackground(getResources().getDrawable(R.drawable.button_background));
                }
                holder.setText(R.id.tv_no,"编号："+item.getNumber());
                holder.setText(R.id.tv_time,"启用时间："+item.getCreateTime());
            }
        };

    }

    /**
     * The fetch is gated on a successful location result; the message is not used.
     */
    @Override
    protected void locSuccess(String msg) {
        getData();
    }

    /**
     * Nothing is fetched on failure, so the list stays empty and the no-data view stays as laid
     * out.
     */
    @Override
    protected void locFail(String msg) {

    }

    protected void getData(){
        Map<String,Object> map = new HashMap<>();
        // With no companyId extra the request sends -1.
        map.put("companyId",getIntent().getIntExtra("companyId",-1));
        RetrofitService.getRetrofit()
                .getChipList(RetrofitService.createBodyByToken(map))
                .enqueue(new Callback<RespBeanT<List<ChipInfoBean>>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<List<ChipInfoBean>>> call, Response<RespBeanT<List<ChipInfoBean>>> response) {
                        // dismiss runs first on both the response path and the failure path, so it
                        // is called whatever the outcome.
                        dismiss();
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            // setDatas replaces the whole list rather than appending, and
                            // notifyDataSetChanged redraws every row.
                            adapter.setDatas(response.body().getData());
                            adapter.notifyDataSetChanged();
                            // The no-data view is only hidden here and never shown again, so an
                            // empty result leaves it as it was.
                            if(adapter.getDatas().size()>0)
                                binding.llNoData.setVisibility(View.GONE);
                        }else if (response.body().getCode() == Constant.RespMsg.TimeOut.code){
                            // The TimeOut code sends the user to login, passing the server's
                            // description along.
                            OtherUtils.jumpToLogin(mContext,response.body().getDes(),getSupportFragmentManager());
                        }else {
                            ToastUtil.showShort(mContext,response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<List<ChipInfoBean>>> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
                    }
                });
    }
    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(() -> finish());
    }
}
