/*
 * Shows the signed-in user's stored name and deciphered ID number for the will-maker to confirm.
 * Confirming reads serviceType, type and title from the launching intent and asks the server for a
 * new will id. It then opens NavigatActivity with that id and closes. Rejecting shows
 * DialogWitnessInfo, whose success callback offers a list of phone numbers to dial. A result of
 * 10101 from a child started with request code 1001 is passed back up to this activity's caller.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.DyingBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityWitnessInfoBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.view.DialogWitnessInfo;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 遗嘱人信息确认界面
 */
public class WitnessInfoActivity extends BaseLocActivity {
    /**
     * Created in attachLayout and read afterwards by initView and initListener, so it must exist
     * before either runs.
     */
    private ActivityWitnessInfoBinding binding;
    /**
     * Built once in initView and reused for each tap on btnNo; both of its callbacks dismiss it
     * before doing anything else.
     */
    private DialogWitnessInfo dialogWitnessInfo;


    @Override
    protected View attachLayout() {
        binding = ActivityWitnessInfoBinding.inflate((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("遗嘱人信息确认");
        binding.tvName.setText("姓名：" + SPUtils.get("userName", ""));
        // The ID number is kept in SPUtils under idCard in ciphered form and only deciphered here
        // for display.
        binding.tvId.setText("身份证号：" + Base64DESUtils.deciphering(SPUtils.get("idCard", "")));
        dialogWitnessInfo = new DialogWitnessInfo();
        dialogWitnessInfo.setCallBackListener(new DialogWitnessInfo.CallBackListener() {
            @Override
            public void onSuccess() {
                dialogWitnessInfo.dismiss();
                // The list is captured by the item-click callback, so the index it receives
                // selects the matching number to dial.
                List<String> list = new ArrayList<>();
                list.add("0000-00000000");
                list.add("0000-00000001");
                DialogUtils.showList(getSupportFragmentManager(), "联系电话", list, true, true, new DialogUtils.DialogItemClick() {
                    @Override
                    public void onClick(String string, int index) {
                        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                        // and leaves placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(index)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFail() {
                dialogWitnessInfo.dismiss();
            }
        });
    }

    @Override
    protected void initListener() {
        binding.btnOk.setOnClickListener(view -> {
            // Both extras default to 0 when the launching intent did not supply them, so the
            // request then goes out with serviceType 0 and willType 0.
            getWillId(getIntent().getIntExtra("serviceType", 0), getIntent().getIntExtra("type", 0));
        });
        binding.btnNo.setOnClickListener(view -> {
            dialogWitnessInfo.show(getSupportFragmentManager(), "");
        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * The data and location hooks are left empty; this screen does nothing on load or on location
     * results.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void locSuccess(String from) {

    }

    @Override
    protected void locFail(String from) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of request code 1001 and result 10101 is relayed. The same result code
        // goes to this activity's caller with an empty Intent, and this screen closes so the chain
        // unwinds together.
        if (requestCode == 1001) {
            if (resultCode == 10101) {
                setResult(10101, new Intent());
                finish();
            }
        }
    }

    /**
     * 获取遗嘱id
     */
    private void getWillId(int serviceType, int type) {
        // The will name joins the stored userName, "的" and the intent's title. For example,
        // userName "X" and title "自书遗嘱--自助服务" give "X的自书遗嘱--自助服务".
        Map<String, Object> body = new HashMap<>();
        body.put("serviceType", serviceType);
        body.put("willType", type);
        body.put("name", SPUtils.get("userName", "") + "的" + getIntent().getStringExtra("title"));
        RetrofitService.getRetrofit().getWillId(RetrofitService.createBodyByToken(body)).enqueue(new Callback<RespBeanT<DyingBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<DyingBean>> call, Response<RespBeanT<DyingBean>> response) {
                // A response with no body is treated like a network failure: the progress state is
                // dismissed and a toast is shown.
                if (response.body() == null) {
                    dismiss();
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                    return;
                }
                // Only the success code moves on; any other code leaves the screen as it is.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", getIntent().getIntExtra("type", 0));
                    bundle.putInt("serviceType", serviceType);
                    bundle.putInt("willId", response.body().getData().getWillId());
                    bundle.putString("title", getIntent().getStringExtra("title"));
                    // A linkStatus of -1 and isContinue false mark a newly created will.
                    // DyingManageFragment sends the item's own linkStatus and isContinue true when
                    // resuming an existing one.
                    bundle.putInt("linkStatus", -1);
                    bundle.putBoolean("isContinue", false);
                    startActivity(NavigatActivity.class, bundle);
                    // Finishing after the jump keeps this confirmation screen out of the back
                    // stack.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<DyingBean>> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
            }
        });
    }
}
