/*
 * Reads an NFC tag, asks the server about that chip, and lets the user carry an unwritten chip on
 * to CheckChipInActivity. initView sets up the adapter through Nfc_Main and stores the outcome in
 * nfcOk, which onResume and onPause check before they turn foreground dispatch on or off. Each
 * scanned tag reaches onNewIntent and goes to getChipInfo. When the response's unit matches the
 * "comId" extra and the chip has type -1, the response fills chipInfoBean and the detail views.
 * The submit button then sends comId, chipInfoBean and the uppercased UID to the next screen.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cn.sifang.module.sfnfc.Class_Nfc.Nfc_Main;
import cn.sifang.module.sfnfc.Class_public.HexString;

import com.alibaba.fastjson.JSONObject;
import com.peltaria.yinyuan.bean.ChipInfoBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityCheckChipInOneBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckChipInActivityOne extends BaseActivity {
    private ActivityCheckChipInOneBinding binding;


    private Nfc_Main Nfc_App;
    /**
     * Hex form of the most recent tag's ID, set in onNewIntent and read again when the submit
     * button is clicked.
     */
    private String UID;
    private int type=1;
    private int batchId = 0;
    private int templateId = 0;

    /**
     * Set only when the chip's unit matches comId; the submit handler forwards it as the "bean"
     * extra.
     */
    private ChipInfoBean chipInfoBean;
    @Override
    protected View attachLayout() {
        LayoutInflater inflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ActivityCheckChipInOneBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("识别电子标签");

        Nfc_App = new Nfc_Main();
        // Nfc_Adapter answers with a JSON string; its "result" and "resultmsg" keys are read
        // below.
        String result = Nfc_App.Nfc_Adapter(this);
        // The pending intent targets this same activity with SINGLE_TOP, so a tag found while this
        // screen is on top is delivered to onNewIntent instead of starting a new instance. The
        // system has to add the tag extras to it, which is why it is mutable. It is kept in a
        // static field that onResume later reads.
        Nfc_Main.pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        JSONObject jsonObject = JSONObject.parseObject(result);

        // Only "100" counts as success. Any other value opens the dialog, and nfcOk stays false,
        // so dispatch is never enabled.
        if (jsonObject.getString("result").equals("100")) {
            //成功
            ToastUtil.showShort(mContext, jsonObject.getString("resultmsg"));
            nfcOk = true;
        }else {
            NfcFail(jsonObject.getString("resultmsg")+",请再次靠近重新尝试");
        }
    }

    /**
     * The dialog's single button finishes the activity, because a screen whose NFC setup failed
     * has no way to read tags.
     */
    private void NfcFail(String msg){
        DialogUtils.showOneButton(this.getSupportFragmentManager(), "提醒",
                msg, "确定", false, false, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickYes() {
                        finish();
                    }

                    @Override
                    public void clickNo() {
                    }
                });
    }
    /**
     * Guards the dispatch calls so that Nfc_Main.mAdapter and its filters are only used after
     * setup reported success.
     */
    private boolean nfcOk = false;

    //页面恢复时开启NFC前台分发
    @Override
    protected void onResume() {
        super.onResume();
        // Android requires foreground dispatch to be enabled in onResume and disabled before
        // onPause returns. These two overrides keep that pairing.
        if(nfcOk){
            Nfc_Main.mAdapter.enableForegroundDispatch(this, Nfc_Main.pendingIntent,
                    Nfc_Main.intentFilters, Nfc_Main.techList);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(nfcOk){
            Nfc_Main.mAdapter.disableForegroundDispatch(this);
        }
    }
    @Override
    public void onNewIntent(Intent intent) {
        // The tag is kept in Nfc_Main's static field, where it is shared with the NFC helper.
        Nfc_Main.tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // The ID bytes become a hex string. getChipInfo uppercases it, so the letter case produced
        // here does not affect the request.
        UID = HexString.encodeHexStr(Nfc_Main.tag.getId(), true);
        getChipInfo(UID);
    }

    public void getChipInfo(String UID){
        // The progress indicator shown here is dismissed by every callback path below.
        show("请求中...",false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("cardUid", UID.toUpperCase());
        RetrofitService.getRetrofit().getChipInfo(RetrofitService.createBodyByToken(map))
                .enqueue(new Callback<RespBeanT<ChipInfoBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<ChipInfoBean>> call, Response<RespBeanT<ChipInfoBean>> response) {
                        dismiss();
                        // Retrofit gives a null body for non-2xx responses, so HTTP errors end in
                        // the same generic network message as connection failures.
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络错误，请稍后再试！");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            // The chip's unit is parsed to an int and compared with the comId
                            // extra. For example, sydw "12" matches comId 12. When the extra is
                            // missing, comId defaults to -1.
                            int sydw = Integer.parseInt(response.body().getData().getSydw());
                            int comId = getIntent().getIntExtra("comId",-1);
                            if (sydw == comId){
                                chipInfoBean = response.body().getData();
                                // Type -1 marks a chip that may still be written. Only in that
                                // case does the submit button appear with the chip details.
                                if (response.body().getData().getType()==-1){//写入标签
                                    binding.btnSubmit.setVisibility(View.VISIBLE);
                                    binding.tvUse.setText(response.body().getData().getCompanyName());
                                    binding.tvNotarial.setText(response.body().getData().getName());
                                    binding.tvTime.setText(response.body().getData().getCreateTime());
                                    binding.tvChipId.setText(UID.toUpperCase());

                                }else {
                                    // An already-written chip clears the details and hides submit,
                                    // so it cannot be passed on.
                                    binding.btnSubmit.setVisibility(View.GONE);
                                    binding.tvUse.setText("");
                                    binding.tvNotarial.setText("");
                                    binding.tvTime.setText("");
                                    binding.tvChipId.setText("");
                                    ToastUtil.showShort(mContext,"电子数据标签已写入数据，请更换其他电子标签！");
                                }
                            }else {
                                // On a unit mismatch only a toast is shown; the views, the button
                                // and chipInfoBean keep whatever the last matching scan set.
                                ToastUtil.showShort(mContext,"电子标签使用单位不匹配！");
                            }
                        }else {
                            dismiss();
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<ChipInfoBean>> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext, "网络错误，请稍后再试！");
                    }
                });
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Packs comId, the chip bean and the uppercased UID, starts CheckChipInActivity with
        // request code 1001, and then closes this screen.
        binding.btnSubmit.setOnClickListener(v -> {

             Bundle bundle = new Bundle();
             bundle.putInt("comId",getIntent().getIntExtra("comId",-1));
             bundle.putSerializable("bean",chipInfoBean);
             bundle.putString("UID",UID.toUpperCase());
             startActivityForResult(CheckChipInActivity.class, bundle,1001);

            finish();

        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
      // Result code 10101 on request 1001 closes this screen too; 10101 is the code that
      // CheckChipInActivityThree returns from its submit button.
      if (requestCode==1001){
          if (resultCode == 10101){
              finish();
          }
      }
    }
}
