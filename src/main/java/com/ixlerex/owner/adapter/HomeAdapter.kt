/*
 * Binds the summary held in a HomeData object to a fixed three-row RecyclerView, and turns taps on
 * its tiles and buttons into integer codes for an OnIndexSelectedListener. setData stores the
 * object and asks for a full rebind. Each row's view holder then reads sumTotal from that shared
 * reference (the first row also reads carrierOrder) and writes values into its views by matching
 * each entry's statusText. Positions 0, 1 and 2 report view types 1, 2 and 3, and both
 * onCreateViewHolder and onBindViewHolder switch on that type, so the holder created for a type is
 * the one cast when binding. Each holder's init block attaches its click listeners once, and they
 * read the listener property at tap time.
 */
package com.ixlerex.owner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.OnIndexSelectedListener
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.HomeData

/**
 * The listener may be null or replaced after construction. Every click handler reads this property
 * when tapped, so the current value is used, and a null listener makes taps do nothing.
 */
class HomeAdapter(var listener: OnIndexSelectedListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * All inner holders share this reference. It stays null until setData is given a value, and
     * while it is null every bind takes its fallback branches.
     */
    private var data: HomeData? = null
    /**
     * Set from the parent in each onCreateViewHolder call, so it is only initialised once the
     * first holder exists; reading it before that throws.
     */
    private lateinit var context: Context

    // Looks up a child view; a missing view fails the cast to the non-null type
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(view: View, id: Int): T {
        return view.findViewById<View>(id) as T
    }

    /**
     * Replaces the whole reference rather than merging, then asks for every row to be rebound.
     * Passing null sends each row to its zero fallback on the next bind, while unit views keep
     * their earlier text.
     */
    fun setData(data: HomeData?) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Inflates a row layout by view type with attachToRoot false, so the parent supplies only
     * layout params, as RecyclerView expects. Any type other than 0, 1 or 2 falls to the last
     * holder, and that is how type 3 is built.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> HomeViewTopHolder(inflater.inflate(R.layout.layout_home_item_top, viewGroup, false))
            1 -> HomeViewItem1Holder(inflater.inflate(R.layout.layout_home_item_1, viewGroup, false))
            2 -> HomeViewItem2Holder(inflater.inflate(R.layout.layout_home_item_2, viewGroup, false))
            else -> HomeViewItem3Holder(inflater.inflate(R.layout.layout_home_item_3, viewGroup, false))
        }
    }

    /**
     * The row count is fixed and does not depend on data, so all rows appear even before setData
     * is called.
     */
    override fun getItemCount() = 3

    /**
     * Offsets the position by one: position 0 gives type 1 (HomeViewItem1Holder), 1 gives 2, and 2
     * gives 3.
     */
    override fun getItemViewType(position: Int) = position + 1

    /**
     * Recomputes the type from the position instead of reading holder.itemViewType. The casts hold
     * because onCreateViewHolder built each holder from that same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as HomeViewTopHolder).bind()
            1 -> (holder as HomeViewItem1Holder).bind()
            2 -> (holder as HomeViewItem2Holder).bind()
            3 -> (holder as HomeViewItem3Holder).bind()
        }

    }

    //顶部
    inner class HomeViewTopHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val totalDispatch: TextView = findView(itemView, R.id.item_top_tv_dispatch_total)
        val totalTruck: TextView = findView(itemView, R.id.item_top_tv_truck_total)
        val totalUnload: TextView = findView(itemView, R.id.item_top_tv_unload_total)
        val title1: TextView = findView(itemView, R.id.top_title_1)
        val title2: TextView = findView(itemView, R.id.top_title_2)
        val title3: TextView = findView(itemView, R.id.top_title_3)
        val unit1: TextView = findView(itemView, R.id.top_unit_1)
        val unit2: TextView = findView(itemView, R.id.top_unit_2)
        val unit3: TextView = findView(itemView, R.id.top_unit_3)


        fun bind() {
            val list = data?.data?.sumTotal
            if (!list.isNullOrEmpty()) {
                for (i in list.indices) {
                    val bean = list[i]
                    val statusText = bean.statusText
                    val total = bean.total
                    val unit = bean.unit
                    when (i) {
                        0 -> {
                            totalDispatch.text = "$total"
                            title1.text = statusText
                            unit1.text = unit
                        }
                        1 -> {
                            totalTruck.text = "$total"
                            title2.text = statusText
                            unit2.text = unit
                        }
                        2 -> {
                            totalUnload.text = "$total"
                            title3.text = statusText
                            unit3.text = unit
                        }
                    }
                }
            } else {
                totalDispatch.text = "0"
                totalTruck.text = "0"
                totalUnload.text = "0"
            }
        }


    }


    /**
     * First row: five tiles. Four are filled from sumTotal by label, and the dispatching tile
     * comes from the first carrierOrder entry.
     */
    inner class HomeViewItem1Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutPublish: LinearLayout = findView(itemView, R.id.item_item3_rl_1)
        val textPublish: TextView = findView(itemView, R.id.item_total_tv_publish)
        val unitPublish: TextView = findView(itemView, R.id.item_total_tv_publish_unit)
        val layoutDispatching: LinearLayout =
            findView(itemView, R.id.item_item3_ll_dispatching)
        val textDispatching: TextView = findView(itemView, R.id.item_total_tv_dispatching)
        val unitDispatching: TextView =
            findView(itemView, R.id.item_total_tv_dispatching_unit)
        val layoutBack: LinearLayout = findView(itemView, R.id.item_item3_ll_back)
        val textBack: TextView = findView(itemView, R.id.item_total_tv_back)
        val unitBack: TextView = findView(itemView, R.id.item_total_tv_back_unit)
        val layoutException: LinearLayout =
            findView(itemView, R.id.item_item3_ll_exception)
        val textException: TextView = findView(itemView, R.id.item_total_tv_exception)
        val unitException: TextView =
            findView(itemView, R.id.item_total_tv_exception_unit)
        val layoutWeight: LinearLayout = findView(itemView, R.id.item_item3_ll_weight)
        val textWeight: TextView = findView(itemView, R.id.item_total_tv_weight)
        val unitWeight: TextView = findView(itemView, R.id.item_total_tv_weight_unit)

        /**
         * Makes two independent passes over the shared data: carrierOrder for the dispatching
         * tile, then sumTotal for the other tiles. Entries whose label matches no branch are
         * ignored. A tile whose label is absent keeps the text it showed before, because the same
         * holder is rebound.
         */
        fun bind() {
            // Only the first carrierOrder entry's count is shown; a null chain or an empty list
            // falls to run and shows 0. The let block ends in an assignment, so it yields Unit
            // rather than null, and run is not also executed.
            data?.data?.carrierOrder?.takeIf { it.isNotEmpty() }?.let {
                textDispatching.text = "${it[0].count}"
                unitDispatching.text = "单"
            } ?: run {
                textDispatching.text = "0"
                unitDispatching.text = "单"

            }
            // isNullOrEmpty smart-casts list to non-null for the loop, and the else further down
            // belongs to this if.
            val list = data?.data?.sumTotal
            if (!list.isNullOrEmpty())
                for (bean in list) {
                    val statusText = bean.statusText
                    val total = bean.total
                    var unit = bean.unit
                    // This default unit applies to every matched tile in this row whose entry has
                    // no unit.
                    if (unit == null) unit = "单"
                    if (statusText != null) {
                        when (statusText) {
                            "发布货源" -> {
                                textPublish.text = "$total"
                                unitPublish.text = unit
                            }
                            "发货重量" -> {

                                // Scales weight into the largest unit it reaches, with two
                                // decimals. 250000000 gives 2.50 with 亿吨, 12345 gives 1.23 with
                                // 万吨, and 9999 stays 9999 with the entry's unit or the default.
                                // format uses the default locale, so the decimal separator follows
                                // the device settings.
                                when {
                                    total >= 100000000 -> {
                                        val x = "%.2f".format(total.toDouble() / 100000000)
                                        textWeight.text = "$x"
                                        unitWeight.text = "亿吨"
                                    }
                                    total >= 10000 -> {
                                        val x = "%.2f".format(total.toDouble() / 10000)
                                        textWeight.text = "$x"
                                        unitWeight.text = "万吨"
                                    }
                                    else -> {
                                        textWeight.text = "$total"
                                        unitWeight.text = unit
                                    }
                                }
                            }
                            "异常运单" -> {
                                textException.text = "$total"
                                unitException.text = unit
                            }
                            "待审回单" -> {
                                textBack.text = "$total"
                                unitBack.text = unit
                            }
                        }
                    }
                }
            else {
                // This fallback resets only the numbers. Unit views keep their layout or previous
                // text, and the dispatching tile was already handled above.
                textPublish.text = "0"
                textBack.text = "0"
                textException.text = "0"
                textWeight.text = "0"
            }
        }

        /**
         * Listeners are set once when the holder is created rather than in bind, so rebinding does
         * not stack handlers. Each tile sends a fixed code, and the publish tile sends the same
         * code as the history button in the third row.
         */
        init {
            layoutPublish.setOnClickListener {
                listener?.select(102801)
            }
            layoutDispatching.setOnClickListener {
                listener?.select(1)
            }
            layoutBack.setOnClickListener {
                listener?.select(10)
            }
            layoutException.setOnClickListener {
                listener?.select(102804)
            }
            layoutWeight.setOnClickListener {
                listener?.select(102805)
            }
        }
    }


    /**
     * Second row: seven tiles. Each is filled by an exact statusText match from sumTotal and sends
     * its own code when tapped.
     */
    inner class HomeViewItem2Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutBill: LinearLayout =
            findView(itemView, R.id.item_item3_ll_bill)
        val textBill: TextView = findView(itemView, R.id.item_total_tv_bill)
        val unitBill: TextView =
            findView(itemView, R.id.item_total_tv_bill_unit)
        val layoutBillDone: LinearLayout =
            findView(itemView, R.id.item_item3_ll_bill_done)
        val textBillDone: TextView = findView(itemView, R.id.item_total_tv_bill_done)
        val unitBillDone: TextView =
            findView(itemView, R.id.item_total_tv_bill_done_unit)
        val layoutHandle: LinearLayout = findView(itemView, R.id.item_total_ll_handle)
        val textHandle: TextView = findView(itemView, R.id.item_total_tv_handle)
        val unitHandle: TextView =
            findView(itemView, R.id.item_total_tv_handle_unit)
        val layoutHandleDone: LinearLayout =
            findView(itemView, R.id.item_total_ll_handle_done)
        val textHandleDone: TextView =
            findView(itemView, R.id.item_total_tv_handle_done)
        val unitHandleDone: TextView =
            findView(itemView, R.id.item_total_tv_handle_done_unit)
        val layoutPay: LinearLayout = findView(itemView, R.id.item_total_ll_pay)
        val textPay: TextView = findView(itemView, R.id.item_total_tv_pay)
        val unitPay: TextView = findView(itemView, R.id.item_total_tv_pay_unit)
        val layoutPayDone: LinearLayout = findView(itemView, R.id.item_total_ll_pay_done)
        val textPayDone: TextView = findView(itemView, R.id.item_total_tv_pay_done)
        val unitPayDone: TextView = findView(itemView, R.id.item_total_tv_pay_done_unit)
        val layoutBillUncheck: LinearLayout =
            findView(itemView, R.id.item_total_ll_bill_uncheck)
        val textBillUncheck: TextView =
            findView(itemView, R.id.item_total_tv_bill_uncheck)
        val unitBillUncheck: TextView =
            findView(itemView, R.id.item_total_tv_bill_uncheck_unit)

        /**
         * Uses the same matching scheme as the first row's sumTotal pass, without unit scaling.
         * Unmatched labels are skipped, and labels missing from the list leave earlier text in
         * place. If a label appears twice, the later entry wins.
         */
        fun bind() {
            val list = data?.data?.sumTotal
            if (!list.isNullOrEmpty())
                for (bean in list) {
                    val statusText = bean.statusText
                    val total = bean.total
                    var unit = bean.unit
                    // This row's default unit differs from the first row's, so the same entry
                    // without a unit shows a different suffix here.
                    if (unit == null) unit = "家"
                    if (statusText != null) {
                        when (statusText) {
                            "待开票" -> {
                                textBill.text = "$total"
                                unitBill.text = unit
                            }
                            "已开票" -> {
                                textBillDone.text = "$total"
                                unitBillDone.text = unit
                            }
                            "待结算" -> {
                                textHandle.text = "$total"
                                unitHandle.text = unit
                            }
                            "已结算" -> {
                                textHandleDone.text = "$total"
                                unitHandleDone.text = unit
                            }
                            "待支付" -> {
                                textPay.text = "$total"
                                unitPay.text = unit
                            }
                            "已支付" -> {
                                textPayDone.text = "$total"
                                unitPayDone.text = unit
                            }
                            "待审对账" -> {
                                textBillUncheck.text = "$total"
                                unitBillUncheck.text = unit
                            }
                        }
                    }
                }
            else {
                // An empty or missing sumTotal zeroes all seven counts but leaves their units
                // unchanged.
                textBill.text = "0"
                textBillDone.text = "0"
                textHandle.text = "0"
                textHandleDone.text = "0"
                textPay.text = "0"
                textPayDone.text = "0"
                textBillUncheck.text = "0"
            }
        }

        /**
         * Codes run from 102806 to 102812 in tile order, one per tile and none shared with other
         * rows.
         */
        init {
            layoutBill.setOnClickListener {
                listener?.select(102806)
            }
            layoutBillDone.setOnClickListener {
                listener?.select(102807)
            }
            layoutHandle.setOnClickListener {
                listener?.select(102808)
            }
            layoutHandleDone.setOnClickListener {
                listener?.select(102809)
            }
            layoutPay.setOnClickListener {
                listener?.select(102810)
            }
            layoutPayDone.setOnClickListener {
                listener?.select(102811)
            }
            layoutBillUncheck.setOnClickListener {
                listener?.select(102812)
            }
        }


    }

    /**
     * Last row: two counters filled from sumTotal, plus three buttons that only send codes and
     * show no data.
     */
    inner class HomeViewItem3Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsButton: QMUIRoundButton = findView(itemView, R.id.item_home_goods_btn)
        val searchButton: QMUIRoundButton = findView(itemView, R.id.item_home_search_btn)
        val historyButton: QMUIRoundButton =
            findView(itemView, R.id.item_home_history_btn)
        val textCompany: TextView =
            findView(itemView, R.id.item_cooperation_company)
        val unitCompany: TextView =
            findView(itemView, R.id.item_cooperation_company_unit)
        val textCarrier: TextView =
            findView(itemView, R.id.item_cooperation_carrier)
        val unitCarrier: TextView =
            findView(itemView, R.id.item_cooperation_carrier_unit)
        val layoutCompany: LinearLayout =
            findView(itemView, R.id.item_ll_company)
        val layoutCarrier: LinearLayout =
            findView(itemView, R.id.item_ll_carrier)

        /**
         * Reads the same sumTotal list as the other rows and picks out only the two labels that
         * map to the carrier and company counters. Every other entry passes through untouched.
         */
        fun bind() {
            val list = data?.data?.sumTotal
            if (!list.isNullOrEmpty())
                for (bean in list) {
                    val statusText = bean.statusText
                    val total = bean.total
                    var unit = bean.unit
                    // Applied only when an entry has no unit; an entry's own unit always takes
                    // precedence.
                    if (unit == null) unit = "家"
                    if (statusText != null) {
                        when (statusText) {
                            "合作承运商" -> {
                                textCarrier.text = "$total"
                                unitCarrier.text = unit
                            }
                            "合作企业" -> {
                                textCompany.text = "$total"
                                unitCompany.text = unit
                            }
                        }
                    }
                }
            else {
                // Zeroes only the two counters, since the buttons are not bound to any data.
                textCarrier.text = "0"
                textCompany.text = "0"
            }
        }

        /**
         * As in the other rows, these handlers are attached once per holder and forward a fixed
         * code to whatever listener is set at tap time.
         */
        init {
            goodsButton.setOnClickListener {
                listener?.select(102901)
            }
            searchButton.setOnClickListener {
                listener?.select(102902)
            }
            historyButton.setOnClickListener {
                // Sends the same code as the publish tile in the first row, so the listener
                // receives identical input from both taps.
                listener?.select(102801)
            }
            layoutCompany.setOnClickListener {
                listener?.select(102802)
            }
            layoutCarrier.setOnClickListener {
                listener?.select(102803)
            }
        }
    }

}
