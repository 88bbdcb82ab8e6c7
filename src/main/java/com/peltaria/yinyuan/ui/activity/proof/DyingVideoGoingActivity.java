/*
 * Runs a guided video capture for a will: the user steps through a server-supplied list of prompts
 * while a screen-recording service streams to an RTMP address. initView reads the will type and
 * witness list from the intent and requests a location tagged "init". A successful "init" location
 * fills the address label and starts a server-based clock that a Timer advances through the
 * Handler once per second. Pressing record requests a location tagged "start", which registers a
 * video name with the server and initialises the screen controller. A result for request 101
 * starts DyingScreenGoingService and enables prompt stepping; the record button ends the capture
 * only on the last prompt, returning the video name and start and end times with result code
 * 10101.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.NowDateBean;
import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.QuestionBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityDyingVideoBinding;
import com.peltaria.yinyuan.http.Api;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.service.DyingScreenGoingService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.laifeng.sopcastsdk.controller.screen.ScreenController;
import com.lina.baselibs.utils.Common;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Location requests go through the base class: startLoc(tag) later calls locSuccess or locFail
 * with the same tag, and this class branches on "init" and "start".
 */
public class DyingVideoGoingActivity extends BaseLocActivity {
    private ActivityDyingVideoBinding binding;
    /**
     * Base of the stream address; once the server accepts the video name, uploadUrl becomes url +
     * videoName + Api.URL_RTMP_KEY.
     */
    private String url = Api.URL_RTMP;
    /**
     * Will type from the "type" extra, sent as willType when fetching prompts and re-read from the
     * intent in locSuccess("init").
     */
    private int type = 0;
    /**
     * Witness entries from the "willFaceInfo" extra; titles use entries 1 and 2 as the first two
     * witnesses and append entries from index 3 on, so a title with these placeholders needs at
     * least three entries here.
     */
    private List<ProofDetailBean.WillFaceLogInfoBean> faceLogInfoBeans;
    //  类型
    //  1 开始录像  2停止录像
    private int typeRecord = 1;
    /**
     * Stays null until submitInfoPush succeeds; it is passed to the service as "address".
     */
    private String uploadUrl;
    /**
     * Built as userId + "_6_" + epoch seconds, e.g. user 42 at 1000 seconds gives "42_6_1000"; it
     * is sent to the server, used in the stream address and returned to the caller.
     */
    private String videoName;
    //    题目
    private int position = 0;
    //    题目列表
    private List<QuestionBean.YzBean> dataList;
    /**
     * Number of xw prompts, which is also the index of the first yz prompt in dataList.
     */
    private int askposition = 0;
    private DecimalFormat decimalFormat;
    //    录像开始时间
    private String videoStartTime;
    //    录像结束时间
    private String videoEndTime;
    /**
     * Held so the next-prompt handler can read the xw count; it is set for any response with a
     * body, even when the code is not Success.
     */
    Response<RespBeanT<QuestionBean>> responseQ;

