/*
 * Robolectric tests of the manage and service tile grids, each placed in a bare AppCompatActivity
 * while signed in through ManageSession. Tiles first refuse with a not-authenticated toast. A
 * sticky event with flag true then unlocks them. Sticky events are cleared before each test, so
 * one test's authentication cannot carry into the next. Some tiles start a screen at once; the
 * route tile waits for the route data and picks its screen from it.
 */
package com.ixlerex.owner.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.payfee.SettleFeeDriverListActivity;
import com.ixlerex.owner.manage.ManageSession;
import com.ixlerex.owner.manage.activity.AddLinesActivity;
import com.ixlerex.owner.manage.activity.BillsManageActivity;
import com.ixlerex.owner.manage.activity.CompanyDetailActivity;
import com.ixlerex.owner.manage.activity.TransportLineManageActivity;

import lib.core.common.event.EventBusHelper;
import lib.core.common.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageFragmentTest {
    /**
     * Seeded server whose store the route test empties in the middle of a run.
     */
    private Server server;
    /**
     * Bare host activity, reused for reading which activities were started.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        server = ManageSession.signIn("13800000001");
        // Clears the sticky authentication event an earlier test may have posted, so each test
        // starts not authenticated.
        EventBus.getDefault().removeAllStickyEvents();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private RecyclerView show(Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits for the grid to hold 7 tiles for ServiceFragment and 6 for any other fragment,
        // laid out.
        return ManageSession.rows(fragment.requireView().findViewById(R.id.service_recycle), fragment instanceof ServiceFragment ? 7 : 6);
    }

    private void tap(RecyclerView tiles, int position) {
        // Id 0 makes inRow return the whole tile view. The looper is idled so any toast or start
        // has happened before the asserts.
        ManageSession.inRow(tiles, position, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void authenticate() throws Exception {
        // Posted sticky, so the event reaches the fragment whether it is already registered or
        // registers later.
        EventBusHelper.getInstance().postSticky(new EventMessage<>(new JSONObject().put("flag", true)));
    }

    @Test
    public void tilesSayNotAuthenticatedThenOpenTheirScreens() throws Exception {
        RecyclerView tiles = show(new ManageFragment());
        tap(tiles, 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_authentication_not_options), ShadowToast.getTextOfLatestToast());
        // A refused tile must start nothing, not merely show the toast.
        assertNull(shadowOf(host).getNextStartedActivity());

        authenticate();
        // Tile positions and expected screens are paired by index: 0 company detail, 4 bills, 5
        // driver fee settlement.
        int[] tile = {0, 4, 5};
        Class<?>[] screens = {CompanyDetailActivity.class, BillsManageActivity.class, SettleFeeDriverListActivity.class};
        for (int i = 0; i < tile.length; i++) {
            tap(tiles, tile[i]);
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        // The route tile chooses its screen after a request, so the start is awaited. With routes
        // stored it opens the route list.
        tap(tiles, 3);
        assertEquals(TransportLineManageActivity.class.getName(), ManageSession.awaitStarted(host).getComponent().getClassName());
        // With the routes table emptied, the same tile opens the form for adding a line.
        server.store.table("routes").clear();
        tap(tiles, 3);
        assertEquals(AddLinesActivity.class.getName(), ManageSession.awaitStarted(host).getComponent().getClassName());
    }

    @Test
    public void serviceTilesWaitForTheAuthentication() throws Exception {
        RecyclerView tiles = show(new ServiceFragment());
        tap(tiles, 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_authentication_not_options), ShadowToast.getTextOfLatestToast());
        authenticate();
        // Once authenticated, the last service tile shows a toast instead of starting a screen.
        tap(tiles, 6);
        assertEquals("商业合作", ShadowToast.getTextOfLatestToast());
    }
}
