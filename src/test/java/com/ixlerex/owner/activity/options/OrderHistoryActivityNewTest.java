/*
 * Drives the order history screen against a test server whose orders table ends setUp with O900
 * plus 21 copies, 22 rows in all, which is two more than the first page of 20. The first test
 * pages the list with a hand-built touch drag, then opens the bid pool and picks a carrier. The
 * second test applies a filter, leaves for the publish form and checks that the filter still
 * applies after coming back. Both tests check results by reading the server's store tables
 * directly, next to what the screen shows.
 */
package com.ixlerex.owner.activity.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Taps.tap;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.owner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.Taps;
import testing.TestServer;
import lib.core.common.setup.CommonSetup;

/** Job 5: the publishing history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderHistoryActivityNewTest {

    /**
     * A new server comes from TestServer.start for each test; setUp edits its store and the
     * assertions read it.
     */
    private Server server;

    @Before
    public void setUp() {
        server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        Taps.signIn(server);
        // The orders that other parts seed are left out: these tests read the list and the rows they add.
        server.store.table("orders").removeIf(o -> !"O900".equals(((JSONObject) o).getString("OrderId")));
        JSONObject bidding = server.store.find("orders", "OrderId", "O900");
        // Copies i = 0..20 get the ids O800 to O820 and day parts 10 to 30, so every copy is
        // distinct; with O900 that makes 22 orders.
        for (int i = 0; i < 21; i++) {
            JSONObject order = (JSONObject) bidding.clone();
            order.put("OrderId", "O" + (800 + i));
            order.put("CreateDate", "2024-04-" + (10 + i) + " 08:00:00");
            // The copies get these two values whatever O900 holds; the filter test then sees one
            // row out of 22, so none of the copies passes that filter.
            order.put("ReleaseObject", 2);
            order.put("ReleaseMehtod", 1);
            server.store.table("orders").add(order);
        }
    }

    /** Twenty orders a page, the next on dragging past the end; the bid pool ends the bidding. */
    @Test
    public void listLoadMoreAndChooseCarrier() {
        Robolectric.buildActivity(OrderHistoryActivityNew.class).setup();
        Taps.settle();
        RecyclerView list = (RecyclerView) Taps.view(R.id.common_recycle);
        assertEquals(20, list.getAdapter().getItemCount());
        // The list is moved to its last row first, because the drag below is meant to load more at
        // the list's end.
        list.scrollToPosition(19);
        Taps.settle();
        View refresh = Taps.view(R.id.common_smart_refresh);
        long t = SystemClock.uptimeMillis();
        // The three events share downTime t and move from y 300 to y 100 over 100 ms, an upward
        // drag of 200 pixels; after it the count goes from 20 to 22.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        Taps.settle();
        assertEquals(22, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        Taps.settle();
        assertNotNull(Taps.find("竞价中"));
        tap("查看竞价池");
        tap("选定承运商");
        // Confirming before any row's button is tapped only raises this toast; the tap on a row's
        // ok button is what lets the second confirm go through.
        assertEquals("请选择承运商", ShadowToast.getTextOfLatestToast());
        tap(Taps.inRow("顺达运输有限公司", R.id.item_order_carrier_tv_ok));
        tap("选定承运商");
        assertEquals("已选定承运商", ShadowToast.getTextOfLatestToast());
        assertNotNull(Taps.find("竞价结束"));
        // The first two estimates' states are joined with a space, so the expected "1 2" means the
        // first is in state 1 and the second in state 2 after the choice.
        assertEquals("1 2", server.store.table("estimates").getJSONObject(0).getString("EstimateState") + " "
                + server.store.table("estimates").getJSONObject(1).getString("EstimateState"));
    }

    /** The filter shows one kind of order; "去发货" opens the form and the filter holds on return. */
    @Test
    public void filterHoldsAfterGoingToPublish() {
        OrderHistoryActivityNew history = Robolectric.buildActivity(OrderHistoryActivityNew.class).setup().get();
        Taps.settle();
        tap("筛选");
        tap("承运竞价");
        RecyclerView list = (RecyclerView) Taps.view(R.id.common_recycle);
        assertEquals(1, list.getAdapter().getItemCount());
        // The same label is tapped a second time before leaving; the count after return is still
        // 1, so the filter stays in force.
        tap("承运竞价");
        tap("去发货");
        PublishOrderActivityNew form = Taps.follow(history, PublishOrderActivityNew.class);
        form.onBackPressed();
        // After going back from the form, the test reads the same list reference it held before
        // leaving.
        Taps.back(history, form);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(Taps.find("司机抢单"));
    }
}
