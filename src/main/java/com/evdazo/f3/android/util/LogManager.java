/*
 * Writes debug messages to logcat under one shared tag.
 */
package com.evdazo.f3.android.util;

import android.util.Log;

public class LogManager {

    private static final String TAG = "F3";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
