package com.google.appinventor.components.runtime;

import android.content.Intent;

/** Stand-in for App Inventor's ActivityResultListener: gets the result of an activity it started. */
public interface ActivityResultListener {
    void resultReturned(int requestCode, int resultCode, Intent data);
}
