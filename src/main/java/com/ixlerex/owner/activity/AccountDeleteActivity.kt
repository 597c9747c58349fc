/*
 * Supplies this app's values for the shared account-deletion start screen: the agreement page, the
 * app name, the masked phone and the button styling. It also names the confirm screen to open
 * next. Each override only returns a value or opens an activity, and the flow itself lives in
 * BaseAccountDeleteActivity.
 */
package com.ixlerex.owner.activity

import android.os.Bundle
import com.feng.commoncores.jnd.BaseAccountDeleteActivity
import com.ixlerex.owner.R
import core.common.base.utils.CommonUtils
import core.common.base.utils.VersionUtils
import app.data.storage.AccountStorage

class AccountDeleteActivity : BaseAccountDeleteActivity(){
    /**
     * 注销协议需要查看超链接
     */
    override fun openAgreement() {
        val bundle = Bundle()
        // The integer under "type" is the only extra sent, so WebViewActivity decides from it
        // alone which page to load.
        bundle.putInt("type",6)
        openActivityWithBundle(bundle, WebViewActivity::class.java, false)
    }

    override fun getAppName(): String {
        return VersionUtils.getAppName(this,"示例物流货主端")
    }

    override fun getProtectedPhone(): String {
        // Reads the stored login phone and passes it through CommonUtils.getProtectedMobile for
        // display.
        return CommonUtils.getProtectedMobile(AccountStorage.loadPhone())
    }

    override fun goToConfirm() {
        openActivity(AccountDeleteConfirmActivity::class.java)
    }

    override fun getButtonBackground(): Int {
        return R.drawable.common_status_bg_btn_owner
    }

    override fun getButtonColor(): Int {
        return R.color.common_owner_start
    }
}
