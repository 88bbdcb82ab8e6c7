/*
 * Collects a team name and an optional image, then uploads them together as one multipart request.
 * The image-picker callback and the submit handler share fileMap. Picking stores the compressed
 * image under "imageFile", and submit sends whatever the map holds alongside the text fields, so
 * submitting without picking sends no file. Success records userType 1 locally, returns result
 * code 10101 to the caller and closes the screen. Any other outcome keeps the form open and shows
 * a message.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityScoreInfoBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.GlideCacheEngine;
import com.peltaria.yinyuan.utils.GlideEngine;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe 溯源信息录入
 */
public class ScoreInfoActivity extends BaseActivity {

    ActivityScoreInfoBinding binding;
    /**
     * The only key written to it is "imageFile", so picking a second image overwrites the first
     * instead of adding another file.
     */
    Map<String, File> fileMap;


    @Override
    protected View attachLayout() {
        binding = ActivityScoreInfoBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("申请开通溯源存证");
        // Created here rather than at declaration; both the picker callback and the submit handler
        // expect it to exist by the time they fire.
        fileMap = new HashMap<>();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // Tapping the logo opens the gallery limited to exactly one image (min and max both 1),
        // with camera capture available and compression enabled.
        binding.ivLogo.setOnClickListener(v -> {
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .isUseCustomCamera(false)
                    .minSelectNum(1)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .previewImage(true)
                    .isCamera(true)//是否开启拍照功能
                    .isCompress(true) // 是否压缩
                    .compressQuality(30)//压缩质量
                    .glideOverride(160, 160)//glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .openClickSound(true)// 是否开启点击声音
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {

                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The compressed path is used both for the preview and for the
                            // uploaded file, since compression is switched on above; the original
                            // path is not read.
                            LocalMedia media = result.get(0);
                            // The default image is shown while loading and also if the picked file
                            // cannot be loaded.
                            Glide.with(getActivity())
                                    .load(media.getCompressPath())
                                    .placeholder(R.mipmap.bg_default_img)
                                    .error(R.mipmap.bg_default_img)
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(binding.ivLogo);
                            fileMap.put("imageFile", new File(media.getCompressPath()));
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only logs; any image picked earlier stays in fileMap and
                            // will still be sent.
                            Log.i(TAG, "PictureSelector Cancel");
                        }
                    });

        });
        binding.btnSubmit.setOnClickListener(v -> {
            //保存信息

            if (StringUtils.isNullOrEmpty(binding.etName.getText().toString())) {
                ToastUtil.showShort(mContext, "团队名称不能为空！");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("companyName", binding.etName.getText().toString());
            // userId and token are read from SPUtils, falling back to 0 and an empty string when
            // nothing is stored.
            params.put("userId", SPUtils.get("userId", 0));
            params.put("token", SPUtils.get("token", ""));

            // Shows the progress message before enqueueing; both callback paths call dismiss() to
            // close it.
            show("提交中...", false);
            // Both the text params and fileMap are passed to createMultipartBodyByToken, so the
            // image and the fields go in the same request.
            RetrofitService.getRetrofit().saveCompanyUserInfo(RetrofitService.createMultipartBodyByToken(params, fileMap)).enqueue(new Callback<RespBeanT>() {
                @Override
                public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                    dismiss();
                    if (response.body() == null) {
                        ToastUtil.showShort(mContext, "网络错误，请稍后再试!");
                        return;
                    }
                    if (response.body().getCode() == Constant.RespMsg.Success.code) {
                        // Stores userType 1 before finishing, so the change is already saved when
                        // the caller receives the result.
                        SPUtils.put("userType", 1);
                        Intent intent = new Intent();
                        // The caller receives result code 10101 with an empty intent, so the code
                        // alone signals success.
                        setResult(10101, intent);
                        finish();
                    } else {
                        dismiss();
                        ToastUtil.showShort(mContext, response.body().getDes());
                    }
                }

                @Override
                public void onFailure(Call<RespBeanT> call, Throwable t) {
                    dismiss();
                    ToastUtil.showShort(mContext, "网络错误，请稍后再试!");
                }
            });
        });
    }
}
