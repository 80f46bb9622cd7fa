// Stand-in for the Play Billing Library's purchase: see BillingClient.
package com.android.billingclient.api;

public class Purchase {
}
