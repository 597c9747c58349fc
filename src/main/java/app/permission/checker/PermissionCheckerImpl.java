/*
 * Checks each permission with ContextCompat and stops at the first one not granted.
 */
package app.permission.checker;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Granted means every permission is granted; a null context holds none. */
public class PermissionCheckerImpl implements PermissionChecker2 {

    @Override
    public boolean hasPermissions(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        // An empty array, with a non-null context, returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
