package com.peltaria.yinyuan.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.peltaria.yinyuan.ui.activity.other.LoginActivity;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Assorted helpers: login redirect, input checks and date text.
 */
public class OtherUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Shows msg (why the session ended); its button clears the token and opens the login screen
     * as the only task.
     */
    public static void jumpToLogin(Context context, String msg, FragmentManager fm) {
        DialogUtils.showOneButton(fm, "提示", msg, "重新登录", false, false, new DialogUtils.DialogButtonClick() {
            @Override
            public void clickYes() {
                SPUtils.put("token", "");
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }

            @Override
            public void clickNo() {
            }
        });
    }

    /**
     * 6 to 12 characters, letters and digits only, with at least one of each.
     */
    public static boolean isPassword(String password) {
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,12}$");
    }

    /**
     * An 18-character mainland ID number whose last character is the right check digit.
     */
    public static boolean isIdentify(String id) {
        if (id == null || !id.matches("^\\d{17}[0-9Xx]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == checks[sum % 11];
    }

    /**
     * The file path behind a file:// or content:// uri, or null if the provider gives none.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }

    /**
     * Remembers today ("yyyy-MM-dd") as the login day; StartActivity compares it with the server
     * date.
     */
    public static void putLoginDay() {
        SPUtils.put("loginDay", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; null if the text does not match.
     */
    public static Date strToDateLong(String str) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(str, new ParsePosition(0));
    }

    /**
     * The "yyyy-MM-dd HH:mm:ss" time one second after str. DyingVideoGoingActivity calls it once a
     * second to keep its clock.
     */
    public static String timePastOneSecond(String str) {
        Date date = strToDateLong(str);
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date(date.getTime() + 1000));
    }

    /**
     * Detaches view from its parent, if it has one.
     */
    public static void removeViewFormParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
