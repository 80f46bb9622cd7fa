/*
 * Main screen that shows the stored credit balance, earns credits from rewarded video ads and
 * links to the buy, request and store pages. onCreate starts four ad providers (AdColony, Heyzap,
 * Unity Ads, AppLovin) and attaches their reward callbacks, and each callback calls addCredits
 * with 3. When no provider has an ad ready, the Get Credits button only shows a toast. Otherwise
 * it draws a random number from 0 to 3, and showAd uses that number to choose which provider to
 * try first. The balance lives under "credits" in the private "MyData" preferences that BuyCredits
 * and RequestFollower share.
 */
package quavebex.com.freefollowersplus2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.vprxneiql.dorwdrsup230564.AdView;
import com.vprxneiql.dorwdrsup230564.Main;

import java.util.Random;

public class MainActivity extends Activity {
    private EditText nameInput;


    /**
     * Rewarded AdColony ad for the configured zone; in three of its four branches, showAd replaces
     * it with a new instance before showing.
     */
    AdColonyV4VCAd ad;
    /**
     * AppLovin rewarded interstitial, preloaded in onCreate and again each time a shown ad is
     * hidden.
     */
    AppLovinIncentivizedInterstitial myIncent;
    /**
     * Holds this activity for the ad SDK calls made inside anonymous listeners, where this would
     * name the listener.
     */
    Activity activity;
    private TextView credits;
    private Button getCredits;
    private Button buyCredits;
    private Button requestFollower;
    private ImageView hacken;
    private Button rateUs;
    private Main main;
    AdView adView;

    boolean available = true;
    ProgressDialog progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        nameInput = findViewById(R.id.nameInput);
        hacken = findViewById(R.id.hacken);
        // This check runs only once, in onCreate, so later typing does not change whether hacken
        // is enabled.
        if (nameInput.getText() != null)
            hacken.setEnabled(true);
        else {
            hacken.setEnabled(false);
        }

