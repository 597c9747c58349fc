/*
 * Builds a request fluently, then start() either answers at once from the permissions already held
 * or hands itself to PermissionBridgeActivity through a static field. Both paths end in onResult,
 * which splits the asked permissions into granted and refused and runs exactly one of the two
 * actions, if set.
 */
package app.permission.request;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.permission.PermissionHelper;
import app.permission.runtime.PermissionAction;
import app.permission.source.PermissionSource;

/**
 * One runtime permission request: permissions already held go straight to onGranted; otherwise
 * PermissionBridgeActivity asks the user, and onGranted (all granted) or onDenied (with the
 * denied ones) follows.
 */
public class PermissionRequest {

    private final PermissionSource source;
    /**
     * Without a permission() call the array is empty, and onResult then reports an empty grant.
     */
    private String[] permissions = new String[0];
    private PermissionAction<List<String>> granted;
    private PermissionAction<List<String>> denied;

    public PermissionRequest(PermissionSource source) {
        this.source = source;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest onGranted(PermissionAction<List<String>> action) {
        granted = action;
        return this;
    }

    public PermissionRequest onDenied(PermissionAction<List<String>> action) {
        denied = action;
        return this;
    }

    public void start() {
        Context context = source.getContext();
        if (PermissionHelper.hasPermissions(context, permissions)) {
            // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every asked permission
            // counts as granted.
            onResult(permissions, new int[permissions.length]);
            return;
        }
        // A single static slot: a second start() before the answer replaces this request, whose
        // actions then never run.
        PermissionBridgeActivity.pending = this;
        context.startActivity(new Intent(context, PermissionBridgeActivity.class)
                .putExtra(PermissionBridgeActivity.EXTRA_PERMISSIONS, permissions));
    }

    /**
     * Package-private so the bridge activity can deliver the user's answer here.
     */
    void onResult(String[] asked, int[] results) {
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            // Results shorter than the asked list count the missing entries as refused.
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(asked[i]);
            }
        }
        if (refused.isEmpty()) {
            // The granted action gets every asked permission; the denied action gets only the
            // refused ones.
            if (granted != null) granted.onAction(Arrays.asList(asked));
        } else if (denied != null) {
            denied.onAction(refused);
        }
    }
}
