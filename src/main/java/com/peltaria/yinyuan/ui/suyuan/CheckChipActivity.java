/*
 * Reads an NFC chip's ID and looks up on the server what the chip is bound to. initView sets up
 * the NFC adapter through Nfc_Main and records success in nfcOk. onResume and onPause then turn
 * foreground dispatch on and off, so tags reach onNewIntent only while this screen is in front.
 * onNewIntent shows the hex ID and calls getChipInfo, whose response fills the text fields and
 * chipInfoBean. The detail button reads that bean to build a web page link, and the history button
 * reads the displayed ID.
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
import com.peltaria.yinyuan.databinding.ActivityCheckChipBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.my.WebViewActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 芯片检测
 */
public class CheckChipActivity extends BaseActivity {

    private ActivityCheckChipBinding binding;

    /**
     * Used only to call Nfc_Adapter; the adapter, pending intent, filters, tech list and last tag
     * are all kept in static fields of Nfc_Main.
     */
    private Nfc_Main Nfc_App;

    /**
     * Set only when Nfc_Adapter reports result "100", and it guards both dispatch calls, so they
     * are skipped whenever NFC setup failed.
     */
    private boolean nfcOk = false;
    /**
     * Filled by the last successful lookup and set to null when a lookup returns a non-success
     * code; a network failure leaves the previous value in place.
     */
    private ChipInfoBean chipInfoBean;

