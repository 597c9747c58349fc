package app.permission.runtime;

/** Placeholder for issue 11's runtime permission callback. */
public interface PermissionAction<T> {
    void onAction(T data);
}
