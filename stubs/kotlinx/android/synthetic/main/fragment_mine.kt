// Hand-written stand-in for the kotlinx.android.synthetic accessors of layout fragment_mine (ids MineFragment uses).
package kotlinx.android.synthetic.main.fragment_mine

import androidx.fragment.app.Fragment
import com.ixlerex.owner.R

/**
 * Each getter calls requireView(), so a read before onCreateView or after onDestroyView throws
 * IllegalStateException, where kotlinx.android.synthetic returns null; the view is also looked up
 * on every access instead of being cached.
 */
val Fragment.mine_titleBar: com.feng.commoncores.widgets.TitleBar get() = requireView().findViewById(R.id.mine_titleBar)
val Fragment.mine_ll_resource_authentication: android.widget.LinearLayout get() = requireView().findViewById(R.id.mine_ll_resource_authentication)
val Fragment.mine_ll_pay: android.widget.LinearLayout get() = requireView().findViewById(R.id.mine_ll_pay)
val Fragment.line_pay: android.view.View get() = requireView().findViewById(R.id.line_pay)
val Fragment.mine_ll_setting: android.widget.LinearLayout get() = requireView().findViewById(R.id.mine_ll_setting)
val Fragment.mine_iv_head: android.widget.ImageView get() = requireView().findViewById(R.id.mine_iv_head)
val Fragment.mine_ll_head: android.widget.LinearLayout get() = requireView().findViewById(R.id.mine_ll_head)
val Fragment.mine_tv_name: android.widget.TextView get() = requireView().findViewById(R.id.mine_tv_name)
val Fragment.mine_tv_phone: android.widget.TextView get() = requireView().findViewById(R.id.mine_tv_phone)
val Fragment.mine_ll_promise: android.widget.LinearLayout get() = requireView().findViewById(R.id.mine_ll_promise)
val Fragment.mine_ll_feedback: android.widget.LinearLayout get() = requireView().findViewById(R.id.mine_ll_feedback)
val Fragment.mine_ll_about: android.widget.LinearLayout get() = requireView().findViewById(R.id.mine_ll_about)
val Fragment.mine_ll_service: android.widget.LinearLayout get() = requireView().findViewById(R.id.mine_ll_service)
val Fragment.me_rl_balance: android.widget.RelativeLayout get() = requireView().findViewById(R.id.me_rl_balance)
val Fragment.me_tv_wallet_value: android.widget.TextView get() = requireView().findViewById(R.id.me_tv_wallet_value)
val Fragment.mine_tv_resource_status: android.widget.TextView get() = requireView().findViewById(R.id.mine_tv_resource_status)
