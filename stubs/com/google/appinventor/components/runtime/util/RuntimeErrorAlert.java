package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/** Stand-in for App Inventor's RuntimeErrorAlert: a dialog showing a runtime error. */
public class RuntimeErrorAlert {
    // The button (the screen's "End Application") closes the activity.
    public static void alert(Activity activity, String message, String title, String buttonText) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
    }
}
