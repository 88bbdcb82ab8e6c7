/*
 * Collects a person's name, ID number, address, phone and ID-card photos, checks them, and sends
 * them on to DyingFaceActivity. Photos come from the OCR SDK's CameraActivity under one request
 * code. onActivityResult tells front from back by the returned content type, stores the file path
 * and calls recIDCard, whose callback fills the name, ID, address and due-date fields. The OK
 * button checks the fields in a fixed order and forwards them, with the two photo paths and values
 * from the launching Intent. When DyingFaceActivity replies with result 10101, this screen sets
 * the same result and finishes.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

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
import com.peltaria.yinyuan.databinding.ActivityTestatorConfirmBinding;
import com.peltaria.yinyuan.ui.view.SelectIdType;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.DateUtil;
import com.peltaria.yinyuan.utils.FileUtil;
import com.peltaria.yinyuan.utils.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.Common;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TestatorConfirmActivity extends BaseActivity {
    /**
     * Shared by the front and back capture launches; onActivityResult uses the returned content
     * type, not this code, to tell the two apart.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Absolute path of the front image, set only in onActivityResult after a successful front
     * capture, so it is null in the forwarded bundle if the user confirms without taking one.
     */
    private String frontPath;
    /**
     * Absolute path of the back image, set only after a successful back capture and otherwise null
     * when forwarded, like frontPath.
     */
    private String backPath;
    private ActivityTestatorConfirmBinding binding;
    /**
     * Starts at 1, but initData overwrites it with the "faceType" extra, which falls back to 0
     * when absent; the value is forwarded unchanged to DyingFaceActivity.
     */
    private int faceType = 1;

    /**
     * Inflates the view binding through mContext's layout inflater service; binding is assigned
     * here, and every other method reaches its views through it.
     */
    @Override
    protected View attachLayout() {
        binding = ActivityTestatorConfirmBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    /**
     * Sets the toolbar title, starts OCR initialization and registers the ID-type popup callbacks;
     * only the first option sets the ID-type text, while the other two just show a toast and leave
     * the text unchanged.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("\u89c1\u8bc1\u4eba\u8eab\u4efd\u4fe1\u606f\u786e\u8ba4");
        initAccessToken();
        SelectIdType.initPop(mContext, new SelectIdType.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvIdType.setText("\u8eab\u4efd\u8bc1");
            }

            @Override
            public void onclickTwo() {
                ToastUtil.showLong(mContext, "\u6682\u4e0d\u652f\u6301");
            }

            @Override
            public void onclickThree() {
                ToastUtil.showLong(mContext, "\u6682\u4e0d\u652f\u6301");
            }
        });
    }

    /**
     * Reads the launching Intent's "faceType" value into the field that the OK button later
     * forwards.
     */
    @Override
    protected void initData() {
        faceType = getIntent().getIntExtra("faceType", 0);
    }

    /**
     * Releases the native camera helper before super.onDestroy, pairing with the init done in
     * initAccessToken's success callback.
     */
    @Override
    protected void onDestroy() {
        CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * 以license文件方式初始化
     */
    private void initAccessToken() {
        // Requests the token with the application context; the native camera helper is initialized
        // only inside the success callback, using the license held by the same OCR singleton.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                Log.d("mContext", "licence\u65b9\u5f0f\u83b7\u53d6token\u6210\u529f");
                CameraNativeHelper.init(mContext, OCR.getInstance(mContext).getLicense(), new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        // Every error code, listed or not, ends in a break with no visible effect,
                        // so a native camera init failure shows nothing to the user here.
                        switch (errorCode) {
                            case 10:
                            case 11:
                            case 12:
                                break;
                            default:
                                String.valueOf(errorCode);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onError(OCRError ocrError) {
                // On failure the stack trace is printed and a toast shows a fixed text followed by
                // the SDK's message.
                ocrError.printStackTrace();
                ToastUtil.showShort(mContext,"licence\u65b9\u5f0f\u83b7\u53d6token\u5931\u8d25" + ocrError.getMessage().toString());
            }
        }, getApplicationContext());
    }

    /**
     * Wires the ID-type popup, the OK button, both card images and the toolbar back arrow.
     */
    @Override
    protected void initListener() {
        binding.llIdType.setOnClickListener(v -> SelectIdType.showPop(binding.llIdType));
        // Checks run in order, and the first failing one shows a toast and stops: name, ID number,
        // address and phone must be non-empty. The phone must also be exactly 11 characters, so a
        // 10-digit entry such as "1380013800" is rejected.
        binding.btnOk.setOnClickListener(v -> {
            if (StringUtils.isNullOrEmpty(binding.etName.getText().toString())) {
                ToastUtil.showShort(mContext, "\u8bf7\u8f93\u5165\u59d3\u540d!");
            } else if (StringUtils.isNullOrEmpty(binding.etId.getText().toString())) {
                ToastUtil.showShort(mContext, "\u8bf7\u8f93\u5165\u8bc1\u4ef6\u53f7\u7801!");
            } else if (StringUtils.isNullOrEmpty(binding.etAddress.getText().toString())) {
                ToastUtil.showShort(mContext, "\u8bf7\u8f93\u5165\u4f4f\u5740!");
            } else if (StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())) {
                ToastUtil.showShort(mContext, "\u8bf7\u8f93\u5165\u7535\u8bdd\u53f7\u7801!");
            } else if (binding.etPhone.getText().toString().length()!=11){
                ToastUtil.showShort(mContext, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u7535\u8bdd\u53f7\u7801!");
            } else if (binding.etId.getText().toString().equals(Base64DESUtils.deciphering(SPUtils.get("idCard", "")))) {
                ToastUtil.showShort(mContext, "\u89c1\u8bc1\u4eba\u4e0d\u80fd\u662f\u9057\u5631\u4eba\u672c\u4eba!");
            } else if (getIntent().getStringExtra("id").contains(binding.etId.getText().toString())) {
                ToastUtil.showShort(mContext, "\u89c1\u8bc1\u4eba\u4e0d\u80fd\u91cd\u590d!");
            } else {
                // Reached only when every check passes. Request code 1001 is what onActivityResult
                // matches to catch DyingFaceActivity's reply.
                Bundle bundle = new Bundle();
                bundle.putString("name", binding.etName.getText().toString());
                bundle.putString("idCard", binding.etId.getText().toString());
                bundle.putString("id_front", frontPath);
                bundle.putString("id_back", backPath);
                bundle.putString("address", binding.etAddress.getText().toString());
                bundle.putString("phone", binding.etPhone.getText().toString());
                bundle.putInt("faceType", faceType);
                // "type" and "willId" are copied from the launching Intent, each defaulting to 0
                // when absent.
                bundle.putInt("type", getIntent().getIntExtra("type",0));
                bundle.putInt("willId",getIntent().getIntExtra("willId",0));
                startActivityForResult(DyingFaceActivity.class, bundle, 1001);
            }
        });
        // With storage permission already granted, the camera opens at once. Otherwise the
        // permission is requested and the same intent is built in onGranted, while a denial opens
        // the permission settings page.
        binding.ivCardFront.setOnClickListener(v -> {
            if (XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent1 = new Intent(mContext, CameraActivity.class);
                // The file name "front.jpg" must match the one onActivityResult uses, because that
                // method rebuilds the path from the name rather than reading it from the result.
                intent1.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication(), "front.jpg").getAbsolutePath());
                intent1.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent1.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                // onActivityResult reads KEY_CONTENT_TYPE from the returned intent to choose the
                // front branch.
                intent1.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent1, REQUEST_CODE_CAMERA);
            } else {
                XXPermissions.with(mContext)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent intent = new Intent(mContext, CameraActivity.class);
                                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), "front.jpg").getAbsolutePath());
                                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                                        true);
                                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                                        true);
                                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                XXPermissions.startPermissionActivity(mContext);
                            }
                        });
            }
        });
        // Mirrors the front handler, using "back.jpg" and the back content type, with the same
        // permission request and denial handling.
        binding.ivCardBack.setOnClickListener(v -> {
            if (XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent2 = new Intent(mContext, CameraActivity.class);
                intent2.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(mContext, "back.jpg").getAbsolutePath());
                intent2.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent2.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                intent2.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent2, REQUEST_CODE_CAMERA);

            } else {
                XXPermissions.with(mContext)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                Intent intent = new Intent(mContext, CameraActivity.class);
                                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                        FileUtil.getSaveFile(mContext, "back.jpg").getAbsolutePath());
                                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                                        true);
                                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                                        true);
                                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                        CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                XXPermissions.startPermissionActivity(mContext);
                            }
                        });
            }
        });
        // The toolbar's left icon finishes the activity without setting a result.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * Two results are handled: a successful capture under REQUEST_CODE_CAMERA, and result code
     * 10101 under request 1001. Anything else, including a cancelled capture, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // A null intent or an empty content type skips both branches, leaving the stored
                // paths and the previews unchanged.
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        // The path is rebuilt from the same file name used when the camera was
                        // launched; recognition is then started on it and the preview is loaded.
                        frontPath = FileUtil.getSaveFile(getApplicationContext(), "front.jpg").getAbsolutePath();
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, frontPath);
                        // Memory and disk caches are skipped because every front capture
                        // overwrites the same file, so a cached entry for that path could show the
                        // previous photo.
                        Glide.with(getActivity()).load(frontPath)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.mipmap.bg_default_img)
                                .error(R.mipmap.bg_default_img)
                                .into(binding.ivCardFront);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        // Same as the front branch for "back.jpg": store the path, start back-side
                        // recognition and load the uncached preview.
                        backPath = FileUtil.getSaveFile(getApplicationContext(), "back.jpg").getAbsolutePath();
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, backPath);
                        Glide.with(getActivity()).load(backPath)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.mipmap.bg_default_img)
                                .error(R.mipmap.bg_default_img)
                                .into(binding.ivCardBack);
                    }
                }
            }
        } else if (requestCode == 1001 && resultCode == 10101) {
            // Passes result code 10101 on to this screen's caller, with the entered ID number
            // under "id", and then closes.
            Intent intent = new Intent();
            setResult(10101, intent);
            intent.putExtra("id", binding.etId.getText().toString());
            finish();
        }
    }

    /**
     * Runs ID-card OCR on the image at filePath and, on success, checks the recognized values and
     * copies them into the form; an OCR error shows the SDK message in a toast.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        param.setImageQuality(20);
        OCR.getInstance(TestatorConfirmActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result does nothing. The branches compare idCardSide with the literals
                // "front" and "back", so each runs only when the side value passed in equals that
                // string.
                if (result != null) {
                    if (idCardSide.equals("front")) {
                        // Repeats the OK button's two ID checks on the recognized number; if
                        // either fails, a toast shows and the form is left untouched.
                        if (result.getIdNumber().getWords().equals(Base64DESUtils.deciphering(SPUtils.get("idCard", "")))) {
                            ToastUtil.showShort(mContext, "\u89c1\u8bc1\u4eba\u4e0d\u80fd\u662f\u9057\u5631\u4eba\u672c\u4eba!");
                        } else if (getIntent().getStringExtra("id").contains(result.getIdNumber().getWords())) {
                            ToastUtil.showShort(mContext, "\u89c1\u8bc1\u4eba\u4e0d\u80fd\u91cd\u590d!");
                        } else {
                            // Recognized values overwrite whatever the user typed; the OK button
                            // still checks these fields again before forwarding.
                            binding.etName.setText(result.getName().getWords());
                            binding.etId.setText(result.getIdNumber().getWords());
                            binding.etAddress.setText(result.getAddress().getWords());
                        }
                    } else if (idCardSide.equals("back")) {
                        // DateUtil.getCheckDate decides whether the recognized expiry date is
                        // acceptable; on false, a toast shows and the due-time field is not set.
                        if (!DateUtil.getCheckDate(result.getExpiryDate().getWords())) {
                            ToastUtil.showShort(mContext, "\u8eab\u4efd\u8bc1\u6709\u6548\u671f\u8fc7\u671f\u4e86\uff0c\u8bf7\u66f4\u6362\u8eab\u4efd\u8bc1\uff01");
                        } else {
                            // The expiry text is parsed as yyyyMMdd, so "20301115" becomes 15
                            // November 2030 and is shown in the CN_WITHOUT_HMS pattern. Text that
                            // fails to parse only prints a stack trace and leaves the field as it
                            // was.
                            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
                            String dateStr = result.getExpiryDate().getWords();
                            Date date = null;
                            try {
                                date = f.parse(dateStr);
                                binding.etDueTime.setText(Common.DateFormat.CN_WITHOUT_HMS.format(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                ToastUtil.showShort(mContext, error.getMessage());
            }
        });
    }
}
