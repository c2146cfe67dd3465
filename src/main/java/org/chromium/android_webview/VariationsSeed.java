/*
 * Mutable public fields with no checks; until set, data and the strings are null and date is 0.
 */
package org.chromium.android_webview;

/**
 * A variations seed as AwVariationsSeedBridge hands it to native code.
 */
public class VariationsSeed {
    public String signature;
    public String country;
    public long date;
    public boolean isGzipCompressed;
    public byte[] data;
}
