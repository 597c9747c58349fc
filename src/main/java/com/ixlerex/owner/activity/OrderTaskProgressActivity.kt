/*
 * Shows the tracking progress of one consignment in a list and, for some status values, lets the
 * user confirm it or send it back with a chosen reason. initView reads the consignment id and
 * status from the intent, attaches an empty adapter and sets the title bar, bottom bar and edit
 * button visibility by status. initData fetches the tracing records and either fills the adapter
 * or hides the list. initListener wires the detail action, the refuse button (dialog, then
 * submitReturn), the confirm button (submitConfirm) and the edit button. customId and status are
 * shared by every request, reason is shared between the dialog and submitReturn, and every close
 * through finishPage reports RESULT_OK to the caller.
 */
package com.ixlerex.owner.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.core.common.listener.DialogViewCallback
import lib.core.common.listener.TitleBarActionListener
import lib.common.core.util.DensityUtils
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.res.ResourceId
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.utils.CommonDialog
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.options.OrderConfirmEditActivity
import com.ixlerex.owner.activity.order.OrderDetailActivity
import com.ixlerex.owner.adapter.TaskProgressAdapter
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.TaskProgressBean

class OrderTaskProgressActivity : BaseActivity() {
    /**
     * Consignment id from the "custom_id" extra, left empty when the intent has no extras. It is
     * sent in the tracing query and in both submit requests, and passed on to the detail and edit
     * pages.
     */
    private var customId = ""
    /**
     * Status from the "status" extra, defaulting to 0. The values 10, 11, 111 and 101 enable the
     * detail action. Only 10 and 101 show the bottom bar. Only 101 shows the edit button and
     * selects the driver endpoints.
     */
    private var status = 0
    private var adapter: TaskProgressAdapter? = null

    /**
     * Refuse reason picked in the dialog: -1 for none, 1 for the first option, 2 for the second.
     * submitReturn reads this field directly and sends it as "Reason".
     */
    private var reason = -1
    private var refuseDialog: CommonDialog? = null

