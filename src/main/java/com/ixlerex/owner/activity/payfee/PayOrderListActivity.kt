/*
 * Lists a driver's pay orders page by page and lets the user either pay an unpaid order or view
 * the details of one already handled. loadData posts the current page to the server, and the
 * pull-to-refresh layout's refresh and load-more events drive pageIndex and the loading flag that
 * guards against overlapping requests. Tapping an item's pay button calls requestPayInfo when the
 * order's pay status is 0, which opens the confirmation dialog built by PayDialogConfig, or
 * requestPayDetail otherwise, which opens the result dialog. Confirming a payment calls submitPay,
 * and on success the list reloads from page 1.
 */
package com.ixlerex.owner.activity.payfee

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lib.core.common.listener.DialogViewCallback
import lib.core.common.listener.TitleBarActionListener
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.res.ResourceId

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.utils.CommonDialog
import com.feng.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.payfee.adapter.DriverOrderPayListAdapter
import com.ixlerex.owner.activity.payfee.bean.PayOrderListBean
import com.ixlerex.owner.activity.payfee.bean.PayResult
import com.ixlerex.owner.activity.payfee.bean.ShowPayDriverInfoModel
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.pay.PayActivity

class PayOrderListActivity : BaseActivity() {

    private var payAdapter: DriverOrderPayListAdapter? = null
    /**
     * Set just before a list request starts and cleared in its onError and onFinish; onRefresh and
     * onLoadMore ignore events while it is set, so two page requests never overlap from those
     * listeners.
     */
    private var loading = false

    private var payDialog: CommonDialog? = null
    private var payResultDialog: CommonDialog? = null

    /**
     * Backs the adapter and is indexed by tap position; page 1 replaces the whole list and later
     * pages append to it.
     */
    private var orderItems: ArrayList<PayOrderListBean.DataBean.ItemsBean> =
        arrayListOf()

    /**
     * 1-based page number; onRefresh resets it to 1, onLoadMore raises it before loading, and a
     * failed or skipped load lowers it again.
     */
    private var pageIndex = 1
    private var pageSize = 10
    /**
     * Sent as CarrierCompanyName on every list request; nothing in this class assigns it, so it
     * stays empty.
     */
    private var carrierName = ""

    override fun initView() {
        super.initView()
        val refresh = findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh)
        initRefreshLayout(refresh)

        // The shared layout's search bar is hidden; the safe call tolerates a layout that lacks
        // it.
        val ll_search = findViewById<QMUIRoundLinearLayout>(ResourceId.ll_search)
        ll_search?.let {
            it.visibility = View.GONE
        }

        findViewById<TitleBar>(ResourceId.common_smart_recycle_title_bar).setTitle("支付中心")
        findViewById<TitleBar>(ResourceId.common_smart_recycle_title_bar).setLeftAllVisibility(true)

