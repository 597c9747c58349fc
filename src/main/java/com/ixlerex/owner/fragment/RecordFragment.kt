/*
 * Shows warehouse order records for one of two tabs, outbound or inbound, as a list with two
 * tonnage labels above it. The `type` field picks the tab, and loadData sends that tab's list
 * request and totals request. Each reply handler checks `type` again, so a reply for a tab that is
 * no longer shown does not overwrite the screen. List replies go into `records` and then to
 * OrderRecordAdapter, while totals replies write straight to the two labels. Pull-to-refresh and
 * tab taps both run loadData, with needLoading deciding whether a loading dialog appears, and
 * tapping a company or car row opens its detail screen with the row serialized to JSON.
 */
package com.ixlerex.owner.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.res.ResourceId
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.common.listener.TitleBarActionListener
import lib.core.common.event.EventBusHelper
import lib.core.common.event.EventMessage
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseFragment
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.record.AllRecordActivity
import com.ixlerex.owner.activity.record.RecordCompanyDetailActivity
import com.ixlerex.owner.activity.record.RecordOrderCarDetailActivity
import com.ixlerex.owner.adapter.OrderRecordAdapter
import com.ixlerex.owner.bean.RecordOrderBean
import com.ixlerex.owner.bean.RecordTotalWeightBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class RecordFragment : BaseFragment() {
    /**
     * Selected tab. Judging by loadData and the tab listeners, 1 means outbound and 2 means
     * inbound. The default of 1 makes the first load fetch outbound data, and the value is also
     * passed to every detail screen.
     */
    var type: Int = 1
    /**
     * A single adapter serves both tabs. setRecords is given the current type with each new list,
     * so one adapter can render either kind of record.
     */
    private var orderAdapter: OrderRecordAdapter = OrderRecordAdapter()
    /**
     * Holds the list currently shown. A successful reply replaces it with the reply's own list,
     * and an empty or failed reply clears it before it is passed to the adapter again.
     */
    private var records = ArrayList<RecordOrderBean.CompanyRecordBean>()
    /**
     * Controls whether onStart of a list request shows the loading dialog. It starts true and is
     * set false in onFinish, so only the first load and each tab switch, which set it true again,
     * show the dialog. Pull-to-refresh sets it false because the swipe spinner already shows
     * progress.
     */
    private var needLoading: Boolean = true

    //入库
    private fun loadInOrders() {
        // With no network, only a toast appears and no request is sent, so the list keeps whatever
        // it showed before.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
        } else {
            // The fragment is passed as the second argument, next to a null body. This is a plain
            // POST with no parameters, so the server decides which orders belong to the user.
            HttpManager.getInstance().post(
                "http://api.storage.example/orders/StorageInOrderList", this, null,
                object : HttpCallback<RecordOrderBean>() {
                    override fun onStart() {
                        if (needLoading) {
                            this@RecordFragment.showLoading();
                        }
                    }

                    // A failed request stops both progress indicators but leaves the list as it
                    // was.
                    override fun onError(s: String?) {
                        this@RecordFragment.stopRefreshing()
                        hideLoading()
                    }

                    // stopRefreshing runs before the tab check, so even a dropped reply stops the
                    // swipe spinner.
                    override fun onSuccess(bean: RecordOrderBean?) {
                        stopRefreshing()
                        // A reply that arrives after a switch to the outbound tab is dropped.
                        if (type == 1)
                            return
                        // Any reply that is not a success, including a null bean, empties the
                        // list. The user then sees an empty list rather than the other tab's stale
                        // rows.
                        if (bean != null && bean.isSuccess) {
                            // The cast takes the parsed list itself rather than a copy. A success
                            // reply with null data clears the current list instead.
                            bean.data?.let {
                                records = it as ArrayList<RecordOrderBean.CompanyRecordBean>
                            } ?: run {
                                if (records.size > 0)
                                    records.clear()
                            }
                            // The adapter is given the same list object on every path, together
                            // with type, so it can choose inbound or outbound row content.
                            orderAdapter.setRecords(records, type)
                        } else {
                            if (records.size > 0)
                                records.clear()
                            orderAdapter.setRecords(records, type)
                        }
                    }

                    // onFinish presumably runs after either success or error, so the dialog is
                    // hidden again here. Turning needLoading off means later refreshes on this tab
                    // do not show the dialog.
                    override fun onFinish() {
                        hideLoading()
                        needLoading = false
                    }

                })
        }
    }

    //出库
    private fun loadOutOrders() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
        } else {
            // The outbound list request mirrors loadInOrders, with the opposite tab check in
            // onSuccess. A reply is used only while type is 1.
            HttpManager.getInstance().post(
                "http://api.storage.example/orders/StorageOutOrderList", this, null,
                object : HttpCallback<RecordOrderBean>() {
                    override fun onStart() {
                        if (needLoading) {
                            this@RecordFragment.showLoading();
                        }
                    }

                    override fun onError(s: String?) {
                        this@RecordFragment.stopRefreshing()
                        hideLoading()
                    }

                    override fun onSuccess(bean: RecordOrderBean?) {
                        stopRefreshing()
                        // A reply that arrives after a switch to the inbound tab is dropped.
                        if (type != 1)
                            return
                        if (bean != null && bean.isSuccess) {
                            bean.data?.let {
                                records = it as ArrayList<RecordOrderBean.CompanyRecordBean>
                            } ?: run {
                                if (records.size > 0)
                                    records.clear()
                            }
                            orderAdapter.setRecords(records, type)
                        } else {
                            if (records.size > 0)
                                records.clear()
                            orderAdapter.setRecords(records, type)
                        }
                    }

                    override fun onFinish() {
                        hideLoading()
                        needLoading = false
                    }

                })
        }
    }

    //入库
    private fun loadInTotal() {
        // Without a network the two labels are blanked, so totals from a previous tab or load are
        // not left on screen.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            requireView().findViewById<TextView>(ResourceId.tv_record_total)
                .text = ""
            requireView().findViewById<TextView>(ResourceId.tv_record_finish)
                .text = ""
        } else {
            // The totals request has empty onStart, onError and onFinish. It shows no dialog, and
            // on failure the labels keep their previous text.
            HttpManager.getInstance().post(
                "http://api.storage.example/orders/StorageInHomeTotal", this, null,
                object : HttpCallback<RecordTotalWeightBean>() {
                    override fun onStart() {

                    }

                    override fun onError(s: String?) {

                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(bean: RecordTotalWeightBean?) {
                        // A null bean or null data leaves the labels unchanged. The type == 2
                        // check drops a reply that arrives after a switch to the outbound tab.
                        bean?.let {
                            it.data?.let { data ->
                                if (type == 2) {
                                    // Missing weights count as 0.0, so a field that is null is
                                    // shown as zero rather than skipped.
                                    val now: Double = data.orderWeight ?: 0.0
                                    val total: Double = data.orderAllWeight ?: 0.0
                                    // When both weights are zero the labels are blanked instead of
                                    // showing zero tonnage. For example, total 12.5 and now 3.0
                                    // give "预计入库:12.5吨" and "已入库:3.0吨", while 0.0 and 0.0 give two
                                    // empty labels.
                                    if (total == 0.0 && now == 0.0) {
                                        requireView().findViewById<TextView>(ResourceId.tv_record_total)
                                            .text = ""
                                        requireView().findViewById<TextView>(ResourceId.tv_record_finish)
                                            .text = ""
                                    } else {
                                        requireView().findViewById<TextView>(ResourceId.tv_record_total)
                                            .text = "预计入库:" + total + "吨"
                                        requireView().findViewById<TextView>(
                                            ResourceId.tv_record_finish
                                        ).text = "已入库:" + now + "吨"
                                    }
                                }
                            }
                        }
                    }

                    override fun onFinish() {

                    }
                })
        }
    }

    //出库
    private fun loadOutTotal() {
        // The outbound totals mirror loadInTotal, using the outbound label wording. They are
        // applied only while type is 1.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            requireView().findViewById<TextView>(ResourceId.tv_record_total)
                .text = ""
            requireView().findViewById<TextView>(ResourceId.tv_record_finish)
                .text = ""
        } else {
            HttpManager.getInstance().post(
                "http://api.storage.example/orders/StorageOutHomeTotal", this, null,
                object : HttpCallback<RecordTotalWeightBean>() {
                    override fun onStart() {

                    }

                    override fun onError(s: String?) {

                    }

                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(bean: RecordTotalWeightBean?) {
                        bean?.let {
                            it.data?.let { data ->
                                if (type == 1) {
                                    val now: Double = data.orderWeight ?: 0.0
                                    val total: Double = data.orderAllWeight ?: 0.0
                                    if (total == 0.0 && now == 0.0) {
                                        requireView().findViewById<TextView>(ResourceId.tv_record_total)
                                            .text = ""
                                        requireView().findViewById<TextView>(ResourceId.tv_record_finish)
                                            .text = ""
                                    } else {
                                        requireView().findViewById<TextView>(ResourceId.tv_record_total)
                                            .text = "预计出货:" + total + "吨"
                                        requireView().findViewById<TextView>(
                                            ResourceId.tv_record_finish
                                        ).text = "已出货:" + now + "吨"
                                    }
                                }
                            }
                        }
                    }

                    override fun onFinish() {

                    }
                })
        }
    }

    /**
     * Runs from pull-to-refresh and from both tab listeners. It always fires the list request and
     * the totals request for the current tab together, and the two replies can arrive in either
     * order.
     */
    override fun loadData() {
        if (type == 1) {
            loadOutOrders()
            loadOutTotal()
        } else {
            loadInOrders()
            loadInTotal()
        }
    }

    /**
     * Looks the layout up through the nullable view, so a reply that arrives after the view is
     * gone does nothing here. It clears the spinner only when one is showing.
     */
    private fun stopRefreshing() {
        view?.findViewById<SwipeRefreshLayout>(ResourceId.record_swipe)?.apply {
            if (isRefreshing)
                this@RecordFragment.view?.findViewById<SwipeRefreshLayout>(ResourceId.record_swipe)?.isRefreshing =
                    false
        }
    }

    /**
     * Receives title updates on the main thread. Because the subscription is sticky, a message
     * posted before this fragment registered in onStart can still arrive once registration
     * happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getauditStatus(msg: EventMessage<JSONObject>) {
        // org.json's getString requires the "name" key to be present. An empty name puts back the
        // default title that initView sets.
        var name = msg.data.getString("name")
        if (name.isNotEmpty()) {
            requireView().findViewById<TitleBar>(ResourceId.record_title).setTitle(name)
        } else {
            requireView().findViewById<TitleBar>(ResourceId.record_title).setTitle("记录")
        }
    }


    override fun onStart() {
        super.onStart()
        // Registration is tied to the started state, so title messages are handled only while the
        // fragment is visible. onStop removes the registration before the superclass stops.
        EventBusHelper.getInstance().register(this)
    }

    override fun onStop() {
        EventBusHelper.getInstance().unregister(this)
        super.onStop()
    }

    override fun getLayoutId(): Int = R.layout.fragment_record

    /**
     * Builds the title bar with its right-hand "全部" action and sets the swipe colours. It also
     * attaches the shared adapter to a vertical list, and no data is requested here.
     */
    override fun initView() {
        requireView().findViewById<TitleBar>(ResourceId.record_title)?.setTitle("记录")
        requireView().findViewById<TitleBar>(ResourceId.record_title)?.setRightTvVisibility(true)
        requireView().findViewById<TitleBar>(ResourceId.record_title)?.setRightText("全部", true)
        requireView().findViewById<SwipeRefreshLayout>(ResourceId.record_swipe)
            .setColorSchemeResources(
                R.color.common_owner_start,
                R.color.common_owner_end,
                R.color.common_color_666
            )
        requireView().findViewById<SwipeRefreshLayout>(ResourceId.record_swipe)
            ?.setOnRefreshListener {
                // A manual refresh reloads the current tab and relies on the swipe spinner rather
                // than the loading dialog.
                needLoading = false
                loadData()
            }
        requireView().findViewById<RecyclerView>(ResourceId.recycle_record).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = orderAdapter
        }

    }

    /**
     * Wires the title bar's right action to the all-records screen, sets up the two tab buttons,
     * and adds row clicks that open detail screens.
     */
    override fun initListener() {
        requireView().findViewById<TitleBar>(ResourceId.record_title)?.setOnClickListener(object :
            TitleBarActionListener() {
            override fun onRightClick(action: String?) {
                super.onRightClick(action)
                openActivity(AllRecordActivity::class.java)
            }

            override fun onLeftClick() {
            }
        })
        requireView().findViewById<TextView>(ResourceId.tv_record_in)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Tapping the tab that is already selected does nothing, so it neither reloads
                    // nor restyles.
                    if (type == 2)
                        return
                    type = 2
                    // The activity is used as the Context for loading the selected and normal
                    // drawables and colours. The selected tab gets the highlighted background,
                    // bold text and white colour, and the other tab the normal background and grey
                    // text.
                    activity!!.apply {
                        var mSelectedImage: Drawable? = ContextCompat.getDrawable(
                            this,
                            R.drawable.bg_record_select
                        )
                        var mNormalImage: Drawable? = ContextCompat.getDrawable(
                            this,
                            R.drawable.bg_record_normal
                        )

                        requireView().findViewById<TextView>(ResourceId.tv_record_in)
                                ?.background = mSelectedImage

                        requireView().findViewById<TextView>(ResourceId.tv_record_out)
                            ?.background = mNormalImage

                        setTextBold(requireView().findViewById<TextView>(ResourceId.tv_record_in), true)
                        setTextBold(requireView().findViewById<TextView>(ResourceId.tv_record_out), false)

                        requireView().findViewById<TextView>(ResourceId.tv_record_in)?.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_white
                            )
                        )
                        requireView().findViewById<TextView>(ResourceId.tv_record_out)
                        ?.setTextColor(ContextCompat.getColor(this,R.color.common_color_666))
                        // The dialog is turned back on before loading, so switching tabs shows the
                        // loading dialog again even after earlier loads turned it off.
                        needLoading = true
                        loadData()
                    }
                }
            })

        requireView().findViewById<TextView>(ResourceId.tv_record_out)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Outbound tab: the same restyling with the roles swapped, after type is set
                    // to 1. A second tap on the selected tab is ignored.
                    if (type == 1)
                        return
                    type = 1
                    activity!!.apply {
                        var mSelectedImage: Drawable? = ContextCompat.getDrawable(
                            this,
                            R.drawable.bg_record_select
                        )
                        var mNormalImage: Drawable? = ContextCompat.getDrawable(
                            this,
                            R.drawable.bg_record_normal
                        )

                        requireView().findViewById<TextView>(ResourceId.tv_record_in)
                            ?.background = mNormalImage

                        requireView().findViewById<TextView>(ResourceId.tv_record_out)
                            ?.background = mSelectedImage

                        setTextBold(requireView().findViewById<TextView>(ResourceId.tv_record_in), false)
                        setTextBold(requireView().findViewById<TextView>(ResourceId.tv_record_out), true)

                        requireView().findViewById<TextView>(ResourceId.tv_record_in)?.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_color_666
                            )
                        )
                        requireView().findViewById<TextView>(ResourceId.tv_record_out)
                            ?.setTextColor(ContextCompat.getColor(this,R.color.common_white))
                        needLoading = true
                        loadData()
                    }
                }

            })
        // Both click paths hand the detail screen a JSON string under "data" and the current tab
        // under "type", so the detail screens know which direction the record belongs to.
        orderAdapter.setListener(object : OrderRecordAdapter.OrderListener {
            // A tap on a company row sends the whole company bean, including its nested list,
            // after a null bean is ignored.
            override fun onItemClick(id: Int, bean: RecordOrderBean.CompanyRecordBean?) {
                if (bean == null) {
                    return
                }
                var mBundle = Bundle()
                mBundle.putString("data", JSON.toJSONString(bean))
                mBundle.putInt("type",type)
                openActivity(mBundle, RecordCompanyDetailActivity::class.java)
            }

            // A tap on a car row looks up the car in the company bean's list by carposition, and
            // only that entry is sent.
            override fun onCarClick(
                companyposition: Int,
                carposition: Int,
                bean: RecordOrderBean.CompanyRecordBean?
            ) {
                bean?.let {
                    var mBundle = Bundle()
                    // A null bean, a null or empty list, or a carposition past the end opens
                    // nothing. For example, with 3 cars, position 3 is rejected and position 2
                    // opens the last one.
                    it.list?.let { list ->
                        if (list.isEmpty()) {
                            return
                        }
                        if (carposition >= list.size) {
                            return
                        }
                        mBundle.putString("data", JSON.toJSONString(list.get(carposition)))
                        mBundle.putInt("type",type)

                        openActivity(mBundle, RecordOrderCarDetailActivity::class.java)
                    }

                }
            }
        })
    }


    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
