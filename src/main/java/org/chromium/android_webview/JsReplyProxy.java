package org.chromium.android_webview;

/**
 * Holds a native pointer; a value of 0 means the native side has been destroyed.
 */
public class JsReplyProxy extends NativeWrapper {
    public long nativePointer;

    public JsReplyProxy(long pointer) {
        this.nativePointer = pointer;
    }

    // Called from native code.
    public static JsReplyProxy create(long pointer) {
        return new JsReplyProxy(pointer);
    }

    // Called from native code when the native side goes away.
    private void onDestroy() {
        // Zeroed so the pointer is never used after the native object is gone.
        this.nativePointer = 0;
    }
}
