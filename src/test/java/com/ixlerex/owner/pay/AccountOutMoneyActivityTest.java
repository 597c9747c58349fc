/*
 * Runs one withdrawal through AccountOutMoneyActivity. One bank account is added to the store and
 * 5000.00 is passed as the money extra. The test waits for the account list to show that account,
 * then submits 100 twice, first with a wrong pay password and then with 123456.
 */
package com.ixlerex.owner.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.ixlerex.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountOutMoneyActivityTest {

    /** A wrong pay password is refused; the right one moves the balance and records the withdrawal. */
    @Test
    public void withdrawalToAnAccount() {
        Server server = WalletTesting.signIn("13800000001");
        WalletTesting.addAccount(server, "13800000001", 2, "pay@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountOutMoneyActivity.class).putExtra("money", "5000.00");
        AccountOutMoneyActivity activity = Robolectric.buildActivity(AccountOutMoneyActivity.class, intent).setup().get();
        RecyclerView accounts = activity.findViewById(R.id.out_money_recycle);
        // Submitting waits until the list holds the one account added above.
        MainLooper.idleUntil(() -> accounts.getAdapter().getItemCount() == 1);
        WalletTesting.type(activity, R.id.out_edt_money, "100");
        WalletTesting.type(activity, R.id.out_money_pwd_edt, "654321");
        activity.findViewById(R.id.out_money_btn).performClick();
        WalletTesting.awaitToast("支付密码错误");
        // The refused attempt must leave the stored Balance at exactly 5000.00.
        assertEquals("5000.00", WalletTesting.wallet(server, "13800000001").getBigDecimal("Balance").toPlainString());

        WalletTesting.type(activity, R.id.out_money_pwd_edt, "123456");
        activity.findViewById(R.id.out_money_btn).performClick();
        WalletTesting.awaitToast("提现申请已提交");
        assertTrue(activity.isFinishing());
        // 5000.00 - 100 = 4900.00. The first walletWithdrawals row must hold AmountMoney as the
        // string 100.00.
        assertEquals("4900.00", WalletTesting.wallet(server, "13800000001").getBigDecimal("Balance").toPlainString());
        assertEquals("100.00", server.store.table("walletWithdrawals").getJSONObject(0).get("AmountMoney"));
    }
}
