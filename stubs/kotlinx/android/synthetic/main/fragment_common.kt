// Hand-written accessors that kotlin-android-extensions would generate for layout fragment_common.
package kotlinx.android.synthetic.main.fragment_common

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R

/**
 * requireView() throws when the fragment has no view; synthetic accessors return null then.
 */
val Fragment.service_title_bar: TitleBar get() = requireView().findViewById(R.id.service_title_bar)
val Fragment.service_recycle: RecyclerView get() = requireView().findViewById(R.id.service_recycle)
