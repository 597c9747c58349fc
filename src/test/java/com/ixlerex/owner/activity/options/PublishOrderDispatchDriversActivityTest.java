/*
 * Assigns two drivers to order O900 on the driver dispatch screen and checks that one consignment
 * per driver reaches the server. The intent supplies the amount, unit, order id and delivery
 * address. The test first publishes with no driver chosen to get the refusal toast, then selects
 * each driver and types a unit fee and a weight, 20 and 10 making up the 30.0 passed in.
 */
package com.ixlerex.owner.activity.options;

import static org.junit.Assert.assertEquals;
import static testing.Taps.inRow;
import static testing.Taps.tap;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishOrderDispatchDriversActivityTest {

    private Server server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestServer.start();
        CommonSetup.init(app);
        Taps.signIn(server);
        // The consignments that other parts seed are left out: the test reads the ones it adds.
        server.store.table("consignments").clear();
    }

    /** Job 3: the drivers chosen, with fee and weight, are sent on the order: one consignment each. */
    @Test
    public void assignDriversToAnOrder() {
        // OrderId and DeliveryAddress come back unchanged in every consignment, as the expected
        // string shows.
        Intent intent = new Intent(app, PublishOrderDispatchDriversActivity.class).putExtra("flag", true)
                .putExtra("OrderPredictNum", 30.0).putExtra("unit", "吨").putExtra("OrderId", "O900")
                .putExtra("DeliveryAddress", "浦东新区电厂路8号").putExtra("title", "继续指派司机");
        Robolectric.buildActivity(PublishOrderDispatchDriversActivity.class, intent).setup();
        Taps.settle();
        tap("发布");
        assertEquals("请选择司机", ShadowToast.getTextOfLatestToast());
        // In each row the driver is selected, then the unit fee and weight are typed; the rows are
        // found by the driver's name.
        for (String[] row : new String[][]{{"赵师傅", "120", "20"}, {"钱师傅", "125", "10"}}) {
            tap(inRow(row[0], R.id.carrier_tv_choice));
            ((TextView) inRow(row[0], R.id.driver_edt_price_unit)).setText(row[1]);
            ((TextView) inRow(row[0], R.id.driver_edt_weight)).setText(row[2]);
        }
        tap("发布");

        assertEquals("指派成功", ShadowToast.getTextOfLatestToast());
        StringBuilder sent = new StringBuilder();
        // Each consignment is joined with spaces in table order. Plate numbers are never typed, so
        // they come from the driver data, and ChargingWays is 2 for both.
        for (Object c : server.store.table("consignments")) {
            JSONObject row = (JSONObject) c;
            sent.append(String.join(" ", row.getString("DriverName"), row.getString("PlateNumber"), row.getString("CarriageUnitExpenses"),
                    row.getString("Weight"), row.getString("ChargingWays"), row.getString("OrderId"), row.getString("DeliveryAddress"))).append("; ");
        }
        assertEquals("赵师傅 晋A12345 120 20 2 O900 浦东新区电厂路8号; 钱师傅 晋A67890 125 10 2 O900 浦东新区电厂路8号; ", sent.toString());
    }
}
