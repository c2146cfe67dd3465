/*
 * Prints the result of each step: it sets a render process's native pointer, posts one message
 * with the listener feature and one without, destroys the reply proxy, and then sets, reads and
 * clears a variations seed. ShadowLog is echoed to standard output so that the log line of the
 * featureless post shows too.
 */
package org.chromium.android_webview;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays native Chromium's part against the WebView glue: mvn test -Dtest=WebViewExample
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewExample
{
    @Test
    public void run() throws Exception
    {
        ShadowLog.stream = System.out;
        AwRenderProcess process = AwRenderProcess.create();
        Method setNative = AwRenderProcess.class.getDeclaredMethod("setNative", long.class);
        setNative.setAccessible(true);
        // setNative is private, hence reflection.
        setNative.invoke(process, 0x7f00L);
        System.out.println("render process pointer: " + process.nativePointer);

        JsReplyProxy replyProxy = JsReplyProxy.create(0x7f10L);
        WebMessageListenerBoundaryInterface listener = (view, message, origin, isMainFrame, reply) -> {
            try
            {
                System.out.println("listener got data: " + message.invoke(null, WebMessageAdapter.class.getMethod("getData"), null)
                        + ", ports: " + Arrays.toString((Object[]) message.invoke(null, WebMessageAdapter.class.getMethod("getPorts"), null))
                        + ", origin: " + origin + ", main frame: " + isMainFrame);
            }
            catch (Throwable e)
            {
                throw new RuntimeException(e);
            }
        };
        // With WEB_MESSAGE_LISTENER the listener prints the data, ports 3 and 4 as port 3 and port
        // 4, the origin and the main-frame flag.
        new WebMessageListenerHolder(new WebMessageListenerAdapter(null, new String[] {"WEB_MESSAGE_LISTENER"}, listener))
                .onPostMessage("hello", "https://example.com", true, new int[] {3, 4}, replyProxy);
        // Without features the listener is not called; only the log line reports this post.
        new WebMessageListenerHolder(new WebMessageListenerAdapter(null, new String[0], listener))
                .onPostMessage("hello again", "https://example.com", false, new int[0], replyProxy);

        // Destroyed only after both posts that use it; the pointer printed next is expected to be
        // 0.
        Method onDestroy = JsReplyProxy.class.getDeclaredMethod("onDestroy");
        onDestroy.setAccessible(true);
        onDestroy.invoke(replyProxy);
        System.out.println("reply proxy pointer after destroy: " + replyProxy.nativePointer);

        VariationsSeed seed = new VariationsSeed();
        seed.signature = "signature";
        seed.country = "us";
        seed.date = 1765843200000L;
        // isGzipCompressed stays false, its default; the bridge then reports 3 bytes of data.
        seed.data = new byte[] {1, 2, 3};
        AwVariationsSeedBridge.sSeed = seed;
        System.out.println("seed: " + AwVariationsSeedBridge.getSignature() + ", " + AwVariationsSeedBridge.getCountry()
                + ", " + AwVariationsSeedBridge.getDate() + ", gzip " + AwVariationsSeedBridge.getIsGzipCompressed()
                + ", " + AwVariationsSeedBridge.getData().length + " bytes");
        AwVariationsSeedBridge.clearSeed();
        System.out.println("have seed after clearSeed: " + AwVariationsSeedBridge.haveSeed());
    }
}
