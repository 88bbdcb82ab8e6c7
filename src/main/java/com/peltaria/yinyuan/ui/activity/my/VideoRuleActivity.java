/*
 * Shows the user a notice and a script to read aloud, sends them to record a video of themselves
 * reading it, then plays the recording back so they can submit or record again. The integer extra
 * "type" picks the case. It decides the output file name, which notice is shown and how the script
 * is built from profile values read through SPUtils. Both path and changeInfo are filled only
 * after the server date request succeeds, so the record button relies on getDate having finished
 * first. After recording, submission either hands off to startLoc or returns the file path to the
 * caller with result code 10101.
 */
package com.peltaria.yinyuan.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.NowDateBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.cover.CompleteCover;
import com.peltaria.yinyuan.cover.LoadingCover;
import com.peltaria.yinyuan.databinding.ActivityVideoRuleBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.proof.VideoActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.IdiomUtil;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.lina.baselibs.utils.Common;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Intent carries the extras "title", "type" and "markPath". Depending on the case it also
 * carries "info", "from", "proofTitle", "number" or "purpose". The shared state lives in the
 * fields below: getDate fills it, startVideo and the submit button read it, and onActivityResult
 * uses path to play the recording back.
 */
public class VideoRuleActivity extends BaseLocActivity {

    private ActivityVideoRuleBinding binding;
    /**
     * Comes from the Intent with a default of 0. No case in getDate matches 0, so with that value
     * no script is shown and path stays null.
     */
    private int type = 0;
    /**
     * Output file for the recording. It is set once per successful date response, so "再录" (record
     * again) writes to the same location each time.
     */
    private String path;
    /**
     * The script the user must read, without the date prefix. It is passed to the recorder as
     * "info"; for some type and userType combinations no branch assigns it.
     */
    private String changeInfo;
    /**
     * Drawn once when the activity is created, so every script built in this instance ends with
     * the same phrase.
     */
    private String idiom = IdiomUtil.getChengyu();
    /**
     * Server time string from the last successful getNowDate reply. It feeds the spoken date, not
     * the file names.
     */
    private String dateStr;

    /**
     * The four notices differ only in item 3, which says whose video is kept. strRegister is shown
     * for type 4, strRealname for types 1 to 3, strLogin for type 5 and strSign for type 7; other
     * types leave tvNote as it was.
     */
    private String strRegister = "【注意】\n" +
            "1、请您对准自己脸部（自双肩到头顶部位）进行录像，录像完成后可试看，请确保录像内容清楚；\n" +
            "2、请不要戴口罩、围巾等遮挡面部。\n" +
            "3、本次视频信息采集，用于留存注册用户的视频资料。\n" +
            "4、录制视频过程中请朗读下面一段话，否则，阿拉公证有权不向您提供服务。";

    private String strRealname = "【注意】\n" +
            "1、请您对准自己脸部（自双肩到头顶部位）进行录像，录像完成后可试看，请确保录像内容清楚；\n" +
            "2、请不要戴口罩、围巾等遮挡面部。\n" +
            "3、本次视频信息采集，用于留存自然人、受托人、法定代表人的实名视频资料。\n" +
            "4、录制视频过程中请朗读下面一段话，否则，阿拉公证有权不向您提供服务。";

    private String strLogin = "【注意】\n" +
            "1、请您对准自己脸部（自双肩到头顶部位）进行录像，录像完成后可试看，请确保录像内容清楚；\n" +
            "2、请不要戴口罩、围巾等遮挡面部。\n" +
            "3、本次视频信息采集，用于留存登录用户的视频资料。\n" +
            "4、录制视频过程中请朗读下面一段话，否则，阿拉公证有权不向您提供服务。";

