/*
 * Wires the settings screen: the back area of the title bar, the version name, and three rows that
 * open WebViewActivity with a type number. It also wires account deletion and logout. Each handler
 * here only starts another screen or clears login data, and none of them makes a request.
 */
package com.ixlerex.owner.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.application.CarApplication
import core.common.base.utils.VersionUtils
import lib.core.common.listener.TitleBarActionListener

/**
 * 设置: the agreements (WebViewActivity by type), the version, account deletion and logout.
 */
class SettingsActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_settings

    override fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.setting_title_bar)
        titleBar.setTitle(R.string.common_setting)
        titleBar.setLeftAllVisibility(true)
        titleBar.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        // The version text is filled once, when the view is built.
        findViewById<TextView>(R.id.setting_tv_version_code).text = VersionUtils.getVersionName(this)
    }

    override fun initListener() {
        // Each row passes its own type: the register row 1, privacy 5 and legal 3.
        findViewById<View>(R.id.setting_ll_register).setOnClickListener { openPage(1) }
        findViewById<View>(R.id.setting_ll_privacy).setOnClickListener { openPage(5) }
        findViewById<View>(R.id.setting_ll_legal).setOnClickListener { openPage(3) }
        findViewById<View>(R.id.account_delete).setOnClickListener {
            openActivity(AccountDeleteActivity::class.java)
        }
        // Logout keeps the account: the login data is cleared and the task restarts at Login.
        findViewById<View>(R.id.setting_btn_login_out).setOnClickListener {
            CarApplication.clearLoginData()
            val intent = Intent(this, LoginActivity::class.java)
            // Clearing the task removes every screen below this one, so Back from the login screen
            // cannot return to the signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * Puts the type under the key "type" and hands the bundle to openActivity for WebViewActivity.
     */
    private fun openPage(type: Int) {
        val bundle = Bundle()
        bundle.putInt("type", type)
        openActivity(bundle, WebViewActivity::class.java)
    }
}
