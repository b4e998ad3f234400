package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's OnPauseListener: the form calls it from its activity's onPause. */
public interface OnPauseListener {
    void onPause();
}
