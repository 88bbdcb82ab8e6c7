/*
 * True for null or a zero-length string; a string of spaces counts as non-empty.
 */
package com.lina.baselibs.utils;

/**
 * String checks.
 */
public class StringUtils {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
