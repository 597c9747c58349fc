// Hand-written stand-in for the kotlinx.android.synthetic accessors of layout activity_about_us (ids AboutUsActivity uses).
package kotlinx.android.synthetic.main.activity_about_us

import android.app.Activity
import com.ixlerex.owner.R

/**
 * Each getter calls findViewById on every access, whereas kotlinx.android.synthetic caches views
 * it has found.
 */
val Activity.about_us_version_name: android.widget.TextView get() = findViewById(R.id.about_us_version_name)
val Activity.about_us_version: android.widget.TextView get() = findViewById(R.id.about_us_version)
val Activity.about_us_title_bar: com.feng.commoncores.widgets.TitleBar get() = findViewById(R.id.about_us_title_bar)
val Activity.about_us_server_phone: android.view.View get() = findViewById(R.id.about_us_server_phone)
val Activity.about_us_server_phone_400: android.view.View get() = findViewById(R.id.about_us_server_phone_400)
