package app.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import lib.core.common.util.AppConfig;

/**
 * The static block runs once, on first use of this class. Both methods log only when
 * AppConfig.debug is true.
 */
public class LogUtils {

    static {
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(false);
        builder.methodCount(0);
        builder.methodOffset(7);
        builder.tag("LogUtils");
        PrettyFormatStrategy config = builder.build();
        Logger.addLogAdapter(new AndroidLogAdapter(config));
    }

    public static void logObject(String logTag, Object obj) {
        if (AppConfig.debug) {
            Logger.t(logTag).d(obj);
        }
    }

    public static void logString(String logTag, String jsonStr) {
        if (AppConfig.debug) {
            Logger.t(logTag).json(jsonStr);
        }
    }
}
