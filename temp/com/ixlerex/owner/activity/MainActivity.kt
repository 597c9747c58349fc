package com.ixlerex.owner.activity

import com.feng.commoncores.base.BaseActivity
import com.ixlerex.owner.data.AccountViewModel

/** Placeholder for issue 6's MainActivity: the members MineFragment reads. */
class MainActivity : BaseActivity() {
    val accountViewModel = AccountViewModel()
    var unreadCount = 0
    override fun getLayoutId(): Int = com.ixlerex.owner.R.layout.activity_splash
}
