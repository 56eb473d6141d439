// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (billing-3 API); the Play Store library can't be had here.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
