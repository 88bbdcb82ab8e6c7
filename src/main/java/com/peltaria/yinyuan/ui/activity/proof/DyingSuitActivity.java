/*
 * Records where a will is made, requesting a location twice, once to pre-fill the form and once
 * before sending it. The location tag routes locSuccess: "init" fills the coordinates and address
 * fields, "submit" posts the address through submit, and "submitSignImg" uploads the signature
 * image and then opens the returned PDF. Agreement boxes are ticked in onActivityResult when their
 * web pages return 10101. The second agreement is enforced only when the stored country is not 中国.
 * A loading dialog opened on the submit tap is closed by the request callbacks or by locFail.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.PdfDyingBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityDyingSuitBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.pdf.PdfLookActivity;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.other.WebDyingActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DownloadUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.utils.FileUtils;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DyingSuitActivity extends BaseLocActivity {

    /**
     * Local path of the signature image that submitSignImg uploads as "imgFile".
     */
    private String pathSign;

    private ActivityDyingSuitBinding binding;

    @Override
    protected View attachLayout() {
        binding = ActivityDyingSuitBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("立遗嘱人选择");

        // Pre-fills the form; if location fails, locFail only dismisses the dialog and the fields
        // stay empty.
        startLoc("init");
    }

    @Override
    protected void initListener() {
        binding.tvTalk.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_DYING_TALK);
            bundle.putString("title", "遗嘱固证告知书");
            startActivityForResult(WebDyingActivity.class, bundle, 1001);
        });

        binding.tvLegal.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_DYING_LEGAL);
            bundle.putString("title", "民事关系法律适用告知书");
            startActivityForResult(WebDyingActivity.class, bundle, 1002);
        });

        // The checks run in order: region, detail address, first agreement, then the second
        // agreement when needed. The first failed check shows a toast and stops.
        binding.btnSubmit.setOnClickListener(view -> {
            if (StringUtils.isNullOrEmpty(binding.etAddress.getText().toString())) {
                ToastUtil.showShort(mContext, "请点击选择立遗嘱行为地!");
                return;
            }

            if (StringUtils.isNullOrEmpty(binding.erAddressDetail.getText().toString())) {
                ToastUtil.showShort(mContext, "请输入详细地址（国家、省、市、区、街道）!");
                return;
            }

            if (!binding.cbOne.isChecked()) {
                ToastUtil.showShort(mContext, "请先阅读并同意《遗嘱固证告知书》");
                return;
            }

            // With a stored country of 中国 the second box is optional. An empty or other country
            // makes it required.
            if (!SPUtils.get("country", "").equals("中国")) {
                if (!binding.cbTwo.isChecked()) {
                    ToastUtil.showShort(mContext, "请阅读并同意《民事关系法律适用告知书》");
                    return;
                }
            }

            // The dialog stays open through the second location request and is closed by submit's
            // callbacks or by locFail.
            show("提交中...", true);

            startLoc("submit");
        });

        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                DyingSuitActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10101 ticks a box. Request 1001 maps to cbOne and 1002 to cbTwo.
        if (requestCode == 1001 && resultCode == 10101) {
            binding.cbOne.setChecked(true);
        } else if (requestCode == 1002 && resultCode == 10101) {
            binding.cbTwo.setChecked(true);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Uploads the signature image as multipart form data with the evidence ids. The server returns
     * an encrypted PDF path, which is deciphered, downloaded and previewed for signing-flow
     * submission.
     */
    private void submitSignImg() {
        HashMap<String, Object> param = new HashMap();
        param.put("evidenceType", getIntent().getIntExtra("evidenceType", 0));
        // evidenceId is sent as a string while the other two fields are integers, and all three
        // fall back to 0 when missing from the intent.
        param.put("evidenceId", Integer.toString(getIntent().getIntExtra("evidenceId", 0)));
        param.put("deliverType", getIntent().getIntExtra("deliverType", 0));

        Map fileMap = new HashMap();
        fileMap.put("imgFile", new File(pathSign));

        show("提交中...", false);

        RetrofitService.getRetrofit().getDyingPdf(RetrofitService.createMultipartBody(param, fileMap))
                .enqueue(new Callback<RespBeanT<PdfDyingBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<PdfDyingBean>> call, Response<RespBeanT<PdfDyingBean>> response) {
                        dismiss();

                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            // The local signature image is removed only after a successful upload.
                            FileUtils.deleteFile((File) fileMap.get("imgFile"));
                            DownloadUtils.download(mContext, Constant.path, getSupportFragmentManager(),
                                    "https://yzt.example/zsx-yy//view?filePath=" + Base64DESUtils.deciphering(response.body().getData().getFilePath()), true, new DownloadUtils.DownLoadListener() {
                                        @Override
                                        public void down() {
                                            Bundle bundle = new Bundle();
                                            // The file name is everything after the last slash of
                                            // the deciphered path, so "dir/sub/apply.pdf" gives
                                            // "apply.pdf", matching where DownloadUtils saved it
                                            // under Constant.path.
                                            String filename = Base64DESUtils.deciphering(response.body().getData().getFilePath()).substring(Base64DESUtils.deciphering(response.body().getData().getFilePath()).lastIndexOf("/") + 1, Base64DESUtils.deciphering(response.body().getData().getFilePath()).length());
                                            bundle.putString("filePath", Constant.path + filename);
                                            bundle.putString("title", "保管申请表预览");
                                            // These extras tell PdfLookActivity which will and
                                            // type the preview belongs to. The result comes back
                                            // under request 1007, which onActivityResult here does
                                            // not handle.
                                            bundle.putInt("typeSubmit", 1);
                                            bundle.putInt("type", getIntent().getIntExtra("type", 0));
                                            bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
                                            bundle.putBoolean("isSign", false);
                                            startActivityForResult(PdfLookActivity.class, bundle, 1007);
                                        }
                                    });
                        } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                        } else {
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<PdfDyingBean>> call, Throwable t) {
                        dismiss();
                        // On failure the local upload files are deleted, so a retry needs a new
                        // signature image.
                        FileUtils.deleteFile((File) fileMap.get("imgFile"));
                        FileUtils.deleteFile((File) fileMap.get("videoFile"));
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
    }

    @Override
    protected void locSuccess(String tag) {
        // Dispatch by the tag passed to startLoc. An unknown tag is ignored.
        if (tag.equals("init")) {
            binding.tvLonLat.setText(SPUtils.get("lon", "") + "  " + SPUtils.get("lat", ""));

            // The region field is country, province, city and area joined with no separator.
            binding.etAddress.setText(SPUtils.get("country", "")
                    + SPUtils.get("province", "")
                    + SPUtils.get("city", "")
                    + SPUtils.get("area", ""));


            // Strips each region part from the full stored address, everywhere it occurs. For
            // example, "CountryProvinceCityArea Road 5" with those four parts gives " Road 5",
            // leaving only the street detail.
            binding.erAddressDetail.setText(SPUtils.get("address", "")
                    .replace(SPUtils.get("country", ""), "")
                    .replace(SPUtils.get("province", ""), "")
                    .replace(SPUtils.get("city", ""), "")
                    .replace(SPUtils.get("area", ""), ""));
        } else if (tag.equals("submit")) {
            submit();
        } else if (tag.equals("submitSignImg")) {
            submitSignImg();
        }
    }

    private void submit() {
        HashMap<String, Object> param = new HashMap();
        param.put("willId", getIntent().getIntExtra("willId", 0));
        param.put("willLocation", binding.etAddress.getText().toString());
        // Mode and effect are always sent empty from this screen.
        param.put("willMode", "");
        param.put("willEffect", "");
        param.put("address", binding.erAddressDetail.getText().toString());

        RetrofitService.getRetrofit().saveDyingSuit(RetrofitService.createBodyByToken(param)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                    return;
                }
                // On success the caller receives 10101 with the combined region and detail address
                // under "address".
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    Intent intent = new Intent();
                    DyingSuitActivity.this.setResult(10101, intent);
                    intent.putExtra("address", binding.etAddress.getText().toString() + binding.erAddressDetail.getText().toString());
                    DyingSuitActivity.this.finish();
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
            }
        });
    }

    @Override
    protected void locFail(String tag) {
        // Closes whichever loading dialog is open. For a failed submit location no request is
        // sent, and no message is shown.
        dismiss();
    }
}
