/*
 * Wraps one MessagePipe; toString shows its handle, so handle 7 prints as port 7, as
 * WebMessageTest expects.
 */
package org.chromium.content.browser;

import org.chromium.content_public.browser.MessagePort;

/**
 * A message port over a message pipe.
 */
public class AppWebMessagePort implements MessagePort {
    private final MessagePipe mPipe;

    public AppWebMessagePort(MessagePipe pipe) {
        mPipe = pipe;
    }

    @Override
    public String toString() {
        return "port " + mPipe.handle;
    }
}
