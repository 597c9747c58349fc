/*
 * Shows an editable list of drivers in a RecyclerView, or a single no-data row when the list is
 * empty. Each driver row is bound from its DataBean, and user actions are written back into that
 * same bean. The select toggle flips isSelected and shows or hides the input area. Two
 * TextWatchers copy the price and weight text into carriageUnitExpenses and weight. chargingWays
 * is not read from the bean but is forced from the adapter's unitType on every bind. The context
 * field is captured in onCreateViewHolder and must be set before any row is bound, because bind
 * dereferences it with !!.
 */
package com.ixlerex.owner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.options.bean.DriverListModel

/**
 * data is held by reference, so the bean edits made by rows are visible to whoever owns the list;
 * unitType is compared against "车" to pick per-vehicle charging, and any other value means
 * per-ton.
 */
class AddDriverEditAdapter(
    var data: MutableList<DriverListModel.DataBean>,
    private var unitType: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent's context each time a holder is created, and null until the first
     * onCreateViewHolder call.
     */
    private var context: Context? = null
    /**
     * Keeps the given list itself rather than a copy, then redraws every row because no finer
     * change information is available.
     */
    fun setData(list: ArrayList<DriverListModel.DataBean>) {
        data = list
        notifyDataSetChanged()
    }


    /**
     * An empty list still reports one item so the placeholder row can appear; for example 0 beans
     * give a count of 1, and 3 beans give 3.
     */
    override fun getItemCount(): Int {
        // 如果集合中有数据就显示集合数据
        // 否则显示没有数据界面
        return if (data.isNotEmpty()) data.size else 1
    }

    /**
     * The position is ignored: every row is type 1 while data has entries, and the single row is
     * type 0 when it is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isNotEmpty()) 1 else 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder row has no content to bind.
        if (getItemViewType(position) != 0) {
            val itemViewHolder = viewHolder as ItemHolder
            itemViewHolder.bind(position)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = viewGroup.context
        val layoutInflater = LayoutInflater.from(context)
        // getItemViewType does not read its argument, so the layout chosen here depends only on
        // whether data is empty at creation time.
        return if (getItemViewType(viewType) == 0) {
            val view = layoutInflater.inflate(R.layout.layout_no_data, viewGroup, false)
            EmptyViewHolder(view)
        } else {
            val viewTop = layoutInflater.inflate(R.layout.owner_driver_list_edit, viewGroup, false)
            ItemHolder(viewTop)
        }

    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.driver_tv_name)
        private val tvPlate: TextView = itemView.findViewById(R.id.driver_tv_plat)
        val tvPayMethod1: TextView = itemView.findViewById(R.id.driver_tv_pay_method_1)
        val tvPayMethod2: TextView = itemView.findViewById(R.id.driver_tv_pay_method_2)
        private val edtPriceUnit: EditText = itemView.findViewById(R.id.driver_edt_price_unit)
        private val edtWeight: EditText = itemView.findViewById(R.id.driver_edt_weight)
        private val viewBottomLine: TextView = itemView.findViewById(R.id.view_bottom_line)
        private val llInput: LinearLayout = itemView.findViewById(R.id.ll_input)
        private val tvCarrierChoice: TextView = itemView.findViewById(R.id.carrier_tv_choice)
        private val tvPriceUnit: TextView = itemView.findViewById(R.id.driver_tv_price_unit)
        private val tvPayMethod11: TextView = itemView.findViewById(R.id.driver_tv_pay_method_1_1)
        /**
         * The watchers attached by the previous bind of this reused holder, kept so they can be
         * detached before new ones are added.
         */
        private var priceWatcher: TextWatcher? = null
        private var weightWatcher: TextWatcher? = null

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val driverListModel = data[position]
            // Only the last row hides its divider.
            if (position == data.size - 1) {
                viewBottomLine.visibility = View.INVISIBLE
            } else {
                viewBottomLine.visibility = View.VISIBLE
            }
            tvName.text = driverListModel.driverName
            tvPlate.text = driverListModel.plateNumber
            // The input area and the toggle label both mirror isSelected, so a reused row shows
            // the state of its current bean.
            llInput.visibility = if (driverListModel.isSelected) View.VISIBLE else View.GONE
            tvCarrierChoice.text = if (driverListModel.isSelected) "取消" else "选他"
            tvCarrierChoice.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    if (driverListModel.isSelected) R.color.common_color_999 else R.color.common_blue
                )
            )
            // 选他按钮
            tvCarrierChoice.setOnClickListener {
                // The handler captures this bind's bean and updates the views directly without
                // notifying the adapter; the flag stored in the bean is what survives a later
                // rebind.
                if (driverListModel.isSelected) {
                    // 取消选中
                    driverListModel.isSelected = false
                    llInput.visibility = View.GONE
                    tvCarrierChoice.text = "选他"
                    tvCarrierChoice.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.common_blue
                        )
                    )
                } else {
                    // 选中
                    driverListModel.isSelected = true
                    llInput.visibility = View.VISIBLE
                    tvCarrierChoice.text = "取消"
                    tvCarrierChoice.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.common_color_999
                        )
                    )
                }
            }
            // 计费方式：Integer（1：车，2：吨）
            tvPayMethod1.text = "吨"
            tvPayMethod2.text = "车"
            tvPriceUnit.text = ""

            // 成交方式
            if (unitType == "车") {
                driverListModel.chargingWays = 1
            } else {
                driverListModel.chargingWays = 2
            }

            // 吨切换有关
            tvPayMethod11.text = "吨"
            // Highlights the option matching chargingWays. tvPayMethod1 is labeled 吨 and
            // tvPayMethod2 车, so with 1 tvPayMethod2 gets the selected background and dark text
            // and the unit reads 元/车, while 2 does the reverse with 元/吨.
            when (driverListModel.chargingWays) {
                1 -> {
                    // 按车计费
                    tvPayMethod1.setBackgroundResource(R.drawable.common_shape_radius)
                    tvPayMethod2.setBackgroundResource(R.drawable.common_shape_radius_select)
                    tvPriceUnit.text = "元/车"
                    if (context != null) {
                        tvPayMethod2.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.common_color_333
                            )
                        )
                        tvPayMethod1.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.common_publish_content_color
                            )
                        )
                    }
                }
                2 -> {
                    // 按吨计费
                    tvPayMethod1.setBackgroundResource(R.drawable.common_shape_radius_select)
                    tvPayMethod2.setBackgroundResource(R.drawable.common_shape_radius)
                    tvPriceUnit.text = "元/吨"
                    if (context != null) {
                        tvPayMethod1.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.common_color_333
                            )
                        )

                        tvPayMethod2.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.common_publish_content_color
                            )
                        )
                    }
                }
                else -> {
                    tvPayMethod1.setBackgroundResource(R.drawable.common_shape_radius)
                    tvPayMethod2.setBackgroundResource(R.drawable.common_shape_radius)
                }
            }

            // Holders are reused, so the old watcher is detached first; otherwise edits here would
            // still be written into a bean bound earlier, and watchers would pile up with each
            // bind.
            priceWatcher?.let { edtPriceUnit.removeTextChangedListener(it) }
            priceWatcher = object :TextWatcher{
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Copies the full current text into the bean on each change rather than
                    // applying only the changed range.
                    driverListModel.carriageUnitExpenses = edtPriceUnit.text.toString()
                }

                override fun afterTextChanged(editable: Editable?) {
                }

            }
            edtPriceUnit.addTextChangedListener(priceWatcher)
            weightWatcher?.let { edtWeight.removeTextChangedListener(it) }
            weightWatcher = object :TextWatcher{
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Same write-back as the price field, stored into weight.
                    driverListModel.weight = edtWeight.text.toString()
                }

                override fun afterTextChanged(editable: Editable?) {
                }

            }
            edtWeight.addTextChangedListener(weightWatcher)
        }
    }

    /**
     * 没有数据显示的界面
     */
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
