// Stand-in for Google Play Billing's PurchasesUpdatedListener (billing-3 API); the Play Store library can't be had here.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
