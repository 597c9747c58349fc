package com.ixlerex.owner.activity.payfee

/** Placeholder for issue 9's SettleFeeDriverListActivity. */
class SettleFeeDriverListActivity : android.app.Activity()
