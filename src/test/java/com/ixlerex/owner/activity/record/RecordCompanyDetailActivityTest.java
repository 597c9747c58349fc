/*
 * Robolectric tests of RecordCompanyDetailActivity for one company's shipments in a year. The
 * store's storage rows for S1001 to S1003 are first moved into the current year, and S1003 is
 * given a large weight, before the screen opens on the company's data. The tests read the monthly
 * groups of the ExpandableListView, expand a month to open a vehicle's record, and switch years
 * through the title bar's popup. A last test switches years offline and checks that the empty view
 * replaces the list.
 */
package com.ixlerex.owner.activity.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import backend.Server;
import com.alibaba.fastjson.JSON;
import com.ixlerex.owner.R;

import java.util.Calendar;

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
public class RecordCompanyDetailActivityTest {

    /**
     * Read from the device clock, so the seeded rows land in whatever year the tests run.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    private RecordCompanyDetailActivity activity;
    private ExpandableListView months;

    /** The company's outbound rows moved into this year: May 30.5 + 31.2 t, April 12345.678 t. */
    @Before
    public void setUp() {
        Server server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        TestServer.useToken(server.store.issueToken("13800000001"));
        for (String id : new String[]{"S1001", "S1002", "S1003"}) {
            // Keeps everything after the first four characters of OutTime1_str, the year, and puts
            // the current year in front. This moves each row into the year the screen shows first.
            server.store.find("storage", "ConsignmentId", id).compute("OutTime1_str", (k, t) -> year + ((String) t).substring(4));
        }
        // 12345.678 t is above the 10000 t threshold, so this month's weight is shown in 万吨.
        server.store.find("storage", "ConsignmentId", "S1003").put("TruckNetWeight", 12345.678);
        Intent intent = new Intent(app, RecordCompanyDetailActivity.class)
                .putExtra("data", "{\"organizationCode\":\"ORG2001\",\"shipperName\":\"太原钢材贸易有限公司\"}").putExtra("type", 1);
        activity = Robolectric.buildActivity(RecordCompanyDetailActivity.class, intent).setup().get();
        months = activity.findViewById(R.id.company_detail_expand);
        // Two visible children means the two month groups, May and April, have loaded.
        MainLooper.idleUntil(() -> months.getChildCount() == 2);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void chooseYear(int choice) {
        // The right title bar item opens a year choice in a PopupWindow, which is found as the
        // application's latest popup.
        activity.findViewById(R.id.title_bar_right).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(choice).performClick();
    }

    /** Month rows show StringUtils' weights (吨, or 万吨 from 10000 t) and money with two decimals. */
    @Test
    public void showsTheCompanysMonthsOpensAVehicleAndChangesTheYear() {
        // The total is 30.5 + 31.2 + 12345.678 = 12407.378 t, shown with two decimals as
        // 12407.38吨.
        assertEquals("12407.38吨", text(activity.getWindow().getDecorView(), R.id.company_detail_tv_weight_total_value));
        assertEquals("总发货量", text(activity.getWindow().getDecorView(), R.id.company_detail_tv_weight_total));
        View may = months.getChildAt(0);
        // May's weight is 30.5 + 31.2 = 61.70 t, below 10000 t, so it is shown in 吨.
        assertEquals("5月 61.70吨 2434.50 未结算", text(may, R.id.parent_tv_month) + " " + text(may, R.id.parent_tv_weight)
                + " " + text(may, R.id.parent_tv_money) + " " + text(may, R.id.parent_tv_status));
        // April's 12345.678 t ÷ 10000 = 1.2345…, shown as 1.23万吨.
        assertEquals("1.23万吨 11000.00", text(months.getChildAt(1), R.id.parent_tv_weight) + " " + text(months.getChildAt(1), R.id.parent_tv_money));

        months.expandGroup(0);
        // Four children are the two groups plus May's two vehicle rows, and index 2 is May's first
        // vehicle.
        MainLooper.idleUntil(() -> months.getChildCount() == 4);
        assertEquals("晋B23456", text(months.getChildAt(2), R.id.company_detail_car_plateNum));
        months.performItemClick(months.getChildAt(2), 2, 0);
        Intent car = shadowOf(activity).getNextStartedActivity();
        // The click starts the car detail screen with the row's consignmentId in its data JSON.
        assertEquals("S1002", JSON.parseObject(car.getStringExtra("data")).getString("consignmentId"));

        chooseYear(R.id.tv_choice_year_2);
        // Every seeded row was moved into the current year, so the previous year, choice 2, has no
        // rows and shows the empty view.
        MainLooper.idleUntil(() -> activity.findViewById(R.id.company_empty).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(year - 1), text(activity.getWindow().getDecorView(), R.id.title_bar_right_tv));
    }

    /** A year asked for offline empties the months and the empty view shows in place of the list. */
    @Test
    public void aYearChosenOfflineShowsTheEmptyView() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        chooseYear(R.id.tv_choice_year_1);
        // Checked right after the choice, without idling: offline, the adapter is emptied at once.
        assertEquals(0, months.getExpandableListAdapter().getGroupCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.company_empty).getVisibility());
        assertEquals(View.GONE, months.getVisibility());
    }
}
