/*
 * Shows the settings screen, switching account and premium rows from stored user settings and
 * handling sign-out through a confirmation dialog, a view model request and a loading dialog.
 * setupView wires every row to the single onClick switch and builds both dialogs and the view
 * model. setupData then observes the sign-out and token results, so it needs homeViewModel to
 * exist already. Confirming the dialog calls onLogoutClick, which starts the request; a success,
 * or an error with code 400113 or 400114, clears the stored email, resets the rows, requests a
 * fresh token and disconnects an active VPN. The token result rewrites the stored access token,
 * nickname and VIP state and redraws the premium rows.
 */
package com.cydeza.junepeaches.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cydeza.junepeaches.R;
import com.cydeza.junepeaches.VPNApplication;
import com.cydeza.junepeaches.databinding.ActivityMasterkeySettingBinding;
import com.cydeza.junepeaches.ui.base.BaseActivity;
import com.cydeza.junepeaches.util.TimeUtils;
import com.cydeza.keyvpnbase.MastrVPNKeyManager;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;
import com.cydeza.keyvpnbase.entitymodel.BlankModel;
import com.cydeza.keyvpnbase.entitymodel.TouristLoginModel;
import com.cydeza.keyvpnbase.masterdialog.MasterLoadingRequestDialog;
import com.cydeza.keyvpnbase.masterdialog.MasterLogOutEmailDialog;
import com.cydeza.keyvpnbase.nethttputil.MasterResource;
import com.cydeza.keyvpnbase.utils.AppUtils;
import com.cydeza.keyvpnbase.viewmodel.HomePeachesViewModel;

/**
 * Serves as the click handler for every settings row and as the listener the sign-out dialog calls
 * once the user confirms.
 */
