package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's OnStopListener: the form calls it from its activity's onStop. */
public interface OnStopListener {
    void onStop();
}
