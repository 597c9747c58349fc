package com.feng.commoncores.jnd.activity;

import android.widget.EditText;
import android.widget.RadioButton;

import com.feng.commoncores.base.BaseActivity;
import com.ixlerex.owner.R;

import java.math.BigDecimal;

import app.util.ToastHelper;

/**
 * Top-up: an amount and a way to pay, PayType "1" Alipay or "2" WeChat, handed to
 * confirmRecharge. After a paid top-up the subclass runs startPaymentFlow, whose result reaches
 * handleOrderInfo.
 */
public abstract class BasePayActivity extends BaseActivity {

    private EditText amountEdit;
    private RadioButton alipay;

    /** The status bar's colour resource. */
    public abstract int getStatusBarColor();

    /** The confirm button's background. */
    public abstract int getStatusBarDrawable();

    public abstract int getTitleBarDrawable();

    /** Starts the top-up of amountMoney (yuan, as typed) by payType. */
    public abstract void confirmRecharge(String payType, String amountMoney);

    /** Follows up a paid top-up; calls handleOrderInfo with the order's outcome. */
    public abstract void startPaymentFlow();

    @Override
    public int getLayoutId() {
        return R.layout.jnd_activity_pay;
    }

    @Override
    public void initView() {
        WalletScreens.statusBarColor(this, getStatusBarColor());
        WalletScreens.titleBar(this, R.id.pay_title_bar, "充值", getTitleBarDrawable());
        amountEdit = findViewById(R.id.pay_edt_input);
        alipay = findViewById(R.id.pay_cb_alipay);
        findViewById(R.id.pay_btn_go).setBackgroundResource(getStatusBarDrawable());
    }

    @Override
    public void initListener() {
        findViewById(R.id.pay_btn_go).setOnClickListener(v -> {
            String amount = amountEdit.getText().toString().trim();
            if (!amount.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(amount).signum() <= 0) {
                ToastHelper.showText("请输入正确的充值金额");
                return;
            }
            confirmRecharge(alipay.isChecked() ? "1" : "2", amount);
        });
    }

    /** Shows the outcome of the paid order and closes the screen. */
    public void handleOrderInfo(String orderInfo) {
        if (orderInfo != null) {
            ToastHelper.showText("充值订单：" + orderInfo);
        }
        finish();
    }
}
