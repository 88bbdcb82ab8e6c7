/*
 * Lets the user name a new template and creates it through insertTemplate. Pressing submit rejects
 * an empty or whitespace-only name with a toast. Otherwise it sends the trimmed name in a token
 * body and closes only when the server reports success.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityMouldAddBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MouldAddActivity extends BaseActivity {
    private ActivityMouldAddBinding binding;

    @Override
    protected View attachLayout() {
        binding = ActivityMouldAddBinding.inflate((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("新增模板");

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        binding.btnSubmit.setOnClickListener(view -> {
            // The emptiness check runs on the trimmed text, the same value that is sent.
            if (StringUtils.isNullOrEmpty(binding.etName.getText().toString().trim())) {
                ToastUtil.showShort(mContext, "请输入模板名称");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            // For example, "  Daily " is sent as "Daily".
            map.put("name", binding.etName.getText().toString().trim());
            RetrofitService.getRetrofit().insertTemplate(RetrofitService.createBodyByToken(map))
                    .enqueue(new Callback<RespBeanT>() {
                        @Override
                        public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                            // Only a success code closes the screen, with result code 10101. Other
                            // codes and network failures leave it open and show a message.
                            if (response.body() == null) {
                                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                                return;
                            }
                            if (response.body().getCode() == Constant.RespMsg.Success.code) {
                                Intent intent = new Intent();
                                // The result intent carries no extras; callers learn of the new
                                // template only through the result code.
                                setResult(10101, intent);
                                finish();
                            } else {
                                // A non-success code shows the server's own message and keeps the
                                // typed name, so the user can edit it and submit again.
                                ToastUtil.showShort(mContext, response.body().getDes());
                            }
                        }

                        @Override
                        public void onFailure(Call<RespBeanT> call, Throwable t) {
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                        }
                    });
        });
        // The back arrow closes the screen without setting any result.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }
}
