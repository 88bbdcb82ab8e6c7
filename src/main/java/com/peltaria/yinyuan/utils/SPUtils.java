package com.peltaria.yinyuan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltaria.yinyuan.bean.UserBean;

/**
 * App-wide SharedPreferences. App.onCreate must call init(Context) before any other method.
 */
public class SPUtils {

    private static final String NAME = "yinyuan_sp";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the value stored under key, typed like defaultValue. A value stored with another
     * type does not match: a String default gets the value's text (userId is read both as int and
     * as String), any other default is returned as is (e.g. userId put as "" reads back 0).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = sp.getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return (T) value;
        }
        if (defaultValue instanceof String) {
            return (T) value.toString();
        }
        return defaultValue;
    }

    /**
     * Stores String, Integer, Boolean, Long and Float as themselves, null removes the key, and
     * anything else (e.g. the Double lon/lat of a location fix) is stored as its text.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Caches the logged-in user's data under the keys the screens read. Sections of the bean that
     * are absent leave their keys as they were.
     */
    public static void saveUserBean(UserBean userBean) {
        UserBean.UserInfoBean info = userBean.getUserInfo();
        if (info != null) {
            put("userId", info.getId());
            put("token", info.getToken());
            put("userName", info.getName());
            // Stored as the server sends it (DES-encrypted); readers decipher it.
            put("idCard", info.getIdentifyNumber());
            put("mobile", info.getPhone());
            put("userAddress", info.getAddress());
            put("userType", info.getUserType());
            put("userStatus", info.getUserStatus());
            put("realNameStatus", info.getRealStatus());
            put("userIsFace", info.getFaceStatus());
            put("userApplication", info.getUserApplication());
            put("companyName", info.getCompanyName());
            // The company signer: its name and (encrypted) ID number.
            put("legalName", info.getCompanyUserN());
            put("legalIdCard", info.getCompanyUserCid());
            // Service due time, "yyyy-MM-dd HH:mm:ss"; the service counts as open once paid.
            put("userDueTime", info.getExpirationTime() == null ? "" : info.getExpirationTime().toString());
            put("userOpen", info.getPayStatus() == 1);
        }
        UserBean.HbInfoBean hbInfo = userBean.getHbInfo();
        if (hbInfo != null) {
            // Coin balance.
            put("userCurrency", hbInfo.getBits());
        }
        UserBean.CompanyInfoBean companyInfo = userBean.getCompanyInfo();
        if (companyInfo != null) {
            put("companyName", companyInfo.getCompanyName());
            put("companyImage", companyInfo.getLogoFilePath());
        }
    }
}
