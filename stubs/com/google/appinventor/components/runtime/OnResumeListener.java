package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's OnResumeListener: the form calls it from its activity's onResume. */
public interface OnResumeListener {
    void onResume();
}
