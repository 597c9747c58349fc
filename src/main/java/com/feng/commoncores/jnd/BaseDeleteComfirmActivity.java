package com.feng.commoncores.jnd;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.feng.commoncores.base.BaseActivity;
import com.feng.commoncores.widgets.TitleBar;
import com.ixlerex.owner.R;

import app.util.ToastHelper;
import lib.core.common.listener.TitleBarActionListener;

/**
 * Last step of account deletion: an SMS code to the masked phone (tvCode asks for it through
 * onSendCodeClick) and the confirm button, which hands the typed code to logout.
 */
public abstract class BaseDeleteComfirmActivity extends BaseActivity {

    /** The "get code" button; the subclass runs its countdown on it. */
    public TextView tvCode;
    private EditText codeView;

    public abstract String getAppName();

    public abstract String getProtectedPhone();

    /** Deletes the account, proven by the SMS code sms. */
    public abstract void logout(String sms);

    public abstract void onSendCodeClick();

    /** Drawable resource of the confirm button. */
    public abstract int getButtonBackground();

    /** Colour resource of the "get code" text. */
    public abstract int getButtonColor();

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_account_delete_confirm;
    }

    @Override
    public void initView() {
        TitleBar titleBar = findViewById(R.id.account_delete_titleBar);
        titleBar.setTitle(R.string.common_account_delete);
        titleBar.setLeftAllVisibility(true);
        titleBar.setOnClickListener(new TitleBarActionListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }
        });
        TextView phone = findViewById(R.id.account_delete_phone);
        phone.setText(getString(R.string.common_account_delete_code_to, getAppName(), getProtectedPhone()));
        codeView = findViewById(R.id.account_delete_edt_code);
        tvCode = findViewById(R.id.account_delete_tv_code);
        tvCode.setTextColor(ContextCompat.getColor(this, getButtonColor()));
        tvCode.setOnClickListener(v -> onSendCodeClick());
        TextView confirm = findViewById(R.id.account_delete_confirm);
        confirm.setBackgroundResource(getButtonBackground());
        confirm.setOnClickListener(v -> {
            String code = codeView.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastHelper.showText("请输入验证码");
            } else {
                logout(code);
            }
        });
    }
}
