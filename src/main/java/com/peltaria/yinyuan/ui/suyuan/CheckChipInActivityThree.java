/*
 * Writes an encrypted payload onto an NFC tag and then records that write on the server. initData
 * builds the shared map from intent extras. The map serves both as the JSON written to the tag and
 * as the body of the inChip request. A scanned tag is used only if its uppercased UID equals the
 * "UID" extra. getChipInfo then checks that the chip is unwritten, writes the payload, and on a
 * confirmed write calls inInfo. Once inInfo succeeds, the submit button returns result 10101. NFC
 * setup and dispatch follow the same nfcOk pattern as the first chip screen.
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
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.ChipFailBean;
import com.peltaria.yinyuan.bean.ChipInfoBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityCheckChipInThreeBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckChipInActivityThree extends BaseActivity {
    private ActivityCheckChipInThreeBinding binding;
    private Nfc_Main Nfc_App;
    private String UID;
    private  boolean nfcOk = false;
    /**
     * Built once in initData and read by both getChipInfo and inInfo, so the tag contents and the
     * server record carry the same values.
     */
    private HashMap map = new HashMap();
    @Override
    protected View attachLayout() {
        LayoutInflater inflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ActivityCheckChipInThreeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("电子标签数据写入");
        binding.tvText.setText(getIntent().getStringExtra("text"));
        Nfc_App = new Nfc_Main();
        String result = Nfc_App.Nfc_Adapter(this);
        Nfc_Main.pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        JSONObject jsonObject = JSONObject.parseObject(result);

        if (jsonObject.getString("result").equals("100")) {
            //成功
            ToastUtil.showShort(mContext, jsonObject.getString("resultmsg"));
            nfcOk = true;
        }else {
            // Failure opens a dialog whose button closes the screen; nfcOk stays false, so no tag
            // is ever dispatched here.
            NfcFail(jsonObject.getString("resultmsg")+",请再次靠近重新尝试");
        }
    }

    @Override
    protected void initData() {

        // onNewIntent compares the uppercased scanned UID against this same extra, so a match is
        // possible only if the caller passes the UID in uppercase.
        map.put("cardUid",getIntent().getStringExtra("UID"));
        map.put("type",getIntent().getIntExtra("type",0));
       // Which keys are added depends on type. For example, type 3 with templateId 5 and batchId 7
       // gives {cardUid, type:3, templateId:5, batchId:7, bz}. Type 1 adds "com", with -1 as its
       // default. Any other value, including the default 0, adds nothing here.
       switch (getIntent().getIntExtra("type",0)){
           case 4:
               map.put("batchId",getIntent().getIntExtra("batchId",0));
               break;
           case 3:
               map.put("templateId",getIntent().getIntExtra("templateId",0));
               map.put("batchId",getIntent().getIntExtra("batchId",0));
               break;
           case 2:
               map.put("templateId",getIntent().getIntExtra("templateId",0));
               break;
           case 1:
               map.put("com",getIntent().getIntExtra("com",-1));
               break;
       }
        map.put("bz",getIntent().getStringExtra("bz"));
    }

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

    //页面恢复时开启NFC前台分发
    @Override
    protected void onResume() {
        super.onResume();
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
        Nfc_Main.tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        UID = HexString.encodeHexStr(Nfc_Main.tag.getId(), true);
        // A tag other than the expected one only gets a toast; nothing is written.
        if (UID.toUpperCase().equals(getIntent().getStringExtra("UID"))){
            getChipInfo(UID.toUpperCase());
        }else {
            ToastUtil.showShort(mContext,"电子数据标签编号不同，请选择正确的电子标签写入！");
        }
        
    }



    public void getChipInfo(String UID){
        show("请求中...",false);
        // This request map is separate from the shared map: the lookup sends only cardUid.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cardUid", UID.toUpperCase());
        RetrofitService.getRetrofit().getChipInfo(RetrofitService.createBodyByToken(params))
                .enqueue(new Callback<RespBeanT<ChipInfoBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<ChipInfoBean>> call, Response<RespBeanT<ChipInfoBean>> response) {
                        dismiss();
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络错误，请稍后再试！");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {

                            // Type -1 means the chip has not been written yet; any other type is
                            // refused with a toast.
                            if (response.body().getData().getType()==-1){//写入标签
                                String jsonText = new JSONObject(map).toString();

                                // The payload is the encrypted JSON followed by the "|-" marker. A
                                // write counts as successful when nfc_write's returned string
                                // contains that payload. The check encrypts the text a second
                                // time, so it relies on encryption giving the same output for the
                                // same input.
                                String s1=Nfc_App.nfc_write(Base64DESUtils.encryption(jsonText)+"|-");
                                if (s1.contains(Base64DESUtils.encryption(jsonText)+"|-")) {
                                    //写入成功
                                    inInfo();
                                }else {
                                    //写入失败
                                    binding.tvResult.setTextColor(getResources().getColor(R.color.red));
                                    // On failure the returned string is parsed as JSON, and its
                                    // resultmsg is shown in red.
                                    ChipFailBean failBean = JSONObject.parseObject(s1, ChipFailBean.class);
                                    binding.tvResult.setText("写入失败！"+failBean.getResultmsg());
                                }
                            }else {
                                ToastUtil.showShort(mContext,"电子数据标签已写入数据，请更换其他电子标签！");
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

    /**
     * Sends the shared map to inChip. It is called only after the tag write is confirmed, and only
     * a successful answer reveals the submit button.
     */
    public void inInfo(){
        show("请求中...",false);
        RetrofitService.getRetrofit().inChip(RetrofitService.createBodyByToken(map))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        dismiss();
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络错误，请稍后再试！");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            binding.btnSubmit.setVisibility(View.VISIBLE);
                            binding.tvResult.setTextColor(getResources().getColor(R.color.green));
                            binding.tvResult.setText("写入成功！");
                        }else {
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext, "网络错误，请稍后再试！");
                    }
                });
    }
    @Override
    protected void initListener() {
        binding.btnSubmit.setOnClickListener(v -> {

                // 10101 is the code the first chip screen checks for request 1001 before it closes
                // itself.
                setResult(10101, new Intent());

            finish();

        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }


}
