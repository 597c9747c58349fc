/*
 * Drives the owner's order-publishing flow. Two methods post JSON to the server and report back
 * through ResultCallback, and two methods show CommonDialog popups whose buttons pass the user's
 * choice to OrderActionListener. Each network method blocks double submission with its own boolean
 * flag, shows loading in onStart and hides it in onFinish. showDispatchWeightDialog fills one
 * layout in three ways, chosen by its state argument, and showPublishWeightDialog collects
 * quantity, unit and price before calling onWeightConfirm. Dialog references live in fields so
 * that button handlers can dismiss their own dialog, and each show call replaces the earlier
 * reference.
 */
package app.order.publish

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import lib.core.common.listener.DialogViewCallback
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.util.LogUtils
import app.util.ToastHelper
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.utils.CommonDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData

/**
 * The activity supplies the loading indicator and the fragment manager that shows the dialogs. The
 * listener is nullable, so every dialog button calls it with a null check and does nothing when it
 * is absent.
 */
class OrderDispatchDialog(
    private val activity: BaseActivity,
    private val listener: OrderActionListener?
) {

    /**
     * Receives the choices made in the dialogs as plain codes. onPublicDispatch gets 1 for drivers
     * and 2 for carriers. onAssignDispatch gets assignType 1 for drivers and 2 for carriers, and
     * countType 1 for vehicles, or 2 (drivers) or 0 (carriers) for tons.
     */
    interface OrderActionListener {
        fun onPublishNow()
        /**
         * Weight and price arrive as the trimmed text typed by the user, not as parsed numbers.
         * showPublishWeightDialog passes the same unit string as both weightUnit and priceUnit.
         */
        fun onWeightConfirm(weight: String, weightUnit: String, price: String, priceUnit: String, publicType: Int, sourceType: Int, stateName: String)
        fun onPublicDispatch(publicType: Int)
        fun onAssignDispatch(assignType: Int, count: Int, countType: Int, unit: String)
    }

    /**
     * onFailure is reached only from the HTTP onError path. A response whose isSuccess is false
     * only shows a toast and calls neither method.
     */
    interface ResultCallback {
        fun onSuccess()
        fun onFailure(message: String?)
    }

    /**
     * Each request type has its own flag, so a publish and a split submission can overlap, but
     * neither can run twice at once.
     */
    private var dispatchSubmitting = false
    private var publishSubmitting = false
    /**
     * Held so that the buttons inside bindView can close the dialog they belong to.
     */
    private var weightDialog: CommonDialog? = null
    private var publishWeightDialog: CommonDialog? = null

    /**
     * If canPublish is false, a network-error toast is shown and the in-flight flag is left
     * untouched. Otherwise the params map is serialized to a JSON body and posted.
     */
    fun publishOrder(canPublish: Boolean, params: Map<String, Any>, callback: ResultCallback) {
        if (!canPublish) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        // Repeat taps are ignored until this flag clears. It is reset in onFinish and onSuccess.
        if (publishSubmitting) return
        publishSubmitting = true
        val body = JSON.toJSONString(params)
        HttpManager.getInstance().postJson("https://api.freight.example/common/order/SaveOrderSourceNew", activity, null, body, object : HttpCallback<CommonData>() {
            override fun onFinish() {
                publishSubmitting = false
                activity.hideLoading()
            }

            override fun onStart() {
                activity.showLoading("发布中...")
            }

            override fun onError(s: String?) {
                LogUtils.logString("发货结果-失败", s ?: "空")
                callback.onFailure(s)
            }

            // The flag is also cleared here, so a success response frees the button even before
            // onFinish runs.
            override fun onSuccess(result: CommonData?) {
                publishSubmitting = false
                // A null result or isSuccess false shows the server message, or a generic failure
                // text, and skips callback.onSuccess, so the caller stays on its current state.
                if (result != null && result.isSuccess) {
                    ToastHelper.showText("发布成功")
                    callback.onSuccess()
                } else {
                    val msg = result?.message ?: "操作失败"
                    ToastHelper.showText(msg)
                }
            }
        })
    }

    /**
     * Unlike publishOrder, params is already a JSON string and is posted as is. The canPublish
     * check and the toast on refusal are the same.
     */
    fun submitSplitOrder(canPublish: Boolean, isSendVehicle: Boolean, params: String, callback: ResultCallback) {
        if (!canPublish) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        // Concurrent taps are dropped while a request is in flight. Here the flag is cleared in
        // onError and onSuccess, not in onFinish as in publishOrder.
        if (dispatchSubmitting) return
        dispatchSubmitting = true
        // isSendVehicle true selects the send-vehicle endpoint, and false selects the split-order
        // endpoint. Both share the same callback handling.
        val url = if (isSendVehicle) "https://api.freight.example/common/order/SaveSendVehicle" else "https://api.freight.example/common/order/SaveOrderSplit"
        HttpManager.getInstance().postJson(url, activity, null, params, object : HttpCallback<CommonData>() {
            override fun onFinish() {
                activity.hideLoading()
            }

            override fun onStart() {
                activity.showLoading("发布中...")
            }

            override fun onError(s: String?) {
                LogUtils.logString("发货结果-失败", s ?: "空")
                dispatchSubmitting = false
                callback.onFailure(s)
            }

            override fun onSuccess(result: CommonData?) {
                dispatchSubmitting = false
                if (result != null && result.isSuccess) {
                    ToastHelper.showText("指派成功")
                    callback.onSuccess()
                } else {
                    val msg = result?.message ?: "操作失败"
                    ToastHelper.showText(msg)
                }
            }
        })
    }

    /**
     * state 0 asks for a count and a unit, then assigns to drivers or carriers. state 1 publishes
     * openly to drivers or carriers. state 2 confirms a bargaining publish. Any other state leaves
     * the buttons with their layout defaults and no click handlers.
     */
    fun showDispatchWeightDialog(stateName: String?, state: Int) {
        // A new dialog is built on every call and replaces weightDialog, so the dismiss calls in
        // the handlers act on the most recently shown instance.
        weightDialog = CommonDialog(
            true,
            object : DialogViewCallback {
                override fun getLayoutId(): Int = R.layout.owner_publish_order_dispatch_weight

                override fun getGravity(): Int = Gravity.CENTER

                override fun bindView(view: View?) {
                    val tvDialogTitle = view?.findViewById<TextView>(R.id.account_hint_title)
                    val tvDialogContent = view?.findViewById<TextView>(R.id.account_hint_content)
                    val tvNegative = view?.findViewById<TextView>(R.id.account_hint_left)
                    val tvPositive = view?.findViewById<TextView>(R.id.account_hint_right)
                    val llWeightDispatchSource = view?.findViewById<LinearLayout>(R.id.ll_weight_about)
                    val etWeight = view?.findViewById<EditText>(R.id.order_dispatch_total)
                    val numberPicker = view?.findViewById<TextView>(R.id.order_dispatch_unit_1)
                    val numberPicker2 = view?.findViewById<TextView>(R.id.order_dispatch_unit_2)
                    tvDialogContent?.gravity = Gravity.START
                    tvDialogTitle?.text = stateName
                    when (state) {
                        0 -> {
                            numberPicker?.text = "吨"
                            numberPicker2?.text = "车"
                            llWeightDispatchSource?.visibility = View.VISIBLE
                            tvDialogContent?.text = "此发货为指定发货类型,指定承运商或者直接指定司机运输"
                            tvNegative?.text = "指定司机"
                            tvPositive?.text = "指定承运商"
                            // These locals are captured by the click closures below, so the unit
                            // choice starts unset each time bindView runs, and -1 means no unit
                            // picked yet.
                            var weightUnitId = -1
                            var dispatchCount = 0

                            // The first label (tons) sets id 2 and the second (vehicles) sets id
                            // 1, swapping the selected background. Tapping the label already
                            // selected does nothing.
                            numberPicker?.setOnClickListener {
                                if (weightUnitId == 2) return@setOnClickListener
                                weightUnitId = 2
                                numberPicker.setBackgroundResource(R.drawable.common_shape_radius_select)
                                numberPicker2?.setBackgroundResource(R.drawable.common_shape_radius)
                            }

                            numberPicker2?.setOnClickListener {
                                if (weightUnitId == 1) return@setOnClickListener
                                weightUnitId = 1
                                numberPicker?.setBackgroundResource(R.drawable.common_shape_radius)
                                numberPicker2.setBackgroundResource(R.drawable.common_shape_radius_select)
                            }

                            // Assigns to drivers. Example: typing "30" and picking tons gives
                            // onAssignDispatch(1, 30, 2, "吨"), and then the dialog closes.
                            tvNegative?.setOnClickListener {
                                val weight = etWeight?.text.toString().trim()
                                if (TextUtils.isEmpty(weight)) {
                                    ToastHelper.showText("请填写预估数量")
                                    return@setOnClickListener
                                }
                                // Text that is not a whole number, such as "1.5" or "abc", is
                                // rejected here. It runs before the unit check, so a missing unit is
                                // reported only after the count parses.
                                dispatchCount = weight.toIntOrNull() ?: run { ToastHelper.showText("请填写预估数量"); return@setOnClickListener }

                                if (weightUnitId == -1) {
                                    ToastHelper.showText("请选择计量单位")
                                    return@setOnClickListener
                                }

                                // The label is chosen before the id is remapped below, so it
                                // always matches the unit the user picked.
                                val title = if (weightUnitId == 1) "车" else "吨"
                                // Unit id 1 stays for vehicles; tons are reported as 2 to drivers
                                if (weightUnitId != 1) weightUnitId = 2
                                listener?.onAssignDispatch(1, dispatchCount, weightUnitId, title)
                                weightDialog?.dismiss()
                            }

                            // Assigns to carriers with the same checks as the driver button.
                            // Example: "5" with vehicles gives onAssignDispatch(2, 5, 1, "车").
                            tvPositive?.setOnClickListener {
                                val weight = etWeight?.text.toString().trim()
                                if (TextUtils.isEmpty(weight)) {
                                    ToastHelper.showText("请填写预估数量")
                                    return@setOnClickListener
                                }
                                dispatchCount = weight.toIntOrNull() ?: run { ToastHelper.showText("请填写预估数量"); return@setOnClickListener }

                                if (weightUnitId == -1) {
                                    ToastHelper.showText("请选择计量单位")
                                    return@setOnClickListener
                                }

                                val title = if (weightUnitId == 1) "车" else "吨"
                                // Unit id 1 stays for vehicles; tons are reported as 0 to carriers
                                if (weightUnitId != 1) weightUnitId = 0
                                listener?.onAssignDispatch(2, dispatchCount, weightUnitId, title)
                                weightDialog?.dismiss()
                            }
                        }

                        // Open publishing needs no quantity, so the count-and-unit row is hidden
                        // and each button only reports its audience code.
                        1 -> {
                            llWeightDispatchSource?.visibility = View.GONE
                            tvDialogContent?.text = "此发货为公开发货类型,公开至所有承运商或者公开至所有司机"
                            tvNegative?.text = "公开至司机"
                            tvPositive?.text = "公开至承运商"
                            tvNegative?.setOnClickListener {
                                listener?.onPublicDispatch(1)
                                weightDialog?.dismiss()
                            }
                            tvPositive?.setOnClickListener {
                                listener?.onPublicDispatch(2)
                                weightDialog?.dismiss()
                            }
                        }

                        // The left button only closes the dialog. The right button asks the
                        // listener to publish immediately.
                        2 -> {
                            llWeightDispatchSource?.visibility = View.GONE
                            tvDialogContent?.text = "此发货为议价类型,发布后承运商报价结束后由您确定最终承运方"
                            tvNegative?.text = "取消"
                            tvPositive?.text = "立即发布"
                            tvNegative?.setOnClickListener {
                                weightDialog?.dismiss()
                            }
                            tvPositive?.setOnClickListener {
                                listener?.onPublishNow()
                                weightDialog?.dismiss()
                            }
                        }
                    }
                }

                // Left empty, so closing the dialog runs no cleanup here. Buttons close it through
                // the weightDialog field.
                override fun dismiss() {
                }
            }
        )
        // Both dialogs in this class are shown under the same fragment tag.
        weightDialog?.show(activity.supportFragmentManager, "actions")
    }

    /**
     * sourceType 1 means assign, 2 means open publishing, and any other value is treated as
     * bargaining. publicType 1 targets drivers and any other value targets carriers.
     */
    fun showPublishWeightDialog(publicType: Int, sourceType: Int) {
        publishWeightDialog = CommonDialog(
            true,
            object : DialogViewCallback {
                override fun getLayoutId(): Int = R.layout.owner_dialog_publish_weight

                override fun getGravity(): Int = Gravity.CENTER

                override fun bindView(view: View?) {
                    // Stays empty until a unit label is tapped. The weightUnit2Index check in the
                    // OK handler stops confirmation while it is still empty.
                    var weightUnit = ""
                    val tvDialogTitle = view?.findViewById<TextView>(R.id.tv_title)
                    val tvWeightUnit1 = view?.findViewById<TextView>(R.id.tv_weight_unit_1)
                    val tvWeightUnit2 = view?.findViewById<TextView>(R.id.tv_weight_unit_2)
                    val tvWeightUnit3 = view?.findViewById<TextView>(R.id.tv_weight_unit_3)
                    val tvPriceHint = view?.findViewById<TextView>(R.id.tv_title_2)
                    val btnOk = view?.findViewById<QMUIRoundButton>(R.id.btn_ok)
                    val etWeight = view?.findViewById<EditText>(R.id.edt_weight)
                    val etPricePerUnit = view?.findViewById<EditText>(R.id.edt_price_unit)
                    val tvPriceUnit1 = view?.findViewById<TextView>(R.id.tv_price_unit_1)
                    val tvPriceUnit2 = view?.findViewById<TextView>(R.id.tv_price_unit_2)
                    val tvPriceUnit3 = view?.findViewById<TextView>(R.id.tv_price_unit_3)
                    val llFee = view?.findViewById<LinearLayout>(R.id.ll_fee)
                    var weightUnit2Index = -1
                    // Only the first price-unit label is used. It starts blank and then shows "/
                    // 吨" or "/ 车" to match the chosen weight unit.
                    tvWeightUnit3?.visibility = View.INVISIBLE
                    tvPriceUnit1?.visibility = View.VISIBLE
                    tvPriceUnit2?.visibility = View.INVISIBLE
                    tvPriceUnit3?.visibility = View.INVISIBLE
                    tvPriceUnit1?.text = ""
                    tvDialogTitle?.text = "预计发货"
                    tvPriceHint?.text = "发货单价"
                    // The title set just above is replaced here. Example: sourceType 2 with
                    // publicType 1 gives "公开至司机", and sourceType 3 gives "发布议价".
                    val stateName = when (sourceType) {
                        1 -> if (publicType == 1) "指派司机" else "指派承运商"
                        2 -> if (publicType == 1) "公开至司机" else "公开至承运商"
                        else -> "发布议价"
                    }
                    tvDialogTitle?.text = stateName

                    // Bargaining (sourceType 3) shows a reference-price hint and makes the price
                    // optional in the OK handler. Every other type shows the freight unit-price
                    // hint, whatever the publicType.
                    if (sourceType == 3) {
                        llFee?.visibility = View.VISIBLE
                        tvPriceHint?.text = "参考单价"
                    } else {
                        if (publicType == 2) {
                            llFee?.visibility = View.VISIBLE
                            tvPriceHint?.text = "运费单价"
                        } else {
                            llFee?.visibility = View.VISIBLE
                            tvPriceHint?.text = "运费单价"
                        }
                    }

                    // Here tons is index 0 and vehicles is index 1, a different numbering from the
                    // unit ids in showDispatchWeightDialog.
                    tvWeightUnit1?.setOnClickListener {
                        if (weightUnit2Index == 0) return@setOnClickListener
                        weightUnit2Index = 0
                        tvWeightUnit1.setBackgroundResource(R.drawable.common_shape_radius_select)
                        tvWeightUnit2?.setBackgroundResource(R.drawable.common_shape_radius)
                        weightUnit = "吨"
                        tvPriceUnit1?.text = "/ 吨"
                    }

                    tvWeightUnit2?.setOnClickListener {
                        if (weightUnit2Index == 1) return@setOnClickListener
                        weightUnit2Index = 1
                        tvWeightUnit1?.setBackgroundResource(R.drawable.common_shape_radius)
                        tvWeightUnit2.setBackgroundResource(R.drawable.common_shape_radius_select)
                        weightUnit = "车"
                        tvPriceUnit1?.text = "/ 车"
                    }

                    // Checks run in order: empty weight, weight not positive, no unit, then
                    // missing price unless sourceType is 3. The first failure shows a toast and
                    // stops.
                    btnOk?.setOnClickListener {
                        val dispatchWeight = etWeight?.text.toString().trim()
                        val dispatchPrice = etPricePerUnit?.text.toString().trim()

                        if (TextUtils.isEmpty(dispatchWeight)) {
                            ToastHelper.showText("请输入发货量")
                            return@setOnClickListener
                        }
                        // Text that does not parse counts as 0.0 and is rejected, as are "0" and
                        // "-2". Decimals such as "12.5" pass, unlike the whole-number count in the
                        // assign dialog.
                        if ((dispatchWeight.toDoubleOrNull() ?: 0.0) <= 0) {
                            ToastHelper.showText("请输入发货量")
                            return@setOnClickListener
                        }

                        if (weightUnit2Index == -1) {
                            ToastHelper.showText("请选择发货量单位")
                            return@setOnClickListener
                        }

                        if (sourceType != 3 && TextUtils.isEmpty(dispatchPrice)) {
                            ToastHelper.showText("请输入发货单价")
                            return@setOnClickListener
                        }

                        // The dialog is closed before the listener is told, so the listener sees
                        // it already dismissed.
                        publishWeightDialog?.dismiss()

                        if (listener != null) {
                            // The price is passed unparsed, so it may be an empty string when
                            // sourceType is 3.
                            listener.onWeightConfirm(dispatchWeight, weightUnit, dispatchPrice, weightUnit, publicType, sourceType, stateName)
                        }
                    }
                }

                override fun dismiss() {
                }
            }
        )
        publishWeightDialog?.show(activity.supportFragmentManager, "actions")
    }
}
