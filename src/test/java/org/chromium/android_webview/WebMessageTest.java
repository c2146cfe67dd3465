/*
 * Runs the WebView glue without native code. Message tests wrap an adapter with a recording
 * listener in a WebMessageListenerHolder, post through onPostMessage and compare received in
 * order. The others set the static seed of the variations seed bridge and read it back, or reach
 * private native-peer methods by reflection.
 */
package org.chromium.android_webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebMessageTest
{
    private final List<Object> received = new ArrayList<>();

    private WebMessageListenerHolder holder(String... features)
    {
        // The message comes as an InvocationHandler, so data and ports are read by invoking
        // WebMessageAdapter's getters through it; null args suit these no-argument methods.
        WebMessageListenerBoundaryInterface listener = (view, message, origin, isMainFrame, reply) -> {
            try
            {
                received.add(message.invoke(null, WebMessageAdapter.class.getMethod("getData"), null));
                received.add(Arrays.toString((Object[]) message.invoke(null, WebMessageAdapter.class.getMethod("getPorts"), null)));
                received.add(origin);
                received.add(isMainFrame);
            }
            catch (Throwable e)
            {
                throw new AssertionError(e);
            }
        };
        // A null WebView suffices, since this listener ignores view.
        return new WebMessageListenerHolder(new WebMessageListenerAdapter(null, features, listener));
    }

    @Test
    public void messageWithPortsReachesTheListener()
    {
        // Handles 7 and 9 arrive as ports that print as port 7 and port 9; the origin string
        // arrives as an equal Uri.
        holder("WEB_MESSAGE_LISTENER").onPostMessage("hi", "https://example.com", true, new int[] {7, 9},
                JsReplyProxy.create(5));
        assertEquals(Arrays.asList("hi", "[port 7, port 9]", Uri.parse("https://example.com"), true), received);
    }

    @Test
    public void withoutTheFeatureTheMessageIsOnlyLogged()
    {
        // The feature check fails first, so the listener never runs and received stays empty.
        holder().onPostMessage("hi", "https://example.com", false, new int[0], JsReplyProxy.create(5));
        assertTrue(received.isEmpty());
        assertEquals("The AndroidX doesn't have feature: WEB_MESSAGE_LISTENER",
                ShadowLog.getLogsForTag("WebMsgLtrAdptr").get(0).msg);
    }

    @Test
    public void seedBridgeAnswersUntilCleared()
    {
        VariationsSeed seed = new VariationsSeed();
        seed.signature = "sig";
        seed.country = "fr";
        seed.date = 42;
        seed.isGzipCompressed = true;
        seed.data = new byte[] {1, 2};
        // Setting the static sSeed directly is enough for the getters below.
        AwVariationsSeedBridge.sSeed = seed;
        assertTrue(AwVariationsSeedBridge.haveSeed());
        assertEquals("sig", AwVariationsSeedBridge.getSignature());
        assertEquals("fr", AwVariationsSeedBridge.getCountry());
        assertEquals(42, AwVariationsSeedBridge.getDate());
        assertTrue(AwVariationsSeedBridge.getIsGzipCompressed());
        assertArrayEquals(new byte[] {1, 2}, AwVariationsSeedBridge.getData());
        AwVariationsSeedBridge.clearSeed();
        assertFalse(AwVariationsSeedBridge.haveSeed());
    }

    @Test
    public void nativePeersPointerSetAndZeroedOnDestroy() throws Exception
    {
        AwRenderProcess process = AwRenderProcess.create();
        // setNative and onDestroy are private, hence reflection; create(5) is expected to set the
        // pointer from its argument and onDestroy to zero it.
        Method setNative = AwRenderProcess.class.getDeclaredMethod("setNative", long.class);
        setNative.setAccessible(true);
        setNative.invoke(process, 77L);
        assertEquals(77, process.nativePointer);
        JsReplyProxy proxy = JsReplyProxy.create(5);
        assertEquals(5, proxy.nativePointer);
        Method onDestroy = JsReplyProxy.class.getDeclaredMethod("onDestroy");
        onDestroy.setAccessible(true);
        onDestroy.invoke(proxy);
        assertEquals(0, proxy.nativePointer);
    }
}
