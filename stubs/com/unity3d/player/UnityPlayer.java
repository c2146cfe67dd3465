// Stand-in for the Unity engine's player (the engine is not rebuilt): a message to the game is
// written to the log under the tag "Unity".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        // Only logs the call, unlike Unity, which invokes the named method on that GameObject.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
