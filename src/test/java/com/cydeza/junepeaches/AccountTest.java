/*
 * Drives the account pages of the app under Robolectric against the backend that AppHost starts:
 * the guest login a new install gets, registering, signing in, signing out, and how the free
 * connection count moves. The helpers fill a page's fields through its view binding, click its
 * button, then read the error tip. The page's own field checks set that tip right away, while
 * answers from the backend come later and are awaited with waitFor as a toast, a finishing page or
 * a changed setting. An email that is already registered is refused, so each registration takes a
 * fresh address from a counter that only grows.
 */
package com.cydeza.junepeaches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cydeza.junepeaches.databinding.ActivityMasterkeyRegisterBinding;
import com.cydeza.junepeaches.databinding.ActivityMasterkeySigninBinding;
import com.cydeza.junepeaches.ui.ActivityMasterKeyMainPage;
import com.cydeza.junepeaches.ui.ActivityMasterKeyRegister;
import com.cydeza.junepeaches.ui.ActivityMasterKeySetting;
import com.cydeza.junepeaches.ui.ActivityMasterKeySignIn;
import com.cydeza.keyvpnbase.MastrVPNKeyManager;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;
import com.cydeza.keyvpnbase.viewmodel.HomePeachesViewModel;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppHost {
    private static int accounts;

    /**
     * The settings page's sign-in entry starts the register page, not the sign-in page; open
     * asserts that this activity was the one started and brings it to the resumed state.
     */
    private static ActivityMasterKeyRegister openRegister(ActivityMasterKeySetting settings) {
        settings.getBinding().wevpnSettingSignIn.performClick();
        return open(settings, ActivityMasterKeyRegister.class).get();
    }

    /**
     * All three fields are set before each click, so one call replaces whatever an earlier call
     * typed. The tip read right after the click holds only what the page's own checks found; input
     * that passes them gets the backend's answer later, so callers then ignore the return value
     * and wait instead.
     */
    private static String fill(ActivityMasterKeyRegister register, String email, String password, String confirm) {
        ActivityMasterkeyRegisterBinding binding = register.getBinding();
        binding.masterRegisterEmailInput.getEditText().setText(email);
        binding.masterRegisterPwdoneInput.getEditText().setText(password);
        binding.masterRegisterPwdtwoInput.getEditText().setText(confirm);
        binding.masterBtnRegister.performClick();
        return binding.tvMasterRegisterErrortip.getText().toString();
    }

    /**
     * The toast record is reset before the click, so a following wait on the latest toast can only
     * be met by a toast this attempt raised, not by one with the same text from the attempt
     * before.
     */
    private static String signIn(ActivityMasterKeySignIn signIn, String email, String password) {
        ActivityMasterkeySigninBinding binding = signIn.getBinding();
        binding.wevpnSigninEmailHint.getEditText().setText(email);
        binding.wevpnLoginEmailPassword.getEditText().setText(password);
        ShadowToast.reset();
        binding.masterBtnSignin.performClick();
        return binding.wevpnSigninErrortip.getText().toString();
    }

    /**
     * Registers a new email account from the settings page; returns its email.
     */
    private static String register(ActivityMasterKeySetting settings) {
        String email = "user" + (++accounts) + "@mail.example";
        ActivityMasterKeyRegister register = openRegister(settings);
        // secret1 has seven characters and both password fields match, so it passes every field
        // check that the register test exercises.
        fill(register, email, "secret1", "secret1");
        // A successful registration closes the register page, so its finishing marks the account
        // as stored.
        waitFor(register::isFinishing);
        return email;
    }

    @Test
    public void aNewInstallGetsAGuestTokenAndSeesItsFreeTimes() {
        ActivityController<ActivityMasterKeyMainPage> main = openMainPage();
        ActivityMasterKeyMainPage page = main.get();
        assertFalse(MasterAppUserSettingsKey.INSTANCE.getNick().isEmpty());
        assertEquals(View.VISIBLE, page.getBinding().keyFreeuserFreetime.getVisibility());
        assertEquals(View.GONE, page.getBinding().keyVipTime.getVisibility());
        // Connects once and disconnects with the second click, which spends one free connection.
        page.getBinding().linkBtnBlackspot.performClick();
        waitFor(MastrVPNKeyManager.INSTANCE::isVPNActive);
        page.getBinding().linkBtnBlackspot.performClick();
        // Pause and resume make the page refresh its labels; the backend grants 3 free
        // connections, as the view model test shows, so one use leaves 2.
        main.pause().resume();
        assertEquals("Free connections left: 2 times", page.getBinding().keyFreeuserFreetime.getText().toString());
    }

    @Test
    public void registerChecksItsFieldsThenStoresTheAccount() {
        ActivityController<ActivityMasterKeySetting> controller = openSettings(openMainPage().get());
        ActivityMasterKeySetting settings = controller.get();
        ActivityMasterKeyRegister register = openRegister(settings);
        // The same hint string serves as the error for both an empty email and one without an @.
        String invalidEmail = register.getString(R.string.key_email_address_hint);
        assertEquals(invalidEmail, fill(register, "", "secret1", "secret1"));
        assertEquals(invalidEmail, fill(register, "no-at-sign", "secret1", "secret1"));
        // 12345 has five characters, one short of the six-character minimum.
        assertEquals(register.getString(R.string.wevpn_password_least_six), fill(register, "a@mail.example", "12345", "12345"));
        // The empty confirmation gets its own message rather than the mismatch one, so it is
        // checked before the two passwords are compared.
        assertEquals(register.getString(R.string.wevpn_confirm_password_empty), fill(register, "a@mail.example", "secret1", ""));
        assertEquals(register.getString(R.string.wevpn_two_password_different), fill(register, "a@mail.example", "secret1", "secret2"));
        fill(register, "a@mail.example", "secret1", "secret1");
        waitFor(register::isFinishing);
        assertEquals("a@mail.example", MasterAppUserSettingsKey.INSTANCE.getEmail());
        // Pause and resume make the settings page rebind, so it shows the stored email and the
        // sign-out button.
        controller.pause().resume();
        assertEquals("a@mail.example", settings.getBinding().wevpnSettingSignEmail.getText().toString());
        assertEquals(View.VISIBLE, settings.getBinding().wevpnSettingSignOut.getVisibility());
    }

    @Test
    public void theViewModelHandsTheAddressAndTheFreeTimesToTheirOwnData() {
        // The page is opened only so the app holds an ad id and a token; the view model then runs
        // its two requests directly.
        openMainPage();
        HomePeachesViewModel model = new HomePeachesViewModel();
        model.getAddressInfo();
        model.getFreeTimes();
        // value waits for the first LiveData value, so each assertion sees the answer to its own
        // request: the country from the address lookup and 3 free trials.
        assertEquals("United States", value(model.getGetAddressData()).getData().getCountry());
        assertEquals(3, (int) value(model.getGetFreeTimesData()).getData().getFreeTrialCnt());
    }

    @Test
    public void registerRenewsAnInvalidTokenAndRefusesAnEmailThatExists() {
        ActivityMasterKeySetting settings = openSettings(openMainPage().get()).get();
        // Registers first, so the same email is already taken when the second registration sends
        // it.
        String email = register(settings);
        // With an invalid token, the register request renews it first; the test then sees both
        // effects, a new token and the refusal of the existing email.
        MasterAppUserSettingsKey.INSTANCE.setAccessToken("no-longer-valid");
        ActivityMasterKeyRegister again = openRegister(settings);
        fill(again, email, "secret1", "secret1");
        waitFor(() -> again.getString(R.string.key_register_email_exists_user).equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals("no-longer-valid", MasterAppUserSettingsKey.INSTANCE.getAccessToken());
        // A refused registration leaves the page open.
        assertFalse(again.isFinishing());
        // No ad id yet: the new token is refused, which ends the request.
        MasterAppUserSettingsKey.INSTANCE.setAccessToken("no-longer-valid");
        MasterAppUserSettingsKey.INSTANCE.setAdid("");
        fill(again, "other@mail.example", "secret1", "secret1");
        waitFor(() -> again.getString(R.string.wevpn_networ_error_try_again).equals(ShadowToast.getTextOfLatestToast()));
        // The last dialog shown is dismissed once the request ends, even on this error path.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signInChecksItsFieldsAndEachErrorTheBackendGives() {
        ActivityMasterKeySetting settings = openSettings(openMainPage().get()).get();
        String email = register(settings);
        // Cleared, so the final assertion can only pass if the sign-in stores the email again.
        MasterAppUserSettingsKey.INSTANCE.setEmail("");
        ActivityMasterKeyRegister register = openRegister(settings);
        // The register page's link to sign-in starts the sign-in page, which open then picks up.
        register.getBinding().masterRegisterTologin.performClick();
        ActivityMasterKeySignIn signIn = open(register, ActivityMasterKeySignIn.class).get();
        // Each of these calls breaks exactly one field check; 12345 is one character short of six.
        assertEquals(signIn.getString(R.string.key_email_address_hint), signIn(signIn, "", "secret1"));
        assertEquals(signIn.getString(R.string.key_password_hint_tip), signIn(signIn, email, ""));
        assertEquals(signIn.getString(R.string.wevpn_password_least_six), signIn(signIn, email, "12345"));
        String wrong = signIn.getString(R.string.key_email_or_pw_error_tip);
        // An unknown email and a wrong password both end in the same toast, so the toast doesn't
        // tell which of the two was wrong.
        signIn(signIn, "nobody@mail.example", "secret1");
        waitFor(() -> wrong.equals(ShadowToast.getTextOfLatestToast()));
        signIn(signIn, email, "wrong-password");
        waitFor(() -> wrong.equals(ShadowToast.getTextOfLatestToast()));
        // An invalid token is renewed by ad id; with none yet, the renewal fails and ends the request.
        String adid = MasterAppUserSettingsKey.INSTANCE.getAdid();
        MasterAppUserSettingsKey.INSTANCE.setAccessToken("no-longer-valid");
        MasterAppUserSettingsKey.INSTANCE.setAdid("");
        signIn(signIn, email, "secret1");
        waitFor(() -> signIn.getString(R.string.key_net_error_try_again_tip).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With the ad id back, the renewal succeeds and the same sign-in closes the page.
        MasterAppUserSettingsKey.INSTANCE.setAdid(adid);
        signIn(signIn, email, "secret1");
        waitFor(signIn::isFinishing);
        assertEquals(email, MasterAppUserSettingsKey.INSTANCE.getEmail());
    }

    @Test
    public void fiveWrongPasswordsLockTheAccountWithTheBackendsMessage() {
        ActivityMasterKeySetting settings = openSettings(openMainPage().get()).get();
        String email = register(settings);
        ActivityMasterKeyRegister register = openRegister(settings);
        register.getBinding().masterRegisterTologin.performClick();
        ActivityMasterKeySignIn signIn = open(register, ActivityMasterKeySignIn.class).get();
        // Each attempt waits for its own toast, and signIn clears the record first, so no wait can
        // be met by the attempt before.
        for (int i = 0; i < 5; i++) {
            signIn(signIn, email, "wrong-password");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        // The lock message comes from the backend, so only one word of it is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("locked"));
    }

    @Test
    public void signOutConfirmsThenGetsANewGuestTokenAndDropsTheVpn() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        // Connecting before registering lets the test see the sign-out drop the tunnel.
        page.getBinding().linkBtnBlackspot.performClick();
        waitFor(MastrVPNKeyManager.INSTANCE::isVPNActive);
        ActivityController<ActivityMasterKeySetting> controller = openSettings(page);
        ActivityMasterKeySetting settings = controller.get();
        register(settings);
        // The token after registering, kept to compare with the one that sign-out obtains.
        String token = MasterAppUserSettingsKey.INSTANCE.getAccessToken();
        // Resuming makes the page show the sign-out button for the new account.
        controller.pause().resume();
        settings.getBinding().wevpnSettingSignOut.performClick();
        // The new account has no paid time, so the confirmation shows the tip meant for non-VIP
        // users.
        assertEquals(settings.getString(R.string.key_no_vipuser_logout_tip), dialogText(R.id.dialog_logout_tip));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_logout_confirm).performClick();
        waitFor(() -> !MastrVPNKeyManager.INSTANCE.isVPNActive());
        assertEquals("", MasterAppUserSettingsKey.INSTANCE.getEmail());
        assertEquals(View.VISIBLE, settings.getBinding().wevpnSettingSignIn.getVisibility());
        // The new guest token comes from a request, so it is awaited rather than asserted at once.
        waitFor(() -> !token.equals(MasterAppUserSettingsKey.INSTANCE.getAccessToken()));
    }
}
