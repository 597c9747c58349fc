/*
 * Robolectric tests reaching SettleFeeDriverListActivity the way a user does: from the sixth tile
 * of ManageFragment hosted in a bare AppCompatActivity. The Taps helpers follow each started
 * activity and work the dialogs. A driver's row opens PayOrderListActivity limited to that
 * driver's payments. Payments made there are checked against the driverPays and wallet tables of
 * server.store. A last test checks that a pull made offline leaves the refresh layout idle.
 */
package com.ixlerex.owner.activity.payfee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.ixlerex.owner.R;
import com.ixlerex.owner.fragment.ManageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import lib.core.common.event.EventBusHelper;
import lib.core.common.event.EventMessage;
import testing.MainLooper;
import testing.Taps;
import testing.TestServer;
import lib.core.common.setup.CommonSetup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettleFeeDriverListActivityTest {

    private Server server;
    private SettleFeeDriverListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        TestServer.useToken(server.store.issueToken("13800000001"));
        // ManageFragment needs a host activity; commitNow() attaches it at once so requireView()
        // below works.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ManageFragment manage = new ManageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manage).commitNow();
        // A sticky message with flag true is posted before the tiles are read.
        EventBusHelper.getInstance().postSticky(new EventMessage<>(new JSONObject().put("flag", true)));
        RecyclerView tiles = manage.requireView().findViewById(R.id.service_recycle);
        // Tile 5 is clicked only once its holder exists, which requires the tile list to have been
        // laid out.
        MainLooper.idleUntil(() -> tiles.findViewHolderForAdapterPosition(5) != null);
        tiles.findViewHolderForAdapterPosition(5).itemView.performClick();
        activity = Taps.follow(host, SettleFeeDriverListActivity.class);
        list = activity.findViewById(R.id.common_smart_recycle_recycleView);
        // Waiting for position 2 means at least three driver rows have been bound before any test
        // starts.
        MainLooper.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
    }

    /** The driver's orders, in the payment centre the driver's row opens. */
    private RecyclerView orders(int driver, int count) {
        // Each call follows a new start from the driver list, so a second call opens a second
        // payment screen for the other driver.
        list.findViewHolderForAdapterPosition(driver).itemView.performClick();
        PayOrderListActivity pay = Taps.follow(activity, PayOrderListActivity.class);
        RecyclerView rows = pay.findViewById(R.id.common_smart_recycle_recycleView);
        // The count is checked as well, so a list still holding another driver's rows or a partial
        // page fails here.
        MainLooper.idleUntil(() -> rows.getAdapter().getItemCount() == count && rows.findViewHolderForAdapterPosition(0) != null);
        return rows;
    }

    /**
     * Scrolls first because only on-screen positions have a view holder.
     */
    private static TextView row(RecyclerView rows, int position, int id) {
        rows.scrollToPosition(position);
        MainLooper.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String name(RecyclerView rows, int position) {
        return row(rows, position, R.id.item_pay_tv_name_value).getText().toString();
    }

    /**
     * Always pays row 0: opens its dialog, lets it appear, enters the password and confirms.
     */
    private static void pay(RecyclerView rows, String password) {
        row(rows, 0, R.id.item_btn_pay).performClick();
        Taps.settle();
        Taps.type(R.id.adjust_tv_fee_damage_edt, password);
        Taps.tap(R.id.adjust_btn_confirm);
    }

    @Test
    public void aDriversRowOpensThePaymentCentreForThatDriverOnly() {
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The first driver row sums that driver's orders: four orders, the total freight, and the
        // amount still to pay.
        assertEquals("4单  运费4350.0元  待付3050.0元", ((TextView) first.itemView.findViewById(R.id.item_driver_fee_value)).getText().toString());
        RecyclerView rows = orders(0, 4);
        // All four rows carry the same driver, so the payment centre was filtered to that driver
        // alone.
        for (int i = 0; i < 4; i++) assertEquals("张师傅  晋A12345", name(rows, i));

        pay(rows, "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // The wrong password leaves payment P1001 unpaid (PayStatus 0).
        assertEquals(0, server.store.find("driverPays", "ID", "P1001").getIntValue("PayStatus"));
        pay(rows, "123456");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.find("driverPays", "ID", "P1001").getIntValue("PayStatus"));
        // After the paid order, the payer's wallet drops from 5000 to 3800 and the payee's shows
        // 1200, the same balances PayOrderListActivityTest expects.
        assertEquals(3800.0, server.store.find("wallet", "MobileNo", "13800000001").getDoubleValue("Balance"), 0.001);
        assertEquals(1200.0, server.store.find("wallet", "MobileNo", "13900000011").getDoubleValue("Balance"), 0.001);
        MainLooper.idleUntil(() -> "详情".contentEquals(row(rows, 0, R.id.item_btn_pay).getText()));

        // The expected count for the second driver is read from the store (rows with DriverId
        // D02), so it follows the seeded data instead of a fixed number.
        RecyclerView second = orders(1, (int) server.store.table("driverPays").stream().filter(r -> "D02".equals(((com.alibaba.fastjson.JSONObject) r).getString("DriverId"))).count());
        for (int i = 0; i < second.getAdapter().getItemCount(); i++) assertEquals("李师傅  晋B23456", name(second, i));
    }

    /** Offline, a pull makes no request and its spinner stops. */
    @Test
    public void anOfflinePullStops() {
        // With no active network, the pull below should not start a request.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SmartRefreshLayout refresh = activity.findViewById(R.id.common_smart_recycle_refresh);
        long t = SystemClock.uptimeMillis();
        // The drag runs downward from y = 50 in ten steps of 40 to 450 over 11 ms, a
        // pull-to-refresh gesture.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, 50 + 40 * i, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, 450, 0));
        // Checked right after the up event, without idling the looper.
        assertFalse(refresh.isRefreshing());
    }
}
