package com.google.appinventor.components.runtime;

/** Stand-in for the ApplovinCore ad service: a plain stand-in that does nothing. */
public class ApplovinCore extends AndroidNonvisibleComponent {
    public ApplovinCore(ComponentContainer container) {
        super(container.$form());
    }
}
