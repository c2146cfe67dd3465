/*
 * Logs String.format's result at warning level; a specifier lacking its argument throws.
 */
package org.chromium.android_webview;

import android.util.Log;

public final class LogHelper {

    public static void log(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
