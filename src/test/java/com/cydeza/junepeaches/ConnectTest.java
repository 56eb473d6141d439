/*
 * Drives the main page's connect button through the tunnel's life: connecting to the default node
 * and to an IKEv2 node, disconnecting from the page or from the notification, token renewal,
 * premium nodes for free users, an offline node, a failed reconnect and a tunnel that never comes
 * up. AppHost runs the services the app starts, so a connect reaches the connected status unless a
 * test sets engineDown. The server type saved in settings shows which client took the connect: 0
 * for the default node, 1 for IKEv2 and -1 once disconnected.
 */
package com.cydeza.junepeaches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydeza.junepeaches.databinding.ActivityMasterkeyHomeBinding;
import com.cydeza.junepeaches.ui.ActivityMasterKeyGoogleProduct;
import com.cydeza.junepeaches.ui.ActivityMasterKeyMainPage;
import com.cydeza.keyvpnbase.MastrVPNKeyManager;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;
import com.cydeza.keyvpnbase.masterdialog.MasterGuideKeyBugVIpDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

public class ConnectTest extends AppHost {
    /**
     * Waits until the status label shows the success string, the point at which these tests treat
     * the tunnel as up.
     */
    private static ActivityMasterKeyMainPage connect(ActivityMasterKeyMainPage page) {
        page.getBinding().linkBtnBlackspot.performClick();
        waitFor(() -> page.getString(R.string.key_connection_status_success).contentEquals(page.getBinding().tvConStatus.getText()));
        return page;
    }

