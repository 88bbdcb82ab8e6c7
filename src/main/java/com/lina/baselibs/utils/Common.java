package com.lina.baselibs.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared constants.
 */
public class Common {

    /** Date formats; SimpleDateFormat is not thread-safe, so use these on the main thread. */
    public static class DateFormat {
        /** Full date and time, e.g. video start and end times. */
        public static final SimpleDateFormat WITH_HMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        /** Date and time with no separators, safe in file names. */
        public static final SimpleDateFormat WITH_HMS_SCREEN = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        /** Chinese date, shown and read aloud. */
        public static final SimpleDateFormat WITHOUT_HMS_CHINA = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        /** Plain date, e.g. an ID card expiry. */
        public static final SimpleDateFormat CN_WITHOUT_HMS = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        /** Chinese date and time without seconds, the prefix of record names. */
        public static final SimpleDateFormat CN_WITHOUT_HM = new SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.CHINA);
    }
}
