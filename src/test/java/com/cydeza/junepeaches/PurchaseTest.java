/*
 * Runs the premium purchase flow through Robolectric activities: the main page opens the product
 * page, whose list must show even from the Room cache, a selected product plus a payment with no
 * store purchase changes nothing, and a reported purchase becomes a VIP state and expiry that the
 * main page shows after a resume. The last two tests set the VIP flag by hand and resume the main
 * page, which then either reports a purchase the store still holds or falls back to a new access
 * token and the free-user view. The tests share the MasterAppUserSettingsKey singleton and the
 * Room database, and products must be called on the page openPremium returned, since it waits for
 * that page's list.
 */
package com.cydeza.junepeaches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.cydeza.junepeaches.ui.ActivityMasterKeyGoogleProduct;
import com.cydeza.junepeaches.ui.ActivityMasterKeyMainPage;
import com.cydeza.junepeaches.ui.ActivityMasterKeyRegister;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;
import com.cydeza.keyvpnbase.room.Room;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

public class PurchaseTest extends AppHost {
    private static ActivityMasterKeyGoogleProduct openPremium(ActivityMasterKeyMainPage page) {
        // The click comes first, so the product page that open then takes is the one this click
        // started.
        page.getBinding().keyBugvipPremium.performClick();
        return open(page, ActivityMasterKeyGoogleProduct.class).get();
    }

    private static RecyclerView products(ActivityMasterKeyGoogleProduct premium) {
        RecyclerView list = premium.findViewById(R.id.pay_ecycler_view);
        // Rows 0 and 1 are read by the tests, so more than one child must be laid out; 3 is the
        // same product count the first test waits for in the cache.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1);
        return list;
    }

    /**
     * Store code, in the tests alone: a purchase the store now holds, as Google Play would report it.
     */
    private static Purchase bought(String sku) throws Exception {
        // The token is built from the sku, so bought("vip_quarter") always gives the token
        // "token-vip_quarter" and a second call for one sku repeats that token.
        Purchase purchase = new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\"}", "signature");
        BillingClient.STORE_PURCHASES.add(purchase);
        return purchase;
    }

    @Test
    public void productsCachedOnTheMainPageShowBeforeTheBackendAnswers() throws Exception {
        ActivityMasterKeyMainPage page = openMainPage().get();
        // Waiting for all three cached products before the backend goes down means the list below
        // can only come from the cache.
        waitFor(() -> value(Room.Companion.getDb().getServerDao().fastProductList()).size() == 3);
        stopBackend();
        try {
            RecyclerView list = products(openPremium(page));
            assertEquals("1 Month", ((TextView) list.getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString());
        } finally {
            startBackend();
        }
    }

    @Test
    public void payingWithoutAStoreGrantsNothing() {
        ActivityMasterKeyGoogleProduct premium = openPremium(openMainPage().get());
        RecyclerView list = products(premium);
        tap(list, list.getChildAt(1));
        // The selection is applied asynchronously, hence the wait, after which only the tapped
        // row's box is enabled.
        waitFor(() -> list.getChildAt(1).findViewById(R.id.img_product_box).isEnabled());
        assertFalse(list.getChildAt(0).findViewById(R.id.img_product_box).isEnabled());
        premium.getBinding().btnPay.performClick();
        // The button is disabled at once while the attempt runs and must come back enabled, with
        // VIP still 0 and the page left open.
        assertFalse(premium.getBinding().btnPay.isEnabled());
        waitFor(() -> premium.getBinding().btnPay.isEnabled());
        assertEquals(0, (int) MasterAppUserSettingsKey.INSTANCE.getVipState());
        assertFalse(premium.isFinishing());
    }

    @Test
    public void aPaidPurchaseIsReportedAcknowledgedAndStoredAsVip() throws Exception {
        ActivityController<ActivityMasterKeyMainPage> main = openMainPage();
        ActivityMasterKeyGoogleProduct premium = openPremium(main.get());
        products(premium);
        // Feeds the billing callback by hand, as the store would after a completed payment.
        VPNApplication.Companion.getBillingClient().onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK, ""),
                Collections.singletonList(bought("vip_quarter")));
        waitFor(premium::isFinishing);
        assertEquals(1, (int) MasterAppUserSettingsKey.INSTANCE.getVipState());
        // Integer division truncates, so an expiry 90 days from the purchase reads as 89 once a
        // few milliseconds have passed: 7,775,999,990 ms / 86,400,000 gives 89.
        long days = (MasterAppUserSettingsKey.INSTANCE.getVipTime() - System.currentTimeMillis()) / 86_400_000L;
        assertTrue(days == 89 || days == 90);
        open(premium, ActivityMasterKeyRegister.class);
        // Pausing and resuming makes the main page re-read the VIP state that the purchase stored.
        main.pause().resume();
        assertEquals(View.VISIBLE, main.get().getBinding().keyVipTime.getVisibility());
        assertEquals(View.GONE, main.get().getBinding().keyBugvipPremium.getVisibility());
    }

    @Test
    public void theMainPageReportsAPurchaseTheStoreStillHolds() throws Exception {
        ActivityController<ActivityMasterKeyMainPage> main = openMainPage();
        bought("vip_month");
        // Claiming VIP by hand makes the resume below check the store, which holds the vip_month
        // purchase from bought.
        MasterAppUserSettingsKey.INSTANCE.setVipState(1);
        main.pause().resume();
        waitFor(() -> MasterAppUserSettingsKey.INSTANCE.getVipTime() > System.currentTimeMillis());
        waitFor(() -> main.get().getBinding().keyVipTime.getVisibility() == View.VISIBLE);
    }

    @Test
    public void withNoPurchaseTheMainPageFetchesANewToken() {
        ActivityController<ActivityMasterKeyMainPage> main = openMainPage();
        // The token is taken before the resume so the wait can tell when a new one replaces it.
        String token = MasterAppUserSettingsKey.INSTANCE.getAccessToken();
        MasterAppUserSettingsKey.INSTANCE.setVipState(1);
        main.pause().resume();
        waitFor(() -> !token.equals(MasterAppUserSettingsKey.INSTANCE.getAccessToken()));
        waitFor(() -> main.get().getBinding().keyFreeuserFreetime.getVisibility() == View.VISIBLE);
        assertNotEquals(1, (int) MasterAppUserSettingsKey.INSTANCE.getVipState());
    }
}
