// Stand-in for the toast library's com.hjq.toast.ToastUtils, over android.widget.Toast: init once
// with the Application, then show from any thread (shown on the main thread).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (application == null) throw new IllegalStateException("ToastUtils has not been initialized");
        Runnable show = () -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    public static void show(int id) {
        if (application == null) throw new IllegalStateException("ToastUtils has not been initialized");
        show(application.getText(id));
    }
}
