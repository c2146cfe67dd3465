/*
 * Bridges game-side calls to the ad layer and schedules recurring interstitials. init stores the
 * activity, initialises AdInterface and AdManager, shows a splash after two seconds and starts the
 * auto banner. Once AdManager reports success, interRunnable repeatedly shows interstitial "3-2"
 * at an interval read from CustomEvents AD_4. onPause and onResume together show the same
 * interstitial on return from the background, at most once per 30 seconds. The show and hide
 * methods run on the stored activity's UI thread, so init must run before them.
 */
package com.evvario.main;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.evvario.ad.AdInterface;
import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.unity3d.player.UnityPlayer;

public class AdsManager
{

    private static Handler mHandler = new Handler();
    public static boolean isPause = false; // 仅在 onPause 之后的 onResume 中展示插屏
    private static Activity mActivity;

    public static void onPause()
    {
        isPause = true;
    }

    public static void onResume()
    {
        // Example: a resume 20 s after the last splash or resume interstitial gives false and
        // shows nothing; at 45 s it shows the ad and restarts the 30 s window.
        boolean isShowsplash = (System.currentTimeMillis() - showSplashTime) >= 30 * 1000;
        Log.i("xNative_CustomEvents", "------------------CustomEvents onResume isShowsplash " + isShowsplash);
        if (isPause && isShowsplash)
        {
            showSplashTime = System.currentTimeMillis();
            AdInterface.ShowInterstitial("3-2");
        }
        // Cleared on every resume, so a resume with no pause before it shows nothing.
        isPause = false;
    }

    public static void init(Activity activity)
    {
        //初始化广告
        mActivity = activity;
        AdInterface.init(activity);
        AdManager.init(activity, new AdCallBack() {
            @Override
            public void showAdFail() {

            }

            @Override
            public void onSuccess() {
                // timer still holds its initial 90 here unless interRunnable has already run, so
                // the first loop interstitial comes 90 s after success.
                mHandler.postDelayed(interRunnable, timer * 1000);
            }
        });
        // Recording the splash time here makes the resume check wait 30 s after this splash too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSplashTime = System.currentTimeMillis();
                AdManager.showSplash();
            }
        }, 2 * 1000);
        AdInterface.autoShowBanner();
    }

    public static void initSDK(Application application)
    {}

    public static void showReward(String id)
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AdInterface.ShowRewardedVideo(id);
            }
        });
    }

    public static void showBanner()
    {
        Log.i("xNative", "-----showBanner");
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AdManager.showBanner();
            }
        });
    }

    public static void hideBanner()
    {
        Log.i("xNative", "-----hideBanner");
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AdManager.hideBanner();
            }
        });
    }

    public static void showNativeBanner(final String id)
    {
        Log.i("xNative", "-----showNativeBanner " + id);
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AdInterface.showNative(id);
            }
        });
    }

    public static void hideNativeBanner(String id)
    {
        Log.i("xNative", "-----hideNativeBanner " + id);
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AdInterface.hideNative();
            }
        });
    }
    public static void showInterstitial(String id)
    {
        Log.i("xNative", "-----showInterstitial " + id);
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                AdInterface.ShowInterstitial(id);
            }
        });
    }

    //插屏广告3
    private static int timer = 90;
    /**
     * Time of the last splash or resume interstitial, in milliseconds. While it is 0, before the
     * splash runs, any resume passes the 30 s check.
     */
    private static long showSplashTime = 0;

    private static Runnable interRunnable = new Runnable()
    {

        @Override
        public void run()
        {
            // With no config AD_4 defaults to 30, so after the first wait the interstitial repeats
            // every 30 s. A configured 0 is replaced by 90 so the loop never reposts with zero
            // delay.
            timer = CustomEvents.getEventSwitch(CustomEvents.AD_4);
            if (timer == 0)
            {
                timer = 90;
            }
            Log.i("xNative_CustomEvents", "--CustomEvents " + CustomEvents.AD_4
                    + " 游戏中每n秒展示插屏3");
            Log.i("xNative_CustomEvents", "--CustomEvents " + CustomEvents.AD_4 + ": " + timer
                    + " AD_4值为0时，默认90秒展示插屏");
            showInterstitial("3-2");
            mHandler.postDelayed(this, timer * 1000);
        }
    };

    /**
     * Sends ActivateBoosterTxt to the Unity object "Player" every timer seconds. Each run calls
     * this again, so one call starts a repeating loop whose interval follows the shared timer that
     * interRunnable updates.
     */
    public static void autoShwo()
    {
        mHandler.postDelayed(mRunable, timer * 1000);
    }

    private static Runnable mRunable = new Runnable()
    {

        @Override
        public void run()
        {
            UnityPlayer.UnitySendMessage("Player", "ActivateBoosterTxt", "autoShwo");
            autoShwo();
        }
    };


}
