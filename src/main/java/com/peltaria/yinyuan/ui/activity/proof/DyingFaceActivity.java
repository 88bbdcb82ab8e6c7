/*
 * Runs a motion liveness check for one person in a will's identity flow, uploads the captured
 * frames with that person's identity data, and reports the server's similarity score. Tapping the
 * start button first checks storage permission, then opens MotionLivenessActivity. A RESULT_OK
 * return makes dealWith gather the frame and data files into fileMap and start a location lookup.
 * Once that lookup succeeds, submit sends a multipart request built from fileMap and the intent
 * extras. A score of at least 0.8 sets isDown, and the next tap returns result 10101 to the caller
 * and closes the screen.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.VertifyFaceBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityDyingFaceBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lina.baselibs.utils.FileUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;
import com.sensetime.liveness.motion.MotionLivenessActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 临终活体
 */
public class DyingFaceActivity extends BaseLocActivity {

    private ActivityDyingFaceBinding binding;

    /**
     * Four action codes passed to the liveness screen; dealWith later looks for exactly four
     * frames, photo_0 to photo_3.
     */
    int[] sequence = new int[]{0, 1, 3, 2};
    /**
     * Built by dealWith and read by submit; each key becomes a multipart part name, such as
     * faceFile1 or livenessFile.
     */
    private Map<String, File> fileMap;
    /**
     * Set only after a passing score, which switches the start button from launching detection to
     * returning 10101.
     */
    private boolean isDown = false;
    /**
     * Read from the intent in initView with default 0, which follows the same path as 1 (own
     * address and phone from stored prefs).
     */
    private int faceType = 0; // 1 本人  2 见证人1  3 见证人2  4~6 见证人3~5

