/*
 * Generic handler taking a context, permissions of type T and the action to run with them.
 */
package app.permission;

import android.content.Context;

public interface PermissionRequestHandler<T> {

    void handle(Context context, T permissions, PermissionAction action);
}
