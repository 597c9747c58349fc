/*
 * Checks the detail screens: an order from the owner's side and from the carrier's side, a
 * consignment, and tracing a vehicle from the signed tab into a web view. Where a screen is
 * started by another, it is opened from the intent that screen recorded, so both the extras sent
 * and the screen built from them are checked. assertDials covers the phone buttons by reading the
 * dial intent each click starts.
 */
package com.ixlerex.owner.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.TransportTracingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.MainLooper;

/**
 * The tall screen keeps the eight goods info rows and the detail lists laid out at once, so rows
 * and getChildAt find them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h3000dp")
public class OrderDetailTest {

    @Before
    public void setUp() {
        OrderTesting.signIn();
    }

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The helper clicks the view and expects an ACTION_DIAL intent whose data is tel: followed by
     * the number, which only opens the dialer.
     */
    private static void assertDials(Activity a, int id, String phone) {
        a.findViewById(id).performClick();
        Intent dial = OrderTesting.started(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    /** Job 2: an order as its owner sees it (with its carriers) and as the carrier sees it (with its vehicles); phones dial. */
    @Test
    public void orderAsOwnerAndAsCarrier() {
        // flag true opens the owner's side of O1001.
        OwnerOrderDetailActivity owner = open(OwnerOrderDetailActivity.class, new Intent().putExtra("custom_id", "O1001").putExtra("flag", true));
        assertEquals("螺纹钢", OrderTesting.text(owner, R.id.detail_goods_name));
        assertEquals("100.0吨 高栏", OrderTesting.text(owner, R.id.detail_goods_info));
        assertEquals("示例物流有限公司|张明", OrderTesting.text(owner, R.id.order_detail_carrier_phone));
        // The eight goods info rows are joined with | and checked as one run, so their order
        // matters.
        String info = String.join("|", OrderTesting.rows(owner.findViewById(R.id.list_detail_goods_info), 8));
        assertTrue(info, info.contains("送达时间 随到随卸 |允许损耗 2.0‰ |价   值 120元/吨 |付   款 月结30天 |车   型 高栏 |车   长 9.6米 "));
        RecyclerView carriers = owner.findViewById(R.id.list_detail_recycle);
        String carrier = OrderTesting.rows(carriers, 1).get(0);
        assertTrue(carrier, carrier.contains("DD20240501002 调度完成 承运商 顺达运输有限公司 周强|13700000001 60.0吨 120元/吨"));
        carriers.getChildAt(0).performClick();
        Intent next = OrderTesting.started(owner);
        assertEquals("O1004", next.getStringExtra("custom_id"));
        // A carrier row opens that carrier's order with flag false, which is the carrier's side.
        assertEquals(false, next.getBooleanExtra("flag", true));
        assertDials(owner, R.id.item_tv_name_pick_phone, "13900000011");

        // The same intent is reused with custom_id replaced by O1002; flag stays false, so this is
        // the carrier's side again.
        OwnerOrderDetailActivity carrierSide = open(OwnerOrderDetailActivity.class, next.putExtra("custom_id", "O1002"));
        assertEquals("被拒绝", OrderTesting.text(carrierSide, R.id.order_detail_status_right));
        // On this order the amount is counted in 车, with a price per 车.
        assertEquals("60车 800元/车 高栏", OrderTesting.text(carrierSide, R.id.detail_goods_info));
        RecyclerView vehicles = carrierSide.findViewById(R.id.list_detail_recycle);
        assertTrue(OrderTesting.rows(vehicles, 1).get(0).contains("C2003 已签收 李勇 | 晋K88888 2.0吨"));
        vehicles.getChildAt(0).performClick();
        assertEquals("C2003", OrderTesting.started(carrierSide).getStringExtra("custom_id"));
        assertDials(carrierSide, R.id.order_detail_carrier_phone_number, "13700000001");
    }

    /** Job 3: a consignment's detail, its locate button, and tracing a vehicle from the signed tab through its position. */
    @Test
    public void consignmentAndVehicleTracing() {
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("custom_id", "C2002"));
        assertEquals("陈刚|鲁A67890", OrderTesting.text(detail, R.id.order_detail_driver));
        assertEquals("已签收", OrderTesting.text(detail, R.id.order_detail_status));
        assertEquals("货物已签收，回单已上传", OrderTesting.text(detail, R.id.order_detail_car));
        assertEquals("+30.5吨", OrderTesting.text(detail, R.id.item_weight_truck));
        detail.findViewById(R.id.title_bar_right).performClick();
        // The title bar's right button starts a screen whose intent carries a trace_url.
        assertTrue(OrderTesting.started(detail).getStringExtra("trace_url").startsWith("https://tracking.example"));

        // status 9 opens the pager on item 5, the signed tab; the wait below checks that before
        // driverFragments is read.
        OrderDriverAndBackActivity tabs = open(OrderDriverAndBackActivity.class, new Intent().putExtra("status", 9));
        ViewPager pager = tabs.findViewById(R.id.order_all_pager);
        FragmentTabAdapter adapter = (FragmentTabAdapter) pager.getAdapter();
        MainLooper.idleUntil(() -> pager.getCurrentItem() == 5 && adapter.driverFragments.get(5).getView() != null);
        RecyclerView signed = adapter.driverFragments.get(5).requireView().findViewById(R.id.fragment_order_task_recycleView);
        assertTrue(OrderTesting.rows(signed, 3).get(0).contains("晋K88888"));
        signed.getChildAt(0).findViewById(R.id.tv_ways).performClick();
        // The test idles until a start is recorded before reading it.
        MainLooper.idleUntil(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent trace = OrderTesting.started(tabs);
        // The url is passed as the failure message; it must carry the vehicle's start longitude.
        assertTrue(trace.getStringExtra("trace_url"), trace.getStringExtra("trace_url").contains("startlongitude=117.12"));
        TransportTracingActivity web = open(TransportTracingActivity.class, trace);
        // The WebView's shadow records the last loaded url, which must equal the one passed in.
        assertEquals(trace.getStringExtra("trace_url"), shadowOf((WebView) web.findViewById(R.id.descriptionView)).getLastLoadedUrl());
    }
}
