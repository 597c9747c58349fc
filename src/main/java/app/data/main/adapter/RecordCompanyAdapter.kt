/*
 * Expandable list adapter that shows one group row per month and, under it, one child row for each
 * entry in that month's orderSendVehicle list. A group row shows the month number followed by 月,
 * the total weight formatted by StringUtils.formatWeight, the money total, the settle status, and
 * an arrow that points down while the group is expanded. Rows are recycled through holder objects
 * kept in each view's tag. setMonths swaps in a new list and asks the list view to redraw. A month
 * whose vehicle list is null counts as having no children.
 */
package app.data.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.StringUtils
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.RecordCompanyListBean

/**
 * The list view's group positions index directly into months, which setMonths can replace as a
 * whole.
 */
class RecordCompanyAdapter(
    private val context: Context,
    private var months: List<RecordCompanyListBean.MonthBean>
) : BaseExpandableListAdapter() {

    /**
     * Stores the new list reference without copying it, then notifies the list view so it asks
     * again for counts and views.
     */
    fun setMonths(months: List<RecordCompanyListBean.MonthBean>) {
        this.months = months
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = months.size

    override fun getChildrenCount(groupPosition: Int): Int {
        // An out-of-range group position or a null orderSendVehicle both give 0 children, so a
        // month with a null list shows no child rows.
        return if (groupPosition < months.size) months[groupPosition].orderSendVehicle?.size ?: 0 else 0
    }

    override fun getGroup(groupPosition: Int): Any = months[groupPosition]

    /**
     * Throws if the month's orderSendVehicle is null, a case for which getChildrenCount reports 0
     * children.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any = months[groupPosition].orderSendVehicle?.get(childPosition)!!

    /**
     * Ids are plain positions: a group id equals its group index, and child ids start again at 0
     * within each group.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val viewHolder: GroupViewHolder
        val view: View
        // Views are inflated and looked up only when no recycled view is given; a recycled view
        // brings its holder in the tag, so findViewById runs once per row.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_record_company_group, parent, false)
            viewHolder = GroupViewHolder()
            viewHolder.month = view.findViewById(R.id.parent_tv_month)
            viewHolder.arrow = view.findViewById(R.id.parent_image)
            viewHolder.weight = view.findViewById(R.id.parent_tv_weight)
            viewHolder.status = view.findViewById(R.id.parent_tv_status)
            viewHolder.money = view.findViewById(R.id.parent_tv_money)
            view.tag = viewHolder
        } else {
            viewHolder = convertView.tag as GroupViewHolder
            view = convertView
        }

        // 设置月份
        val monthBean: RecordCompanyListBean.MonthBean = months[groupPosition]
        // monthNum is followed by 月, so 3 is shown as "3月".
        viewHolder.month!!.text = monthBean.monthNum.toString() + "月"

        // 设置总重量
        val weightStr: String = StringUtils.formatWeight(monthBean.allWeight,
            10000.0, 2, "吨", "万吨")
        viewHolder.weight?.text = weightStr

        // 设置总金额
        val allMoney: Double = monthBean.allMoney
        viewHolder.money?.text = StringUtils.formatMoney(allMoney,2)

        // 设置状态
        viewHolder.status?.text = monthBean.settleStatus_str.toString()

        // 设置箭头方向
        if (isExpanded) {
            viewHolder.arrow!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.company_arrow_down))
        } else {
            viewHolder.arrow!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_arrow_right))
        }

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val viewHolder: ChildViewHolder
        val view: View
        // Uses the same reuse pattern as the group row, with a separate holder type, so child and
        // group views each keep their own holder.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_record_company_child, parent, false)
            viewHolder = ChildViewHolder()
            viewHolder.driverName = view.findViewById<View>(R.id.company_detail_car_driveName) as TextView
            viewHolder.plateNumber = view.findViewById<View>(R.id.company_detail_car_plateNum) as TextView
            viewHolder.day = view.findViewById<View>(R.id.company_detail_car_day) as TextView
            viewHolder.weight = view.findViewById<View>(R.id.company_detail_car_weight) as TextView
            view.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ChildViewHolder
            view = convertView
        }

        // 数据绑定
        val orderSendVehicle: RecordCompanyListBean.DayCarsBean? =
            months[groupPosition].orderSendVehicle?.get(childPosition)
        viewHolder.driverName?.text = orderSendVehicle?.driverName ?: ""
        viewHolder.day?.text = orderSendVehicle?.monthDayNum ?: ""
        viewHolder.plateNumber?.text = orderSendVehicle?.plateNumber ?: ""
        // The weight is shown followed by 吨, so 12.5 becomes "12.5吨", and a null netWeight clears
        // the field.
        orderSendVehicle?.netWeight?.let {
            viewHolder.weight?.text = "$it" + "吨"
        } ?:run {
            viewHolder.weight?.text = ""
        }

        return view
    }

    /**
     * Returning true lets child rows be selected and clicked.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * Holds the four text views of a child row and is stored in that row's tag.
     */
    class ChildViewHolder {
        var driverName: TextView? = null
        var plateNumber: TextView? = null
        var day: TextView? = null
        var weight: TextView? = null
    }

    /**
     * Holds the month, arrow, weight, status and money views of a group row and is stored in that
     * row's tag.
     */
    class GroupViewHolder {
        var month: TextView? = null
        var arrow: ImageView? = null
        var weight: TextView? = null
        var status: TextView? = null
        var money: TextView? = null
    }
}
