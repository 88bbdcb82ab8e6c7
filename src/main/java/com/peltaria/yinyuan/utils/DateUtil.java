package com.peltaria.yinyuan.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date checks for ID documents.
 */
public class DateUtil {

    /**
     * True while an expiry date "yyyyMMdd" has not passed (its day still counts); false for text
     * that is no such date.
     */
    public static boolean getCheckDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        Date expiry = yyyyMMdd == null ? null : format.parse(yyyyMMdd, new ParsePosition(0));
        if (expiry == null) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return !expiry.before(today.getTime());
    }
}
