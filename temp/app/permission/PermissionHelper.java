package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import app.permission.runtime.PermissionAction;

/** Placeholder for issue 11's PermissionHelper: only the calls AddCompanyInfoActivity makes. */
public final class PermissionHelper {

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static PermissionHelper forContext(Context context) {
        return new PermissionHelper();
    }

    public PermissionHelper request() {
        return this;
    }

    public PermissionHelper permissions(String... permissions) {
        return this;
    }

    public PermissionHelper onGranted(PermissionAction<List<String>> action) {
        return this;
    }

    public PermissionHelper onDenied(PermissionAction<List<String>> action) {
        return this;
    }

    public void start() {
    }
}
