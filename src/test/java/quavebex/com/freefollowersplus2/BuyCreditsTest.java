package quavebex.com.freefollowersplus2;

import static org.junit.Assert.assertEquals;
import static quavebex.com.freefollowersplus2.MainActivityTest.credits;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyCreditsTest {

    private static BuyCredits openFromHome() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.buyCredits).performClick();
        // The click only records the intent, and building BuyCredits from that intent starts the
        // screen with whatever extras the home screen put in it.
        return Robolectric.buildActivity(BuyCredits.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @After
    public void storeAnswersUnpaidAgain() {
        // paid is static, so without this reset a paid test would make purchases in later tests
        // succeed.
        BillingClient.paid = false;
    }

    @Test
    public void opensFromHomeWithTheBalanceAndGoesBack() {
        BuyCredits screen = openFromHome();
        assertEquals("1 Credits", credits(screen));
        screen.findViewById(R.id.backButton).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidPurchaseLeavesTheBalance() {
        BuyCredits screen = openFromHome();
        screen.findViewById(R.id.buyButton1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sorry, that was not successful :/", ShadowToast.getTextOfLatestToast());
        assertEquals("1 Credits", credits(screen));
    }

    @Test
    public void paidPurchaseAddsThePackEverywhere() {
        BillingClient.paid = true;
        BuyCredits screen = openFromHome();
        screen.findViewById(R.id.buyButton2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Thank you, that was successful! :)", ShadowToast.getTextOfLatestToast());
        // The balance starts at 1 and this pack adds 250, giving 251.
        assertEquals("251 Credits", credits(screen));
        // New screens show 251 too, so the purchase was stored and not just drawn on this screen.
        assertEquals("251 Credits", credits(Robolectric.setupActivity(MainActivity.class)));
        assertEquals("251 Credits", credits(Robolectric.setupActivity(RequestFollower.class)));
    }
}
