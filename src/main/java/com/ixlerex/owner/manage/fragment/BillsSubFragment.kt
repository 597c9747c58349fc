/*
 * Shows a paged, searchable list of statements for one status, and lets the user settle, accept or
 * refuse, or pay a statement through dialogs that post to the server and then reload page one.
 * Refresh, load-more, the search and clear icons and every successful action go through loadData,
 * which checks the network and then calls loadBills. The shared loading flag and pageIndex carry
 * each list request from its trigger to dismiss, which clears the flag in onFinish. Views are
 * found through findCachedView, whose cache is emptied in onDestroyView. Paying runs
 * presenter.verify, then showPayInfo, then showPayPopup with PayDialog, then submitPayment.
 */
package com.ixlerex.owner.manage.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.base.BaseFragment
import com.feng.commoncores.utils.CommonDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.ShowPayInfoModel
import com.ixlerex.owner.manage.activity.BillsDoneActivity
import com.ixlerex.owner.manage.adapter.BillsAdapter
import com.ixlerex.owner.manage.adapter.BillsAdapter.BillAction
import com.ixlerex.owner.manage.adapter.BillsAdapter.OnBillActionListener
import com.ixlerex.owner.manage.bean.BillOthersBean
import com.ixlerex.owner.pay.PayActivity
import org.json.JSONObject
import lib.core.common.listener.DialogViewCallback
import app.util.NetworkUtils
import app.util.PopupDialog
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.res.ResourceId
import shared.owner.app.pay.presenter.PayPresenter

/**
 * 我的结算分装屏
 */
class BillsSubFragment : BaseFragment(), OnRefreshLoadMoreListener {

    /**
     * Created in initView and readable from outside. It is null before that, so the listener setup
     * and the list callbacks reach it through ?.
     */
    var adapter: BillsAdapter? = null
        private set
    /**
     * Sent as PageSize. A first page shorter than this turns load-more off.
     */
    private val pageSize = 50
    /**
     * One-based page number. Refresh, search, clear and the post-action reloads reset it to 1.
     * onLoadMore increments it, and a failed or offline later page moves it back.
     */
    private var pageIndex = 1
    /**
     * Read from the "status" argument. It is sent as SearchType and handed to the adapter.
     */
    private var status = 0

    /**
     * Callers set this true before loadData, and dismiss clears it. onStart and onFinish show or
     * hide the indicator only while it is true, and the refresh, load-more and search paths skip a
     * new request while it is set.
     */
    private var loading = false
    /**
     * Set to 1 for accept or 2 for refuse by showAuditDialog. AcceptRefuseDialog reads it both
     * when binding and when confirming, so it must not change while that dialog is open.
     */
    private var auditType = 0

    /**
     * The rows the item callback indexes into. A non-empty first page replaces it, and an empty
     * first page clears it.
     */
    private var bills = ArrayList<BillOthersBean.BillOthersData.BillOthersItem>()

    /**
     * Used only to verify the user before the pay info is fetched.
     */
    private val presenter = PayPresenter()

    /**
     * Kept so the inner listeners of SettleDialog can close it.
     */
    private var settleDialog: CommonDialog? = null
    /**
     * Kept so the inner listeners of AcceptRefuseDialog can close it.
     */
    private var auditDialog: CommonDialog? = null

    /**
     * Replaced on every showPayPopup. PayDialog and submitPayment dismiss it through this field.
     */
    private var payPopup: PopupDialog? = null