    @Override
    protected View attachLayout() {
        // The layout is inflated through the system inflater obtained from mContext instead of the
        // activity's own inflater.
        binding = ActivityDyingVideoBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("遗嘱人视频采集");
        type = getIntent().getIntExtra("type", 0);

        // The span covers characters 5 up to 16, end exclusive, which is the quoted button label
        // with its quotes, drawn at 50 px.
        Spannable span = new SpannableString("请点击底部“开始遗嘱人视频采集”按钮开始视频采集");
        //设置字体大小
        span.setSpan(new AbsoluteSizeSpan(50), 5, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvQuestion.setText(span);


        dataList = new ArrayList<>();
        // May be null if the extra is absent; it is only read when a prompt title contains a
        // witness placeholder.
        faceLogInfoBeans = getIntent().getParcelableArrayListExtra("willFaceInfo");
        // A failed "init" location closes the activity (see locFail); success fills the address
        // line and starts the clock.
        startLoc("init");
    }

    @Override
    protected void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("willType", type);
        // The prompt list is fetched once; until it succeeds dataList stays empty, and
        // onActivityResult then refuses to start recording.
        RetrofitService.getRetrofit().getQuestionList(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT<QuestionBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<QuestionBean>> call, Response<RespBeanT<QuestionBean>> response) {
                // A response without a body leaves dataList and responseQ untouched.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                responseQ = response;
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // The list is rebuilt as all xw prompts followed by all yz prompts, e.g. 4 xw
                    // and 6 yz give 10 prompts with askposition 4.
                    dataList.clear();
                    dataList.addAll(response.body().getData().getXw());
                    askposition = response.body().getData().getXw().size();
                    dataList.addAll(response.body().getData().getYz());
                    // Each prompt is checked against three title templates, and the witness
                    // placeholders in a matching title are replaced by names from
                    // faceLogInfoBeans.
                    for (QuestionBean.YzBean data : dataList) {
                        String orTitle = data.getTitle();
                        // With five witness entries (indexes 0 to 4), names 1 and 2 fill the two
                        // placeholders and entries 3 and 4 each add a "please show ID" clause in
                        // place of the auto-add marker; with exactly three entries the marker is
                        // replaced by an empty string.
                        if (data.getTitle().contains("请见证人1（提取姓名）展示本人身份证件正反面")) {
                            orTitle = orTitle.replace("请见证人1（提取姓名）", "请见证人" + faceLogInfoBeans.get(1).getName());
                            orTitle = orTitle.replace("请见证人2（提取姓名）", "请见证人" + faceLogInfoBeans.get(2).getName());
                            String replace = "";
                            if (faceLogInfoBeans.size() > 3) {
                                for (int i = 3; i < faceLogInfoBeans.size(); i++) {
                                    replace = replace + "，请见证人" + faceLogInfoBeans.get(i).getName() + "展示本人身份证件正反面";
                                }
                            }
                            orTitle = orTitle.replace("（如果多位见证人，自动增加）", replace);
                            dataList.get(dataList.indexOf(data)).setTitle(orTitle);
                        }
                        // Names are joined with "、" in place of the ellipsis, so extra witnesses
                        // extend the same list.
                        if (data.getTitle().contains("见证人1（提取姓名）、见证人2（提取姓名）")) {
                            orTitle = orTitle.replace("见证人1（提取姓名）", "见证人" + faceLogInfoBeans.get(1).getName());
                            orTitle = orTitle.replace("见证人2（提取姓名）", "见证人" + faceLogInfoBeans.get(2).getName());
                            String replace = "";
                            if (faceLogInfoBeans.size() > 3) {
                                for (int i = 3; i < faceLogInfoBeans.size(); i++) {
                                    replace = replace + "、见证人" + faceLogInfoBeans.get(i).getName();
                                }
                            }
                            orTitle = orTitle.replace("……", replace);
                            dataList.get(dataList.indexOf(data)).setTitle(orTitle);
                        }
                        // Extra witnesses each get a full statement request, separated by "。".
                        if (data.getTitle().contains("请见证人1（提取姓名）陈述本人的姓名、出生年月")) {
                            orTitle = orTitle.replace("见证人1（提取姓名）", "见证人" + faceLogInfoBeans.get(1).getName());
                            orTitle = orTitle.replace("见证人2（提取姓名）", "见证人" + faceLogInfoBeans.get(2).getName());
                            String replace = "";
                            if (faceLogInfoBeans.size() > 3) {
                                for (int i = 3; i < faceLogInfoBeans.size(); i++) {
                                    replace = replace + "。请见证人" + faceLogInfoBeans.get(i).getName() + "陈述本人的姓名、出生年月、联系电话、遗嘱日期";
                                }
                            }
                            orTitle = orTitle.replace("（如果多位见证人，自动增加）", replace);
                            dataList.get(dataList.indexOf(data)).setTitle(orTitle);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<RespBeanT<QuestionBean>> call, Throwable t) {
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                // While the recording service runs, leaving needs confirmation; confirming stops
                // the service and finishes without a result, so the caller receives no 10101.
                if (DyingScreenGoingService.isStarted) {
                    DialogUtils.showTwoButton(getSupportFragmentManager(), "提示", "您正在进行录像遗嘱视频采集，返回上一级页面后此次视频采集将不被采用，确认要退出采集？", "结束采集", "继续采集", true, true, new DialogUtils.DialogButtonClick() {
                        @Override
                        public void clickYes() {
                            stopService(new Intent(mContext, DyingScreenGoingService.class));
                            finish();
                        }

                        @Override
                        public void clickNo() {

                        }
                    });
                } else {
                    finish();
                }
            }
        });
        //切换摄像头
        binding.btnChange.setOnClickListener(v -> binding.liveView.switchCamera());
        //下一题
        binding.tvNext.setOnClickListener(v -> {
            // Index guard: position ranges over 0 to dataList.size() - 1.
            if (position >= dataList.size() - 1) {
                ToastUtil.showShort(mContext, "已经是最后一步！");
            } else {
                position++;
                binding.tvQuestion.setText(dataList.get(position).getTitle());
                binding.tvNum.setText((position + 1) + "/" + dataList.size());
                // Each prompt names the camera it needs; the camera is toggled only when two
                // neighbouring prompts differ, so stepping one prompt at a time keeps the active
                // camera matching.
                if (dataList.get(position).getCameraType() != dataList.get(position - 1).getCameraType()) {
                    binding.liveView.switchCamera();
                }
                // Only reaching the last prompt makes the end-recording button usable.
                if (position == dataList.size() - 1) {
                    //结束录像可点击
                    binding.btnRecord.setBackgroundResource(R.drawable.button_background);
                    binding.btnRecord.setClickable(true);
                    binding.btnRecord.setText("结束录像");

                }
                // Fires when the step reaches the first yz prompt, e.g. moving from index 3 to 4
                // when there are 4 xw prompts.
                if (position == responseQ.body().getData().getXw().size()) {
                    ToastUtil.showLong(mContext, "您将进行遗嘱固证环节");
                }
            }
        });
        //上一题
        binding.tvPre.setOnClickListener(v -> {
            // Lower bound matching the upper bound in the next-prompt handler.
            if (position <= 0) {
                ToastUtil.showShort(mContext, "已经是第一步！");
            } else {
                // Leaving the last question locks the end button again.
                if (position-- == dataList.size() - 1) {
                    //结束录像不可点击
                    binding.btnRecord.setBackgroundResource(R.drawable.button_background_gray);
                    binding.btnRecord.setClickable(false);
                    binding.btnRecord.setText("请按顶部提示信息执行操作");
                }
                // position has already been decremented, so this compares the new prompt with the
                // one just left.
                if (dataList.get(position).getCameraType() != dataList.get(position + 1).getCameraType()) {
                    binding.liveView.switchCamera();
                }
                binding.tvQuestion.setText(dataList.get(position).getTitle());
                binding.tvNum.setText((position + 1) + "/" + dataList.size());
            }
        });
        //录像按钮
        binding.btnRecord.setOnClickListener(v -> {
            // typeRecord is 1 until onActivityResult starts the service for request 101, and 2
            // afterwards.
            if (typeRecord == 1) {
                //开始录制
                if (!DyingScreenGoingService.isStarted) {
                    //录屏需要悬浮窗权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getActivity())) {
                        // The user is sent to the overlay settings for this package and must press
                        // record again after granting.
                        DialogUtils.showTwoButton(getSupportFragmentManager(), "权限申请", "录屏需要开启悬浮窗权限，请授权！", "去设置", "取消", false, false, new DialogUtils.DialogButtonClick() {
                            @Override
                            public void clickYes() {
                                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                            }

                            @Override
                            public void clickNo() {

                            }
                        });
                    } else if (DyingScreenGoingService.isStarted) {
                        ToastUtil.showShort(this, "正在录屏，请先停止录屏！");
                    } else {
                        // Recording proceeds only after a fresh location fix tagged "start".
                        initRtmpAddressDialog();
                    }
                }
            } else if (typeRecord == 2) {
                //只有结束录像可点击
                if (position == dataList.size() - 1) {
                    //结束录制
                    if (timerTask != null) {
                        // Only the clock task is stopped here; the Timer itself is cancelled in
                        // onDestroy.
                        timerTask.cancel();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", type);
                    bundle.putString("peopleName", getIntent().getStringExtra("peopleName"));
                    bundle.putInt("type", getIntent().getIntExtra("type", 0));
                    bundle.putInt("willId", getIntent().getIntExtra("willId", 0));
                    bundle.putString("videoName", videoName);
                    //结束时间
                    videoEndTime = Common.DateFormat.WITH_HMS.format(new Date());
                    //停止录制
                    stopService(new Intent(mContext, DyingScreenGoingService.class));
                    // The caller receives the video name and both timestamps under result code
                    // 10101; the request-1001 path returns the same extras.
                    Intent intent = new Intent();
                    intent.putExtra("videoName", videoName);
                    intent.putExtra("videoStartTime", videoStartTime);
                    intent.putExtra("videoEndTime", videoEndTime);
                    setResult(10101, intent);
                    finish();
                } else {
                    ToastUtil.showShort(mContext, "请按照顶部文字完成相应步骤");
                }


            }
        });
    }

