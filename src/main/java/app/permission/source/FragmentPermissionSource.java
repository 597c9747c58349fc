/*
 * Asks the fragment for its context on each call, so it is null while the fragment is not attached
 * to an activity.
 */
package app.permission.source;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class FragmentPermissionSource extends PermissionSource {

    private final Fragment fragment;

    public FragmentPermissionSource(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.getContext();
    }
}
