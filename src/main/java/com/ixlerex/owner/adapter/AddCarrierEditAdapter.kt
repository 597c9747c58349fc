/*
 * Shows an editable row for each carrier in a list, or a single no-data placeholder when the list
 * is empty. The adapter does not act on rows itself. Every button click and every edit in the
 * price and weight fields is reported through OnChildClickListener with the row's position, the
 * view that fired and the current list. The list is replaced only through setNewData or
 * updateItem. The context is captured in onCreateViewHolder and read later by ItemHolder.bind, so
 * binding relies on a holder having been created first, and the constructor's type string decides
 * the price and weight unit of every row.
 */
package com.ixlerex.owner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.util.TextLimitWatcher

import app.listener.InputChangeListener

import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CarrierList.DataBean.ItemsBean

/**
 * items must be non-null whenever the RecyclerView asks for a count or type, since both are read
 * with !!, and type is compared against "车" in bind.
 */
class AddCarrierEditAdapter(items: List<ItemsBean>?, listener: OnChildClickListener?, type: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and read with !! in bind for colours, so it stays
     * null until the first holder is created.
     */
    var context: Context? = null
    var items: List<ItemsBean>? = items
    private val listener: OnChildClickListener? = listener
    private val type: String = type

    /**
     * One callback serves every child view, and the view argument tells the handler whether
     * delete, add, contact, price or weight fired.
     */
    interface OnChildClickListener {
        /**
         * 回调方法
         * @param position 在集合中所在的位置
         * @param view 被点击的View
         */
        fun onChildClick(position: Int, view: View?, items: List<ItemsBean>?)
    }

    /**
     * An empty list still yields one row so the no-data layout is shown; for example 0 items gives
     * a count of 1, while 3 items gives 3.
     */
    override fun getItemCount(): Int {
        return if (items!!.isEmpty()) {
            1
        } else {
            items!!.size
        }
    }

    /**
     * The result ignores position: every row is type 1 when there is data, and the lone row is
     * type 0 when there is none.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items!!.isEmpty()) 0 else 1
    }

    /**
     * The placeholder has nothing to bind, so only type-1 holders get bind.
     */
    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != 0) {
            (itemHolder as ItemHolder).bind(position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemHolder: RecyclerView.ViewHolder?
        val inflater = LayoutInflater.from(viewGroup.context)
        context = viewGroup.context
        // Because getItemViewType ignores its argument, passing viewType here still picks the
        // layout by whether items is empty.
        if (getItemViewType(viewType) == 0) {
            val view = inflater.inflate(R.layout.layout_no_data, viewGroup, false)
            itemHolder = EmptyViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.owner_carrier_list_edit, viewGroup, false)
            itemHolder = ItemHolder(view)
        }
        return itemHolder
    }

    /**
     * Rebinds every row; a null list makes the next getItemCount throw.
     */
    fun setNewData(mList: List<ItemsBean>?) {
        this.items = mList
        notifyDataSetChanged()
    }

    /**
     * Only the row at position is rebound, so other rows keep what they showed at their last bind
     * even if the new list differs there.
     */
    fun updateItem(list: List<ItemsBean>?, position: Int) {
        this.items = list
        notifyItemChanged(position)
    }

    /**
     * Holds one carrier row's views plus the two text watchers attached by the latest bind, kept
     * so that the next bind of this recycled holder can detach them.
     */
    internal inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.carrier_tv_name)
        private val contactView: TextView = itemView.findViewById(R.id.carrier_tv_choice_contact)
        private val deleteView: TextView = itemView.findViewById(R.id.carrier_tv_delete)
        private val priceEdit: EditText = itemView.findViewById(R.id.carrier_edt_price_unit)
        private val weightEdit: EditText = itemView.findViewById(R.id.carrier_edt_weight)
        private val addImage: ImageView = itemView.findViewById(R.id.carrier_edit_iv_add)
        private val bottomLine: TextView = itemView.findViewById(R.id.view_bottom_line)
        private val priceUnitView: TextView = itemView.findViewById(R.id.carrier_tv_price_unit)
        private val weightUnit1View: TextView = itemView.findViewById(R.id.carrier_edt_weight_unit_1)
        private val weightUnit2View: TextView = itemView.findViewById(R.id.carrier_edt_weight_unit_2)
        private val rootLayout: LinearLayout = itemView.findViewById(R.id.ll_root)
        private var priceWatcher: TextLimitWatcher? = null
        private var weightWatcher: TextLimitWatcher? = null
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val bean = items!![position]
            // The last row hides its bottom divider; with 4 items, position 3 gets INVISIBLE and
            // positions 0 to 2 get VISIBLE.
            if (position == (items?.size ?: 0) - 1) {
                bottomLine.visibility = TextView.INVISIBLE
            } else {
                bottomLine.visibility = TextView.VISIBLE
            }
            // Bind writes into the bean itself: both extra types become "1" when type is "车" and
            // "0" otherwise, overwriting what the bean held, so the null and empty check below
            // always passes.
            if (type == "车") {
                bean.extraWeightType = "1"
                bean.extraPriceType = "1"
            } else {
                bean.extraWeightType = "0"
                bean.extraPriceType = "0"
            }
            val priceType = bean.extraPriceType
            val contactName = bean.extraContacterName
            val contactPhone = bean.extraMobileNo
            if (priceType != null && !TextUtils.isEmpty(priceType)) {
                // "1" selects the 元/车 label and highlights the second weight unit; any other value
                // selects 元/吨 and highlights the first.
                if ("1" == priceType) {
                    priceUnitView.text = "元/车"
                    weightUnit2View.setBackgroundResource(R.drawable.common_shape_radius_select)
                    weightUnit1View.setBackgroundResource(R.drawable.common_shape_radius)
                } else {
                    priceUnitView.text = "元/吨"
                    weightUnit1View.setBackgroundResource(R.drawable.common_shape_radius_select)
                    weightUnit2View.setBackgroundResource(R.drawable.common_shape_radius)
                }
            }
            // With a name, the row shows the name plus the phone (blank when null) in the dark
            // colour; without one, it shows the prompt in the hint colour.
            if (contactName != null && !TextUtils.isEmpty(contactName)) {
                contactView.text = "$contactName  ${contactPhone ?: ""}"
                contactView.setTextColor(ContextCompat.getColor(context!!, R.color.common_color_333))
            } else {
                contactView.text = "请选择联系人"
                contactView.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.common_publish_content_color
                    )
                )
            }
            nameView.text = bean.name
            // The watchers of this holder's previous bind go first: they carry that bind's position.
            priceEdit.removeTextChangedListener(priceWatcher)
            weightEdit.removeTextChangedListener(weightWatcher)
            // These setText calls run after the old watchers are removed and before the new ones
            // are added, so filling the fields from the bean does not fire onChildClick.
            val price = bean.extraUnitPrice
            priceEdit.setText(price ?: "")
            val weight = bean.extraWeight
            weightEdit.setText(weight ?: "")
            // Each click first moves focus to the root layout, then reports the position captured
            // at this bind together with the list.
            deleteView.setOnClickListener {
                requestRootFocus()
                if (listener != null) {
                    listener.onChildClick(position, deleteView, items)
                }
            }
            addImage.setOnClickListener {
                requestRootFocus()
                if (listener != null) {
                    listener.onChildClick(position, addImage, items)
                }
            }
            contactView.setOnClickListener {
                requestRootFocus()
                listener?.onChildClick(position, contactView, items)
            }
            // Each field gets a fresh TextLimitWatcher whose callback ignores the string it
            // receives and passes the EditText instead, so the handler reads the value from the
            // view; the watcher is stored for removal on the next bind.
            priceWatcher =
                TextLimitWatcher(priceEdit, 10, object : InputChangeListener {
                    override fun onInputChanged(priceValue: String) {
                        if (listener != null) {
                            listener.onChildClick(position, priceEdit, items)
                        }
                    }
                })
            priceEdit.addTextChangedListener(priceWatcher)
            weightWatcher =
                TextLimitWatcher(weightEdit, 10, object : InputChangeListener {
                    override fun onInputChanged(weightValue: String) {
                        if (listener != null) {
                            listener.onChildClick(position, weightEdit, items)
                        }
                    }
                })
            weightEdit.addTextChangedListener(weightWatcher)
        }

        /**
         * Making the root focusable in touch mode lets it take focus from whichever EditText holds
         * it before the listener runs.
         */
        private fun requestRootFocus() {
            rootLayout.isFocusable = true
            rootLayout.isFocusableInTouchMode = true
            rootLayout.requestFocus()
        }
    }

    /**
     * Used only for the no-data row and carries no bindings.
     */
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
