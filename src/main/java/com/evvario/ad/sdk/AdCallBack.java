/*
 * Outcome of a native ad; AdInterface.showNative ignores onSuccess and only logs showAdFail.
 */
package com.evvario.ad.sdk;

public interface AdCallBack
{
    void onSuccess();

    void showAdFail();
}
