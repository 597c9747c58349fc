// Placeholders (work branch only) for issue 7's screens that HomeFragment opens.
package com.ixlerex.owner.activity.options

import android.app.Activity

class OrderHistoryActivityNew : Activity()
class PublishOrderActivityNew : Activity()
