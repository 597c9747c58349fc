/*
 * Assigns carriers to order O900 on the dispatch screen, opened by an intent that carries the
 * order's amount of 30.0 吨, its parent id and its number. The test walks the carrier list and
 * carrier search screens to add carriers and adds a contact for one of them. It then gives each
 * row a contact, a weight and a unit price, and checks the split orders the server stored under
 * parent O900. The weights 20 and 10 add up to the 30.0 passed in.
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
public class PublishOrderDispatchCarriersActivityTest {

    private Server server;
    /**
     * The application is shared by setUp and the intent built in the test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestServer.start();
        CommonSetup.init(app);
        Taps.signIn(server);
    }

    /** Job 3: carriers from the contracted list and from search, a contact added, weights; split saved. */
    @Test
    public void assignCarriersToAnOrder() {
        // OrderParentId O900 is the key the assertion below filters stored orders on.
        Intent intent = new Intent(app, PublishOrderDispatchCarriersActivity.class).putExtra("flag", true)
                .putExtra("OrderPredictNum", 30.0).putExtra("unit", "吨").putExtra("OrderParentId", "O900")
                .putExtra("OrderNumber", "N900").putExtra("title", "继续指派承运商");
        PublishOrderDispatchCarriersActivity dispatch = Robolectric.buildActivity(PublishOrderDispatchCarriersActivity.class, intent).setup().get();
        Taps.settle();
        tap("添加承运商");
        CarrierListActivity list = Taps.follow(dispatch, CarrierListActivity.class);
        tap("搜索");
        SearchCarrierActivity search = Taps.follow(list, SearchCarrierActivity.class);
        // The search result is added, then the test goes back to the list, where two 添加 taps and
        // 确认添加 pick carriers before it returns to the dispatch screen.
        tap("添加为承运商");
        search.onBackPressed();
        Taps.back(list, search);
        tap("添加");
        tap("添加");
        tap("确认添加");
        Taps.back(dispatch, list);

        // The contact added here is the one the second row then picks by name and phone.
        tap(inRow("安捷物流有限公司", R.id.carrier_edit_iv_add));
        AddContactActivity contact = Taps.follow(dispatch, AddContactActivity.class);
        Taps.type(R.id.add_contact_edt_name, "孙丽");
        Taps.type(R.id.add_contact_edt_phone, "13900000002");
        tap("提交");
        Taps.back(dispatch, contact);
        // In each row a contact is chosen from the row's list, then the weight and a unit price of
        // 110 are typed; 20 + 10 equals the order's 30.0.
        for (String[] row : new String[][]{{"顺达运输有限公司", "王强 13900000001", "20"}, {"安捷物流有限公司", "孙丽 13900000002", "10"}}) {
            tap(inRow(row[0], R.id.carrier_tv_choice_contact));
            tap(row[1]);
            ((TextView) inRow(row[0], R.id.carrier_edt_weight)).setText(row[2]);
            ((TextView) inRow(row[0], R.id.carrier_edt_price_unit)).setText("110");
        }
        tap("确认");

        assertEquals("指派成功", ShadowToast.getTextOfLatestToast());
        StringBuilder shares = new StringBuilder();
        // Orders are read in table order, so the expected string also fixes the order in which the
        // two splits are stored; any other order under parent O900 would change it.
        for (Object o : server.store.table("orders")) {
            JSONObject row = (JSONObject) o;
            if ("O900".equals(row.getString("OrderParentId"))) {
                shares.append(String.join(" ", row.getString("CarrierCompanyName"), row.getString("CarrierName"),
                        row.getString("CarrierTel"), row.getString("OrderPredictNum"), row.getString("EstimatePrice"))).append("; ");
            }
        }
        assertEquals("顺达运输有限公司 王强 13900000001 20 110; 安捷物流有限公司 孙丽 13900000002 10 110; ", shares.toString());
    }
}
