/*
 * Runs the app once with Robolectric's log echoed to standard output. After 3 s of looper time it
 * launches the splash activity that MainActivity asked for, since Robolectric only records started
 * activities, and then lets 100 s pass so the timed ads run.
 */
package com.evvario.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvario.ad.sdk.GameSplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its host would and prints the ad layer's log: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher
{
    @Test
    public void launch()
    {
        ShadowLog.stream = System.out;
        // Relative path, resolved against the working directory; HNCUnionSDK reads the
        // configuration from it.
        System.setProperty("hn.customData", "stubs/custom-data.json");
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Robolectric.buildActivity(GameSplashActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
    }
}
