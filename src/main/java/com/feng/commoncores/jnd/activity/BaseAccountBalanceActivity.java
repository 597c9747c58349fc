package com.feng.commoncores.jnd.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.feng.commoncores.base.BaseActivity;
import com.ixlerex.owner.R;
import com.ixlerex.owner.pay.PayPwdSettingActivity;
import com.ixlerex.owner.pay.model.AccountMoney;

import app.owner.base.pay.callback.BalanceRequester;

/**
 * The wallet: the balance, and rows whose tag is their type, reported to onItemClick(type, title):
 * 1 top-up, 2 withdrawal, 3 withdrawal accounts, 4 withdrawal, 5 top-up and 6 payment records.
 * The pay-password row opens PayPwdSettingActivity, to change the password when one is set
 * ("flag" true) or to set it. Each time the screen shows, the balance and the password state are
 * loaded again.
 */
public abstract class BaseAccountBalanceActivity extends BaseActivity {

    private TextView balanceView;
    private View errorView;
    private boolean payPassword;
    private boolean payPasswordLoaded;

    /** What happens on a row of type type titled title. */
    public abstract void onItemClick(int type, String title);

    /** The background of the screen's head. */
    public abstract int getRootBgResId();

    /** The background of the balance card. */
    public abstract int getRadiusDrawable();

    /** Requests the balance, then calls showBalance or showErrorState(true). */
    public abstract void loadBalance();

    @Override
    public int getLayoutId() {
        return R.layout.jnd_activity_account_balance;
    }

    @Override
    public void initView() {
        findViewById(R.id.account_balance_head).setBackgroundResource(getRootBgResId());
        WalletScreens.titleBar(this, R.id.account_balance_title_bar, "我的钱包", getRootBgResId());
        findViewById(R.id.account_balance_card).setBackgroundResource(getRadiusDrawable());
        balanceView = findViewById(R.id.account_balance_money_value);
        errorView = findViewById(R.id.account_balance_error);
    }

    @Override
    public void initListener() {
        errorView.setOnClickListener(v -> {
            loadBalance();
            if (!payPasswordLoaded) {
                loadPayPassword();
            }
        });
        ViewGroup items = findViewById(R.id.account_balance_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = (TextView) items.getChildAt(i);
            item.setOnClickListener(v -> onItemClick(Integer.parseInt((String) item.getTag()), item.getText().toString()));
        }
        findViewById(R.id.account_balance_pay_pwd).setOnClickListener(v -> {
            if (payPasswordLoaded) {
                startActivity(new Intent(this, PayPwdSettingActivity.class).putExtra("flag", payPassword));
            } else {
                loadPayPassword();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBalance();
        loadPayPassword();
    }

    private void loadPayPassword() {
        payPasswordLoaded = false;
        new BalanceRequester().requestBalance(this, false, new BalanceRequester.BalanceCallback() {
            @Override
            public void onBalance(String balance, String response) {
                AccountMoney.MoneyData data = JSON.parseObject(response, AccountMoney.class).getData();
                payPassword = data.getIsUpdatePwd();
                payPasswordLoaded = true;
            }

            @Override
            public void onBalanceError(String error) {
                showErrorState(true);
            }
        });
    }

    public void showBalance(String balance) {
        balanceView.setText(balance);
    }

    /** error: the balance could not be loaded; a tap on the message tries again. */
    public void showErrorState(boolean error) {
        errorView.setVisibility(error ? View.VISIBLE : View.GONE);
    }

    /** Whether a pay password is set, as last loaded. */
    public boolean hasPayPassword() {
        return payPassword;
    }
}
