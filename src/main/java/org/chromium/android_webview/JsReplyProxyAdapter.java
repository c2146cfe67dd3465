/*
 * Holds the JsReplyProxy it is given in a public final field, with no null check.
 */
package org.chromium.android_webview;

/**
 * The reply proxy of a posted message as the AndroidX side receives it.
 */
public class JsReplyProxyAdapter {
    public final JsReplyProxy replyProxy;

    public JsReplyProxyAdapter(JsReplyProxy replyProxy) {
        this.replyProxy = replyProxy;
    }
}
