/*
 * A parameterless action handed to PermissionRequestHandler.handle together with the context and
 * permissions.
 */
package app.permission;

public interface PermissionAction {

    void execute();
}
