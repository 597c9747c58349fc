/*
 * Shows a list of records grouped by company, lets the user switch between two record types with
 * two tab buttons, and opens a detail screen when a row or one of its child entries is tapped.
 * initView sets up the title bar, refresh layout and list, then starts the first load.
 * initListener wires the tabs: each tab changes recordType, restyles both tabs and reloads.
 * loadRecords sends recordType to the server, replaces or empties the shared records list
 * depending on the outcome, passes it to the adapter, and then calls updateEmptyView. recordType
 * is read both by the request and by the detail screens, so it must be set before loadRecords
 * runs.
 */
package com.ixlerex.owner.activity.record

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lib.core.common.listener.TitleBarActionListener
import app.util.LogUtils
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.res.ResourceId

import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.adapter.OrderRecordAdapter
import com.ixlerex.owner.adapter.OrderRecordAdapter.OrderListener
import com.ixlerex.owner.bean.RecordOrderBean
import com.ixlerex.owner.bean.RecordOrderBean.CompanyRecordBean

class AllRecordActivity : BaseActivity() {

    /**
     * One adapter instance lasts for the activity's lifetime; each load pushes a new list into it
     * instead of creating a new adapter.
     */
    private var adapter = OrderRecordAdapter()

    /**
     * Shared by loadRecords, which replaces or empties it, and updateEmptyView, which reads its
     * size. It starts empty, so the empty view shows until data arrives.
     */
    private var records = ArrayList<CompanyRecordBean>()
    private var recordType = 1 // 1, 出  2,  入
    /**
     * Cancels HTTP work registered under this activity, which is the same object passed as the
     * second argument to post in loadRecords.
     */
    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }

    override fun initView() {
        super.initView()

        findViewById<TitleBar>(ResourceId.common_title_bar)?.setTitle("全部记录")
        findViewById<TitleBar>(ResourceId.common_title_bar)?.setLeftAllVisibility(true)

        // Pure scroll mode disables pull-to-refresh and load-more, so this screen reloads only
        // through the tabs.
        findViewById<SmartRefreshLayout>(ResourceId.common_smart_refresh)?.setEnablePureScrollMode(true)

        findViewById<RecyclerView>(ResourceId.common_recycle).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(ResourceId.common_recycle).adapter = adapter

        // The first load uses the initial recordType of 1.
        loadRecords()
    }

    override fun initListener() {
        findViewById<TitleBar>(ResourceId.common_title_bar)?.setOnClickListener(object : TitleBarActionListener(){
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        findViewById<TextView>(ResourceId.tv_record_in)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Tapping the tab that is already active returns early, so it sends no duplicate
                // request and does no restyling.
                if (recordType == 2) {
                    return
                }
                recordType = 2
                // Both tabs are restyled together. The active tab gets the select background, bold
                // text and white color; the other tab gets the normal background, regular weight
                // and common_color_666.
                val drawableOut = ContextCompat.getDrawable(this@AllRecordActivity, R.drawable.bg_record_normal)
                val drawableIn = ContextCompat.getDrawable(this@AllRecordActivity, R.drawable.bg_record_select)
                findViewById<TextView>(ResourceId.tv_record_in)?.background = drawableIn
                findViewById<TextView>(ResourceId.tv_record_out)?.background = drawableOut
                setTextBold(findViewById<TextView>(ResourceId.tv_record_in), true)
                setTextBold(findViewById<TextView>(ResourceId.tv_record_out), false)
                findViewById<TextView>(ResourceId.tv_record_in)?.setTextColor(ContextCompat.getColor(this@AllRecordActivity, R.color.common_white))
                findViewById<TextView>(ResourceId.tv_record_out)?.setTextColor(ContextCompat.getColor(this@AllRecordActivity, R.color.common_color_666))
                loadRecords()
            }

        })
        findViewById<TextView>(ResourceId.tv_record_out)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (recordType == 1) {
                    return
                }
                // Mirrors the other tab's handler with the roles swapped: recordType becomes 1 and
                // this tab gets the selected style.
                recordType = 1
                val drawableOut = ContextCompat.getDrawable(this@AllRecordActivity, R.drawable.bg_record_normal)
                val drawableIn = ContextCompat.getDrawable(this@AllRecordActivity, R.drawable.bg_record_select)
                findViewById<TextView>(ResourceId.tv_record_in)?.background = drawableOut
                findViewById<TextView>(ResourceId.tv_record_out)?.background = drawableIn
                setTextBold(findViewById<TextView>(ResourceId.tv_record_in), false)
                setTextBold(findViewById<TextView>(ResourceId.tv_record_out), true)
                findViewById<TextView>(ResourceId.tv_record_in)?.setTextColor(ContextCompat.getColor(this@AllRecordActivity, R.color.common_color_666))
                findViewById<TextView>(ResourceId.tv_record_out)?.setTextColor(ContextCompat.getColor(this@AllRecordActivity, R.color.common_white))
                loadRecords()
            }
        })
        adapter.setListener(object : OrderListener {
            override fun onItemClick(position: Int, bean: CompanyRecordBean?) {
                // Null rows are ignored. Otherwise the whole company record is sent as JSON
                // together with the current recordType, so the detail screen knows which tab the
                // row came from.
                bean?:return
                val data = Bundle()
                data.putString("data", JSON.toJSONString(bean))
                data.putInt("type", recordType)
                openActivity(data, RecordCompanyDetailActivity::class.java)
            }

            override fun onCarClick(groupPosition: Int, childPosition: Int, bean: CompanyRecordBean?) {
                bean?:return
                val data = Bundle()
                // A null or empty child list, or an index past its end, returns without opening
                // anything. These checks are what let the !! accesses below reach a non-null list
                // with a valid index; for example, with a list of 3, childPosition 3 is rejected.
                if (bean.list.isNullOrEmpty()) {
                    return
                }
                if (childPosition >= bean.list!!.size) {
                    return
                }
                // Only the tapped child entry is serialized, not its company record.
                data.putString("data", JSON.toJSONString(bean.list!![childPosition]))
                data.putInt("type", recordType)
                openActivity(data, RecordOrderCarDetailActivity::class.java)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_record_all
    }

    override fun initData() {}


    private fun loadRecords() {
        // With no network, a toast is shown and updateEmptyView runs on the current records
        // without sending any request.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            updateEmptyView()
        }else{
            val params: MutableMap<String, Any> = HashMap()
            // recordType is the only request parameter, so the response depends on the selected
            // tab.
            params["type"] = recordType
            HttpManager.getInstance().post("https://api.owner-service.example/orders/LoadAllShipperStorage", this, params, object : HttpCallback<RecordOrderBean?>() {
                override fun onStart() {
                    showLoading()
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onSuccess(t: RecordOrderBean?) {
                    LogUtils.logString("记录", JSON.toJSONString(t))
                    // There are three outcomes. A success with data replaces records with the
                    // returned list, cast to ArrayList. A success with null data, or an
                    // unsuccessful response, empties records. Every branch passes records to the
                    // adapter with mode 2 and the current recordType.
                    if (t != null && t.isSuccess) {
                        val data = t.data
                        if (data != null) {
                            records = data as ArrayList<CompanyRecordBean>
                        } else {
                            if (records.size > 0) {
                                records.clear();
                            }
                        }
                        adapter.setRecordsWithMode(records, 2, recordType)
                    } else {
                        if (records.size > 0) {
                            records.clear();
                        }
                        adapter.setRecordsWithMode(records, 2, recordType)
                    }
                    updateEmptyView()
                }

                // On error, the rows are cleared so the previous tab's rows are not left showing.
                override fun onError(msg: String?) {
                    ToastHelper.showResToast(R.string.common_network_error)
                    if (records.size > 0) {
                        records.clear();
                    }
                    adapter.setRecordsWithMode(records, 2, recordType)
                    updateEmptyView()
                }
            })
        }
    }

    /**
     * The choice depends only on the size of records: zero hides the list and shows
     * common_empty_view, and any other size does the reverse.
     */
    private fun updateEmptyView() {
        if (records.size == 0) {
            findViewById<ViewGroup>(ResourceId.common_recycle)?.visibility = View.GONE
            findViewById<View>(ResourceId.common_empty_view)?.visibility = View.VISIBLE
        } else {
            findViewById<ViewGroup>(ResourceId.common_recycle)?.visibility = View.VISIBLE
            findViewById<View>(ResourceId.common_empty_view)?.visibility = View.GONE
        }
    }

}
