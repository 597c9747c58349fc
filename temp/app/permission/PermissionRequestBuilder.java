package app.permission;

import app.permission.request.PermissionRequest;

/** Placeholder for issue 11's PermissionRequestBuilder. */
public final class PermissionRequestBuilder {

    public PermissionRequest request() {
        return new PermissionRequest();
    }
}
