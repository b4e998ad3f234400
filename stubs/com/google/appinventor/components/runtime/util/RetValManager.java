package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** Stand-in for App Inventor's RetValManager: reports the blocks' errors (to the log). */
public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
