/*
 * Robolectric test of MainActivity's second tab, the list of orders out for bids. It starts the
 * seeded server, initialises the common setup and signs in through Taps, and adds one more order
 * row to the store. After selecting tab 1 and letting the looper settle, it expects one row.
 * Tapping that row's "再次发货" must start the new publish form with a JSON "data" extra. That extra
 * is checked for order id and both companies' names.
 */
package com.ixlerex.owner.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.MainActivity;
import com.ixlerex.owner.activity.options.PublishOrderActivityNew;
import com.ixlerex.owner.bean.OrderAgainData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Taps;
import testing.TestServer;
import lib.core.common.setup.CommonSetup;

/** Job 5: the bidding tab lists the orders out for bids; "再次发货" opens the form prefilled. */
@RunWith(RobolectricTestRunner.class)
public class OrderDiscussionPriceFragmentTest {

    @Test
    public void biddingOrdersAndSendAgain() {
        Server server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        Taps.signIn(server);
        // Order O901 is added before Main is built, yet the asserts below still expect one row
        // whose resend carries O900.
        server.store.table("orders").add(JSON.parseObject("{\"OrderId\":\"O901\",\"ReleaseObject\":2,\"ReleaseMehtod\":1,\"CreateDate\":\"2024-05-02\"}"));
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) host.findViewById(R.id.main_tabs)).getTabAt(1).select();
        // Taps.settle lets the tab's fragment load its list before it is counted.
        Taps.settle();
        assertEquals(1, ((RecyclerView) Taps.view(R.id.common_recycle)).getAdapter().getItemCount());

        // Taps.tap finds the view by its visible text, so this depends on the button's Chinese
        // label.
        Taps.tap("再次发货");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PublishOrderActivityNew.class.getName(), next.getComponent().getClassName());
        // The extra is a JSON string, read back into OrderAgainData with fastjson to reach its
        // nested provider and receiver models.
        OrderAgainData data = JSON.parseObject(next.getStringExtra("data"), OrderAgainData.class);
        assertEquals("O900 太原煤矿提货点 上海电厂", data.OrderId + " " + data.ProvideerModel.CompanyName + " " + data.ReceivingModel.CompanyName);
    }
}
