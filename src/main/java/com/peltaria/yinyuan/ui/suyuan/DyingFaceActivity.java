/*
 * Runs a motion liveness check for the user held in shared preferences and uploads what it
 * produces. The screen shows the stored name and the deciphered ID number. The start button makes
 * sure external storage permission is granted, then launches MotionLivenessActivity with request
 * code 1001. On RESULT_OK, dealWith gathers four photos and a liveness file from Constant.filePath
 * into fileMap. submit then posts them as a multipart body with the user's id, name and stored ID
 * value. A success code marks the user as face-verified, stores the returned token and closes the
 * screen; locSuccess also starts submit.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.UserBean;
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

public class DyingFaceActivity extends BaseLocActivity {
    /**
     * Passed unchanged as the extra_sequences extra each time the liveness screen is launched,
     * from either launch path.
     */
    int[] sequence = {0, 1, 3, 2};
    /**
     * Null until dealWith runs; then keyed faceFile1 to faceFile4 plus livenessFile, and read by
     * submit when it builds the multipart body.
     */
    private Map<String, File> fileMap;
    private ActivityDyingFaceBinding binding;
    private boolean isDown = false;

    @Override
    protected View attachLayout() {
        binding=ActivityDyingFaceBinding.inflate((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("身份信息确认结果");
        // The ID number is stored enciphered and deciphered only for display; submit sends the
        // stored value as it is.
        binding.tvConfirm.setText("姓名:"+ SPUtils.get("userName","")+"，" +
                "\n" +
                "身份证号:"+Base64DESUtils.deciphering(SPUtils.get("idCard",""))+"，" +
                "\n" +
                "请确保是以上本人亲自操作。");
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
        binding.btnStart.setOnClickListener(view -> {
            // While isDown is true the button returns result code 10101 with an empty intent and
            // closes, instead of starting a check.
            if(isDown){
                setResult(10101,new Intent());
                finish();
            }else {
            // With the permission already granted the check starts at once; otherwise it starts
            // from onGranted after the request.
            if (XXPermissions.isGranted(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                Intent intent = new Intent(getActivity(), MotionLivenessActivity.class);
                // Difficulty 2 and voice prompting are read by the liveness activity through these
                // extra keys.
                intent.putExtra("extra_difficulty", 2);
                intent.putExtra("extra_voice", true);
                intent.putExtra("extra_sequences", sequence);
                startActivityForResult(intent, 1001);
            } else {
                XXPermissions.with(mContext)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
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
                                // A denial opens the app's permission settings screen rather than
                                // asking again.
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
        // RESULT_CANCELED does nothing, so backing out of the check stays silent; any other non-OK
        // code shows the failure dialog.
        if (resultCode == RESULT_OK) {
            binding.btnStart.setClickable(true);
            // The progress dialog opened here is closed by dealWith when a file is missing, or by
            // either submit callback.
            show("认证中...", false);
            dealWith();
        } else if (resultCode != RESULT_CANCELED) {
            DialogUtils.showOneButton(getSupportFragmentManager(), "提醒", "活体验证失败，请重新认证！", "確定",
                    false, true, new DialogUtils.DialogButtonClick() {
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void locSuccess(String location) {
        // A location fix also triggers the upload with whatever fileMap currently holds.
        submit();
    }

    private void submit() {
        HashMap<String, Object> params = new HashMap<>();
        // userId falls back to 0 when nothing is stored, and idCard is sent in its stored,
        // enciphered form.
        params.put("userId", SPUtils.get("userId", 0));
        params.put("name", SPUtils.get("userName", ""));
        params.put("identityNumber", SPUtils.get("idCard", ""));
        RetrofitService.getRetrofit().saveUserFaceInfo(RetrofitService.createMultipartBodyByToken(params, fileMap)).enqueue(new Callback<RespBeanT<UserBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<UserBean>> call, Response<RespBeanT<UserBean>> response) {
                dismiss();
                // Retrofit gives a null body for non-2xx replies, so those are reported like a
                // network failure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // On success the stored token is replaced by the one in the returned user info
                    // before the screen closes.
                    SPUtils.put("userIsFace", 1);
                    SPUtils.put("token", response.body().getData().getUserInfo().getToken());
                    finish();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // The TimeOut code sends the user to login with the server's message.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<UserBean>> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
            }
        });
    }

    @Override
    protected void locFail(String errMsg) {
        dismiss();
    }

    private void dealWith() {
        fileMap = new HashMap<>();
        // Photo index i is stored under key faceFile(i+1); for example photo_2.png becomes
        // faceFile3. The first missing photo ends the loop, closes the progress dialog and shows a
        // dialog whose confirm button closes the screen, and nothing is uploaded.
        for (int i = 0; i < 4; i++) {
            String fileName = Constant.filePath + "photo_" + (i) + ".png";
            if (FileUtils.isExist(fileName)) {
                fileMap.put("faceFile" + (i + 1), new File(fileName));
            } else {
                dismiss();
                DialogUtils.showOneButton(getSupportFragmentManager(), "认证结果", "活体数据有误，请重新进行活体识别！", "确定", false, true, new DialogUtils.DialogButtonClick() {

                    @Override
                    public void clickNo() {

                    }

                    @Override
                    public void clickYes() {
                        finish();
                    }
                });
                return;
            }
        }
        // The liveness file is required as well, so submit runs only when all five files exist.
        String f = Constant.filePath + "file.txt";
        if (FileUtils.isExist(f)) {
            fileMap.put("livenessFile", new File(f));
            submit();
        } else {
            dismiss();
            DialogUtils.showOneButton(getSupportFragmentManager(), "认证结果", "活体数据有误，请重新进行活体识别！", "确定", false, true, new DialogUtils.DialogButtonClick() {

                @Override
                public void clickNo() {

                }

                @Override
                public void clickYes() {
                    finish();
                }
            });
        }
    }
}
