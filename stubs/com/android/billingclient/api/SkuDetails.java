// Stand-in for Google Play Billing's SkuDetails (billing-3 API); the Play Store library can't be had here.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String description;

    SkuDetails(String sku, String type, String description) {
        this.sku = sku;
        this.type = type;
        this.description = description;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
