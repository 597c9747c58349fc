package app.permission.checker;

import android.content.Context;

/** Tells whether a context holds permissions. */
public interface PermissionChecker2 {

    boolean hasPermissions(Context context, String[] permissions);
}
