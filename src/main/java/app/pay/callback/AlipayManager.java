/*
 * Runs an Alipay payment on a background thread and reports the outcome on the main thread through
 * one static PayCallback. pay stores the callback, calls PayTask.payV2 off the UI thread and posts
 * the result map as message 100 to a main-looper PayResultHandler. The handler maps the parsed
 * status to onPaySuccess or a user message, then clears the callback. A second pay started before
 * the first reports replaces the callback both results would use.
 */
package app.pay.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.pay.parser.PayResultParser;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AlipayManager {

    /**
     * Shared by all instances; holds the latest pay call's callback until a result is handled.
     */
    public static PayCallback callback;

    public static PayCallback getCallback() {
        return callback;
    }

    public void pay(final String payInfo, AppCompatActivity activity, PayCallback payCallback) {
        callback = payCallback;
        Runnable payRunnable = () -> {
            PayTask payTask = new PayTask(activity);
            // payV2 blocks until the payment flow returns, which is why this runs on a new Thread
            // rather than the caller's.
            Map<String, String> result = payTask.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = 100;
            msg.obj = result;

            // The handler is bound to the main looper, so the callback runs on the UI thread. It
            // holds the activity only weakly, so a finished activity is not kept alive.
            new PayResultHandler(activity).sendMessage(msg);
        };

        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static class PayResultHandler extends Handler {

        public final WeakReference<AppCompatActivity> activityRef;

        public PayResultHandler(AppCompatActivity activity) {
            super(Looper.getMainLooper());
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // If the activity has been collected, the result is dropped and the callback released
            // without being notified.
            if (activityRef.get() == null) {
                callback = null;
                return;
            }
            if (getCallback() == null) {
                return;
            }
            if (msg.what == 100) {
                @SuppressWarnings("unchecked")
                PayResultParser payResult = new PayResultParser((Map<String, String>) msg.obj);
                // A null status triggers no callback, though the callback is still cleared below.
                // For example, 6001 shows the cancel message, while an unlisted code such as 7000
                // shows the generic retry message.
                String resultStatus = payResult.parse();
                if (resultStatus != null) {
                    switch (resultStatus) {
                        case "9000":
                            getCallback().onPaySuccess();
                            break;
                        case "8000":
                            getCallback().showMessage("正在处理中,请稍后查看");
                            break;
                        case "5000":
                            getCallback().showMessage("请不要重复提交");
                            break;
                        case "6001":
                            getCallback().showMessage("取消了支付");
                            break;
                        case "4000":
                            getCallback().showMessage("支付失败");
                            break;
                        case "6002":
                            getCallback().showMessage("网络故障");
                            break;
                        default:
                            getCallback().showMessage("支付失败，请稍后重试");
                            break;
                    }
                }
            } else {
                // Any message code other than 100 is reported as a network failure.
                getCallback().showMessage("网络故障");
            }
            // After clearing, a later message finds no callback and returns early.
            callback = null;
        }
    }
}
