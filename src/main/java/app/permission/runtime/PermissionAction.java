package app.permission.runtime;

/** What runs when permissions are granted or denied; data: the permissions concerned. */
public interface PermissionAction<T> {

    void onAction(T data);
}
