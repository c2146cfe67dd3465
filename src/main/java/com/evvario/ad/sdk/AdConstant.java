/*
 * Holds the SDK app key and the ad unit IDs as string constants, grouped by ad format: splash,
 * full-screen video, banner, interstitial, rewarded, feed and icon feed. GameSplashActivity reads
 * AD_SPLASH_ID from here.
 */
package com.evvario.ad.sdk;

/**
 * Every member is a public static final String literal, so compilers may inline the values into
 * calling classes, and changing one means rebuilding those callers.
 */
public class AdConstant
{
    // 应用APPKey
    public final static String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

    // START 广告ID START
    // 开屏
    public final static String AD_SPLASH_ID = "YOUR_SPLASH_AD_ID";

    // 全屏
    public final static String AD_FULLVIDEO_ID = "YOUR_FULLVIDEO_AD_ID";

    // banner
    public final static String AD_BANNER_ID_1 = "YOUR_BANNER_AD_ID";
    public final static String AD_BANNER_ID_2 = "YOUR_BANNER_AD_ID";

    // 插屏
    public final static String AD_INTERSTITIAL_ID_1 = "YOUR_INTERSTITIAL_AD_ID_1";
    public final static String AD_INTERSTITIAL_ID_2 = "YOUR_INTERSTITIAL_AD_ID_2";
    public final static String AD_INTERSTITIAL_ID_3 = "YOUR_INTERSTITIAL_AD_ID_2";

    // 激励
    public final static String AD_REWARDVIDEO_1 = "YOUR_REWARDVIDEO_AD_ID_1";
    public final static String AD_REWARDVIDEO_2 = "YOUR_REWARDVIDEO_AD_ID_2";

    // 信息流
    public final static String AD_FEED_ID_1 = "YOUR_FEED_AD_ID";
    public final static String AD_FEED_ID_2 = "YOUR_FEED_AD_ID";

    // 闪屏图标
    public final static String AD_ICON_FEED_ID = "YOUR_ICON_FEED_AD_ID";

    // END 广告ID END
}
