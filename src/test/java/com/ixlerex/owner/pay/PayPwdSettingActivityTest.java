/*
 * Tests PayPwdSettingActivity for a user without a pay password. open builds it with the flag
 * extra: false to set a password for the first time, true to change it. The flow requests an SMS
 * code, types two matching passwords and is refused with a wrong code. It then succeeds with the
 * code the server's store issued for that phone, after which the wallet row's PayPwd must hold the
 * new password.
 */
package com.ixlerex.owner.pay;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import backend.Server;
import com.ixlerex.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayPwdSettingActivityTest {

    private static PayPwdSettingActivity open(boolean modify) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPwdSettingActivity.class).putExtra("flag", modify);
        return Robolectric.buildActivity(PayPwdSettingActivity.class, intent).setup().get();
    }

    /** Set with the SMS code (a wrong code is refused); opened to change it, the screen says so. */
    @Test
    public void payPasswordSetWithSmsCodeAndChanged() {
        Server server = WalletTesting.signIn("13800000002");
        PayPwdSettingActivity activity = open(false);
        // Tapping pay_tv_code is what makes the store record a code, so it must come before codeOf
        // is read.
        activity.findViewById(R.id.pay_tv_code).performClick();
        WalletTesting.awaitToast("验证码已发送");
        WalletTesting.type(activity, R.id.pay_pwd_edt_1, "654321");
        WalletTesting.type(activity, R.id.pay_pwd_edt_2, "654321");
        WalletTesting.type(activity, R.id.pay_pwd_edt_code, "x");
        activity.findViewById(R.id.pay_pwd_btn_commit).performClick();
        WalletTesting.awaitToast("验证码错误");
        WalletTesting.type(activity, R.id.pay_pwd_edt_code, server.store.codeOf("13800000002"));
        activity.findViewById(R.id.pay_pwd_btn_commit).performClick();
        WalletTesting.awaitToast("操作成功");
        assertEquals("654321", WalletTesting.wallet(server, "13800000002").getString("PayPwd"));

        // Opened with flag true, the title and the commit button switch to the change wording.
        activity = open(true);
        assertEquals("修改支付密码", ((TextView) activity.findViewById(R.id.title_bar_title)).getText().toString());
        assertEquals("立即修改", ((TextView) activity.findViewById(R.id.pay_pwd_btn_commit)).getText().toString());
    }
}
