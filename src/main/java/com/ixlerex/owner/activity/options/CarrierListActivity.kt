/*
 * Shows the carrier list, lets the user mark carriers to add, and returns the newly marked ones to
 * the caller as JSON. The caller may pass carriers already added as a JSON array under "data".
 * These are kept in mOldList and merged by id into every fresh load, so they appear added and
 * enabled. onAddClick flips a row's isAdd flag. Confirm returns with RESULT_OK only the rows that
 * are added but not enabled, meaning those marked on this screen. Pull-to-refresh and an OK result
 * from the search screen both reload the list.
 */
package com.ixlerex.owner.activity.options

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.ixlerex.owner.R
import com.ixlerex.owner.adapter.AddCarrierListAdapter
import com.ixlerex.owner.bean.CarrierList
import kotlinx.android.synthetic.main.owner_layout_carriers.*
import lib.core.common.listener.OnAddClickListener
import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/**
 * 功能：承运商列表界面
 */
class CarrierListActivity : BaseActivity(), OnAddClickListener {

    /**
     * Rows currently shown. Each successful load replaces this reference and hands the new list to
     * mAdapter.
     */
    private var mList = ArrayList<CarrierList.DataBean.ItemsBean>()
    /**
     * Carriers added before this screen opened, parsed from the "data" extra; it stays empty when
     * none are passed.
     */
    private var mOldList = ArrayList<CarrierList.DataBean.ItemsBean>()
    /**
     * Built over the initial empty list, with this activity receiving row add clicks through
     * onAddClick.
     */
    private var mAdapter = AddCarrierListAdapter(mList, this)
    /**
     * Only the first load shows the loading dialog; later loads come from pull-to-refresh or the
     * search result.
     */
    private var mFirstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.owner_layout_carriers
    }

    override fun initView() {
        super.initView()
        common_title_bar.setLeftAllVisibility(true)
        common_title_bar.setTitle("添加承运方")
        common_title_bar.setRightTvVisibility(true)
        common_title_bar.setRightText("搜索", true)
        common_title_bar.setRightTvTextColor(ContextCompat.getColor(this, R.color.common_white))
        carriers_add_confirm.setVisibility(View.VISIBLE)
        carriers_swipe.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadData()
            }
        })
        carriers_swipe.setColorSchemeResources(R.color.common_owner_order_select, R.color.common_color_999)
        val intent = intent
        val mBundle = intent.extras
        // The extras are optional; a missing bundle or key leaves mOldList empty.
        mBundle?.let {
            if (mBundle.containsKey("data")) {
                val data = mBundle.getString("data")
                data?.let {
                    mOldList = JSON.parseArray(data, CarrierList.DataBean.ItemsBean::class.java) as ArrayList<CarrierList.DataBean.ItemsBean>
                }
            }
        }
        common_recycle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun loadData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            // No request will run, so onFinish cannot clear the refresh spinner and it is stopped
            // here.
            if (carriers_swipe.isRefreshing) {
                carriers_swipe.isRefreshing = false
            }
        } else {
            HttpManager.getInstance().post(
                "https://api.freight.example/carrier/contract/carrierslist", this,
                null, object : HttpCallback<CarrierList>() {
                    override fun onStart() {
                        if (mFirstLoad) {
                            showLoading("加载中...")
                            mFirstLoad = false
                        }
                    }

                    override fun onFinish() {
                        hideLoading()
                        if (carriers_swipe.isRefreshing) carriers_swipe.isRefreshing = false
                    }

                    override fun onSuccess(data: CarrierList?) {
                        data?.let {
                            if (data.isSuccess) {
                                // For each new row, the matching old entry by id supplies isAdd.
                                // Added rows also get isEnable, which marks them as previously
                                // added. For example, old id 7 with isAdd true makes the new row 7
                                // added and enabled, so confirm skips it.
                                mList = data.data.items as ArrayList<CarrierList.DataBean.ItemsBean>
                                if (mList.size > 0) {
                                    // 处理之前添加了的
                                    if (mOldList.size > 0) {
                                        for (i in 0 until mList.size) {
                                            val carrierId = mList[i].id
                                            for (j in 0 until mOldList.size) {
                                                val oldId = mOldList[j].id
                                                if (carrierId == oldId) {
                                                    mList[i].isAdd = mOldList[j].isAdd
                                                    if (mList[i].isAdd)
                                                        mList[i].isEnable = true
                                                }
                                            }
                                        }
                                        mAdapter.setNewData(mList)
                                    } else {
                                        mAdapter.setNewData(mList)
                                    }
                                } else {
                                    mAdapter.setNewData(mList)
                                }
                                // The adapter is attached only when a response arrives, here or in
                                // onError, so the list has no adapter before then.
                                common_recycle.adapter = mAdapter
                            }
                        }
                    }

                    override fun onError(result: String?) {
                        result?.let { ToastHelper.showShortText(this@CarrierListActivity, it) }
                        // Attaching the adapter on error still shows whatever rows it already
                        // holds.
                        common_recycle.adapter = mAdapter
                    }
                })
        }
    }

    override fun initListener() {
        common_title_bar.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }

            override fun onRightClick(rightText: String?) {
                super.onRightClick(rightText)
                // Request code 100 is the one onActivityResult checks before reloading.
                openActivityForResult(SearchCarrierActivity::class.java, 100)
            }
        })
        carriers_add_confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val list = ArrayList<CarrierList.DataBean.ItemsBean>()
                val data = Intent()
                (0 until mList.size)
                        .map { mList[it] }
                        .filter { it.isAdd && !it.isEnable }
                        .forEach { list.add(it) }
                // With nothing newly marked, the screen stays open and no result is set.
                if (list.size == 0) {
                    ToastHelper.showShortText(this@CarrierListActivity, "请添加承运商")
                    return
                }
                val dataStr = JSON.toJSONString(list)
                data.putExtra("data", dataStr)
                setResult(Activity.RESULT_OK, data)
                onBackPressed()
            }
        })
    }

    override fun onItemClick(position: Int, view: View?) {

    }

    override fun onAddClick(position: Int, view: View?) {
        // Positions past the end of the current list are ignored.
        if (position >= mList.size) {
            return
        } else {
            // The whole list is handed back to the adapter, which redraws every row to show the
            // flipped flag.
            mList[position].isAdd = !mList[position].isAdd
            mAdapter.setNewData(mList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from the search screen reloads the list, so carriers added there
        // appear; other results are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    /**
     * The layout has its own common_title_bar, configured in initView.
     */
    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }
}
