package com.ixlerex.owner.activity.payfee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.feng.commoncores.widgets.TitleBar;
import com.ixlerex.owner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.MainLooper;
import testing.TestServer;
import lib.core.common.setup.CommonSetup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettleFeeDriverListActivityTest {

    private SettleFeeDriverListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        Server server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        TestServer.useToken(server.store.issueToken("13800000001"));
        activity = Robolectric.buildActivity(SettleFeeDriverListActivity.class).setup().get();
        list = activity.findViewById(R.id.common_smart_recycle_recycleView);
        MainLooper.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
    }

    @Test
    public void aDriversRowOpensThatDriversOrders() {
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("4单  运费4350.0元  待付3050.0元", ((TextView) first.itemView.findViewById(R.id.item_driver_fee_value)).getText().toString());
        first.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("D01", next.getStringExtra("driverId"));

        SettleDriverOrderListActivity orders = Robolectric.buildActivity(SettleDriverOrderListActivity.class, next).setup().get();
        RecyclerView rows = orders.findViewById(R.id.common_smart_recycle_recycleView);
        MainLooper.idleUntil(() -> rows.getAdapter().getItemCount() == 4 && rows.findViewHolderForAdapterPosition(0) != null);
        TitleBar title = orders.findViewById(R.id.common_smart_recycle_title_bar);
        assertEquals("张师傅的运单", ((TextView) title.findViewById(R.id.title_bar_title)).getText().toString());
        assertEquals("YD20240501001", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_pay_tv_number_value)).getText().toString());
    }

    /** Offline, a pull makes no request and its spinner stops. */
    @Test
    public void anOfflinePullStops() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SmartRefreshLayout refresh = activity.findViewById(R.id.common_smart_recycle_refresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, 50 + 40 * i, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, 450, 0));
        assertFalse(refresh.isRefreshing());
    }
}
