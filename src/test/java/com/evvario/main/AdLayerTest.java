/*
 * Drives MainActivity under Robolectric and checks the ad layer only through timing and exact log
 * messages. Each test starts from reset statics and may write a remote configuration to a
 * temporary file that the hn.customData property names. It then builds the activity, advances the
 * main looper's clock with idle and counts log lines. Times below are looper time since start.
 */
package com.evvario.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.CustomEvents;
import com.evvario.ad.sdk.GameSplashActivity;
import com.hn.union.ad.sdk.api.HNAd;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest
{
    /**
     * First values of each non-final static of AdManager and AdsManager, recorded on the first run
     * and written back before later tests. Keyed by Field, so classes loaded afresh in a new
     * sandbox are simply recorded.
     */
    private static final Map<Field, Object> FRESH = new HashMap<>();

    private ActivityController<MainActivity> game;

    /**
     * The ad layer keeps its state in statics: each test starts from their first values, on a
     * wall clock that is far from 0, as a phone's is.
     */
    @Before
    public void freshAdLayer() throws Exception
    {
        SystemClock.setCurrentTimeMillis(Duration.ofDays(1).toMillis());
        // With the property cleared, HNCUnionSDK answers the configuration request with onFail, so
        // start(null) gets no remote configuration; "{}" resets CustomEvents, e.g. AD_4 to 30.
        System.clearProperty("hn.customData");
        HNAd.noFill = false;
        CustomEvents.initCustomEvents("{}");
        for (Class<?> c : new Class<?>[] {AdManager.class, AdsManager.class})
        {
            for (Field f : c.getDeclaredFields())
            {
                // Finals are skipped: constants need no reset, and Field.set cannot change a
                // static final.
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()))
                {
                    f.setAccessible(true);
                    if (FRESH.containsKey(f)) f.set(null, FRESH.get(f));
                    else FRESH.put(f, f.get(null));
                }
            }
        }
    }

    private void start(String customData) throws Exception
    {
        if (customData != null)
        {
            // A new file per call, since HNCUnionSDK reads the configuration from whatever file
            // the property names.
            Path file = Files.createTempFile("custom", ".json");
            Files.writeString(file, customData);
            System.setProperty("hn.customData", file.toString());
        }
        // setup runs create through resume, so AdsManager.init and onResume have already run on
        // return.
        game = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void idle(double seconds)
    {
        // Runs every looper task due within the span; seconds become whole milliseconds, e.g. 1.5
        // gives 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    private static long count(String msg)
    {
        // Exact text match across all tags; substrings don't count.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.equals(msg)).count();
    }

    @Test
    public void startShowsSplashAt2sAndBannerAt30s() throws Exception
    {
        start(null);
        // The splash is expected between 1.5 s and 2.5 s, and the banner's Visibility true line
        // between 28.5 s and 31.5 s.
        idle(1.5);
        assertNull(shadowOf(game.get()).peekNextStartedActivity());
        idle(1);
        Intent splash = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(GameSplashActivity.class.getName(), splash.getComponent().getClassName());
        idle(26);
        assertEquals(0, count("设置banner广告Visibility：true"));
        idle(3);
        assertEquals(1, count("设置banner广告Visibility：true"));
    }

    @Test
    public void splashActivityFinishesOnDismissal()
    {
        // Built alone; expected open at 1 s and finishing by 6 s, consistent with HNAd dismissing
        // a shown full-screen ad after 5 s.
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        idle(1);
        assertFalse(splash.isFinishing());
        idle(5);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rewardVideoTellsTheGame() throws Exception
    {
        start(null);
        // Right after start, a request is expected to answer RewardVideoFail within 4 s; the next,
        // at 4 s, succeeds by 10 s, after the 5 s at which HNAd rewards and dismisses a shown
        // video.
        AdsManager.showReward("coins");
        idle(4);
        assertEquals(1, count("Player.RewardVideoFail(coins)"));
        AdsManager.showReward("coins");
        idle(6);
        assertEquals(1, count("Player.RewardVideoSuccess(coins)"));
    }

    @Test
    public void rewardVideoAnswersOncePerRequestWhenLoadsFail() throws Exception
    {
        // noFill is static, hence its reset in freshAdLayer. Exactly one answer per request is
        // expected: three requests give two fails and one success, even though loads fail again
        // before the last request.
        HNAd.noFill = true;
        start(null);
        AdsManager.showReward("coins");
        idle(4);
        assertEquals(1, count("Player.RewardVideoFail(coins)"));
        HNAd.noFill = false;
        AdsManager.showReward("coins");
        idle(4);
        HNAd.noFill = true;
        AdsManager.showReward("coins");
        idle(6);
        assertEquals(1, count("Player.RewardVideoSuccess(coins)"));
        assertEquals(2, count("Player.RewardVideoFail(coins)"));
    }

    @Test
    public void interstitialOnDemandKeepsCoolDown() throws Exception
    {
        start(null);
        // The request at 6 s is expected to be refused and to log the CustomEvents line counted
        // below; the one at 32 s is shown.
        AdsManager.showInterstitial("1");
        idle(6);
        AdsManager.showInterstitial("1");
        idle(6);
        assertEquals(1, count("interstitial onAdShow"));
        assertEquals(1, count("--CustomEvents >> 插屏2或3时间未冷却。。。"));
        idle(20);
        AdsManager.showInterstitial("1");
        idle(1);
        assertEquals(2, count("interstitial onAdShow"));
    }

    @Test
    public void autoInterstitialAfterAd3SecondsUnlessStopped() throws Exception
    {
        start(null);
        // Stopping right after arming is expected to cancel the pending interstitial; armed and
        // left running, one shows within 11 s.
        AdManager.autoShowInterstitialAd();
        AdManager.stopAutoInterstitialAd();
        idle(11);
        assertEquals(0, count("interstitial onAdShow"));
        AdManager.autoShowInterstitialAd();
        idle(11);
        assertEquals(1, count("interstitial onAdShow"));
    }

    @Test
    public void interstitialNeverOverAVideo() throws Exception
    {
        start("{\"customEvents\":[{\"eventId\":\"AD_4\",\"eventSwitch\":true,\"eventValue\":\"0\"}]}");
        idle(3);
        // The interstitial asked for at 4 s, while the reward video from 3 s is up, is expected
        // not to show; the one at 10 s, after its dismissal, shows.
        AdsManager.showReward("coins");
        idle(1);
        AdsManager.showInterstitial("1");
        idle(1);
        assertEquals(0, count("interstitial onAdShow"));
        idle(5);
        AdsManager.showInterstitial("1");
        idle(1);
        assertEquals(1, count("interstitial onAdShow"));
    }

    @Test
    public void interstitialOnResumeAfterPauseOncePer30s() throws Exception
    {
        start(null);
        // Expected: nothing for the pause and resume at 3 s, nor for a bare resume at 33 s; one
        // show for the pause and resume at 34 s; none at 45 s, within 30 s of that show.
        idle(3);
        game.pause().resume();
        idle(30);
        game.resume();
        idle(1);
        assertEquals(0, count("interstitial onAdShow"));
        game.pause().resume();
        idle(1);
        assertEquals(1, count("interstitial onAdShow"));
        idle(10);
        game.pause().resume();
        idle(1);
        assertEquals(1, count("interstitial onAdShow"));
    }

    @Test
    public void interstitialEveryAd4Seconds() throws Exception
    {
        // With AD_4 at 40, the first timed interstitial, which logs the showInterstitial 3-2 line,
        // is expected between 89 s and 91 s, then another by 131 s.
        start("{\"customEvents\":[{\"eventId\":\"AD_4\",\"eventSwitch\":true,\"eventValue\":\"40\"}]}");
        idle(89);
        assertEquals(0, count("-----showInterstitial 3-2"));
        idle(2);
        assertEquals(1, count("-----showInterstitial 3-2"));
        assertEquals(1, count("interstitial onAdShow"));
        idle(40);
        assertEquals(2, count("-----showInterstitial 3-2"));
    }

    @Test
    public void bannersShowAndHide() throws Exception
    {
        start(null);
        idle(1);
        AdsManager.showBanner();
        AdManager.showBanner2();
        assertEquals(1, count("设置banner广告Visibility：true"));
        assertEquals(1, count("设置banner2广告Visibility：true"));
        // Expected to hide both banners, bringing each one's Visibility false count to 2.
        AdsManager.hideBanner();
        assertEquals(2, count("设置banner广告Visibility：false"));
        assertEquals(2, count("设置banner2广告Visibility：false"));
    }

    @Test
    public void nativesAndIconShowAndHide() throws Exception
    {
        start(null);
        idle(1);
        AdsManager.showNativeBanner("n");
        AdManager.showNative2(null);
        AdManager.showIcon();
        assertEquals(1, count("设置feed广告Visibility：true"));
        assertEquals(1, count("设置feed2广告Visibility：true"));
        assertEquals(1, count("设置infeedicon广告Visibility：true"));
        // Together with hideIcon, expected to bring feed, feed2 and infeedicon each to three
        // Visibility false lines.
        AdsManager.hideNativeBanner("n");
        AdManager.hideIcon();
        assertEquals(3, count("设置feed广告Visibility：false"));
        assertEquals(3, count("设置feed2广告Visibility：false"));
        assertEquals(3, count("设置infeedicon广告Visibility：false"));
    }

    @Test
    public void fullVideoThrottledFor3s() throws Exception
    {
        start(null);
        idle(3);
        AdManager.showFullVideoAd();
        // The back-to-back call is expected to be dropped; the call 6 s later shows.
        AdManager.showFullVideoAd();
        idle(6);
        assertEquals(1, count("fullVideo onAdShow"));
        AdManager.showFullVideoAd();
        idle(1);
        assertEquals(2, count("fullVideo onAdShow"));
    }

    @Test
    public void exitShowsRewardVideoFirst() throws Exception
    {
        start("{\"customEvents\":[{\"eventId\":\"AD_10\",\"eventSwitch\":true,\"eventValue\":\"0\"},"
                + "{\"eventId\":\"AD_6\",\"eventSwitch\":true,\"eventValue\":\"100\"}]}");
        idle(3);
        SecurityManager before = System.getSecurityManager();
        // Allows every check but System.exit, which becomes a SecurityException so that the test
        // JVM outlives the game's exit.
        System.setSecurityManager(new SecurityManager()
        {
            @Override
            public void checkPermission(Permission perm)
            {
            }

            @Override
            public void checkExit(int status)
            {
                throw new SecurityException("exit " + status);
            }
        });
        try
        {
            game.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            idle(1);
            assertEquals(1, count("rewardVideo_2 onAdShow"));
            assertFalse(game.get().isFinishing());
            // The exception escapes idle at System.exit, after the video's 5 s dismissal. Because
            // it stops the looper there, finishing and killing the process must already have
            // happened before the exit.
            assertThrows(SecurityException.class, () -> idle(5));
            assertTrue(game.get().isFinishing());
            assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        }
        finally
        {
            // Restored even when an assertion fails, so no later test runs under the exit-blocking
            // manager.
            System.setSecurityManager(before);
        }
    }

    @Test
    public void boosterMessageRepeats() throws Exception
    {
        start(null);
        AdsManager.autoShwo();
        // The message, with autoShwo as its text, is expected once by 91 s and twice by 181 s.
        idle(91);
        assertEquals(1, count("Player.ActivateBoosterTxt(autoShwo)"));
        idle(90);
        assertEquals(2, count("Player.ActivateBoosterTxt(autoShwo)"));
    }
}
