/*
 * Robolectric test of Home's figure tiles inside MainActivity. The figures helper reads the
 * thirteen tile views into one string, so the whole set is compared at once. After two store
 * records change, the swipe-refresh listener is fired by hand. The test then waits until the
 * string matches the new counts and the spinner has stopped.
 */
package com.ixlerex.owner.fragment;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.Server;
import com.ixlerex.owner.MineSession;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeFragmentTest {

    /**
     * Joins each view's text in id order, with "-" for an id not found and one space between
     * values; for views showing 6 and 1 the result is "6 1".
     */
    private static String figures(MainActivity main, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            TextView value = main.findViewById(id);
            shown.append(value == null ? "-" : value.getText()).append(' ');
        }
        // trim drops the space left after the last value.
        return shown.toString().trim();
    }

    /** Each tile counts what its screen lists for the shipper; a pull refreshes them from the store. */
    @Test
    public void figuresCountTheTilesListsAndRefresh() throws ReflectiveOperationException {
        Server server = MineSession.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The order here fixes which position each number has in the expected strings.
        int[] ids = {R.id.item_total_tv_publish, R.id.item_total_tv_dispatching, R.id.item_total_tv_back, R.id.item_total_tv_exception,
            R.id.item_total_tv_weight, R.id.item_total_tv_bill, R.id.item_total_tv_bill_done, R.id.item_total_tv_handle,
            R.id.item_total_tv_handle_done, R.id.item_total_tv_pay, R.id.item_total_tv_pay_done, R.id.item_total_tv_bill_uncheck,
            R.id.item_cooperation_company};
        String expected = "6 1 1 1 152 5 1 1 1 2 1 1 2";
        MainLooper.idleUntil(() -> expected.equals(figures(main, ids)));

        // These two edits change three tiles after the refresh: the third (back) goes 1 to 2, the
        // sixth (bill) 5 to 4, and the twelfth (bill_uncheck) 1 to 0.
        server.store.find("consignments", "ConsignmentId", "C2001").put("ReceiptStatus", 3);
        server.store.find("statements", "Id", "st1").put("MobileNo", "13800000002");
        // The pull's end: the layout's animation (which a test does not draw) hands over to its listener.
        SwipeRefreshLayout refresh = main.findViewById(R.id.home_swipeRefreshLayout);
        // The listener is read from SwipeRefreshLayout's private field because the pull gesture's
        // animation never runs here, so it would never reach the listener by itself.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting refreshing first means the isRefreshing check below shows the screen itself
        // turned the spinner off once the reload ended.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        MainLooper.idleUntil(() -> "6 1 2 1 152 4 1 1 1 2 1 0 2".equals(figures(main, ids)) && !refresh.isRefreshing());
    }
}
