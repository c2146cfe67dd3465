package org.chromium.content_public.browser;

/**
 * A port of a message channel between a page and the app.
 */
public interface MessagePort {
}
