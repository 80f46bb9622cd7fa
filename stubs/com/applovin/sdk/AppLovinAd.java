// Stand-in for the AppLovin SDK's ad: see AppLovinIncentivizedInterstitial.
package com.applovin.sdk;

public class AppLovinAd {
}
