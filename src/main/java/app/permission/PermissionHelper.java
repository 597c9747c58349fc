/*
 * Static entry point for permissions. Checks go to one shared PermissionCheckerImpl created when
 * the class loads. Requests start from a PermissionRequestBuilder that wraps either a Context or a
 * Fragment as the permission source.
 */
package app.permission;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.permission.checker.PermissionChecker2;
import app.permission.checker.PermissionCheckerImpl;
import app.permission.source.ContextPermissionSource;
import app.permission.source.FragmentPermissionSource;

public class PermissionHelper {

    public final static PermissionChecker2 checker;

    static {
        checker = new PermissionCheckerImpl();
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return checker.hasPermissions(context, permissions);
    }

    public static boolean hasFragmentPermissions(Fragment fragment, String... permissions) {
        // getContext is null while the fragment is detached, and that null is passed on to the
        // checker unchanged.
        return hasPermissions(fragment.getContext(), permissions);
    }

    public static PermissionRequestBuilder forContext(Context context) {
        return new PermissionRequestBuilder(new ContextPermissionSource(context));
    }

    public static PermissionRequestBuilder forFragment(Fragment fragment) {
        return new PermissionRequestBuilder(new FragmentPermissionSource(fragment));
    }
}
