package lib.core.common.util;

public final class AppConfig { public static boolean debug = false; }
