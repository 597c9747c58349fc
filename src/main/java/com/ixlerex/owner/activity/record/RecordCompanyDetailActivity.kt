/*
 * Shows one shipper company's records: a weight summary at the top and a year-by-year list of
 * months that expands into vehicles. initView reads the record type and a JSON company record from
 * the intent extras, then starts two independent POST requests keyed by organizationCode and
 * recordType. One fills the summary and the other fills monthList for the ExpandableListView. A
 * year popup on the title bar's right text reloads the month list for the chosen year. A child
 * click opens a per-vehicle detail screen, passing the same record type.
 */
package com.ixlerex.owner.activity.record

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.StringUtils
import app.util.ToastHelper
import app.util.PopupDialog
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.res.ResourceId
import app.data.main.adapter.RecordCompanyAdapter
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.RecordComapnyBean
import com.ixlerex.owner.bean.RecordCompanyListBean
import com.ixlerex.owner.bean.RecordOrderBean
import java.util.Calendar

class RecordCompanyDetailActivity : BaseActivity() {


    /**
     * Parsed from the "data" extra in initView; stays null when that extra is absent or empty.
     */
    var companyRecord: RecordOrderBean.CompanyRecordBean? = null
    var yearPopup: PopupDialog? = null
    var monthAdapter: RecordCompanyAdapter? = null
    /**
     * Created on first lookup by findViewCached and keyed by resource id.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Overwritten in initView with the device calendar's year, so the initial value only holds
     * before that.
     */
    private var currentYear: Int = 2019
    /**
     * Stays empty unless the extras carry a company record, and is sent as-is in both requests.
     */
    private var organizationCode = ""
    /**
     * initView replaces this with the "type" extra, which defaults to 2 when missing. 1 and 2
     * select the send and receive label sets in updateWeightSummary.
     */
    private var recordType = 1
    /**
     * The same list object backs the adapter, the child-click lookup and the empty-state check
     * until a successful load replaces the reference.
     */
    private var monthList = ArrayList<RecordCompanyListBean.MonthBean>()

    override fun getLayoutId(): Int = R.layout.activity_record_company

    /**
     * Step order matters here: the extras must be parsed before the loads so organizationCode and
     * recordType are set. setupTabs must run before loadMonthData so monthAdapter exists when
     * results arrive.
     */
    override fun initView() {
        super.initView()

        findViewCached(ResourceId.record_company_title)?.let { (it as TitleBar).setTitle("公司名称") }
        (findViewCached(ResourceId.record_company_title) as TitleBar).setLeftAllVisibility(true)
        findViewCached(ResourceId.record_company_title)?.let { (it as TitleBar).setRightTvVisibility(true) }


        val cal: Calendar = Calendar.getInstance()
        currentYear = cal.get(Calendar.YEAR)
        // The right-hand text starts as the current year and also serves as the anchor and label
        // for the year picker.
        findViewCached(ResourceId.record_company_title)?.let { (it as TitleBar).setRightText(currentYear.toString(), true) }

        val extras: Bundle? = intent?.extras
        // A missing bundle or key both give 2.
        recordType = extras?.getInt("type", 2) ?: 2
        val jsonStr: String? = extras?.getString("data", "")
        if (jsonStr != null && !TextUtils.isEmpty(jsonStr)) {
            companyRecord = JSON.parseObject(jsonStr, RecordOrderBean.CompanyRecordBean::class.java)
            organizationCode = companyRecord?.organizationCode ?: ""
            // Replaces the placeholder title with the shipper name, falling back to the same
            // placeholder if that name is null.
            findViewCached(ResourceId.record_company_title)?.let { (it as TitleBar).setTitle(companyRecord?.shipperName ?: "公司名称") }
        }

        setupTabs()

        // Both requests run in parallel without coordination; either may finish first.
        loadWeightSummary()
        // initial load by current year
        loadMonthData(currentYear.toString())
    }

