/*
 * Runs a will workflow screen whose step buttons must be completed in a fixed order. It restores
 * progress from the launching intent, loads the will's detail from the server, and opens each
 * step's screen only when that step is next. The int field number is the shared progress counter.
 * Each step button compares it with its own index before launching a child screen.
 * onActivityResult advances it when a child returns result code 10101, and endLink reports the
 * finished step to the server and restyles the buttons once the server confirms. Values gathered
 * along the way (videoName, address, the video times, the face list) flow into later steps and
 * into the final submitDown request, which closes the screen when the server accepts it.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityNavigatBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.Common;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Steps in order are btnPhone, btnPeople, btnSelect, btnVideo, btnPhoto, btnSaveXy, then btnDown.
 * If btnPhone counts as index 0, a value n in number means the button at index n is the only one
 * whose click check passes.
 */
public class NavigatActivity extends BaseActivity {
    private ActivityNavigatBinding binding;
    /**
     * Read from the intent with default -1. A value of 0 relabels the identity button and sends
     * that step to face verification; any other value uses the confirmation screen. Later steps
     * forward the raw intent extra instead, read with default 0.
     */
    private int type;
    /**
     * Null until a successful initData or the video step's result sets it. It is sent by endLink
     * and submitDown and passed to the photo and agreement screens.
     */
    private String videoName;
    private int serviceType; // 业务类型 0 自助  1专业
    /**
     * Built by initData from the will's location and address, then replaced by the select step's
     * result. It is passed to the video and agreement screens and may still be null if neither
     * source has set it.
     */
    private String address;
    /**
     * Set only from the video step's result, so endLink calls for earlier steps put null into the
     * request map for both times.
     */
    private String videoStartTime;
    private String videoEndTime;

    private int number = 0;// 已完成的步骤数
    /**
     * Whole response of the last successful initData. It stays null until that request succeeds,
     * and the video step reads the face list from it.
     */
    private Response<RespBeanT<ProofDetailBean>> responseResult;
    /**
     * When true, the video step first re-runs phone checking under request 10001, and the
     * recording screen opens only after that succeeds.
     */
    private boolean isContinue = false;

