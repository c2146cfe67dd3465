/*
 * Forwards create, pause and resume to AdsManager, each after the superclass call, and hands the
 * back key to AdManager.exitGame.
 */
package com.evvario.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.evvario.ad.sdk.AdManager;

/**
 * The game's activity, joined to the ad layer as the Unity game's activity is.
 */
public class MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AdsManager.init(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        AdsManager.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AdsManager.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Returning true without calling super keeps the Activity's own back handling from
            // finishing the game; exitGame decides how it ends.
            AdManager.exitGame(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
