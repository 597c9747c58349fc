/*
 * Shows toasts through the platform Toast with the application context, skipping a null context or
 * empty text, or through ToastUtils for the methods that take no context. Resource ids are passed
 * on unchecked.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;

public class ToastHelper {

    public static void showShortResToast(Context context, int resId) {
        if (context == null) return;
       Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongText(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showShortText(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }


    public static void showText(String text) {
        // Passes text straight to ToastUtils without the empty-text check used above.
        ToastUtils.show(text);
    }

    public static void showResToast(int res) {
        ToastUtils.show(res);
    }
}
