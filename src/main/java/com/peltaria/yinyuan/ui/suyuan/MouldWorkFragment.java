/*
 * Shows the same kind of template rows, with the same layout binding, offering only delete and a
 * view of the process tree. Rows come in through setData into the list handed to the adapter in
 * initView, and both the view button and a row tap open TreeWorkListActivity with status 1 and
 * request code 1001. Nothing here reloads through the host activity; a successful delete edits the
 * shown list directly.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.BatchMouldBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.FragmentMouldBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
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

public class MouldWorkFragment extends BaseLazyFragment {

    private FragmentMouldBinding binding;
    private RecyclerCommonAdapter<BatchMouldBean> adapter;
    /**
     * Shared with the adapter from initView onward, so setData must refill this instance rather
     * than assign a new one.
     */
    private List<BatchMouldBean> data;
    /**
     * Refills the list shared with the adapter in initView, so initView must have run first. It
     * hides the empty placeholder for a list with rows and shows it for an empty one.
     */
    public void setData(List<BatchMouldBean> list){
        if(null==data){
            data=new ArrayList<>();
        }
        data.clear();
        data.addAll(list);
        if(data.size()>0){
            binding.llNoData.setVisibility(View.GONE);
        }else{
            binding.llNoData.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    protected View attachLayout() {
        binding = FragmentMouldBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Replaces the adapter's own empty list, so what setData puts here is what gets drawn.
        data = new ArrayList<>();
        adapter.setDatas(data);
        adapter.notifyDataSetChanged();
        if(data.size()>0){
            binding.llNoData.setVisibility(View.GONE);
        }
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }
    private void initAdapter() {
        // Rows use item_moeld_work; the cancel button is relabeled and given a red background, and
        // deletion still waits for the dialog's confirm button.
        adapter=new RecyclerCommonAdapter<BatchMouldBean>(mContext,R.layout.item_moeld_work,new ArrayList<BatchMouldBean>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, final BatchMouldBean bean, final int i) {
                holder.setText(R.id.tv_name,bean.getName());
                holder.setText(R.id.tv_time,bean.getOptTime());
                TextView tv_cancel =  holder.getView(R.id.tv_cancel);
                tv_cancel.setText("删除");
                TextView tv_manager =  holder.getView(R.id.tv_manager);
                tv_manager.setText("查看工序");
                holder.getView(R.id.tv_cancel).setBackground(getResources().getDrawable(R.drawable.button_background_red));
                holder.getView(R.id.tv_cancel).setOnClickListener(v -> {
                    DialogUtils.showTwoButton(getFragmentManager(), "提示", "您确定要删除该模板吗？"
                            , "确定", "取消",false,false,new DialogUtils.DialogButtonClick() {
                                @Override
                                public void clickYes() {
                                    delete(bean);
                                }
                                @Override
                                public void clickNo() {
                                }
                            });
                });
                holder.getView(R.id.tv_manager).setOnClickListener(v -> {
                    //跳转新界面管理工序
                    Bundle bundle=new Bundle();
                    bundle.putInt("mouldId",bean.getId());
                    bundle.putString("mouldName",bean.getName());
                    // Status is fixed at 1 here and on row taps, whatever the template's own
                    // status.
                    bundle.putInt("status",1);
                    startActivityForResult(TreeWorkListActivity.class,bundle,1001);
                });
            }
        };
    }
    /**
     * Deletes by template id and on success removes the bound bean with List.remove, which matches
     * by equals. The placeholder is only ever shown here, never hidden, since a removal can only
     * shrink the list. Code 9001 keeps the row with a fixed message; a null body, other codes and
     * network failure stay silent.
     */
    void delete(BatchMouldBean batchMouldBean){
        HashMap<String, Object> hashData = new HashMap<>();
        hashData.put("templateId", batchMouldBean.getId());
        RetrofitService.getRetrofit().deleteTemplate(RetrofitService.createBodyByToken(hashData))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            adapter.getDatas().remove(batchMouldBean);
                            adapter.notifyDataSetChanged();
                            if (adapter.getDatas().isEmpty())
                                binding.llNoData.setVisibility(View.VISIBLE);
                        } else if (response.body().getCode() == 9001) {
                            ToastUtil.showShort(mContext,"已使用模板，无法删除！");
                        }
                    }
                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {

                    }
                });
    }
    @Override
    protected void initListener() {
        // Reads the current list at the tapped position, so removals already made are reflected in
        // which template opens.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                Bundle bundle=new Bundle();
                bundle.putString("mouldName",adapter.getDatas().get(i).getName());
                bundle.putInt("mouldId",adapter.getDatas().get(i).getId());
                bundle.putInt("status",1);
                startActivityForResult(TreeWorkListActivity.class,bundle,1001);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });
    }

    /**
     * Nothing loads here; rows appear only through setData.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {

    }
}
