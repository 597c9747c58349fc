// Accessors kotlinx.android.synthetic would generate for layout owner_layout_carriers (written by hand: the
// compiler plugin is not used here); only the ids the code reads.
package kotlinx.android.synthetic.main.owner_layout_carriers

import android.app.Activity
import com.ixlerex.owner.R

val Activity.common_title_bar: com.feng.commoncores.widgets.TitleBar get() = findViewById(R.id.common_title_bar)
val Activity.carriers_add_confirm: android.widget.TextView get() = findViewById(R.id.carriers_add_confirm)
val Activity.carriers_swipe: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.carriers_swipe)
val Activity.common_recycle: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.common_recycle)
