package org.chromium.android_webview;

/**
 * A listener for the messages that a page posts to the app.
 */
public interface WebMessageReceiver {
}