public class ActivityMasterKeySetting extends BaseActivity<ActivityMasterkeySettingBinding> implements View.OnClickListener,
        MasterLogOutEmailDialog.OnLogOutListener {

    /**
     * Created once in setupView and reused; it stays open while the sign-out request runs and is
     * dismissed only on the success path or the 400113/400114 path.
     */
    private MasterLogOutEmailDialog wevpnEmailLogOutDialog;
    /**
     * Shown by onLogoutClick while the sign-out request runs; each success or error result of that
     * request dismisses it.
     */
    private MasterLoadingRequestDialog wevpnLoadingDialog;
    private HomePeachesViewModel homeViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_masterkey_setting;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        binding.wevpnSettingImgclose.setOnClickListener(this);
        binding.wevpnSettingSignIn.setOnClickListener(this);
        binding.wevpnSettingSignOut.setOnClickListener(this);
        binding.wevpnSettingRateus.setOnClickListener(this);
        binding.wevpnSettingShare.setOnClickListener(this);
        binding.wevpnSettingHelp.setOnClickListener(this);
        binding.wevpnSettingTerms.setOnClickListener(this);
        binding.wevpnSettingPrivacy.setOnClickListener(this);
        binding.wevpnSettingPremium.setOnClickListener(this);
        // The version label is the localized prefix string followed directly by the app version
        // name, with no separator added here.
        binding.wevpnTvVersion.setText(getResources().getString(R.string.key_setting_version) + AppUtils.getVersionName());

        wevpnEmailLogOutDialog = new MasterLogOutEmailDialog(this);
        wevpnEmailLogOutDialog.setLogOutListener(this);

        wevpnLoadingDialog = new MasterLoadingRequestDialog(this);

        // Obtained through ViewModelProviders so the instance is tied to this activity; both
        // observers in setupData read its LiveData.
        homeViewModel = ViewModelProviders.of(this).get(HomePeachesViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the rows reflect changes made in screens
        // opened from here, such as register or purchase. An empty or null stored email counts as
        // signed out: sign-in is shown, sign-out and the email line are hidden.
        if (TextUtils.isEmpty(MasterAppUserSettingsKey.INSTANCE.getEmail())) {
            binding.wevpnSettingSignIn.setVisibility(View.VISIBLE);
            binding.wevpnSettingSignOut.setVisibility(View.GONE);
            binding.wevpnSettingSignEmail.setVisibility(View.GONE);
        } else {
            binding.wevpnSettingSignIn.setVisibility(View.GONE);
            binding.wevpnSettingSignOut.setVisibility(View.VISIBLE);
            binding.wevpnSettingSignEmail.setVisibility(View.VISIBLE);
            binding.wevpnSettingSignEmail.setText(MasterAppUserSettingsKey.INSTANCE.getEmail());
        }
        // Only a VIP state of exactly 1 hides the premium row and shows the expiry line; any other
        // value, such as 0, shows the premium row. The expiry text is the localized prefix plus
        // the stored VIP time formatted by TimeUtils.
        if (MasterAppUserSettingsKey.INSTANCE.getVipState() == 1) {
            binding.wevpnSettingPremium.setVisibility(View.GONE);
            binding.wevpnSettingLinVipTime.setVisibility(View.VISIBLE);
            binding.wevpnSettingVipValidTime.setText(getResources().getString(R.string.key_vip_valid_time)
                    + TimeUtils.getDateToString(MasterAppUserSettingsKey.INSTANCE.getVipTime()));
        } else {
            binding.wevpnSettingPremium.setVisibility(View.VISIBLE);
            binding.wevpnSettingLinVipTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupData() {
        homeViewModel.getEmailSignOutData().observe(this, new Observer<MasterResource<BlankModel>>() {
            @Override
            public void onChanged(MasterResource<BlankModel> blankModelMasterResource) {
                // A successful sign-out resets local state to a signed-out guest: the email is
                // cleared, the rows are switched and a new token is requested for the stored adid,
                // whose result lands in the token observer below.
                if (blankModelMasterResource.isSuccessful()) {
                    wevpnLoadingDialog.dismiss();
                    MasterAppUserSettingsKey.INSTANCE.setEmail("");
                    binding.wevpnSettingSignIn.setVisibility(View.VISIBLE);
                    binding.wevpnSettingSignOut.setVisibility(View.GONE);
                    binding.wevpnSettingSignEmail.setVisibility(View.GONE);
                    homeViewModel.getTokenInfo(MasterAppUserSettingsKey.INSTANCE.getAdid());
                    // Only an active VPN is disconnected, using the stored server type.
                    if (MastrVPNKeyManager.INSTANCE.isVPNActive()) {
                        MastrVPNKeyManager.INSTANCE.disconnect(MasterAppUserSettingsKey.INSTANCE.getServerType());
                    }
                    // The confirmation dialog stays open while the request runs, and a sign-out
                    // closes it.
                    wevpnEmailLogOutDialog.dismiss();
                } else if (blankModelMasterResource.isError()) {
                    wevpnLoadingDialog.dismiss();
                    // These two error codes get the same local sign-out steps as a success. Any
                    // other error only closes the loading dialog and leaves the confirmation
                    // dialog open and the stored email unchanged.
                    if (blankModelMasterResource.getCode() == 400113 || blankModelMasterResource.getCode() == 400114) {
                        MasterAppUserSettingsKey.INSTANCE.setEmail("");
                        binding.wevpnSettingSignIn.setVisibility(View.VISIBLE);
                        binding.wevpnSettingSignOut.setVisibility(View.GONE);
                        binding.wevpnSettingSignEmail.setVisibility(View.GONE);
                        homeViewModel.getTokenInfo(MasterAppUserSettingsKey.INSTANCE.getAdid());
                        if (MastrVPNKeyManager.INSTANCE.isVPNActive()) {
                            MastrVPNKeyManager.INSTANCE.disconnect(MasterAppUserSettingsKey.INSTANCE.getServerType());
                        }
                        wevpnEmailLogOutDialog.dismiss();
                    }
                }
            }
        });
        homeViewModel.getGetTokenData().observe(this, new Observer<MasterResource<TouristLoginModel>>() {
            @Override
            public void onChanged(MasterResource<TouristLoginModel> successModelMasterResource) {
                // Only successful results are acted on; an error leaves the stored token and rows
                // as they were. The VIP state is written first and then read back to choose the
                // rows, and the expiry shown is the previously stored VIP time, which this result
                // does not update.
                if (successModelMasterResource.isSuccessful()) {
                    MasterAppUserSettingsKey.INSTANCE.setAccessToken(successModelMasterResource.getData().getAccessToken());
                    MasterAppUserSettingsKey.INSTANCE.setNick(successModelMasterResource.getData().getNickname());
                    MasterAppUserSettingsKey.INSTANCE.setVipState(successModelMasterResource.getData().getVipStatus());
                    if (MasterAppUserSettingsKey.INSTANCE.getVipState() == 1) {
                        binding.wevpnSettingPremium.setVisibility(View.GONE);
                        binding.wevpnSettingLinVipTime.setVisibility(View.VISIBLE);
                        binding.wevpnSettingVipValidTime.setText(getResources().getString(R.string.key_vip_valid_time)
                                + TimeUtils.getDateToString(MasterAppUserSettingsKey.INSTANCE.getVipTime()));
                    } else {
                        binding.wevpnSettingPremium.setVisibility(View.VISIBLE);
                        binding.wevpnSettingLinVipTime.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Every row wired in setupView is routed here by view id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.wevpn_setting_imgclose:
                finish();
                break;
            // The sign-in row opens the register screen, not the sign-in screen.
            case R.id.wevpn_setting_sign_in:
                startActivity(new Intent(this, ActivityMasterKeyRegister.class));
                break;
            case R.id.wevpn_setting_sign_out:
                // The confirmation text depends on whether the stored VIP state is 1.
                dialogSignOut(MasterAppUserSettingsKey.INSTANCE.getVipState() == 1);
                break;
            case R.id.wevpn_setting_rateus:
                VPNApplication.Companion.toGooglePlay();
                break;
            case R.id.wevpn_setting_share:
                // Sends the store page address as plain text through the system chooser, titled
                // with the share string.
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.cydeza.junepeaches");
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, getResources().getText(R.string.key_share_my_app)));
                break;
            case R.id.wevpn_setting_help:
                // Help, terms and privacy each open the in-app web page screen with a fixed title
                // and page address.
                ActivityMasterKeyWebPage.Companion.start("Help", "https://app-site.example/help.html");
                break;
            case R.id.wevpn_setting_terms:
                ActivityMasterKeyWebPage.Companion.start("Terms of service", "https://app-site.example/terms.html");
                break;
            case R.id.wevpn_setting_privacy:
                ActivityMasterKeyWebPage.Companion.start("Privacy policy", "https://app-site.example/policy.html");
                break;
            case R.id.wevpn_setting_premium:
                // Opens the purchase screen; the intent is built from the application context
                // rather than this activity.
                startActivity(new Intent(getApplication(), ActivityMasterKeyGoogleProduct.class));
                break;
        }
    }

    /**
     * Picks one of two confirmation messages by VIP status. The sign-out request itself waits
     * until the user confirms in the dialog, which then calls onLogoutClick.
     */
    private void dialogSignOut(Boolean isVip) {
        if (isVip) {
            wevpnEmailLogOutDialog.show(getResources().getString(R.string.key_vipuser_logout_tip));
        } else {
            wevpnEmailLogOutDialog.show(getResources().getString(R.string.key_no_vipuser_logout_tip));
        }
    }


    @Override
    public void onLogoutClick() {
        // Sends the sign-out for the stored adid, then shows the loading dialog, which the
        // sign-out observer dismisses on success or on error.
        homeViewModel.emailSignOut(MasterAppUserSettingsKey.INSTANCE.getAdid());
        wevpnLoadingDialog.show(getResources().getString(R.string.wevpn_loading));
    }
}
