/*
 * Runs the wallet's checks before money moves, each ending in a listener call. checkAccounts asks
 * HttpManager for the account list, tagged with this DialogManager so that
 * HttpManager.cancel(this) stops it, and tells the listener whether any accounts exist.
 * showSetPayPasswordDialog shows a CommonDialog that opens PayPwdSettingActivity. requestBalance
 * turns BalanceRequester's result into a plain amount and a formatted amount.
 */
package lib.wallet.common.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.feng.commoncores.jnd.recordbean.AccountTypeModel;
import com.feng.commoncores.utils.CommonDialog;
import com.ixlerex.owner.R;
import com.ixlerex.owner.pay.PayPwdSettingActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.owner.base.pay.callback.BalanceRequester;
import app.util.ToastHelper;
import lib.core.common.listener.DialogViewCallback;
import lib.core.http.HttpCallback;
import lib.core.http.HttpManager;

/** The wallet's checks and prompts before money moves. */
public class DialogManager {

    /**
     * Loads the withdrawal accounts: onHasAccount(accounts), or, with none, onNoAccount (after
     * hint as a toast when showHint).
     */
    public void checkAccounts(String hint, boolean showHint, OnAccountCheckListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The account type goes out as a query parameter with the GET.
        params.put("accountType", 16);
        HttpManager.getInstance().request("https://api.cargo.example/MemCapitalAccount/LoadBankInfoList", this, params,
                new HttpCallback<AccountTypeModel>() {
                    @Override
                    public void onSuccess(AccountTypeModel model) {
                        // An unreadable or unsuccessful answer shows a toast and leaves the
                        // listener uncalled.
                        if (model == null || !model.isSuccess()) {
                            ToastHelper.showText(model == null ? "加载账户失败" : model.Message);
                        } else if (model.getData() != null && !model.getData().isEmpty()) {
                            // Copied into an ArrayList because the listener takes that type.
                            listener.onHasAccount(new ArrayList<>(model.getData()));
                        } else {
                            // Only the empty-list case reaches onNoAccount.
                            if (showHint) ToastHelper.showText(hint);
                            listener.onNoAccount();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A network failure only shows the resource string; the listener hears
                        // nothing.
                        ToastHelper.showResToast(R.string.common_network_error);
                    }
                });
    }

    /** A prompt with hint that leads to PayPwdSettingActivity, to change (modify) or set the password. */
    public void showSetPayPasswordDialog(Activity activity, boolean modify, String hint) {
        // A one-element array lets the click lambdas reach a dialog that is created in the same
        // statement that defines them.
        CommonDialog[] dialog = new CommonDialog[1];
        dialog[0] = new CommonDialog(true, new DialogViewCallback() {
            @Override
            public int getLayoutId() {
                return R.layout.common_layout_dialog;
            }

            @Override
            public int getGravity() {
                return Gravity.CENTER;
            }

            @Override
            public void bindView(View view) {
                ((TextView) view.findViewById(R.id.account_hint_title)).setText("提示");
                ((TextView) view.findViewById(R.id.account_hint_content)).setText(hint);
                TextView cancel = view.findViewById(R.id.account_hint_left);
                TextView go = view.findViewById(R.id.account_hint_right);
                cancel.setText("取消");
                go.setText("去设置");
                // Both buttons dismiss the dialog first; the right one then opens the password
                // screen with modify as the flag extra.
                cancel.setOnClickListener(v -> dialog[0].dismiss());
                go.setOnClickListener(v -> {
                    dialog[0].dismiss();
                    activity.startActivity(new Intent(activity, PayPwdSettingActivity.class).putExtra("flag", modify));
                });
            }

            @Override
            public void dismiss() {
            }
        });
        // The activity must be a FragmentActivity, because the cast needs its fragment manager;
        // payPassword is the fragment tag.
        dialog[0].show(((FragmentActivity) activity).getSupportFragmentManager(), "payPassword");
    }

    /**
     * Loads the balance: onConfirm(amount, shown), amount as a plain number ("5000.00") and shown
     * as displayed, with thousands separators ("5,000.00"); onCancel(message) when it fails.
     */
    public void requestBalance(Activity activity, boolean showLoading, OnPasswordListener listener) {
        new BalanceRequester().requestBalance(activity, showLoading, new BalanceRequester.BalanceCallback() {
            @Override
            public void onBalance(String balance, String response) {
                // balance must be a decimal string for BigDecimal; the pattern groups thousands
                // and keeps two places, so 1234.5 shows as 1,234.50.
                listener.onConfirm(balance, new DecimalFormat("#,##0.00").format(new BigDecimal(balance)));
            }

            @Override
            public void onBalanceError(String error) {
                // A null error reaches onCancel as an empty string.
                listener.onCancel(error == null ? "" : error);
            }
        });
    }

    /**
     * The outcome of checkAccounts when the list loads successfully.
     */
    public interface OnAccountCheckListener {

        void onHasAccount(ArrayList<AccountTypeModel.DataBean> accounts);

        void onNoAccount();
    }

    /**
     * The outcome of requestBalance.
     */
    public interface OnPasswordListener {

        void onConfirm(String amount, String shown);

        void onCancel(String message);
    }
}
