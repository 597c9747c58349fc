package com.ixlerex.owner.activity.order

/** Placeholder for issue 8's OwnerOrderDetailActivity (opened from the order rows). */
class OwnerOrderDetailActivity : android.app.Activity()
