// Stand-in for Google Play Billing's BillingClientStateListener (billing-3 API); the Play Store library can't be had here.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
