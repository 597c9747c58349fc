/*
 * Checks on Robolectric that AlipayManager.pay, given an order string and a real PayActivity,
 * reports a not-paid outcome through showMessage on the main thread and never through
 * onPaySuccess.
 */
package app.pay.callback;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import com.ixlerex.owner.pay.PayActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlipayManagerTest {

    /** The screen's callback runs on the main thread, and a not-paid answer never counts as paid. */
    @Test
    public void notPaidReachesTheCallbackOnTheMainThread() {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        List<String> got = new ArrayList<>();
        new AlipayManager().pay("out_trade_no=R1", activity, new PayCallback() {
            @Override
            public void showMessage(String message) {
                // Each message is recorded together with whether it arrived on the main looper.
                got.add(message + " " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onPaySuccess() {
                got.add("paid");
            }
        });
        // The main looper is run until a callback has recorded something.
        MainLooper.idleUntil(() -> !got.isEmpty());
        // There must be exactly one entry: the message marked true, and no paid.
        assertEquals("[取消了支付 true]", got.toString());
    }
}
