/*
 * Registers a new account by email from a screen with an email field, a password field and a
 * confirm field, each password field having its own show/hide toggle, plus a policy line with two
 * tappable links. The register click checks the inputs locally, saves the trimmed email and
 * password in fields, calls HomePeachesViewModel.emailRegister and shows a loading dialog. Two
 * LiveData observers then take over. The register observer stores the account data and closes the
 * screen on success. The token observer resends registration with the saved fields after a token
 * refresh. setupData uses the view model that setupView creates, so setupView has to run first.
 */
package com.cydeza.junepeaches.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.cydeza.junepeaches.R;
import com.cydeza.junepeaches.databinding.ActivityMasterkeyRegisterBinding;
import com.cydeza.junepeaches.ui.base.BaseActivity;
import com.cydeza.junepeaches.util.NetUtils;
import com.cydeza.keyvpnbase.MastrVPNKeyManager;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;
import com.cydeza.keyvpnbase.masterdialog.MasterLoadingRequestDialog;
import com.cydeza.keyvpnbase.utils.AppUtils;
import com.cydeza.keyvpnbase.viewmodel.HomePeachesViewModel;

/**
 * One onClick method serves the three clickable views and tells them apart by view id.
 */
public class ActivityMasterKeyRegister extends BaseActivity<ActivityMasterkeyRegisterBinding> implements View.OnClickListener{

