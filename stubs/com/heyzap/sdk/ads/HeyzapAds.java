// Stand-in for the Heyzap SDK: no network is reached. See IncentivizedAd.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {
    public static void start(String publisherId, Activity activity) {
    }

    public interface OnIncentiveResultListener {
        void onComplete(String tag);

        void onIncomplete(String tag);
    }
}
