/*
 * Shows a list of templates and lets the user enable, delete, copy, rename or open each one,
 * sending each action to the server through RetrofitService. The host feeds rows through setData,
 * which refills the list handed to the adapter in initView, so attachLayout and then initView must
 * run before setData or any reply handler touches binding or adapter. Rename and delete patch the
 * shown list in place, while enable and copy ask the hosting MouldActivity to reload through
 * getData. Opening a template starts TreeWorkListActivity with request code 1001 and the
 * template's id, name and a status value.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.peltaria.yinyuan.ui.view.DialogModuleNameEdit;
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

public class MouldFragment extends BaseLazyFragment {

    /**
     * Set by attachLayout; initView, setData and the delete reply all read its views, so each
     * depends on attachLayout having run first.
     */
    private FragmentMouldBinding binding;

    /**
     * Built by initAdapter; initView swaps its backing list for the data field, and the reply
     * handlers edit that same list through getDatas.
     */
    private RecyclerCommonAdapter<BatchMouldBean> adapter;
    /**
     * The very instance the adapter renders, so setData refills it rather than replacing it;
     * assigning a new list here would no longer reach the adapter.
     */
    private List<BatchMouldBean> data;
    /**
     * Clears and refills the list instance that initView handed to the adapter, so the adapter
     * shows the new items without another setDatas call. This needs initView to have run, because
     * binding and adapter are used. The empty placeholder shows exactly when the list is empty.
     */
    public void setData(List<BatchMouldBean> list){
        if(null==data){
            data=new ArrayList<>();
        }
        data.clear();
        data.addAll(list);
        binding.llNoData.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();

    }
    @Override
    protected View attachLayout() {
        // Inflates with the inflater service from mContext and no parent view; the binding is kept
        // so later code can reach the list and the empty placeholder by field.
        binding = FragmentMouldBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The adapter must exist before setDatas below can give it the shared list.
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // initAdapter built the adapter around its own empty list; handing it this field instead
        // makes the list setData fills the one that is drawn.
        data = new ArrayList<>();
        adapter.setDatas(data);

        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }
    private void initAdapter() {
        // Each row binds a template's name and time and wires five buttons; start, cancel and copy
        // each ask for confirmation in a two-button dialog, and only the confirm button sends a
        // request.
        adapter=new RecyclerCommonAdapter<BatchMouldBean>(mContext,R.layout.item_moeld,new ArrayList<BatchMouldBean>()) {
            @Override
            protected void convert(RecyclerViewHolder holder,final BatchMouldBean bean, final int i) {
                holder.setText(R.id.tv_name,bean.getName());
                holder.setText(R.id.tv_time,bean.getOptTime());
                TextView tv_manager =  holder.getView(R.id.tv_manager);
                // A fixed label, set the same way whatever the template's status.
                tv_manager.setText("管理工序");
                holder.getView(R.id.tv_start).setOnClickListener(v -> {
                    DialogUtils.showTwoButton(getFragmentManager(), "提示", "您确定要启用本模板吗？"
                            , "确定", "取消",false,false,new DialogUtils.DialogButtonClick() {
                                @Override
                                public void clickYes() {
                                    start(bean,i);
                                }

                                @Override
                                public void clickNo() {

                                }
                            });
                });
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
                holder.getView(R.id.tv_manager).setOnClickListener(v -> {//管理工序
                    //跳转新界面管理工序
                    Bundle bundle=new Bundle();
                    // This button always passes status 0, whereas a tap on the row itself passes
                    // the template's own status.
                    bundle.putInt("mouldId",bean.getId());
                    bundle.putString("mouldName",bean.getName());
                    bundle.putInt("status",0);
                    startActivityForResult(TreeWorkListActivity.class,bundle,1001);
                });
                holder.getView(R.id.tv_copy).setOnClickListener(v -> {//点击复制模板
                    DialogUtils.showTwoButton(getFragmentManager(), "提示", "您确定要复制本模板吗？"
                            , "确定", "取消",false,false,new DialogUtils.DialogButtonClick() {
                                @Override
                                public void clickYes() {
                                    copy(bean,i);
                                }
                                @Override
                                public void clickNo() {
                                }
                            });
                });
                holder.getView(R.id.tv_change).setOnClickListener(v -> {//展示改名的弹出框
                    // A new dialog per tap; the listener closes it on every path except an empty
                    // name.
                    DialogModuleNameEdit edit = new DialogModuleNameEdit();
                    edit.setCancelable(true);
                    edit.setCallBackListener(new DialogModuleNameEdit.CallBackListener() {
                        @Override
                        public void onSuccess() {
                            // An empty name keeps the dialog open with a prompt, so the user can
                            // type again without reopening it.
                            if(TextUtils.isEmpty(edit.getName())){
                                ToastUtil.showShort(mContext,"请输入模板名称！");
                            }else{
                                edit.dismiss();
                                changeName(bean,edit.getName());
                            }
                        }
                        @Override
                        public void onFail() {
                            edit.dismiss();
                        }
                    });
                    edit.show(getFragmentManager(), null);
                });
            }
        };
    }
    /**
     * Posts the template id and new name as a token-wrapped body. On success it renames the bound
     * bean in place and redraws instead of reloading the list. A null body, any code other than
     * success or 9001, and a network failure all end with no message.
     */
    void changeName(BatchMouldBean batchMouldBean, String name){
        HashMap<String, Object> hashData = new HashMap<>();
        hashData.put("templateId", batchMouldBean.getId());
        hashData.put("name",name);
        RetrofitService.getRetrofit().updateTemplate(RetrofitService.createBodyByToken(hashData))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            ToastUtil.showShort(mContext,response.body().getDes());
                            // indexOf locates the bean this row was bound to, and setName edits it
                            // where it sits; renaming the second row to "B" changes list item 1
                            // and then redraws every row.
                            adapter.getDatas().get(adapter.getDatas().indexOf(batchMouldBean)).setName(name);
                            adapter.notifyDataSetChanged();
                        } else if (response.body().getCode() == 9001) {
                            ToastUtil.showShort(mContext,response.body().getDes());
                        }
                    }
                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends only the template id. On success it leaves the list alone and calls getData on the
     * host, so the host activity must be a MouldActivity for the cast to hold; code 9001 shows a
     * fixed message rather than the server's text.
     */
    void start(BatchMouldBean bean,int index){
        //启用模板成功，跳回模板管理界面刷新数据
        HashMap<String, Object> hashData = new HashMap<>();
        hashData.put("templateId", bean.getId());
        RetrofitService.getRetrofit().enableTemplate(RetrofitService.createBodyByToken(hashData))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            ((MouldActivity)getActivity()).getData();
                            ToastUtil.showShort(mContext,"启用成功");
                        } else if (response.body().getCode() == 9001) {
                            ToastUtil.showShort(mContext,"未分配工序,无法启用模板");
                        }
                    }
                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {

                    }
                });
    }
    /**
     * Same request shape and reply handling as start, keyed only by templateId; on success the
     * list is reloaded through the host MouldActivity and the server's own message is shown.
     */
    void copy(BatchMouldBean bean,int index){
        HashMap<String, Object> hashData = new HashMap<>();
        hashData.put("templateId", bean.getId());
        RetrofitService.getRetrofit().copyTemplate(RetrofitService.createBodyByToken(hashData))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            ((MouldActivity)getActivity()).getData();
                            ToastUtil.showShort(mContext,response.body().getDes());
                        } else if (response.body().getCode() == 9001) {
                            ToastUtil.showShort(mContext,response.body().getDes());
                        }
                    }
                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {

                    }
                });
    }
    /**
     * Deletes by template id and, on success, removes the bound bean with List.remove, which
     * matches by equals, then shows the empty placeholder if nothing is left and hides it
     * otherwise. Code 9001 keeps the row and shows a fixed message; other outcomes stay silent.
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
                            binding.llNoData.setVisibility(adapter.getDatas().isEmpty() ? View.VISIBLE : View.GONE);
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
        // Rows are read from getDatas at the tapped position, so the bundle reflects the list as
        // it stands after any in-place rename or removal.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                Bundle bundle=new Bundle();
                bundle.putString("mouldName",adapter.getDatas().get(i).getName());
                bundle.putInt("mouldId",adapter.getDatas().get(i).getId());
                bundle.putInt("status",adapter.getDatas().get(i).getStatus());
                startActivityForResult(TreeWorkListActivity.class,bundle,1001);
                //跳转树形工序列表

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
