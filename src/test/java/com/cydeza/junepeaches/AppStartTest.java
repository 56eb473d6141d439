/*
 * Checks how the app starts and how it reacts across the whole process: the ad id and guest token
 * on first start, a start without network, the close event, the net type saved on each
 * connectivity change, and the log capture file. setNetwork changes what the shadow
 * ConnectivityManager reports and then broadcasts the change action, so receivers registered in
 * the app read the new state.
 */
package com.cydeza.junepeaches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.support.eventbus.EventBus;
import com.cydeza.junepeaches.netlistener.Constants;
import com.cydeza.junepeaches.ui.ActivityMasterKeyMainPage;
import com.cydeza.junepeaches.ui.ActivityMasterkeyWelcome;
import com.cydeza.junepeaches.util.FolderUtil;
import com.cydeza.junepeaches.util.LogcatHelper;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class AppStartTest extends AppHost {
    private static void setNetwork(NetworkInfo info) {
        Context context = RuntimeEnvironment.getApplication();
        // The active network is set before the broadcast, so a receiver that queries it sees the
        // new value; null means no network at all.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        context.sendBroadcast(new Intent(Constants.ANDROID_NET_CHANGE_ACTION));
    }

    @Test
    public void startStoresTheDeviceIdAsAdIdAndReachesTheMainPageWithAGuestToken() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        // The ad id is 36 characters of hex digits and dashes, then an underscore, then digits.
        assertTrue(MasterAppUserSettingsKey.INSTANCE.getAdid().matches("[0-9a-f-]{36}_\\d+"));
        assertNotNull(MasterAppUserSettingsKey.INSTANCE.getAccessToken());
        // The country bar shows United States, the country that the backend's address lookup
        // returns.
        assertEquals("United States", page.getBinding().wevpnUserselectServercountry.getText().toString());
    }

    @Test
    public void offlineStartShowsTheToastAndStillOpensTheMainPage() {
        // Going offline before the welcome page is built makes its start see no network.
        setNetwork(null);
        Activity welcome = setup(ActivityMasterkeyWelcome.class, null).get();
        assertEquals(welcome.getString(R.string.master_no_network), ShadowToast.getTextOfLatestToast());
        // The started intent is checked directly rather than opened, since only the hand-off to
        // the main page is under test.
        assertEquals(ActivityMasterKeyMainPage.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void closeEventsFinishEveryPage() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        // Posts event 600001 on the default bus, which the test expects to finish the main page.
        EventBus.getDefault(true).post(600001, null);
        waitFor(page::isFinishing);
    }

    @Test
    public void connectivityChangesAreSavedAsTheNetType() {
        setNetwork(null);
        // A null network saves NONE, Wi-Fi saves WIFI and mobile saves CMNET; each wait lets the
        // receiver run on the main looper.
        waitFor(() -> "NONE".equals(MasterAppUserSettingsKey.INSTANCE.getNetwork()));
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        waitFor(() -> "WIFI".equals(MasterAppUserSettingsKey.INSTANCE.getNetwork()));
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        waitFor(() -> "CMNET".equals(MasterAppUserSettingsKey.INSTANCE.getNetwork()));
    }

    @Test
    public void logCaptureWritesItsFileIntoTheImageFolder() {
        Context context = RuntimeEnvironment.getApplication();
        LogcatHelper.getInstance(context).start();
        // Starting creates exactly one file whose name begins with Setp- in the image folder; the
        // listing is taken before stop.
        File[] logs = FolderUtil.INSTANCE.getImageFolder(context).listFiles((dir, name) -> name.startsWith("Setp-"));
        assertEquals(1, logs.length);
        LogcatHelper.getInstance(context).stop();
        assertFalse(logs[0].isDirectory());
    }
}
