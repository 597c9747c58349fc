// Hand-written stand-in for the kotlinx.android.synthetic accessors of layout activity_home_list_detail.
package kotlinx.android.synthetic.main.activity_home_list_detail

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R

/**
 * Each getter calls findViewById afresh on every access, whereas kotlinx.android.synthetic keeps
 * each view it has found in a cache held by the activity and returns it from there on later reads.
 */
val Activity.order_detail_title_bar: TitleBar get() = findViewById(R.id.order_detail_title_bar)
val Activity.list_detail_goods_info: RecyclerView get() = findViewById(R.id.list_detail_goods_info)
val Activity.list_detail_recycle: RecyclerView get() = findViewById(R.id.list_detail_recycle)
val Activity.item_tv_name_pick_phone: TextView get() = findViewById(R.id.item_tv_name_pick_phone)
val Activity.item_tv_name_accept_phone: TextView get() = findViewById(R.id.item_tv_name_accept_phone)
val Activity.order_detail_carrier_phone_number: TextView get() = findViewById(R.id.order_detail_carrier_phone_number)
val Activity.list_detail_dispatch_tv: TextView get() = findViewById(R.id.list_detail_dispatch_tv)
val Activity.detail_goods_name: TextView get() = findViewById(R.id.detail_goods_name)
val Activity.detail_goods_info: TextView get() = findViewById(R.id.detail_goods_info)
val Activity.order_detail_status_right: TextView get() = findViewById(R.id.order_detail_status_right)
val Activity.item_name_1: TextView get() = findViewById(R.id.item_name_1)
val Activity.item_tv_address: TextView get() = findViewById(R.id.item_tv_address)
val Activity.item_tv_name_pick: TextView get() = findViewById(R.id.item_tv_name_pick)
val Activity.item_name_2: TextView get() = findViewById(R.id.item_name_2)
val Activity.item_tv_detail: TextView get() = findViewById(R.id.item_tv_detail)
val Activity.item_tv_name_accept: TextView get() = findViewById(R.id.item_tv_name_accept)
val Activity.order_detail_carrier_carrier: TextView get() = findViewById(R.id.order_detail_carrier_carrier)
val Activity.order_detail_carrier_phone: TextView get() = findViewById(R.id.order_detail_carrier_phone)
val Activity.order_detail_orderNo: TextView get() = findViewById(R.id.order_detail_orderNo)
val Activity.list_detail_dispatch_reason: TextView get() = findViewById(R.id.list_detail_dispatch_reason)
val Activity.item_tv_distance_2: TextView get() = findViewById(R.id.item_tv_distance_2)
val Activity.ll_bottom_list: LinearLayout get() = findViewById(R.id.ll_bottom_list)
