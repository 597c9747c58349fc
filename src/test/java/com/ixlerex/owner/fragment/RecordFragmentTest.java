/*
 * Robolectric test of the shipment record page in a bare activity, signed in with a token issued
 * by the test server. It checks the outgoing totals and companies, switches to the incoming side,
 * and opens a company and one of its cars, reading the JSON data extras. It then builds
 * AllRecordActivity from the intent the title bar's right button started, and checks that list in
 * both directions. The row helper waits for a row to be laid out before it is used, since the
 * adapter count can be right before the view exists.
 */
package com.ixlerex.owner.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.alibaba.fastjson.JSON;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.record.AllRecordActivity;
import com.ixlerex.owner.activity.record.RecordCompanyDetailActivity;
import com.ixlerex.owner.activity.record.RecordOrderCarDetailActivity;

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
public class RecordFragmentTest {

    /**
     * Assumes the id is a TextView in root, and the cast fails otherwise.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so this waits
        // for it rather than for the count.
        MainLooper.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTotalsAndCompaniesOfBothDirectionsAndOpensAllRecordsCompaniesAndCars() {
        Server server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        // The issued token is given to the test server's requests so that they run as this
        // shipper.
        TestServer.useToken(server.store.issueToken("13800000001"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordFragment fragment = new RecordFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        RecyclerView list = root.findViewById(R.id.recycle_record);

        // Shipped weight and list size are awaited together, because the totals and the company
        // list may arrive separately.
        MainLooper.idleUntil(() -> "已出货:30.5吨".equals(text(root, R.id.tv_record_finish)) && list.getAdapter().getItemCount() == 2);
        assertEquals("预计出货:67.0吨", text(root, R.id.tv_record_total));
        assertEquals("太原钢材贸易有限公司", text(row(list, 0), R.id.item_tv_order_companyName));

        // tv_record_in switches to the incoming side, which here has its own weight and one
        // company.
        root.findViewById(R.id.tv_record_in).performClick();
        MainLooper.idleUntil(() -> "已入库:29.6吨".equals(text(root, R.id.tv_record_finish)) && list.getAdapter().getItemCount() == 1);
        View company = row(list, 0);
        assertEquals("大同建材有限公司", text(company, R.id.item_tv_order_companyName));

        company.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(RecordCompanyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The data extra is JSON, and organizationCode identifies the company clicked.
        assertEquals("ORG3001", JSON.parseObject(detail.getStringExtra("data")).getString("organizationCode"));
        // Each company row has its own nested car list, and its first car is clicked.
        row(company.findViewById(R.id.item_recycle_cars), 0).performClick();
        Intent car = shadowOf(host).getNextStartedActivity();
        assertEquals(RecordOrderCarDetailActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("S2001", JSON.parseObject(car.getStringExtra("data")).getString("consignmentId"));
        // Type 2 is passed with the car after the switch to the incoming side.
        assertEquals(2, car.getIntExtra("type", 0));

        root.findViewById(R.id.title_bar_right).performClick();
        // The started intent is used to build the real AllRecordActivity, so it gets the extras
        // the page gave it.
        AllRecordActivity all = Robolectric.buildActivity(AllRecordActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView allList = all.findViewById(R.id.common_recycle);
        MainLooper.idleUntil(() -> allList.getAdapter().getItemCount() == 2);
        // The first row of the full record shows a total weight of its own, different from the
        // page's two figures.
        assertEquals("总计:95.3吨", text(row(allList, 0), R.id.item_tv_order_weight));
        all.findViewById(R.id.tv_record_in).performClick();
        MainLooper.idleUntil(() -> allList.getAdapter().getItemCount() == 1);
        // In AllRecordActivity's incoming view a row click also passes type 2.
        row(allList, 0).performClick();
        assertEquals(2, shadowOf(all).getNextStartedActivity().getIntExtra("type", 0));
    }
}
