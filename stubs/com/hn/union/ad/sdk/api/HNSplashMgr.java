// Stand-in for the HN union ad SDK's splash manager (an ad service, not rebuilt): the splash is a
// full-screen ad that becomes ready, shows and is dismissed.
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr
{
    private static final HNSplashMgr INSTANCE = new HNSplashMgr();
    private IHNAdListener listener;

    public static HNSplashMgr getInstance()
    {
        return INSTANCE;
    }

    public void createSplash(IHNAdListener listener)
    {
        this.listener = listener;
    }

    public void showSplash(String id)
    {
        new HNAd(null, listener, HNAdType.SPLASH).showAd(id);
    }
}
