// Stand-in for the HN union ad SDK's ad object (an ad service, not rebuilt): every ad loads at
// once unless there is no fill, answers later on the main looper, and a full-screen ad is closed
// by the viewer 5 s after it shows.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IHNAdListener listener;
    private final HNAdType type;
    private boolean ready;

    /** When a test sets it, every load fails, as when the network has no ad to fill. */
    public static boolean noFill;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type)
    {
        this.listener = listener;
        this.type = type;
    }

    public void loadAd(String id)
    {
        handler.post(() -> {
            if (noFill)
            {
                listener.onAdFailed(new HNAdError());
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public boolean isReady()
    {
        return ready;
    }

    public void showAd(String id)
    {
        if (!ready)
        {
            loadAd(id);
        }
        handler.post(listener::onAdShow);
        if (type != HNAdType.BANNER && type != HNAdType.FEED)
        {
            handler.postDelayed(() -> {
                if (type == HNAdType.REWARDVIDEO)
                {
                    listener.onAdReward();
                }
                ready = false;
                listener.onAdDismissed();
            }, 5000);
        }
    }

    public void setVisibility(boolean visible)
    {
        Log.i("HNAd", type + (visible ? " visible" : " hidden"));
    }
}
