package com.google.appinventor.components.runtime;

/** Stand-in for the MaxInterstitial ad service: a plain stand-in that shows nothing and raises AdHidden. */
public class MaxInterstitial extends AndroidNonvisibleComponent {
    private String placement_id = "";

    public MaxInterstitial(ComponentContainer container) {
        super(container.$form());
    }

    public void PlacementId(String id) {
        placement_id = id;
    }

    public void LoadInterstitialAd() {
    }

    public void ShowAd() {
        EventDispatcher.dispatchEvent(this, "AdHidden");
    }
}
