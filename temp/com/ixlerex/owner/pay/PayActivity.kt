package com.ixlerex.owner.pay

/** Placeholder for issue 12's PayActivity. */
class PayActivity : android.app.Activity()
