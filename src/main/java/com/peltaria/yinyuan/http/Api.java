package com.peltaria.yinyuan.http;

import okhttp3.HttpUrl;

/**
 * Live-stream addresses. A recording is pushed to URL_RTMP + videoName + URL_RTMP_KEY, on the
 * host of the backend setting (RetrofitHelper.getBaseUrl()).
 */
public class Api {

    public static String URL_RTMP = "rtmp://" + HttpUrl.get(RetrofitHelper.getBaseUrl()).host() + "/live/";

    public static String URL_RTMP_KEY = "?app=yinyuan";
}
