// Stand-in for the Unity Ads SCAR bridge's UI-thread helper, under its obfuscated name (an ad service, not rebuilt): runs a task on the
// main thread.
package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

public class aLIerRatri_2 {
    public static void aERILiLaR(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
