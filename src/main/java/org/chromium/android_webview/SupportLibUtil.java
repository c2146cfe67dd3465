/*
 * Feature checks and object wrapping for calls across the AndroidX boundary.
 */
package org.chromium.android_webview;

import java.lang.reflect.InvocationHandler;
import java.util.Arrays;

/**
 * The boundary between the WebView and the AndroidX WebKit library of the embedding app.
 */
public final class SupportLibUtil {

    /**
     * Exact match only; a null array throws NullPointerException.
     */
    public static boolean hasFeature(String[] features, String name) {
        return Arrays.asList(features).contains(name);
    }

    /**
     * The form in which the AndroidX side receives an object: each call runs the same-named public
     * method of the wrapped object.
     */
    public static InvocationHandler wrap(Object object) {
        // Looked up on each call by name and parameter types, so a same-named method with other
        // parameters throws NoSuchMethodException; proxy is unused.
        return (proxy, method, args) -> object.getClass()
                .getMethod(method.getName(), method.getParameterTypes()).invoke(object, args);
    }
}
