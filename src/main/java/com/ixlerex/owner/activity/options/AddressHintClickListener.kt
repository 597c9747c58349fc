/*
 * Click listener that only shows a toast asking for a complete address.
 */
package com.ixlerex.owner.activity.options

import android.view.View
import app.util.ToastHelper

object AddressHintClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastHelper.showText("请选择完整的地址")
    }
}