    @Override
    protected View attachLayout() {
        binding = ActivityCheckChipBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("芯片检测");
        Nfc_App = new Nfc_Main();

        // Nfc_Adapter returns a JSON string, and only its result and resultmsg keys are read
        // below.
        String result = Nfc_App.Nfc_Adapter(CheckChipActivity.this);
        // Relaunches this same activity with SINGLE_TOP, so a scanned tag arrives through
        // onNewIntent on this instance rather than in a new one. It is stored in a static field of
        // Nfc_Main, which onResume passes on. Mutable, so that the tag can be filled in.
        Nfc_Main.pendingIntent = PendingIntent.getActivity(CheckChipActivity.this, 0,
                new Intent(CheckChipActivity.this, CheckChipActivity.this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The string "100" is the only result treated as success; any other value shows resultmsg
        // in a dialog whose button closes the activity.
        if (jsonObject.getString("result").equals("100")) {
            ToastUtil.showShort(mContext, jsonObject.getString("resultmsg"));
            nfcOk = true;
        } else {
            NfcFail(jsonObject.getString("resultmsg") + ",请再次靠近重新尝试");
        }

    }

    /**
     * Shows a one-button dialog, and pressing it finishes the activity, so a failed NFC setup does
     * not let the user stay on this screen. clickNo is empty because only the single button is
     * offered.
     */
    private void NfcFail(String result) {
        DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", result, "确定", false, false, new DialogUtils.DialogButtonClick() {
            @Override
            public void clickYes() {
                finish();
            }

            @Override
            public void clickNo() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android requires foreground dispatch to be enabled while the activity is resumed; it
        // routes tags that match Nfc_Main's filters and tech list through the stored pending
        // intent to onNewIntent.
        if (nfcOk) {
            Nfc_Main.mAdapter.enableForegroundDispatch(CheckChipActivity.this, Nfc_Main.pendingIntent, Nfc_Main.intentFilters, Nfc_Main.techList);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, because foreground dispatch must be disabled before the activity
        // leaves the foreground.
        if (nfcOk) {
            Nfc_Main.mAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {//读取返回数据
        // The tag is kept in Nfc_Main's static tag field and its ID bytes are hex-encoded. The
        // text is upper-cased here and again in getChipInfo, so the shown ID, the request value
        // and the history button's value all use the same case.
        Nfc_Main.tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        String cardNo = HexString.encodeHexStr(Nfc_Main.tag.getId(), true);//获取芯片ID
        binding.tvChipId.setText(cardNo.toUpperCase());

        getChipInfo(cardNo);
    }

    public void getChipInfo(String uid) {
        // Shows a progress message that each of the two callbacks dismisses.
        show("请求中...", false);
        HashMap<String, Object> params = new HashMap();
        params.put("cardUid", uid.toUpperCase());
        // The params are wrapped by createBodyByToken, and the call runs asynchronously, so the
        // views are updated only inside the callbacks.
        RetrofitService.getRetrofit().getChipInfo(RetrofitService.createBodyByToken(params)).enqueue(new Callback<RespBeanT<ChipInfoBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<ChipInfoBean>> call, Response<RespBeanT<ChipInfoBean>> response) {
                dismiss();
                // Success needs both a body and a code equal to Constant.RespMsg.Success.code. An
                // HTTP error with no body falls into the else branch and shows the generic network
                // message.
                if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                    chipInfoBean = response.body().getData();
                    binding.tvUse.setText(response.body().getData().getCompanyName());
                    binding.tvNotarial.setText(response.body().getData().getName());
                    binding.tvTime.setText(response.body().getData().getCreateTime());
                    binding.tvOther.setText(response.body().getData().getBz());
                    // Type -1 marks an unused chip, so llBb is hidden. Types 1 to 4 show llBb and
                    // a two-line label; for example, type 3 puts the template name and the batch
                    // name on the second line. Any other value leaves tvType unchanged.
                    if (response.body().getData().getType() == -1) {
                        binding.tvType.setText("未使用");
                        binding.llBb.setVisibility(View.GONE);
                    } else {
                        binding.llBb.setVisibility(View.VISIBLE);
                        switch (response.body().getData().getType()) {
                            case 1://公司
                                binding.tvType.setText("类型：公司\n数据关联：公司->" + response.body().getData().getCompanyName());
                                break;
                            case 2://种类商品
                                binding.tvType.setText("类型：种类商品\n数据关联：模板：->" + response.body().getData().getTemplateName());
                                break;
                            case 3://批次
                                binding.tvType.setText("类型：批次\n数据关联：模板->" + response.body().getData().getTemplateName()
                                        + "    批次->" + response.body().getData().getBatchName());
                                break;
                            case 4://特定商品
                                binding.tvType.setText("类型：特定商品\n数据关联：溯源数据->" + response.body().getData().getBatchName());
                                break;
                        }
                    }
                } else {
                    dismiss();
                    // Clearing chipInfoBean and every field keeps an earlier chip's details from
                    // showing next to a new ID that the server did not confirm.
                    chipInfoBean = null;
                    binding.tvUse.setText("");
                    binding.tvNotarial.setText("");
                    binding.tvTime.setText("");
                    binding.tvOther.setText("");
                    binding.tvType.setText("");
                    binding.llBb.setVisibility(View.GONE);
                    ToastUtil.showShort(mContext, response.body() != null ? response.body().getDes() : "网络错误，请稍后再试！");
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
        // Types 3 and 4 open the same batch page and differ only in title. The button is hidden
        // for an unused chip (-1).
        binding.btnDetail.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Type 1 appends getSydw to the company URL and uses the company name as the title,
            // and type 2 builds its link from the template ID.
            switch (chipInfoBean.getType()) {
                case 1://公司
                    bundle.putString("url", Constant.URL_E_COMPANY + chipInfoBean.getSydw());
                    bundle.putString("title", chipInfoBean.getCompanyName());
                    break;
                case 2://种类商品
                    bundle.putString("url", "https://trace.example/zsx-yy/template/detail?templateId=" + chipInfoBean.getTemplateId());
                    bundle.putString("title", "种类商品");
                    break;
                case 3://批次
                    bundle.putString("url", Constant.URL_E_BATCH + chipInfoBean.getSydw() + "&batchId=" + chipInfoBean.getBatchId());
                    bundle.putString("title", "批次");
                    break;
                case 4://特定商品
                    bundle.putString("url", Constant.URL_E_BATCH + chipInfoBean.getSydw() + "&batchId=" + chipInfoBean.getBatchId());
                    bundle.putString("title", "特定商品");
                    break;
            }
            startActivity(WebViewActivity.class, bundle);
        });
        binding.btnHistory.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the ID text exactly as displayed, so it matches the upper-case value sent in
            // the lookup.
            bundle.putString("cardUid", binding.tvChipId.getText().toString());
            startActivity(ReadChipLogListActivity.class, bundle);

        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }
}
