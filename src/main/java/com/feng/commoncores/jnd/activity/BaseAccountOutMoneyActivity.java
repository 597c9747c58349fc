package com.feng.commoncores.jnd.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.feng.commoncores.base.BaseActivity;
import com.feng.commoncores.jnd.adapter.AccountListAdapter;
import com.feng.commoncores.jnd.recordbean.AccountTypeModel;
import com.ixlerex.owner.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import app.util.NetworkUtils;
import app.util.ToastHelper;

/**
 * Withdrawal of the balance in the "money" extra to one of the accounts loadAccounts shows: the
 * amount, the account and the pay password go to confirmWithdraw({AccountType, BankInfoId,
 * AmountMoney, PaymentPassword}). A placeholder account (no Id) opens the add form of
 * createSettingActivity()'s screen. The accounts load again each time the screen shows.
 */
public abstract class BaseAccountOutMoneyActivity extends BaseActivity {

    private AccountListAdapter adapter;
    private String money;

    public abstract void confirmWithdraw(HashMap<String, Object> map);

    /** Requests the accounts, then calls showAccounts. */
    public abstract void loadAccounts();

    /** An instance of the account screen; only its class is used, to open it. */
    public abstract BaseAccountSettingActivity createSettingActivity();

    /** The colour resource marking the chosen account. */
    public abstract int getThemeColor();

    public abstract int getAccountType();

    /** The title bar's background. */
    public abstract int getStatusBackground();

    @Override
    public int getLayoutId() {
        return R.layout.jnd_activity_out_money;
    }

    @Override
    public void initView() {
        WalletScreens.titleBar(this, R.id.out_money_title_bar, "提现", getStatusBackground());
        money = getIntent().getStringExtra("money");
        ((TextView) findViewById(R.id.account_money_available)).setText("可提现金额：" + money + " 元");
        adapter = new AccountListAdapter(false, ContextCompat.getColor(this, getThemeColor()));
        RecyclerView list = findViewById(R.id.out_money_recycle);
        list.setLayoutManager(getLinearLayoutManager());
        list.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            if (adapter.getData().get(position).getId() != null) {
                adapter.select(position);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", "添加账户");
            bundle.putInt("type", 3);
            bundle.putBoolean("isAdd", true);
            openActivity(bundle, createSettingActivity().getClass());
        });
        findViewById(R.id.out_money_tv_all).setOnClickListener(v -> ((EditText) findViewById(R.id.out_edt_money)).setText(money));
        findViewById(R.id.out_money_btn).setOnClickListener(v -> {
            String amount = ((EditText) findViewById(R.id.out_edt_money)).getText().toString().trim();
            String pwd = ((EditText) findViewById(R.id.out_money_pwd_edt)).getText().toString().trim();
            AccountTypeModel.DataBean account = adapter.getSelected();
            if (account == null) {
                ToastHelper.showText("请选择提现账户");
            } else if (!amount.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(amount).signum() <= 0) {
                ToastHelper.showText("请输入正确的提现金额");
            } else if (new BigDecimal(amount).compareTo(new BigDecimal(money)) > 0) {
                ToastHelper.showText("余额不足");
            } else if (pwd.length() != 6) {
                ToastHelper.showText("请输入6位支付密码");
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("AccountType", getAccountType());
                map.put("BankInfoId", account.getId());
                map.put("AmountMoney", amount);
                map.put("PaymentPassword", pwd);
                confirmWithdraw(map);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAccounts();
    }

    /** Shows the accounts, the first saved one chosen. */
    public void showAccounts(ArrayList<AccountTypeModel.DataBean> accounts) {
        adapter.setNewData(accounts);
        adapter.select(accounts.isEmpty() || accounts.get(0).getId() == null ? -1 : 0);
    }

    /** False, with the network-error toast, when offline. */
    public boolean checkNetwork() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            return true;
        }
        ToastHelper.showResToast(R.string.common_network_error);
        return false;
    }

    public void showProgressDialog(String message) {
        showLoading(message);
    }

    public void dismissProgressDialog() {
        hideLoading();
    }
}
