/*
 * Fetches the wallet data with HttpManager and turns the reply into exactly one callback call,
 * onBalance or onBalanceError, parsing the text with fastjson. A loading indicator is shown and
 * hidden around the request only when asked and the activity is a BaseActivity.
 */
package app.owner.base.pay.callback;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.feng.commoncores.base.BaseActivity;
import com.ixlerex.owner.pay.model.AccountMoney;

import lib.core.http.HttpCallback;
import lib.core.http.HttpManager;

/**
 * Loads the signed-in user's wallet (MemCapitalAccount/LoadAccountInfo, an AccountMoney): the
 * callback gets Data.AccountBalance and the whole response text, tagged by the activity.
 */
public class BalanceRequester {

    /**
     * Any other activity still gets the request and the callbacks, only without an indicator.
     */
    public void requestBalance(Activity activity, boolean showLoading, BalanceCallback callback) {
        HttpManager.getInstance().request("https://api.cargo.example/MemCapitalAccount/LoadAccountInfo", activity, null,
                new HttpCallback<String>() {
                    @Override
                    public void onStart() {
                        // Uses the same test as onFinish, so the indicator shown here is the one
                        // hidden there.
                        if (showLoading && activity instanceof BaseActivity) ((BaseActivity) activity).showLoading();
                    }

                    @Override
                    public void onFinish() {
                        if (showLoading && activity instanceof BaseActivity) ((BaseActivity) activity).hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        AccountMoney money = JSON.parseObject(response, AccountMoney.class);
                        // All three checks must pass: a parsed object, its success flag and a data
                        // part; any failure takes the error path.
                        if (money != null && money.isSuccess() && money.getData() != null) {
                            callback.onBalance(money.getData().getAccountBalance(), response);
                        } else {
                            // A reply that parses to null gives a null message, so the callback
                            // must accept null.
                            callback.onBalanceError(money == null ? null : money.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Transport errors reach the same method as server refusals, so the
                        // callback cannot tell them apart.
                        callback.onBalanceError(error);
                    }
                });
    }

    public interface BalanceCallback {

        void onBalance(String balance, String response);

        void onBalanceError(String error);
    }
}
