// Stand-in for the kotlin-android-extensions accessors of layout fragment_home (the ids HomeFragment uses).
package kotlinx.android.synthetic.main.fragment_home

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R

/**
 * requireView() throws when the fragment has no view, where synthetic accessors return null; no
 * view is cached.
 */
val Fragment.home_title_bar: TitleBar get() = requireView().findViewById(R.id.home_title_bar)
val Fragment.home_swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.home_swipeRefreshLayout)
val Fragment.home_recycle: RecyclerView get() = requireView().findViewById(R.id.home_recycle)
