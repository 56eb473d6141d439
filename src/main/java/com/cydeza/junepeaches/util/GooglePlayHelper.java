/*
 * Wraps the Play Billing client for subscription purchases. The first constructor call builds a
 * single static BillingClient with that instance as its purchase listener, and every construction
 * starts a connection, so an instance must exist before any static method runs. The result
 * listeners are static as well and are set through instance setters, so the latest setter applies
 * to all instances. A purchase moves from getProduct to CreateOrderListener, then to gpBugGoods to
 * open the flow, then to onPurchasesUpdated and the success or fail listener; sureBug acknowledges
 * it and reports to SureBugListener.
 */
package com.cydeza.junepeaches.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.support.Logger;
import com.cydeza.junepeaches.VPNApplication;

import java.util.ArrayList;
import java.util.List;

public class GooglePlayHelper implements PurchasesUpdatedListener, BillingClientStateListener {

    private  SkuDetails skuDetails;
    private static BillingClient billingClient;
    private static CreateOrderListener createListener;
    private static GooglePlayBugSuccessListener playBugSuccessListener;
    private static ConsumableListener consumableListener;
    private static GooglePlayFailListener googlePlayFailListener;
    /**
     * Taken from the application when the class loads, so the client is built on the application
     * context rather than an activity.
     */
    private static Context context = VPNApplication.getApplication();
    private static SubResultListener subResultListener;
    private static SureBugListener sureBugListener;

    public GooglePlayHelper() {
        // Later instances reuse the existing client, so purchase updates keep arriving at the
        // first instance; because the listeners are static, results still reach whichever listener
        // was set last.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context).
                    enablePendingPurchases().setListener(this).build();
        }
        billingClient.startConnection(this);
    }


    /**
     * Queries one subscription SKU asynchronously, where code 0 means OK. Only the first returned
     * SkuDetails reaches CreateOrderListener; an empty list or an unset listener produces nothing,
     * and other codes are only logged.
     */
    public static void getProduct(String skuDetailsId){
        List<String> skuList = new ArrayList<>();
        skuList.add(skuDetailsId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        Log.e("GooglePlayHelper==","code==="+billingResult.getResponseCode());
                        if (billingResult.getResponseCode() == 0&&skuDetailsList!=null) {
                            Log.e("GooglePlayHelper==","skuDetailsList:===="+skuDetailsList.size());
                            if (skuDetailsList.size()!= 0&&createListener!=null) {
                                createListener.onCreateOrder(skuDetailsList.get(0));
                            }
                        } else {
                            Log.e("GooglePlayHelper=====", billingResult.getResponseCode()+"==msg=="+billingResult.getDebugMessage());
                        }
                    }
                });
    }

    public interface SubResultListener{
        void onSubResult(int code,List<Purchase> purchaseList,String message);
    }

    public interface CreateOrderListener {
        void onCreateOrder(SkuDetails skuDetails);
    }

    public void setSubResultListener(SubResultListener subResultListener){
        this.subResultListener=subResultListener;
    }

    /**
     * Does nothing without a SubResultListener; otherwise it reads owned subscriptions
     * synchronously from the client and reports the code and list with the message "PAYMENT".
     */
    public static void getQueryPurchases() {
        if (subResultListener!=null){
            Purchase.PurchasesResult subsPurchaseList = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
            subResultListener.onSubResult(subsPurchaseList.getBillingResult().getResponseCode(),
                    subsPurchaseList.getPurchasesList(),"PAYMENT");
        }

    }

    public interface GooglePlayBugSuccessListener {
        void onGooglePlaySuccess(int code,Purchase purchase,String message);
    }

    public interface ConsumableListener {
        void onConsumableGoods(int code,Purchase purchase);
    }

    public interface GooglePlayFailListener {
        void onGooglePlayCancelORFail(int code,String msg);
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.e("ResponseCode::", "" + billingResult.getResponseCode());

        // OK with a non-null list reports the first purchase as a success. USER_CANCELED and
        // ITEM_ALREADY_OWNED both reach the fail listener as "CANCEL". Every other code, and OK
        // with a null list, goes there as "PAYMENT".
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            if (playBugSuccessListener != null) {
                playBugSuccessListener.onGooglePlaySuccess(billingResult.getResponseCode(),purchases.get(0),"PAYMENT");
            }
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED){
            if (googlePlayFailListener != null) {
                googlePlayFailListener.onGooglePlayCancelORFail(billingResult.getResponseCode(),"CANCEL");
            }
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            if (googlePlayFailListener != null) {
                googlePlayFailListener.onGooglePlayCancelORFail(billingResult.getResponseCode(),"CANCEL");
            }
        } else {
            if (googlePlayFailListener != null) {
                googlePlayFailListener.onGooglePlayCancelORFail(billingResult.getResponseCode(),"PAYMENT");
            }
        }
    }


    public interface SureBugListener{
        void onSureBug(int code);
    }

    public void setSureBugListener(SureBugListener sureBugListener){
        this.sureBugListener=sureBugListener;
    }
    /**
     * Acknowledges a purchase by its token; SureBugListener hears only code 0, and other codes are
     * just logged.
     */
    public static void sureBug(String purchaseToken){
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                Logger.e("sureBug  确认购买::===",""+billingResult.getResponseCode());
                if (billingResult.getResponseCode()==0 && sureBugListener!=null) {
                    sureBugListener.onSureBug(billingResult.getResponseCode());

                }
            }
        });
    }

    public void setOnCreateOrderClick(CreateOrderListener listener) {
        this.createListener = listener;
    }

    public void setGooglePlayListener(GooglePlayBugSuccessListener bugSuccessListener) {
        this.playBugSuccessListener = bugSuccessListener;
    }

    public void setOnConsumableListener(ConsumableListener listener) {
        this.consumableListener = listener;
    }


    public void setGooglePlayFailListener(GooglePlayFailListener googlePlayFailListener) {
        this.googlePlayFailListener = googlePlayFailListener;
    }



    /**
     * With both oldSku and oldPurchaseToken set, the flow replaces that subscription using
     * immediate time proration; if either is null it is a plain purchase. The outcome arrives
     * later through onPurchasesUpdated.
     */
    public static void gpBugGoods(SkuDetails skuDetails,Activity mActivity,String oldSku,String oldPurchaseToken){

        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
        if (oldSku!=null&&oldPurchaseToken!=null){
            Logger.e("gpBugGoods ==oldSku:",oldSku);
            builder.setSkuDetails(skuDetails)
                    .setOldSku(oldSku,oldPurchaseToken)
                    .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                    .build();
        }else {
            builder.setSkuDetails(skuDetails).build();
        }
        billingClient.launchBillingFlow(mActivity, builder.build());

    }




    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // The connection outcome is only logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.e("GooglePlayHelper=====", "谷歌支付链接成功");
        } else {
            Log.e("GooglePlayHelper=====", "谷歌支付链接失败==code：" + billingResult.getResponseCode());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("GooglePlayHelper", "==断开==onBillingServiceDisconnected");
        // Reconnects the shared client each time the service drops, reusing it unless it is null.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context).setListener(this).build();
        }
        billingClient.startConnection(this);
    }
}
