package lib.core.common.util;

/**
 * Build settings shared by the app's layers.
 */
public final class AppConfig {

    /** Debug logging (HTTP log interceptor, LogUtils); off in a release build. */
    public static boolean debug = false;

    private AppConfig() {
    }
}
