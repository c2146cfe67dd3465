/*
 * Holds an int handle; toMessagePipe returns this same object, not a new pipe.
 */
package org.chromium.content.browser;

/**
 * The Java side of a message pipe: the raw handle that native code owns.
 */
public class MessagePipe {
    public final int handle;

    public MessagePipe(int handle) {
        this.handle = handle;
    }

    public MessagePipe toMessagePipe() {
        return this;
    }
}
