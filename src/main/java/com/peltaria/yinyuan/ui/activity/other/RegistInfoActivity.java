/*
 * Runs account registration: it collects a phone number, password, both sides of an ID card read
 * by the Baidu OCR camera, and a list of personal photos, then uploads them as one multipart
 * request. A new card image flows through onActivityResult into recIDCard. The front side then
 * goes through checkPhoneOrId before frontPath is set and the name, number and address are filled
 * in; the back side sets backPath only if its expiry date passes. The submit button validates the
 * form, checks each photo's SHA-256 and fills map, fileMap and filesPhoto, then calls startLoc.
 * Only the later locSuccess callback calls submit(), which reads those shared fields.
 */
package com.peltaria.yinyuan.ui.activity.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.adapter.GridImageAdapter;
import com.peltaria.yinyuan.bean.UserBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityRegistInfoBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.proof.VideoPlayActivity;
import com.peltaria.yinyuan.ui.view.DialogRegister;
import com.peltaria.yinyuan.ui.view.SelectIdType;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DateUtil;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.FileUtil;
import com.peltaria.yinyuan.utils.FullyGridLayoutManager;
import com.peltaria.yinyuan.utils.GlideCacheEngine;
import com.peltaria.yinyuan.utils.GlideEngine;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.peltaria.yinyuan.utils.Sha256;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lina.baselibs.utils.Common;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistInfoActivity extends BaseLocActivity {
    /**
     * Both card sides use this one request code; onActivityResult tells them apart by the
     * "contentType" extra returned by the camera.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    private ActivityRegistInfoBinding binding;
    private String imgPhoto;
    /**
     * Holds the personal photos together with a parallel list of hashes, read by index through
     * getHash(i); the submit check depends on the two lists staying aligned.
     */
    GridImageAdapter adapterPhoto;
    /**
     * Rebuilt on each submit click from only those photos whose file still exists and whose hash
     * still matches.
     */
    private List<File> filesPhoto;
    private DialogRegister dialogRegister;
    /**
     * The two ID card images, keyed by the multipart part names the register request uses.
     */
    private Map<String, File> fileMap;
    /**
     * Form fields built by the submit button and read later by submit(), after the location
     * callback.
     */
    private HashMap map;
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    /**
     * frontPath and backPath stay null until recognition of that side succeeds, and they are reset
     * to null whenever a new capture returns, so the submit button refuses to proceed while either
     * is missing.
     */
    private String frontPath, backPath, idFront, idBack;
    /**
     * isSubmit is reset on each submit click and cleared by any photo that fails verification;
     * isFouse gates the phone check on focus loss, and is set true on focus gain or network
     * failure and false when a phone check starts.
     */
    private boolean isSubmit = true, isFouse = true;

    /**
     * Opens the system camera through PictureSelector for a single image and hands the captured
     * list straight to the adapter, then redraws the grid; this listener is passed to the
     * adapter's constructor.
     */
    private GridImageAdapter.onAddPicClickListener takePhoto = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(getActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .isUseCustomCamera(false)
                    .minSelectNum(1)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .previewImage(true)
                    .isCamera(true)
                    .compressQuality(40)
                    .glideOverride(160, 160)
                    .openClickSound(true)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            adapterPhoto.setList(result);
                            adapterPhoto.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                            Log.i(TAG, "PictureSelector Cancel");
                        }
                    });
        }
    };

    @Override
    protected View attachLayout() {
        // Every other method reads views through binding, so they all depend on this inflation
        // having happened first.
        binding = ActivityRegistInfoBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("账号注册");
        //证件类型适配
        SelectIdType.initPop(mContext, new SelectIdType.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvIdType.setText("身份证");
            }

            @Override
            public void onclickTwo() {
                ToastUtil.showLong(mContext, "暂不支持");
            }

            @Override
            public void onclickThree() {
                ToastUtil.showLong(mContext, "暂不支持");
            }
        });


        // Three-column photo grid with 8dp spacing; nested scrolling is off so the grid does not
        // scroll on its own inside the page.
        adapterPhoto = new GridImageAdapter(getContext(), takePhoto);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.rvPhoto.setLayoutManager(manager);
        int spanCount = 3;
        int spacing = ScreenUtils.dip2px(getContext(), 8);
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        binding.rvPhoto.setAdapter(adapterPhoto);
        binding.rvPhoto.setNestedScrollingEnabled(false);

        // Starts the OCR token request at screen setup; recIDCard later uses the same OCR
        // singleton, and the native camera helper is only initialised once this token arrives.
        initAccessToken();
    }

    @Override
    protected void onDestroy() {
        // Frees the native camera helper set up in initAccessToken before the superclass tears the
        // screen down.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * Asks the OCR SDK for an access token using the app license. On success it initialises
     * CameraNativeHelper with that license, which the camera launches depend on through their
     * "nativeEnable" extras. None of the listed init error codes leads to any action here.
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                Log.d("mContext", "licence方式获取token成功");
                //应用license方式调用
                CameraNativeHelper.init(mContext, OCR.getInstance(mContext).getLicense(),
                        new CameraNativeHelper.CameraNativeInitCallback() {
                            @Override
                            public void onError(int errorCode, Throwable e) {
                                switch (errorCode) {
                                    case 10:
                                        break;
                                    case 11:
                                        break;
                                    case 12:
                                        break;
                                    default:
                                        String s = String.valueOf(errorCode);
                                }
                            }
                        });
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                // The token failure only shows a toast; nothing retries, so later card recognition
                // runs without a token.
                ToastUtil.showShort(mContext, "licence方式获取token失败" + error.getMessage().toString());
            }
        }, getApplicationContext());
    }


    @Override
    protected void initData() {
    }


    @Override
    protected void initListener() {
        // Tapping a grid item opens a video player when PictureSelector reports mime group 2, and
        // an image viewer otherwise; in both cases the Android Q copy path is used when it is
        // non-empty, otherwise the original path.
        adapterPhoto.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapterPhoto.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                switch (PictureMimeType.getMimeType(pictureType)) {
                    case 2:
                        // play video
                        Bundle bundle = new Bundle();
                        bundle.putString("url", TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        bundle.putString("title", "音视频播放");
                        startActivity(VideoPlayActivity.class, bundle);
                        break;
                    default:
                        //查看图片
                        DialogUtils.showImageView(mContext, TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), getSupportFragmentManager());
                        break;
                }
            }
        });

        // Validation runs in a fixed order: phone empty, phone length, password empty, password
        // format, front card, back card. The first failure shows a toast and stops the handler.
        binding.btnSubmit.setOnClickListener(v -> {
            if (StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())) {
                ToastUtil.showShort(mContext, "请输入电话号码!");
                return;
            }
            // Only the character count is checked here; for example "1380013800" (10 characters)
            // is rejected, while any 11 characters pass.
            if (binding.etPhone.getText().toString().length() != 11) {
                ToastUtil.showShort(mContext, "请输入正确的电话号码!");
                return;
            }
            if (StringUtils.isNullOrEmpty(binding.etPsw.getText().toString())) {
                ToastUtil.showShort(mContext, "请输入账户密码");
                return;
            }
            if (!OtherUtils.isPassword(binding.etPsw.getText().toString())) {
                ToastUtil.showShort(mContext, "密码必须为6-12位的字母+数字密码");
                return;
            }

            // frontPath is only set after the OCR read and the server's ID check both succeed, so
            // this also blocks submission while that check is pending or after it has failed.
            if (StringUtils.isNullOrEmpty(frontPath)) {
                ToastUtil.showShort(mContext, "请添加证件正面照片!");
                return;
            }
            if (StringUtils.isNullOrEmpty(backPath)) {
                ToastUtil.showShort(mContext, "请添加证件背面照片!");
                return;
            }

            // Each photo is re-checked on every click: it is resolved to a file, must still exist,
            // and must hash to the value stored for its index. Matches go into filesPhoto; any
            // miss clears isSubmit and shows a dialog whose confirm removes that photo and its
            // hash.
            isSubmit = true;
            filesPhoto = new ArrayList<>();
            for (int i = 0; i < adapterPhoto.getData().size(); i++) {
                LocalMedia m = adapterPhoto.getData().get(i);
                String hash = adapterPhoto.getHash(i);
                // Content URIs cannot be opened as a File, so the real path is used both for the
                // existence test and for hashing.
                if (m.getPath().contains("content://")) {
                    File oldFile = new File(m.getRealPath());
                    if (oldFile.exists()) {
                        // Hashing the file now and comparing it with the hash stored when the
                        // photo was added detects a file that was edited or replaced since
                        // capture.
                        if (Sha256.getSHA256StrJava(m.getRealPath()).equals(hash)) {
                            filesPhoto.add(oldFile);
                        } else {
                            isSubmit = false;
                            DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "名字为" + oldFile.getName() + "的原件图片已不存在或者更改，请重新拍摄!", "确定", false, false,
                                    new DialogUtils.DialogButtonClick() {
                                        @Override
                                        public void clickYes() {
                                            // The photo and its hash are removed as a pair so the
                                            // index-based getHash(i) stays in step with the data
                                            // list.
                                            adapterPhoto.getData().remove(m);
                                            adapterPhoto.getHashs().remove(hash);
                                            adapterPhoto.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void clickNo() {

                                        }
                                    });
                        }
                    } else {
                        isSubmit = false;
                        DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "名字为" + oldFile.getName() + "的原件图片已不存在或者更改，请重新拍摄!", "确定", false, false,
                                new DialogUtils.DialogButtonClick() {
                                    @Override
                                    public void clickYes() {
                                        adapterPhoto.getData().remove(m);
                                        adapterPhoto.getHashs().remove(hash);
                                        adapterPhoto.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void clickNo() {

                                    }
                                });
                    }
                } else {
                    // Plain file paths are used directly for both the existence test and the hash.
                    File oldFile = new File(m.getPath());
                    if (oldFile.exists()) {
                        if (Sha256.getSHA256StrJava(m.getPath()).equals(hash)) {
                            filesPhoto.add(oldFile);
                        } else {
                            isSubmit = false;
                            DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "名字为" + oldFile.getName() + "的原件图片已不存在或者更改，请重新拍摄!", "确定", false, false,
                                    new DialogUtils.DialogButtonClick() {
                                        @Override
                                        public void clickYes() {
                                            adapterPhoto.getData().remove(m);
                                            adapterPhoto.getHashs().remove(hash);
                                            adapterPhoto.notifyDataSetChanged();

                                        }

                                        @Override
                                        public void clickNo() {

                                        }
                                    });
                        }
                    } else {
                        isSubmit = false;
                        DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "名字为" + oldFile.getName() + "的原件图片已不存在或者更改，请重新拍摄!", "确定", false, false,
                                new DialogUtils.DialogButtonClick() {
                                    @Override
                                    public void clickYes() {
                                        adapterPhoto.getData().remove(m);
                                        adapterPhoto.getHashs().remove(hash);
                                        adapterPhoto.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void clickNo() {

                                    }
                                });
                    }
                }
            }

            // A changed or missing photo asks for a new one ("请重新拍摄"); nothing is sent this time.
            if (!isSubmit) {
                return;
            }
            // Checked after verification, so a list emptied by the removal dialogs also stops
            // submission here.
            if (adapterPhoto.getData().size() == 0) {
                ToastUtil.showShort(mContext, "您未添加本人正面照片！");
                return;
            }

            // The password and the ID number are encrypted with Base64DESUtils before sending;
            // loginType, identityType and nationality are fixed values.
            map = new HashMap();
            map.put("phone", binding.etPhone.getText().toString());
            map.put("password", Base64DESUtils.encryption(binding.etPsw.getText().toString()));
            map.put("name", binding.etName.getText().toString());
            map.put("identifyNumber", Base64DESUtils.encryption(binding.etId.getText().toString()));
            map.put("address", binding.etAddress.getText().toString());
            // The device info comes from SPUtils and falls back to an empty string when none is
            // stored.
            map.put("deviceInfo", SPUtils.get("deviceInfo", ""));
            map.put("identifyDate", binding.etDueTime.getText().toString());
            map.put("loginType", 1);
            map.put("foreignName", binding.etNameEnglish.getText().toString());
            map.put("identityType", "身份证");
            map.put("nationality", "中国");


            // Both paths point at the images the OCR camera wrote and recognition accepted.
            fileMap = new HashMap<>();
            fileMap.put("identityFrontFile", new File(frontPath));
            fileMap.put("identityLaterFile", new File(backPath));
            // The upload does not start here: startLoc leads to locSuccess, which calls submit().
            // locFail does nothing, so a failed location lookup sends nothing.
            startLoc("submit");
        });

        // With storage permission, this opens the OCR camera set to write front.jpg, with native
        // scanning and manual capture enabled and content type IDCardFront. Without it, the
        // permission is requested first and the same launch runs once it is granted.
        binding.ivCardFront.setOnClickListener(v -> {
            if (XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(mContext, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication(), "front.jpg").getAbsolutePath());
                intent.putExtra("nativeEnable",
                        true);
                intent.putExtra("nativeEnableManual",
                        true);
                intent.putExtra("contentType",
                        "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                XXPermissions.with(mContext)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent intent = new Intent(mContext, CameraActivity.class);
                                intent.putExtra("outputFilePath",
                                        FileUtil.getSaveFile(getApplication(), "front.jpg").getAbsolutePath());
                                intent.putExtra("nativeEnable",
                                        true);
                                intent.putExtra("nativeEnableManual",
                                        true);
                                intent.putExtra("contentType",
                                        "IDCardFront");
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // On denial the user is sent to the permission settings page and
                                // no capture starts.
                                XXPermissions.startPermissionActivity(mContext);
                            }
                        });
            }
        });

        // Mirrors the front-side handler, but writes back.jpg and sets the content type to
        // IDCardBack.
        binding.ivCardBack.setOnClickListener(v -> {
            if (XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(mContext, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(mContext, "back.jpg").getAbsolutePath());
                intent.putExtra("nativeEnable",
                        true);
                intent.putExtra("nativeEnableManual",
                        true);
                intent.putExtra("contentType",
                        "IDCardBack");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                XXPermissions.with(mContext)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent intent = new Intent(mContext, CameraActivity.class);
                                intent.putExtra("outputFilePath",
                                        FileUtil.getSaveFile(mContext, "back.jpg").getAbsolutePath());
                                intent.putExtra("nativeEnable",
                                        true);
                                intent.putExtra("nativeEnableManual",
                                        true);
                                intent.putExtra("contentType",
                                        "IDCardBack");
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                XXPermissions.startPermissionActivity(mContext);
                            }
                        });
            }
        });

        // The standalone photo view uses takePhoto(), which is separate from the grid's camera
        // listener.
        binding.ivPhoto.setOnClickListener(v -> takePhoto());

        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // The ID type popup set up in initView is anchored to this row.
        binding.llIdType.setOnClickListener(v -> SelectIdType.showPop(binding.llIdType));
        // When the phone field loses focus while isFouse is true, an empty or wrong-length number
        // shows an inline message in tvPhoneResult; any other value is sent to the server check.
        // Only the empty case pulls focus back to the field.
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    isFouse = true;
                } else {
                    //当输入框失去焦点
                    if (isFouse) {
                        //电话号码
                        if (StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())) {
                            binding.etPhone.requestFocus();
                            binding.tvPhoneResult.setVisibility(View.VISIBLE);
                            binding.tvPhoneResult.setText("请输入电话号码!");
                            return;
                        }
                        if (binding.etPhone.getText().toString().length() != 11) {
                            binding.tvPhoneResult.setVisibility(View.VISIBLE);
                            binding.tvPhoneResult.setText("请输入正确的电话号码!");
                            return;
                        }
                        checkPhoneOrId(true, null);


                    }
                }
            }
        });
    }

    /**
     * 验证电话或者身份证信息
     */
    private void checkPhoneOrId(boolean isPhone, IDCardResult result) {
        // This local map shadows the field, so the check never touches the registration payload.
        HashMap map = new HashMap();
        if (isPhone) {
            // Set false when a phone check starts, and set back to true in onFailure or on the
            // next focus gain.
            isFouse = false;
            //电话号码
            map.put("phone", binding.etPhone.getText().toString());
        } else {
            // The OCR-read ID number is encrypted the same way as identifyNumber in the submit
            // payload.
            map.put("identityNumber", Base64DESUtils.encryption(result.getIdNumber().getWords()));
        }
        map.put("loginType", 1);
        map.put("deviceInfo", SPUtils.get("deviceInfo", ""));
        RetrofitService.getRetrofit().checkPhoneOrIdentity(RetrofitService.createRequestBody(map))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        // A missing body, such as one from an HTTP error status, is routed into
                        // onFailure with the status code, so the user sees the same
                        // network-failure text.
                        if (response.body() == null) {
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }
                        dismiss();
                        // For the ID branch, frontPath is set only here, on success. The preview
                        // skips Glide's memory and disk caches because front.jpg is overwritten at
                        // the same path on every capture. The name, number and address fields are
                        // then filled from the OCR result.
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            if (isPhone) {
                                binding.tvPhoneResult.setVisibility(View.GONE);
                            } else {
                                binding.tvIdResult.setVisibility(View.GONE);
                                frontPath = FileUtil.getSaveFile(getApplicationContext(), "front.jpg").getAbsolutePath();
                                Glide.with(getActivity())
                                        .load(frontPath)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .placeholder(R.mipmap.bg_default_img)
                                        .error(R.mipmap.bg_default_img)
                                        .into(binding.ivCardFront);
                                binding.etName.setText(result.getName().getWords());
                                binding.etId.setText(result.getIdNumber().getWords());
                                binding.etAddress.setText(result.getAddress().getWords());
                            }
                        } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            // The timeout code hands the server's description to jumpToLogin.
                            OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                        } else {
                            // Any other code shows the server's description inline under the phone
                            // or ID field.
                            if (isPhone) {
                                binding.tvPhoneResult.setVisibility(View.VISIBLE);
                                binding.tvPhoneResult.setText(response.body().getDes());
                            } else {
                                binding.tvIdResult.setVisibility(View.VISIBLE);
                                binding.tvIdResult.setText(response.body().getDes());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable throwable) {
                        // The phone branch resets isFouse so the next focus loss checks the number
                        // again.
                        dismiss();
                        if (isPhone) {
                            isFouse = true;
                            binding.tvPhoneResult.setVisibility(View.VISIBLE);
                            binding.tvPhoneResult.setText("网络连接失败");
                        } else {
                            binding.tvIdResult.setVisibility(View.VISIBLE);
                            binding.tvIdResult.setText("网络连接失败");
                        }
                    }
                });
    }

    /**
     * Uses map, fileMap and filesPhoto as the submit button left them, so it must only run after
     * that handler has filled them. The progress dialog cannot be cancelled, and every response
     * path dismisses it.
     */
    private void submit() {
        show("提交中...", false);
        RetrofitService.getRetrofit()
                .register(RetrofitService.createMultipartBodyRegister(map, fileMap, filesPhoto))
                .enqueue(new Callback<RespBeanT<UserBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<UserBean>> call, Response<RespBeanT<UserBean>> response) {
                        // As in checkPhoneOrId, a missing body is treated as a network failure,
                        // reporting the HTTP status code.
                        if (response.body() == null) {
                            onFailure(call, new Exception("HTTP " + response.code()));
                            return;
                        }
                        dismiss();
                        // On success, the dialog's confirm button opens LoginActivity with the
                        // entered phone and password as extras.
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            dialogRegister = new DialogRegister(mContext, R.mipmap.dialog_register_success, "                 恭喜您，账号创建成功                  ", "立即登录");
                            dialogRegister.setCallBackListener(new DialogRegister.CallBackListener() {
                                @Override
                                public void onSuccess() {
                                    dialogRegister.dismiss();
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    // NEW_TASK together with CLEAR_TASK makes login the only
                                    // screen in a fresh task, so back cannot return to this form.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("phone", binding.etPhone.getText().toString());
                                    intent.putExtra("psw", binding.etPsw.getText().toString());
                                    mContext.startActivity(intent);
                                    ((Activity) mContext).finish();
                                }
                            });
                            dialogRegister.show(getSupportFragmentManager(), "");
                        } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                        } else {
                            // The failure dialog shows the server's reason, and its button only
                            // closes the dialog, leaving the form as filled.
                            dialogRegister = new DialogRegister(mContext, R.mipmap.dialog_register_fail, "很遗憾，账号创建失败，\n" + response.body().getDes(), "重新注册");
                            dialogRegister.setCallBackListener(new DialogRegister.CallBackListener() {
                                @Override
                                public void onSuccess() {
                                    dialogRegister.dismiss();
                                }
                            });
                            dialogRegister.show(getSupportFragmentManager(), "");
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<UserBean>> call, Throwable throwable) {
                        dismiss();
                        // After a network failure the dialog's button starts a new, empty
                        // registration screen on top of this one.
                        dialogRegister = new DialogRegister(mContext, R.mipmap.dialog_register_fail, "很遗憾，账号创建失败，原因：网络连接失败", "重新注册");
                        dialogRegister.setCallBackListener(new DialogRegister.CallBackListener() {
                            @Override
                            public void onSuccess() {
                                startActivity(RegistInfoActivity.class);
                            }
                        });
                        dialogRegister.show(getSupportFragmentManager(), "");
                    }
                });
    }

    private void takePhoto() {
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isUseCustomCamera(false)
                .minSelectNum(1)                    // 最小选择数量
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(false)
                .compressQuality(60)
                .glideOverride(160, 160)
                .withAspectRatio(0, 0)              // The crop ratio is used to set the ratio at the time of cropping
                .hideBottomControls(false)           // Whether to display uCrop toolbar
                .isGif(false)                        // Whether to display GIF pictures
                .freeStyleCropEnabled(false)         // Crop frame can be dragged
                .circleDimmedLayer(false)           // Whether to display circle crop layer
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .cutOutQuality(90)                  // Cut-out quality
                .minimumCompressSize(100)          // The picture size is larger than how many kb compression
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first captured item is used; maxSelectNum is 1.
                        imgPhoto = result.get(0).getPath();
                        // Glide and later file use need a real file path, so content URIs are
                        // resolved through OtherUtils.getRealPathFromUri.
                        if (imgPhoto.contains("content://")) {
                            Uri myUri = Uri.parse(imgPhoto);
                            imgPhoto = OtherUtils.getRealPathFromUri(mContext, myUri);
                        }

                        Glide.with(getActivity())
                                .load(imgPhoto)
                                .placeholder(R.mipmap.bg_default_img)
                                .error(R.mipmap.bg_default_img)
                                .into(binding.ivPhoto);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The side comes from the "contentType" extra the camera returns; a missing or unknown
        // value is ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        // Clearing the path first means the previous image no longer counts, so if
                        // recognition fails this side stays empty and submission is blocked. The
                        // image path is rebuilt from the fixed file name rather than read from the
                        // Intent.
                        frontPath = null;
                        recIDCard("front", FileUtil.getSaveFile(getApplicationContext(), "front.jpg").getAbsolutePath());
                    } else if ("IDCardBack".equals(contentType)) {
                        backPath = null;
                        recIDCard("back", FileUtil.getSaveFile(getApplicationContext(), "back.jpg").getAbsolutePath());
                    }
                }
            }
        }

    }

    /**
     * 识别身份证
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Runs OCR on the captured card image with direction detection and image quality 20; the
        // listener routes the result by side.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // The front side is not accepted here; checkPhoneOrId sets frontPath only if
                    // the server accepts the number.
                    if (idCardSide.equals("front")) {
                        checkPhoneOrId(false, result);
                    }
                    if (idCardSide.equals("back")) {
                        // The back is accepted when DateUtil.getCheckDate passes or the expiry
                        // text contains "长期" (long-term).
                        if (DateUtil.getCheckDate(result.getExpiryDate().getWords()) || result.getExpiryDate().getWords().contains("长期")) {
                            //修改日期格式
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                            String idDate = result.getExpiryDate().getWords();
                            Date startStr = null;
                            try {
                                startStr = sdf.parse(idDate);
                                binding.etDueTime.setText(Common.DateFormat.CN_WITHOUT_HMS.format(startStr));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (result.getExpiryDate().getWords().contains("长期")) {
                                binding.etDueTime.setText(result.getExpiryDate().getWords());
                            }
                            // backPath is set only after the expiry check, and the preview again
                            // skips caches because back.jpg keeps the same path across captures.
                            backPath = filePath;
                            Glide.with(getActivity())
                                    .load(backPath)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.mipmap.bg_default_img)
                                    .error(R.mipmap.bg_default_img)
                                    .into(binding.ivCardBack);
                        } else {
                            // An expired card leaves backPath null, so submission stays blocked
                            // until a valid back side is captured.
                            ToastUtil.showShort(mContext, "身份证有效期过期了，请更换身份证！");
                        }
                    }
                }
            }


            @Override
            public void onError(OCRError error) {
                // A recognition error only shows a toast; the path for that side stays null from
                // onActivityResult.
                ToastUtil.showShort(mContext, error.getMessage());
            }
        });
    }


    @Override
    protected void locSuccess(String cityName) {
        // A successful location fix is what actually sends the registration; the city name is not
        // used.
        submit();
    }

    @Override
    protected void locFail(String cityName) {

    }
}
