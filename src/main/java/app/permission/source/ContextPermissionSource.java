/*
 * Holds a fixed Context; getContext returns it unchanged on each call.
 */
package app.permission.source;

import android.content.Context;

public class ContextPermissionSource extends PermissionSource {

    private final Context context;

    public ContextPermissionSource(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
