/*
 * Stores strings and booleans in one private SharedPreferences file named by spFileName. init must
 * run before any other method, because preferences stays null until then. Writes use apply(),
 * which updates memory at once and saves to disk asynchronously.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 缓存
 */
public class SpUtils {

    public static String spFileName = "sp_utils";
    public static SharedPreferences preferences;


    public static void init(Context context) {
        preferences = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
    }

    /**
     * 写入缓存
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * 取出缓存 默认为空字符串
     */
    public static String getString(String key) {
        // A missing key returns the empty string rather than null.
        return preferences.getString(key, "");
    }

    public static boolean getBoolean(String key, boolean defValue) {
        boolean b = preferences.getBoolean(key, defValue);
        return b;
    }

    public static void putBoolean(String key, boolean defValue) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, defValue);
        edit.apply();
    }


}
