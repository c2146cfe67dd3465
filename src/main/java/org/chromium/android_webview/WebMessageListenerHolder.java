/*
 * Receives a posted web message with its port handles and passes it to the app's listener in
 * AndroidX form. onPostMessage wraps each int handle as an AppWebMessagePort and parses the source
 * origin into a Uri. If the embedding library reports WEB_MESSAGE_LISTENER support, it calls the
 * listener with the wrapped message and reply proxy; otherwise it only logs.
 */
package org.chromium.android_webview;

import android.net.Uri;

import org.chromium.content.browser.AppWebMessagePort;
import org.chromium.content.browser.HandleCore;
import org.chromium.content.browser.MessagePipe;
import org.chromium.content_public.browser.MessagePort;

public class WebMessageListenerHolder {

    public WebMessageReceiver mListener;

    public WebMessageListenerHolder(WebMessageReceiver listener) {
        mListener = listener;
    }

    public void onPostMessage(String message, String sourceOrigin, boolean isMainFrame,
                              int[] sentPorts, JsReplyProxy replyProxy) {
        MessagePort[] ports = new MessagePort[sentPorts.length];
        for (int i = 0; i < sentPorts.length; i++) {
            MessagePipe pipe = HandleCore.INSTANCE.wrapHandle(sentPorts[i]).toMessagePipe();
            ports[i] = new AppWebMessagePort(pipe);
        }
        Uri uri = Uri.parse(sourceOrigin);
        // The cast requires mListener to be a WebMessageListenerAdapter; any other receiver throws
        // ClassCastException here.
        WebMessageListenerAdapter adapter = (WebMessageListenerAdapter) mListener;
        // The embedding AndroidX library may not support listeners yet.
        if (!SupportLibUtil.hasFeature(adapter.supportedFeatures, "WEB_MESSAGE_LISTENER")) {
            LogHelper.log("WebMsgLtrAdptr",
                "The AndroidX doesn't have feature: WEB_MESSAGE_LISTENER");
        } else {
            adapter.listener.onPostMessage(adapter.webView,
                SupportLibUtil.wrap(new WebMessageAdapter(message, ports)), uri, isMainFrame,
                SupportLibUtil.wrap(new JsReplyProxyAdapter(replyProxy)));
        }
    }

}
