/*
 * Shows an About screen with the app name and version label, a title bar whose left action goes
 * back, and two rows that each dial a support number taken from string resources. Setup is split
 * across the base class's layout, view, listener and data hooks, and the data hook is left empty.
 */
package com.ixlerex.owner.activity

import android.view.View
import com.feng.commoncores.base.BaseActivity
import com.ixlerex.owner.R
import lib.core.common.listener.TitleBarActionListener
import app.util.CallUtils
import core.common.base.utils.VersionUtils
import kotlinx.android.synthetic.main.activity_about_us.*

class AboutUsActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {
        super.initView()

        val versionName = VersionUtils.getVersionName(this)
        val appName = VersionUtils.getAppName(this, "示例物流货主")
        about_us_version_name.text = appName
        // The version label is the fixed prefix followed by the value read above; for example, a
        // versionName of 1.2.0 is shown as 版本号:1.2.0.
        about_us_version.text = "版本号:$versionName"

        about_us_title_bar.setTitle(R.string.common_about_us)
        about_us_title_bar.setLeftAllVisibility(true)
    }

    override fun initListener() {
        // Only the left action is overridden, and it routes to onBackPressed, so tapping it
        // behaves like the system back key.
        about_us_title_bar.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })

        // Both phone rows call the same helper and differ only in the string resource they pass,
        // so changing a number means editing the resource, not this code.
        about_us_server_phone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                CallUtils.callPhone(this@AboutUsActivity, this@AboutUsActivity.resources.getString(R.string.common_server_phone_number));
            }
        })

        about_us_server_phone_400.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                CallUtils.callPhone(this@AboutUsActivity, this@AboutUsActivity.resources.getString(R.string.common_server_phone_number_400));
            }
        })
    }

    override fun initData() {
    }
}
