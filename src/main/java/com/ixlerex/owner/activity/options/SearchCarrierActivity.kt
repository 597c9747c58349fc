/*
 * Searches the platform's carriers by keyword and lets the user add a carrier to their own list.
 * The search button, the clear button, pull-to-refresh and the first load all run initData.
 * isFirstLoad decides whether progress shows as a loading dialog or as the swipe spinner.
 * onAddClick posts the chosen carrier's organization id and code, and on success marks the row as
 * added and sets hasChanged. finishPage turns hasChanged into RESULT_OK for the caller.
 */
package com.ixlerex.owner.activity.options

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.common.listener.OnAddClickListener
import lib.core.common.listener.TitleBarActionListener
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.adapter.SearchCarrierAdapter
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.SearchCarrierBean

/**
 * 查找承运方页面
 */
class SearchCarrierActivity : BaseActivity(), OnAddClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Becomes true after any successful add and is never reset, so a single add is enough to
     * report a change.
     */
    private var hasChanged = false

    /**
     * While true, a load shows a blocking loading dialog, and onFinish clears the flag. Later
     * loads rely on the swipe spinner instead. The clear button sets it back to true.
     */
    private var isFirstLoad = true

    private var carrierList = ArrayList<SearchCarrierBean.DataBean.ItemsBean>()

    /**
     * Created with this activity as the click listener, so add-button taps reach onAddClick with a
     * row position.
     */
    private var adapter = SearchCarrierAdapter(carrierList, this)

    override fun initView() {
        super.initView()
        initStatusBar()

//        标题
        findViewById<TitleBar>(R.id.search_carrier_title_bar).setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.search_carrier_title_bar).setTitle("查找承运方")

        findViewById<RecyclerView>(R.id.search_carrier_recycle).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.search_carrier_recycle).adapter = adapter

        findViewById<SwipeRefreshLayout>(R.id.search_carrier_swipe)
            .setColorSchemeResources(R.color.common_owner_order_select, R.color.common_color_999)
        findViewById<SwipeRefreshLayout>(R.id.search_carrier_swipe)
            .setOnRefreshListener(this)
    }

    override fun initData() {
        // With no network, any running refresh spinner is stopped and no request is made.
        // isFirstLoad keeps its value.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            findViewById<SwipeRefreshLayout>(R.id.search_carrier_swipe)?.let {
                if (it.isRefreshing)
                    it.isRefreshing = false
            }
            return
        }
        val url = "https://api.logistics.example/carrier/contract/platallcarrier"
        val params = HashMap<String, Any>()
        // Page index 1 with size 10000 asks for every match in a single page, so this screen does
        // no paging.
        params["PageSize"] = 10000
        params["PageIndex"] = 1
        // After the clear button this is an empty string.
        params["keys"] = findViewById<EditText>(R.id.search_carrier_edt).text.toString()
        HttpManager.getInstance().post(url, this, params, object : HttpCallback<SearchCarrierBean>() {
            override fun onFinish() {
                // The first load hides the dialog it opened, and every later load stops the swipe
                // spinner instead.
                if (isFirstLoad) {
                    isFirstLoad = false
                    hideLoading()
                } else {
                    findViewById<SwipeRefreshLayout>(R.id.search_carrier_swipe)?.let {
                        if (it.isRefreshing)
                            it.isRefreshing = false
                    }
                }
            }

            override fun onStart() {
                if (isFirstLoad)
                    showLoading("加载中...")
            }

            override fun onError(errorMessage: String?) {
            }

            override fun onSuccess(t: SearchCarrierBean?) {
                // A null or unsuccessful response leaves the current list and adapter unchanged.
                if (t != null && t.isSuccess) {
                    // Reassigning carrierList keeps the positions used by onAddClick in line with
                    // the rows now displayed.
                    carrierList = t.data.items as ArrayList<SearchCarrierBean.DataBean.ItemsBean>
                    adapter.setNewData(carrierList)
                }
            }

        })
    }

    override fun initListener() {
        findViewById<TitleBar>(R.id.search_carrier_title_bar).setOnClickListener(object :
            TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }

        })

//        搜索
        findViewById<ImageView>(R.id.search_carrier_tv_search).setOnClickListener {
            initData()
        }

//        清空
        findViewById<ImageView>(R.id.search_carrier_tv_search_clear).setOnClickListener {
            findViewById<EditText>(R.id.search_carrier_edt).setText("")
            // Clearing resets isFirstLoad so the reload shows the loading dialog again, then
            // fetches with an empty keyword.
            isFirstLoad = true
            initData()
        }
    }

    override fun onItemClick(position: Int, view: View?) {

    }

    override fun onAddClick(position: Int, view: View?) {
        // Ignores a position past the end of the current list, for example one taken from rows
        // that a later reload has shortened.
        if (position >= carrierList.size) return
        val item = carrierList[position]
        val organizationCode = carrierList[position].organizationCode
        val organizationId = carrierList[position].organizationId
        if (NetworkUtils.isNetworkAvailable(this)) {
            val url = "https://api.logistics.example/carrier/contract/savecarrierorg"
            val params = HashMap<String, Any>()
            params["OrganizationId"] = organizationId
            params["OrganizationCode"] = organizationCode
            HttpManager.getInstance().post(url, this, params, object : HttpCallback<CommonData>() {
                override fun onFinish() {
                    hideLoading()
                }

                override fun onStart() {
                    showLoading("添加中...")
                }

                override fun onError(errorMessage: String?) {
                    // A null or empty error message falls back to the generic network-error string
                    // resource.
                    if (errorMessage.isNullOrEmpty())
                        ToastHelper.showResToast(R.string.common_network_error)
                    else
                        ToastHelper.showText(errorMessage)
                }

                override fun onSuccess(t: CommonData?) {
                    if (t != null && t.isSuccess) {
                        // Marks the row as added in place, then hands the same list back to the
                        // adapter so the row is redrawn.
                        item.setAdd(true)
                        hasChanged=true
                        adapter.setNewData(carrierList)
                    }
                }
            })
        } else {
            // Offline adds send nothing and only show the network-error toast.
            ToastHelper.showResToast(R.string.common_network_error)
        }
    }

    override fun getLayoutId() = R.layout.owner_activity_search_carrier

    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }

    override fun onRefresh() {
        initData()
    }

    override fun finishPage() {
        if (hasChanged)
            // The result is set before super.finishPage, so the caller receives RESULT_OK only
            // when at least one carrier was added.
            setResult(Activity.RESULT_OK)
        super.finishPage()
    }
}
