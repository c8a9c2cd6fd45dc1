/*
 * True for null or zero-length text; text made only of whitespace counts as not empty.
 */
package com.evdazo.f3.android.util.base;

public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
