/*
 * Shows the work steps of one template, passed in through the "mouldId" and "mouldName" extras. It
 * lets the user delete a step and opens WorkAddContentActivity to add or edit one. initView builds
 * the list adapter, initData fills it from the server, and delete trims it locally. Adding and
 * editing both start the editor with request code 1001, and onActivityResult reloads the whole
 * list only when that request returns result code 10101.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.WorkBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityWorkListBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.tree.entity.TreeEntity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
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

public class WorkListActivity extends BaseActivity {
    private ActivityWorkListBinding binding;
    private RecyclerCommonAdapter<WorkBean> adapter;

    @Override
    protected View attachLayout() {
        // Every other method reads the binding set here, so view setup, loading and the listeners
        // all rely on this having run first.
        binding = ActivityWorkListBinding.inflate((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.yTv.setText("工序管理");
        initAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        // The adapter starts with an empty list, so this first refresh shows nothing; rows appear
        // once initData's response replaces the data.
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // Each row binds one WorkBean. initData swaps the data list wholesale, and delete shrinks
        // it in place.
        adapter = new RecyclerCommonAdapter<WorkBean>(mContext, R.layout.item_work, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewHolder holder, WorkBean workBean, int position) {
                holder.setText(R.id.tv_name, workBean.getName());
                // A step with no parent name is shown under the fixed top-level label rather than
                // left blank.
                holder.setText(R.id.tv_parent_name, workBean.getParentName() == null ? "主工序" : workBean.getParentName());
                holder.setText(R.id.tv_people, workBean.getUserName());
                holder.setText(R.id.tv_phone, workBean.getPhone());

                // Delete is sent at once with no confirmation, and the row disappears only after
                // the server accepts it.
                holder.getView(R.id.iv_delete).setOnClickListener(v -> {
                    WorkListActivity.this.delete(workBean);
                });
                CheckBox cb_text = holder.getView(R.id.cb_text);
                // The three boxes only mirror the bean's text, video and photo flags; no change
                // listener is set, so ticking one here does not alter the bean.
                cb_text.setChecked(workBean.isText());
                CheckBox cb_vdeo = holder.getView(R.id.cb_video);
                cb_vdeo.setChecked(workBean.isVideo());
                CheckBox cb_photo = holder.getView(R.id.cb_photo);
                cb_photo.setChecked(workBean.isPic());
                // Editing passes the step, as the TreeEntity under "treeEntity" and its name, plus
                // the template extras that WorkAddContentActivity reads. A missing "mouldId" extra
                // is sent as 0.
                holder.getView(R.id.iv_change).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The Gson round trip copies each field whose JSON name also exists in
                    // TreeEntity; fields that TreeEntity lacks are dropped, and its extra fields
                    // keep their defaults.
                    bundle.putSerializable("treeEntity", new Gson().fromJson(new Gson().toJson(workBean), TreeEntity.class));
                    bundle.putString("name", workBean.getName());
                    bundle.putString("mouldName", getIntent().getStringExtra("mouldName"));
                    bundle.putInt("mouldId", getIntent().getIntExtra("mouldId", 0));
                    startActivityForResult(WorkAddContentActivity.class, bundle, 1001);
                });
            }
        };
    }

    private void delete(WorkBean workBean) {
        Map<String, Object> map = new HashMap<>();
        // The server identifies the step to remove by "workId" alone.
        map.put("workId", workBean.getId());
        RetrofitService.getRetrofit().deleteWork(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                // Only a non-null body with the success code updates the list; any other code, or
                // a network failure, leaves the row in place with no message.
                if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                    // Removal is by object, matching the instance bound to the tapped row, so no
                    // refetch is needed; when the last row goes, the empty-state view is shown.
                    adapter.getDatas().remove(workBean);
                    adapter.notifyDataSetChanged();
                    if (adapter.getDatas().isEmpty())
                        binding.llNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {

            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // Steps are fetched for the template id passed in as "mouldId"; a missing extra requests
        // template 0.
        map.put("templateId", getIntent().getIntExtra("mouldId", 0));
        RetrofitService.getRetrofit().getWorkList(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<List<WorkBean>>>() {
            @Override
            public void onResponse(Call<RespBeanT<List<WorkBean>>> call, Response<RespBeanT<List<WorkBean>>> response) {
                // A null body, as for an HTTP error status, is dropped silently and keeps whatever
                // list is already shown.
                if (response.body() == null) return;
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    adapter.setDatas(response.body().getData());
                    adapter.notifyDataSetChanged();
                    // The empty-state view is hidden only when the response has at least one
                    // entry, and shown otherwise.
                    binding.llNoData.setVisibility(response.body().getData().size() > 0 ? View.GONE : View.VISIBLE);
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A session-timeout code sends the user to login with the server's message;
                    // any other code only toasts that message.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<List<WorkBean>>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void initListener() {
        // Adding opens the same editor as editing but with no "treeEntity" or "name", so the
        // editor receives only the template.
        binding.tvAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("mouldName", getIntent().getStringExtra("mouldName"));
            bundle.putInt("mouldId", getIntent().getIntExtra("mouldId", 0));
            startActivityForResult(WorkAddContentActivity.class, bundle, 1001);
        });

        binding.ivLeft.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor must finish with result 10101 for the list to reload; any other result, such
        // as backing out, leaves the list unchanged.
        if (requestCode == 1001 && resultCode == 10101) {
            initData();
        }
    }
}