    private void initRtmpAddressDialog() {
        // The video-name registration continues in locSuccess("start").
        startLoc("start");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The resultCode and data Intent from request 101 are forwarded to the service as "code"
        // and "data", together with the stream address and video name.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // Without prompts the service is not started and typeRecord stays 1, so the user
                // can try again.
                if (dataList.isEmpty()) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                //录像开始时间
                videoStartTime = Common.DateFormat.WITH_HMS.format(new Date());
                Intent service = new Intent(this, DyingScreenGoingService.class);
                service.putExtra("code", resultCode);
                service.putExtra("data", data);
                service.putExtra("address", uploadUrl);
                service.putExtra("videoName", videoName);
                // From Android O on, a service started in this state must be started as a
                // foreground service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(service);
                } else {
                    startService(service);
                }
                //录像不可点击
                binding.btnRecord.setText("请按顶部提示信息执行操作");
                ToastUtil.showLong(mContext, "您将开始进入问询固证环节！");
                // From here the record button acts only as the end button, and only on the last
                // prompt.
                typeRecord = 2;
                binding.llNext.setVisibility(View.VISIBLE);
                // Stepping restarts at the first prompt, and the counter shows e.g. "1/10".
                position = 0;
                binding.tvNum.setText((position + 1) + "/" + dataList.size());
                binding.tvQuestion.setText(dataList.get(position).getTitle());
            } else {
                ToastUtil.showShort(mContext, "");
            }
        } else if (requestCode == 1001) {
            // A child returning 10101 for request 1001 makes this activity pass the same three
            // extras up and close.
            if (resultCode == 10101) {
                Intent intent = new Intent();
                intent.putExtra("videoName", videoName);
                intent.putExtra("videoStartTime", videoStartTime);
                intent.putExtra("videoEndTime", videoEndTime);
                setResult(10101, intent);
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the clock thread; freshTime would otherwise keep updating a destroyed view.
        if (timer != null) {
            timer.cancel();
        }
        // Drops any MSG_TIME already queued so no tick runs after destroy.
        handler.removeCallbacksAndMessages(null);
        binding.liveView.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // During recording the back key only shows the confirmation and returns false without
        // calling super, so the activity stays open until the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (DyingScreenGoingService.isStarted) {
                DialogUtils.showTwoButton(getSupportFragmentManager(), "提示", "您正在进行录像遗嘱视频采集，返回上一级页面后此次视频采集将不被采用，确认要退出采集？", "结束采集", "继续采集", true, true, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickYes() {
                        stopService(new Intent(mContext, DyingScreenGoingService.class));
                        finish();
                    }

                    @Override
                    public void clickNo() {

                    }
                });
                return false;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void locSuccess(String type) {
        // The tag given to startLoc selects the branch; other tags are ignored.
        if (type.equals("init")) {
            // Shows longitude and latitude from SPUtils, the user name, the deciphered ID number
            // and the address passed in the intent.
            binding.tvAddress.setText("经度：" + SPUtils.get("lon", "") + "      纬度：" + SPUtils.get("lat", "") + "\n" + SPUtils.get("userName", "") + "  " + Base64DESUtils.deciphering(SPUtils.get("idCard", "")) + "  " + getIntent().getStringExtra("address"));
            this.type = getIntent().getIntExtra("type", 0);
            // The clock starts only after the first successful location.
            getDate();
        } else if (type.equals("start")) {
            binding.tvAddress.setText("经度：" + SPUtils.get("lon", "") + "      纬度：" + SPUtils.get("lat", "") + "\n" + SPUtils.get("userName", "") + "   " + Base64DESUtils.deciphering(SPUtils.get("idCard", "")) + "   " + getIntent().getStringExtra("address"));
            videoName = SPUtils.get("userId", 0) + "_6_" + System.currentTimeMillis() / 1000;
            HashMap<String, Object> map = new HashMap<>();
            map.put("videoName", videoName + "");
            map.put("videoInfo", "screen");
            // The loading dialog is dismissed in both callbacks before any other handling.
            show("加载中...", false);
            RetrofitService.getRetrofit().submitInfoPush(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
                @Override
                public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                    dismiss();
                    if (response.body() == null) {
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                        return;
                    }
                    if (response.body().getCode() == Constant.RespMsg.Success.code) {
                        // The stream address is formed only after the server accepts the video
                        // name.
                        uploadUrl = url + videoName + Api.URL_RTMP_KEY;
                        if (TextUtils.isEmpty(uploadUrl)) {
                            Toast.makeText(mActivity, "地址错误!", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            ScreenController.getInstance().init(mActivity);
                        }
                    } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                        // A TimeOut code sends the user to login with the server's message.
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
    }

    @Override
    protected void locFail(String type) {
        // Only a failed "init" location closes the screen; a failed "start" leaves it open with
        // typeRecord still 1.
        if (type.equals("init")) {
            finish();
        }
    }

    /**
     * 当前时间
     */
    private String timeStr;

    /**
     * The displayed clock starts from server time instead of the device clock; on success it shows
     * the date and starts the per-second ticks.
     */
    private void getDate() {
        RetrofitService.getRetrofit().getNowDate(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<NowDateBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<NowDateBean>> call, Response<RespBeanT<NowDateBean>> response) {
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    timeStr = response.body().getData().getNowDate();
                    // The first display has no "时间：" prefix; every later tick from freshTime adds
                    // it.
                    binding.tvTime.setText(Common.DateFormat.WITHOUT_HMS_CHINA.format(OtherUtils.strToDateLong(timeStr)));
                    statDate();
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<NowDateBean>> call, Throwable t) {
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    /**
     * 定时器
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * The Timer is created once, but each call schedules another task at a fixed one-second rate;
     * two calls would advance the clock twice per second, so this should run once per activity.
     */
    private void statDate() {
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // run() executes on the Timer's background thread, so the update is posted as a
                // message for the handler's thread, where views can be changed.
                Message message = new Message();
                message.what = MSG_TIME;
                handler.sendMessage(message);
            }
        };
        if (timer != null) {
            timer.scheduleAtFixedRate(timerTask, 1000, 1000);
        }
    }

    private void freshTime() {
        // The clock moves forward by adding one second to the stored time string on each tick,
        // with no new server request.
        timeStr = OtherUtils.timePastOneSecond(timeStr);
        binding.tvTime.setText("时间：" + Common.DateFormat.WITHOUT_HMS_CHINA.format(OtherUtils.strToDateLong(timeStr)));
    }

    /**
     * Message code that ticks the clock; it is the only code the handler acts on.
     */
    private final int MSG_TIME = 122301;
    private final int DATE_TIME = 122302;

    /**
     * Created during activity construction, this Handler uses the main looper, so freshTime runs
     * on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TIME:
                    freshTime();
                    break;
            }
        }
    };
}
