package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

/** Placeholder for issue 11's PermissionHelper: only the calls AddCompanyInfoActivity makes. */
public final class PermissionHelper {

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static PermissionRequestBuilder forContext(Context context) {
        return new PermissionRequestBuilder();
    }
}
