/*
 * Collects a company's details and submits them as one multipart request. The form has a logo
 * picked from photos, a business-licence photo taken with the OCR camera, and text fields that
 * licence recognition can fill in. Images are kept in fileMap under fixed form keys, and text
 * fields are read into a map at submit time. On a success code, the stored user type becomes 1 and
 * the activity closes with result code 10101. The OCR token is requested in initView, the native
 * camera helper is set up once the token arrives, and the helper is released in onDestroy.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.OCRCom;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityCompnayNewBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.view.PhotoSelect;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.FileUtil;
import com.peltaria.yinyuan.utils.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompnayNewActivity extends BaseLocActivity {
    /**
     * Upload files keyed by form field name: "logoFile" from the photo picker and "yyzzFile" from
     * the licence camera. Picking again under the same key replaces the earlier file, so the map
     * holds at most two entries.
     */
    Map<String,File> fileMap;
    /**
     * Set only after a successful licence capture; the submit check uses it to tell whether one of
     * fileMap's entries is the licence rather than a logo.
     */
    private String comPath;
    ActivityCompnayNewBinding binding;
    private Bundle bundle;


    @Override
    protected View attachLayout() {
        binding = ActivityCompnayNewBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("申请开通溯源存证");
        initAccessToken();
        // Both the picker callback and onActivityResult write into this map, so it must exist
        // before either can fire.
        fileMap=new HashMap<String,File>();
        bundle=new Bundle();

    }

    @Override
    protected void onDestroy() {
        // Frees what CameraNativeHelper.init set up after the token arrived, before the activity
        // itself is torn down.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                Log.d("mContext","licence方式获取token成功");
                // The native camera helper needs the licence held by the OCR singleton, so it is
                // set up only inside the token success callback.
                CameraNativeHelper.init(mContext, OCR.getInstance(mContext).getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int i, Throwable throwable) {
                        // native camera initialisation errors are ignored
                        switch (i) {
                            case 10:

                                break;
                            case 11:

                                break;
                            case 12:
                                break;
                            default:
                                break;
                        }
                    }
                });
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
                ToastUtil.showShort(mContext, "licence方式获取token失败" + ocrError.getMessage().toString());
            }
        }, getApplicationContext());
    }

    @Override
    protected void locSuccess(String s) {

    }

    @Override
    protected void locFail(String s) {

    }

    @Override
    protected void initListener() {
        // Checks run in a fixed order and stop at the first failure with a single toast. For
        // example, with only a licence captured, fileMap has one entry and comPath is set, so the
        // logo message shows. The legal person field is not checked and may be sent empty.
        binding.btnSubmit.setOnClickListener(v->{
            // the business licence photo alone does not count as a logo
            if(fileMap.size()==0||(fileMap.size()==1&& !StringUtils.isNullOrEmpty(comPath))){
                ToastUtil.showShort(mContext,"您还未选择公司LOGO！");
                return ;
            }
            if(StringUtils.isNullOrEmpty(binding.etName.getText().toString())){
                ToastUtil.showShort(mContext,"公司名称不能为空！");
                return ;
            }
            if(StringUtils.isNullOrEmpty(binding.etType.getText().toString())){
                ToastUtil.showShort(mContext,"公司类型不能为空！");
                return ;
            }
            if(StringUtils.isNullOrEmpty(binding.etId.getText().toString())){
                ToastUtil.showShort(mContext,"证件号不能为空！");
                return ;
            }
            if(StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())){
                ToastUtil.showShort(mContext,"手机号或存信号不能为空！");
                return ;
            }
            if(StringUtils.isNullOrEmpty(binding.etStart.getText().toString())){
                ToastUtil.showShort(mContext,"成立日期不能为空！");
                return ;
            }
            if(StringUtils.isNullOrEmpty(binding.etEnd.getText().toString())){
                ToastUtil.showShort(mContext,"有效期不能为空！");
                return ;
            }
            if(StringUtils.isNullOrEmpty(binding.etAddress.getText().toString())){
                ToastUtil.showShort(mContext,"地址不能为空！");
                return ;
            }
            creatCom();
        });
        // The picker result is taken as non-empty; its first item's compressed path is both shown
        // in the logo view and stored as the logo file.
        binding.ivLogo.setOnClickListener(v->{
            PhotoSelect.initPop(mContext, new PhotoSelect.OnClick() {
                @Override
                public void getLocalMedia(List<LocalMedia> result) {
                    Glide.with(getActivity()).load(result.get(0).getCompressPath()).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivLogo);
                    fileMap.put("logoFile",new File(result.get(0).getCompressPath()));
                }
            });
            PhotoSelect.showPop(binding.ll);
        });
        // The camera is told to write to the fixed file comImg.jpg, which onActivityResult reads
        // back. Storage permission is requested first when not yet granted. A denial opens the
        // permission settings page instead of the camera.
        binding.ivImgCompany.setOnClickListener(v->{
            if(XXPermissions.isGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Intent comIntent = new Intent(CompnayNewActivity.this, CameraActivity.class);
                comIntent.putExtra("outputFilePath", FileUtil.getSaveFile(mContext, "comImg.jpg").getAbsolutePath());
                comIntent.putExtra("contentType", "general");
                startActivityForResult(comIntent, 1001);
            }else{
                XXPermissions.with(mContext).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent comIntent = new Intent(CompnayNewActivity.this, CameraActivity.class);
                                comIntent.putExtra("outputFilePath", FileUtil.getSaveFile(mContext, "comImg.jpg").getAbsolutePath());
                                comIntent.putExtra("contentType", "general");
                                startActivityForResult(comIntent, 1001);
                            }
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                XXPermissions.startPermissionActivity(mContext);
                            }
                        });
            }
        });
        // Leaving by the toolbar back button still reports RESULT_OK to the caller.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                Intent intent=new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The path is rebuilt the same way the camera was told to write it, rather than read
            // from the returned Intent.
            comPath = FileUtil.getSaveFile(getApplicationContext(), "comImg.jpg").getAbsolutePath();
            OcrRequestParams param = new OcrRequestParams();
            param.setImageFile(new File(comPath));
            // The licence is stored before recognition starts, so it is still uploaded if OCR
            // fails and the fields are filled by hand.
            fileMap.put("yyzzFile",new File(comPath));
            OCR.getInstance(getActivity()).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
                @Override
                public void onResult(OcrResponseResult result) {
                    // Memory and disk caching are skipped because every capture reuses comImg.jpg;
                    // a cached copy would show the previous photo.
                    Glide.with(getActivity()).load(comPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).into(binding.ivImgCompany);
                    OCRCom ocrCom= JSONObject.parseObject(result.getJsonRes(), OCRCom.class);
                    // Each field is overwritten with the recognised words, or with an empty string
                    // when those words are null. Text typed before the capture is replaced.
                    binding.etName.setText(ocrCom.getWords_result().get单位名称().getWords()==null?"":ocrCom.getWords_result().get单位名称().getWords());
                    binding.etAddress.setText(ocrCom.getWords_result().get地址().getWords()==null?"":ocrCom.getWords_result().get地址().getWords());
                    binding.etStart.setText(ocrCom.getWords_result().get成立日期().getWords()==null?"":ocrCom.getWords_result().get成立日期().getWords());
                    binding.etType.setText(ocrCom.getWords_result().get类型().getWords()==null?"":ocrCom.getWords_result().get类型().getWords());
                    binding.etEnd.setText(ocrCom.getWords_result().get有效期().getWords()==null?"":ocrCom.getWords_result().get有效期().getWords());
                    binding.etId.setText(ocrCom.getWords_result().get社会信用代码().getWords()==null?"":ocrCom.getWords_result().get社会信用代码().getWords());
                    binding.etLegalName.setText(ocrCom.getWords_result().get法人().getWords()==null?"":ocrCom.getWords_result().get法人().getWords());
                }

                @Override
                public void onError(OCRError error) {
                    ToastUtil.showShort(mContext,error.getMessage());
                }
            });

        }else if(requestCode==1002 && resultCode==RESULT_OK){
            // This branch finishes with RESULT_OK and an empty Intent.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Builds the text part of the request from stored preferences and the form fields, shows a
     * progress message, and sends it with fileMap. Both callbacks dismiss the progress message
     * before acting on the result.
     */
    private void creatCom() {
        Map<String, Object> map=new HashMap<String, Object>();
        // User id and token come from stored preferences, with 0 and an empty string when nothing
        // is stored.
        map.put("userId", SPUtils.get("userId",0));
        map.put("token",SPUtils.get("token",""));
        map.put("lxrPhone",binding.etPhone.getText().toString());
        map.put("companyName",binding.etName.getText().toString());
        map.put("companyType",binding.etType.getText().toString());
        map.put("frName",binding.etLegalName.getText().toString());
        map.put("companyAddress",binding.etAddress.getText().toString());
        map.put("companyDate",binding.etStart.getText().toString());
        map.put("companyExpireDate",binding.etEnd.getText().toString());
        map.put("companySn",binding.etId.getText().toString());
        show("提交中...",false);
        // The text map and fileMap are merged into one multipart body, and the call runs
        // asynchronously, reporting back through the callbacks below.
        RetrofitService.getRetrofit().saveCompanyUserInfo(RetrofitService.createMultipartBodyByToken(map,fileMap)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                // Retrofit leaves the body null for a non-success HTTP status, so that case gets
                // the same network-error toast as a failed call.
                if(response.body()==null){
                    ToastUtil.showShort(mContext,"网络错误，请稍后再试!");
                    return;
                }
                // Only the success code marks the user type as 1 and closes with result 10101. Any
                // other code keeps the form open and shows the server's description.
                if(response.body().getCode()== Constant.RespMsg.Success.code){
                    SPUtils.put("userType",1);
                    Intent intent=new Intent();
                    setResult(10101,intent);
                    finish();
                }else{
                    ToastUtil.showShort(mContext,response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext,"网络错误，请稍后再试!");
            }
        });

    }


}
