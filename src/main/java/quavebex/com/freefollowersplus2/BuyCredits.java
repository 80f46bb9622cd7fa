/*
 * Shows the stored credit balance and sells four fixed credit packs through Google Play in-app
 * billing. Each buy button passes a product ID and a credit amount to buyClick, which starts a
 * purchase. The purchase's result callback hands a success flag and that amount to addCredits.
 * addCredits adds to the int stored under "credits" in the private "MyData" preferences, the store
 * that MainActivity and RequestFollower also read, and refreshes the label.
 */
package quavebex.com.freefollowersplus2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class BuyCredits extends Activity {
    private static final String TAG =
            "freeinstagramfollower.quavebex.com.freeinstagramfollower";

    /**
     * Product IDs sent to Play billing; onCreate pairs them in button order with 100, 250, 500 and
     * 1000 credits.
     */
    static final String ITEM_SKU1 = "100follower";
    static final String ITEM_SKU2 = "250follower";
    static final String ITEM_SKU3 = "500follower";
    static final String ITEM_SKU4 = "1kfollower";


    private ImageButton backButton;
    private TextView credits;
    private Button buyButton1;
    private Button buyButton2;
    private Button buyButton3;
    private Button buyButton4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buycredits);
        credits = findViewById(R.id.credits);
        SharedPreferences data = getSharedPreferences("MyData", MODE_PRIVATE);
        // A missing "credits" key reads as 1, so a fresh install shows "1 Credits"; every read in
        // these activities uses the same default.
        credits.setText(data.getInt("credits", 1) + " Credits");
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back by starting MainActivity, whose onCreate reads the store again, so its
                // label shows any credits bought here.
                Intent intent1 = new Intent(BuyCredits.this, MainActivity.class);
                BuyCredits.this.startActivity(intent1);
            }
        });
        buyButton1 = findViewById(R.id.buyButton1);
        buyButton2 = findViewById(R.id.buyButton2);
        buyButton3 = findViewById(R.id.buyButton3);
        buyButton4 = findViewById(R.id.buyButton4);

        buyButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyClick(v, ITEM_SKU1, 100);
            }
        });

        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyClick(v, ITEM_SKU2, 250);
            }
        });

        buyButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyClick(v, ITEM_SKU3, 500);
            }
        });

        buyButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyClick(v, ITEM_SKU4, 1000);
            }
        });


    }

    /**
     * Inside the callback, credits names this int parameter, not the TextView field, so the amount
     * added is the one the pressed button passed.
     */
    public void buyClick(View view, String sku, int credits) {
        // Google Play in-app billing answers later, and its outcome decides addCredits.
        BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
                // Any response code other than OK, including a cancel, leads to the failure toast;
                // the purchase list is not read.
                addCredits(responseCode == BillingClient.BillingResponse.OK, credits);
            }
        }).build().launchBillingFlow(this, BillingFlowParams.newBuilder()
                .setSku(sku).setType(BillingClient.SkuType.INAPP).build());
    }

    public void addCredits(boolean success, int buy) {
        if (success) {
            SharedPreferences data = getSharedPreferences("MyData", MODE_PRIVATE);
            // Example: a stored 1 plus the 250 pack gives 251. This is plain int addition, so it
            // wraps past Integer.MAX_VALUE.
            int add = (data.getInt("credits", 1) + buy);
            data.edit().putInt("credits", add).apply();
            // apply updates the in-memory preferences at once and writes to disk later, so this
            // read already sees the new total.
            credits.setText(data.getInt("credits", 1) + " Credits");


            Toast toast = Toast.makeText(getApplicationContext(),
                    "Thank you, that was successful! :)", Toast.LENGTH_LONG);
            toast.show();

        } else {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "Sorry, that was not successful :/", Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
