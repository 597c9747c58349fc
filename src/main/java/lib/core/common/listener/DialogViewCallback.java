package lib.core.common.listener;

import android.view.View;

/** The content of a com.feng.commoncores.utils.CommonDialog. */
public interface DialogViewCallback {

    int getLayoutId();

    /** Where the dialog's window sits, a android.view.Gravity value. */
    int getGravity();

    /** Called with the inflated getLayoutId() view, to fill it and set its listeners. */
    void bindView(View view);

    /** Called when the dialog has been dismissed. */
    void dismiss();
}
