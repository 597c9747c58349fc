/*
 * Robolectric tests of the consignment and receipt screens, each run against a Server signed in
 * through OrderTesting.signIn. A test opens a screen with a status extra, waits until the
 * ViewPager shows the expected tab, and reads that page's rows through OrderTesting. It then taps
 * through to OrderTaskProgressActivity and its dialogs. Each result is checked twice: in the toast
 * text and in the consignment rows of server.store, which the tests also seed with copied rows.
 * Each step waits through MainLooper.idleUntil, so the screens' network answers have arrived
 * before any assertion reads a view.
 */
package com.ixlerex.owner.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.OrderTaskProgressActivity;
import com.ixlerex.owner.activity.options.OrderConfirmEditActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.MainLooper;

/**
 * The tall 3000dp screen gives each RecyclerView room to lay out all of its rows as children.
 * OrderTesting.rows reads attached children only, so rows that were never attached would not
 * appear in its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h3000dp")
public class ReceiptsTest {

    /**
     * Set anew before every test, and shared with copy() and the assertions that read rows back
     * from the store.
     */
    private Server server;

    @Before
    public void setUp() {
        server = OrderTesting.signIn();
    }

    /**
     * setup() drives the activity through create, start and resume to a visible state, so its
     * views exist and its first requests have been made when this returns.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list of the pager's page tab, once that page is shown. */
    private static RecyclerView page(Activity a, List<? extends Fragment> pages, int tab) {
        ViewPager pager = a.findViewById(R.id.order_all_pager);
        // Both conditions are needed: the pager may not have moved to the tab yet, and the
        // fragment's view exists only once the fragment has been created, so requireView() below
        // would throw before then.
        MainLooper.idleUntil(() -> pager.getCurrentItem() == tab && pages.get(tab).getView() != null);
        return pages.get(tab).requireView().findViewById(R.id.fragment_order_task_recycleView);
    }

    private static View dialog(AppCompatActivity a, String tag) {
        // Dialog fragments are added asynchronously after a click, so the lookup by tag is polled
        // until it succeeds; requireView() still fails if the dialog has no view.
        MainLooper.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return a.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    /**
     * Clones an existing consignment and appends the clone under newId, so the screen lists one
     * more row with the same fields. The clone itself is returned, so a caller's put() changes the
     * stored row directly, as the tests do to set a date or a status.
     */
    private JSONObject copy(String id, String newId) {
        JSONObject c = (JSONObject) server.store.find("consignments", "ConsignmentId", id).clone();
        c.put("ConsignmentId", newId);
        server.store.table("consignments").add(c);
        return c;
    }

    /** Job 4: a status tab lists its consignments; the date filter keeps those created since the picked time. */
    @Test
    public void consignmentTabWithDateFilter() {
        // The copy gets a far-future creation date; after filtering, the test expects it to be the
        // only row left.
        copy("C2001", "C9001").put("CreateDate", "2099-01-01 08:00:00");
        OrderDriverAndBackActivity a = open(OrderDriverAndBackActivity.class, new Intent().putExtra("status", 7));
        FragmentTabAdapter tabs = (FragmentTabAdapter) ((ViewPager) a.findViewById(R.id.order_all_pager)).getAdapter();
        // page() waits for the pager itself to reach tab 3, so status 7 is expected to select that
        // tab on opening.
        RecyclerView list = page(a, tabs.driverFragments, 3);
        // Before filtering, the tab holds two rows: C2001 and its copy C9001.
        assertEquals(2, OrderTesting.rows(list, 2).size());
        tabs.driverFragments.get(3).requireView().findViewById(R.id.discussion_floating_action_btn).performClick();
        // Two passes cover a date dialog followed by a time dialog. Each pass first lets pending
        // UI work settle, then confirms whichever picker is showing. A pass that finds no picker
        // view does nothing.
        for (int step = 0; step < 2; step++) { // the picker's date and time dialogs, when it shows them
            MainLooper.idleUntil(() -> true);
            Fragment picker = a.getSupportFragmentManager().findFragmentByTag("picker_date");
            if (picker != null && picker.getView() != null) picker.requireView().findViewById(R.id.picker_btn).performClick();
        }
        // The filter triggers a new load, so the adapter count is polled until it drops to the one
        // row the test expects.
        MainLooper.idleUntil(() -> OrderTesting.count(list) == 1);
        assertTrue(OrderTesting.rows(list, 1).get(0).contains("2099-01-01 08:00:00"));
    }

    /** Job 4: an unconfirmed receipt opens its timeline and is confirmed; confirming it again is refused. */
    @Test
    public void receiptTimelineAndConfirm() {
        OrderDriverAndBackActivity2 a = open(OrderDriverAndBackActivity2.class, new Intent().putExtra("status", 10));
        FragmentTabAdapter tabs = (FragmentTabAdapter) ((ViewPager) a.findViewById(R.id.order_all_pager)).getAdapter();
        RecyclerView list = page(a, tabs.driverFragments, 0);
        assertTrue(OrderTesting.rows(list, 1).get(0).contains("鲁A67890"));
        // Confirming from the list row does not confirm anything yet; it only starts the progress
        // screen, carrying status 10 forward in its intent.
        list.getChildAt(0).findViewById(R.id.tv_confirm).performClick();
        Intent progress = OrderTesting.started(a);
        assertEquals(10, progress.getIntExtra("status", 0));

        OrderTaskProgressActivity p = open(OrderTaskProgressActivity.class, progress);
        // The timeline needs three rows before it is read; its first row is the latest step.
        List<String> steps = OrderTesting.rows(p.findViewById(R.id.common_recycle), 3);
        assertTrue(steps.get(0), steps.get(0).startsWith("已签收 2024-05-03 16:00:00 货物已签收，回单已上传"));
        assertEquals(3, steps.size());
        p.findViewById(R.id.process_confirm).performClick();
        MainLooper.idleUntil(p::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The receipt in this row is C2002; confirming it sets its ReceiptStatus to 4 in the
        // store.
        assertEquals(4, server.store.find("consignments", "ConsignmentId", "C2002").getIntValue("ReceiptStatus"));

        // The same intent is reused, so the second screen loads the receipt that is now confirmed.
        // The server refuses it, and the screen stays open instead of finishing.
        OrderTaskProgressActivity again = open(OrderTaskProgressActivity.class, progress);
        again.findViewById(R.id.process_confirm).performClick();
        MainLooper.idleUntil(() -> "该回单不能操作".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    /** Job 4: a driver's receipt is returned with a reason; another is corrected and confirmed. */
    @Test
    public void driverReceiptReturnedAndCorrected() {
        DriverBackActivity a = open(DriverBackActivity.class, new Intent().putExtra("status", 101));
        FragmentTabDriverAdapter tabs = (FragmentTabDriverAdapter) ((ViewPager) a.findViewById(R.id.order_all_pager)).getAdapter();
        RecyclerView list = page(a, tabs.driverFragments, 0);
        assertTrue(OrderTesting.rows(list, 1).get(0).contains("晋K88888"));
        // Here a tap on the whole row, not a button in it, starts the progress screen.
        list.getChildAt(0).performClick();
        OrderTaskProgressActivity p = open(OrderTaskProgressActivity.class, OrderTesting.started(a));
        p.findViewById(R.id.process_refuse).performClick();
        View refuse = dialog(p, "refuseOrder");
        // Confirming before any reason is picked is rejected with a toast, and the dialog stays
        // open, so the same view can be reused below.
        refuse.findViewById(R.id.confirm_refuse_confirm).performClick();
        assertEquals("请选则异常原因", ShadowToast.getTextOfLatestToast());
        refuse.findViewById(R.id.confirm_refuse_reason_2).performClick();
        refuse.findViewById(R.id.confirm_refuse_confirm).performClick();
        // Picking the second reason and confirming closes the progress screen once the server
        // answers.
        MainLooper.idleUntil(p::isFinishing);
        assertEquals("回单已打回", ShadowToast.getTextOfLatestToast());
        JSONObject returned = server.store.find("consignments", "ConsignmentId", "C2003");
        assertEquals(2, returned.getIntValue("ReceiptStatus"));
        // The store keeps the reason text as well as ReceiptStatus 2.
        assertEquals("照片模糊或有误", returned.getString("ReturnReason"));

        // The clone is taken from C2003 after it was returned, so it starts with status 2 and the
        // return reason. ReceiptStatus 1 is set to make it a receipt that can be corrected.
        copy("C2003", "C9003").put("ReceiptStatus", 1);
        // Opened directly with custom_id, so the list screen is skipped.
        p = open(OrderTaskProgressActivity.class, new Intent().putExtra("custom_id", "C9003").putExtra("status", 101));
        p.findViewById(R.id.common_tv_edit).performClick();
        OrderConfirmEditActivity edit = open(OrderConfirmEditActivity.class, OrderTesting.started(p));
        // The sign weight field is filled from the copied row, 30.8; the test waits until the
        // loaded value appears before replacing it.
        assertEquals("30.8", OrderTesting.text(edit, R.id.confirm_edit_edt_sign_weight));
        ((EditText) edit.findViewById(R.id.confirm_edit_edt_sign_weight)).setText("30.6");
        edit.findViewById(R.id.confirm_edit_confirm).performClick();
        MainLooper.idleUntil(edit::isFinishing);
        // The edit screen reports RESULT_OK to its caller as well as saving.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JSONObject corrected = server.store.find("consignments", "ConsignmentId", "C9003");
        // Saving the correction both confirms the receipt (status 4) and stores the new weight
        // 30.6 as SignNetWeight.
        assertEquals(4, corrected.getIntValue("ReceiptStatus"));
        assertEquals(30.6, corrected.getDoubleValue("SignNetWeight"), 0);
    }
}
