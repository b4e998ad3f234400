package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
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
    private boolean action_bar = false;
    private boolean title_visible = true;
    private String app_name = "";
    private boolean show_lists_as_json = true;
    private String sizing = "Fixed";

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
        // App Inventor's Form posts Initialize to the UI thread and waits until the layout has a
        // size; this stub raises it at once, still inside onCreate.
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

    // The screen's environment of named components and handlers; a compiled screen has one.
    public Object lookupInFormEnvironment(Symbol name) {
        // This stub ignores the name and always answers Boolean.FALSE, while App Inventor's Form
        // looks the name up in the screen's environment.
        return Boolean.FALSE;
    }

    // Runs the component's Initialize(), if it has one.
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                try {
                    method.invoke(component);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    // The designer properties. The action bar shows when ActionBar and TitleVisible are both on.
    public void ActionBar(boolean enabled) {
        action_bar = enabled;
        showActionBar();
    }

    public void TitleVisible(boolean visible) {
        title_visible = visible;
        showActionBar();
    }

    private void showActionBar() {
        ActionBar bar = getActionBar();
        if (bar != null && action_bar && title_visible) {
            bar.show();
        } else if (bar != null) {
            bar.hide();
        }
    }

    public void AppName(String name) {
        app_name = name;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void PrimaryColor(int color) {
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public void PrimaryColorDark(int color) {
        getWindow().setStatusBarColor(color);
    }

    // The names of ActivityInfo's SCREEN_ORIENTATION_* from -1 (unspecified) on.
    public void ScreenOrientation(String orientation) {
        int index = List.of("unspecified", "landscape", "portrait", "user", "behind", "sensor", "nosensor",
                "sensorLandscape", "sensorPortrait", "reverseLandscape", "reversePortrait", "fullSensor")
                .indexOf(orientation);
        setRequestedOrientation(Math.max(index, 0) - 1);
    }

    public void ShowListsAsJson(boolean json) {
        show_lists_as_json = json;
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void Sizing(String sizing) {
        // App Inventor's Form rescales its layout when Sizing is Fixed and resets the scale
        // otherwise; this stub only stores the value.
        this.sizing = sizing;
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
