package app.util;

import lib.core.common.util.AppConfig;

/**
 * The static block runs once, on first use of this class. Both methods log only when
 * AppConfig.debug is true.
 */
public class LogUtils {

    static {
        com.orhanobut.logger.PrettyFormatStrategy.Builder builder = com.orhanobut.logger.PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(false);
        builder.methodCount(0);
        builder.methodOffset(7);
        builder.tag("LogUtils");
        com.orhanobut.logger.PrettyFormatStrategy config = builder.build();
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(config));
    }

    public static void logObject(String logTag, Object obj) {
        if (AppConfig.debug) {
            com.orhanobut.logger.Logger.t(logTag).d(obj);
        }
    }

    public static void logString(String logTag, String jsonStr) {
        if (AppConfig.debug) {
            com.orhanobut.logger.Logger.t(logTag).json(jsonStr);
        }
    }
}
