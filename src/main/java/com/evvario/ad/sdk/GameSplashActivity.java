/*
 * Shows a splash ad at launch and closes the screen when the ad ends. onCreate sets the layout,
 * registers a listener with the HNSplashMgr singleton, then asks it to show the AD_SPLASH_ID unit.
 * The listener only logs the ready, show, click and reward events. Dismissal or failure calls
 * finish, which closes the activity.
 */
package com.evvario.ad.sdk;

import android.os.Bundle;
import android.util.Log;

import com.evvario.R;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class GameSplashActivity extends HNSplashActivity
{
    private static final String TAG = GameSplashActivity.class.getSimpleName() + "xNative:";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The listener is registered first so the show request at the end of onCreate already has
        // a listener to report to.
        HNSplashMgr.getInstance().createSplash(new IHNAdListener()
        {
            @Override
            public void onAdReady()
            {
                Log.i(TAG, "splash onAdReady");
            }

            @Override
            public void onAdShow()
            {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdClick()
            {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed()
            {
                Log.i(TAG, "splash onAdDismissed");
                finish();
            }

            @Override
            public void onAdFailed(HNAdError error)
            {
                Log.i(TAG, "splash onAdFailed: " + error.toString());
                finish();
            }

            @Override
            public void onAdReward()
            {
                Log.i(TAG, "splash onAdReward");
            }
        });

        showSplash();
    }

    private void showSplash()
    {
        HNSplashMgr.getInstance().showSplash(AdConstant.AD_SPLASH_ID);
    }
}
