package com.feng.commoncores.jnd;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.feng.commoncores.base.BaseActivity;
import com.feng.commoncores.widgets.TitleBar;
import com.ixlerex.owner.R;

import lib.core.common.listener.TitleBarActionListener;

/**
 * First step of account deletion: what is deleted (the app's account of the masked phone), the
 * deletion agreement (openAgreement) and the button to the confirm step (goToConfirm).
 */
public abstract class BaseAccountDeleteActivity extends BaseActivity {

    public abstract void openAgreement();

    public abstract String getAppName();

    public abstract String getProtectedPhone();

    public abstract void goToConfirm();

    /** Drawable resource of the button. */
    public abstract int getButtonBackground();

    /** Colour resource of the agreement link. */
    public abstract int getButtonColor();

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_account_delete;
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
        phone.setText(getString(R.string.common_account_delete_phone, getAppName(), getProtectedPhone()));
        TextView protocol = findViewById(R.id.account_delete_protocol);
        protocol.setTextColor(ContextCompat.getColor(this, getButtonColor()));
        protocol.setOnClickListener(v -> openAgreement());
        TextView next = findViewById(R.id.account_delete_next);
        next.setBackgroundResource(getButtonBackground());
        next.setOnClickListener(v -> goToConfirm());
    }

    /** Opens target with the bundle; finishSelf also closes this screen. */
    public void openActivityWithBundle(Bundle bundle, Class<?> target, boolean finishSelf) {
        openActivity(bundle, target);
        if (finishSelf) {
            finish();
        }
    }
}
