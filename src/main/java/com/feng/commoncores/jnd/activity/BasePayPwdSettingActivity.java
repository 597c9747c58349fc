/*
 * Validates a pay password typed twice plus an SMS code, then hands them to the subclass. The code
 * button is disabled while a request is in flight. The subclass must then call
 * onSendCodeSucceeded, which starts the countdown that re-enables it, or onSendCodeFailed, which
 * re-enables it at once. The timer field links the countdown to onDestroy, which stops it.
 */
package com.feng.commoncores.jnd.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.feng.commoncores.base.BaseActivity;
import com.ixlerex.owner.R;

import app.util.ToastHelper;
import core.common.base.listener.SmsTimerListener;
import core.common.base.utils.SmsCountDownTimer;

/**
 * Sets the 6-digit pay password, typed twice, with an SMS code: sendSmsCode asks for the code
 * (then onSendCodeSucceeded starts a 60 s wait or onSendCodeFailed), submitPayPassword sends it.
 * Title and button read getTitleText() and getConfirmButtonText() while the screen is built.
 */
public abstract class BasePayPwdSettingActivity extends BaseActivity {

    private TextView codeButton;
    /**
     * Kept so onDestroy can cancel a countdown still running.
     */
    private SmsCountDownTimer timer;

    public abstract int getStatusBarColor();

    /** The title bar's background. */
    public abstract int getStatusBarDrawable();

    public abstract String getConfirmButtonText();

    public abstract String getTitleText();

    public abstract void sendSmsCode();

    public abstract void submitPayPassword(String payPwd, String smsCode);

    @Override
    public int getLayoutId() {
        return R.layout.jnd_activity_pay_pwd;
    }

    @Override
    public void initView() {
        WalletScreens.statusBarColor(this, getStatusBarColor());
        WalletScreens.titleBar(this, R.id.pay_pwd_title_bar, getTitleText(), getStatusBarDrawable());
        codeButton = findViewById(R.id.pay_tv_code);
        ((TextView) findViewById(R.id.pay_pwd_btn_commit)).setText(getConfirmButtonText());
    }

    @Override
    public void initListener() {
        codeButton.setOnClickListener(v -> {
            // Disabled before the request so repeated taps cannot ask for several codes at once.
            codeButton.setEnabled(false);
            sendSmsCode();
        });
        findViewById(R.id.pay_pwd_btn_commit).setOnClickListener(v -> {
            String pwd = text(R.id.pay_pwd_edt_1);
            String code = text(R.id.pay_pwd_edt_code);
            // The checks run in order and only the first failure is shown; for example "12345"
            // fails here before the second field or the code is read.
            if (!pwd.matches("\\d{6}")) {
                ToastHelper.showText("请输入6位数字支付密码");
            } else if (!pwd.equals(text(R.id.pay_pwd_edt_2))) {
                ToastHelper.showText("两次输入的密码不一致");
            } else if (code.isEmpty()) {
                ToastHelper.showText("请输入验证码");
            } else {
                submitPayPassword(pwd, code);
            }
        });
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /** The code is on its way: the button waits 60 s before it can ask again. */
    public void onSendCodeSucceeded() {
        ToastHelper.showText("验证码已发送");
        // 60 000 ms in 1 000 ms steps, so the button counts its seconds down on each tick.
        timer = new SmsCountDownTimer(60_000, 1_000, new SmsTimerListener() {
            @Override
            public void onStart(long millisInFuture, long countDownInterval) {
            }

            @Override
            public void onTick(int secondsLeft) {
                codeButton.setText(secondsLeft + "s");
            }

            @Override
            public void onFinish() {
                // Restores the label and lets the user ask for a new code.
                codeButton.setText("获取验证码");
                codeButton.setEnabled(true);
            }
        });
        timer.start();
    }

    public void onSendCodeFailed() {
        // Re-enables the button at once, with no wait.
        codeButton.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Null if no code was ever sent successfully.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