        var recyclerView = findViewById<RecyclerView>(ResourceId.common_smart_recycle_recycleView)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The adapter starts with the same list object as orderItems, so both see the same rows
        // until onSuccess replaces orderItems.
        payAdapter = DriverOrderPayListAdapter(orderItems)
        recyclerView.adapter = payAdapter
        // Shown whenever the adapter has no rows, for example after a page-1 response with no
        // items.
        payAdapter?.setEmptyView(R.layout.layout_no_data, recyclerView)
    }

    override fun getLayoutId(): Int {
        return R.layout.carrier_layout_smart_recycle
    }

    /**
     * Builds the paging request from pageIndex, pageSize and carrierName, then either fills the
     * list in onSuccess or rolls the page back on failure.
     */
    override fun loadData() {
        // Without a network connection no request is made and a running pull or load-more is
        // settled.
        if (isNetworkAvailable()) {
            loading = true
            val map = mutableMapOf<String, Any>()
            map["PayStatus"] = -1
            //页索引/大小
            map["PageIndex"] = pageIndex
            map["PageSize"] = pageSize
            map["CarrierCompanyName"] = carrierName
            // DriverId is added only when the launching intent carried a driverId extra; otherwise
            // the key is left out of the request body.
            intent.getStringExtra("driverId")?.let { map["DriverId"] = it }
            HttpManager.getInstance()
                .postJson(
                    "https://api.freight.example/carrier/statement/LoadDriverPayList",
                    this,
                    map,
                    JSON.toJSONString(map),
                    object :
                        HttpCallback<PayOrderListBean>() {
                        override fun onSuccess(bean: PayOrderListBean?) {
                            val items = bean?.data?.items
                            // A null item list counts as empty: on page 1 it clears the screen,
                            // and on a later page it leaves the current rows unchanged.
                            if (pageIndex == 1) {
                                orderItems = items ?: arrayListOf()
                            } else {
                                val list = items ?: arrayListOf()
                                if (list.size > 0) {
                                    orderItems.addAll(list)
                                }
                            }
                            // setNewData receives orderItems itself, which keeps tap positions in
                            // onItemChildClick in step with the rows the adapter shows.
                            payAdapter?.setNewData(orderItems)
                            // Paging is judged by the running total, not the last page size: with
                            // pageSize 10 on page 2, 17 items give 17 < 20, so setEnableLoadMore
                            // gets false; exactly 20 gives it true.
                            if (orderItems.size < pageIndex * pageSize) {
                                findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).setEnableLoadMore(
                                    false
                                )
                            } else {
                                findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).setEnableLoadMore(
                                    true
                                )
                            }
                        }

                        // Rolling back pageIndex makes the next load-more ask for the same page
                        // again: a failed move from page 2 to 3 leaves pageIndex at 2, so the next
                        // onLoadMore requests 3 once more.
                        override fun onError(errorMsg: String) {
                            loading = false
                            if (pageIndex > 1) --pageIndex
                            finishRefreshState()
                        }

                        override fun onStart() {}

                        override fun onFinish() {
                            loading = false
                            finishRefreshState()
                        }
                    })
        } else {
            // Offline, the page rolls back the same way as on error, and the pull or load-more
            // spinner is stopped.
            if (pageIndex > 1) --pageIndex
            finishRefreshState()
        }
    }

    private fun finishRefreshState() {
        // Only the call matching the current state is made: Refreshing leads to finishRefresh(),
        // Loading to finishLoadMore(), and any other state is left alone.
        when (findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).state) {
            RefreshState.Refreshing -> {
                findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).finishRefresh()
            }
            RefreshState.Loading -> {
                findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).finishLoadMore()
            }
            else -> {
            }
        }
    }


    /**
     * The item listener is set through payAdapter's safe call, so initView has to create the
     * adapter before this runs, or taps on the pay button are never handled.
     */
    override fun initListener() {

        findViewById<TitleBar>(ResourceId.common_smart_recycle_title_bar).setOnClickListener(object :
            TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })

        findViewById<SmartRefreshLayout>(ResourceId.common_smart_recycle_refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull made while a request is running is dropped without resetting the page.
                if (!loading) {
                    pageIndex = 1
                    loadData()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!loading) {
                    // The page is raised before the request; loadData lowers it again if the
                    // request fails or the device is offline.
                    ++pageIndex
                    loadData()
                }
            }
        })

        payAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Taps on other child views, and any tap while offline, do nothing.
                if (view.id == R.id.item_btn_pay && isNetworkAvailable()) {
                    val orderDataBean = orderItems.get(position)
                    // Status 0 leads to the payment confirmation flow; any other status, for
                    // example 1, leads to the detail dialog for that order.
                    if (orderDataBean.getPayStatus() == 0) {
                        requestPayInfo(orderDataBean.getID())
                    } else {
                        // A null order ID is sent as an empty string.
                        requestPayDetail(orderDataBean.getID() ?: "")
                    }
                }
            }
        })
    }

    /**
     * 获取支付确认信息
     */
    private fun requestPayInfo(id: String?) {
        // Asks the server for the balance and amount of one order and opens the confirmation
        // dialog only when the response reports success.
        val payInfoMap = mutableMapOf<String, Any>()
        payInfoMap["Id"] = id ?: ""
        payInfoMap["JsType"] = 2
        HttpManager.getInstance().postJson(
            "https://api.freight.example/carrier/statement/CarrierShowPayInfo",
            this,
            payInfoMap,
            JSON.toJSONString(payInfoMap),
            object : HttpCallback<ShowPayDriverInfoModel>() {
                override fun onSuccess(model: ShowPayDriverInfoModel?) {
                    // A null or unsuccessful response shows its message as a toast, or an empty
                    // toast when the model is null, and no dialog opens.
                    if (model == null || !model.success) {
                        ToastHelper.showText(model?.getMessage() ?: "")
                        return
                    }
                    showPayDialog(model)
                }

                // A failed request shows nothing to the user; only the loading indicator is hidden
                // in onFinish.
                override fun onError(errorMsg: String?) {
                }

                override fun onStart() {
                    showLoading("请稍后...")
                }

                override fun onFinish() {
                    hideLoading()
                }
            })
    }

    /**
     * 获取交易详情
     */
    private fun requestPayDetail(id: String) {
        // Fetches the transaction record for one order without showing a loading indicator, and
        // hands a successful result to showPayResultDialog.
        val map = mutableMapOf<String, Any>()
        map["PayStatus"] = -1
        map["JsId"] = id
        HttpManager.getInstance().postJson(
            "https://api.freight.example/carrier/statement/PayDetailInfo",
            this,
            map,
            JSON.toJSONString(map),
            object : HttpCallback<PayResult>() {
                override fun onSuccess(result: PayResult?) {
                    // Unsuccessful or null results show the server message, or a fixed failure
                    // text when there is none.
                    if (result == null || !result.isSuccess()) {
                        ToastHelper.showText(result?.message ?: "获取详情失败")
                        return
                    }
                    showPayResultDialog(result)
                }

                override fun onError(errorMsg: String?) {

                }

                override fun onStart() {

                }

                override fun onFinish() {
                }
            })
    }

    /**
     * 提交支付
     */
    private fun submitPay(
        jsId: String,
        listID: ArrayList<String>?,
        tranAmount: String,
        payVailPwd: String,
        remark: String
    ) {
        // Offline, the payment is not sent and no message is shown.
        if (isNetworkAvailable()) {
            val payMap = mutableMapOf<String, Any>()
            payMap["JsId"] = jsId
            // A null ListID is sent as the text "[]" rather than as a list.
            payMap["ListID"] = listID ?: "[]"
            payMap["JsType"] = 2
            payMap["TranAmount"] = tranAmount
            payMap["PayVailPwd"] = payVailPwd
            payMap["Remark"] = remark
            HttpManager.getInstance().postJson(
                "https://api.freight.example/StatementPay/CarrierSubmitPay",
                this,
                payMap,
                JSON.toJSONString(payMap),
                object : HttpCallback<CommonData>() {
                    override fun onSuccess(data: CommonData?) {
                        if (data == null || !data.isSuccess) {
                            ToastHelper.showText(data?.message ?: "支付失败")
                            return
                        }
                        ToastHelper.showText("支付成功")
                        // After a successful payment the list goes back to page 1 and reloads, so
                        // the paid order's new status shows.
                        pageIndex = 1
                        loadData()
                    }

                    override fun onError(errorMsg: String?) {

                    }

                    override fun onStart() {
                        showLoading("支付中...")
                    }

                    override fun onFinish() {
                        hideLoading()
                    }
                })
        }
    }

    /**
     * 支付确定弹框
     */
    private fun showPayDialog(model: ShowPayDriverInfoModel?) {
        // The dialog is kept in payDialog so the nested click listeners can dismiss it through the
        // activity.
        payDialog = CommonDialog(false, PayDialogConfig(this, model))
        payDialog?.show(supportFragmentManager, "pay")
    }

    /**
     * 支付详情弹框
     */
    private fun showPayResultDialog(result: PayResult?) {

        // With no items in the result, the method returns without showing any dialog or message.
        val items = result?.data?.items
        val size = items?.size ?: 0
        if (size == 0) {
            return
        }

        // Only the first item in the result is shown.
        val item = items?.get(0)

        // The back button dismisses through payResultDialog, so this field has to be set before
        // the button is pressed.
        payResultDialog = CommonDialog(true, object : DialogViewCallback {
            override fun getLayoutId(): Int {
                return R.layout.dialog_pay_result;
            }

            @SuppressLint("SetTextI18n")
            override fun bindView(v: View?) {
                val tvTitle = v?.findViewById<TextView>(R.id.pay_result_title)
                val tvInfo = v?.findViewById<TextView>(R.id.pay_result_info)
                val back = v?.findViewById<QMUIRoundButton>(R.id.pay_result_back)

                tvTitle?.let {
                    it.text = "支付详情"
                }

                tvInfo?.let {
                    it.text =
                        "交易金额:  ${item?.getTranAmount()}元\n" +
                                "交易状态:  ${item?.getPayStatus_str()}\n" +
                                "付款账户:  ${item?.getOutAcctNo()}\n" +
                                "收款账户:  ${item?.getInAcctNo()}\n" +
                                "收款人名:  ${item?.getInAcctName()}\n" +
                                "支付人名:  ${item?.getOutAcctName()}\n" +
                                "付款备注:  ${item?.getRemark()}\n" +
                                "交易时间:  ${item?.getCreateTime_str()}"
                }

                back?.setOnClickListener {
                    payResultDialog?.dismiss()
                }
            }

            override fun dismiss() {}

            override fun getGravity(): Int {
                return Gravity.CENTER;
            }
        })
        payResultDialog?.show(supportFragmentManager, "pay_result")
    }


    /**
     * Builds the payment confirmation dialog from the fetched model and keeps the activity so its
     * listeners can reach payDialog and submitPay.
     */
    class PayDialogConfig constructor(
        val activity: PayOrderListActivity,
        val model: ShowPayDriverInfoModel?
    ) :
        DialogViewCallback {
        override fun getLayoutId(): Int {
            return R.layout.dialog_pay_pay;
        }

        @SuppressLint("SetTextI18n")
        override fun bindView(v: View?) {
            val tvTitle = v?.findViewById<TextView>(R.id.adjust_tv_title)
            val tvdriverNumber = v?.findViewById<TextView>(R.id.adjust_tv_number)
            val tvdriverFeeTotal = v?.findViewById<TextView>(R.id.adjust_tv_fee_total)
            val tvdriverFeeDamage = v?.findViewById<TextView>(R.id.adjust_tv_fee_damage)
            val tvdriverFeeAdd = v?.findViewById<TextView>(R.id.adjust_tv_fee_add)

            val edit0 = v?.findViewById<EditText>(R.id.adjust_tv_number_edt)
            val edit1 = v?.findViewById<EditText>(R.id.adjust_tv_fee_total_edt)
            val edit2 = v?.findViewById<EditText>(R.id.adjust_tv_fee_damage_edt)
            val edit3 = v?.findViewById<EditText>(R.id.adjust_tv_fee_add_edt)

            val btnCancel = v?.findViewById<TextView>(R.id.adjust_btn_cancel)
            val btnConfirm = v?.findViewById<TextView>(R.id.adjust_btn_confirm)

            tvTitle?.let {
                it.text = "支付确认"
            }
            tvdriverNumber?.let {
                it.text = "账户余额(元):"
            }
            tvdriverFeeTotal?.let {
                it.text = "结算金额(元):"
            }
            tvdriverFeeDamage?.let {
                it.text = "支付密码:"
            }
            tvdriverFeeAdd?.let {
                it.text = "备注:"
            }

            // Balance and amount are display-only fields; only the password and remark fields can
            // take focus.
            edit0?.let {
                it.isFocusable = false
            }
            edit1?.let {
                it.isFocusable = false
            }

            var accountBalance = model?.data?.accountBalance ?: 0.0
            var amount = model?.data?.tranAmount ?: 0.0
            // A balance equal to the amount still counts as enough: balance 80.0 with amount 80.0
            // gives the pay button, while 50.0 with 80.0 gives the top-up label and locks the
            // password and remark fields.
            if (accountBalance >= amount) {
                edit0?.setText("$accountBalance")
                btnConfirm?.text = "支付"
                edit2?.isFocusable = true
                edit3?.isFocusable = true
            } else {
                edit0?.setText("$accountBalance (余额不足,请充值)")
                btnConfirm?.text = "去充值"
                edit2?.isFocusable = false
                edit3?.isFocusable = false
            }
            edit1?.setText("$amount")
            edit2?.hint = "请输入支付密码"
            edit3?.hint = "请填写备注"

            // Both listeners hold this config, and through it the activity that owns payDialog.
            btnCancel?.setOnClickListener(CancelClickListener(this))
            btnConfirm?.setOnClickListener(
                ConfirmClickListener(this, btnConfirm, edit2, edit3)
            )
        }

        override fun dismiss() {}

        override fun getGravity(): Int {
            return Gravity.CENTER;
        }

        /**
         * Only closes the confirmation dialog; no request is made.
         */
        class CancelClickListener constructor(val config: PayDialogConfig) : View.OnClickListener {
            override fun onClick(v: View?) {
                config.activity.payDialog?.dismiss()
            }
        }

        /**
         * Reads the password and remark fields when the confirm button is tapped, then either
         * submits the payment or opens the top-up screen.
         */
        class ConfirmClickListener constructor(
            val config: PayDialogConfig,
            val confirmButton: TextView,
            val passwordEdit: EditText?,
            val remarkEdit: EditText?
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // This branch keys on the button label that bindView set, so the "支付" literal
                // here must match the one set there, or every tap falls through to the top-up
                // branch.
                if (confirmButton.text.toString() == "支付") {
                    // The password is trimmed before checking, so " 123456 " passes as 6
                    // characters while "12345" is rejected.
                    val password = passwordEdit?.text?.toString()?.trim()
                    val remark = remarkEdit?.text?.toString()?.trim() ?: ""
                    if (password.isNullOrEmpty()) {
                        ToastHelper.showText("请填写支付密码")
                        return
                    }
                    if (password.length != 6) {
                        ToastHelper.showText("请输入正确的支付密码")
                        return
                    }
                    // The dialog is dismissed before the payment request starts, so the loading
                    // indicator from submitPay shows over the list.
                    config.activity.payDialog?.dismiss()
                    config.activity.submitPay(
                        config.model?.data?.jsId ?: "",
                        config.model?.data?.listID,
                        config.model?.data?.tranAmount.toString(),
                        password, remark
                    )
                } else {
                    // The top-up screen opens while the confirmation dialog stays open.
                    config.activity.openActivity(PayActivity::class.java)
                }
            }

        }
    }
}