    @Override
    protected View attachLayout() {
        binding = ActivityDyingFaceBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("身份信息确认结果");
        binding.tvConfirm.setText("姓名:" + getIntent().getStringExtra("name") + "，\n身份证号:" + getIntent().getStringExtra("idCard") + "，\n请确保是以上本人亲自操作。");

        // Sent as "type" in the upload and used to choose between witness data from the intent and
        // the user's stored data.
        faceType = getIntent().getIntExtra("faceType", 0);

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
        // A single button with two modes: before success it launches detection, and after success
        // it reports completion to the caller.
        binding.btnStart.setOnClickListener(v -> {
            if (isDown) {
                setResult(10101, new Intent());
                finish();
            } else {
                // Both branches launch the same liveness intent with request code 1001; the second
                // does so only after the permission prompt is granted.
                if (XXPermissions.isGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(getActivity(), MotionLivenessActivity.class);
                    intent.putExtra("extra_difficulty", 2);
                    intent.putExtra("extra_voice", true);
                    intent.putExtra("extra_sequences", sequence);
                    startActivityForResult(intent, 1001);
                } else {
                    XXPermissions.with(mContext)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    Intent intent = new Intent(getActivity(), MotionLivenessActivity.class);
                                    intent.putExtra("extra_difficulty", 2);
                                    intent.putExtra("extra_voice", true);
                                    intent.putExtra("extra_sequences", sequence);
                                    startActivityForResult(intent, 1001);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // On denial it opens the permission settings page, and
                                    // detection is not started.
                                    XXPermissions.startPermissionActivity(mContext);
                                }
                            });
                }
            }


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code picks the branch, so any RESULT_OK return starts the upload path.
        if (resultCode == RESULT_OK) {
            binding.btnStart.setClickable(true);
            // The progress dialog stays up until submit's callbacks or locFail call dismiss.
            show("认证中...", false);
            dealWith();

        } else if (resultCode != RESULT_CANCELED) {  // 活体检测失败，弹窗提醒
            DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "活体验证失败，请重新认证！", "確定", false, true, new DialogUtils.DialogButtonClick() {
                @Override
                public void clickYes() {

                }

                @Override
                public void clickNo() {

                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Callback for the location lookup started in dealWith, so the upload only runs after it
     * succeeds; the argument is not used.
     */
    @Override
    protected void locSuccess(String indetity) {
        submit();
    }

    private void submit() {

        Map<String, Object> textMap = new HashMap<>();
        textMap.put("willId", getIntent().getIntExtra("willId", 0));
        textMap.put("name", getIntent().getStringExtra("name"));
        // The ID number goes to the server encrypted through Base64DESUtils, while the name is
        // sent as plain text.
        textMap.put("identityNumber", Base64DESUtils.encryption(getIntent().getStringExtra("idCard")));
        textMap.put("type", faceType);
        textMap.put("identityType", "身份证");
        // Witness steps 2–6 take address and phone from the caller's extras; any other faceType
        // uses the logged-in user's stored values, defaulting to empty strings.
        if (faceType == 2 || faceType == 3 || faceType == 4 || faceType == 5 || faceType == 6) {
            textMap.put("address", getIntent().getStringExtra("address"));
            textMap.put("phone", getIntent().getStringExtra("phone"));
        } else {
            textMap.put("address", SPUtils.get("userAddress", ""));
            textMap.put("phone", SPUtils.get("mobile", ""));
        }

        // Text fields and files are combined into one token-bearing multipart body.
        RetrofitService.getRetrofit().saveWillFaceInfoRequest(RetrofitService.createMultipartBodyByToken(textMap, fileMap)).enqueue(new Callback<RespBeanT<VertifyFaceBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<VertifyFaceBean>> call, Response<RespBeanT<VertifyFaceBean>> response) {
                dismiss();
                // Retrofit leaves body() null on non-2xx responses, so those responses get the
                // same network-failure toast as onFailure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // The score string is parsed as a float and compared inclusively: "0.8" passes
                    // and sets isDown, while "0.79" only relabels the button for a retry.
                    if (Float.valueOf(response.body().getData().getVerificationScore()) >= 0.8) {
                        binding.tvInfo.setVisibility(View.GONE);
                        binding.btnStart.setText("认证成功，点击继续下一步");
                        Glide.with(getActivity()).load(R.mipmap.icon_face_down).into(binding.ivFace);
                        isDown = true;
                    } else {
                        binding.btnStart.setText("重新认证");
                    }
                    // The score is shown whether or not it passed.
                    binding.tvConfirm.setText("相似度：" + response.body().getData().getVerificationScore() + "，认证通过：");
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A session time-out sends the user to login with the server's message.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else ToastUtil.showShort(mContext, response.body().getDes());

            }

            @Override
            public void onFailure(Call<RespBeanT<VertifyFaceBean>> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
            }
        });
    }

    @Override
    protected void locFail(String reason) {
        // A failed lookup only closes the progress dialog; nothing is uploaded, and the user can
        // run detection again.
        dismiss();
    }

    /**
     * Collects every file the upload needs; if one is missing, it shows a dialog whose confirm
     * button closes the screen, and stops before the upload.
     */
    private void dealWith() {
        fileMap = new HashMap<>();
        // Frame i is stored under faceFile(i+1): for example, photo_0.png becomes faceFile1 and
        // photo_3.png becomes faceFile4.
        for (int i = 0; i < 4; i++) {
            if (FileUtils.isExist(Constant.filePath + "photo_" + i + ".png")) {
                fileMap.put("faceFile" + (i + 1), new File(Constant.filePath + "photo_" + i + ".png"));
            } else {
                DialogUtils.showOneButton(getSupportFragmentManager(), "认证结果", "活体数据有误，请重新进行活体识别！", "确定", false, true, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickYes() {
                        finish();
                    }

                    @Override
                    public void clickNo() {

                    }
                });
                return;
            }
        }
        if (FileUtils.isExist(Constant.filePath + "file.txt")) {
            fileMap.put("livenessFile", new File(Constant.filePath + "file.txt"));
        } else {
            DialogUtils.showOneButton(getSupportFragmentManager(), "认证结果", "活体数据有误，请重新进行活体识别！", "确定", false, true, new DialogUtils.DialogButtonClick() {
                @Override
                public void clickYes() {
                    finish();
                }

                @Override
                public void clickNo() {

                }
            });
            return;
        }


        // Witnesses also upload both sides of their ID card from the paths passed as "id_front"
        // and "id_back".
        if (faceType == 2 || faceType == 3 || faceType == 4 || faceType == 5 || faceType == 6) {
            fileMap.put("identityFrontFile", new File(getIntent().getStringExtra("id_front")));
            fileMap.put("identityLaterFile", new File(getIntent().getStringExtra("id_back")));
        }
        // The upload is deferred to locSuccess, which runs submit once the location is known.
        startLoc(null);
    }


}
