/*
 * Shows a dialog listing carrier bids for an order and, while bidding is still open, submits the
 * carriers the user checked. showPricePoolDialog builds a CommonDialog around
 * RecycleDialogCallback and stores it in dialog, which the callback's buttons use to close it.
 * CarrierListAdapter renders each EstimateInfoModel and writes checkbox state back into the item's
 * isChecked. The confirm button reads those flags to build the organization code list.
 * submitCarriers posts that list with the order id and calls CarrierSelectListener.onSelected only
 * when the server reports success.
 */
package com.ixlerex.owner.activity.options.util

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.core.common.listener.DialogViewCallback
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.utils.CommonDialog
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.EstimateInfoModel

class PricePoolUtils(private val activity: BaseActivity) {

    /**
     * 提交承运商，选定承运商
     */
    private fun submitCarriers(listener: CarrierSelectListener, list: ArrayList<String>, orderId: String?) {
        // Without a network the request is not sent and no loading indicator appears, although the
        // caller still dismisses the dialog.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }

        // The JSON body carries the checked organization codes under orgCodeList and the order id
        // under orderID.
        val paramMap = HashMap<String, Any?>()
        paramMap.put("orgCodeList", list)
        paramMap.put("orderID", orderId)

        HttpManager.getInstance().postJson("http://api.freight.example/carrier/order/SubmitChooseCarrier", activity, null,
            JSON.toJSONString(paramMap), object : HttpCallback<CommonData?>() {
                override fun onStart() {
                    activity.showLoading("请稍后...")
                }

                override fun onFinish() {
                    activity.hideLoading()
                }

                override fun onError(message: String?) {
                    ToastHelper.showText(message ?: "操作失败")
                }

                override fun onSuccess(t: CommonData?) {
                    // A null body or a false isSuccess counts as failure: the server message is
                    // shown if present, else a generic failure text, and the listener is not
                    // called.
                    if (t != null && t.isSuccess) {
                        ToastHelper.showText("已选定承运商")

                        listener.onSelected()

                    } else {
                        val message = t?.message ?: "操作失败"
                        ToastHelper.showText(message)
                    }
                }
            })
    }

    /**
     * Holds the most recently shown dialog. The inner callback closes whatever this points to at
     * click time, so a second showPricePoolDialog call replaces the reference used by the first
     * dialog's buttons.
     */
    var dialog: CommonDialog? = null
        private set

    fun showPricePoolDialog(
        isEndings: Boolean,
        manager: LinearLayoutManager,
        list: ArrayList<EstimateInfoModel>,
        orderId: String?,
        listener: CarrierSelectListener
    ) {
        dialog = CommonDialog(true, RecycleDialogCallback(manager, isEndings, list, listener, orderId))
        dialog?.show(activity.supportFragmentManager, "price_pools")
    }


