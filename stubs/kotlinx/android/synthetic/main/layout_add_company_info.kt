// Accessors kotlinx.android.synthetic would generate for layout layout_add_company_info (written by hand: the
// compiler plugin is not used here); only the ids the code reads.
package kotlinx.android.synthetic.main.layout_add_company_info

import android.app.Activity
import com.ixlerex.owner.R

/**
 * Each getter runs findViewById on every access; kotlinx.android.synthetic keeps found views in a
 * cache held by the activity.
 */
val Activity.add_company_title_bar: com.feng.commoncores.widgets.TitleBar get() = findViewById(R.id.add_company_title_bar)
val Activity.add_company_tv_title_1: android.widget.TextView get() = findViewById(R.id.add_company_tv_title_1)
val Activity.add_company_edt_company_name: android.widget.EditText get() = findViewById(R.id.add_company_edt_company_name)
val Activity.add_company_edt_contact_name: android.widget.EditText get() = findViewById(R.id.add_company_edt_contact_name)
val Activity.add_company_edt_contact_phone: android.widget.EditText get() = findViewById(R.id.add_company_edt_contact_phone)
val Activity.add_company_tv_area: android.widget.TextView get() = findViewById(R.id.add_company_tv_area)
val Activity.add_company_edt_contact_address: android.widget.EditText get() = findViewById(R.id.add_company_edt_contact_address)
val Activity.add_company_tv_commit: android.widget.TextView get() = findViewById(R.id.add_company_tv_commit)
val Activity.map_view: com.baidu.mapapi.map.MapView get() = findViewById(R.id.map_view)
