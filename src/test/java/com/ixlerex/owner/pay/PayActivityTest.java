/*
 * Tests top-ups in PayActivity. The default option, with 100 typed, ends in the cancelled-payment
 * toast. It leaves a walletRecharges row and does not change the 5000.00 balance. Checking
 * pay_cb_wechat and pressing go again gives the not-supported toast instead.
 */
package com.ixlerex.owner.pay;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayActivityTest {

    /** Alipay's stand-in answers not paid: the user is told, the top-up stays unpaid, the balance does not move. */
    @Test
    public void alipayTopUpIsNotPaidAndWeChatIsNotSupported() {
        Server server = WalletTesting.signIn("13800000001");
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        WalletTesting.type(activity, R.id.pay_edt_input, "100");
        activity.findViewById(R.id.pay_btn_go).performClick();
        WalletTesting.awaitToast("取消了支付");
        JSONObject recharge = server.store.table("walletRecharges").getJSONObject(0);
        // AmountMoney and Status are joined into one string, so one assert checks both 100.00 and
        // status 0.
        assertEquals("100.00 0", recharge.getString("AmountMoney") + " " + recharge.get("Status"));
        assertEquals("5000.00", WalletTesting.wallet(server, "13800000001").getBigDecimal("Balance").toPlainString());

        activity.findViewById(R.id.pay_cb_wechat).performClick();
        activity.findViewById(R.id.pay_btn_go).performClick();
        WalletTesting.awaitToast("暂不支持微信支付");
    }
}
