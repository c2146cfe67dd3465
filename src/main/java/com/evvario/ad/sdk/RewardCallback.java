/*
 * Outcome of a reward video; AdInterface turns both methods into Player messages.
 */
package com.evvario.ad.sdk;

public interface RewardCallback
{
    void onClose(boolean reward);

    void onFail();
}