    /**
     * Shown when a request is sent; only the observers in setupData dismiss it, so it stays up for
     * the whole request, including any token refresh.
     */
    private MasterLoadingRequestDialog wevpnLoadingDialog;
    /**
     * Set on every register click before validation and read again by the token observer when it
     * resends, so a resend uses the values from the latest click.
     */
    private String mUserEmail;
    private String mUserPassword;
    /**
     * Assigned at the end of setupView; both observers and the register click depend on it.
     */
    private HomePeachesViewModel homeViewModel;
    @Override
    protected void setupView(Bundle savedInstanceState) {
        binding.masterRegisterTologin.setOnClickListener(this);
        binding.masterRegisterClose.setOnClickListener(this);
        binding.masterBtnRegister.setOnClickListener(this);

        wevpnLoadingDialog=new MasterLoadingRequestDialog(this);
        // The three callbacks work in turn. The error tip is cleared, the normal background is
        // restored, and then the error state is set again if the text is still invalid. Typing
        // "a@" therefore shows the error, while emptying the field leaves it looking normal.
        binding.masterRegisterEmailInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.tvMasterRegisterErrortip.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.masterRegisterEmailInput.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_login_edittext_bg));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is skipped so that clearing the box does not flag an error while
                // typing.
                if(binding.masterRegisterEmailInput.getEditText().getText().toString().length()!=0){
                    boolean isEmail = AppUtils.INSTANCE.checkEmail(binding.masterRegisterEmailInput.getEditText().getText().toString());
                    if(!isEmail){
                        binding.masterRegisterEmailInput.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                        binding.tvMasterRegisterErrortip.setText(getResources().getString(R.string.key_email_address_hint));
                    }
                }
            }
        });
        // Checked shows the password as plain text and unchecked masks it again.
        binding.masterRegisterPweye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.masterRegisterPwdoneInput.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.masterRegisterPwdoneInput.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Places the caret at the end of the text after the transformation changes.
                binding.masterRegisterPwdoneInput.getEditText().setSelection(binding.masterRegisterPwdoneInput.getEditText().getText().toString().length());
            }
        });

        // Same toggle as above, for the confirm-password field.
        binding.masterRegisterPweyeTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.masterRegisterPwdtwoInput.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.masterRegisterPwdtwoInput.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.masterRegisterPwdtwoInput.getEditText().setSelection(binding.masterRegisterPwdtwoInput.getEditText().getText().toString().length());
            }
        });

        // Builds the policy line as a spannable so that two parts of it can be tapped.
        String privacyText = getResources().getString(R.string.wevpn_login_policy);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(privacyText);
        // The terms link covers the first uppercase T in the string and the 15 characters from it.
        // A T at index 30 gives the range 30 to 45. The resource must contain a T with at least 15
        // characters after it, and no other capital T before the intended words.
        int service=privacyText.indexOf("T");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the in-app web page screen with a title and the terms address.
                ActivityMasterKeyWebPage.Companion.start("Terms of service","https://www.app-site.example/terms.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Links take the master_00c534 colour with no underline, instead of the default
                // link style.
                ds.setColor(getResources().getColor(R.color.master_00c534));
                ds.setUnderlineText(false);
            }
        },service,service+15,0);
        // The policy link uses the same scheme: the first uppercase P and the 14 characters from
        // it.
        int policy=privacyText.indexOf("P");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityMasterKeyWebPage.Companion.start("Privacy policy","https://www.app-site.example/policy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.master_00c534));
                ds.setUnderlineText(false);
            }
        },policy,policy+14,0);
        // LinkMovementMethod is what passes taps on the TextView through to the ClickableSpan
        // objects; without it the links do not respond.
        binding.wevpnRegisterPolicyLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.wevpnRegisterPolicyLink.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        // The view model is scoped to this activity, so both observers share one instance.
        homeViewModel = ViewModelProviders.of(this).get(HomePeachesViewModel.class);
    }

    @Override
    protected void setupData() {
        // Each register response arrives here, including responses to resends made by the token
        // observer.
        homeViewModel.getEmailRegisterData().observe(this, masterResource -> {
            if(masterResource.isSuccessful()){
                wevpnLoadingDialog.dismiss();
                // The access token, VIP state, expiry time, email and nickname all come from the
                // response data and are saved in the user settings.
                MasterAppUserSettingsKey.INSTANCE.setAccessToken(masterResource.getData().getAccessToken());
                MasterAppUserSettingsKey.INSTANCE.setVipState(masterResource.getData().getVipStatus());
                MasterAppUserSettingsKey.INSTANCE.setVipTime(masterResource.getData().getExpiryTimeMillis());
                MasterAppUserSettingsKey.INSTANCE.setEmail(masterResource.getData().getEmail());
                MasterAppUserSettingsKey.INSTANCE.setNick(masterResource.getData().getNickname());

                // getVipState reads the value just saved. A VPN that is active is disconnected
                // when the new VIP state is not 1 and the server free type is 1.
                if (MastrVPNKeyManager.INSTANCE.isVPNActive() && MasterAppUserSettingsKey.INSTANCE.getVipState()!=1&&MasterAppUserSettingsKey.INSTANCE.getServerFreeType()==1) {
                    MastrVPNKeyManager.INSTANCE.disconnect(MasterAppUserSettingsKey.INSTANCE.getServerType());
                }
                // The screen closes only after the settings are written and any disconnect has
                // been requested.
                finish();
            }else if(masterResource.isError()){
                // These two codes start a token fetch instead of ending the request, so the dialog
                // is not dismissed here. It closes when a later register result arrives, or when
                // the token fetch fails.
                if(masterResource.getCode()==400113||masterResource.getCode()==400114){
                        // fetch a new token; registration is retried once it arrives
                        homeViewModel.getTokenInfo(MasterAppUserSettingsKey.INSTANCE.getAdid());
                }else if(masterResource.getCode()==700012){
                    // Code 700012 ends the request and shows the key_register_email_exists_user
                    // message.
                    wevpnLoadingDialog.dismiss();
                    Toast.makeText(getApplication(),getString(R.string.key_register_email_exists_user),Toast.LENGTH_LONG).show();
                }else{
                    // Any other error code gets the generic network-error message.
                    wevpnLoadingDialog.dismiss();
                    Toast.makeText(getApplication(), getResources().getString(R.string.wevpn_networ_error_try_again),Toast.LENGTH_LONG).show();
                }
            }
        });

        // Every successful token response stores the new token and resends registration with the
        // email and password captured at the last register click. The loading dialog stays open
        // through this round trip; a failed token fetch closes it.
        homeViewModel.getGetTokenData().observe(this, masterResource -> {
            // The resend result returns to the register observer above, so a repeated token code
            // starts another fetch.
            if(masterResource.isSuccessful()){
                MasterAppUserSettingsKey.INSTANCE.setAccessToken(masterResource.getData().getAccessToken());
                homeViewModel.emailRegister(mUserEmail,mUserPassword,MasterAppUserSettingsKey.INSTANCE.getAdid());
            }else{
                wevpnLoadingDialog.dismiss();
                Toast.makeText(getApplication(), getResources().getString(R.string.wevpn_networ_error_try_again),Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.master_register_tologin:
                // Opens the sign-in screen and finishes this one, so the two screens do not pile
                // up.
                startActivity(new Intent(this, ActivityMasterKeySignIn.class));
                finish();
                break;
            case R.id.master_register_close:
                finish();
                break;
            case R.id.master_btn_register:
                // Trimmed values are what get validated, sent and later resent.
                mUserEmail = binding.masterRegisterEmailInput.getEditText().getText().toString().trim();
                mUserPassword = binding.masterRegisterPwdoneInput.getEditText().getText().toString().trim();
                String userConfirmPassword = binding.masterRegisterPwdtwoInput.getEditText().getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure, so only one tip shows
                // at a time. For example, a valid email with the password "abc" stops at the
                // length check.
                if(TextUtils.isEmpty(mUserEmail)){
                    binding.masterRegisterEmailInput.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.tvMasterRegisterErrortip.setText(getResources().getString(R.string.key_email_address_hint));
                    return;
                }
                if(!AppUtils.INSTANCE.checkEmail(mUserEmail)){
                    binding.masterRegisterEmailInput.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.tvMasterRegisterErrortip.setText(getResources().getString(R.string.key_email_address_hint));
                    return;
                }
                if(TextUtils.isEmpty(mUserPassword)){
                    // No listener in this screen resets a password field's error background. Only
                    // the email watcher restores its own field.
                    binding.masterRegisterPwdoneInput.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.tvMasterRegisterErrortip.setText(getResources().getString(R.string.key_password_hint_tip));
                    return;
                }
                // Length is measured after trimming, so "  abc  " counts as 3 and fails. Both
                // password fields are marked.
                if(mUserPassword.length()<6){
                    binding.masterRegisterPwdoneInput.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.masterRegisterPwdtwoInput.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.tvMasterRegisterErrortip.setText(getResources().getString(R.string.wevpn_password_least_six));
                    return;
                }
                if(TextUtils.isEmpty(userConfirmPassword)){
                    binding.masterRegisterPwdtwoInput.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.tvMasterRegisterErrortip.setText(getResources().getString(R.string.wevpn_confirm_password_empty));
                    return;
                }
                if(userConfirmPassword.length()<6){
                    binding.masterRegisterPwdtwoInput.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.tvMasterRegisterErrortip.setText(getResources().getString(R.string.wevpn_password_least_six));
                    return;
                }
                // Equality is compared on the trimmed strings, so "secret1 " matches "secret1".
                if(!mUserPassword.equals(userConfirmPassword)){
                    binding.masterRegisterPwdtwoInput.getEditText().setBackground(getResources().getDrawable(R.drawable.key_register_edittext_errror_bg));
                    binding.tvMasterRegisterErrortip.setText(getResources().getString(R.string.wevpn_two_password_different));
                    return;
                }
                // With no network no request is sent and no dialog appears.
                if(!NetUtils.isNetworkConnected(getApplication())){
                    Toast.makeText(this, getString(R.string.wevpn_nonetwork_tip), Toast.LENGTH_LONG).show();
                    return;
                }
                // The result comes back through the register observer, which dismisses the dialog
                // shown on the next line.
                homeViewModel.emailRegister(mUserEmail,mUserPassword,MasterAppUserSettingsKey.INSTANCE.getAdid());
                wevpnLoadingDialog.show(getResources().getString(R.string.wevpn_loading));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout resource this screen returns to its base class.
        return R.layout.activity_masterkey_register;
    }
}
