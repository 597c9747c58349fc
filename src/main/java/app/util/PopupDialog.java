/*
 * Wraps one PopupWindow, reused across shows, with a lazily inflated content view and optional
 * dimming of the activity behind it. The dismiss listener set in the constructor undoes the
 * dimming and reports onDismiss however the window closes. Setters only store values or pass them
 * to the window, so they should be called before show().
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window over an activity: the content is setLayoutRes(), inflated once on the first
 * show() and handed to Callback.onBind(); show() places it at the bottom of the anchor's window,
 * show(true) drops it down from the anchor.
 */
public class PopupDialog {

    public interface Callback {
        void onBind(View view);

        void onShow();

        void onDismiss();
    }

    private final Activity activity;
    /**
     * Created once with the dialog, so show() and dismiss() always act on the same window.
     */
    private final PopupWindow window = new PopupWindow();
    private int layoutRes;
    private View anchor;
    private boolean dimEnabled;
    private Callback callback;

    public PopupDialog(Activity activity) {
        this.activity = activity;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches close the window without calling dismiss(), so the dimming is
        // undone here, where every close passes.
        window.setOnDismissListener(() -> {
            if (dimEnabled) setBackgroundAlpha(1f);
            if (callback != null) callback.onDismiss();
        });
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    /** Back and a touch outside close it. */
    public void setCancelable(boolean cancelable) {
        // Focus is what lets the window receive the back key; outside touch adds closing on a tap
        // outside.
        window.setFocusable(cancelable);
        window.setOutsideTouchable(cancelable);
    }

    public void setFocusable(boolean focusable) {
        window.setFocusable(focusable);
    }

    public void setOutsideTouchable(boolean touchable) {
        window.setOutsideTouchable(touchable);
    }

    public void setTouchable(boolean touchable) {
        window.setTouchable(touchable);
    }

    public void setClippingEnabled(boolean enabled) {
        window.setClippingEnabled(enabled);
    }

    /** Dims the activity behind while it shows. */
    public void setDimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
    }

    /** The activity window's alpha, 1 for none. */
    public void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not of the popup.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void show() {
        show(false);
    }

    public void show(boolean dropDown) {
        // The content is inflated only on the first show, so onBind runs once and setLayoutRes
        // after that has no effect.
        if (window.getContentView() == null) {
            // Inflated with a null parent, so the layout's root size is ignored; the window's
            // width and height below decide it.
            View content = activity.getLayoutInflater().inflate(layoutRes, null);
            window.setContentView(content);
            if (callback != null) callback.onBind(content);
        }
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (dropDown) {
            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Drops below the anchor, sized to the content.
            window.showAsDropDown(anchor);
        } else {
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Full width at the bottom of the anchor's window; the anchor is used only to find
            // that window.
            window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
        // Dims after the window is shown; the dismiss listener sets alpha back to 1.
        if (dimEnabled) setBackgroundAlpha(0.5f);
        if (callback != null) callback.onShow();
    }

    public void dismiss() {
        window.dismiss();
    }
}
