// Stand-in for Google Play in-app billing (the Play Billing Library): no store is reached. Every
// purchase answers unpaid (USER_CANCELED), a moment later, unless a test sets paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class BillingClient {
    /** Only a test's own call sets this; nothing in the app does. */
    public static boolean paid;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean answer = paid;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(
                answer ? BillingResponse.OK : BillingResponse.USER_CANCELED,
                answer ? Collections.singletonList(new Purchase()) : null));
        return BillingResponse.OK;
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }
}
