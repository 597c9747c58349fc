package app.permission.source;

import android.content.Context;

/** Where a permission request comes from: the context that asks. */
public abstract class PermissionSource {

    public abstract Context getContext();
}
