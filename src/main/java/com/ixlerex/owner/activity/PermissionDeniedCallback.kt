/*
 * Shared denial handler for runtime permission requests; it shows the common permission-denied
 * toast whichever permissions were refused.
 */
package com.ixlerex.owner.activity

import app.permission.runtime.PermissionAction
import app.util.ToastHelper
import com.ixlerex.owner.R

object PermissionDeniedCallback : PermissionAction<MutableList<String>> {
    override fun onAction(permissions: MutableList<String>?) {
        ToastHelper.showResToast(R.string.common_permission_denied)
    }
}
