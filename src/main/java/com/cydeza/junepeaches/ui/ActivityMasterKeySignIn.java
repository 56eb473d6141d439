/*
 * Runs the email sign-in screen: it checks the typed email and password, sends a login through the
 * shared view model and keeps a loading dialog up until a result arrives. setupView wires the
 * buttons, the password visibility toggle and two clickable links inside the policy text, and
 * setupData observes the login and token results. On success the returned account data is stored
 * in user settings and the screen closes. On error code 400113 or 400114 a new token is fetched,
 * and when it arrives the login is sent again with the credentials saved in signEmail and
 * signEmailPassword. Other errors close the dialog and show a toast.
 */
package com.cydeza.junepeaches.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cydeza.junepeaches.R;
import com.cydeza.junepeaches.databinding.ActivityMasterkeySigninBinding;
import com.cydeza.junepeaches.ui.base.BaseActivity;
import com.cydeza.junepeaches.util.NetUtils;
import com.cydeza.keyvpnbase.MastrVPNKeyManager;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;
import com.cydeza.keyvpnbase.entitymodel.EmailMasterRegisterKeyModel;
import com.cydeza.keyvpnbase.entitymodel.TouristLoginModel;
import com.cydeza.keyvpnbase.masterdialog.MasterLoadingRequestDialog;
import com.cydeza.keyvpnbase.nethttputil.MasterResource;
import com.cydeza.keyvpnbase.utils.AppUtils;
import com.cydeza.keyvpnbase.viewmodel.HomePeachesViewModel;

/**
 * Handles clicks for the sign-in button, the switch to the register screen and the close button.
 */
public class ActivityMasterKeySignIn extends BaseActivity<ActivityMasterkeySigninBinding> implements View.OnClickListener {

