/*
 * Robolectric tests of the bill centre, each opening BillsManageActivity with a type extra and
 * waiting for one tab's list. Actions on rows go through a "cancelBill" dialog or a pay popup and
 * are checked by a toast. The statement's Status or the wallet's Balance is then read straight
 * from the server store. open has to run first, because dialog and payPopup read the activity it
 * builds. The last test seeds extra statements to check that loading more appends one page.
 */
package com.ixlerex.owner.manage.activity;

import static com.ixlerex.owner.manage.ManageSession.awaitStarted;
import static com.ixlerex.owner.manage.ManageSession.awaitToast;
import static com.ixlerex.owner.manage.ManageSession.inRow;
import static com.ixlerex.owner.manage.ManageSession.row;
import static com.ixlerex.owner.manage.ManageSession.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.owner.R;
import com.ixlerex.owner.manage.ManageSession;
import com.ixlerex.owner.manage.fragment.BillsSubFragment;
import com.ixlerex.owner.pay.PayActivity;

import java.math.BigDecimal;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillsManageActivityTest {
    private Server server;
    /**
     * Set by open and read by the dialog and started-intent helpers.
     */
    private BillsManageActivity activity;

    @Before
    public void setUp() {
        server = ManageSession.signIn("13800000001");
    }

    /** Opens the bill centre as Home's tile type does and waits for the tab's rows. */
    private RecyclerView open(int type, int tab, int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillsManageActivity.class).putExtra("type", type);
        activity = Robolectric.buildActivity(BillsManageActivity.class, intent).setup().get();
        // The tab's fragment gets its view only after the looper runs, so the test waits for it
        // before looking for the list.
        MainLooper.idleUntil(() -> activity.getFragments().get(tab).getView() != null);
        return rows(activity.getFragments().get(tab).requireView().findViewById(R.id.common_recycle), count);
    }

    private View dialog(int id) {
        // Waits until the dialog is added under its tag, then fetches it afresh on each call so
        // views are read from the dialog now shown.
        MainLooper.idleUntil(() -> activity.getFragments().get(0).getParentFragmentManager().findFragmentByTag("cancelBill") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("cancelBill");
        return dialog.requireView().findViewById(id);
    }

    private int status(String id) {
        // Reads the status from the store, not from the screen, so the check does not depend on
        // the list reloading.
        return row(server, "statements", "Id", id).getIntValue("Status");
    }

    @Test
    public void auditNeedsACommentThenPassesAndTheListReloads() {
        // Type 102812 opens the centre on tab 0, where one statement, DZ20240101, is listed.
        RecyclerView list = open(102812, 0, 1);
        assertEquals("DZ20240101", ((TextView) inRow(list, 0, R.id.bill_others_tv_number)).getText().toString());
        inRow(list, 0, R.id.item_btn_right_accept).performClick();
        // Confirming with an empty comment only shows a toast, and the dialog stays open for the
        // next steps.
        dialog(R.id.order_force_tv_confirm).performClick();
        awaitToast("请输入审核说明");
        ((EditText) dialog(R.id.bill_options_comment)).setText("数量无误");
        dialog(R.id.order_force_tv_confirm).performClick();
        awaitToast("操作成功");
        assertEquals(2, status("st1"));
        // Once audited, st1 leaves this tab, so the list reloads to no rows.
        rows(list, 0);
    }

    @Test
    public void settleMovesAnAuditedStatementOn() {
        // The right-cancel button on tab 1 settles statement st2, moving its status from there to
        // 3.
        RecyclerView list = open(102808, 1, 1);
        inRow(list, 0, R.id.item_btn_right_cancel).performClick();
        dialog(R.id.order_force_tv_confirm).performClick();
        awaitToast("操作成功");
        assertEquals(3, status("st2"));
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private View payPopup(RecyclerView list, int position) {
        // Remembers the popup shown before the click, so a popup left from an earlier call cannot
        // satisfy the wait.
        PopupWindow before = app().getLatestPopupWindow();
        inRow(list, position, R.id.item_btn_right_cancel).performClick();
        MainLooper.idleUntil(() -> app().getLatestPopupWindow() != before && app().getLatestPopupWindow().isShowing());
        return app().getLatestPopupWindow().getContentView();
    }

    /**
     * Types the password, confirms, and waits for the given toast.
     */
    private void pay(View popup, String password, String toast) {
        ((EditText) popup.findViewById(R.id.common_pay_edt_pwd)).setText(password);
        popup.findViewById(R.id.common_pay_btn_ok).performClick();
        awaitToast(toast);
    }

    @Test
    public void payingTakesTheWalletPasswordAndMoney() {
        JSONObject wallet = row(server, "wallet", "MobileNo", "13800000001");
        RecyclerView list = open(102810, 3, 2);
        // The first popup is used for the wrong password. A new one is opened for each later
        // attempt.
        pay(payPopup(list, 0), "111111", "支付失败:支付密码错误");
        View popup = payPopup(list, 0);
        // The store's wallet row is edited directly between attempts, so the next payment sees the
        // new balance.
        wallet.put("Balance", new BigDecimal("100"));
        pay(popup, "123456", "支付失败:余额不足");
        wallet.put("Balance", new BigDecimal("5000"));
        popup = payPopup(list, 0);
        assertTrue(((TextView) popup.findViewById(R.id.common_pay_title)).getText().toString().contains("DZ20240104"));
        pay(popup, "123456", "支付成功");
        // Paying took 5000 down to 3799.50, so the bill came to 1200.50.
        assertEquals(new BigDecimal("3799.50"), wallet.getBigDecimal("Balance"));
        assertEquals(7, status("st4"));
        rows(list, 1);
        // The remaining row's popup shows "去充值" on its confirm button, and clicking it starts
        // PayActivity.
        TextView toRecharge = payPopup(list, 0).findViewById(R.id.common_pay_btn_ok);
        assertEquals("去充值", toRecharge.getText().toString());
        toRecharge.performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noPayPasswordNoPopup() {
        // With PayPwd cleared, the click must only show a toast and never open a popup.
        row(server, "wallet", "MobileNo", "13800000001").put("PayPwd", null);
        RecyclerView list = open(102810, 3, 2);
        inRow(list, 0, R.id.item_btn_right_cancel).performClick();
        awaitToast("请先设置支付密码");
        assertNull(app().getLatestPopupWindow());
    }

    @Test
    public void aRowOpensItsDetail() {
        RecyclerView list = open(102811, 4, 1);
        // Id 0 clicks the whole row, which starts the detail screen after the looper runs.
        inRow(list, 0, 0).performClick();
        Intent detail = awaitStarted(activity);
        assertEquals("st6", detail.getStringExtra("custom_id"));
        // The detail screen is built from the started intent, so it loads the statement named by
        // custom_id.
        BillsDoneActivity done = Robolectric.buildActivity(BillsDoneActivity.class, detail).setup().get();
        TextView info = done.findViewById(R.id.bills_done_tv_info);
        MainLooper.idleUntil(() -> info.getText().toString().contains("对账单号: DZ20231201"));
        assertTrue(info.getText().toString().contains("收款方: 顺达运输有限公司"));
    }

    @Test
    public void loadingMoreAddsThePageOnce() {
        JSONObject first = row(server, "statements", "Id", "st1");
        for (int i = 0; i < 50; i++) {
            // Copying into a new HashMap gives each copy its own map, so changing Id leaves st1
            // unchanged.
            JSONObject more = new JSONObject(new HashMap<>(first));
            more.put("Id", "more" + i);
            server.store.table("statements").add(more);
        }
        // With 51 matching statements the first page shows 50.
        RecyclerView list = open(102812, 0, 50);
        BillsSubFragment fragment = activity.getFragments().get(0);
        fragment.onLoadMore(fragment.requireView().findViewById(R.id.common_smart_refresh));
        // Waits for exactly 51 rows: the first 50 plus the one left, with no page added twice.
        rows(list, 51);
    }
}