    @Override
    protected View attachLayout() {
        // Every other method reads its views from the binding stored here.
        binding = ActivityNavigatBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent(getIntent().getStringExtra("title") +"流程");
        type = getIntent().getIntExtra("type", -1);
        serviceType = getIntent().getIntExtra("serviceType", 0);
        // Both branches replace the title set from the intent just above, so the flow title shown
        // depends only on serviceType.
        if (serviceType==1){
            binding.toolbar.setContent("遗嘱专业服务流程");
        }else {
            binding.toolbar.setContent("遗嘱自助服务流程");
        }
        if (type == 0) {  //遗嘱人
            binding.btnPeople.setText("遗嘱人身份信息确认");
        }
         // linkStatus is treated as the index of the last finished step, so adding 1 gives the
         // count of finished steps. A missing extra gives -2 + 1 = -1, which, like 0, matches no
         // case, so nothing is styled. Example: linkStatus 2 gives number 3, so case 3 greys out
         // phone, identity and select and highlights btnVideo.
         number = getIntent().getIntExtra("linkStatus", -2) +1;
        isContinue = getIntent().getBooleanExtra("isContinue", false);
        // Each case repeats the styling of the case before it and adds one more step. Finished
        // buttons get the sky background, become unclickable and show the blue down icon, and the
        // button at index number gets button_background as the current step.
        switch (number) {
            case 0:
                break;
            case 1:
                binding.btnPhone.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPhone.setClickable(false);
                binding.ivPhone.setImageResource(R.mipmap.icon_down_blue);
                binding.btnPeople.setBackground(getResources().getDrawable(R.drawable.button_background, null));

                break;
            case 2:
                binding.btnPhone.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPhone.setClickable(false);
                binding.ivPhone.setImageResource(R.mipmap.icon_down_blue);
                binding.btnPeople.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPeople.setClickable(false);
                binding.ivPeople.setImageResource(R.mipmap.icon_down_blue);
                binding.btnSelect.setBackground(getResources().getDrawable(R.drawable.button_background, null));

                break;
            case 3:
                binding.btnPhone.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPhone.setClickable(false);
                binding.ivPhone.setImageResource(R.mipmap.icon_down_blue);
                binding.btnPeople.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPeople.setClickable(false);
                binding.ivPeople.setImageResource(R.mipmap.icon_down_blue);
                binding.btnSelect.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnSelect.setClickable(false);
                binding.ivSelect.setImageResource(R.mipmap.icon_down_blue);
                binding.btnVideo.setBackground(getResources().getDrawable(R.drawable.button_background, null));

                break;
            case 4:
                binding.btnPhone.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPhone.setClickable(false);
                binding.ivPhone.setImageResource(R.mipmap.icon_down_blue);
                binding.btnPeople.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPeople.setClickable(false);
                binding.ivPeople.setImageResource(R.mipmap.icon_down_blue);
                binding.btnSelect.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnSelect.setClickable(false);
                binding.ivSelect.setImageResource(R.mipmap.icon_down_blue);
                binding.btnVideo.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnVideo.setClickable(false);
                binding.ivVideo.setImageResource(R.mipmap.icon_down_blue);
                binding.btnPhoto.setBackground(getResources().getDrawable(R.drawable.button_background, null));

                break;
            case 5:
                binding.btnPhone.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPhone.setClickable(false);
                binding.ivPhone.setImageResource(R.mipmap.icon_down_blue);
                binding.btnPeople.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPeople.setClickable(false);
                binding.ivPeople.setImageResource(R.mipmap.icon_down_blue);
                binding.btnSelect.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnSelect.setClickable(false);
                binding.ivSelect.setImageResource(R.mipmap.icon_down_blue);
                binding.btnVideo.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnVideo.setClickable(false);
                binding.ivVideo.setImageResource(R.mipmap.icon_down_blue);
                binding.btnPhoto.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPhoto.setClickable(false);
                // The photo step's icon view is ivProfessional here and in endLink as well.
                binding.ivProfessional.setImageResource(R.mipmap.icon_down_blue);
                binding.btnSaveXy.setBackground(getResources().getDrawable(R.drawable.button_background, null));
                break;
            case 6:
                binding.btnPhone.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPhone.setClickable(false);
                binding.ivPhone.setImageResource(R.mipmap.icon_down_blue);
                binding.btnPeople.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPeople.setClickable(false);
                binding.ivPeople.setImageResource(R.mipmap.icon_down_blue);
                binding.btnSelect.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnSelect.setClickable(false);
                binding.ivSelect.setImageResource(R.mipmap.icon_down_blue);
                binding.btnVideo.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnVideo.setClickable(false);
                binding.ivVideo.setImageResource(R.mipmap.icon_down_blue);
                binding.btnPhoto.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnPhoto.setClickable(false);
                binding.ivProfessional.setImageResource(R.mipmap.icon_down_blue);
                binding.btnSaveXy.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                binding.btnSaveXy.setClickable(false);
                binding.ivSaveXy.setImageResource(R.mipmap.icon_down_blue);
                binding.btnDown.setBackground(getResources().getDrawable(R.drawable.button_background, null));

                break;

        }


    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // The detail request is keyed by czOrder, filled with the willId extra, which is 0 if
        // missing.
        params.put("czOrder", getIntent().getIntExtra("willId", 0));
        RetrofitService.getRetrofit()
                .getProofDetailBean(RetrofitService.createBodyByToken(params))
                .enqueue(new Callback<RespBeanT<ProofDetailBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<ProofDetailBean>> call, Response<RespBeanT<ProofDetailBean>> response) {
                        dismiss();
                        // Retrofit leaves the body null for non-2xx responses, so those are
                        // reported with the same network-failure toast as onFailure.
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            // Keeping the whole response lets the video step read the face list
                            // later; each successful reload replaces it.
                            responseResult = response;
                            videoName = response.body().getData().getWillInfo().getVideoName();
                            // When willOptionInfo is null, address keeps whatever value it had
                            // before.
                            if (response.body().getData().getWillOptionInfo()!=null){
                                // The two parts are joined with no separator, and by Java string
                                // concatenation a null part becomes the text "null".
                                address = response.body().getData().getWillOptionInfo().getWillLocation() +response.body().getData().getWillOptionInfo().getAddress();
                            }
                            // Only the first face entry's faceFilePath1 is saved under
                            // "userImage"; an empty list leaves the earlier stored value in place.
                            if (response.body().getData().getWillFaceLogInfo().size()>0){
                                SPUtils.put("userImage", response.body().getData().getWillFaceLogInfo().get(0).getFaceFilePath1());
                            }

                        } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            // On a TimeOut code, the message goes to jumpToLogin instead of a
                            // toast.
                            OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());

                        } else {
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<ProofDetailBean>> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
    }

    @Override
    protected void initListener() {
        // Unlike the other step buttons, this listener does not check number; it always opens
        // phone checking under request 1001.
        binding.btnPhone.setOnClickListener(v -> {

            startActivityForResult(CheckPhoneActivity.class, 1001);

        });
        binding.btnPeople.setOnClickListener(v -> {
            // Only number 1 (phone step done) passes; any other value, earlier or later, shows the
            // finish-previous-steps toast.
            if (number == 1) {
                if (type == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putInt("serviceType", serviceType);
                    bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
                    // The stored idCard value goes through Base64DESUtils.deciphering before it is
                    // passed, together with the stored userName, empty if absent.
                    bundle.putString("idCard", Base64DESUtils.deciphering(SPUtils.get("idCard", "")));
                    bundle.putString("name", SPUtils.get("userName", ""));
                    bundle.putInt("faceType", 1);
                    startActivityForResult(DyingFaceActivity.class, bundle, 1002);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putInt("serviceType", serviceType);
                    bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
                    startActivityForResult(DyingPeopleConfirmActivity.class, bundle, 1002);
                }
            } else {
                ToastUtil.showShort(mContext, "请先完成前面的所有步骤！");
            }

        });
        binding.btnSelect.setOnClickListener(v -> {
            if (number == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
                // The select screen returns the chosen address, which onActivityResult stores
                // under request 1003.
                startActivityForResult(DyingSuitActivity.class, bundle, 1003);
            } else {
                ToastUtil.showShort(mContext, "请先完成前面的所有步骤！");
            }

        });
        binding.btnVideo.setOnClickListener(v -> {
            if (number == 3) {
                // The video screen needs the face list of initData's answer, which stays null
                // until that request has succeeded.
                if (responseResult == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                // With isContinue, phone checking runs first under 10001, and onActivityResult
                // then opens the recording screen with the same extras as the else branch.
                if (isContinue){
                    startActivityForResult(CheckPhoneActivity.class,10001);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
                    bundle.putInt("type", getIntent().getIntExtra("type", 0));
                    bundle.putString("address", address);
                    // The cast requires the face list to be an ArrayList.
                    bundle.putParcelableArrayList("willFaceInfo", (ArrayList<? extends Parcelable>) responseResult.body().getData().getWillFaceLogInfo());
                    // Request 1004 brings back videoName and the start and end times, which
                    // endLink then sends.
                    startActivityForResult(DyingVideoGoingActivity.class, bundle, 1004);
                }

            } else {
                ToastUtil.showShort(mContext, "请先完成前面的所有步骤！");
            }

        });
        binding.btnPhoto.setOnClickListener(v -> {
            if (number == 4) {
                Bundle bundle = new Bundle();
                bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
                bundle.putInt("type", getIntent().getIntExtra("type", 0));
                // The people name comes from the stored userName with an empty default, not from
                // the server's detail.
                bundle.putString("peopleName", SPUtils.get("userName", ""));
                bundle.putString("videoName", videoName);
                startActivityForResult(DyingDataActivity.class, bundle, 1005);

            } else {
                ToastUtil.showShort(mContext, "请先完成前面的所有步骤！");
            }

        });
        binding.btnSaveXy.setOnClickListener(v -> {
            if (number == 5) {
                Bundle bundle = new Bundle();
                bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
                bundle.putInt("type", getIntent().getIntExtra("type", 0));
                bundle.putString("address", address);
                bundle.putString("videoName", videoName);
                startActivityForResult(TalkBookActivity.class, bundle, 1006);
            } else {
                ToastUtil.showShort(mContext, "请先完成前面的所有步骤！");
            }

        });
        binding.btnDown.setOnClickListener(v -> {
            // number reaches 6 after the agreement step returns 10101, or at start when the
            // intent's linkStatus is 5.
            if (number == 6) {
                submitDown();
            } else {
                ToastUtil.showShort(mContext, "请完成前面的所有步骤！");
            }
        });
        // The toolbar's back icon goes through the same exit confirmation as the hardware back
        // key.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                backNotice();
            }
        });
    }
    private void backNotice() {
        // Choosing 退出 calls finish; clickNo is empty, so 取消 leaves the user on the screen with
        // progress unchanged.
        DialogUtils.showTwoButton(getSupportFragmentManager(), "提示", "您当前的遗嘱流程尚未完成，退出后可在易主管理中继续，是否仍退出？",
                "退出", "取消", false, false, new DialogUtils.DialogButtonClick() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch requires resultCode 10101. Any other result, such as the user leaving a
        // step screen, changes neither number nor the buttons.
        super.onActivityResult(requestCode, resultCode, data);
        // The phone step is not reported through endLink; number and the styling change here
        // directly, and it is not rolled back.
        if (requestCode == 1001 && resultCode == 10101) {
            number = 1;
            binding.btnPhone.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
            binding.btnPhone.setClickable(false);
            binding.ivPhone.setImageResource(R.mipmap.icon_down_blue);
            binding.btnPeople.setBackground(getResources().getDrawable(R.drawable.button_background, null));
        }
        else if (requestCode == 1002 && resultCode == 10101) {
            // number moves ahead here, before the server confirms. The next button's click check
            // passes at once, but its styling only changes after endLink succeeds, and number
            // goes back when the server doesn't confirm.
            number = 2;
            endLink(number-1, requestCode);

        }
        else if (requestCode == 1003 && resultCode == 10101) {
            number = 3;
            endLink(number-1, requestCode);
             // endLink runs asynchronously and does not send address, so setting address after the
             // call still happens before its callback and before the next step reads it.
             address = data.getStringExtra("address");

        }
        else if (requestCode == 1004 && resultCode == 10101) {
            number = 4;
            // The video values must be stored before endLink runs, because endLink copies
            // videoName and both times into its request.
            videoName = data.getStringExtra("videoName");
            videoStartTime =data.getStringExtra("videoStartTime");
            videoEndTime =data.getStringExtra("videoEndTime");
            endLink(number-1, requestCode);

        }
        else if (requestCode == 1005 && resultCode == 10101) {
            number = 5;
            endLink(number-1, requestCode);

        }
        else if (requestCode == 1006 && resultCode == 10101) {
            number = 6;
            endLink(number-1, requestCode);

        }else if (requestCode == 10001 && resultCode == 10101) {
            // Second half of the isContinue path: after phone checking returns 10101, the
            // recording screen opens under 1004, so its result follows the normal video branch.
            // The extras match the direct path in btnVideo's listener.
            Bundle bundle = new Bundle();
            bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
            bundle.putInt("type", getIntent().getIntExtra("type", 0));
            bundle.putString("address", address);
            bundle.putParcelableArrayList("willFaceInfo", (ArrayList<? extends Parcelable>) responseResult.body().getData().getWillFaceLogInfo());
            startActivityForResult(DyingVideoGoingActivity.class, bundle, 1004);
        }
    }

    /**
     * Reports step i (the index just finished, number - 1) to the server. On a success code it
     * restyles that step's button and highlights the next one, chosen by requestCode. Example: the
     * select screen returns, number becomes 3, and endLink(2, 1003) sends link 2; on success
     * btnSelect turns grey and btnVideo becomes current, while on any other outcome number falls
     * back to 2.
     */
    private void endLink(int i, int requestCode) {
        HashMap<String, Object> params = new HashMap<>();
        // The name is today's date in CN_WITHOUT_HM format followed by a fixed suffix; submitDown
        // builds the same name.
        params.put("name", Common.DateFormat.CN_WITHOUT_HM.format(new Date()) + "录制的遗嘱");
        params.put("videoName", videoName);
        // link carries the step index, so the server learns which step finished.
        params.put("link", i);
        params.put("willId", getIntent().getIntExtra("willId", 0));
        params.put("videoStartTime", videoStartTime);
        params.put("videoEndTime", videoEndTime);
        RetrofitService.getRetrofit()
                .endWillLinkRequest(RetrofitService.createBodyByToken(params))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        // Without the server's confirmation the step is not counted as done.
                        number = i;
                        // A null body returns with number already back at i and shows no message,
                        // so the user can repeat the same step.
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            if (requestCode == 1001){
                                number = 1;
                            } else if (requestCode == 1002) {
                                // Besides restyling, a confirmed identity step reloads the detail
                                // through initData. This refreshes responseResult, videoName,
                                // address and the stored face path before the video step reads
                                // them.
                                number = 2;
                                binding.btnPeople.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                                binding.btnPeople.setClickable(false);
                                binding.ivPeople.setImageResource(R.mipmap.icon_down_blue);
                                binding.btnSelect.setBackground(getResources().getDrawable(R.drawable.button_background, null));
                                initData();
                            }else if (requestCode == 1003) {
                                number = 3;
                                binding.btnSelect.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                                binding.btnSelect.setClickable(false);
                                binding.ivSelect.setImageResource(R.mipmap.icon_down_blue);
                                binding.btnVideo.setBackground(getResources().getDrawable(R.drawable.button_background, null));
                            }else if (requestCode == 1004) {
                                number = 4;
                                binding.btnVideo.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                                binding.btnVideo.setClickable(false);
                                binding.ivVideo.setImageResource(R.mipmap.icon_down_blue);
                                binding.btnPhoto.setBackground(getResources().getDrawable(R.drawable.button_background, null));
                            } else if (requestCode == 1005) {
                                number = 5;
                                binding.btnPhoto.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                                binding.btnPhoto.setClickable(false);
                                binding.ivProfessional.setImageResource(R.mipmap.icon_down_blue);
                                binding.btnSaveXy.setBackground(getResources().getDrawable(R.drawable.button_background, null));
                            }
                            else if (requestCode == 1006) {
                                number = 6;
                                binding.btnSaveXy.setBackground(getResources().getDrawable(R.drawable.button_background_sky, null));
                                binding.btnSaveXy.setClickable(false);
                                binding.ivSaveXy.setImageResource(R.mipmap.icon_down_blue);
                                binding.btnDown.setBackground(getResources().getDrawable(R.drawable.button_background, null));
                            }

                        } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            // On a TimeOut code the user is sent to login, and number stays at i.
                            OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());

                        } else {
                            // On other codes the server's message is shown and number stays at i.
                            // Because the step's button was never disabled, its own check passes
                            // again and the step can be redone.
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                        // A failed request also rolls number back to i, without any message.
                        number = i;
                    }
                });
    }

    /**
     * Sends the final save with the same date-based name, videoName and willId. Every callback
     * path dismisses the progress dialog shown here, and the screen closes only on a success code.
     */
    private void submitDown() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", Common.DateFormat.CN_WITHOUT_HM.format(new Date()) + "录制的遗嘱");
        params.put("videoName", videoName);
        params.put("willId", getIntent().getIntExtra("willId", 0));
        show("提交中...", false);
        RetrofitService.getRetrofit()
                .saveWillRequest(RetrofitService.createBodyByToken(params))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        dismiss();
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试！");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            // Success closes the flow directly, without the exit confirmation that
                            // backNotice shows.
                            finish();
                        } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            // A TimeOut code sends the user to login, and the screen stays open
                            // with number still at 6.
                            OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open until the dialog's exit
        // button calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           backNotice();
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);

    }
}
