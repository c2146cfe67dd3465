/*
 * Bundles the WebView, the AndroidX library's feature names and its listener for passing on posted
 * messages. Arguments are kept as given, and WebMessageTest expects only a log line when the
 * features lack WEB_MESSAGE_LISTENER.
 */
package org.chromium.android_webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

/**
 * Hands posted messages to the listener of the embedding app's AndroidX library.
 */
public class WebMessageListenerAdapter implements WebMessageReceiver {
    public final WebView webView;
    public final String[] supportedFeatures;
    public final WebMessageListenerBoundaryInterface listener;

    public WebMessageListenerAdapter(WebView webView, String[] supportedFeatures,
            WebMessageListenerBoundaryInterface listener) {
        this.webView = webView;
        this.supportedFeatures = supportedFeatures;
        this.listener = listener;
    }
}
