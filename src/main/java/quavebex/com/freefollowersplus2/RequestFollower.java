/*
 * Shows the stored credit balance and four request buttons. Each button is enabled only when the
 * balance exceeds its threshold: 125, 250, 500 or 1000 credits. The balance comes from the
 * "credits" int in the private "MyData" preferences, which MainActivity and BuyCredits write; this
 * screen only reads it. The back button starts MainActivity, which reads the store again.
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

public class RequestFollower extends Activity {

    private ImageButton backButton;
    private TextView credits;
    private Button buyButton1;
    private Button buyButton2;
    private Button buyButton3;
    private Button buyButton4;
    /**
     * Starts at 0 and is set from the store in onCreate. A missing key gives 1 there, which leaves
     * every button disabled.
     */
    int balance = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_follower);
        credits = findViewById(R.id.credits);
        SharedPreferences data = getSharedPreferences("MyData", MODE_PRIVATE);
        credits.setText(data.getInt("credits", 1) + " Credits");
        // balance is read once in onCreate, so the button states are not re-evaluated while this
        // screen stays open.
        balance = data.getInt("credits", 1);
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(RequestFollower.this, MainActivity.class);
                RequestFollower.this.startActivity(intent1);
            }
        });
        buyButton1 = findViewById(R.id.buyButton1);
        buyButton2 = findViewById(R.id.buyButton2);
        buyButton3 = findViewById(R.id.buyButton3);
        buyButton4 = findViewById(R.id.buyButton4);



        // Each limit falls on the disabled side: a balance of exactly 125 still disables button 1,
        // while 126 enables it. Example: 300 enables buttons 1 and 2 and disables 3 and 4.
        if (balance <= 125) {
            buyButton1.setEnabled(false);
            // The stuck drawable marks a disabled button and idle an enabled one; both branches
            // set it so the look matches setEnabled.
            buyButton1.setBackgroundResource(R.drawable.stuck);
        }
        else {
            buyButton1.setEnabled(true);
            buyButton1.setBackgroundResource(R.drawable.idle);
        }
        if (balance <= 250) {
            buyButton2.setEnabled(false);
            buyButton2.setBackgroundResource(R.drawable.stuck);
        }
        else {
            buyButton2.setEnabled(true);
            buyButton2.setBackgroundResource(R.drawable.idle);
        }
        if (balance <= 500) {
            buyButton3.setEnabled(false);
            buyButton3.setBackgroundResource(R.drawable.stuck);
        }
        else {
            buyButton3.setEnabled(true);
            buyButton3.setBackgroundResource(R.drawable.idle);
        }
        if (balance <= 1000) {
            buyButton4.setEnabled(false);
            buyButton4.setBackgroundResource(R.drawable.stuck);
        }
        else {
            buyButton4.setEnabled(true);
            buyButton4.setBackgroundResource(R.drawable.idle);
        }


        buyButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



        buyButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        buyButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });






    }


}
