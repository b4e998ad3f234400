package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Stand-in for App Inventor's WebViewer: a WebView that raises PageLoaded when a page has loaded. */
public class WebViewer extends AndroidViewComponent {
    private final WebView webview;

    public WebViewer(ComponentContainer container) {
        super(container);
        webview = new WebView(container.$context());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                EventDispatcher.dispatchEvent(WebViewer.this, "PageLoaded", url);
            }
        });
        container.$add(this);
        // A web page has no size of its own: it fills its container.
        Width(-2);
        Height(-2);
    }

    @Override
    public View getView() {
        return webview;
    }

    public void HomeUrl(String url) {
        // Only loads the page here; App Inventor's also keeps it for GoHome.
        webview.loadUrl(url);
    }
}
