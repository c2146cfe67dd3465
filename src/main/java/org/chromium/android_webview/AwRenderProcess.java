package org.chromium.android_webview;

/**
 * Java peer of a native render process object. Native code builds it and then sets the pointer.
 */
public final class AwRenderProcess extends NativeWrapper {

    public long nativePointer;

    // Called from native code.
    public static AwRenderProcess create() {
        return new AwRenderProcess();
    }

    // Called from native code.
    private void setNative(long pointer) {
        nativePointer = pointer;
    }
}
