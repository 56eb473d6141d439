/*
 * Runs the main page against a backend whose address table places this machine in China, and
 * checks that connecting there is refused with a dialog and no host is saved.
 */
package com.cydeza.junepeaches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.cydeza.junepeaches.ui.ActivityMasterKeyMainPage;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChinaTest extends AppHost {
    @BeforeClass
    public static void backendPlacingThisMachineInChina() throws Exception {
        startBackend("addresses-china.txt");
    }

    @Test
    public void inChinaConnectIsRefusedWithADialog() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        // The country is saved from the address lookup after start, so it is awaited before the
        // click.
        waitFor(() -> "China".equals(MasterAppUserSettingsKey.INSTANCE.getCountry()));
        page.getBinding().linkBtnBlackspot.performClick();
        assertEquals(page.getString(R.string.wevpn_china_dialog_title), dialogText(R.id.dialog_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_top).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No host is saved, so no node was requested.
        assertNull(MasterAppUserSettingsKey.INSTANCE.getHost());
    }
}