    private String strSign = "【注意】\n" +
            "1、请您对准自己脸部（自双肩到头顶部位）进行录像，录像完成后可试看，请确保录像内容清楚；\n" +
            "2、请不要戴口罩、围巾等遮挡面部。\n" +
            "3、本次视频信息采集，用于留存签约人的视频资料。\n" +
            "4、录制视频过程中请朗读下面一段话，否则，阿拉公证有权不向您提供服务。";


    @Override
    protected View attachLayout() {
        // Inflates the view-binding layout through the system inflater service and returns its
        // root view to the base class, so binding must be ready before initView runs.
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ActivityVideoRuleBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The same "title" extra is forwarded to the recorder in startVideo.
        binding.toolbar.setContent(getIntent().getStringExtra("title"));
        // Read before getDate is called, because the response callback switches on it.
        type = getIntent().getIntExtra("type", 0);
        getDate();
        // Attaches loading and completion overlays to the playback view under fixed keys. The
        // group flag "controller_top_enable" is set to true before the group is handed to the
        // player.
        ReceiverGroup receiverGroup = new ReceiverGroup();
        receiverGroup.addReceiver("loading_cover", new LoadingCover(getContext()));
        receiverGroup.addReceiver("complete_cover", new CompleteCover(getContext()));
        receiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        binding.video.setReceiverGroup(receiverGroup);
    }

