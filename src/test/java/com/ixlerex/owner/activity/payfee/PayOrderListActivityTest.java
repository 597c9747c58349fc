/*
 * Robolectric tests of PayOrderListActivity, the list of driver payments. Each test starts
 * TestServer, issues a token for the payer 13800000001, and waits for a first page of ten rows.
 * The tests page and refresh by dispatching touch drags to the refresh layout, toggling
 * connectivity through the ConnectivityManager shadow. A payment is made through the "pay" dialog
 * that a row's button opens. The outcome is checked both in the toast and in the wallet balances
 * held by server.store.
 */
package com.ixlerex.owner.activity.payfee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.ixlerex.owner.R;
import com.ixlerex.owner.pay.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.MainLooper;
import testing.TestServer;
import lib.core.common.setup.CommonSetup;

/**
 * Without qualifiers this runs at Robolectric's default screen size, so row() scrolls before
 * reading a row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayOrderListActivityTest {

    private Server server;
    private PayOrderListActivity activity;
    private RecyclerView list;

    /**
     * Kept so that a test can revoke this token and make the server refuse the next request.
     */
    private String token;

    @Before
    public void setUp() {
        server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        token = server.store.issueToken("13800000001");
        TestServer.useToken(token);
        activity = Robolectric.buildActivity(PayOrderListActivity.class).setup().get();
        list = activity.findViewById(R.id.common_smart_recycle_recycleView);
        // Ten rows is the first page; later assertions compare against this count (12 after one
        // more page).
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    /**
     * Reads the balance straight from the server's wallet table, so it reflects only what the
     * server booked, not what the screen shows.
     */
    private double balance(String phone) {
        return server.store.find("wallet", "MobileNo", phone).getDoubleValue("Balance");
    }

    private TextView row(int position, int id) {
        // A row's view holder exists only while it is on screen, so the list is scrolled first and
        // the holder is polled for.
        list.scrollToPosition(position);
        MainLooper.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps the row's button and waits for the dialog the server's answer opens. */
    private View dialog(int position, String tag) {
        // The button opens a dialog only after the server answers, hence the wait for the tagged
        // fragment.
        row(position, R.id.item_btn_pay).performClick();
        MainLooper.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /**
     * The first field takes the payment password and the second the remark, which the pay_result
     * dialog later shows.
     */
    private void pay(int position, String password) {
        View v = dialog(position, "pay");
        ((EditText) v.findViewById(R.id.adjust_tv_fee_damage_edt)).setText(password);
        ((EditText) v.findViewById(R.id.adjust_tv_fee_add_edt)).setText("五月运费");
        v.findViewById(R.id.adjust_btn_confirm).performClick();
    }

    /**
     * Sends a down event, ten evenly spaced moves and an up event over about 11 ms. For example,
     * 400 to 100 moves through y = 370, 340, … 100, an upward pull that asks for more rows.
     */
    private void drag(float fromY, float toY) {
        View refresh = activity.findViewById(R.id.common_smart_recycle_refresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void listsLoadsMoreRefreshesPaysADriverAndShowsThePaidDetail() {
        // A load-more made offline leaves the page number as it was, so the next one brings page 2.
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        row(9, R.id.item_btn_pay);
        drag(400, 100);
        shadowOf(network).setActiveNetworkInfo(online);
        drag(400, 100);
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        // Scrolling back to the top makes the downward drag a refresh, which replaces both pages
        // with the first ten rows.
        row(0, R.id.item_btn_pay);
        drag(50, 450);
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10);

        pay(0, "123456");
        MainLooper.idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The payer starts at 5000, the balance the second test sees unchanged. Paying 1200 leaves
        // 5000 − 1200 = 3800, and the payee's wallet shows 1200.
        assertEquals(3800.0, balance("13800000001"), 0.001);
        assertEquals(1200.0, balance("13900000011"), 0.001);
        // After payment, the row's button switches to the detail label, and the same button then
        // opens the "pay_result" dialog instead of "pay".
        MainLooper.idleUntil(() -> "详情".contentEquals(row(0, R.id.item_btn_pay).getText()));

        String info = ((TextView) dialog(0, "pay_result").findViewById(R.id.pay_result_info)).getText().toString();
        assertTrue(info, info.contains("交易金额:  1200.0元") && info.contains("收款人名:  张师傅") && info.contains("付款备注:  五月运费"));
    }

    @Test
    public void aWrongPasswordOrAShortBalanceMovesNoMoney() {
        // A wrong password is refused by the server, and the payer's balance stays at 5000.
        pay(3, "654321");
        MainLooper.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5000.0, balance("13800000001"), 0.001);

        View v = dialog(1, "pay");
        TextView confirm = v.findViewById(R.id.adjust_btn_confirm);
        // For row 1 the dialog's confirm button carries the recharge label instead; tapping it
        // starts PayActivity and makes no payment.
        assertEquals("去充值", confirm.getText().toString());
        confirm.performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5000.0, balance("13800000001"), 0.001);
    }

    /** A refused list (no Data) empties the rows instead of failing on the missing items. */
    @Test
    public void aRefusedRefreshEmptiesTheList() {
        // With the token revoked, the refresh gets an answer without Data.
        server.store.revoke(token);
        row(0, R.id.item_btn_pay);
        drag(50, 450);
        // One remaining item with no pay button is the empty view, not an order row.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_btn_pay) == null);
    }
}
