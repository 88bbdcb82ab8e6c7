package com.peltaria.yinyuan.utils;

import android.os.Environment;

import com.peltaria.yinyuan.http.RetrofitHelper;

/**
 * App-wide constants: response codes, local folders and backend page addresses.
 */
public class Constant {

    /**
     * Response codes of the backend's RespBeanT envelope. Any other code (e.g. 9001, which some
     * template calls answer) is a failure whose des is shown.
     */
    public enum RespMsg {
        Success(200),
        /** The session token has expired: the user must log in again. */
        TimeOut(401);

        public final int code;

        RespMsg(int code) {
            this.code = code;
        }
    }

    /** Download folder ("手机/CunXin文件夹"). App creates the folders and EMPTY_FILE at start. */
    public static final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CunXin/";
    /** Recorded .flv videos. */
    public static final String videoPath = path + "video/";
    /** Where the liveness check leaves photo_0..3.png and file.txt. */
    public static final String filePath = path + "file/";
    /** Empty placeholder file uploaded when a request has no file of its own. */
    public static final String EMPTY_FILE = path + ".empty";

    /** Pages of the backend. */
    private static final String PAGE = RetrofitHelper.getBaseUrl() + "zsx-yy/page/";

    public static final String URL_ABOUT = PAGE + "about";
    public static final String URL_FUWU = PAGE + "service";
    public static final String URL_ZIFEI = PAGE + "tariff";
    public static final String URL_PRIVATE = PAGE + "privacy";
    public static final String URL_REGISTER_USE = PAGE + "register";
    public static final String URL_DYING_TALK = PAGE + "willNotice";
    public static final String URL_DYING_LEGAL = PAGE + "legalNotice";
    public static final String URL_VIDEO_TALK = PAGE + "videoNotice";
    public static final String URL_VIDEO_P_TALK = PAGE + "videoSealNotice";
    public static final String URL_VIDEO_XY = PAGE + "videoAgreement";
    public static final String URL_YZ_XY = PAGE + "willAgreement";
    public static final String URL_MY_JY = PAGE + "willCheck";
    public static final String URL_ZY_JY = PAGE + "willCheckPro";

    /** Share links: followed by userId + "&batchId=" + id. */
    public static final String URL_E_BATCH = PAGE + "batch?userId=";
    /** Share link: followed by a company id. */
    public static final String URL_E_COMPANY = PAGE + "company?companyId=";
    /** Share link: followed by userId + "&dataId=" + id. */
    public static final String URL_E_PLAY = PAGE + "play?userId=";
}
