package app.util;

/** Switch for LogUtils' debug logging. */
public class AppConfig {

    public static boolean isDebug = false;
}
