/*
 * Tests the carrier's order tabs: a ViewPager of fragments that each list orders for one status,
 * with row actions that open the order, expand its car orders, continue assigning, or retract it.
 * The page helper waits until a tab is current and its fragment has a view before any list is
 * read. The first test walks the row actions on tab 1 and retracts an order on tab 5. The second
 * test fills the store with extra orders to check paging by an upward drag and refreshing by a
 * downward pull.
 */
package com.ixlerex.owner.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.options.PublishOrderDispatchCarriersActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderCarrierActivityTest {

    private Server server;

    @Before
    public void setUp() {
        server = OrderTesting.signIn();
    }

    /**
     * The helper waits until the pager shows the given tab and that tab's fragment has a view,
     * then returns the view; reading carrierFragments earlier could give a fragment with no view
     * yet.
     */
    private static View page(OrderCarrierActivity a, int tab) {
        ViewPager pager = a.findViewById(R.id.order_all_pager);
        FragmentTabAdapter adapter = (FragmentTabAdapter) pager.getAdapter();
        MainLooper.idleUntil(() -> pager.getCurrentItem() == tab && adapter.carrierFragments.get(tab).getView() != null);
        return adapter.carrierFragments.get(tab).requireView();
    }

    /** Job 1: a tab lists its orders; a row opens, expands its car orders, continues assigning; a refused order is retracted. */
    @Test
    public void listExpandAssignAndRetract() {
        // The status extra 1 makes tab 1 current, which the page helper waits for.
        OrderCarrierActivity a = Robolectric.buildActivity(OrderCarrierActivity.class, new Intent().putExtra("status", 1)).setup().get();
        RecyclerView list = page(a, 1).findViewById(R.id.fragment_order_task_recycleView);
        List<String> rows = OrderTesting.rows(list, 1);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("螺纹钢 100.0吨 120元/吨\n高栏 9.6米") && rows.get(0).contains("济南市历城区"));
        View row = list.getChildAt(0);
        row.performClick();
        Intent open = OrderTesting.started(a);
        // A row click starts the owner detail for that order.
        assertEquals(OwnerOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("O1001", open.getStringExtra("custom_id"));

        // Expanding lists the order's car orders and switches the label to 收起详情.
        row.findViewById(R.id.order_all_ll_expand).performClick();
        RecyclerView cars = row.findViewById(R.id.order_recycle_expand);
        assertTrue(OrderTesting.rows(cars, 2).get(1).contains("王强 / 鲁A12345"));
        assertEquals("收起详情", ((TextView) row.findViewById(R.id.order_all_tv_expand)).getText().toString());
        cars.getChildAt(1).performClick();
        open = OrderTesting.started(a);
        assertEquals("C2001", open.getStringExtra("custom_id"));
        // A car order opens with its consignment id and status 7.
        assertEquals(7, open.getIntExtra("status", 0));

        TextView dispatch = row.findViewById(R.id.item_tv_dispatch);
        assertEquals("指派承运", dispatch.getText().toString());
        dispatch.performClick();
        open = OrderTesting.started(a);
        assertEquals(PublishOrderDispatchCarriersActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("O1001", open.getStringExtra("OrderParentId"));
        // The dispatch intent carries the order id as OrderParentId and 40.0 as the amount; the
        // delta of 0 means the double must match exactly.
        assertEquals(40.0, open.getDoubleExtra("OrderPredictNum", 0), 0);

        ((TabLayout) a.findViewById(R.id.order_all_tabLayout)).getTabAt(5).select();
        // Selecting tab 5 through the TabLayout moves the pager there; its list holds the refused
        // order.
        RecyclerView refused = page(a, 5).findViewById(R.id.fragment_order_task_recycleView);
        assertTrue(OrderTesting.rows(refused, 1).get(0).contains("热轧卷板"));
        refused.getChildAt(0).findViewById(R.id.item_tv_cancel).performClick();
        // The cancel dialog is a DialogFragment added under tagCancel after the click; the test
        // waits for it, then clicks confirm inside its dialog.
        MainLooper.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("tagCancel") != null);
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tagCancel")).getDialog().findViewById(R.id.order_cancel_confirm).performClick();
        MainLooper.idleUntil(() -> OrderTesting.count(refused) == 0);
        assertEquals("已成功撤单", ShadowToast.getTextOfLatestToast());
        // After the retract, the list is empty and O1002 is stored with Status 5.
        assertEquals(5, server.store.find("orders", "OrderId", "O1002").getIntValue("Status"));
    }

    /** The SmartRefreshLayout stand-in hands a drag up at the list's end and a pull down at its top to the screen. */
    @Test
    public void loadMoreAndPullToRefresh() {
        // 35 copies of O1003, N0 to N34, make more orders than the 30 rows of the first page.
        for (int i = 0; i < 35; i++) {
            JSONObject row = (JSONObject) server.store.find("orders", "OrderId", "O1003").clone();
            row.put("OrderId", "N" + i);
            server.store.table("orders").add(row);
        }
        OrderCarrierActivity a = Robolectric.buildActivity(OrderCarrierActivity.class).setup().get();
        View page = page(a, 0);
        RecyclerView list = page.findViewById(R.id.fragment_order_task_recycleView);
        View refresh = page.findViewById(R.id.common_smart_refresh);
        OrderTesting.rows(list, 1);
        assertEquals(30, OrderTesting.count(list));
        list.scrollToPosition(29);
        MainLooper.idleUntil(() -> !list.canScrollVertically(1));
        OrderTesting.drag(refresh, 400, 200);
        // The count comes from the store, so the test does not hard-code how many orders have
        // Status 0; after one load the list should show all of them.
        int waiting = (int) server.store.table("orders").stream().filter(o -> ((JSONObject) o).getIntValue("Status") == 0).count();
        MainLooper.idleUntil(() -> OrderTesting.count(list) == waiting);
        list.scrollToPosition(0);
        MainLooper.idleUntil(() -> !list.canScrollVertically(-1));
        // At the top of the list, a downward pull from y 100 to y 700 refreshes it, and the list
        // returns to its first 30 rows.
        OrderTesting.drag(refresh, 100, 700);
        MainLooper.idleUntil(() -> OrderTesting.count(list) == 30);
    }
}
