/*
 * Keeps at most one ProgressDialog and creates a new one whenever the calling context changes.
 */
package com.feng.commoncores.base;

import android.app.ProgressDialog;
import android.content.Context;

/** The one loading indicator of BaseActivity and BaseFragment: a progress dialog with a message. */
final class LoadingDialog {
    static final String DEFAULT_MESSAGE = "加载中...";

    private ProgressDialog dialog;

    void show(Context context, String message) {
        if (context == null) return;
        // Hides the old dialog first so it does not stay on its previous window.
        if (dialog == null || dialog.getContext() != context) {
            hide();
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(message == null ? DEFAULT_MESSAGE : message);
        // Repeated show calls only update the message of an already visible dialog.
        if (!dialog.isShowing()) dialog.show();
    }

    void hide() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
