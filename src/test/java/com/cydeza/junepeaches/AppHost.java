package com.cydeza.junepeaches;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cydeza.junepeaches.ui.ActivityMasterKeyMainPage;
import com.cydeza.junepeaches.ui.ActivityMasterKeySetting;
import com.cydeza.junepeaches.ui.ActivityMasterkeyWelcome;
import com.cydeza.junepeaches.ui.adapter.ServerListFragmentAdapter;
import com.cydeza.junepeaches.ui.fragment.ViewPageActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import static org.junit.Assert.assertTrue;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.strongswan.android.logic.IKEV2Client;
import org.strongswan.android.logic.VpnStateService;

import com.android.billingclient.api.BillingClient;
import com.cydeza.keyvpnbase.MastrVPNKeyManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;

/**
 * Plays Android's part for the app under Robolectric: the backend stand-in on loopback (started
 * before the application is created, which reads its address), the services the app starts or
 * binds, and the main looper while requests and queries finish in the background. One process
 * runs all tests, so what a process would lose at its end is cleared after each test, and the
 * pages that a test opened are closed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    private static BackendServer backend;
    private static final Set<ServiceConnection> hosted = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final List<ActivityController<?>> pages = new ArrayList<>();
    /**
     * Set, the OpenVPN engine isn't run for the starts the app asks for, as on a network where the
     * tunnel never comes up.
     */
    protected static boolean engineDown;

    @BeforeClass
    public static void startBackend() throws IOException {
        startBackend(System.getProperty("address.table", "addresses.txt"));
    }

    public static void startBackend(String addressTable) throws IOException {
        if (backend != null) {
            backend.stop();
        }
        backend = new BackendServer(addressTable).start(0);
        System.setProperty("peaches.base.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        backend = null;
    }

    @After
    public void endProcess() throws Exception {
        for (ActivityController<?> page : pages) {
            page.pause().stop().destroy();
        }
        pages.clear();
        Field active = MastrVPNKeyManager.class.getDeclaredField("isVPNActive");
        active.setAccessible(true);
        active.set(null, false);
        Field listeners = VpnStatus.class.getDeclaredField("stateListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(null)).clear();
        BillingClient.STORE_PURCHASES.clear();
        engineDown = false;
    }

    /**
     * Runs the main looper, its clock moving as time passes, and hosts services until the
     * condition holds, for 10 s at most.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            hostServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the OpenVPN service for each start the app asked for, and hands the IKEv2 client the
     * binder of a running VpnStateService.
     */
    public static void hostServices() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(application);
        Intent intent;
        while ((intent = shadow.getNextStartedService()) != null) {
            if (!engineDown && intent.getComponent() != null && OpenVPNService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(OpenVPNService.class, intent).create().startCommand(0, 1);
            }
        }
        for (ServiceConnection connection : shadow.getBoundServiceConnections()) {
            if (connection instanceof IKEV2Client && hosted.add(connection)) {
                Intent bind = new Intent(application, VpnStateService.class);
                VpnStateService service = Robolectric.buildService(VpnStateService.class, bind).create().get();
                connection.onServiceConnected(new ComponentName(application, VpnStateService.class), service.onBind(bind));
            }
        }
    }

    /**
     * Starts the app the way its launcher does: the welcome page, then the main page it opens,
     * once the main page shows a selected server.
     */
    public static ActivityController<ActivityMasterKeyMainPage> openMainPage() {
        waitFor(() -> !MasterAppUserSettingsKey.INSTANCE.getAdid().isEmpty());
        ActivityController<ActivityMasterkeyWelcome> welcome = setup(ActivityMasterkeyWelcome.class, null);
        ActivityController<ActivityMasterKeyMainPage> main = open(welcome.get(), ActivityMasterKeyMainPage.class);
        waitFor(() -> main.get().getBinding().wevpnUserselectServercountry.getText().length() > 0);
        return main;
    }

    /**
     * Picks the server of that country on the picker's page (0 all, 1 premium), opened from the
     * main page's country bar; the page gets the picker's result as Android hands it back.
     */
    public static void pick(ActivityMasterKeyMainPage page, int pageIndex, String countryCode) {
        page.getBinding().wevpnConSelectCountry.performClick();
        Intent request = shadowOf(page).peekNextStartedActivityForResult().intent;
        ViewPageActivity picker = open(page, ViewPageActivity.class).get();
        picker.getBinding().wallpaperVp.setCurrentItem(pageIndex);
        RecyclerView list = serverList(picker, pageIndex);
        ServerListFragmentAdapter adapter = (ServerListFragmentAdapter) list.getAdapter();
        int position = 0;
        while (!countryCode.equals(adapter.getServer(position).getCountryCode())) {
            position++;
        }
        int row = position;
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        tap(list, list.findViewHolderForAdapterPosition(row).itemView);
        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Android runs a service the page starts here (a switch drops the tunnel) before a
        // network answer comes back.
        hostServices();
    }

    /**
     * The server list of the picker's page (0 all, 1 premium), once it shows rows.
     */
    public static RecyclerView serverList(ViewPageActivity picker, int pageIndex) {
        FragmentPagerAdapter pages = (FragmentPagerAdapter) picker.getBinding().wallpaperVp.getAdapter();
        waitFor(() -> pages.getItem(pageIndex).getView() != null);
        RecyclerView list = pages.getItem(pageIndex).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /**
     * The first value that the LiveData (a Room query, say) delivers.
     */
    public static <T> T value(LiveData<T> data) {
        Object[] holder = new Object[1];
        data.observeForever(value -> holder[0] = value);
        waitFor(() -> holder[0] != null);
        @SuppressWarnings("unchecked") T value = (T) holder[0];
        return value;
    }

    /**
     * Taps a view the way a finger does, at its centre.
     */
    public static void tap(View parent, View child) {
        int[] at = new int[2];
        child.getLocationInWindow(at);
        int[] origin = new int[2];
        parent.getLocationInWindow(origin);
        float x = at[0] - origin[0] + child.getWidth() / 2f;
        float y = at[1] - origin[1] + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The text of a view in the dialog shown last.
     */
    public static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /**
     * Opens the settings page from the main page's logo.
     */
    public static ActivityController<ActivityMasterKeySetting> openSettings(ActivityMasterKeyMainPage page) {
        page.getBinding().ivLogo.performClick();
        return open(page, ActivityMasterKeySetting.class);
    }

    /**
     * Opens the activity of that class that the given one started last (or the application, for
     * pages started from its context).
     */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", but " + intent);
        }
        return setup(type, intent);
    }

    /**
     * Builds the page and takes it to the resumed state. The test's end destroys it, so an answer
     * that comes back late doesn't reach it in the next test.
     */
    public static <T extends Activity> ActivityController<T> setup(Class<T> type, Intent intent) {
        ActivityController<T> page = Robolectric.buildActivity(type, intent);
        pages.add(page);
        return page.setup();
    }
}
