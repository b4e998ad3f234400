package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the MaxBanner ad service: a plain stand-in, a blank banner-sized view whose
 * LoadBanner raises AdLoaded.
 */
public class MaxBanner extends AndroidViewComponent {
    private final View banner;
    private boolean ad_refresh_enable;
    private String adaptive_banner = "";
    private String placement_id = "";

    public MaxBanner(ComponentContainer container) {
        super(container);
        banner = new View(container.$context());
        float density = container.$context().getResources().getDisplayMetrics().density;
        banner.setLayoutParams(new ViewGroup.LayoutParams((int) (320 * density), (int) (50 * density)));
        container.$add(this);
    }

    @Override
    public View getView() {
        return banner;
    }

    public void AdRefreshEnable(boolean enable) {
        ad_refresh_enable = enable;
    }

    public void AdaptiveBanner(String adaptive) {
        adaptive_banner = adaptive;
    }

    public void PlacementId(String id) {
        placement_id = id;
    }

    // Posted like a real load, so AdLoaded comes after the screen's Initialize.
    public void LoadBanner() {
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
    }
}