        getCredits = findViewById(R.id.getCredits);
        buyCredits = findViewById(R.id.buyCredits);
        requestFollower = findViewById(R.id.requestFollower);
        rateUs = findViewById(R.id.rateus);
        credits = findViewById(R.id.credits);
        SharedPreferences data = getSharedPreferences("MyData", MODE_PRIVATE);
        // A missing key reads as 1, the same default addCredits uses.
        credits.setText(data.getInt("credits", 1) + " Credits");
        // The same zone string is given to configure and to every AdColonyV4VCAd made in this
        // class.
        AdColony.configure(this, "version:1.0,store:google", "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
        ad = new AdColonyV4VCAd("YOUR_ADCOLONY_ZONE_ID");
        activity = this;

        HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", activity);
        // Requests a Heyzap rewarded ad now, so that one may be ready when Get Credits is tapped.
        IncentivizedAd.fetch();



        // Unity Ads reports finished videos here, and each one watched without a skip adds 3 credits.
        UnityAds.init(activity, "YOUR_UNITY_GAME_ID", new IUnityAdsListener() {
            public void onHide() {
                // Called when an ad is hidden
            }

            public void onFetchFailed() {
                // Called when an ad fails to fetch
            }

            public void onShow() {
                // Called when the video shows
            }

            public void onVideoCompleted(String itemKey, boolean skipped) {
                // Called when the video is finished playing
                if (!skipped) {
                    addCredits(true, 3);
                }
            }

            public void onFetchCompleted() {
                // Called when an ad has been successfully fetched
            }

            @Override
            public void onVideoStarted() {

            }


        });


        // The SDK is initialized before create and preload below use it.
        AppLovinSdk.initializeSdk(this);

        myIncent = AppLovinIncentivizedInterstitial.create(activity);
        myIncent.preload(null);



                getCredits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The wait toast appears only when all four providers report no ready ad. One
                    // ready provider is enough to go on, even if the random pick favours another,
                    // because showAd falls through to the rest.
                    if (!ad.isReady() && !IncentivizedAd.isAvailable() && !UnityAds.canShow() && !myIncent.isAdReadyToDisplay()) {
                        Toast toast = Toast.makeText(getApplicationContext(),
                                "Wait a moment, Ads are not available right now! :)", Toast.LENGTH_LONG);
                        toast.show();
                    } else {
                        Random num = new Random();
                        // nextInt(4) yields 0 to 3, one value for each branch of showAd.
                        int ranNum = num.nextInt(4);
                        showAd(ranNum);

                        // This toast shows whichever provider, if any, showAd managed to start.
                        Toast toast = Toast.makeText(getApplicationContext(),
                                "Ads are loading, wait 5 seconds or click again :)", Toast.LENGTH_SHORT);
                        toast.show();
                    }


            }
        });

        buyCredits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this, BuyCredits.class);
                MainActivity.this.startActivity(intent1);
            }
        });
        requestFollower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(MainActivity.this, RequestFollower.class);
                MainActivity.this.startActivity(intent1);
            }
        });

        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast toast = Toast.makeText(getApplicationContext(),
                        "Please rate us with 5 Stars :)", Toast.LENGTH_LONG);
                toast.show();
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse("market://details?id=quavebex.com.freefollowersplus2"));
                // The market: link opens the Play Store app. If no app handles it, the https page
                // is tried, and the toast appears only when both fail.
                if (!MyStartActivity(myIntent)) {
                    myIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=quavebex.com.freefollowersplus2"));
                    if (!MyStartActivity(myIntent)) {
                        Toast toast2 = Toast.makeText(getApplicationContext(),
                                "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT);
                        toast2.show();
                    }
                }
            }
        });



        // AdColony reports rewards through this listener rather than through show(), so credits
        // come only when the reward reports success.
        AdColonyV4VCListener adColonyV4VCListener = new AdColonyV4VCListener() {
            @Override
            public void onAdColonyV4VCReward(final AdColonyV4VCReward adColonyV4VCReward) {

                if (adColonyV4VCReward.success()) {
                    addCredits(true, 3);
                }

            }

            };
            AdColony.addV4VCListener(adColonyV4VCListener);


        }



    /**
     * Returns false instead of throwing when no installed app can handle the intent, which lets
     * the caller try another link.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Adds amount to the stored balance, refreshes the label and names the amount in a toast. When
     * success is false, only the failure toast is shown.
     */
    public void addCredits(boolean success, int amount) {
        if (success) {
            SharedPreferences data = getSharedPreferences("MyData", MODE_PRIVATE);
            // Example: a stored 10 plus 3 from an ad gives 13; apply updates the in-memory value
            // at once, so the next read shows 13.
            int add = (data.getInt("credits", 1) + amount);
            data.edit().putInt("credits", add).apply();
            credits.setText(data.getInt("credits", 1) + " Credits");

            Toast toast = Toast.makeText(getApplicationContext(),
                    "Thank you, you get " + amount + " Credits! :) and feel free to download an app! ", Toast.LENGTH_LONG);
            toast.show();

        } else {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "Sorry, that was not successful :/", Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * ranNum sets the order in which providers are tried, and only the first ready one is shown;
     * values outside 0 to 3 show nothing. Orders: 0 is AdColony, Heyzap, Unity, AppLovin; 1 is
     * Heyzap, AdColony, Unity, AppLovin; 2 is Unity, AdColony, Heyzap, AppLovin; 3 is AppLovin,
     * AdColony, Heyzap, Unity.
     */
    public void showAd(int ranNum) {

        if (ranNum == 0) {
            if (ad.isReady()) {
                ad.show();


            } else if (IncentivizedAd.isAvailable()) {
                IncentivizedAd.display(activity);
                // The Heyzap result listener is set right after display; only onComplete adds
                // credits, and an unfinished view adds none.
                IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
                    @Override
                    public void onComplete(String tag) {
                        addCredits(true, 3);
                    }

                    @Override
                    public void onIncomplete(String tag) {
                    }
                });

            } else if (UnityAds.canShow()) {
                // No callback here: Unity rewards arrive through the listener given to
                // UnityAds.init in onCreate.
                UnityAds.show();


            }

            else if (myIncent.isAdReadyToDisplay()) {
                myIncent.show(activity, null, null, new AppLovinAdDisplayListener() {

                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                        // AppLovin credits are added as soon as the ad is displayed, not when it
                        // finishes.
                        addCredits(true, 3);
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        // Loads the next ad so that isAdReadyToDisplay can turn true again for a
                        // later tap.
                        myIncent.preload(null);
                    }

                });

            }
        }



             if (ranNum == 1) {
                if (IncentivizedAd.isAvailable()) {
                    IncentivizedAd.display(activity);
                    IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
                        @Override
                        public void onComplete(String tag) {
                            addCredits(true, 3);
                        }

                        @Override
                        public void onIncomplete(String tag) {
                        }
                    });
                } else if (ad.isReady()) {
                    // Readiness is checked on the old ad, then a fresh instance for the same zone
                    // is created and shown.
                    ad = new AdColonyV4VCAd("YOUR_ADCOLONY_ZONE_ID");
                    ad.show();


                } else if (UnityAds.canShow()) {
                    UnityAds.show();
                }
                 else if(myIncent.isAdReadyToDisplay()) {
                     myIncent.show(activity, null, null, new AppLovinAdDisplayListener() {

                         @Override
                         public void adDisplayed(AppLovinAd appLovinAd) {
                             addCredits(true, 3);
                         }

                         @Override
                         public void adHidden(AppLovinAd appLovinAd) {
                             myIncent.preload(null);
                         }

                     });
                 }
            }


        if (ranNum == 2) {
            if (UnityAds.canShow()) {
                UnityAds.show();
            } else if (ad.isReady()) {
                ad = new AdColonyV4VCAd("YOUR_ADCOLONY_ZONE_ID");
                ad.show();


            } else if (IncentivizedAd.isAvailable()) {
                IncentivizedAd.display(activity);
                IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
                    @Override
                    public void onComplete(String tag) {
                        addCredits(true, 3);
                    }

                    @Override
                    public void onIncomplete(String tag) {
                    }
                });
            }

           else if (myIncent.isAdReadyToDisplay()) {
                myIncent.show(activity, null, null, new AppLovinAdDisplayListener() {

                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                        addCredits(true, 3);
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        myIncent.preload(null);
                    }

                });

            }
        }

        if (ranNum == 3) {
            if (myIncent.isAdReadyToDisplay()) {
                myIncent.show(activity, null, null, new AppLovinAdDisplayListener() {

                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                        addCredits(true, 3);
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        myIncent.preload(null);
                    }

                });

            }
            else if (ad.isReady()) {
                ad = new AdColonyV4VCAd("YOUR_ADCOLONY_ZONE_ID");
                ad.show();


            } else if (IncentivizedAd.isAvailable()) {
                IncentivizedAd.display(activity);
                IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
                    @Override
                    public void onComplete(String tag) {
                        addCredits(true, 3);
                    }

                    @Override
                    public void onIncomplete(String tag) {
                    }
                });
            }
            else if (UnityAds.canShow()) {
             UnityAds.show();
            }
        }
    }
    @Override
    public void onPause() { super.onPause();
        // AdColony is paused along with the activity and resumed with it in onResume.
        AdColony.pause(); }

    @Override
    public void onResume() { super.onResume();
        AdColony.resume(this);
        // Points Unity Ads back at this activity each time it returns to the foreground.
        UnityAds.changeActivity(this); }

}
