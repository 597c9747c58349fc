/*
 * Shows order records grouped by shipper company. When no records exist it shows a single
 * placeholder row instead. The setters store the list and order status, turning an empty list into
 * null; viewMode then picks either a detailed row with a nested car list or a totals-only row. Row
 * taps and nested car taps are forwarded to an optional OrderListener, together with the company's
 * position and bean. The context used for inflation and for the nested layout manager is captured
 * when holders are created, before any bind runs.
 */
package com.ixlerex.owner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.RecordOrderBean

class OrderRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder and read by CompanyHolder.bind for the nested layout manager,
     * which works because RecyclerView creates a holder before binding it.
     */
    private lateinit var context: Context
    /**
     * Null stands for "no data" and yields one placeholder row; a non-null list is non-empty when
     * set through the setters below.
     */
    private var records: List<RecordOrderBean.CompanyRecordBean>? = null
    /**
     * 0 selects the detailed rows with nested cars; any other value selects the totals-only rows.
     */
    private var viewMode = 0
    /**
     * Passed to each nested car adapter when a detailed row is bound.
     */
    private var orderStatus = 0
    private var listener: OrderListener? = null

    interface OrderListener {
        /**
         * groupPosition is the company row's position, and bean is that company's record.
         */
        fun onItemClick(groupPosition: Int, bean: RecordOrderBean.CompanyRecordBean?)
        /**
         * childPosition is the car's index within that company's nested list.
         */
        fun onCarClick(groupPosition: Int, childPosition: Int, bean: RecordOrderBean.CompanyRecordBean?)
    }

    /**
     * Leaves viewMode unchanged, so the rows keep whichever layout was last chosen.
     */
    fun setRecords(records: ArrayList<RecordOrderBean.CompanyRecordBean>?, status: Int) {
        this.records = records
        orderStatus = status
        // Normalising an empty list to null makes getItemCount return 1 and getItemViewType return
        // 200, so the no-data layout is shown.
        if (this.records != null && this.records!!.size == 0) {
            this.records = null
        }
        notifyDataSetChanged()
    }

    fun setRecordsWithMode(records: ArrayList<RecordOrderBean.CompanyRecordBean>?, mode: Int, status: Int) {
        this.records = records
        orderStatus = status
        if (this.records != null && this.records!!.size == 0) {
            this.records = null
        }
        viewMode = mode
        notifyDataSetChanged()
    }

    fun setListener(listener: OrderListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // Null records still produce one row, which is the placeholder.
        return if (records != null) records!!.size else 1
    }

    /**
     * Every position gets the same type: 201 or 202 (by viewMode) when records exist, 200 for the placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((if (records != null) records!!.size else 0) > 0) (if (viewMode == 0) 201 else 202) else 200
    }

    /**
     * Each holder kind has its own type, so viewMode matches the mode in which the holder was
     * created.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The placeholder layout is static, so type 200 binds nothing.
        if (200 == getItemViewType(i)) {
        } else if (viewMode == 0) {
            val holder = viewHolder as CompanyHolder
            holder.bind(i)
        } else {
            val holder = viewHolder as CompanyHolderAll
            holder.bind(i)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        val holder: RecyclerView.ViewHolder
        if (200 == itemType) {
            val emptyHolder = LayoutInflater.from(context).inflate(R.layout.layout_no_data, viewGroup, false)
            holder = EmptyViewHolder(emptyHolder)
        } else {
            if (201 == itemType) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_order_record, viewGroup, false)
                holder = CompanyHolder(view)
            } else {
                val view = LayoutInflater.from(context).inflate(R.layout.item_order_record_all, viewGroup, false)
                holder = CompanyHolderAll(view)
            }
        }
        return holder
    }

    /**
     * Holds the no-data layout; it is never bound.
     */
    internal inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    internal inner class CompanyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView
        private val weightView: TextView
        private val carsView: RecyclerView
        private val lineView: TextView
        private val bottomView: View
        /**
         * Reassigned on every bind, so a recycled holder does not keep the previous company's
         * cars.
         */
        private var cars: ArrayList<RecordOrderBean.RecordOrderCarBean>? = null
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            if (position > if (records != null) records!!.size else 0) {
                return
            }
            val bean = records?.get(position)
            val recordBean = bean
            // The position and bean are captured at bind time, while listener is read at click
            // time, so a listener set after binding still receives the tap.
            itemView.setOnClickListener { listener?.onItemClick(position, recordBean) }
            val name = bean?.shipperName ?: "公司不详"
            nameView.text = name
            // A null weight shows "0". The detailed row labels the weight as an estimate, whereas
            // the totals-only row labels it as a total.
            val allWeight = bean?.orderAllWeight?.toString() ?: "0"
            weightView.text = "预计:${allWeight}吨"
            cars = bean?.list as ArrayList<RecordOrderBean.RecordOrderCarBean>?
            if (cars != null && cars!!.size > 0) {
                lineView.visibility = View.VISIBLE
                carsView.visibility = View.VISIBLE
                // Each bind attaches a fresh layout manager and a new car adapter built with the
                // current orderStatus, so a status change takes effect on the next bind.
                carsView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val adapter = OrderRecordCarsAdapter(cars!!, orderStatus)
                carsView.adapter = adapter
                adapter.setNewData(cars!!)
                // A car tap reports the parent row position, the car's index and the parent bean
                // through the outer listener.
                adapter.setOnItemClickListener { _, _, childPosition -> listener?.onCarClick(position, childPosition, recordBean) }
            } else {
                lineView.visibility = View.GONE
                carsView.visibility = View.GONE
            }

            // Only the last company row shows the footer spacer; every other row, and a null list,
            // hides it.
            if (records != null) {
                if (position == records!!.size - 1) {
                    bottomView.visibility = View.VISIBLE
                } else {
                    bottomView.visibility = View.GONE
                }
            } else {
                bottomView.visibility = View.GONE
            }
        }

        init {
            bottomView = itemView.findViewById(R.id.view_bottom)
            nameView = itemView.findViewById(R.id.item_tv_order_companyName)
            weightView = itemView.findViewById(R.id.item_tv_order_weight)
            lineView = itemView.findViewById(R.id.item_tv_order_line)
            carsView = itemView.findViewById(R.id.item_recycle_cars)
        }
    }

    /**
     * Same binding as CompanyHolder without the nested car list: name, a total weight, the divider
     * and the footer.
     */
    internal inner class CompanyHolderAll(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView
        val weightView: TextView
        val lineView: TextView
        val bottomView: View
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            if (position > if (records != null) records!!.size else 0) {
                return
            }
            val bean = records?.get(position)
            val recordBean = bean
            itemView.setOnClickListener { listener?.onItemClick(position, recordBean) }
            val name = bean?.shipperName ?: "公司不详"
            nameView.text = name
            val allWeight = bean?.orderAllWeight?.toString() ?: "0"
            weightView.text = "总计:${allWeight}吨"
            // The divider depends on the whole record list being non-empty, not on this company's
            // own cars.
            if ((records?.size ?: 0) > 0) {
                lineView.visibility = View.VISIBLE
            } else {
                lineView.visibility = View.GONE
            }
            if (records != null) {
                if (position == records!!.size - 1) {
                    bottomView.visibility = View.VISIBLE
                } else {
                    bottomView.visibility = View.GONE
                }
            } else {
                bottomView.visibility = View.GONE
            }
        }

        init {
            bottomView = itemView.findViewById(R.id.view_bottom)
            nameView = itemView.findViewById(R.id.item_tv_order_companyName)
            weightView = itemView.findViewById(R.id.item_tv_order_weight)
            lineView = itemView.findViewById(R.id.item_tv_order_line)
        }
    }
}
