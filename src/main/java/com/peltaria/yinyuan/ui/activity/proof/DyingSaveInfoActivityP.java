/*
 * Collects and submits the custody option for a paper will, requiring the user to accept three
 * custody agreements before continuing. initView reads the will info and launch extras and
 * registers a two-choice popup, and each choice writes its label into tvPeople. The submit tap
 * checks the three agreement boxes and builds the request map. When launched with from "detail",
 * it requests a location and locSuccess posts the map through submit. When launched with from
 * "change", it returns willId and saveOption to the caller without any network call. Each
 * agreement box is ticked in onActivityResult when its web page returns 10101.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityDyingSaveInfoPBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.pdf.PdfLookActivity;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.other.WebDyingActivity;
import com.peltaria.yinyuan.ui.view.DyingSavePopP;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DownloadUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DyingSaveInfoActivityP extends BaseLocActivity {

    /**
     * Both are filled in initView from the intent extras of the same names, and become -1 when the
     * extra is absent.
     */
    private int type = 0;
    private int serviceType = 0;

    private ProofDetailBean.WillInfoBean willInfoBean;

    private ActivityDyingSaveInfoPBinding binding;

    private String urlSaveVideo;
    private String urlSaveDyingVideo;

    /**
     * Launch mode read from the "from" extra; the submit tap acts only for "detail" or "change"
     * and does nothing for any other value.
     */
    private String from;

    /**
     * Built on each submit tap and read later by locSuccess, so it must be assigned before
     * startLoc is called.
     */
    private HashMap map;

    @Override
    protected View attachLayout() {
        binding = ActivityDyingSaveInfoPBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("纸质遗嘱保管信息");

        // The "save" extra must be present. Its saveOption only pre-fills the label when
        // non-empty, so otherwise the layout's default text stays and is what gets submitted.
        willInfoBean = (ProofDetailBean.WillInfoBean) getIntent().getSerializableExtra("save");
        if (!StringUtils.isNullOrEmpty(willInfoBean.getSaveOption())) {
            binding.tvPeople.setText(willInfoBean.getSaveOption());
        }

        serviceType = getIntent().getIntExtra("serviceType", -1);
        type = getIntent().getIntExtra("type", -1);
        from = getIntent().getStringExtra("from");

        // Both popup choices overwrite tvPeople, and that text is the saveOption value sent on
        // submit or returned on change.
        DyingSavePopP.initPop(mContext, new DyingSavePopP.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvPeople.setText("芯片封装并密封");
            }

            @Override
            public void onclickTwo() {
                binding.tvPeople.setText("普通密封");
            }
        });
    }

    @Override
    protected void initListener() {
        // The boxes are checked in order, and the first one left unticked shows its agreement name
        // and stops the submit.
        binding.btnSubmit.setOnClickListener(view -> {

            if (!binding.cbProfessionalOne.isChecked()) {
                ToastUtil.showShort(mContext, "请先阅读并同意《" + "保管告知书（录像资料、密封遗嘱）" + "》");
                return;
            }

            if (!binding.cbProfessionalTwo.isChecked()) {
                ToastUtil.showShort(mContext, "请先阅读并同意《" + "保管协议（录像资料）" + "》");
                return;
            }

            if (!binding.cbProfessionalHree.isChecked()) {
                ToastUtil.showShort(mContext, "请先阅读并同意《" + "保管协议（密封遗嘱）" + "》");
                return;
            }

            map = new HashMap();
            // willId becomes 0 when the launching intent did not supply it.
            map.put("willId", getIntent().getIntExtra("willId", 0));
            map.put("saveOption", binding.tvPeople.getText().toString());

            if (from.equals("detail")) {
                // Location must succeed before the request is sent. locFail is empty, so a failed
                // location sends nothing and shows no message.
                startLoc(null);
            } else if (from.equals("change")) {
                Intent intent = new Intent();
                intent.putExtra("willId", getIntent().getIntExtra("willId", 0));
                intent.putExtra("saveOption", binding.tvPeople.getText().toString());
                // Result code 10101 is the success code that the callers and onActivityResult in
                // this code compare against.
                DyingSaveInfoActivityP.this.setResult(10101, intent);
                DyingSaveInfoActivityP.this.finish();
            }
        });

        binding.llPeople.setOnClickListener(view -> {
            DyingSavePopP.showPop(binding.llPeople);
        });

        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                DyingSaveInfoActivityP.this.finish();
            }
        });

        // Each agreement link opens the web page with its own request code, so onActivityResult
        // can tell which box to tick.
        binding.tvProfessionalOne.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_VIDEO_P_TALK);
            bundle.putString("title", "保管告知书（录像资料、密封遗嘱）");
            startActivityForResult(WebDyingActivity.class, bundle, 1002);
        });

        binding.tvProfessionalTwo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_VIDEO_XY);
            bundle.putString("title", "保管协议（录像资料）");
            startActivityForResult(WebDyingActivity.class, bundle, 1004);
        });

        binding.tvProfessionalHree.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_YZ_XY);
            bundle.putString("title", "保管协议（密封遗嘱）");
            startActivityForResult(WebDyingActivity.class, bundle, 1005);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10101 ticks a box, so backing out of the page leaves it unticked. Request
        // 1002 maps to box one, 1004 to box two and 1005 to box three.
        if(requestCode == 1002 && resultCode == 10101){
            binding.cbProfessionalOne.setChecked(true);
        }else if(requestCode == 1004 && resultCode == 10101){
            binding.cbProfessionalTwo.setChecked(true);
        }else if(requestCode == 1005 && resultCode == 10101){
            binding.cbProfessionalHree.setChecked(true);
        }
    }

    /**
     * Downloads the PDF into Constant.path and opens it once the download finishes. The local name
     * is the text after the last slash, so "a/b/terms.pdf" is opened as Constant.path +
     * "terms.pdf".
     */
    private void openPdfXy(String url, String title) {
        String filename = url.substring(url.lastIndexOf("/") + 1, url.length());
        DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(), url, true, new DownloadUtils.DownLoadListener() {
            @Override
            public void down() {
                Bundle bundle = new Bundle();
                bundle.putString("filePath", Constant.path + filename);
                bundle.putString("title", title);
                startActivity(PdfLookActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void locSuccess(String tag) {
        submit(map);
    }

    private void submit(HashMap map) {
        show("提交中...", false);
        RetrofitService.getRetrofit().saveInfo(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                // A null body, such as an error status with no parsed body, is reported as a
                // connection failure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                // On success the caller gets 10101 and this screen closes. On TimeOut the server
                // message is shown on the way to login, and any other code shows only the server
                // message.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    Intent intent = new Intent();
                    DyingSaveInfoActivityP.this.setResult(10101, intent);
                    DyingSaveInfoActivityP.this.finish();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void locFail(String tag) {

    }
}
