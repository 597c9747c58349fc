package lib.core.common.setup;

import android.app.Application;

import com.hjq.toast.ToastUtils;

import app.util.SpUtils;

/**
 * Sets up the common helpers once, from Application.onCreate, before any screen uses them.
 */
public final class CommonSetup {

    private CommonSetup() {
    }

    public static void init(Application application) {
        SpUtils.init(application);
        ToastUtils.init(application);
    }
}