    @Test
    public void connectShowsConnectedTheTimerAndTheSpeeds() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        ActivityMasterkeyHomeBinding binding = page.getBinding();
        // The baselines are set before connecting, so the speed readings afterwards see only the
        // growth that follows.
        ShadowTrafficStats.setTotalRxBytes(10_000);
        ShadowTrafficStats.setTotalTxBytes(10_000);
        connect(page);
        assertTrue(MastrVPNKeyManager.INSTANCE.isVPNActive());
        assertEquals(View.VISIBLE, binding.tvConTime.getVisibility());
        assertEquals("localhost", MasterAppUserSettingsKey.INSTANCE.getHost());
        assertEquals(0, (int) MasterAppUserSettingsKey.INSTANCE.getServerType());
        // One of the three free connections the backend grants has been spent.
        assertEquals(2, (int) MasterAppUserSettingsKey.INSTANCE.getFreeTimes());
        // A successful connect shows the success guide dialog.
        assertEquals(page.getString(R.string.wevpn_guide_success_title), dialogText(R.id.dialog_title));
        // Download grows by 1,500 bytes and upload by 1,000,000, so the next readings are expected
        // in Kbps for download and Mbps for upload.
        ShadowTrafficStats.setTotalRxBytes(10_000 + 1_500);
        ShadowTrafficStats.setTotalTxBytes(10_000 + 1_000_000);
        waitFor(() -> "  Kbps".contentEquals(binding.tvDownloadUnit.getText()));
        assertEquals("  Mbps", binding.tvUploadUnit.getText().toString());
        // The formatted download is also saved in settings, together with its unit.
        assertTrue(MasterAppUserSettingsKey.INSTANCE.getDownload().endsWith("  Kbps"));
    }

    @Test
    public void anIkev2NodeConnectsThroughTheStrongSwanClient() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        // gb on the all-servers page is an IKEv2 node, so it is saved as server type 1.
        pick(page, 0, "gb");
        connect(page);
        assertEquals(1, (int) MasterAppUserSettingsKey.INSTANCE.getServerType());
    }

    @Test
    public void pressingAgainDisconnectsAndResetsTheViews() {
        ActivityMasterKeyMainPage page = connect(openMainPage().get());
        page.getBinding().linkBtnBlackspot.performClick();
        // The timer is hidden once the disconnect has been handled, so the other checks wait for
        // that.
        waitFor(() -> page.getBinding().tvConTime.getVisibility() == View.GONE);
        assertEquals(page.getString(R.string.wevpn_connection_status_no), page.getBinding().tvConStatus.getText().toString());
        assertFalse(MastrVPNKeyManager.INSTANCE.isVPNActive());
        assertEquals(-1, (int) MasterAppUserSettingsKey.INSTANCE.getServerType());
    }

    @Test
    public void theNotificationButtonDisconnects() {
        ActivityMasterKeyMainPage page = connect(openMainPage().get());
        // A broadcast with the action the notification button sends is expected to disconnect the
        // tunnel.
        page.sendBroadcast(new Intent("notification_button1_click"));
        waitFor(() -> !MastrVPNKeyManager.INSTANCE.isVPNActive());
    }

    @Test
    public void anExpiredTokenIsRenewedAndTheConnectGoesOn() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        // The connect request meets the invalid token, renews it and still reaches the connected
        // status.
        MasterAppUserSettingsKey.INSTANCE.setAccessToken("no-longer-valid");
        connect(page);
        assertFalse("no-longer-valid".equals(MasterAppUserSettingsKey.INSTANCE.getAccessToken()));
    }

    @Test
    public void aPremiumServerSendsAFreeUserToPremiumWithoutReporting() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        // jp on the premium page, picked while the user is still a free user.
        pick(page, 1, "jp");
        page.getBinding().linkBtnBlackspot.performClick();
        // open asserts that the premium page was started; no host is saved because no node was
        // requested.
        open(page, ActivityMasterKeyGoogleProduct.class);
        assertEquals(null, MasterAppUserSettingsKey.INSTANCE.getHost());
    }

    @Test
    public void theBackendRefusingAPremiumNodeOpensPremium() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        pick(page, 1, "jp");
        // The VIP state is set only on the device, so the app asks the backend for the node and
        // the backend refuses it.
        MasterAppUserSettingsKey.INSTANCE.setVipState(1);
        page.getBinding().linkBtnBlackspot.performClick();
        // The button is enabled again once the refusal has been handled, so the premium page has
        // been started by then.
        waitFor(() -> page.getBinding().linkBtnBlackspot.isEnabled());
        open(page, ActivityMasterKeyGoogleProduct.class);
        assertFalse(MastrVPNKeyManager.INSTANCE.isVPNActive());
    }

    @Test
    public void anOfflineNodeShowsItsMessage() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        pick(page, 1, "ca");
        MasterAppUserSettingsKey.INSTANCE.setVipState(1);
        page.getBinding().linkBtnBlackspot.performClick();
        // The offline message arrives as a toast after the backend's answer, so it is awaited.
        waitFor(() -> page.getString(R.string.key_server_node_offline).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReconnectThatFailsShowsTheFailureAndLeavesTheButtonReady() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        // Delivers an OK result for request code 666 the way Android hands it back; the test
        // expects it to start a connect that fails.
        shadowOf(page).callOnActivityResult(666, Activity.RESULT_OK, null);
        String failed = page.getString(R.string.wevpn_guide_fail_title);
        // The fail dialog need not be the latest one shown, so every shown dialog is searched for
        // its title.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().map(dialog -> (TextView) dialog.findViewById(R.id.dialog_title))
                .anyMatch(title -> title != null && failed.contentEquals(title.getText())));
        assertTrue(page.getBinding().linkBtnBlackspot.isEnabled());
        assertFalse(MastrVPNKeyManager.INSTANCE.isVPNActive());
    }

    @Test
    public void aTunnelThatDoesNotComeUpTimesOutAfter30Seconds() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        // With engineDown set, hostServices leaves the OpenVPN start unrun, so the tunnel never
        // comes up.
        engineDown = true;
        page.getBinding().linkBtnBlackspot.performClick();
        // A saved host shows the connect has got past the node request and is waiting for the
        // tunnel.
        waitFor(() -> MasterAppUserSettingsKey.INSTANCE.getHost() != null);
        // Moves the main looper's clock 30 s in one step, enough for the page's timeout to fire
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("The net connection timeout", ShadowToast.getTextOfLatestToast());
        assertTrue(page.getBinding().linkBtnBlackspot.isEnabled());
        assertEquals(page.getString(R.string.wevpn_connection_status_no), page.getBinding().tvConStatus.getText().toString());
        assertEquals(page.getString(R.string.wevpn_guide_fail_title), dialogText(R.id.dialog_title));
    }
}