    /**
     * Inner so its click handlers can reach the enclosing dialog field and submitCarriers.
     */
    inner class RecycleDialogCallback(
        val manager: LinearLayoutManager,
        val isEndings: Boolean,
        val list: ArrayList<EstimateInfoModel>,
        val listener: CarrierSelectListener,
        val orderId: String?
    ) :
        DialogViewCallback {
        override fun getLayoutId(): Int {
            return R.layout.common_layout_dialog_recycle
        }

        override fun bindView(view: View?) {
            val titleView = view?.findViewById<TextView>(R.id.common_dialog_recycle_title)
            val cancleView = view?.findViewById<TextView>(R.id.common_dialog_recycle_left)
            val mRecycleView = view?.findViewById<RecyclerView>(R.id.common_dialog_recycle_recycleView)
            val okView = view?.findViewById<TextView>(R.id.common_dialog_recycle_right)


            mRecycleView?.layoutManager = manager
            val adapter = CarrierListAdapter(isEndings, list)
            mRecycleView?.adapter = adapter

            titleView?.text = "查看竞价池"
            cancleView?.text = "取消"
            okView?.text = "选定承运商"

            // In ended mode the confirm button only acknowledges and closes the dialog; otherwise
            // it submits the selection.
            okView?.text = if (isEndings) "知道了" else "选定承运商"

            okView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (isEndings) {
                        dialog?.dismiss()
                        return
                    }

                    // adapter.data holds the models whose isChecked flags the row checkboxes
                    // update, so the selection is read from the models rather than the views.
                    // Example: three rows with two checked, one of them having a null
                    // organizationCode, yields a list of one code.
                    val data = adapter.data
                    val orgCodeList = ArrayList<String>()

                    for (model in data) {
                        if (model.isChecked) {
                            val code = model.organizationCode
                            if (code != null) orgCodeList.add(code)
                        }
                    }


                    // With nothing checked the dialog stays open so a carrier can still be picked.
                    if (orgCodeList.size == 0) {
                        ToastHelper.showText("请选择承运商")
                        return
                    }

                    submitCarriers(listener, orgCodeList, orderId)

                    // The dialog closes right after the request starts, before its result arrives;
                    // the loading indicator and result toasts go through the activity, not the
                    // dialog.
                    dialog?.dismiss()
                }
            })

            cancleView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog?.dismiss()
                }
            })
        }

        override fun dismiss() {
        }

        override fun getGravity(): Int {
            return Gravity.CENTER
        }
    }

    class CarrierListAdapter(var ended: Boolean, data: ArrayList<EstimateInfoModel>) :
        BaseQuickAdapter<EstimateInfoModel, BaseViewHolder>(R.layout.item_publish_order_carrier_list, data) {

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder?, item: EstimateInfoModel?) {

            helper?.addOnClickListener(R.id.item_order_carrier_tv_ok)
            val infoView = helper?.getView<TextView>(R.id.item_order_carrier_tv_info)
            val checkView = helper?.getView<CheckBox>(R.id.item_order_carrier_tv_ok)
            val requestView = helper?.getView<TextView>(R.id.item_order_carrier_tv_request)
            val markView = helper?.getView<TextView>(R.id.item_order_carrier_tv_mark)
            val statusView = helper?.getView<TextView>(R.id.item_order_carrier_tv_status)
            val count = item?.biddingCarrierNum ?: 0.0
            val price = item?.estimatePrice
            val name = item?.organizationName ?: ""
            val mark = item?.mark ?: ""
            val mobile = item?.mobile
            val con = item?.contactName
            // isOk becomes 1 only when estimateState is exactly 1; any other value, including a
            // null item, shows as failure once bidding has ended.
            var isOk = 0
            /**
             * 竞价状态：竞价成功 1
             */
            if (item?.estimateState == 1) isOk = 1

            if (!TextUtils.isEmpty(name)) infoView?.text = name
            if (statusView != null) {
                //未结束
                if (!ended) {
                    checkView?.visibility = View.VISIBLE
                    statusView.text = "已报价"
                } else {//已结束
                    checkView?.visibility = View.GONE
                    statusView.text = if (isOk == 1) "竞价成功" else "竞价失败"
                }
            }

            // The colour is chosen from the text just set: green only for an ended bid with
            // estimateState 1, blue for quoted or failed rows.
            if (statusView?.text.toString() == "竞价成功") {
                statusView?.setTextColor(ContextCompat.getColor(mContext, R.color.common_green))
            } else {
                statusView?.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue))
            }

            // orderPredictNumType 1 prices per vehicle and truncates the count to an integer, so
            // 2.7 shows as 2. Any other type prints the count in tonnes as a Double, such as 12.5
            // or 3.0.
            if (requestView != null) //不是按车承运
                requestView.text = if (item?.orderPredictNumType != 1)
                    "报价:${count}吨, ${price}元/吨"
                else//按车
                    "报价:${count.toInt()}车, ${price}元/车"
            val sb = StringBuilder()
                .append("联系:")
                .append("\t")
                .append(con)
                .append("/")
                .append(mobile)
            // The remark is added only when mark is non-empty, on a new line after the contact.
            if (!TextUtils.isEmpty(mark)) sb.append("\n备注:\t")
                .append("${mark}")

            markView?.text = sb.toString()


            // The listener is replaced before the checked state is restored. On a recycled row,
            // setting isChecked therefore cannot write into the previously bound item; it only
            // rewrites this item's own value unchanged.
            checkView?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    item?.isChecked = isChecked
                }
            })
            checkView?.isChecked = item?.isChecked == true
        }
    }

    /**
     * Called only after the server confirms the carrier selection.
     */
    interface CarrierSelectListener {
        fun onSelected()
    }
}
