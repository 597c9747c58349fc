package lib.core.common;

import android.app.Application;

/**
 * Holds the app's SDK settings from start-up (application, release flag, app id) and the account
 * bound to them; reset() unbinds the account when the user logs out.
 */
public final class SdkManager {

    private static Application application;
    private static boolean release;
    private static String appId;

    private SdkManager() {
    }

    public static void init(Application app, boolean isRelease, String id) {
        application = app;
        release = isRelease;
        appId = id;
    }

    public static void reset() {
        AccountStore.unbind();
    }
}
