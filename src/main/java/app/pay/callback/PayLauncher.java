/*
 * Posts a JSON body selecting recordType 0 to the top-up record list and receives the reply
 * already typed as ChargeModel. The first record's status text and order number go to
 * onOrderReady; anything else goes to onFailed. The loading indicator follows the same
 * BaseActivity rule as the balance request.
 */
package app.pay.callback;

import android.app.Activity;

import com.feng.commoncores.base.BaseActivity;
import com.feng.commoncores.jnd.recordbean.ChargeModel;

import lib.core.http.HttpCallback;
import lib.core.http.HttpManager;

/**
 * After a top-up was paid: fetches the newest top-up record from the server, the order the
 * payment was for, and hands its status and order number to the callback.
 */
public class PayLauncher {

    public void launch(Activity activity, boolean showLoading, Callback callback) {
        HttpManager.getInstance().postJson("https://api.cargo.example/MemCapitalAccount/GetRechargeInfosList", activity, null,
                "{\"recordType\":0}", new HttpCallback<ChargeModel>() {
                    @Override
                    public void onStart() {
                        // Shown only when asked and the activity is a BaseActivity; onFinish uses
                        // the same test to hide it.
                        if (showLoading && activity instanceof BaseActivity) ((BaseActivity) activity).showLoading();
                    }

                    @Override
                    public void onFinish() {
                        if (showLoading && activity instanceof BaseActivity) ((BaseActivity) activity).hideLoading();
                    }

                    @Override
                    public void onSuccess(ChargeModel model) {
                        // An empty record list counts as a failure just like a refused request, so
                        // onOrderReady always gets a record.
                        if (model != null && model.isSuccess() && model.getData() != null && !model.getData().isEmpty()) {
                            // Only the first element is read; it is the record treated as the
                            // newest.
                            ChargeModel.DataBean order = model.getData().get(0);
                            callback.onOrderReady(order.Status_str, order.OrderNo);
                        } else {
                            // A null model gives a null message to onFailed.
                            callback.onFailed(model == null ? null : model.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Network errors go to the same onFailed as server refusals.
                        callback.onFailed(error);
                    }
                });
    }

    public interface Callback {

        void onOrderReady(String orderInfo, String orderNo);

        void onFailed(String message);
    }
}
