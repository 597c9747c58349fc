/*
 * Tests the wallet balance screen. open builds AccountBalanceActivity and waits until the balance
 * text leaves its -- placeholder, so each test starts after the balance has loaded. The item
 * tagged 2 in account_balance_items is the withdrawal entry, and where it leads depends on server
 * state. With no account it goes to AccountSettingActivity, and with an account it goes to
 * AccountOutMoneyActivity. Without a pay password it shows a dialog leading to
 * PayPwdSettingActivity.
 */
package com.ixlerex.owner.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import backend.Server;
import com.ixlerex.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountBalanceActivityTest {

    private AccountBalanceActivity open() {
        AccountBalanceActivity activity = Robolectric.buildActivity(AccountBalanceActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.account_balance_money_value);
        MainLooper.idleUntil(() -> !"--".equals(balance.getText().toString()));
        return activity;
    }

    @Test
    public void balanceThenWithdrawalNeedsAnAccount() {
        Server server = WalletTesting.signIn("13800000001");
        AccountBalanceActivity activity = open();
        // The balance 5000 is shown grouped with two decimals, 5,000.00, while the withdrawal
        // intent later carries the plain 5000.00.
        assertEquals("5,000.00", ((TextView) activity.findViewById(R.id.account_balance_money_value)).getText().toString());
        // Waits for hasPayPassword to turn true, so the click is not taken down the no-password
        // path.
        MainLooper.idleUntil(activity::hasPayPassword);
        activity.findViewById(R.id.account_balance_items).findViewWithTag("2").performClick();
        Intent next = WalletTesting.awaitStarted(activity);
        assertEquals(AccountSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("添加账户", next.getStringExtra("title"));
        // The account is written straight into the server's store. The second click then leads
        // elsewhere, so the screen reads the accounts again on each click.
        WalletTesting.addAccount(server, "13800000001", 2, "pay@example.com");
        activity.findViewById(R.id.account_balance_items).findViewWithTag("2").performClick();
        next = WalletTesting.awaitStarted(activity);
        assertEquals(AccountOutMoneyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5000.00", next.getStringExtra("money"));
    }

    @Test
    public void withdrawalWithoutPayPasswordPromptsToSetIt() {
        // This user has no pay password, so the click shows the payPassword dialog. Its right
        // button starts PayPwdSettingActivity with flag false, the first-setting mode.
        WalletTesting.signIn("13800000002");
        AccountBalanceActivity activity = open();
        activity.findViewById(R.id.account_balance_items).findViewWithTag("2").performClick();
        MainLooper.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("payPassword") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("payPassword");
        dialog.requireDialog().findViewById(R.id.account_hint_right).performClick();
        Intent next = WalletTesting.awaitStarted(activity);
        assertEquals(PayPwdSettingActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("flag", true));
    }
}
