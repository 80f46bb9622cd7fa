// Stand-in for the AppLovin SDK: no network is reached. See AppLovinIncentivizedInterstitial.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static void initializeSdk(Context context) {
    }
}