    override fun initListener() {
        findViewCached(ResourceId.record_company_title)?.let { (it as TitleBar).setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                this@RecordCompanyDetailActivity.onBackPressed()
            }

            override fun onRightClick(text: String?) {
                super.onRightClick(text)
                // Passes the right TextView so the popup anchors under the year label; a null view
                // makes showYearPopup return without showing anything.
                showYearPopup((findViewCached(ResourceId.record_company_title) as TitleBar?)?.getRightTv())
            }
        }) }
    }

    override fun loadData() {
    }

    private fun setupTabs() {
        (findViewCached(ResourceId.company_detail_tv_tab_1) as TextView?)?.setText("月份")
        (findViewCached(ResourceId.company_detail_tv_tab_2) as TextView?)?.setText("吨数")
        (findViewCached(ResourceId.company_detail_tv_tab_3) as TextView?)?.setText("金额(元)")
        (findViewCached(ResourceId.company_detail_tv_tab_4) as TextView?)?.setText("状态")

        // Built around the initially empty monthList; later results reach it through setMonths.
        monthAdapter = RecordCompanyAdapter(this, monthList)
        (findViewCached(ResourceId.company_detail_expand) as ExpandableListView?)?.setAdapter(monthAdapter)
        (findViewCached(ResourceId.company_detail_expand) as ExpandableListView?)?.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            // Returning false leaves expand and collapse to the list's default behaviour.
            override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
                return false
            }
        })
        // child click -> detail page
        (findViewCached(ResourceId.company_detail_expand) as ExpandableListView?)?.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            // Group and child positions index straight into monthList and its orderSendVehicle
            // list. When that vehicle list is null, the detail page still opens with a null plate
            // number and consignment id.
            override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
                val monthBean = monthList[groupPosition]
                val cars = monthBean.orderSendVehicle
                val car = if (cars != null) cars[childPosition] else null
                val consignmentId = car?.consignmentId
                val bundle: Bundle = Bundle()
                val carBean = RecordOrderBean.RecordOrderCarBean()
                carBean.plateNumber = car?.plateNumber
                carBean.consignmentId = car?.consignmentId
                // Only plate number and consignment id are copied into a fresh bean, serialized as
                // JSON under "data" for the detail screen.
                bundle.putString("data", JSON.toJSONString(carBean))
                bundle.putInt("type", recordType)
                this@RecordCompanyDetailActivity.openActivity(bundle, RecordOrderCarDetailActivity::class.java)
                // Returning true marks the click as handled.
                return true
            }
        })
    }

    /**
     * The popup is built once and reused, but its callback is set again on every call, so the year
     * labels and listeners are rebound each time.
     */
    private fun showYearPopup(v: View?) {
        if (v == null) return
        if (yearPopup == null) {
            val pop = PopupDialog(this)
            pop.setLayoutRes(R.layout.pop_year)
            pop.setAnchorView(v)
            pop.setOutsideTouchable(true)
            pop.setFocusable(true)
            pop.setClippingEnabled(false)
            yearPopup = pop
        }
        yearPopup?.setCallback(object : PopupDialog.Callback {
            @SuppressLint("SetTextI18n")
            override fun onBind(contentView: View?) {
                val y1 = contentView?.findViewById<TextView>(R.id.tv_choice_year_1)
                val y2 = contentView?.findViewById<TextView>(R.id.tv_choice_year_2)
                val y3 = contentView?.findViewById<TextView>(R.id.tv_choice_year_3)
                val y4 = contentView?.findViewById<TextView>(R.id.tv_choice_year_4)
                // Labels come from the year captured in initView, not the last selection. With
                // currentYear N, the four entries read N, N-1, N-2 and N-3.
                y1?.setText(getCurrentYear().toString())
                y2?.setText((getCurrentYear() - 1).toString())
                y3?.setText((getCurrentYear() - 2).toString())
                y4?.setText((getCurrentYear() - 3).toString())
                y1?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        yearPopup?.dismiss()
                        // Each entry dismisses the popup, copies its own label into the title bar
                        // and reloads months for that year string.
                        val y = y1?.getText().toString()
                        findViewCached(ResourceId.record_company_title)?.let { (it as TitleBar).setRightText(y, true) }
                        loadMonthData(y)
                    }
                })
                y2?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        yearPopup?.dismiss()
                        val y = y2?.getText().toString()
                        findViewCached(ResourceId.record_company_title)?.let { (it as TitleBar).setRightText(y, true) }
                        loadMonthData(y)
                    }
                })
                y3?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        yearPopup?.dismiss()
                        val y = y3?.getText().toString()
                        findViewCached(ResourceId.record_company_title)?.let { (it as TitleBar).setRightText(y, true) }
                        loadMonthData(y)
                    }
                })
                y4?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        yearPopup?.dismiss()
                        val y = y4?.getText().toString()
                        findViewCached(ResourceId.record_company_title)?.let { (it as TitleBar).setRightText(y, true) }
                        loadMonthData(y)
                    }
                })
            }

            override fun onShow() {
            }

            override fun onDismiss() {
            }
        })
        if (yearPopup == null) return
        // Skips show when the popup is already visible, so repeated taps do not show it twice.
        if (!yearPopup!!.isShowing()) {
            yearPopup!!.show(true)
        }
    }

    /**
     * Without a network connection, a toast is shown and the list is emptied without sending a
     * request.
     */
    private fun loadMonthData(year: String?) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            updateListVisibility(true)
            return
        }
        val params = HashMap<String, Any>()
        params["organizationCode"] = organizationCode
        params["type"] = recordType
        if (year != null) {
            params["year"] = year
        } else {
            // Fallback year sent when the caller passes null.
            params["year"] = "2019"
        }
        HttpManager.getInstance().post("https://api.shipper.example/orders/StorageOutShipperSendOrderDetailByDate", this, params,
            object : HttpCallback<RecordCompanyListBean>() {
                override fun onError(message: String?) {
                    updateListVisibility(true)
                }

                override fun onSuccess(bean: RecordCompanyListBean?) {
                    if (bean != null && bean.isSuccess) {
                        val data = bean.data
                        if (data != null) {
                            // Swaps in the server's list, so later clicks and empty checks see the
                            // new data. setMonths then hands it to the adapter.
                            monthList = data as ArrayList<RecordCompanyListBean.MonthBean>
                            monthAdapter?.setMonths(monthList)
                            // Passing false shows the list or the empty view depending on whether
                            // the returned list has any months.
                            updateListVisibility(false)
                        } else {
                            updateListVisibility(true)
                        }
                    } else {
                        updateListVisibility(true)
                    }
                }

                // onStart and onFinish bracket the request with a loading indicator.
                override fun onStart() {
                    showLoading("查询中...")
                }

                override fun onFinish() {
                    hideLoading()
                }
            })
    }

    fun getCurrentYear(): Int {
        return currentYear
    }

    /**
     * With empty set, the list is cleared, the adapter told and the empty view shown.
     */
    private fun updateListVisibility(empty: Boolean) {
        // After clearing, it calls itself with false; the list is now empty, so that branch hides
        // the list.
        if (empty) {
            if (monthList.size > 0) {
                monthList.clear()
            }
            monthAdapter?.notifyDataSetChanged()
            updateListVisibility(false)
        } else {
            if (monthList.size > 0) {
                findViewCached(ResourceId.company_empty)?.setVisibility(android.view.View.GONE)
                (findViewCached(ResourceId.company_detail_expand) as ExpandableListView?)?.setVisibility(android.view.View.VISIBLE)
            } else {
                findViewCached(ResourceId.company_empty)?.setVisibility(android.view.View.VISIBLE)
                (findViewCached(ResourceId.company_detail_expand) as ExpandableListView?)?.setVisibility(android.view.View.GONE)
            }
        }
    }
    /**
     * Unlike the month request, this one shows no loading indicator. Offline, error and success
     * all end in updateWeightSummary, with null standing for failure.
     */
    private fun loadWeightSummary() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            updateWeightSummary(null)
            return
        }
        val params = HashMap<String, Any>()
        params["organizationCode"] = organizationCode
        params["type"] = recordType
        HttpManager.getInstance().post("https://api.shipper.example/orders/StorageOutShipperSendOrder", this, params, object : HttpCallback<RecordComapnyBean>() {
            override fun onError(message: String?) {
                updateWeightSummary(null)
            }

            override fun onSuccess(bean: RecordComapnyBean?) {
                updateWeightSummary(bean)
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })
    }

    private fun updateWeightSummary(bean: RecordComapnyBean?) {
        // Labels are set before the values, so they appear even when the request fails. A
        // recordType other than 1 or 2 keeps the layout's own labels.
        if (recordType == 2) {
            (findViewCached(ResourceId.company_detail_tv_weight_total) as TextView?)?.setText("总收货量")
            (findViewCached(ResourceId.company_detail_tv_weight_before) as TextView?)?.setText("上月收货量")
            (findViewCached(ResourceId.company_detail_tv_weight_current) as TextView?)?.setText("本月收货量")
        } else if (recordType == 1) {
            (findViewCached(ResourceId.company_detail_tv_weight_total) as TextView?)?.setText("总发货量")
            (findViewCached(ResourceId.company_detail_tv_weight_before) as TextView?)?.setText("上月发货量")
            (findViewCached(ResourceId.company_detail_tv_weight_current) as TextView?)?.setText("本月发货量")
        }
        // All three values keep this placeholder unless the response succeeded and carried data.
        var totalText = "暂无"
        var currentMonthText = "暂无"
        var lastMonthText = "暂无"
        val data = if (bean != null && bean.isSuccess) bean.data else null
        if (data != null) {
            val allSendWeight = data.allSendWeight
            val currentMonthSendWeight = data.currentMonthSendWeight
            val preMonthSendWeight = data.preMonthSendWeight
            // All three weights use the same threshold, precision and pair of unit labels, so they
            // format alike.
            totalText = StringUtils.formatWeight(allSendWeight, 100000.0, 2, "吨", "万吨")
            currentMonthText = StringUtils.formatWeight(currentMonthSendWeight, 100000.0, 2, "吨", "万吨")
            lastMonthText = StringUtils.formatWeight(preMonthSendWeight, 100000.0, 2, "吨", "万吨")
        }
        (findViewCached(ResourceId.company_detail_tv_weight_total_value) as TextView?)?.setText(totalText)
        (findViewCached(ResourceId.company_detail_tv_weight_current_value) as TextView?)?.setText(currentMonthText)
        (findViewCached(ResourceId.company_detail_tv_weight_before_value) as TextView?)?.setText(lastMonthText)
    }

    // Looks a view up once and caches it by id
    fun findViewCached(id: Int): View? {
        // A null result from findViewById is stored too, but reads back as null, so a missing view
        // is searched again on every call.
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
