/*
 * Lists carrier search results in a RecyclerView, or shows a single no-data row when the list is
 * empty. The view type is decided by the whole list, not by the position, so either every row is
 * an ItemHolder or the only row is an EmptyViewHolder. ItemHolder is an inner class, so bind reads
 * the adapter's items, the context saved in onCreateViewHolder and the listener directly.
 * setNewData swaps the list and redraws every row, which keeps the count and the view types in
 * step.
 */
package com.ixlerex.owner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import lib.core.common.listener.OnAddClickListener
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.SearchCarrierBean

/**
 * items must be non-null whenever the adapter is measured or bound, because every read goes
 * through !! and a null list throws.
 */
class SearchCarrierAdapter(private var items: List<SearchCarrierBean.DataBean.ItemsBean>?,
                           private val listener: OnAddClickListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM_VIEW = 1
    private val EMPTY_VIEW = 0

    override fun getItemCount(): Int {
        // An empty list still reports one row so that the placeholder layout is shown, while a
        // list of 3 reports 3.
        return if (items!!.isEmpty()) 1 else items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items!!.isNotEmpty()) ITEM_VIEW else EMPTY_VIEW
    }

    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, i: Int) {
        val itemViewType = getItemViewType(i)
        if (itemViewType != EMPTY_VIEW) {
            (itemHolder as ItemHolder).bind(i)
        }
    }

    /**
     * Set from the parent's context on each onCreateViewHolder call. bind uses it for the text
     * colours, and RecyclerView creates a holder before binding it, so it is set by then.
     */
    var context: Context? = null
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        val itemViewType = getItemViewType(i)
        if (itemViewType == EMPTY_VIEW) {
            val view = inflater.inflate(R.layout.layout_no_data, viewGroup, false)
            holder = EmptyViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.owner_carrier_list_search, viewGroup, false)
            holder = ItemHolder(view)
        }
        return holder
    }

    fun setNewData(mList: List<SearchCarrierBean.DataBean.ItemsBean>) {
        items = mList
        notifyDataSetChanged()
    }

    internal inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    internal inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.item_carrier_search_tv_name)
        private val tvAddress: TextView = itemView.findViewById(R.id.item_carrier_search_tv_address)
        private val tvAddressDetail: TextView = itemView.findViewById(R.id.item_carrier_search_tv_address_detail)
        private val tvContact: QMUILinkTextView = itemView.findViewById(R.id.item_carrier_search_tv_contact)
        private val tvAdd: TextView = itemView.findViewById(R.id.item_carrier_search_tv_add)
        private val viewBottom: View = itemView.findViewById(R.id.view_bottom)
        private val viewBottomGrey: View = itemView.findViewById(R.id.view_bottom_line)
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val entity = items!![position]
            tvTitle.text = entity.name
            // Shows the address as province, city and district joined by dashes.
            tvAddress.text = entity.provinceName + "-" + entity.cityName + "-" + entity.districtName
            tvAddressDetail.text = entity.address
            val contact = entity.contact
            val contactTel = entity.contactTel
            // Contact and phone are joined with three spaces. The trim below drops the trailing
            // spaces when only a contact exists, and the view is hidden when nothing is left.
            val sb = StringBuilder()
            if (contact != null && !TextUtils.isEmpty(contact)) {
                sb.append(contact)
                sb.append("   ")
            }
            if (contactTel != null && !TextUtils.isEmpty(contactTel)) {
                sb.append(contactTel)
            }
            // Only the last row swaps the grey divider for view_bottom; for 5 items that is
            // position 4.
            if (position == (items?.size ?: 0) - 1) {
                viewBottomGrey.visibility = View.GONE
                viewBottom.visibility = View.VISIBLE
            } else {
                viewBottomGrey.visibility = View.VISIBLE
                viewBottom.visibility = View.GONE
            }
            val trim = sb.toString().trim()
            if (TextUtils.isEmpty(trim)) {
                tvContact.visibility = View.GONE
            } else {
                tvContact.visibility = View.VISIBLE
                tvContact.text = trim
            }

            // isAdd picks the added label in grey or the add-as-carrier label in the carrier
            // colour.
            if (entity.isAdd) {
                tvAdd.text = "已添加"
                tvAdd.setTextColor(ContextCompat.getColor(context!!, R.color.common_color_999))
            } else {
                tvAdd.text = "添加为承运商"
                tvAdd.setTextColor(ContextCompat.getColor(context!!, R.color.common_carrier_add))
            }

            // The listener gets the position captured at this bind plus the button view, so it can
            // restyle tvAdd itself. With a null listener the tap does nothing.
            tvAdd.setOnClickListener { listener?.onAddClick(position, tvAdd) }
        }
    }
}
