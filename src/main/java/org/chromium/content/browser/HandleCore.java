/*
 * Single-instance enum; each wrapHandle call makes a new MessagePipe, even for a repeated handle.
 */
package org.chromium.content.browser;

/**
 * Wraps the raw port handles that native code passes to Java.
 */
public enum HandleCore {
    INSTANCE;

    public MessagePipe wrapHandle(int handle) {
        return new MessagePipe(handle);
    }
}
