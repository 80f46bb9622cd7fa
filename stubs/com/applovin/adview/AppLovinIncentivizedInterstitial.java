// Stand-in for the AppLovin SDK's rewarded interstitial: no network is reached. preload makes one
// ad ready, show uses it up and, a moment later, reports it displayed and then hidden. The
// listeners that the app passes as null are typed Object here.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinIncentivizedInterstitial {
    private boolean ready;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(Object loadListener) {
        ready = true;
    }

    public boolean isAdReadyToDisplay() {
        return ready;
    }

    public void show(Activity activity, Object rewardListener, Object playbackListener,
                     AppLovinAdDisplayListener displayListener) {
        if (ready) {
            ready = false;
            AppLovinAd ad = new AppLovinAd();
            new Handler(Looper.getMainLooper()).post(() -> {
                displayListener.adDisplayed(ad);
                displayListener.adHidden(ad);
            });
        }
    }
}
