package quavebex.com.freefollowersplus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heyzap.sdk.ads.IncentivizedAd;
import com.jirbo.adcolony.AdColony;
import com.unity3d.ads.android.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static String credits(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.credits)).getText().toString();
    }

    /**
     * Walks the view tree depth first and prints each TextView's text, buttons included since they
     * are TextViews; other leaf views print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Also the app's start: run alone, it prints the texts that the home screen shows. */
    @Test
    public void homeShowsStoredBalance() {
        MainActivity fresh = Robolectric.setupActivity(MainActivity.class);
        print(fresh.findViewById(android.R.id.content));
        assertEquals("1 Credits", credits(fresh));

        // Writes to the same preferences file and key that the screen reads, so the next activity
        // shows 42.
        fresh.getSharedPreferences("MyData", Context.MODE_PRIVATE).edit().putInt("credits", 42).apply();
        assertEquals("42 Credits", credits(Robolectric.setupActivity(MainActivity.class)));
    }

    @Test
    public void getCreditsShowsAnAdAndRewardsThreeCredits() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.getCredits).performClick();
        assertEquals("Ads are loading, wait 5 seconds or click again :)", ShadowToast.getTextOfLatestToast());

        // The ad's reward is only posted, and idling runs it, taking the default balance of 1 to 4
        // in both the view and the stored value.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4 Credits", credits(activity));
        assertEquals(4, activity.getSharedPreferences("MyData", Context.MODE_PRIVATE).getInt("credits", 1));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you, you get 3 Credits!"));
    }

    /** showAd(n) tries network n first: 0 AdColony, 1 Heyzap, 2 Unity Ads, 3 AppLovin. */
    @Test
    public void eachNetworkRewardsThroughItsOwnListener() {
        for (int network = 0; network < 4; network++) {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            activity.showAd(network);
            boolean[] ready = {activity.ad.isReady(), IncentivizedAd.isAvailable(), UnityAds.canShow(),
                    activity.myIncent.isAdReadyToDisplay()};
            for (int i = 0; i < 4; i++) {
                // Only the requested network is used up and the other three stay ready, so showAd
                // does not fall back while network n has an ad.
                assertEquals("network " + i + " after showAd(" + network + ")", i != network, ready[i]);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Each activity starts from the balance the previous round stored: 1 + 3 = 4, then 7,
            // then 10, and 13 after AppLovin.
            assertEquals((4 + 3 * network) + " Credits", credits(activity));
        }
        UnityAds.skipped = true;
        MainActivity skipper = Robolectric.setupActivity(MainActivity.class);
        skipper.showAd(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Reset before asserting, so a failed check cannot leave later Unity Ads videos skipped.
        UnityAds.skipped = false;
        // The balance starts at the 13 stored by the loop and stays there, because a skipped video
        // pays nothing.
        assertEquals("13 Credits", credits(skipper));
    }

    @Test
    public void showAdFallsBackAndAsksToWaitWhenNoNetworkIsReady() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < 4; i++) {
            // Each call falls back to the next ready network, so four calls use up all four.
            activity.showAd(0);
        }
        activity.findViewById(R.id.getCredits).performClick();
        assertEquals("Wait a moment, Ads are not available right now! :)", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        // The four posted rewards arrive together: 1 + 4 × 3 = 13.
        assertEquals("13 Credits", credits(activity));
    }

    @Test
    public void pauseAndResumeReachAdColonyAndUnityAds() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.setupActivity(MainActivity.class); // Unity Ads now points at this second one
        controller.pause();
        assertTrue(AdColony.paused);
        controller.resume();
        assertFalse(AdColony.paused);
        // resume hands Unity Ads back to the activity being resumed.
        assertSame(controller.get(), UnityAds.activity);
    }

    @Test
    public void rateUsOpensTheMarketThenTheStorePage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // With this on, starting an activity that no installed app resolves fails, which is how a
        // missing market app is simulated.
        shadowOf(activity.getApplication()).checkActivities(true);
        View rateUs = activity.findViewById(R.id.rateus);
        rateUs.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Could not open Android market, please install the market app.", ShadowToast.getTextOfLatestToast());

        String store = "https://play.google.com/store/apps/details?id=quavebex.com.freefollowersplus2";
        String market = "market://details?id=quavebex.com.freefollowersplus2";
        // The store link is made resolvable first, so the click falls back to it. Once the market
        // link also resolves, the market is opened, because it is tried first.
        for (String link : new String[] {store, market}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(link)), new ResolveInfo());
            rateUs.performClick();
            assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());
        }
        assertEquals("Please rate us with 5 Stars :)", ShadowToast.getTextOfLatestToast());
    }
}
