/*
 * Sends debug and error messages to the Android log under one fixed tag.
 */
package com.lanlevio.wholesaletextile.util;

import android.util.Log;

/**
 * The app's debug log, under one tag.
 */
public class MyLog {

    private static final String TAG = "WholesaleTextile";

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
