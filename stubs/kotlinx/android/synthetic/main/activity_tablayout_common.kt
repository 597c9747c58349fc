// Hand-written stand-in for the kotlinx.android.synthetic accessors of layout activity_tablayout_common.
package kotlinx.android.synthetic.main.activity_tablayout_common

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.feng.commoncores.widgets.TitleBar
import com.google.android.material.tabs.TabLayout
import com.ixlerex.owner.R

/**
 * Looks the view up on every call; synthetic accessors cache it.
 */
val Activity.order_all_titleBar: TitleBar get() = findViewById(R.id.order_all_titleBar)
val Activity.order_all_tabLayout: TabLayout get() = findViewById(R.id.order_all_tabLayout)
val Activity.order_all_pager: ViewPager get() = findViewById(R.id.order_all_pager)
