package com.feng.commoncores.jnd.activity;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.feng.commoncores.base.BaseActivity;
import com.feng.commoncores.widgets.TitleBar;

import lib.core.common.listener.TitleBarActionListener;

/** What the wallet screens share: a title bar with back, over the screen's own background. */
final class WalletScreens {

    private WalletScreens() {
    }

    /** Sets up the title bar titleBarId: title (the "title" extra when given), back, background. */
    static TitleBar titleBar(BaseActivity activity, int titleBarId, String title, int backgroundRes) {
        String extra = activity.getIntent().getStringExtra("title");
        TitleBar titleBar = activity.findViewById(titleBarId);
        titleBar.setTitle(TextUtils.isEmpty(extra) ? title : extra);
        titleBar.setLeftAllVisibility(true);
        titleBar.setBackgroundResource(backgroundRes);
        titleBar.setOnClickListener(new TitleBarActionListener() {
            @Override
            public void onLeftClick() {
                activity.finishPage();
            }
        });
        return titleBar;
    }

    static void statusBarColor(BaseActivity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