    /**
     * Maps a view id to its looked-up view. A null entry is looked up again on the next call.
     */
    private val viewCache = HashMap<Int, View?>()

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests that passed this fragment as their second argument, so their callbacks
        // do not touch the finished fragment.
        HttpManager.getInstance().cancel(this)
    }

    override fun initView() {
        // With no arguments, or no "status" key, the status is 0.
        status = arguments?.getInt("status") ?: 0
        initRefreshLayout(findCachedView(ResourceId.common_smart_refresh) as SmartRefreshLayout?)
        val recyclerView = findCachedView(ResourceId.common_recycle) as RecyclerView
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // The adapter gets the BILLS action set plus the status, so rows can differ by tab.
        adapter = BillsAdapter(BillAction.BILLS, status)
        recyclerView.adapter = adapter
    }

    override fun initListener() {
        (findCachedView(ResourceId.common_smart_refresh) as SmartRefreshLayout).setOnRefreshLoadMoreListener(this)
        // Receives the row index and the tapped action, then branches to a dialog, to payment or
        // to the details screen.
        adapter?.setListener(object : OnBillActionListener {
            override fun onBillAction(i: Int, action: BillAction?) {
                // An index at or past the loaded rows returns without action. For example, index
                // 50 when 50 rows are loaded does nothing.
                if (i >= bills.size) {
                    return
                }
                // A null id becomes empty. The settle and audit dialogs reject an empty id with a
                // toast.
                val billId = bills[i].id ?: ""
                if (action != null) {
                    when (action) {
                        BillAction.BILLS_PAY -> {
                            showSettleDialog(billId)
                            return
                        }
                        BillAction.BILLS_ACCEPT -> {
                            showAuditDialog(billId, 1)
                            return
                        }
                        BillAction.BILLS_REFUSE -> {
                            showAuditDialog(billId, 2)
                            return
                        }
                        BillAction.BILLS_PAY_DOING -> {
                            // Pay info is requested only after verification succeeds. A failed
                            // verification does nothing.
                            presenter.verify(activity as BaseActivity, true, object : PayPresenter.PayListener {
                                override fun onVerified(type: String?) {
                                    showPayInfo(billId)
                                }

                                override fun onFailed(bitmap: String?, type: String?) {
                                }

                            })
                            return
                        }
                        else -> {}
                    }
                }
                // A null action, or any action not handled above, opens the details screen with
                // type 1 and the bill id as custom_id.
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putString("custom_id", billId)
                openActivity(bundle, BillsDoneActivity::class.java)
            }
        })
        val searchView = findCachedView(ResourceId.order_all_iv_search) as ImageView?
        searchView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A tap while a list request runs is ignored. Otherwise it restarts at page 1 with
                // the current keyword.
                if (!loading) {
                    loading = true
                    pageIndex = 1
                    loadData()
                }
            }
        })
        val clearView = findCachedView(ResourceId.order_all_iv_search_clear) as ImageView?
        clearView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The keyword is cleared even while loading, but the reload only happens when no
                // list request is running.
                val keywordEdt = findCachedView(ResourceId.order_all_edt_search) as EditText
                keywordEdt.setText("")
                if (!loading) {
                    loading = true
                    pageIndex = 1
                    loadData()
                }
            }
        })
    }

    // 缓存findViewById的结果
    fun findCachedView(viewId: Int): View? {
        // The view is looked up only on a cache miss. If the view does not exist yet, null is
        // stored and the lookup is tried again next time.
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            cachedView = view?.findViewById(viewId)
            viewCache[viewId] = cachedView
        }
        return cachedView
    }
    
    // 清除View缓存，在视图销毁时调用
    fun clearViewCache() {
        // Cached views belong to the view tree being destroyed, so they must go before a new tree
        // is built.
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_all_sub
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清除View缓存
        clearViewCache()
    }

    /**
     * Offline, it shows a toast and reveals the empty view only if no rows are loaded. It undoes
     * the page increment, e.g. a load-more from 2 to 3 goes back to 2, and calls dismiss so
     * loading is cleared and the refresh animation stops.
     */
    override fun loadData() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            updateEmptyView(true)
            if (pageIndex > 1) {
                pageIndex--
            }
            dismiss()
            return
        }
        loadBills()
    }

    // 加载账单数据
    private fun loadBills() {
        // The server takes the page size, page number, status and keyword. The keyword is read
        // from the search box at call time.
        val par: MutableMap<String, Any?> = HashMap()
        par["PageSize"] = pageSize
        par["pageIndex"] = pageIndex
        par["SearchType"] = status // 查询类型
        val keywordEdt = findCachedView(ResourceId.order_all_edt_search) as EditText?
        par["KeyWord"] = keywordEdt?.text.toString()
        // This fragment is passed as the tag that onDestroy cancels by.
        HttpManager.getInstance().request("https://api.freight.example/shipper/statement/ShipperAPPStatementList", this, par, object : HttpCallback<BillOthersBean>() {
            override fun onSuccess(result: BillOthersBean?) {
                if (result != null) {
                    // A missing item list, or one that is not an ArrayList, is treated as an empty
                    // page.
                    val currentBills = result.data?.items as? ArrayList<BillOthersBean.BillOthersData.BillOthersItem> ?: ArrayList()
                    // Page one replaces the rows, while later pages append.
                    if (pageIndex == 1) {
                        if (currentBills.size > 0) {
                            bills = currentBills
                            // For example, 30 rows on page one turn load-more off. Exactly 50 rows
                            // keep it on, because another page may exist.
                            if (bills.size < pageSize) {
                                val refreshLayout =
                                    findCachedView(ResourceId.common_smart_refresh) as SmartRefreshLayout?
                                refreshLayout?.setEnableLoadMore(false)
                            } else {
                                val refreshLayout =
                                    findCachedView(ResourceId.common_smart_refresh) as SmartRefreshLayout?
                                refreshLayout?.setEnableLoadMore(true)
                            }
                            val emptyView = findCachedView(ResourceId.common_empty_view)
                            emptyView?.visibility = View.GONE
                            val recyclerView = findCachedView(ResourceId.common_recycle) as RecyclerView?
                            recyclerView?.visibility = View.VISIBLE
                            adapter?.setItems(bills)
                        } else {
                            // An empty first page clears the old rows and swaps the list for the
                            // empty view, with load-more off.
                            if (bills.size > 0) {
                                bills.clear()
                            }
                            adapter?.setItems(null)
                            val emptyView = findCachedView(ResourceId.common_empty_view)
                            emptyView?.visibility = View.VISIBLE
                            val recyclerView = findCachedView(ResourceId.common_recycle) as RecyclerView?
                            recyclerView?.visibility = View.GONE
                            val refreshLayout =
                                findCachedView(ResourceId.common_smart_refresh) as SmartRefreshLayout?
                            refreshLayout?.setEnableLoadMore(false)
                        }
                    } else {
                        // An empty later page leaves bills and the adapter unchanged. The adapter
                        // holds bills itself, so adding to it adds to bills.
                        if (currentBills.size > 0) {
                            adapter?.addItems(currentBills)
                        }
                    }
                }
            }

            // onFinish always follows and ends the request: it hides the indicator and dismisses.
            override fun onError(error: String?) {
                // Moves back after a failed later page, so the next load-more asks for the same
                // page again.
                if (pageIndex > 1) {
                    pageIndex--
                }
            }

            // hideLoading must run before dismiss, because dismiss clears loading and the check
            // here would then skip hiding.
            override fun onFinish() {
                if (loading) {
                    hideLoading()
                }
                dismiss()
            }

            // Pull gestures set loading too, so the indicator shows for them as well as for the
            // search icons.
            override fun onStart() {
                if (loading) {
                    showLoading()
                }
            }
        })
    }

    /**
     * Skipped while a request runs, so pulls during a load do not stack.
     */
    override fun onRefresh(job: RefreshLayout) {
        if (!loading) {
            loading = true
            pageIndex = 1
            loadData()
        }
    }

    /**
     * The page number moves forward before the request. The failure paths move it back.
     */
    override fun onLoadMore(job: RefreshLayout) {
        if (!loading) {
            pageIndex++
            loading = true
            loadData()
        }
    }

    // 完结付款
    private fun showSettleDialog(id: String) {
        // Rejects rows without an id before building the dialog.
        if (id.isEmpty()) {
            ToastHelper.showShortText(activity, "该账单不存在")
            return
        }
        var tmpString = "确定"
        tmpString += " "
        tmpString += "\"结算\""
        tmpString += " "
        tmpString += "此账单吗?"
        val spannableString = SpannableString(tmpString)
        val colorYellow = ContextCompat.getColor(requireActivity(), R.color.common_red_owner)
        val colorSpanYellow = ForegroundColorSpan(colorYellow)
        // The end index is exclusive. On the built text, indices 3 to 7 cover "结算" with its quotes.
        spannableString.setSpan(colorSpanYellow, 3, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The dialog gets the coloured prompt and the bill id it will settle on confirm.
        val settleDialogView: DialogViewCallback = SettleDialog(spannableString, id)
        settleDialog = CommonDialog(false, settleDialogView)
        // The audit dialog uses this same tag.
        settleDialog?.show(fragmentManager!!, "cancelBill")
    }

    // 确认结算
    private fun submitSettle(id: String) {
        // Offline, it returns with only a toast, so no indicator is shown.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        map["statementId"] = id
        // The statement id goes as a JSON body, with no form parameters.
        HttpManager.getInstance().postJson("https://api.freight.example/shipper/statement/SubmitSettleStatement", this, null, JSON.toJSONString(map), object : HttpCallback<CommonData>() {
            override fun onSuccess(comData: CommonData?) {
                // Success needs both a body and isSuccess. The list reloads from page one unless a
                // list request is already running.
                if (comData != null && comData.isSuccess) {
                    ToastHelper.showText("操作成功")
                    if (!loading) {
                        loading = true
                        pageIndex = 1
                        loadData()
                    }
                } else {
                    // The server message is shown when present, otherwise a generic failure text.
                    val msg = comData?.message ?: "处理失败"
                    ToastHelper.showText(msg)
                }
            }

            override fun onError(error: String?) {
                ToastHelper.showText(error ?: "处理失败")
            }
            override fun onFinish() {
                // Always hides, to pair with the unconditional showLoading in onStart.
                hideLoading()
            }

            override fun onStart() {
                showLoading("正在提交申请...")
            }
        })
    }

    // 审核操作
    private fun showAuditDialog(id: String, type: Int) {
        if (id.isEmpty()) {
            ToastHelper.showShortText(activity, "该账单不存在")
            return
        }
        // Stored before the dialog is created, so bindView and the confirm listener see this type.
        auditType = type
        val dialogView: DialogViewCallback = AcceptRefuseDialog(id)
        auditDialog = CommonDialog(false, dialogView)
        auditDialog?.show(fragmentManager!!, "cancelBill")
    }

    // 审核操作确认
    private fun submitAudit(id: String, type: Int, comment: String) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        // operType carries the audit type: 1 to accept, 2 to refuse.
        val par: MutableMap<String, Any> = HashMap()
        par["statementId"] = id
        par["operType"] = type
        par["remark"] = comment
        // Sent as a form post, unlike submitSettle, which sends JSON.
        HttpManager.getInstance().post("https://api.freight.example/shipper/statement/OperationStatementAudit", this, par, object : HttpCallback<CommonData>() {
            override fun onSuccess(comData: CommonData?) {
                if (comData != null && comData.isSuccess) {
                    ToastHelper.showText("操作成功")
                    if (!loading) {
                        loading = true
                        pageIndex = 1
                        loadData()
                    }
                } else {
                    val msg = comData?.message ?: "处理失败"
                    ToastHelper.showText(msg)
                }
            }

            override fun onError(error: String?) {
                ToastHelper.showText(error ?: "处理失败")
            }
            override fun onFinish() {
                hideLoading()
            }

            override fun onStart() {
                showLoading("正在提交申请...")
            }
        })
    }

    // 支付：弹出支付窗口
    private fun showPayInfo(id: String) {
        // Offline, it returns before any request, so no popup appears.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        map["statementId"] = id
        HttpManager.getInstance().request("https://api.freight.example/carrier/statement/ShipperShowPayInfo", this, map, object : HttpCallback<ShowPayInfoModel>() {
            override fun onSuccess(data: ShowPayInfoModel?) {
                if (data != null && data.isSuccess) {
                    // The balance arrives as text and the payment as a number. PayDialog compares
                    // them after parsing the balance.
                    val amount = data.data.accountBalance    //余额
                    val payment = data.data.agentRealPaymen  //支付金额
                    var contentPay = "对账单号:" + data.data.statementNumber + "\n"
                    contentPay += "收款方:" + data.data.carrierCompanyName + "\n"
                    contentPay += "账户余额:" + "$amount" + "元\n"
                    contentPay += "支付金额:" + "$payment" + "元"
                    // 弹出支付窗口
                    val llSearch = findCachedView(ResourceId.ll_search) as QMUIRoundLinearLayout
                    val titlePay = "支付运单信息\n\n"
                    // The title is placed above the details, with a blank line between them.
                    val contentPayX = "$titlePay$contentPay"
                    showPayPopup(llSearch, contentPayX, id, amount, payment)
                } else {
                    ToastHelper.showText(data?.message ?: "获取支付信息失败")
                }
            }

            override fun onError(error: String?) {
                ToastHelper.showText(error ?: "获取支付信息失败")
            }
            // No indicator is shown for this lookup.
            override fun onFinish() {}
            override fun onStart() {}
        })
    }

    private fun showPayPopup(anchorView: View, title: String, id: String, amount: String, payment: Double) {
        // A new popup is built on every call, with the bills pay layout.
        payPopup = PopupDialog(activity)
        payPopup!!.setLayoutRes(R.layout.common_bills_pay)
        payPopup!!.setAnchorView(anchorView)
        payPopup!!.setFocusable(true)
        payPopup!!.setOutsideTouchable(false)
        payPopup!!.setTouchable(true)
        // Dims the background to 0.6. PayDialog.onDismiss restores it to 1.0.
        payPopup!!.setBackgroundAlpha(0.6f)
        // The payment goes in as amount and the account balance as balance.
        payPopup!!.setCallback(PayDialog(title, payment, amount, id))
        val flag = payPopup!!.isShowing()
        if (!flag) {
            payPopup!!.show()
        }
    }

    // 支付：交易密码Dialog
    inner class PayDialog(private val title: String, private val amount: Double, private val balance: String, private val id: String) : PopupDialog.Callback {
        /**
         * Fills the title and picks the button text by comparing balance with amount. The button's
         * listener repeats the same comparison.
         */
        @SuppressLint("SetTextI18n")
        override fun onBind(view: View?) {
            val tvTitle = view?.findViewById(R.id.common_pay_title) as TextView?
            tvTitle?.text = title
            val pwdEdt = view?.findViewById(R.id.common_pay_edt_pwd) as EditText?
            val okBtn = view?.findViewById(R.id.common_pay_btn_ok) as QMUIRoundButton?
            if (balance.toDouble() < amount) {
                // For example, a balance of "80" against 100.0 offers a top-up. A balance of "100"
                // does not, because the test is strictly less than.
                okBtn?.text = "去充值"
            } else {
                okBtn?.text = "立即支付"
            }
            // The listener reads the password field only when clicked.
            okBtn?.setOnClickListener(PayConfirmListener(pwdEdt))
        }

        override fun onShow() {}
        /**
         * Undoes the 0.6 dimming set in showPayPopup.
         */
        override fun onDismiss() {
            payPopup?.setBackgroundAlpha(1.0f)
        }

        inner class PayConfirmListener(private val pwdEdt: EditText?) : View.OnClickListener {
            override fun onClick(v: View?) {
                if (balance.toDouble() < amount) {
                    payPopup?.dismiss()
                    openActivity(PayActivity::class.java)
                    return
                }
                val pwd = pwdEdt?.text.toString()
                // The trimmed password must be exactly six characters. For example, " 123456 "
                // passes and "123456" is sent.
                if (pwd.trim().length != 6) {
                    ToastHelper.showText("请输入正确的支付密码")
                    return
                }
                submitPayment(id, pwd.trim())
            }
        }
    }

    // 确认支付方法
    private fun submitPayment(id: String, pwd: String) {
        // Offline, it returns with a toast and leaves the popup open.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        val par: MutableMap<String, Any> = HashMap()
        par["StatementId"] = id
        par["Pwd"] = pwd
        par["AccountType"] = 16
        // The response comes back as a raw string and is parsed here as a JSON object with Success
        // and Message fields.
        HttpManager.getInstance().request("https://api.freight.example/StatementPay/ShipperSubmitPayStatus", this, par, object : HttpCallback<String>() {
            override fun onSuccess(response: String?) {
                // The popup closes before the result is read, so a failed payment shows only a
                // toast.
                payPopup?.dismiss()
                val infoJson = JSONObject(response ?: "")
                if (infoJson.getBoolean("Success")) {
                    ToastHelper.showShortText(activity, "支付成功")
                    // Reloads page one without checking or setting loading, so no list indicator
                    // appears.
                    pageIndex = 1
                    loadData()
                } else {
                    ToastHelper.showLongText(activity, "支付失败:" + infoJson.getString("Message"))
                }
            }

            override fun onError(error: String?) {
                // The popup closes on a network error as well.
                ToastHelper.showShortText(activity, error)
                payPopup?.dismiss()
            }

            override fun onFinish() {
                hideLoading()
            }

            override fun onStart() {
                showLoading("支付中...")
            }
        })
    }

    // 完结付款DialogView
    inner class SettleDialog(private val comment: SpannableString, private val id: String) : DialogViewCallback {
        /**
         * The settle prompt uses the pay dialog layout, with its texts replaced in bindView.
         */
        override fun getLayoutId(): Int {
            return R.layout.order_dialog_order_pay
        }

        /**
         * Binds the texts and listeners. A null view leaves the dialog unbound.
         */
        override fun bindView(view: View?) {
            if (view == null) {
                return
            }
            val tvComment = view.findViewById(R.id.force_finish_comment) as TextView
            val tvCancel = view.findViewById(R.id.order_force_tv_cancel) as TextView
            val tvConfirm = view.findViewById(R.id.order_force_tv_confirm) as TextView
            val tvTitle = view.findViewById(R.id.account_hint_title) as TextView
            // Only the confirm text gets the owner end colour.
            tvConfirm.setTextColor(ContextCompat.getColor(requireActivity(),
                R.color.common_owner_end
            ))
            tvConfirm.text = "已结算"
            tvCancel.text = "取消"
            tvTitle.text = "结算"
            tvComment.text = comment
            tvCancel.setOnClickListener(SettleCancelListener())
            tvConfirm.setOnClickListener(SettleConfirmListener())
        }

        /**
         * Nothing to release; closing goes through settleDialog.
         */
        override fun dismiss() {}
        override fun getGravity(): Int {
            return Gravity.CENTER
        }

        inner class SettleCancelListener : View.OnClickListener {
            override fun onClick(v: View?) {
                // Closes the dialog without any request.
                settleDialog?.dismiss()
            }
        }

        inner class SettleConfirmListener : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog closes first, then submitSettle shows its own loading.
                settleDialog?.dismiss()
                submitSettle(id)
            }
        }
    }

    // 审核不通过/通过DialogView
    inner class AcceptRefuseDialog(private val id: String) : DialogViewCallback {
        /**
         * One layout serves both accept and refuse. bindView sets the texts from auditType.
         */
        override fun getLayoutId(): Int {
            return R.layout.order_dialog_order_accept_refuse
        }

        override fun bindView(view: View?) {
            if (view == null) {
                return
            }
            // The comment field is sent as the remark.
            val etComment = view.findViewById<EditText>(R.id.bill_options_comment)
            val tvCancel = view.findViewById<TextView>(R.id.order_force_tv_cancel)
            val tvConfirm = view.findViewById<TextView>(R.id.order_force_tv_confirm)
            val tvTitle = view.findViewById<TextView>(R.id.account_hint_title)
            tvCancel.text = "取消"
            // Type 2 gets the refuse wording, and any other value gets the accept wording.
            if (auditType == 2) {
                tvTitle.text = "审核不通过"
                tvConfirm.text = "确定"
                etComment.hint = "请在此输入审核不通过原因"
            } else {
                tvTitle.text = "通过审核"
                tvConfirm.text = "通过"
                etComment.hint = "请在此输入审核说明"
            }
            tvCancel.setOnClickListener(AcceptRefuseCancelListener())
            tvConfirm.setOnClickListener(AcceptRefuseConfirmListener(etComment))
        }

        /**
         * Nothing to release; closing goes through auditDialog.
         */
        override fun dismiss() {}
        override fun getGravity(): Int {
            return Gravity.CENTER
        }

        inner class AcceptRefuseCancelListener : View.OnClickListener {
            override fun onClick(v: View?) {
                // Closes without submitting.
                auditDialog?.dismiss()
            }
        }

        inner class AcceptRefuseConfirmListener(private val etComment: EditText) : View.OnClickListener {
            override fun onClick(v: View?) {
                // The comment is trimmed. A blank comment shows a toast and keeps the dialog open.
                val comment = etComment.text.toString().trim()
                if (comment.isEmpty()) {
                    if (auditType == 2) {
                        ToastHelper.showText("请输入不通过原因")
                    } else {
                        ToastHelper.showText("请输入审核说明")
                    }
                    return
                }
                // The dialog closes before the request, which shows its own loading text.
                auditDialog?.dismiss()
                submitAudit(id, auditType, comment)
            }
        }

    }

    /**
     * This ends a list request. It clears the loading flag and, depending on the refresh layout's
     * state, calls finishRefresh() while Refreshing or finishLoadMore() while Loading.
     */
    fun dismiss() {
        // Cleared before the layout is checked, so a new list request can start even if the layout
        // is missing.
        loading = false
        val refreshLayout = findCachedView(ResourceId.common_smart_refresh) as SmartRefreshLayout?
        when (refreshLayout?.state) {
            RefreshState.Refreshing -> refreshLayout?.finishRefresh()
            RefreshState.Loading -> refreshLayout?.finishLoadMore()
            else -> {}
        }
    }

    /**
     * Resets to page 1 without checking or setting loading, so it can overlap a running list
     * request and shows no indicator.
     */
    fun reload() {
        // Before its view exists the fragment is not shown; it loads once the view is created.
        if (view == null) return
        // Any keyword in the search box still applies.
        pageIndex = 1
        loadData()
    }

    /**
     * With show true, the empty view appears only when no rows are loaded. With rows loaded, the
     * list stays visible. show false always shows the list.
     */
    private fun updateEmptyView(show: Boolean) {
        if (show && bills.size == 0) {
            findCachedView(ResourceId.common_empty_view)?.visibility = View.VISIBLE
            findCachedView(ResourceId.common_recycle)?.visibility = View.GONE
        } else {
            findCachedView(ResourceId.common_empty_view)?.visibility = View.GONE
            findCachedView(ResourceId.common_recycle)?.visibility = View.VISIBLE
        }
    }
}
