/*
 * Lists the companies that work with this shipper. initView wires the title bar and a vertical
 * list to one CooperationCompanyAdapter, and initData fetches the list once and passes its items
 * to that adapter. A false Success and a transport error both only show a toast, and the list then
 * stays as it was.
 */
package com.ixlerex.owner.manage.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.NetworkUtils
import app.util.ToastHelper
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.manage.adapter.CooperationCompanyAdapter
import com.ixlerex.owner.manage.bean.CooperationBean
import lib.core.common.listener.TitleBarActionListener
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/**
 * The companies that work with this shipper.
 */
class CompanyCooperationActivity : BaseActivity() {
    /**
     * Created with the activity, so the list view and the callback in initData share one instance.
     */
    private val adapter = CooperationCompanyAdapter()

    override fun getLayoutId(): Int = R.layout.activity_company_cooperation

    override fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.cooperation_titleBar)
        titleBar.setLeftAllVisibility(true)
        titleBar.setTitle("合作企业")
        titleBar.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        val recycle = findViewById<RecyclerView>(R.id.cooperation_recycle)
        // A RecyclerView shows nothing without a layout manager, so one is set before the adapter.
        recycle.layoutManager = LinearLayoutManager(this)
        recycle.adapter = adapter
    }

    override fun initData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        HttpManager.getInstance().request("https://api.logistics.example/shipper/cooperation/CooperationCompanyList", this, null,
            object : HttpCallback<CooperationBean>() {
                override fun onSuccess(bean: CooperationBean?) {
                    // Comparing with true treats a null reply as a failure.
                    if (bean?.isSuccess == true) {
                        // A missing data or items gives an empty list, so the adapter is always
                        // set, even to nothing.
                        adapter.setData(bean.data?.items ?: ArrayList())
                    } else {
                        // The fallback text shows when the reply or its message is null.
                        ToastHelper.showText(bean?.message ?: "加载失败")
                    }
                }

                override fun onError(error: String?) {
                    ToastHelper.showText(error ?: "加载失败")
                }
            })
    }
}
