/*
 * Shows the VIP products as a two-column selectable grid and carries the chosen one through a
 * Google Play purchase. Products come first from the local database through HomePeachesViewModel;
 * when that list is empty and the device is online, they are fetched from the server and replace
 * the cached rows. Pressing pay hands the selected product's third-party id to GooglePlayHelper,
 * and the billing callbacks registered in initViews continue the flow: onSubResult keeps an
 * existing purchase's sku and token, onCreateOrder starts the purchase with them,
 * onGooglePlaySuccess reports it to the server and keeps the returned VIP expiry, and onSureBug
 * saves VIP state before closing.
 */
package com.cydeza.junepeaches.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.support.Logger;
import com.cydeza.junepeaches.R;
import com.cydeza.junepeaches.VPNApplication;
import com.cydeza.junepeaches.databinding.ActivityMasterkeyGoogleProductBinding;
import com.cydeza.junepeaches.ui.adapter.BugVipPremiumProductAdapter;
import com.cydeza.junepeaches.ui.base.BaseActivity;
import com.cydeza.junepeaches.util.GooglePlayHelper;
import com.cydeza.junepeaches.util.NetUtils;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;
import com.cydeza.keyvpnbase.entitymodel.BugVipMasterModel;
import com.cydeza.keyvpnbase.entitymodel.BugVipProductMasterModel;
import com.cydeza.keyvpnbase.masterdialog.MasterLoadingRequestDialog;
import com.cydeza.keyvpnbase.nethttputil.MasterResource;
import com.cydeza.keyvpnbase.room.Room;
import com.cydeza.keyvpnbase.viewmodel.HomePeachesViewModel;
import com.cydeza.keyvpnbase.views.RecyclerViewReal;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements each GooglePlayHelper listener interface it needs; the matching methods are
 * registered on the application's billing client by method reference in initViews.
 */
public class ActivityMasterKeyGoogleProduct extends BaseActivity<ActivityMasterkeyGoogleProductBinding> implements View.OnClickListener, GooglePlayHelper.CreateOrderListener, GooglePlayHelper.GooglePlayBugSuccessListener, GooglePlayHelper.GooglePlayFailListener, GooglePlayHelper.SureBugListener, GooglePlayHelper.SubResultListener {


