package app.permission.request;

import java.util.List;

import app.permission.runtime.PermissionAction;

/** Placeholder for issue 11's PermissionRequest (asks nothing). */
public final class PermissionRequest {

    public PermissionRequest permission(String... permissions) {
        return this;
    }

    public PermissionRequest onGranted(PermissionAction<List<String>> action) {
        return this;
    }

    public PermissionRequest onDenied(PermissionAction<List<String>> action) {
        return this;
    }

    public void start() {
    }
}
