package com.google.appinventor.components.runtime;

/** Stand-in for the AdmobCore ad service: a plain stand-in that does nothing. */
public class AdmobCore extends AndroidNonvisibleComponent {
    public AdmobCore(ComponentContainer container) {
        super(container.$form());
    }
}
