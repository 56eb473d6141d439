package com.android.support;

import android.util.Log;

/**
 * The app's log: error-level lines under a tag, "Logger" when none is given.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
