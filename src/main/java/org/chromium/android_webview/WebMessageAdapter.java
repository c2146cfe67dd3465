/*
 * Keeps a message's text and ports as given; getPorts returns the stored array itself, so a
 * caller's changes show through.
 */
package org.chromium.android_webview;

import org.chromium.content_public.browser.MessagePort;

/**
 * A posted message as the AndroidX side reads it.
 */
public class WebMessageAdapter {
    private final String mData;
    private final MessagePort[] mPorts;

    public WebMessageAdapter(String message, MessagePort[] ports) {
        mData = message;
        mPorts = ports;
    }

    public String getData() {
        return mData;
    }

    public MessagePort[] getPorts() {
        return mPorts;
    }
}
