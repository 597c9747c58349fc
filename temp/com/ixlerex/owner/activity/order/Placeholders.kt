// Placeholders (work branch only) for issue 8's screens that HomeFragment opens.
package com.ixlerex.owner.activity.order

import android.app.Activity

class OrderCarrierActivity : Activity()
class OrderDriverAndBackActivity2 : Activity()
class OrderExceptionActivity : Activity()
class SearchOrderActivity : Activity()