    private HomePeachesViewModel homeViewModel;
    private MasterLoadingRequestDialog wevpnLoadingDialog;
    /**
     * Kept as fields so the token observer can resend the login with the last submitted values;
     * both are overwritten on each sign-in click before validation runs.
     */
    private String signEmail;
    private String signEmailPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_masterkey_signin;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        binding.masterSinginToregister.setOnClickListener(this);
        binding.masterSinginClose.setOnClickListener(this);
        binding.masterBtnSignin.setOnClickListener(this);
        wevpnLoadingDialog = new MasterLoadingRequestDialog(this);
        // When checked the password shows as plain text; when unchecked it is masked.
        binding.imgPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    binding.wevpnLoginEmailPassword.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.wevpnLoginEmailPassword.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation method is
                // swapped, so typing continues where the user left off.
                binding.wevpnLoginEmailPassword.getEditText().setSelection(binding.wevpnLoginEmailPassword.getEditText().getText().toString().length());
            }
        });
        homeViewModel = ViewModelProviders.of(this).get(HomePeachesViewModel.class);
        String str = getResources().getString(R.string.wevpn_login_policy);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(str);

        // The first uppercase T in the policy string starts a 15-character clickable span. The
        // string must contain a T with at least 15 characters from it onward, or the span range
        // falls out of bounds and setSpan throws.
        int indexTerms = str.indexOf("T");
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ActivityMasterKeyWebPage.Companion.start("Terms of service", "https://app-site.example/terms.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both links are drawn in the master_00c534 colour with the underline turned off.
                ds.setColor(getResources().getColor(R.color.master_00c534));
                ds.setUnderlineText(false);
            }
        }, indexTerms, indexTerms + 15, 0);

        // The privacy span starts at the first uppercase P and covers 14 characters, under the
        // same bounds rule as the terms span.
        int indexPrivacy = str.indexOf("P");
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ActivityMasterKeyWebPage.Companion.start("Privacy policy", "https://app-site.example/policy.html");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.master_00c534));
                ds.setUnderlineText(false);
            }
        }, indexPrivacy, indexPrivacy + 14, 0);
        // LinkMovementMethod lets taps reach the ClickableSpan onClick handlers, and the text is
        // set as SPANNABLE so the spans are kept.
        binding.wevpnSignPolicyLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.wevpnSignPolicyLink.setText(stringBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void setupData() {
        homeViewModel.getEmailLoginData().observe(this, new Observer<MasterResource<EmailMasterRegisterKeyModel>>() {
            @Override
            public void onChanged(MasterResource<EmailMasterRegisterKeyModel> resourceEmailModel) {
                // A successful login stores the access token, VIP state and expiry, email and
                // nickname, then closes the screen.
                if (resourceEmailModel.isSuccessful()) {
                    wevpnLoadingDialog.dismiss();
                    MasterAppUserSettingsKey.INSTANCE.setAccessToken(resourceEmailModel.getData().getAccessToken());
                    MasterAppUserSettingsKey.INSTANCE.setVipState(resourceEmailModel.getData().getVipStatus());
                    MasterAppUserSettingsKey.INSTANCE.setVipTime(resourceEmailModel.getData().getExpiryTimeMillis());
                    MasterAppUserSettingsKey.INSTANCE.setEmail(resourceEmailModel.getData().getEmail());
                    MasterAppUserSettingsKey.INSTANCE.setNick(resourceEmailModel.getData().getNickname());
                    // An active VPN is disconnected only when the account just signed in is not
                    // VIP and the stored server-free type is 1; otherwise the connection is left
                    // running.
                    if (MastrVPNKeyManager.INSTANCE.isVPNActive() && MasterAppUserSettingsKey.INSTANCE.getVipState() != 1
                            && MasterAppUserSettingsKey.INSTANCE.getServerFreeType() == 1) {
                        MastrVPNKeyManager.INSTANCE.disconnect(MasterAppUserSettingsKey.INSTANCE.getServerType());
                    }
                    finish();
                } else if (resourceEmailModel.isError()) {
                    // The loading dialog stays open on this path because the retry continues the
                    // same request; the token observer closes it if the token fetch fails.
                    if (resourceEmailModel.getCode() == 400113 || resourceEmailModel.getCode() == 400114) {
                        // Refresh the token; the login is retried once it arrives
                        homeViewModel.getTokenInfo(MasterAppUserSettingsKey.INSTANCE.getAdid());
                    } else if (400146 == resourceEmailModel.getCode()) {
                        // Reached for code 400146; code 700011 below shows the same
                        // email-or-password tip.
                        wevpnLoadingDialog.dismiss();
                        Toast.makeText(getApplication(), getResources().getString(R.string.key_email_or_pw_error_tip), Toast.LENGTH_LONG).show();
                    } else if (700011 == resourceEmailModel.getCode()) {
                        wevpnLoadingDialog.dismiss();
                        Toast.makeText(getApplication(), getResources().getString(R.string.key_email_or_pw_error_tip), Toast.LENGTH_LONG).show();
                    } else if (700013 == resourceEmailModel.getCode()) {
                        // Code 700013 shows the message from the result instead of a local string.
                        wevpnLoadingDialog.dismiss();
                        Toast.makeText(getApplication(), resourceEmailModel.getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        // Any other error code gets the generic network retry tip.
                        wevpnLoadingDialog.dismiss();
                        Toast.makeText(getApplication(), getResources().getString(R.string.key_net_error_try_again_tip), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        homeViewModel.getGetTokenData().observe(this, new Observer<MasterResource<TouristLoginModel>>() {
            @Override
            public void onChanged(MasterResource<TouristLoginModel> masterTokenModelMasterResource) {
                // Every successful token emission stores the new token and resends the login with
                // the last submitted email and password. A failed one ends the request.
                if (masterTokenModelMasterResource.isSuccessful()) {
                    MasterAppUserSettingsKey.INSTANCE.setAccessToken(masterTokenModelMasterResource.getData().getAccessToken());
                    homeViewModel.emailLogin(signEmail, signEmailPassword, MasterAppUserSettingsKey.INSTANCE.getAdid());
                } else {
                    // Closes the loading dialog that the 400113/400114 path left open and shows
                    // the network retry tip.
                    wevpnLoadingDialog.dismiss();
                    Toast.makeText(getApplication(), getResources().getString(R.string.key_net_error_try_again_tip), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.master_btn_signin:
                // Fields are read on each click, and the checks run in order: empty email, email
                // format via AppUtils.checkEmail, empty password, then length under 6. The first
                // failure gives that field the error background, sets the tip and stops; for
                // example, a valid email with a three-character password passes three checks and
                // stops at the length check.
                signEmail = binding.wevpnSigninEmailHint.getEditText().getText().toString();
                signEmailPassword = binding.wevpnLoginEmailPassword.getEditText().getText().toString();
                if (TextUtils.isEmpty(signEmail)) {
                    binding.wevpnSigninEmailHint.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.wevpnSigninErrortip.setText(getResources().getString(R.string.key_email_address_hint));
                    return;
                }
                if (!AppUtils.INSTANCE.checkEmail(signEmail)){
                    binding.wevpnSigninEmailHint.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.wevpnSigninErrortip.setText(getResources().getString(R.string.key_email_address_hint));
                    return;
                }
                if (TextUtils.isEmpty(signEmailPassword)) {
                    binding.wevpnLoginEmailPassword.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.wevpnSigninErrortip.setText(getResources().getString(R.string.key_password_hint_tip));
                    return;
                }
                if (signEmailPassword.length() < 6) {
                    binding.wevpnLoginEmailPassword.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.wevpnSigninErrortip.setText(getResources().getString(R.string.wevpn_password_least_six));
                    return;
                }
                // With no network only a toast is shown. Otherwise the login is sent and the
                // loading dialog is shown, and it stays up until one of the observers dismisses
                // it.
                if (!NetUtils.isNetworkConnected(getApplication())) {
                    Toast.makeText(this, getString(R.string.wevpn_nonetwork_tip), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    homeViewModel.emailLogin(signEmail, signEmailPassword, MasterAppUserSettingsKey.INSTANCE.getAdid());
                    wevpnLoadingDialog.show(getResources().getString(R.string.wevpn_loading));
                }
                break;
            case R.id.master_singin_toregister:
                // Opens the register screen and closes this one, so going back from register does
                // not return here.
                startActivity(new Intent(this, ActivityMasterKeyRegister.class));
                finish();
                break;
            case R.id.master_singin_close:
                finish();
                break;
        }
    }
}
