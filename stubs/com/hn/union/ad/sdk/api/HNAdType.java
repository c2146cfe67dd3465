// Stand-in for the HN union ad SDK's ad types (an ad service, not rebuilt).
package com.hn.union.ad.sdk.api;

public enum HNAdType
{
    BANNER, INTERSTITIAL, REWARDVIDEO, FULLVIDEO, FEED, SPLASH
}
