/*
 * Writes messages to Logcat, by default under one fixed tag; String.valueOf turns a null message
 * into the text "null" instead of failing.
 */
package com.ralsazo.ddyizhuan.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "ddyizhuan";

    public static void logE(String msg) {
        logE(TAG, msg);
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logD(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logJson(String json) {
        Log.d(TAG, String.valueOf(json));
    }
}
