package core.common.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    /** The versionName of the app's manifest, or "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app's label, or defaultName when it has none. */
    public static String getAppName(Context context, String defaultName) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null || label.length() == 0 ? defaultName : label.toString();
    }
}
