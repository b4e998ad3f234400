package com.google.appinventor.components.runtime;

import android.app.Activity;

/** Stand-in for App Inventor's AppInventorCompatActivity: the activity every screen extends. */
public class AppInventorCompatActivity extends Activity {
    protected static boolean classicMode = false;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
