// Stand-in for the HN union ad SDK's ad listener (an ad service, not rebuilt).
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener
{
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(HNAdError error);

    void onAdReward();
}