    //获取当前时间
    private void getDate() {
        // Asks the server for the current time, then builds the script from it. All script and
        // path setup happens inside this callback, so nothing can be recorded until the reply
        // arrives. A failed or unsuccessful reply only shows a toast, and path and changeInfo stay
        // unset.
        RetrofitService.getRetrofit().getNowDate(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<NowDateBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<NowDateBean>> call, Response<RespBeanT<NowDateBean>> response) {
                // A reply counts as success only when the body exists and its code equals
                // Constant.RespMsg.Success.code; anything else falls to the toast branch below.
                if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                    dateStr = response.body().getData().getNowDate();
                    // Every script except case 8's custom text is prefixed with the spoken date.
                    // The server string goes through OtherUtils.strToDateLong and is then
                    // formatted with WITHOUT_HMS_CHINA, giving "…现在是:" + date + "，" before
                    // changeInfo.
                    String start = "点“开始”录制视频时需朗读如下内容： \n现在是:" + Common.DateFormat.WITHOUT_HMS_CHINA.format(OtherUtils.strToDateLong(dateStr)) + "，";
                    // Each case sets path and changeInfo and usually the notice text. Within a
                    // case, userType picks the speaker: 1 uses userName and idCard; 2 uses
                    // legalName and legalIdCard plus companyName as legal representative; 3 uses
                    // userName and idCard plus companyName as trustee. Stored ID numbers are
                    // passed through Base64DESUtils.deciphering before being spoken.
                    switch (type) {
                        case 1://真实验证页面（个人）
                            // The file name includes the stored userId, so user 42 gets
                            // "real_people_42.flv" under Constant.videoPath. Cases 2 to 5 follow
                            // the same pattern with their own prefixes.
                            path = Constant.videoPath + "real_people_" + String.valueOf(SPUtils.get("userId", 0)) + ".flv";
                            changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                    + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                    + "，我在阿拉公证提交的所有资料是真实的，我理解并同意《阿拉公证用户使用协议》的内容，申请注册成为阿拉公证会员，通过阿拉公证申请办理公证或保存证据。"
                                    + "\n" + "真实验证语是：" + idiom + "\n";
                            binding.tvNote.setText(strRealname);
                            binding.tvInfo.setText(start + changeInfo);
                            break;
                        case 2://真实验证页面（法人）
                            path = Constant.videoPath + "real_legal_" + String.valueOf(SPUtils.get("userId", 0)) + ".flv";
                            // Only userType 2 and 3 have scripts here; the 3 branch adds that the
                            // company entrusts the stored userName.
                            if (SPUtils.get("userType", 0) == 2) {
                                changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】法定代表人。"
                                        + "【" + SPUtils.get("companyName", "") + "】在阿拉公证提交的所有资料是真实的。我理解并同意《阿拉公证用户使用协议》的内容，作为【" + SPUtils.get("companyName", "") + "】法定代表人，代表【" + SPUtils.get("companyName", "") + "】申请注册成为阿拉公证会员。"
                                        + "【" + SPUtils.get("companyName", "") + "】同意通过阿拉公证申请办理公证或保存证据。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            } else if (SPUtils.get("userType", 0) == 3) {
                                changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】法定代表人。"
                                        + "【" + SPUtils.get("companyName", "") + "】在阿拉公证提交的所有资料是真实的。我理解并同意《阿拉公证用户使用协议》的内容，作为【" + SPUtils.get("companyName", "") + "】法定代表人，申请注册成为阿拉公证会员。"
                                        + "【" + SPUtils.get("companyName", "") + "】同意委托【" + SPUtils.get("userName", "") + "】通过阿拉公证申请办理公证或保存证据。"
                                        + "\n" + "真实验证语是： " + idiom + "\n";
                            }
                            binding.tvNote.setText(strRealname);
                            binding.tvInfo.setText(start + changeInfo);
                            break;
                        case 3://真实验证页面（受托人）
                            path = Constant.videoPath + "real_trustee_" + String.valueOf(SPUtils.get("userId", 0)) + ".flv";
                            changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                    + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                    + "，是【" + SPUtils.get("companyName", "") + "】受托人。"
                                    + "【" + SPUtils.get("companyName", "") + "】在阿拉公证提交的所有资料是真实的，我理解并同意《阿拉公证用户使用协议》的内容。作为【" + SPUtils.get("companyName", "") + "】受托人，代表【" + SPUtils.get("companyName", "") + "】申请注册成为阿拉公证会员。"
                                    + "【" + SPUtils.get("companyName", "") + "】同意通过阿拉公证申请办理公证或保存证据。"
                                    + "\n" + "真实验证语是：" + idiom + "\n";
                            binding.tvNote.setText(strRealname);
                            binding.tvInfo.setText(start + changeInfo);
                            break;
                        case 4://注册页面
                            binding.tvNote.setText(strRegister);
                            path = Constant.videoPath + "register_" + String.valueOf(SPUtils.get("userId", 0)) + ".flv";
                            // The registration and login cases (4 and 5) share the three-way
                            // userType split. The login scripts drop the agreement sentence that
                            // registration includes.
                            if (SPUtils.get("userType", 0) == 1) {
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，我在阿拉公证提交的所有资料是真实的，我理解并同意《阿拉公证用户使用协议》的内容，申请注册成为阿拉公证会员，通过阿拉公证申请办理公证或保存证据。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            } else if (SPUtils.get("userType", 0) == 2) {
                                changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】法定代表人。"
                                        + "【" + SPUtils.get("companyName", "") + "】在阿拉公证提交的所有资料是真实的，我理解并同意《阿拉公证用户使用协议》的内容，作为【" + SPUtils.get("companyName", "") + "】法定代表人，代表【" + SPUtils.get("companyName", "") + "】申请注册成为阿拉公证会员，"
                                        + "【" + SPUtils.get("companyName", "") + "】同意通过阿拉公证申请办理公证或保存证据。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            } else if (SPUtils.get("userType", 0) == 3) {
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】受托人。"
                                        + "【" + SPUtils.get("companyName", "") + "】在阿拉公证提交的所有资料是真实的，我理解并同意《阿拉公证用户使用协议》的内容。作为【" + SPUtils.get("companyName", "") + "】受托人，代表【" + SPUtils.get("companyName", "") + "】申请注册成为阿拉公证会员。"
                                        + "【" + SPUtils.get("companyName", "") + "】同意通过阿拉公证申请办理公证或保存证据。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }
                            binding.tvInfo.setText(start + changeInfo);
                            break;
                        case 5://登录页面
                            binding.tvNote.setText(strLogin);
                            path = Constant.videoPath + "login_" + String.valueOf(SPUtils.get("userId", 0)) + ".flv";
                            if (SPUtils.get("userType", 0) == 1) {
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，我在阿拉公证提交的所有资料是真实的，申请通过阿拉公证申请办理公证或保存证据。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            } else if (SPUtils.get("userType", 0) == 2) {
                                changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】法定代表人。"
                                        + "【" + SPUtils.get("companyName", "") + "】在阿拉公证提交的所有资料是真实的，申请通过阿拉公证申请办理公证或保存证据。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            } else if (SPUtils.get("userType", 0) == 3) {
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】受托人。"
                                        + "【" + SPUtils.get("companyName", "") + "】在阿拉公证提交的所有资料是真实的，申请通过阿拉公证申请办理公证或保存证据。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }
                            binding.tvInfo.setText(start + changeInfo);
                            break;
                        case 6:
                            // Case 6 names the file from the device clock with two digits each for
                            // year, month, day, hour, minute and second. For userId 42 the name is
                            // "42_13_" followed by those twelve digits and ".flv". This case does
                            // not set changeInfo.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");
                            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                            String str = formatter.format(curDate);
                            path = Constant.videoPath + SPUtils.get("userId", 0) + "_13_" + str + ".flv";
                            binding.tvInfo.setText(start + changeInfo);
                            break;
                        case 7://电子签约
                            // The file name is just the userId, so each signing by the same user
                            // reuses one file name.
                            path = Constant.videoPath + SPUtils.get("userId", 0) + ".flv";
                            binding.tvNote.setText(strSign);
                            // signType 2 (default -1) switches the wording to "分别与", signing with
                            // several parties respectively. Any other value uses plain "与". In
                            // both branches signResult, signPeople and signName are spliced in
                            // unchanged.
                            if (SPUtils.get("signType", -1) == 2) {
                                if (SPUtils.get("userType", 0) == 1) {
                                    changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                            + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                            + "，" + SPUtils.get("signResult", "") + "分别与" + SPUtils.get("signPeople", "") + "签署名称为【" + SPUtils.get("signName", "") + "】的合同。"
                                            + "\n" + "真实验证语是：" + idiom + "\n";
                                } else if (SPUtils.get("userType", 0) == 2) {
                                    changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                            + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                            + "，是【" + SPUtils.get("companyName", "") + "】的法定代表人，【" + SPUtils.get("companyName", "") + "】" + SPUtils.get("signResult", "") + "分别与" + SPUtils.get("signPeople", "") + "签署名称为【" + SPUtils.get("signName", "") + "】的合同。"
                                            + "\n" + "真实验证语是：" + idiom + "\n";
                                } else if (SPUtils.get("userType", 0) == 3) {
                                    changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                            + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                            + "，是【" + SPUtils.get("companyName", "") + "】的受托人，【" + SPUtils.get("companyName", "") + "】" + SPUtils.get("signResult", "") + "分别与" + SPUtils.get("signPeople", "") + "签署名称为【" + SPUtils.get("signName", "") + "】的合同。"
                                            + "\n" + "真实验证语是：" + idiom + "\n";
                                }
                            } else {
                                if (SPUtils.get("userType", 0) == 1) {
                                    changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                            + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                            + "，" + SPUtils.get("signResult", "") + "与" + SPUtils.get("signPeople", "") + "签署名称为【" + SPUtils.get("signName", "") + "】的合同。"
                                            + "\n" + "真实验证语是：" + idiom + "\n";
                                } else if (SPUtils.get("userType", 0) == 2) {
                                    changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                            + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                            + "，是【" + SPUtils.get("companyName", "") + "】的法定代表人，【" + SPUtils.get("companyName", "") + "】" + SPUtils.get("signResult", "") + "与" + SPUtils.get("signPeople", "") + "签署名称为【" + SPUtils.get("signName", "") + "】的合同。"
                                            + "\n" + "真实验证语是：" + idiom + "\n";
                                } else if (SPUtils.get("userType", 0) == 3) {
                                    changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                            + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                            + "，是【" + SPUtils.get("companyName", "") + "】的受托人，【" + SPUtils.get("companyName", "") + "】" + SPUtils.get("signResult", "") + "与" + SPUtils.get("signPeople", "") + "签署名称为【" + SPUtils.get("signName", "") + "】的合同。"
                                            + "\n" + "真实验证语是：" + idiom + "\n";
                                }
                            }

                            binding.tvInfo.setText(start + changeInfo);
                            break;
                        case 8://授权委托书
                            // The power-of-attorney case uses a fixed file name with no user id.
                            // It hides the notice and takes the whole script from the "info" extra
                            // supplied by the caller.
                            path = Constant.videoPath + "trustee.flv";
                            binding.tvNote.setVisibility(View.GONE);
                            changeInfo = getIntent().getStringExtra("info");
                            binding.tvInfo.setText(start + changeInfo);
                            break;
                        case 9://交证据出证
                            // A fixed file name with no user id, so each evidence submission
                            // reuses the same file.
                            path = Constant.videoPath+"put_proof.flv";
                            if (SPUtils.get("userType", 0) == 1){
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                + "，我理解并同意《公证申请表》、《权利义务及法律责任告知书》、《保全证据公证告知书》的内容，知悉作为公证当事人的基本权利和义务，对所申办的公证事项的法律含义及相应法律责任均清楚，确认签署上述文件。"
                                + "\n" + "真实验证语是：" + idiom + "\n";

                            }else if (SPUtils.get("userType", 0) == 2){
                                changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】法定代表人。"
                                        + "【" + SPUtils.get("companyName", "") + "】理解并同意《公证申请表》、《权利义务及法律责任告知书》、《保全证据公证告知书》的内容，知悉作为公证当事人的基本权利和义务，对所申办的公证事项的法律含义及相应法律责任均清楚，确认签署上述文件。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";

                            }else if (SPUtils.get("userType", 0) == 3){
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】受托人。"
                                        + "【" + SPUtils.get("companyName", "") + "】理解并同意《公证申请表》、《权利义务及法律责任告知书》、《保全证据公证告知书》的内容，知悉作为公证当事人的基本权利和义务，对所申办的公证事项的法律含义及相应法律责任均清楚，确认签署上述文件。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";

                            }
                            binding.tvInfo.setText(start + changeInfo);
                            break;
                        case 10://公司印章
                            path = Constant.videoPath+"seal.flv";
                            // Only company accounts (userType 2 and 3) have a seal script.
                            if (SPUtils.get("userType", 0) == 2){
                                changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】法定代表人。"
                                        + "【" + SPUtils.get("companyName", "") + "】申请通过阿拉公证定制如下专属印章，用于申请使用阿拉公证开通的各类服务并申请办理公证。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }else if (SPUtils.get("userType", 0) == 3){
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】受托人。"
                                        + "【" + SPUtils.get("companyName", "") + "】申请通过阿拉公证定制如下专属印章，用于申请使用阿拉公证开通的各类服务并申请办理公证。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }
                            binding.tvInfo.setText(start + changeInfo);
                            break;
                        case 12://签约的录制视频
                            // Cases 12, 13, 15 and 16 name the file from the device clock via
                            // WITH_HMS_SCREEN at the moment the reply arrives. That is separate
                            // from the server date that is spoken.
                            path = Constant.videoPath + Common.DateFormat.WITH_HMS_SCREEN.format(new Date())+ ".flv";
                            if (SPUtils.get("userType", 0) == 1){
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，我申请通过阿拉公证签约。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }else if (SPUtils.get("userType", 0) == 2){
                                changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】法定代表人。"
                                        + "【" + SPUtils.get("companyName", "") + "】申请通过阿拉公证签约。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }else if (SPUtils.get("userType", 0) == 3){
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】受托人。"
                                        + "【" + SPUtils.get("companyName", "") + "】申请通过阿拉公证签约。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }
                            binding.tvInfo.setText(start + changeInfo);
                            break;

                        case 13://保管电子数据申请出公证书的录制视频
                            path = Constant.videoPath + Common.DateFormat.WITH_HMS_SCREEN.format(new Date())+ ".flv";

                            // The evidence title, copy count and purpose come from Intent extras.
                            // A missing "number" extra is spoken as -1.
                            if (SPUtils.get("userType", 0) == 1){
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，我申请对公证保管的电子数据" + "【" + getIntent().getStringExtra("proofTitle") + "】"
                                        + "出公证书" + getIntent().getIntExtra("number",-1) + "份，用于" + getIntent().getStringExtra("purpose")
                                        + "，同意签署《国内经济公证申请表》。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }else if (SPUtils.get("userType", 0) == 2){
                                changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】法定代表人。"
                                        + "现代表【" + SPUtils.get("companyName", "") + "】申请对公证保管的电子数据"
                                        + "【" + getIntent().getStringExtra("proofTitle") + "】"
                                        + "出公证书" + getIntent().getIntExtra("number",-1) + "份，用于" + getIntent().getStringExtra("purpose")
                                        + "，同意签署《国内经济公证申请表》。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }else if (SPUtils.get("userType", 0) == 3){
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】受托人。"
                                        + "现代表【" + SPUtils.get("companyName", "") + "】申请对公证保管的电子数据"
                                        + "【" + getIntent().getStringExtra("proofTitle") + "】"
                                        + "出公证书" + getIntent().getIntExtra("number",-1) + "份，用于" + getIntent().getStringExtra("purpose")
                                        + "，同意签署《国内经济公证申请表》。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }
                            binding.tvInfo.setText(start + changeInfo);
                            break;

                        case 15://保管文书确认
                            path = Constant.videoPath+ Common.DateFormat.WITH_HMS_SCREEN.format(new Date())+ ".flv";
                            // Picks one of two fixed statements from the "from" extra, "detail" or
                            // "change". These scripts have no identity line and no verification
                            // phrase.
                            if (getIntent().getStringExtra("from").equals("detail")){
                                changeInfo ="本人已经阅读并理解上述《保管申请表》、《保管告知书》、《保管协议》、《关于遗嘱检认声明》的内容，文书上的签名全部是我本人签署的。";
                            }
                            else if (getIntent().getStringExtra("from").equals("change")){
                                changeInfo ="本人已经阅读并理解上述《保管申请表》、《关于遗嘱检认声明》的内容，文书上的签名全部是我本人签署的。";
                            }

                            binding.tvInfo.setText(start+changeInfo);
                            break;
                        case 16://同意签署保管协议
                            // All three userType scripts agree to the sealed-will custody
                            // agreement. Types 2 and 3 speak on behalf of companyName.
                            path = Constant.videoPath+ Common.DateFormat.WITH_HMS_SCREEN.format(new Date())+ ".flv";
                            if (SPUtils.get("userType", 0) == 1){
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，我同意签署《保管协议（密封遗嘱）》。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }else if (SPUtils.get("userType", 0) == 2){
                                changeInfo = "我的名字是:" + SPUtils.get("legalName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("legalIdCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】法定代表人。"
                                        + "现代表【" + SPUtils.get("companyName", "") + "】同意签署《保管协议（密封遗嘱）》。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }else if (SPUtils.get("userType", 0) == 3){
                                changeInfo = "我的名字是:" + SPUtils.get("userName", "")
                                        + "，身份证号是:" + Base64DESUtils.deciphering(SPUtils.get("idCard", ""))
                                        + "，是【" + SPUtils.get("companyName", "") + "】受托人。"
                                        + "现代表【" + SPUtils.get("companyName", "") + "】同意签署《保管协议（密封遗嘱）》。"
                                        + "\n" + "真实验证语是：" + idiom + "\n";
                            }
                            binding.tvInfo.setText(start + changeInfo);
                            break;
                    }

                } else {
                    // Shows the server's description when a body exists, otherwise a generic
                    // network error. No retry is made, so the screen stays without a script.
                    ToastUtil.showShort(mContext, response.body() != null ? response.body().getDes() : "网络连接失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<NowDateBean>> call, Throwable t) {
                // Transport failure gets the same generic message, again with no retry.
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {
        // For type 4, leaving through the toolbar stores an empty token before closing. The back
        // key in onKeyDown does the same, so both exits behave alike.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                if (type == 4) SPUtils.put("token", "");
                finish();
            }
        });

        // Opens the recorder with the current path and script; see startVideo.
        binding.btnStart.setOnClickListener(v -> {
            startVideo();
        });

        // Stops the playback of the previous take before recording again to the same path.
        binding.btnRefuse.setOnClickListener(v -> {
            binding.video.stop();
            startVideo();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Types 1 to 3 and 4 to 5 hand off to startLoc with different tags. The listed
            // document types return the recorded path to the caller under result 10101 and close.
            // Types not listed, such as 6, do nothing on submit.
            switch (type) {
                case 1:
                case 2:
                case 3:
                    startLoc("submitRealVideo");
                    break;
                case 4:
                case 5:
                    startLoc("submitVideo");
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    // The caller reads the file location from the "path" extra.
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    setResult(10101, intent);
                    finish();
                    break;
            }
        });


    }

    @Override
    protected void initData() {

    }


    @Override
    protected void locSuccess(String tag) {

    }

    @Override
    protected void locFail(String tag) {

    }


    /**
     * Packs the recorder's inputs into a Bundle and opens VideoActivity with request code 1001,
     * which onActivityResult checks. Storage permission is checked first. If it is missing it is
     * requested, and launching waits for the grant.
     */
    private void startVideo() {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putInt("type", type);
        bundle.putString("info", changeInfo);
        bundle.putString("title", getIntent().getStringExtra("title"));
        bundle.putString("markPath", getIntent().getStringExtra("markPath"));
        // Granted already: launch at once without prompting.
        if (XXPermissions.isGranted(mContext, Permission.WRITE_EXTERNAL_STORAGE)) {
            startActivityForResult(VideoActivity.class, bundle, 1001);
        } else {
            XXPermissions.with(mContext)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            startActivityForResult(VideoActivity.class, bundle, 1001);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // On denial XXPermissions opens the app's permission settings screen;
                            // the recorder is not launched.
                            XXPermissions.startPermissionActivity(mContext);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when the recorder returns result 10101 for request 1001. It shows the player
        // and the retake/submit buttons and hides the start button. Other results leave the screen
        // unchanged.
        if (requestCode == 1001 && resultCode == 10101) {
            binding.video.setVisibility(View.VISIBLE);
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.btnStart.setVisibility(View.GONE);
            // Only electronic signing relabels the submit button.
            if (type == 7)
                binding.btnSubmit.setText("确定");
            ToastUtil.showShort(mContext, "视频录制完成");
            // Plays back the file at path, the same location given to the recorder in startVideo.
            DataSource dataSource = new DataSource(path);
            binding.video.setDataSource(dataSource);
            binding.video.start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly, clearing the token first for type 4. It returns false
        // instead of calling super once finish has been requested.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 4) SPUtils.put("token", "");
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback when the screen returns to the foreground.
        binding.video.start();
    }

    @Override
    protected void onDestroy() {
        // Calls super.onDestroy() first; the player is released after that.
        super.onDestroy();
        // Stops and releases the player when the activity is destroyed.
        binding.video.stopPlayback();
    }


}
