/*
 * Lets the user add a member by phone number: the phone button sends the number to checkPhoneOrId,
 * and the server's answer decides whether the number is free (name and ID rows shown, button adds)
 * or already registered (name masked, button invites). The submit button checks the fields against
 * that answer; for a registered number it first asks for the member's surname in a DialogXingEdit
 * and compares it before calling submit. ischeck, checkedPhone, isCun and xing carry the check
 * result from the network callback to the submit handler, so a check must succeed before any
 * submit.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityPeopleAddBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.view.DialogXingEdit;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleAddActivity extends BaseLocActivity {
    private ActivityPeopleAddBinding binding;
    /**
     * Becomes true once a check response with a body arrives, whatever its code; it is never reset
     * afterwards.
     */
    private boolean ischeck = false;
    /**
     * True when the last check reported the phone as already registered; it switches the submit
     * button from validate-and-add to surname-confirm-and-invite.
     */
    private boolean isCun = false;
    /**
     * First character of the registered member's name as returned by the check, compared with the
     * surname typed into the dialog.
     */
    String xing;
    /**
     * Phone number the last check covered; set to null when the check returned an empty name, so
     * any later phone counts as unchecked.
     */
    private String checkedPhone;

    @Override
    protected View attachLayout() {
        binding = ActivityPeopleAddBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each prefilled extra also makes its field unfocusable, so values passed in by the caller
        // cannot be edited.
        binding.toolbar.setContent(getIntent().getStringExtra("title"));
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra("name"))) {
            binding.etName.setText(getIntent().getStringExtra("name"));
            binding.etName.setFocusable(false);
        }
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra("phone"))) {
            binding.etPhone.setText(getIntent().getStringExtra("phone"));
            binding.etPhone.setFocusable(false);
        }
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra("identityNumber"))) {
            // The ID number arrives encrypted; after deciphering, the regex keeps the first 4 and
            // last 4 characters of an 18-character value and masks the middle 10, e.g.
            // 123456789012345678 becomes 1234**********5678. Shorter values do not match and are
            // shown unmasked.
            binding.etIdCard.setText(Base64DESUtils.deciphering(getIntent().getStringExtra("identityNumber")).replaceAll("(\\d{4})\\d{10}(\\w{4})", "$1**********$2"));
            binding.etIdCard.setFocusable(false);
        }
    }

    @Override
    protected void initListener() {
        binding.btnPhone.setOnClickListener(v -> {
            // Only the length is validated here (exactly 11 characters); the server decides the
            // rest.
            if (binding.etPhone.getText().toString().length() != 11) {
                ToastUtil.showShort(mContext, "请输入正确的手机号码");
                return;
            }
            checkPhoneOrId();
        });
        binding.btnSubmit.setOnClickListener(v -> {
            if (StringUtils.isNullOrEmpty(binding.etName.getText().toString())) {
                ToastUtil.showShort(mContext, "请输入姓名");
                return;
            }
            if (StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())) {
                ToastUtil.showShort(mContext, "请输入手机号");
                return;
            }
            // Forces a new check when the phone was edited after the last check; with checkedPhone
            // null every phone fails this test.
            if (ischeck && !binding.etPhone.getText().toString().equals(checkedPhone)) {
                ToastUtil.showShort(mContext, "请先检测手机号是否存在！");
                return;
            }
            // Free number: a valid ID number is required and the phone must have been checked
            // before submit runs.
            if (!isCun) {
                if (StringUtils.isNullOrEmpty(binding.etIdCard.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入身份证号");
                    return;
                }

                // Spaces are stripped before validation, but submit encrypts the field text as
                // typed.
                if (!OtherUtils.isIdentify(binding.etIdCard.getText().toString().replace(" ", ""))) {
                    ToastUtil.showShort(mContext, "请输入正确的身份证号！");
                    return;
                }

                if (ischeck) {
                    submit();
                } else {
                    ToastUtil.showShort(mContext, "请先检测手机号是否存在！");

                }
            } else {
                // Registered number: the dialog's surname must equal xing; an empty entry keeps
                // the dialog open with a prompt, a wrong one closes it without submitting.
                DialogXingEdit edit = new DialogXingEdit();
                edit.setCancelable(true);
                edit.setCallBackListener(new DialogXingEdit.CallBackListener() {
                    @Override
                    public void onSuccess() {
                        if (TextUtils.isEmpty(edit.getXing())) {
                            ToastUtil.showShort(mContext,"请输入成员的姓！");
                        } else {
                            edit.dismiss();
                            if (edit.getXing().equals(xing)) {
                                submit();
                            } else {
                                ToastUtil.showShort(mContext, "您输入的姓氏错误，请确认后重新操作！");
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        edit.dismiss();
                    }
                });
                edit.show(getSupportFragmentManager(), null);

            }
        });

        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Asks the server whether the typed phone is already registered and rewrites the form to match
     * the answer.
     */
    private void checkPhoneOrId() {
        HashMap<String, Object> map = new HashMap<>();
        String phone = binding.etPhone.getText().toString();
        map.put("phone", phone);
        // loginType is sent as the integer 1 alongside the stored device info.
        map.put("loginType", 1);
        map.put("deviceInfo", SPUtils.get("deviceInfo", ""));
        // The typed phone is captured in a local before the call, so checkedPhone records the
        // number actually sent even if the field changes while the request is in flight.
        RetrofitService.getRetrofit().checkPhoneOrIdentity(RetrofitService.createRequestBody(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                // dismiss() runs first in both callbacks so it happens whatever the outcome.
                dismiss();
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                // A body is present, so the phone counts as checked even for the error branches
                // below.
                ischeck = true;
                checkedPhone = phone;
                // Success means the phone is unused: the ID and name rows are shown, the name
                // field is cleared and enabled, and the button becomes add.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    isCun = false;
                    binding.tvPhoneResult.setText("该手机号未被任何用户使用，可正常添加！");
                    binding.llId.setVisibility(View.VISIBLE);
                    binding.llName.setVisibility(View.VISIBLE);
                    binding.etName.setEnabled(true);
                    binding.etName.setText("");
                    binding.btnSubmit.setText("添加");
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                }else if (response.body().getData() == null || response.body().getData().toString().isEmpty()) {
                    checkedPhone = null;
                    ToastUtil.showShort(mContext, response.body().getDes());
                }else {
                    // Otherwise the data is the registered member's name: the ID row is hidden and
                    // the name field is locked, showing the name with its first character masked.
                    isCun = true;
                    binding.tvPhoneResult.setText("此账号已存在，核对姓名后邀请即可！");
                    binding.llId.setVisibility(View.GONE);
                    // For data "ABC", xing becomes "A" and the name field shows "*BC"; a
                    // one-character name leaves just "*".
                    xing = response.body().getData().toString().substring(0, 1);
                    binding.etName.setText("*" + response.body().getData().toString().substring(1, response.body().getData().toString().length()));
                    binding.btnSubmit.setText("邀请");
                    binding.etName.setEnabled(false);

                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    /**
     * Sends name, phone and encrypted ID number to the server with the token-carrying body.
     */
    final void submit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", binding.etName.getText().toString());
        map.put("phone", binding.etPhone.getText().toString());
        // Encrypts whatever the ID field holds, which may be empty on the invite path.
        map.put("identityNumber", Base64DESUtils.encryption(binding.etIdCard.getText().toString()));
        RetrofitService.getRetrofit().insertUser(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                // On success the screen returns result code 10101 to its caller and closes.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    Intent intent = new Intent();
                    setResult(10101, intent);
                    finish();
                }
                // The server's message is shown for every code, including after a successful
                // finish.
                ToastUtil.showShort(mContext, response.body().getDes());
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }


    /**
     * A successful location result from the base class also triggers submit; a failed one is
     * ignored.
     */
    @Override
    protected void locSuccess(String location) {
        submit();
    }

    @Override
    protected void locFail(String fail) {

    }
}
