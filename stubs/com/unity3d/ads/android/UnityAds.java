// Stand-in for the Unity Ads SDK: no network is reached. init makes one video ready, show uses it
// up and, once it has finished, reports it to the listener given to init, skipped only when a
// test has set skipped.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    private static boolean ready;
    private static IUnityAdsListener listener;
    /** The Activity that ads are shown over; tests read it. */
    public static Activity activity;
    /** Whether the user skips the videos; only tests set it. */
    public static boolean skipped;

    public static void init(Activity currentActivity, String gameId, IUnityAdsListener adsListener) {
        activity = currentActivity;
        listener = adsListener;
        ready = true;
    }

    public static boolean canShow() {
        return ready;
    }

    public static boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.onVideoCompleted("rewardedVideo", skipped));
        return true;
    }

    public static void changeActivity(Activity currentActivity) {
        activity = currentActivity;
    }
}
