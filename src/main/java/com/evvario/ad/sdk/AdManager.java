/*
 * Wraps nine HNAd instances (two banners, an interstitial, two reward videos, a full video, two
 * feeds and an icon feed) behind static methods, so all state sits in static fields shared by
 * every caller. init stores the activity and builds the ads through initAd. It then fetches custom
 * data that CustomEvents turns into the AD_n switches, which the interstitial timer, the
 * interstitial cool-down, isShowAd and exitGame read later. Each ad's listener writes back into
 * flags here: visibility flags decide whether a newly ready banner or feed is hidden, and
 * rewardAndFullVideoShow and isInterstitialAdShow keep new full video or interstitial requests out
 * while one is up. Reward results reach the game through RewardCallback, and feed failures through
 * AdCallBack.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class AdManager {
    private static final String TAG = "AdsManager-xNative";
    /**
     * Set only by init. showSplash and autoShowBanner use it, and autoShowBanner dereferences it
     * without a null check, so init must run first.
     */
    static private Activity mActivity;
    /**
     * Each ad slot below is built once by initAd and is never reset to null in this class;
     * initAd's null checks rely on that to avoid building duplicates.
     */
    static private HNAd bannerAd;
    static private HNAd bannerAd2;
    static private HNAd interstitialAd;
    static private HNAd rewardVideoAd;
    static private HNAd rewardVideoAd_2;
    static private HNAd fullVideoAd;
    static private HNAd feedAd;
    static private HNAd feedAd_2;
    static private HNAd iconfeedAd;

    /**
     * Bound to the looper of the thread that loads the class. The delayed reward and full video
     * loads, the 30 s banner show and the auto interstitial all run on that thread through it.
     */
    static private Handler mHandler = new Handler(Looper.myLooper());

    /**
     * Caller of the current showRewardVideoAd. The first reward ad's listener reports to it and
     * clears it on dismiss, so a later call replaces any earlier caller that has not been answered
     * yet.
     */
    static private RewardCallback mRewardCallback;
    static private RewardCallback mRewardCallback2;
    //展示全屏、激励视频广告间隔时间(3秒)
    static private long mFullVideoTime = 0;
    /**
     * Time of the last accepted showRewardVideoAd call, in milliseconds. 0 means no call yet,
     * which lets the first call through the 3 s window.
     */
    static private long mRewardVideoTime = 0;
    static private long mRewardVideoTime2 = 0;

    /**
     * Requested visibility of the first banner. Its onAdReady re-applies false, so a banner that
     * becomes ready while not requested stays hidden, and onAdDismissed resets the flag.
     */
    static private boolean mBannerIsShow = false;
    static private boolean mBannerIsShow2 = false;
    /**
     * Requested visibility of the first feed. Besides hiding a feed that becomes ready
     * unrequested, it decides whether a load failure is reported to nativeAdCallBack.
     */
    static private boolean mFeedIsShow = false;
    static private boolean mFeedIsShow2 = false;
    static private boolean mInfeedIsShow = false;

    /**
     * True while either reward video or the full video is on screen. showFullVideoAd and
     * showInterstitialAd return early while it is set, and each of those three ads clears it on
     * dismiss.
     */
    static private boolean rewardAndFullVideoShow = false;
    static private boolean rewardAndFullVideoShow2 = false;

    /**
     * Set when the interstitial shows and cleared on its failure or dismiss; showInterstitialAd
     * skips while it is set.
     */
    static private boolean isInterstitialAdShow = false;
    /**
     * Whether the first reward video granted its reward during the current showing. It is reset on
     * show, set by onAdReward and passed to onClose on dismiss.
     */
    static private boolean canReward = false;
    static private boolean canReward2 = false;

    /**
     * Last AD_3 value read by autoShowInterstitialAd, in seconds.
     */
    static private int eventSwitchTime;
    private static String cur_interstitial_id;

    /**
     * Time in milliseconds when the latest interstitial, reward or full video appeared.
     * canShowInster2 measures the interstitial cool-down from it, so any of these ads restarts
     * that cool-down.
     */
    private static long lastTime = 0;


    /**
     * Receives showAdFail when the first feed fails while it is requested visible. It is set by
     * showNative and not cleared.
     */
    private static AdCallBack nativeAdCallBack = null;

    private static AdCallBack nativeAdCallBack2 = null;

    /**
     * Order matters. The activity is stored and the ads are built before the custom data request.
     * On success that request fills CustomEvents and only then calls adCallBack.onSuccess, so AD_n
     * switches read after onSuccess come from that data. On failure the caller gets showAdFail,
     * and this call does not fill CustomEvents.
     */
    public static void init(Activity activity, final AdCallBack adCallBack) {
        mActivity = activity;
        initAd(activity);
        login(activity);
        requestCustomData(mActivity, new IHNCustomListener() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "requestCustomData onSuccess: " + data);

                // Must run before any getEventSwitch lookup; the AD_1 value read below is only
                // logged.
                CustomEvents.initCustomEvents(data);
                int mSwitch = CustomEvents.getEventSwitch("AD_1");
                Log.i(TAG, "requestCustomData onSuccess AD_1 mSwitch: " + mSwitch);
                adCallBack.onSuccess();
            }

            @Override
            public void onFail(String msg) {
                Log.i(TAG, "requestCustomData onFail: " + msg);
                adCallBack.showAdFail();
            }

        });
        initTD();
    }

    /**
     * One shared instance, so stopAutoInterstitialAd can remove it. It requests the interstitial
     * id that is subject to the AD_4 cool-down and does not re-post itself, so each post yields
     * one attempt.
     */
    static private Runnable run = new Runnable() {
        @Override
        public void run() {
            showInterstitialAd("1000006084");
        }
    };


    private static boolean isPause = false;


    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        HNCUnionSDK.requestCustomData(activity, listener);
    }

    /**
     * Starts GameSplashActivity on the UI thread over the stored activity; does nothing before
     * init has stored one.
     */
    public static void showSplash() {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, GameSplashActivity.class);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Each ad is created only while its field is null, so calling this again keeps existing
     * instances and their listeners. Banners, feeds and the icon feed start at once. The two
     * reward videos and the full video load 2000 ms later through mHandler. The interstitial gets
     * no load here and is first requested in showInterstitialAd.
     */
    public static void initAd(final Activity activity) {
        if (bannerAd == null) {
            bannerAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "banner onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // A banner that becomes ready while not requested is hidden by re-applying
                    // false. When the flag is true nothing is done, because only
                    // setBannerShow(true) sets it and that call already applied the visibility.
                    if (!mBannerIsShow) {
                        setBannerShow(mBannerIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                    // Dismissal resets the request flag, so the next onAdReady hides the banner
                    // until showBanner is called again.
                    mBannerIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);
            loadBanner();
        }

        if (bannerAd2 == null) {
            bannerAd2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner2 onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "banner2 onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner2 onAdReady");
                    if (!mBannerIsShow2) {
                        setBannerShow2(mBannerIsShow2);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner2 onAdDismissed");
                    mBannerIsShow2 = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner2 onAdReward");
                }
            }, HNAdType.BANNER);
            loadBanner2();
        }

        if (interstitialAd == null) {
            interstitialAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                    // Together with lastTime, this blocks further interstitials while one is up
                    // and starts the AD_4 cool-down from the moment it appears.
                    isInterstitialAdShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "interstitial onAdFailed: " + error.toString());
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }

        if (rewardVideoAd == null) {
            rewardVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                    // Any reward showing restarts the interstitial cool-down, and blocks full
                    // video and interstitial requests until dismiss.
                    lastTime = System.currentTimeMillis();
                    rewardAndFullVideoShow = true;
                    // Cleared at show, so a reward from an earlier showing cannot carry into this
                    // one.
                    canReward = false;
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + error.toString());
                    // The callback is told of the failure but kept. It is cleared only on dismiss
                    // or by the not-ready path in showRewardVideoAd.
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    // Reports the reward result, then drops the callback and flag so the next
                    // showing starts clean, and reloads the fixed id so an ad is ready next time.
                    // For example, onAdShow then onAdReward then onAdDismissed gives
                    // onClose(true), while a dismiss with no onAdReward gives onClose(false).
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    rewardAndFullVideoShow = false;
                    if (mRewardCallback != null) {
                        mRewardCallback.onClose(canReward);
                    }
                    mRewardCallback = null;
                    canReward = false;
                    if (rewardVideoAd != null)
                        rewardVideoAd.loadAd("1000006070");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    canReward = true;
                }
            }, HNAdType.REWARDVIDEO);
            // The first load waits 2000 ms on mHandler instead of running inside initAd.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd();
                }
            }, 2000);
        }

        if (rewardVideoAd_2 == null) {
            rewardVideoAd_2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo_2 onAdShow");
                    lastTime = System.currentTimeMillis();
                    // This second reward video shares rewardAndFullVideoShow and lastTime with the
                    // first one. It also blocks full video and interstitial requests and restarts
                    // the cool-down, but it keeps its own canReward2 and callback.
                    rewardAndFullVideoShow = true;
                    canReward2 = false;
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "rewardVideo_2 onAdFailed: " + error.toString());
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo_2 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo_2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo_2 onAdDismissed");
                    rewardAndFullVideoShow = false;
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onClose(canReward2);
                    }
                    mRewardCallback2 = null;
                    canReward2 = false;
                    if (rewardVideoAd_2 != null)
                        rewardVideoAd_2.loadAd("1000006087");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo_2 onAdReward");
                    canReward2 = true;
                }
            }, HNAdType.REWARDVIDEO);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd2();
                }
            }, 2000);
        }

        if (fullVideoAd == null) {
            fullVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                    rewardAndFullVideoShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "fullVideo onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    // The full video has no callback; its dismissal only clears the shared flag
                    // and reloads the same id.
                    rewardAndFullVideoShow = false;
                    if (fullVideoAd != null)
                        fullVideoAd.loadAd("1000006065");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFullVideoAd();
                }
            }, 2000);
        }

        if (feedAd == null) {
            feedAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "feed onAdFailed: " + error.toString());
                    // Failures are forwarded only while the feed is requested visible, so a
                    // failure of the background load started in initAd, which runs with the flag
                    // false, is not reported.
                    if (nativeAdCallBack != null && mFeedIsShow) {
                        nativeAdCallBack.showAdFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    if (!mFeedIsShow) {
                        setFeedShow(mFeedIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);

            // loadFeedAd both loads and shows; onAdReady then hides the feed unless showNative was
            // called first.
            loadFeedAd();
        }

        if (feedAd_2 == null) {
            feedAd_2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed2 onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "feed2 onAdFailed: " + error.toString());
                    if (nativeAdCallBack2 != null && mFeedIsShow2) {
                        nativeAdCallBack2.showAdFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed2 onAdReady");
                    if (!mFeedIsShow2) {
                        setFeedShow2(mFeedIsShow2);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed2 onAdDismissed");
                    mFeedIsShow2 = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed2 onAdReward");
                }
            }, HNAdType.FEED);
            loadFeedAd2();
        }

        if (iconfeedAd == null) {
            // Built with the FEED type like the two feeds, but on its own id; showIcon and
            // hideIcon drive it through setInfeedShow.
            iconfeedAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "infeedicon onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError error) {
                    Log.i(TAG, "infeedicon onAdFailed: " + error.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "infeedicon onAdReady");
                    if (!mInfeedIsShow) {
                        setInfeedShow(mInfeedIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "infeedicon onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "infeedicon onAdDismissed");
                    mInfeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "infeedicon onAdReward");
                }
            }, HNAdType.FEED);
            loadInfeedAd();
        }

    }

    /**
     * Loads and at once calls showAd on the same id as the first feed. Visibility then follows
     * mFeedIsShow2 through setFeedShow2 and the onAdReady re-apply.
     */
    public static void loadFeedAd2() {
        Log.i(TAG, "加载展示feed2广告----> 1000006066");
        if (feedAd_2 != null) {
            feedAd_2.loadAd("1000006066");
            feedAd_2.showAd("1000006066");
        }
    }

    public static void loadFeedAd() {
        Log.i(TAG, "加载并展示feed广告----> 1000006066");
        if (feedAd != null) {
            feedAd.loadAd("1000006066");
            feedAd.showAd("1000006066");
        }
    }

    /**
     * Stores the failure callback before showing, so a failure arriving after setFeedShow(true)
     * reaches this caller; a later call replaces it.
     */
    public static void showNative(AdCallBack adCallBack) {
        nativeAdCallBack = adCallBack;
        setFeedShow(true);
    }

    public static void showNative2(AdCallBack adCallBack) {
        nativeAdCallBack2 = adCallBack;
        setFeedShow2(true);
    }

    /**
     * Records the request before touching the ad, so the flag is kept even when feedAd_2 is not
     * built yet, and onAdReady reads it later.
     */
    public static void setFeedShow2(boolean isShow) {
        mFeedIsShow2 = isShow;
        if (feedAd_2 != null) {
            Log.i(TAG, "设置feed2广告Visibility：" + isShow);
            feedAd_2.setVisibility(isShow);
        }
    }

    public static void setFeedShow(boolean isShow) {
        mFeedIsShow = isShow;
        if (feedAd != null) {
            Log.i(TAG, "设置feed广告Visibility：" + isShow);
            feedAd.setVisibility(isShow);
        }
    }

    /**
     * Type 0 hides both feeds, 1 only the first and 2 only the second; any other value is ignored.
     */
    public static void hideNative(int type) {
        switch (type) {
            case 0:
                setFeedShow(false);
                setFeedShow2(false);
                break;
            case 1:
                setFeedShow(false);
                break;
            case 2:
                setFeedShow2(false);
                break;
            default:
                break;
        }

    }

    public static void loadFullVideoAd() {
        if (fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告----> 1000006065");
            fullVideoAd.loadAd("1000006065");//加载全屏视频
        }
    }

    /**
     * Nothing happens while a reward or full video is up, and calls within 3 s of the last
     * accepted one are dropped. With mFullVideoTime at 10000, a call at 12500 (gap 2500) is
     * ignored, while one at 13001 passes and becomes the new mark. An accepted call that finds the
     * ad not ready only starts a load, so the game must ask again later.
     */
    public static void showFullVideoAd() {
        if (rewardAndFullVideoShow) return;
        //加调用间隔限制防止快速点击展示多次数广告
        long nowTime = System.currentTimeMillis();
        // limit insert ad show time to 3 sec.
        boolean thresholdValue = 0 == mFullVideoTime || (nowTime - mFullVideoTime) > 3000;
        // The mark is set before the readiness check, so a not-ready attempt also opens the 3 s
        // window.
        if (thresholdValue) {
            mFullVideoTime = nowTime;
            if (fullVideoAd != null) {
                if (fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    fullVideoAd.showAd("1000006065");
                } else {
                    Log.i(TAG,"full video ad is not ready");
                    fullVideoAd.loadAd("1000006065");
                }
            }

        }

    }

    //激励视频广告前置加载
    public static void loadRewardVideoAd() {
        if (rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告----> 1000006070");
            rewardVideoAd.loadAd("1000006070");
        }
    }

    /**
     * The callback is stored even when the 3 s window drops the call, and the reward listener then
     * reports to it. An accepted call shows with the caller's id, while dismiss and
     * loadRewardVideoAd use the fixed id.
     */
    public static void showRewardVideoAd(String adId, RewardCallback rewardCallback) {
        mRewardCallback = rewardCallback;

        long nowTime = System.currentTimeMillis();
        // limit insert ad show time to 3 sec.
        boolean thresholdValue = 0 == mRewardVideoTime || (nowTime - mRewardVideoTime) > 3000;
        if (thresholdValue) {

            mRewardVideoTime = nowTime;
            if (rewardVideoAd != null) {
                if (rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    canReward = false;
                    rewardVideoAd.showAd(adId);

                } else {
                    Log.i(TAG,"reward video ad is not ready");
                    // When the ad is not ready, the caller hears onFail right away, and a load for
                    // the same id starts for the next request; that load's outcome is not the
                    // caller's.
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                    }
                    mRewardCallback = null;

                    rewardVideoAd.loadAd(adId);
                }
            } else {
                // With no ad built, as before initAd has run, the caller gets onFail at once and
                // the callback stays stored.
                if (mRewardCallback != null) {
                    mRewardCallback.onFail();
                }
            }

        }

    }

    /**
     * Same flow as showRewardVideoAd, but on the second reward ad with its own callback, reward
     * flag and 3 s mark, so the two are throttled independently.
     */
    public static void showRewardVideoAd2(String adId, RewardCallback rewardCallback) {
        mRewardCallback2 = rewardCallback;

        long nowTime = System.currentTimeMillis();
        // limit insert ad show time to 3 sec.
        boolean thresholdValue = 0 == mRewardVideoTime2 || (nowTime - mRewardVideoTime2) > 3000;
        if (thresholdValue) {

            mRewardVideoTime2 = nowTime;
            if (rewardVideoAd_2 != null) {
                if (rewardVideoAd_2.isReady()) {
                    Log.i(TAG, "展示激励视频2广告...");
                    canReward2 = false;
                    rewardVideoAd_2.showAd(adId);
                } else {
                    Log.i(TAG,"reward video2 ad is not ready");
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                    }
                    mRewardCallback2 = null;
                    rewardVideoAd_2.loadAd(adId);
                }
            } else {
                if (mRewardCallback2 != null) {
                    mRewardCallback2.onFail();
                }
            }
        }
    }

    public static void loadRewardVideoAd2() {
        if (rewardVideoAd_2 != null) {
            Log.i(TAG, "加载激励视频广告----> 1000006087");
            rewardVideoAd_2.loadAd("1000006087");
        }
    }

    /**
     * Reads AD_3 as seconds; for example, 15 gives a 15000 ms delay before run tries the
     * cool-down-checked interstitial. Each call adds another pending post.
     */
    public static void autoShowInterstitialAd() {
        eventSwitchTime = CustomEvents.getEventSwitch("AD_3");
        mHandler.postDelayed(run, eventSwitchTime * 1000);
    }


    public static void stopAutoInterstitialAd() {
        mHandler.removeCallbacks(run);
    }

    /**
     * Compares whole seconds since lastTime with AD_4. With AD_4 at 30 and the last full-screen ad
     * 29900 ms ago, coolTime is 29 and the result is false; at 30000 ms it is 30 and true. With
     * lastTime still 0, the gap is the whole current clock in seconds.
     */
    public static boolean canShowInster2() {
        //插屏间隔限制
        int eventSwitch = CustomEvents.getEventSwitch("AD_4");
        long lastTime = getLastTime();
        long now = System.currentTimeMillis();
        int coolTime = (int) ((now - lastTime) / 1000);
        Log.i(TAG, "--CustomEvents AD_4 >> 展示插屏冷时间默认30s coolTime：" + eventSwitch + " 当前冷却时间: " + coolTime);
        if (coolTime < eventSwitch) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The AD_4 cool-down applies only to the id that run uses; other ids skip it. All ids are
     * still blocked while a reward video, full video or interstitial is up. showAd is called
     * directly, with no readiness check or load here.
     */
    public static void showInterstitialAd(String adId) {
        boolean canInter = canShowInster2();
        if (!canInter && adId.equals("1000006084")) {
            Log.i(TAG, "--CustomEvents >> 插屏2或3时间未冷却。。。");
            return;
        }

        if (rewardAndFullVideoShow) return;
        if (isInterstitialAdShow) return;
        if (interstitialAd != null) {
            Log.i(TAG, "加载并展示插屏---->");
            interstitialAd.showAd(adId);
        }

    }

    public static void showIcon() {
        setInfeedShow(true);
    }

    /**
     * Needs init to have stored mActivity. It moves to the UI thread and then shows the first
     * banner 30000 ms later through mHandler.
     */
    public static void autoShowBanner() {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBannerShow(true);
                    }
                }, 30 * 1000);

            }
        });

    }

    public static void hideBanner2() {
        setBannerShow2(false);
    }

    public static void showBanner2() {
        setBannerShow2(true);
    }

    /**
     * Hides both banners, while showBanner only shows the first; the second banner has its own
     * showBanner2.
     */
    public static void hideBanner() {
        setBannerShow(false);
        hideBanner2();
    }

    public static void showBanner() {
        setBannerShow(true);
    }

    /**
     * Calls showAd only, with no loadAd first; visibility is then settled by onAdReady and
     * setBannerShow.
     */
    private static void loadBanner() {
        if (bannerAd != null) {
            Log.i(TAG, "加载并banner----> 1000006067");
            bannerAd.showAd("1000006067");
        }
    }

    /**
     * Uses the same id as the first banner.
     */
    private static void loadBanner2() {
        if (bannerAd2 != null) {
            Log.i(TAG, "加载并banner2----> 1000006067");
            bannerAd2.showAd("1000006067");
        }
    }

    public static void setBannerShow(boolean isShow) {
        mBannerIsShow = isShow;
        if (bannerAd != null) {
            Log.i(TAG, "设置banner广告Visibility：" + isShow);
            bannerAd.setVisibility(isShow);
        }
    }

    public static void setBannerShow2(boolean isShow) {
        mBannerIsShow2 = isShow;
        if (bannerAd2 != null) {
            Log.i(TAG, "设置banner2广告Visibility：" + isShow);
            bannerAd2.setVisibility(isShow);
        }
    }

    /**
     * Read by canShowInster2; it stays 0 until the first interstitial, reward or full video shows.
     */
    public static long getLastTime() {
        return lastTime;
    }


    /**
     * Loads and shows the icon feed at once; its onAdReady hides it unless showIcon has been
     * called.
     */
    public static void loadInfeedAd() {
        if (iconfeedAd != null) {
            Log.i(TAG, "加载并展示贴片----> 1000003152");
            iconfeedAd.loadAd("1000003152");
            iconfeedAd.showAd("1000003152");
        }
    }

    public static void setInfeedShow(boolean isShow) {
        mInfeedIsShow = isShow;
        if (iconfeedAd != null) {
            Log.i(TAG, "设置infeedicon广告Visibility：" + isShow);
            iconfeedAd.setVisibility(isShow);
        }
    }

    public static void hideIcon() {
        setInfeedShow(false);

    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    /**
     * The result is only logged; nothing here waits for login before ads are built or shown.
     */
    public static void login(Activity activity) {
        HNCUnionSDK.login(activity, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userData) {
                Log.i(TAG, "login onSuccess ");
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "login onFailure errMsg=" + errMsg);
            }
        });
    }

    /**
     * Returns false only when the AD_10 switch is 0; exitGame treats false as the cue to consider
     * an exit reward video.
     */
    public static boolean isShowAd() {


        int eventSwitch = CustomEvents.getEventSwitch("AD_10");
        Log.i(TAG, "--CustomEvents AD_7: " + eventSwitch + " AD_7值为0时，除激励视频以外所有广告关");

        if (eventSwitch == 0) {
            return false;
        } else {
            return true;
        }


    }

    /**
     * Runs the quit flow on the UI thread. When the player confirms, the process ends either at
     * once or after one reward video. onCancel does nothing, so the game carries on.
     */
    public static void exitGame(final Activity activity) {
        Log.i(TAG, "--CustomEvents exitGame");

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                HNCUnionSDK.quit(activity, new IHNQuitResultListener() {
                    @Override
                    public void onQuit() {
                        // A nonzero AD_10 exits straight away; only when it is 0 does AD_6 get a
                        // chance to show the second reward video.
                        boolean isShow = isShowAd();
                        if (isShow) {
                            // finish runs first so the activity closes, then killProcess on this
                            // process's own pid and System.exit end the process.
                            activity.finish();
                            android.os.Process.killProcess(android.os.Process.myPid()); //1获取此时进程的ID
                            System.exit(0);
                        }
                        else {
                            Log.i(TAG, "--CustomEvents exitGame AD_6退出游戏展示激励视频");
                            int switchValue = CustomEvents.getEventSwitch("AD_6");
                            Log.i(TAG, "--CustomEvents AD_6: " + switchValue + " AD_6值为0时，直接退出游戏");

                            // AD_6 acts as a percentage. Math.random() * 100 lies in [0, 100), so
                            // with AD_6 at 30 a draw of 12.4 shows the video and 45.0 exits
                            // directly. AD_6 at 0 never shows it, and 100 or more always passes
                            // this check.
                            double value = Math.random() * 100;
                            Log.i(TAG, "--CustomEvents AD_6: " + switchValue + " 随机值：" + value);
                            //展示激励视频:随机值小于后台控制开关走
                            if (switchValue > 0 && value <= switchValue) {
                                Log.i(TAG, "--CustomEvents 随机值 <= AD_6 展示退出游戏激励视频");
                                // Both onClose and onFail end the game, so the reward result does
                                // not matter here, and a not-ready ad exits through onFail at
                                // once.
                                showRewardVideoAd2("1000006087", new RewardCallback() {
                                    @Override
                                    public void onClose(boolean reward) {
                                        activity.finish();
                                        android.os.Process.killProcess(android.os.Process.myPid()); //1获取此时进程的ID
                                        System.exit(0);
                                    }

                                    @Override
                                    public void onFail() {

                                        activity.finish();
                                        android.os.Process.killProcess(android.os.Process.myPid()); //1获取此时进程的ID
                                        System.exit(0);
                                    }
                                });
                            } else {
                                activity.finish();
                                android.os.Process.killProcess(android.os.Process.myPid()); //1获取此时进程的ID
                                System.exit(0);
                            }
                        }


                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });


    }


    private static void initTD() {
    }
}
