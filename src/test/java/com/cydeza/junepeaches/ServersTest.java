/*
 * Checks the server list from cache to screen: the main page stores eight nodes in Room with a
 * group name only on the first free row and the first premium row, a picked server survives a new
 * main page, the picker opens on the page of the current server type, and its two pages list all
 * servers or the four premium ones. Pull-to-refresh is driven by pull, which calls
 * SwipeRefreshLayout's private listener by reflection and then waits for the spinner to stop, so a
 * refresh that never clears its spinner makes a test hang on that wait. The last test picks a
 * second server while connected and waits for the tunnel to come back up on it.
 */
package com.cydeza.junepeaches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydeza.junepeaches.ui.ActivityMasterKeyMainPage;
import com.cydeza.junepeaches.ui.fragment.ViewPageActivity;
import com.cydeza.keyvpnbase.MastrVPNKeyManager;
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey;
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel;
import com.cydeza.keyvpnbase.room.Room;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

public class ServersTest extends AppHost {
    private static ViewPageActivity openPicker(ActivityMasterKeyMainPage page) {
        page.getBinding().wevpnConSelectCountry.performClick();
        return open(page, ViewPageActivity.class).get();
    }

    @Test
    public void theNodeListIsCachedGroupedAndTheSavedSelectionRestored() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        List<MasterNewServerModel> cached = value(Room.Companion.getDb().getServerDao().loadFastServerList());
        assertEquals(8, cached.size());
        // Rows 0 to 3 are free servers and 4 to 7 premium ones; only the first row of each group
        // carries the group name, so row 1 has "".
        assertEquals(page.getString(R.string.key_serverlist_free_server), cached.get(0).getGroupname());
        assertEquals("", cached.get(1).getGroupname());
        assertEquals(page.getString(R.string.key_serverlist_premium_server), cached.get(4).getGroupname());
        assertTrue(cached.get(4).getGroupShow());
        pick(page, 0, "de");
        // A fresh main page, whose country name must come from the stored selection rather than
        // from this instance's state.
        ActivityMasterKeyMainPage again = setup(ActivityMasterKeyMainPage.class, null).get();
        waitFor(() -> "Germany".contentEquals(again.getBinding().wevpnUserselectServercountry.getText()));
        // The flag image is set asynchronously, hence the wait instead of an assertion.
        waitFor(() -> again.getBinding().serverNodeFlagImg.getDrawable() != null);
    }

    @Test
    public void thePickerOpensOnThePageOfTheSelectedServersType() {
        ViewPageActivity picker = openPicker(openMainPage().get());
        assertEquals(0, picker.getBinding().wallpaperVp.getCurrentItem());
        // Page 0 and button one match the free type picked by default.
        assertTrue(picker.getBinding().one.isChecked());
        picker.getBinding().two.performClick();
        assertEquals(1, picker.getBinding().wallpaperVp.getCurrentItem());
    }

    @Test
    public void thePagesListAllOrPremiumServersWithHeadersFlagsAndPullToRefresh() throws Exception {
        ViewPageActivity picker = openPicker(openMainPage().get());
        RecyclerView all = serverList(picker, 0);
        assertEquals(8, all.getAdapter().getItemCount());
        View first = all.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.server_node_type).getVisibility());
        // Row 0 shows the group header and row 1 hides it, matching the group names checked in the
        // cache test.
        assertEquals(View.GONE, all.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.server_node_type).getVisibility());
        waitFor(() -> ((ImageView) first.findViewById(R.id.server_node_flag_img)).getDrawable() != null);
        RecyclerView premium = serverList(picker, 1);
        assertEquals(4, premium.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, premium.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.master_paynode_img).getVisibility());
        pull(all);
        // Still 8 after a refresh, so the answer replaces the list instead of adding to it.
        assertEquals(8, all.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshStoresEachAnswerOnceAndStopsOnAnError() throws Exception {
        ViewPageActivity picker = openPicker(openMainPage().get());
        RecyclerView all = serverList(picker, 0);
        RecyclerView premium = serverList(picker, 1);
        // A first pull with the backend up, so the cache holds an answer before the backend stops.
        pull(all);
        stopBackend();
        try {
            // Emptied as another writer might; a pull that gets no answer must not write the last one again.
            Room.Companion.getDb().getServerDao().deleteAll();
            pull(all);
            // With no answer the cache stays as emptied: 0 rows, not the 8 from the earlier pull.
            assertEquals(0, value(Room.Companion.getDb().getServerDao().loadFastServerList()).size());
            // Passes only if the premium page also clears its spinner when the request fails,
            // since pull waits for that.
            pull(premium);
        } finally {
            startBackend();
        }
    }

    /**
     * Pulls the list down as a finger does, then waits until its spinner stops.
     */
    private static void pull(RecyclerView list) throws Exception {
        // The list must sit directly inside a SwipeRefreshLayout, otherwise this cast throws.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) only shows the spinner and does not notify the listener, so
        // onRefresh is called by hand to do what a finger's pull would.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Ends only once the app's refresh code sets refreshing back to false.
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void pickingAnotherServerWhileConnectedSwitchesTheTunnel() {
        ActivityMasterKeyMainPage page = openMainPage().get();
        pick(page, 0, "gb");
        page.getBinding().linkBtnBlackspot.performClick();
        waitFor(MastrVPNKeyManager.INSTANCE::isVPNActive);
        pick(page, 0, "de");
        // The chosen country shows at once, before the tunnel has switched.
        assertEquals("Germany", page.getBinding().wevpnUserselectServercountry.getText().toString());
        waitFor(() -> MasterAppUserSettingsKey.INSTANCE.getServerType() == 0 && MastrVPNKeyManager.INSTANCE.isVPNActive());
        // Two connects, to gb and then de, so one free connect should remain of the three a new
        // backend account starts with.
        assertEquals(1, (int) MasterAppUserSettingsKey.INSTANCE.getFreeTimes());
    }
}
