/*
 * Covers the abnormal consignments list, its detail and picture viewer, its paging, and the order
 * search screen, each opened through Robolectric and read through OrderTesting. A screen that
 * another screen starts is opened from the intent that screen recorded, so the test checks both
 * what was sent and what the next screen makes of it. Waits use MainLooper.idleUntil with a
 * condition on the list's row count or scroll state.
 */
package com.ixlerex.owner.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.ImageDisplayActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.MainLooper;

/**
 * The tall screen lets each RecyclerView lay out the rows these tests read, so getChildAt finds
 * them without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h3000dp")
public class ExceptionAndSearchTest {

    private Server server;

    @Before
    public void setUp() {
        server = OrderTesting.signIn();
    }

    /**
     * Builds the activity, runs it through setup and returns the instance.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Job 5: abnormal consignments list; one opens its detail with the abnormal records, whose picture opens full screen. */
    @Test
    public void abnormalListDetailAndPicture() {
        OrderExceptionActivity a = open(OrderExceptionActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.common_recycle);
        List<String> rows = OrderTesting.rows(list, 1);
        assertEquals(1, rows.size());
        // The row text is passed as the failure message, so a mismatch shows what was listed.
        assertTrue(rows.get(0), rows.get(0).contains("待卸货") && rows.get(0).contains("焦炭 30.0吨 高栏"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_exception).getVisibility());
        list.getChildAt(0).performClick();

        // The detail is opened from the intent the row click started, not from one built by hand.
        OrderExceptionDetailActivity detail = open(OrderExceptionDetailActivity.class, OrderTesting.started(a));
        assertEquals("焦炭", OrderTesting.text(detail, R.id.detail_goods_name));
        assertEquals("顺达运输有限公司|周强", OrderTesting.text(detail, R.id.order_detail_carrier_phone));
        RecyclerView records = detail.findViewById(R.id.detail_recycle_exception_info);
        assertTrue(OrderTesting.rows(records, 1).get(0).contains("货物破损 2024-04-22 12:30:00 两捆焦炭包装破损"));
        RecyclerView pictures = records.getChildAt(0).findViewById(R.id.recycle_exception);
        // This call is made only so the picture row is present; its result is not used.
        OrderTesting.rows(pictures, 1);
        pictures.getChildAt(0).performClick();
        Intent show = OrderTesting.started(detail);
        assertEquals(new ArrayList<>(List.of("https://img.example/receipt/C2004a.jpg")), show.getSerializableExtra("image_urls"));
        // The intent carries a single image, so the viewer shows index 1/1.
        assertEquals("1/1", OrderTesting.text(open(ImageDisplayActivity.class, show), R.id.image_display_index));
    }

    /** A full first page of abnormal consignments lets a drag at the list's end load the next page. */
    @Test
    public void abnormalListLoadsMore() {
        JSONObject abnormal = server.store.find("consignments", "ConsignmentId", "C2004");
        // Thirty copies of C2004 get the ids A0 to A29; the list shows 30 at first and reaches 31
        // after one load, so one row lands on the second page.
        for (int i = 0; i < 30; i++) {
            JSONObject c = (JSONObject) abnormal.clone();
            c.put("ConsignmentId", "A" + i);
            server.store.table("consignments").add(c);
        }
        OrderExceptionActivity a = open(OrderExceptionActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.common_recycle);
        MainLooper.idleUntil(() -> OrderTesting.count(list) == 30);
        list.scrollToPosition(29);
        // Loading more needs the list at its end, so the test waits until the list can no longer
        // scroll down.
        MainLooper.idleUntil(() -> !list.canScrollVertically(1));
        // A drag from y 400 to y 200 is an upward pull at the bottom of the list.
        OrderTesting.drag(a.findViewById(R.id.common_smart_refresh), 400, 200);
        MainLooper.idleUntil(() -> OrderTesting.count(list) == 31);
    }

    /** Job 5: search by plate, then by order number; clearing lists all; a result opens its consignment. */
    @Test
    public void searchByPlateAndOrderNumber() {
        SearchOrderActivity a = open(SearchOrderActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.fragment_order_task_recycleView);
        MainLooper.idleUntil(() -> OrderTesting.count(list) == 6);
        EditText keyword = a.findViewById(R.id.search_edt);
        // A lower-case plate prefix still matches the upper-case plate in the second row, so the
        // search does not depend on letter case.
        keyword.setText("鲁a");
        a.findViewById(R.id.search_iv_search).performClick();
        MainLooper.idleUntil(() -> OrderTesting.count(list) == 2);
        // The latest dialog must be closed once the results show.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(OrderTesting.rows(list, 2).get(1).contains("鲁A12345"));
        // The search is switched to order numbers before the next keyword.
        a.findViewById(R.id.search_tv_orderNo).performClick();
        keyword.setText("DD20240420001");
        a.findViewById(R.id.search_iv_search).performClick();
        MainLooper.idleUntil(() -> OrderTesting.count(list) == 3);
        a.findViewById(R.id.search_iv_clear).performClick();
        MainLooper.idleUntil(() -> OrderTesting.count(list) == 6);
        OrderTesting.rows(list, 6);
        list.getChildAt(0).performClick();
        // The first of the six rows starts its consignment with custom_id C2003.
        assertEquals("C2003", OrderTesting.started(a).getStringExtra("custom_id"));
    }
}
