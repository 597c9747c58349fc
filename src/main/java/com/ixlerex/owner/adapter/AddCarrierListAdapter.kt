/*
 * Lists carriers with an add button per row, or one no-data placeholder when the list is empty.
 * Each row's button label, colour and background come from its bean's isAdd and isEnable flags,
 * which bind reads but never changes. A tap on the button is forwarded to OnAddClickListener with
 * the row position only while the bean is not enabled. New data arrives through setNewData, which
 * rebinds everything.
 */
package com.ixlerex.owner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import lib.core.common.listener.OnAddClickListener

import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CarrierList.DataBean.ItemsBean

/**
 * items is read with !! in getItemCount and getItemViewType, so it must not be null when the
 * RecyclerView queries it.
 */
class AddCarrierListAdapter(items: List<ItemsBean>?, listener: OnAddClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    var items: List<ItemsBean>? = items
    private val listener: OnAddClickListener? = listener
    /**
     * Zero items still produce one row, so the placeholder can be shown.
     */
    override fun getItemCount(): Int {
        return if (items!!.isEmpty()) {
            1
        } else {
            items!!.size
        }
    }

    /**
     * Position is ignored: every row is type 1 when data exists, and the lone placeholder is type
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items!!.isEmpty()) 0 else 1
    }

    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != 0) {
            (itemHolder as ItemHolder).bind(position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        val inflater = LayoutInflater.from(viewGroup.context)
        // viewType is passed where a position is expected, which works because getItemViewType
        // only checks whether items is empty.
        val itemHolder: RecyclerView.ViewHolder = if (getItemViewType(viewType) == 0) {
            val view = inflater.inflate(R.layout.layout_no_data, viewGroup, false)
            EmptyViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.owner_carrier_list_add, viewGroup, false)
            ItemHolder(view)
        }
        return itemHolder
    }

    fun setNewData(mList: List<ItemsBean>?) {
        this.items = mList
        notifyDataSetChanged()
    }


    internal inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.carrier_list_tv_name)
        private val addView: TextView = itemView.findViewById(R.id.carrier_list_tv_add)
        private val bottomView: View = itemView.findViewById(R.id.view_bottom)
        private val topView: View = itemView.findViewById(R.id.view_top)

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val bean = items!![position]
            // Only the first row shows the top view.
            if (position == 0) {
                topView.visibility = View.VISIBLE
            } else {
                topView.visibility = View.GONE
            }
            // The bottom view appears only on the last row of a list longer than five: with 6
            // items, position 5 shows it, with 5 items, position 4 does not, and every other row
            // hides it.
            if (position > 4) {
                if (position == (items?.size ?: 0) - 1) {
                    bottomView.visibility = View.VISIBLE
                } else {
                    bottomView.visibility = View.GONE
                }
            } else {
                bottomView.visibility = View.GONE
            }
            nameView.text = bean.name
            val add = bean.isAdd
            val isEnable = bean.isEnable
            // When isAdd is false the row gets the normal add button; when it is true the row gets
            // the selected background, labelled 取消 if isEnable is false and 已添加 if it is true.
            if (add) {
                if (!isEnable) {
                    addView.text = "取消"
                    addView.setTextColor(ContextCompat.getColor(context!!, R.color.common_white))
                    addView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_add_select)
                } else {
                    addView.text = "已添加"
                    addView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                    addView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_add_select)
                }
            } else {
                addView.text = "添加"
                addView.setTextColor(ContextCompat.getColor(context!!, R.color.common_white))
                addView.background = ContextCompat.getDrawable(context!!, R.drawable.bg_add_normal)
            }
            // bean.isEnable is read at click time rather than at bind, so the tap is dropped
            // whenever the bean is enabled by then.
            addView.setOnClickListener {
                if (!bean.isEnable) {
                    listener?.onAddClick(position, addView)
                }
            }
        }
    }

    /**
     * Placeholder holder for the no-data row, with no bindings.
     */
    internal inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
