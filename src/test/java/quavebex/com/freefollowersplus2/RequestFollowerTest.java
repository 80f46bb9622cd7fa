/*
 * Checks which of the request screen's four buttons are usable for a given stored balance, opening
 * the screen from home as a user would and leaving by its back button. Each button's enabled state
 * and its drawable must agree: idle when enabled and stuck when not. The states come back as a
 * string such as "1100" so they are easy to compare.
 */
package quavebex.com.freefollowersplus2;

import static org.junit.Assert.assertEquals;
import static quavebex.com.freefollowersplus2.MainActivityTest.credits;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestFollowerTest {
    private static final int[] BUTTONS = {R.id.buyButton1, R.id.buyButton2, R.id.buyButton3, R.id.buyButton4};

    /** Opens the screen from home with the given stored balance and returns which buttons are enabled. */
    private static String enabledWith(int balance) {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // Stored before the click, so the screen that opens shows this balance.
        home.getSharedPreferences("MyData", Context.MODE_PRIVATE).edit().putInt("credits", balance).apply();
        home.findViewById(R.id.requestFollower).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        RequestFollower screen = Robolectric.buildActivity(RequestFollower.class, intent).setup().get();
        assertEquals(balance + " Credits", credits(screen));

        String enabled = "";
        for (int id : BUTTONS) {
            Button button = screen.findViewById(id);
            int background = shadowOf(button.getBackground()).getCreatedFromResId();
            assertEquals(button.isEnabled() ? R.drawable.idle : R.drawable.stuck, background);
            // One character per button in BUTTONS order, with the first button leftmost.
            enabled += button.isEnabled() ? "1" : "0";
        }
        screen.findViewById(R.id.backButton).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        return enabled;
    }

    @Test
    public void buttonsAreEnabledOnlyStrictlyAboveTheirThreshold() {
        // The balances bracket the thresholds: 125 enables none, 251 enables the first two, and
        // 1001 enables all four.
        assertEquals("1100", enabledWith(251));
        assertEquals("0000", enabledWith(125));
        assertEquals("1111", enabledWith(1001));
    }
}
