// Stand-in for the HN union SDK's entry point (an ad and sign-in service, not rebuilt): it answers
// later on the main looper. The remote configuration is read from the JSON file that the system
// property hn.customData names; sign-in always succeeds and the player always confirms the exit.
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

import java.nio.file.Files;
import java.nio.file.Paths;

public class HNCUnionSDK
{
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void requestCustomData(Activity activity, IHNCustomListener listener)
    {
        handler.post(() -> {
            String path = System.getProperty("hn.customData");
            if (path == null)
            {
                listener.onFail("hn.customData is not set");
                return;
            }
            try
            {
                listener.onSuccess(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
            }
            catch (Exception e)
            {
                listener.onFail(e.toString());
            }
        });
    }

    public static void login(Activity activity, IHNELoginResultListener listener)
    {
        handler.post(() -> listener.onSuccess(new UserInfo()));
    }

    public static void quit(Activity activity, IHNQuitResultListener listener)
    {
        handler.post(listener::onQuit);
    }
}
