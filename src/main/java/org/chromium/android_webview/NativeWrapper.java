package org.chromium.android_webview;

/**
 * Base of the Java peers of native objects.
 */
public abstract class NativeWrapper {
}
