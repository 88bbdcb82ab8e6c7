/*
 * Edits the assignment of one work step: which inputs it requires (text, video, photo) and who is
 * responsible for it. initView fills the form from a TreeEntity extra and prepares the people
 * popup. Submitting validates the form and calls change, which posts the step together with the
 * mouldId and name extras. On success, the screen returns result 10101 and closes.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityWorkAddBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.tree.entity.TreeEntity;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.view.PeoplePop;
import com.peltaria.yinyuan.utils.Constant;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkAddContentActivity extends BaseLocActivity {
    private ActivityWorkAddBinding binding;
    /**
     * parentId and responsibilityUserId stay 0 unless the TreeEntity extra or the popup supplies
     * values.
     */
    private int                    parentId            = 0;
    private int                    responsibilityUserId = 0;
    private TreeEntity             treeEntity;


    @Override
    protected View attachLayout() {
        binding = ActivityWorkAddBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("添加工序内容");
        binding.tvNameMould.setText(getIntent().getStringExtra("mouldName"));
        treeEntity = (TreeEntity) getIntent().getSerializableExtra("treeEntity");
        binding.tvName.setText(getIntent().getStringExtra("name"));
        // A missing entity, or one without a user name, counts as a new assignment and gets the
        // assign title; otherwise it gets the edit title. Either one replaces the title set above.
        if (treeEntity == null || StringUtils.isNullOrEmpty(treeEntity.getUserName())) {
            binding.toolbar.setContent("分配任务");
        } else {
            binding.toolbar.setContent("编辑任务");
        }
        if (treeEntity != null) {
            binding.tvPeople.setText(treeEntity.getUserName());
            binding.cbText.setChecked(treeEntity.isText());
            binding.cbVideo.setChecked(treeEntity.isVideo());
            binding.cbPhoto.setChecked(treeEntity.isPic());
            parentId = treeEntity.getParentId();
            // Because the form starts from the stored user id, an unchanged person is sent again
            // as-is on submit.
            responsibilityUserId = treeEntity.getUserId();
        }

        PeoplePop.initPop(mContext, new PeoplePop.OnClick() {
            @Override
            public void onclickItem(int position, String name) {
                PeoplePop.dismissPop();
                // The popup's position argument is what gets stored here and later sent as
                // responsibilityUserId.
                responsibilityUserId = position;
                binding.tvPeople.setText(name);
            }
        });
    }


    @Override
    protected void initListener() {
        binding.btnSubmit.setOnClickListener(view -> {
            // At least one of the three requirements must be ticked before anything is sent.
            if (!binding.cbText.isChecked() && !binding.cbPhoto.isChecked() && !binding.cbVideo.isChecked()) {
                ToastUtil.showShort(mContext, "请选择工序要求");
                return;
            }
            // Checks the shown name, which comes either from the entity or from a popup pick.
            if (StringUtils.isNullOrEmpty(binding.tvPeople.getText().toString())) {
                ToastUtil.showShort(mContext, "请选择责任人");
                return;
            }
            change();
        });
        binding.llPeople.setOnClickListener(view -> {
            PeoplePop.showPop(binding.tvPeople);
        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    private void change() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("templateId", getIntent().getIntExtra("mouldId", 0));
        params.put("parentId", parentId);
        // change reads the entity's id, so it relies on the TreeEntity extra having been passed.
        params.put("workId",treeEntity.getId());
        params.put("responsibilityUserId",responsibilityUserId);
        params.put("name", getIntent().getStringExtra("name"));
        // All three flags are always sent, true or false, mirroring the checkboxes.
        if (binding.cbText.isChecked()) {
            params.put("isText", true);
        } else {
            params.put("isText", false);
        }
        if (binding.cbVideo.isChecked()) {
            params.put("isVideo", true);
        } else {
            params.put("isVideo", false);
        }
        if (binding.cbPhoto.isChecked()) {
            params.put("isPic", true);
        } else {
            params.put("isPic", false);
        }
        RetrofitService.getRetrofit()
                .updateWork(RetrofitService.createBodyByToken(params))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        // Only a success code closes the screen; any other code, a null body or a
                        // network failure leaves the form open with no message.
                        if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                            Intent intent = new Intent();
                            // 10101 is the result code WaitManagerActivity checks before it
                            // reloads its list.
                            setResult(10101, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                    }
                });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void locSuccess(String msg) {

    }

    @Override
    protected void locFail(String msg) {

    }
}
