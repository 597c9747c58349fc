/*
 * Holds a PermissionSource and creates PermissionRequest objects from it. runtime and request are
 * plain aliases of createRequest.
 */
package app.permission;

import android.os.Build;

import app.permission.request.PermissionRequest;
import app.permission.source.PermissionSource;

public class PermissionRequestBuilder {

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        int sdkIntAgain = Build.VERSION.SDK_INT;
    }

    /**
     * Public and mutable; each request is built from whatever source this field holds when it is
     * created.
     */
    public PermissionSource source;

    public PermissionRequestBuilder(PermissionSource source) {
        this.source = source;
    }

    public PermissionRequest createRequest() {
        // Each call returns a new request over the same source.
        return new PermissionRequest(source);
    }

    /** A new runtime permission request (as createRequest). */
    public PermissionRequest runtime() {
        return createRequest();
    }

    /** A new runtime permission request (as createRequest). */
    public PermissionRequest request() {
        return createRequest();
    }
}
