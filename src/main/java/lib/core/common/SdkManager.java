package lib.core.common;

import android.app.Application;

import lib.core.common.util.AppConfig;

/**
 * Sets the SDKs up at start-up: a build that is not a release logs (AppConfig.debug); reset()
 * unbinds the account when the user logs out.
 */
public final class SdkManager {

    private SdkManager() {
    }

    public static void init(Application app, boolean isRelease, String appId) {
        AppConfig.debug = !isRelease;
    }

    public static void reset() {
        AccountStore.unbind();
    }
}
