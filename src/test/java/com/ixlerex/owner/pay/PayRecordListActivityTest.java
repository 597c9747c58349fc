/*
 * Checks the three record lists of PayRecordListActivity, chosen by the type extra: 5 for top-ups,
 * 4 for withdrawals and 6 for payments. The test first loads the Mine tab so that account info is
 * stored. It then posts the three transactions straight through HttpManager to the test server and
 * waits on a flag that each callback's onFinish sets. firstRow then opens one list and returns its
 * first row's title and money.
 */
package com.ixlerex.owner.pay;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.MainActivity;
import com.ixlerex.owner.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.storage.AccountStorage;
import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayRecordListActivityTest {

    /**
     * Waits until a laid-out row has its record_money view, then joins the title and the money
     * with a space.
     */
    private static String firstRow(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayRecordListActivity.class).putExtra("type", type);
        PayRecordListActivity activity = Robolectric.buildActivity(PayRecordListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.pay_record_recycle);
        MainLooper.idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.record_money) != null);
        return ((TextView) list.getChildAt(0).findViewById(R.id.record_title)).getText() + " "
                + ((TextView) list.getChildAt(0).findViewById(R.id.record_money)).getText();
    }

    /** Top-ups (made through the server), withdrawals and payments (a driver paid) each in its list; the account info is the Mine tab's. */
    @Test
    public void recordsOfTopUpWithdrawalAndPayment() {
        Server server = WalletTesting.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Adding MineFragment to MainActivity fills AccountStorage; the wait holds until both the
        // info and its data are non-null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        MainLooper.idleUntil(() -> AccountStorage.loadAccountInfo() != null && AccountStorage.loadAccountInfo().getData() != null);
        // Account model 3 with a card number; its Id goes into the withdrawal body, and the number
        // reappears in that row's title.
        String account = WalletTesting.addAccount(server, "13800000001", 3, "6222000011112222").getString("Id");
        lib.core.http.HttpManager http = lib.core.http.HttpManager.getInstance();
        // Index 0 marks the top-up, 1 the withdrawal and 2 the payment.
        boolean[] done = new boolean[3];
        // Pays 1200 on statement P1001 with the pay password; the payment list must show it as
        // -1200.00.
        http.postJson("https://api.freight.example/StatementPay/CarrierSubmitPay", this, null,
                "{\"JsId\":\"P1001\",\"TranAmount\":\"1200\",\"PayVailPwd\":\"123456\",\"Remark\":\"五月运费\"}",
                new lib.core.http.HttpCallback<String>() {
                    @Override
                    public void onFinish() {
                        done[2] = true;
                    }
                });
        // A form post of an 88 top-up with PayType 1. Its row title ends with R followed by the
        // stored recharge Id, and its money reads +88.00.
        http.post("https://api.cargo.example/MemCapitalAccount/ConfirmRechargeInfo", this,
                java.util.Map.of("PayType", "1", "AmountMoney", "88"), new lib.core.http.HttpCallback<String>() {
                    @Override
                    public void onFinish() {
                        done[0] = true;
                    }
                });
        // Withdraws 50 to the added account; that row must read the card number and -50.00.
        http.postJson("https://api.cargo.example/MemCapitalAccount/ConfirmWithDraw", this, null,
                "{\"BankInfoId\":\"" + account + "\",\"AmountMoney\":\"50\",\"PaymentPassword\":\"123456\"}",
                new lib.core.http.HttpCallback<String>() {
                    @Override
                    public void onFinish() {
                        done[1] = true;
                    }
                });
        // The three calls finish asynchronously, so the lists are opened only after every onFinish
        // has run.
        MainLooper.idleUntil(() -> done[0] && done[1] && done[2]);
        assertEquals("支付宝充值 R" + server.store.table("walletRecharges").getJSONObject(0).getString("Id") + " +88.00", firstRow(5));
        assertEquals("提现到银行卡 6222000011112222 -50.00", firstRow(4));
        assertEquals("支付给张师傅 -1200.00", firstRow(6));
    }
}
