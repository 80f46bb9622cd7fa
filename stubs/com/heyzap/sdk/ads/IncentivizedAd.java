// Stand-in for the Heyzap SDK's rewarded ad: fetch makes one ad ready, display uses it up and,
// once the view has finished, tells the listener registered by then that it completed.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class IncentivizedAd {
    private static boolean available;
    private static HeyzapAds.OnIncentiveResultListener listener;

    public static void fetch() {
        available = true;
    }

    public static boolean isAvailable() {
        return available;
    }

    public static void display(Activity activity) {
        if (available) {
            available = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onComplete("default");
                }
            });
        }
    }

    public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener resultListener) {
        listener = resultListener;
    }
}
