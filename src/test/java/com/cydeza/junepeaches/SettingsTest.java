/*
 * Checks the settings page and the web pages it opens: guest or VIP views and the version text,
 * the intents that rate, share and premium start, the URL each help, terms and privacy link loads,
 * and the no-network and try-again views. Robolectric shadows capture the started intents and the
 * last loaded URL, remove the active network, and reach the WebViewClient so a load error can be
 * raised by hand.
 */
package com.cydeza.junepeaches;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.cydeza.junepeaches.databinding.ActivityMasterkeySettingBinding;
import com.cydeza.junepeaches.ui.ActivityMasterKeyGoogleProduct;
import com.cydeza.junepeaches.ui.ActivityMasterKeySetting;
import com.cydeza.junepeaches.ui.ActivityMasterKeyWebPage;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SettingsTest extends AppHost {
    private static ActivityMasterKeyWebPage openWebPage(ActivityMasterKeySetting settings, int link) {
        settings.findViewById(link).performClick();
        return open(settings, ActivityMasterKeyWebPage.class).get();
    }

    @Test
    public void settingsShowTheGuestOrVipViewsAndTheVersion() {
        ActivityController<ActivityMasterKeySetting> controller = openSettings(openMainPage().get());
        ActivityMasterkeySettingBinding binding = controller.get().getBinding();
        assertEquals(View.VISIBLE, binding.wevpnSettingSignIn.getVisibility());
        assertEquals(View.GONE, binding.wevpnSettingSignOut.getVisibility());
        assertEquals(View.VISIBLE, binding.wevpnSettingPremium.getVisibility());
        assertEquals(View.GONE, binding.wevpnSettingLinVipTime.getVisibility());
        // The version text comes from the build's version name, here 1.0.0.
        assertEquals("Version 1.0.0", binding.wevpnTvVersion.getText().toString());
        MasterAppUserSettingsKey.INSTANCE.setVipState(1);
        // 1,800,014,400,000 ms is noon UTC on 2027-01-15, so the expected date holds in any time
        // zone less than twelve hours from UTC.
        MasterAppUserSettingsKey.INSTANCE.setVipTime(1_800_014_400_000L);
        // The resume re-reads the VIP settings; the binding taken above is still the activity's,
        // so its views show the new state.
        controller.pause().resume();
        assertEquals(View.GONE, binding.wevpnSettingPremium.getVisibility());
        assertEquals("VIP valid until: 2027-01-15", binding.wevpnSettingVipValidTime.getText().toString());
    }

    @Test
    public void rateShareAndPremiumOpenTheirTargets() {
        ActivityMasterKeySetting settings = openSettings(openMainPage().get()).get();
        settings.getBinding().wevpnSettingRateus.performClick();
        // The rate intent is read from the application's queue of started activities, while the
        // share intent below is read from the activity's.
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.cydeza.junepeaches", rate.getDataString());
        settings.getBinding().wevpnSettingShare.performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        settings.getBinding().wevpnSettingPremium.performClick();
        open(settings, ActivityMasterKeyGoogleProduct.class);
    }

    @Test
    public void helpTermsAndPrivacyLoadTheirPageWhenOnline() {
        ActivityMasterKeySetting settings = openSettings(openMainPage().get()).get();
        int[] links = {R.id.wevpn_setting_help, R.id.wevpn_setting_terms, R.id.wevpn_setting_privacy};
        // Kept parallel to links: the privacy link loads the page named policy.
        String[] pages = {"help", "terms", "policy"};
        for (int i = 0; i < links.length; i++) {
            // Each pass opens a new web page from the same settings activity.
            ActivityMasterKeyWebPage web = openWebPage(settings, links[i]);
            WebView view = web.findViewById(R.id.web_view);
            assertEquals(View.VISIBLE, view.getVisibility());
            assertEquals("https://app-site.example/" + pages[i] + ".html", shadowOf(view).getLastLoadedUrl());
        }
    }

    @Test
    public void theWebPageShowsTheNoNetworkViewOffline() {
        ActivityMasterKeySetting settings = openSettings(openMainPage().get()).get();
        // Removing the active network before the click makes the web page find no connection when
        // it starts.
        shadowOf((ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityMasterKeyWebPage web = openWebPage(settings, R.id.wevpn_setting_help);
        assertEquals(View.VISIBLE, web.findViewById(R.id.include_nowork).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.web_view).getVisibility());
    }

    @Test
    public void aLoadErrorShowsTheTryAgainView() {
        ActivityMasterKeyWebPage web = openWebPage(openSettings(openMainPage().get()).get(), R.id.wevpn_setting_terms);
        WebView view = web.findViewById(R.id.web_view);
        // The request and error are passed as null, so the app's client must show the try-again
        // view without reading them.
        shadowOf(view).getWebViewClient().onReceivedError(view, null, null);
        assertEquals(View.VISIBLE, web.findViewById(R.id.include_try_again).getVisibility());
        assertEquals(View.GONE, view.getVisibility());
    }
}
