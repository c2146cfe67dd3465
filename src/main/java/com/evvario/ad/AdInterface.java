/*
 * Static entry points that the Unity game calls for its ads, each passing on to AdManager. Only
 * reward video reports back: its outcome goes to the game object named Player through
 * UnitySendMessage, with the caller's id as the message so the game can match the answer to its
 * request.
 */
package com.evvario.ad;

import android.app.Activity;
import android.util.Log;

import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.RewardCallback;
import com.unity3d.player.UnityPlayer;

/**
 * The game's ad calls, through AdManager. Every ad but reward video obeys AdManager.isShowAd.
 */
public class AdInterface
{
    private static final String TAG = "AdInterface-xNative";

    public static void init(Activity activity)
    {
        AdManager.initAd(activity);
    }

    public static void ShowInterstitial(String id)
    {
        if (AdManager.isShowAd())
        {
            AdManager.showInterstitialAd("1000006084");
        }
    }

    public static void autoShowBanner()
    {
        if (AdManager.isShowAd())
        {
            AdManager.autoShowBanner();
        }
    }

    public static void ShowRewardedVideo(final String id)
    {
        AdManager.showRewardVideoAd("1000006070", new RewardCallback()
        {
            @Override
            public void onClose(boolean reward)
            {
                // A close without the reward sends the same RewardVideoFail as onFail, so the game
                // sees success only when reward is true.
                UnityPlayer.UnitySendMessage("Player", reward ? "RewardVideoSuccess" : "RewardVideoFail", id);
            }

            @Override
            public void onFail()
            {
                UnityPlayer.UnitySendMessage("Player", "RewardVideoFail", id);
            }
        });
    }

    public static void showNative(String id)
    {
        if (AdManager.isShowAd())
        {
            AdManager.showNative(new AdCallBack()
            {
                @Override
                public void onSuccess()
                {
                }

                @Override
                public void showAdFail()
                {
                    // A failed native ad is only logged under TAG with the caller's id; the game
                    // is not told.
                    Log.i(TAG, "showNative showAdFail " + id);
                }
            });
        }
    }

    public static void hideNative()
    {
        AdManager.hideNative(0);
    }
}
