// Accessors kotlinx.android.synthetic would generate for layout layout_add_contact (written by hand: the
// compiler plugin is not used here); only the ids the code reads.
package kotlinx.android.synthetic.main.layout_add_contact

import android.app.Activity
import com.ixlerex.owner.R

val Activity.add_contact_title_bar: com.feng.commoncores.widgets.TitleBar get() = findViewById(R.id.add_contact_title_bar)
val Activity.add_contact_edt_name: android.widget.EditText get() = findViewById(R.id.add_contact_edt_name)
val Activity.add_contact_edt_phone: android.widget.EditText get() = findViewById(R.id.add_contact_edt_phone)
val Activity.add_contact_tv_commit: android.widget.TextView get() = findViewById(R.id.add_contact_tv_commit)
