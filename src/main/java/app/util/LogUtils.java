package app.util;

/**
 * The static block runs once, on first use of this class. Both methods log only when
 * AppConfig.isDebug is true.
 */
public class LogUtils {

    static {
        b.i.a.h.b_2 builder = b.i.a.h.k();
        builder.d(false);
        builder.b(0);
        builder.c(7);
        builder.e("LogUtils");
        b.i.a.h config = builder.a();
        b.i.a.f.a(new b.i.a.a_2(config));
    }

    public static void logObject(String logTag, Object obj) {
        if (AppConfig.isDebug) {
            b.i.a.f.b(logTag).d(obj);
        }
    }

    public static void logString(String logTag, String jsonStr) {
        if (AppConfig.isDebug) {
            b.i.a.f.b(logTag).a(jsonStr);
        }
    }
}
