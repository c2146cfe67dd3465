/*
 * Exposes the fields of one static VariationsSeed through static getters, together with a
 * freshness flag. The field getters dereference sSeed directly, so they throw after clearSeed or
 * before a seed is set; haveSeed guards them.
 */
package org.chromium.android_webview;

public final class AwVariationsSeedBridge {

    public static VariationsSeed sSeed;

    public static boolean sLoadedSeedFresh;

    public static boolean haveSeed() {
        return sSeed != null;
    }

    public static String getSignature() { return sSeed.signature; }

    public static String getCountry() { return sSeed.country; }

    public static long getDate() { return sSeed.date; }

    public static boolean getIsGzipCompressed() {
        return sSeed.isGzipCompressed;
    }

    public static byte[] getData() {
        return sSeed.data;
    }

    public static void clearSeed() {
        sSeed = null;
    }

    public static boolean isLoadedSeedFresh() {
        return sLoadedSeedFresh;
    }

}
