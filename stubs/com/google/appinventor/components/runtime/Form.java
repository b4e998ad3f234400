package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for App Inventor's Form: the screen activity. It lays out a vertical content view,
 * runs the screen's $define and raises Initialize, and hands the activity's life to its
 * components.
 */
public class Form extends AppInventorCompatActivity implements Component, ComponentContainer,
        HandlesEventDispatching {
    public static final String ASSETS_PREFIX = "file:///android_asset/";
    public static final String START_VALUE = "APP_INVENTOR_START";
    protected static Form activeForm;

    protected LinearLayout view_layout;
    private final List<OnPauseListener> on_pause = new ArrayList<>();
    private final List<OnResumeListener> on_resume = new ArrayList<>();
    private final List<OnStopListener> on_stop = new ArrayList<>();
    private final Map<Integer, ActivityResultListener> on_result = new HashMap<>();
    private int next_request_code = 1;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        view_layout = new LinearLayout(this);
        view_layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(view_layout, new ViewGroup.LayoutParams(-1, -1));
        $define();
        Initialize();
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public void $define() {
    }

    public void Initialize() {
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
            Object[] args) {
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        view_layout.addView(component.getView());
    }

    public void registerForOnPause(OnPauseListener listener) {
        on_pause.add(listener);
    }

    public void registerForOnResume(OnResumeListener listener) {
        on_resume.add(listener);
    }

    public void registerForOnStop(OnStopListener listener) {
        on_stop.add(listener);
    }

    public int registerForActivityResult(ActivityResultListener listener) {
        int request_code = next_request_code++;
        on_result.put(request_code, listener);
        return request_code;
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (OnPauseListener listener : new ArrayList<>(on_pause)) {
            listener.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
        for (OnResumeListener listener : new ArrayList<>(on_resume)) {
            listener.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (OnStopListener listener : new ArrayList<>(on_stop)) {
            listener.onStop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultListener listener = on_result.get(requestCode);
        if (listener != null) {
            listener.resultReturned(requestCode, resultCode, data);
        }
    }

    // The activity closes only when no BackPressed handler ran.
    @Override
    public void onBackPressed() {
        if (!BackPressed()) {
            super.onBackPressed();
        }
    }

    public boolean BackPressed() {
        return EventDispatcher.dispatchEvent(this, "BackPressed");
    }

    public String getStartValue() {
        String value = getIntent().getStringExtra(START_VALUE);
        return value == null ? "" : value;
    }

    public String getAssetPath(String asset) {
        return ASSETS_PREFIX + asset;
    }

    // Extension assets stand under a folder named after the extension's package.
    public String getAssetPathForExtension(Component component, String asset) {
        return ASSETS_PREFIX + component.getClass().getPackage().getName() + "/" + asset;
    }
}
