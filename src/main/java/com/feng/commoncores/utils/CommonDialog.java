package com.feng.commoncores.utils;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import lib.core.common.listener.DialogViewCallback;

/**
 * A dialog whose content is a DialogViewCallback: it shows callback.getLayoutId(), hands the view
 * to bindView(), sits at getGravity() and tells dismiss() when it closes. cancelable: Back and a
 * touch outside close it.
 */
public class CommonDialog extends DialogFragment {

    private final DialogViewCallback callback;

    public CommonDialog(boolean cancelable, DialogViewCallback callback) {
        this.callback = callback;
        setCancelable(cancelable);
    }

    /** For the system, which restores a showing dialog after recreation: without its callback it closes. */
    public CommonDialog() {
        this(true, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (callback == null) {
            dismissAllowingStateLoss();
            return null;
        }
        return inflater.inflate(callback.getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callback.bindView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null || callback == null) return;
        int gravity = callback.getGravity();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A centred dialog keeps a margin on both sides; at the top or bottom it spans the width.
        if (gravity == Gravity.CENTER) width = getResources().getDisplayMetrics().widthPixels * 85 / 100;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) callback.dismiss();
    }
}