    /**
     * Third-party product id of the model picked when pay is pressed, passed to
     * GooglePlayHelper.getProduct.
     */
    private String selectGPID;
    private RecyclerViewReal recycler_view;
    private BugVipPremiumProductAdapter adapter;
    /**
     * Starts empty and is replaced by the cached or server list; the pay button does nothing while
     * it is empty.
     */
    private List<BugVipProductMasterModel> mPayProductList = new ArrayList<>();
    /**
     * Index into mPayProductList set by tapping an item; it starts at 0, matching the first item
     * that is checked by default.
     */
    private int selectPosition;
    private BugVipProductMasterModel payProductModel;
    private HomePeachesViewModel homeViewModel;
    private MasterLoadingRequestDialog wevpnLoadingDialog;
    /**
     * Sku and purchase token of the first purchase reported to onSubResult; they stay null until
     * then and are passed as they are into gpBugGoods.
     */
    private String oldSku, oldPurchaseToken;
    /**
     * VIP expiry from the server's pay result, set in the onGooglePlaySuccess observer and written
     * to settings in onSureBug.
     */
    private  Long timeVip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_masterkey_google_product;
    }


    @Override
    protected void setupView(Bundle savedInstanceState) {
        // initViews runs first because it creates the loading dialog that productData and the
        // billing callbacks show and dismiss.
        initViews();
        homeViewModel = ViewModelProviders.of(this).get(HomePeachesViewModel.class);
    }

    @Override
    protected void setupData() {
        //优先查询数据库
        homeViewModel.loadFastProductList().observe(ActivityMasterKeyGoogleProduct.this, new Observer<List<BugVipProductMasterModel>>() {
            @Override
            public void onChanged(List<BugVipProductMasterModel> serverBeanList) {
                // An empty cache has two outcomes: offline shows only the no-network tip with no
                // retry button, online goes on to a server fetch.
                if (serverBeanList == null || serverBeanList.size() == 0) {
                    if (!NetUtils.isNetworkConnected(getApplication())) {
                        binding.btnPay.setVisibility(View.GONE);
                        binding.tvPayFreeTip.setVisibility(View.GONE);
                        binding.btnTryAgain.setVisibility(View.GONE);
                        binding.tvErrorTip.setVisibility(View.VISIBLE);
                        binding.tvErrorTip.setText(getResources().getString(R.string.key_no_network_tip));
                    } else {
                        productData();
                    }
                } else {
                    binding.btnPay.setVisibility(View.VISIBLE);
                    binding.tvPayFreeTip.setVisibility(View.VISIBLE);
                    binding.btnTryAgain.setVisibility(View.GONE);
                    binding.tvErrorTip.setVisibility(View.GONE);
                    mPayProductList = serverBeanList;
                    //默认选中第一个item
                    mPayProductList.get(0).setCheck(true);
                    for (int i = 1; i < mPayProductList.size(); i++) {
                        mPayProductList.get(i).setCheck(false);
                    }
                    adapter = new BugVipPremiumProductAdapter(getApplicationContext(), mPayProductList);
                    recycler_view.setAdapter(adapter);
                    adapter.setmClickListener(new BugVipPremiumProductAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Kept so the pay button later reads this same model; adapter.select
                            // is given the same position for the screen.
                            selectPosition = position;
                            adapter.select(position);
                        }
                    });
                }
            }

        });


    }

    private void productData() {
        // The dialog is dismissed only by a successful result with data or by an error; any other
        // state leaves it shown.
        wevpnLoadingDialog.show(getResources().getString(R.string.wevpn_loading));
        homeViewModel.getPayProductList();
        homeViewModel.getGetPayProductData().observe(ActivityMasterKeyGoogleProduct.this, new Observer<MasterResource<List<BugVipProductMasterModel>>>() {
            @Override
            public void onChanged(MasterResource<List<BugVipProductMasterModel>> bugVipProductRequestBaseModelMasterResource) {
                // A successful result with an empty list dismisses the dialog but leaves the
                // buttons and the list as they were.
                if (bugVipProductRequestBaseModelMasterResource.isSuccessful() && bugVipProductRequestBaseModelMasterResource.getData() != null) {
                    wevpnLoadingDialog.dismiss();
                    if (bugVipProductRequestBaseModelMasterResource.getData().size() != 0) {
                        binding.btnPay.setVisibility(View.VISIBLE);
                        binding.tvPayFreeTip.setVisibility(View.VISIBLE);
                        binding.btnTryAgain.setVisibility(View.GONE);
                        binding.tvErrorTip.setVisibility(View.GONE);
                        // Deleting before inserting replaces the cached product rows with this
                        // server list, so a later database load returns it.
                        Room.Companion.getDb().getServerDao().deleteAllProduct();
                        Room.Companion.getDb().getServerDao().insertProduct(bugVipProductRequestBaseModelMasterResource.getData());
                        mPayProductList = bugVipProductRequestBaseModelMasterResource.getData();
                        //默认选中第一个item
                        mPayProductList.get(0).setCheck(true);
                        for (int i = 1; i < mPayProductList.size(); i++) {
                            mPayProductList.get(i).setCheck(false);
                        }
                        adapter = new BugVipPremiumProductAdapter(getApplicationContext(), mPayProductList);
                        recycler_view.setAdapter(adapter);
                        adapter.setmClickListener(new BugVipPremiumProductAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                selectPosition = position;
                                adapter.select(position);
                                Logger.e("onItemClick==" + selectPosition);
                            }
                        });
                    }
                } else {
                    // Only an error state shows the retry button, whose click calls productData
                    // again.
                    if (bugVipProductRequestBaseModelMasterResource.isError()) {
                        wevpnLoadingDialog.dismiss();
                        binding.btnPay.setVisibility(View.GONE);
                        binding.tvPayFreeTip.setVisibility(View.GONE);
                        binding.btnTryAgain.setVisibility(View.VISIBLE);
                        binding.tvErrorTip.setVisibility(View.VISIBLE);
                        binding.tvErrorTip.setText(getResources().getString(R.string.key_try_again));
                    }
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_pay_back:
                finish();
                break;
            case R.id.btn_pay:
                // Guards get(selectPosition) against a list that has not been loaded yet.
                if (mPayProductList == null || mPayProductList.size() == 0) {
                    return;
                }
                // Disabled to block repeat taps; only the success and cancel-or-fail callbacks
                // enable it again.
                binding.btnPay.setEnabled(false);
                payProductModel = mPayProductList.get(selectPosition);
                selectGPID = payProductModel.getThirdPartyId();
                GooglePlayHelper.getProduct(selectGPID);
                GooglePlayHelper.getQueryPurchases();
                break;
            case R.id.btn_try_again:
                productData();
                break;
            default:
                break;
        }
    }

    private void initViews() {
        recycler_view = findViewById(R.id.pay_ecycler_view);
        // Two columns, so the product cards sit side by side.
        recycler_view.setLayoutManager(new GridLayoutManager(this, 2));
        findViewById(R.id.img_pay_back).setOnClickListener(this);
        binding.btnPay.setOnClickListener(this::onClick);
        binding.btnTryAgain.setOnClickListener(this::onClick);
        //通过接口的回调来获取商品信息
        VPNApplication.Companion.getBillingClient().setOnCreateOrderClick(this::onCreateOrder);
        //google play 下单失败的回调监听
        VPNApplication.Companion.getBillingClient().setGooglePlayFailListener(this::onGooglePlayCancelORFail);
        VPNApplication.Companion.getBillingClient().setGooglePlayListener(this::onGooglePlaySuccess);
        VPNApplication.Companion.getBillingClient().setSureBugListener(this::onSureBug);
        //查询google play 商品的回调监听
        VPNApplication.Companion.getBillingClient().setSubResultListener(this::onSubResult);
        // Created here, after which productData, onCreateOrder and the pay-result observer can
        // show or dismiss it.
        wevpnLoadingDialog = new MasterLoadingRequestDialog(ActivityMasterKeyGoogleProduct.this);
    }


    /**
     * GooglePlay 下单时调用
     */
    @Override
    public void onCreateOrder(SkuDetails skuDetails) {
        Logger.e("ProductListActivity==skuDetails==" + skuDetails.getDescription()
                + "==" + skuDetails.getType() + "===oldSku===" + oldSku + "===oldPurchaseToken===" + oldPurchaseToken);
        // The dialog stays up through the purchase and is dismissed by the cancel-or-fail
        // callback, a server error, or onSureBug.
        wevpnLoadingDialog.show(getResources().getString(R.string.wevpn_loading));
        // oldSku and oldPurchaseToken are whatever onSubResult last stored, or null if it has not
        // reported a purchase.
        GooglePlayHelper.gpBugGoods(skuDetails, this, oldSku, oldPurchaseToken);
    }

    /**
     * GooglePlay 支付成功时调用
     */
    @Override
    public void onGooglePlaySuccess(int responseCode, Purchase purchase, String purchaseData) {
        // Enabled again as soon as Google Play reports success, before the server has answered.
        binding.btnPay.setEnabled(true);
        // Sends the purchase to the server and observes the result: success with data stores the
        // expiry in timeVip and confirms the purchase token through sureBug, an error only
        // dismisses the dialog, and success without data leaves the dialog shown.
        homeViewModel.getPayResultInfo(purchaseData, responseCode, purchase);
        homeViewModel.getGetPayResultData().observe(this, new Observer<MasterResource<BugVipMasterModel>>() {
            @Override
            public void onChanged(MasterResource<BugVipMasterModel> bugVipRequestBaseModelMasterResource) {
                if (bugVipRequestBaseModelMasterResource.isSuccessful()) {
                    if (bugVipRequestBaseModelMasterResource.getData() != null)
                    {timeVip=bugVipRequestBaseModelMasterResource.getData().getVipExpire();
                        //谷歌确认订单
                        GooglePlayHelper.sureBug(purchase.getPurchaseToken());
                    }
                } else {
                    if (bugVipRequestBaseModelMasterResource.isError()) {
                        wevpnLoadingDialog.dismiss();


                    }
                }
            }
        });


    }

    /**
     * GooglePlay 支付取消或失败时调用
     */
    @Override
    public void onGooglePlayCancelORFail(int responseCode, String purchaseData) {
        // Closes the loading dialog and enables pay again so the user can retry.
        wevpnLoadingDialog.dismiss();
        binding.btnPay.setEnabled(true);
    }

    @Override
    public void onSureBug(int code) {
        // VIP state 1 and the expiry kept from the pay result are written together once the
        // purchase is confirmed.
        MasterAppUserSettingsKey.INSTANCE.setVipState(1);
//        save vip time to pref
        MasterAppUserSettingsKey.INSTANCE.setVipTime(timeVip);

        wevpnLoadingDialog.dismiss();
        // Without a saved email the registration screen is opened; this screen finishes either
        // way.
        if(TextUtils.isEmpty(MasterAppUserSettingsKey.INSTANCE.getEmail())) {
            startActivity(new Intent(getApplication(), ActivityMasterKeyRegister.class));
        }
        finish();
        Logger.e("ProductListActivity==onSureBug==" + code);
    }

    @Override
    public void onSubResult(int responseCode, List<Purchase> list, String purchaseData) {

        // Only an OK code with at least one purchase updates the old values; otherwise the
        // previous sku and token are kept for the next order.
        if (responseCode == BillingClient.BillingResponseCode.OK && list.size() != 0) {
            oldSku = list.get(0).getSku();
            oldPurchaseToken = list.get(0).getPurchaseToken();
            Logger.e("查询商品==oldSku" + oldSku + "===oldPurchaseToken===" + oldPurchaseToken);
        }

    }
}