    /**
     * Resets the selection to -1 on every call, so confirming the dialog always needs a fresh
     * pick.
     */
    private fun showRefuseDialog() {
        reason = -1
        // The dialog is built only on the first call and reused afterwards.
        if (refuseDialog == null) refuseDialog = CommonDialog(false, object : DialogViewCallback {
            override fun getGravity(): Int {
                return Gravity.CENTER
            }

            override fun getLayoutId(): Int {
                return R.layout.carrier_dialog_confirm_refuse
            }

            override fun dismiss() {}

            override fun bindView(v: View?) {
                if (v == null) return
                val title: TextView = v.findViewById(R.id.confirm_refuse_hint_title)
                val reason_1: TextView = v.findViewById(R.id.confirm_refuse_reason_1)
                val reason_2: TextView = v.findViewById(R.id.confirm_refuse_reason_2)
                val btn_cancel: TextView = v.findViewById(R.id.confirm_refuse_cancel)
                val btn_confirm: TextView = v.findViewById(R.id.confirm_refuse_confirm)

                // drawableLeft is the unchecked icon and drawableLeft1 the checked one. Both are
                // given 20dp bounds because setCompoundDrawables draws using the drawable's own
                // bounds.
                val drawableLeft: Drawable? = ContextCompat.getDrawable(this@OrderTaskProgressActivity, R.drawable.icon_circle_not_check)
                val drawableLeft1: Drawable? = ContextCompat.getDrawable(this@OrderTaskProgressActivity, R.drawable.icon_circle_check)
                val size = DensityUtils.dpToPx(this@OrderTaskProgressActivity, 20f)
                drawableLeft?.setBounds(0, 0, size, size)
                drawableLeft1?.setBounds(0, 0, size, size)
                // Both options start out showing the unchecked icon.
                reason_1.setCompoundDrawables(drawableLeft, null, null, null)
                reason_2.setCompoundDrawables(drawableLeft, null, null, null)
                title.text = "请选择打回原因"
                reason_1.text = "数据有误"
                reason_2.text = "照片模糊或有误"
                // Makes the options act like radio buttons. Tapping the selected one does nothing,
                // and tapping from -1 only checks this option. Tapping while the other is selected
                // also unchecks it: with reason 2, a tap here swaps the icons and sets reason to
                // 1.
                reason_1.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (reason == 1) return
                        if (reason == -1) {
                            reason_1.setCompoundDrawables(drawableLeft1, null, null, null)
                            reason = 1
                        } else {
                            reason_1.setCompoundDrawables(drawableLeft1, null, null, null)
                            reason_2.setCompoundDrawables(drawableLeft, null, null, null)
                            reason = 1
                        }
                    }
                })
                // Mirror of the first option's handler, with the roles of 1 and 2 swapped.
                reason_2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (reason == 2) return
                        if (reason == -1) {
                            reason_2.setCompoundDrawables(drawableLeft1, null, null, null)
                            reason = 2
                        } else {
                            reason_2.setCompoundDrawables(drawableLeft1, null, null, null)
                            reason_1.setCompoundDrawables(drawableLeft, null, null, null)
                            reason = 2
                        }
                    }
                })
                btn_cancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        refuseDialog?.dismiss()
                    }
                })
                // With no selection it shows a toast and keeps the dialog open. Otherwise it
                // closes the dialog and maps reason 1 or 2 to the same label shown on that option.
                // It then submits, so both the number and its text reach the server.
                btn_confirm.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (reason == -1) {
                            ToastHelper.showText("请选则异常原因")
                        } else {
                            refuseDialog?.dismiss()
                            var reasonText = ""
                            if (reason == 1) {
                                reasonText = "数据有误"
                            } else {
                                reasonText = "照片模糊或有误"
                            }
                            submitReturn(reasonText)
                        }
                    }
                })
            }
        })
        refuseDialog?.show(supportFragmentManager, "refuseOrder")
    }

    /**
     * Only toggles the list's visibility; an empty or failed load simply hides the RecyclerView.
     */
    fun updateEmptyState(empty: Boolean) {
        if (empty) {
            findViewById<RecyclerView>(ResourceId.common_recycle).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(ResourceId.common_recycle).visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_process_owner
    }

    override fun initView() {
        super.initView()
        findViewById<TitleBar>(ResourceId.common_title_bar).setLeftAllVisibility(true)
        findViewById<TitleBar>(ResourceId.common_title_bar).setTitle("运单进度")
        // When the intent has no extras, customId stays empty and status stays 0, so none of the
        // status-gated controls below are shown.
        val bundle = intent.extras
        if (bundle != null) {
            customId = bundle.getString("custom_id", "")
            status = bundle.getInt("status", 0)
        }

        // The adapter starts on an empty list and is filled later by setNewData in initData.
        val bean = TaskProgressBean()
        val list: MutableList<TaskProgressBean.ContetData> = ArrayList()
        bean.setData(list)
        adapter = TaskProgressAdapter(list)
        findViewById<RecyclerView>(ResourceId.common_recycle).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(ResourceId.common_recycle).adapter = adapter
        if(status == 10 || status == 11 || status == 111 || status == 101) {
            findViewById<TitleBar>(ResourceId.common_title_bar).setRightTvVisibility(true)
            findViewById<TitleBar>(ResourceId.common_title_bar).setRightTvTextColor(ContextCompat.getColor(this, R.color.common_white))
            findViewById<TitleBar>(ResourceId.common_title_bar).setRightText("详情", true)
            // The bottom bar holding the refuse and confirm buttons appears only for status 10 or
            // 101.
            if(status == 10 || status == 101) findViewById<LinearLayout>(ResourceId.process_bottom).visibility = View.VISIBLE
            if(status == 101) findViewById<TextView>(ResourceId.common_tv_edit)?.visibility = View.VISIBLE
            else findViewById<TextView>(ResourceId.common_tv_edit)?.visibility = View.GONE
        }


    }

    /**
     * Without a network it sends no request and hides the list right away.
     */
    override fun initData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            updateEmptyState(true)
            return
        }
        // Posts with no parameter map, carrying the id in the query string. Passing this activity
        // as the tag lets onDestroy cancel the request.
        HttpManager.getInstance().post("https://api.freight.example/consignment/tracing?consignmentid=$customId", this, null, object : HttpCallback<TaskProgressBean>() {
            override fun onStart() {
                showLoading()
            }

            override fun onFinish() {
                hideLoading()
            }

            override fun onError(msg: String?) {
                updateEmptyState(true)
            }

            // Only a non-null, successful result with at least one record replaces the adapter
            // data and shows the list. A null result, a failure flag or an empty list all hide it.
            override fun onSuccess(result: TaskProgressBean?) {
                if (result != null) {
                    if (result.isSuccess) {
                        if (result.data.size > 0) {
                            updateEmptyState(false)
                            adapter?.setNewData(result.data)
                        } else {
                            updateEmptyState(true)
                        }
                    } else {
                        updateEmptyState(true)
                    }
                } else {
                    updateEmptyState(true)
                }
            }

        })
    }

    override fun initListener() {
        findViewById<TitleBar>(ResourceId.common_title_bar).setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                finishPage()
            }

            // Re-checks the same status set that made the right text visible, then opens the
            // detail page with the id and status.
            override fun onRightClick(rightText: String?) {
                super.onRightClick(rightText)
                if(status == 10 || status == 11 || status == 111 || status == 101) {
                    val bundle = Bundle()
                    bundle.putString("custom_id", customId)
                    bundle.putInt("status", status)
                    openActivity(bundle, OrderDetailActivity::class.java)
                }
            }
        })

        findViewById<TextView>(ResourceId.process_refuse).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                showRefuseDialog()
            }
        })

        findViewById<TextView>(ResourceId.process_confirm).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                submitConfirm()
            }
        })

        // Opens the edit page with request code 100, which onActivityResult watches for.
        findViewById<TextView>(ResourceId.common_tv_edit).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val bundle = Bundle()
                bundle.putString("custom_id", customId)
                openActivityForResult(bundle, OrderConfirmEditActivity::class.java, 100)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The page closes only when the edit page returns RESULT_OK for request 100. Any other
        // result leaves it open.
        if(requestCode == 100 && resultCode == RESULT_OK) finishPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests tagged with this activity so their callbacks do not run against a
        // destroyed page.
        HttpManager.getInstance().cancel(this)
    }

    override fun finishPage() {
        // Every close through this method, including the title bar's back action and successful
        // submits, reports RESULT_OK to the caller.
        setResult(RESULT_OK)
        super.finishPage()
    }

    /**
     * 运单确认
     */
    private fun submitConfirm() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val map = HashMap<String, Any>()
            map["consignmentId"] = customId
            // Status 101 uses the driver confirm endpoint. Every other status uses the carrier
            // receipt endpoint.
            val url = if(status == 101) "https://api.freight.example/driver/consignment/DriverConfirm" else "https://api.freight.example/carrier/receipt/confirm"
            // Sends the id as the post parameter map, whereas submitReturn sends a JSON body.
            HttpManager.getInstance().post(url, this, map, object : HttpCallback<CommonData>() {
                override fun onStart() {
                    showLoading("提交中...")
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onError(msg: String?) {
                    // Falls back to the generic network error text when the error message is null
                    // or empty.
                    if (msg.isNullOrEmpty()) ToastHelper.showResToast(R.string.common_network_error) else ToastHelper.showText(msg)
                }
                override fun onSuccess(result: CommonData?) {
                    // A null result ends quietly and leaves the page open. A successful result shows
                    // the success toast and closes the page; a refused one shows its message.
                    if (result == null) return
                    if (result.isSuccess) {
                        ToastHelper.showText("操作成功")
                        finishPage()
                    } else ToastHelper.showText(result.message)
                }
            })
        } else {
            ToastHelper.showResToast(R.string.common_network_error)
        }
    }

    /**
     * 运单打回
     */
    private fun submitReturn(reasonText: String) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val map = HashMap<String, Any>()
            // Reads the reason field rather than a parameter, so it must still hold the dialog's
            // selection when this runs. For example, picking the second option sends Reason 2 with
            // that option's text.
            map["Reason"] = reason
            map["ReasonText"] = reasonText
            val url: String
            // Both branches put the id under the same key; only the endpoint depends on status.
            if(status == 101) {
                url = "https://api.freight.example/driver/consignment/SaveToReturn"
                map["ConsignmentId"] = customId
            }
            else {
                url = "https://api.freight.example/carrier/receipt/SaveToReturn"
                map["ConsignmentId"] = customId
            }

            // The map is serialized with fastjson and posted as a JSON body, with no separate
            // parameter map.
            HttpManager.getInstance().postJson(url, this, null, JSON.toJSONString(map), object : HttpCallback<CommonData>() {
                override fun onStart() {
                    showLoading("提交中...")
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onSuccess(result: CommonData?) {
                    // A null result is ignored. Success shows a toast and closes the page with
                    // RESULT_OK, and a refusal shows the server's message.
                    if (result == null) return
                    if (result.isSuccess) {
                        ToastHelper.showText("回单已打回")
                        finishPage()
                    } else ToastHelper.showText(result.message)
                }

                override fun onError(msg: String?) {
                    if (msg.isNullOrEmpty()) ToastHelper.showResToast(R.string.common_network_error) else ToastHelper.showText(msg)
                }


            })
        } else {
            ToastHelper.showResToast(R.string.common_network_error)
        }
    }
}
