package com.ixlerex.owner.activity

import app.permission.a_2
import app.util.ToastHelper
import com.ixlerex.owner.R

object PermissionDeniedCallback : a_2<MutableList<String>> {
    override fun a(permissions: MutableList<String>?) {
        ToastHelper.showResToast(R.string.common_permission_denied)
    }
}
