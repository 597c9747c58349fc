// Accessors kotlinx.android.synthetic would generate for layout owner_activity_add_carrier (written by hand: the
// compiler plugin is not used here); only the ids the code reads.
package kotlinx.android.synthetic.main.owner_activity_add_carrier

import android.app.Activity
import com.ixlerex.owner.R

val Activity.add_carrier_title_bar: com.feng.commoncores.widgets.TitleBar get() = findViewById(R.id.add_carrier_title_bar)
val Activity.add_carrier_recycle: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.add_carrier_recycle)
val Activity.add_carrier_add: android.widget.TextView get() = findViewById(R.id.add_carrier_add)
val Activity.add_carrier_confirm: android.widget.TextView get() = findViewById(R.id.add_carrier_confirm)
