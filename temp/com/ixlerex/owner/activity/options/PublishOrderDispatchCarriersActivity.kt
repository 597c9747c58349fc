package com.ixlerex.owner.activity.options

import android.app.Activity

/** Placeholder for issue 7's screen (opened by SubOrderCarrierFragment). */
class PublishOrderDispatchCarriersActivity : Activity()
