/*
 * Shows the home screen: a title bar, a pull-to-refresh vertical list backed by HomeAdapter, and a
 * router that turns index codes into screen launches. initView builds the views and starts the
 * shipper status load on MainViewModel. loadData, which pull-to-refresh also calls, fetches home
 * data into the adapter and re-observes companyStatus. That observer is the only place auditStatus
 * is set, and select refuses every index while auditStatus is false. The fragment is registered on
 * the event bus only between onStart and onStop.
 */
package com.ixlerex.owner.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lib.core.common.event.EventBusHelper
import lib.core.common.event.EventMessage
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.ui.OnIndexSelectedListener
import com.feng.commoncores.base.BaseFragment
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.options.OrderHistoryActivityNew
import com.ixlerex.owner.activity.options.PublishOrderActivityNew
import com.ixlerex.owner.activity.order.OrderCarrierActivity
import com.ixlerex.owner.activity.order.OrderDriverAndBackActivity2
import com.ixlerex.owner.activity.order.OrderExceptionActivity
import com.ixlerex.owner.activity.order.SearchOrderActivity
import com.ixlerex.owner.adapter.HomeAdapter
import com.ixlerex.owner.bean.HomeData
import com.ixlerex.owner.manage.activity.BillsManageActivity
import com.ixlerex.owner.manage.activity.CompanyCooperationActivity
import com.ixlerex.owner.manage.activity.InvoiceManageActivity
import com.ixlerex.owner.viewmodel.MainViewModel
import kotlinx.android.synthetic.main.fragment_home.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 *    desc   : 首页
 */
class HomeFragment : BaseFragment(), OnIndexSelectedListener {
    /**
     * Publicly readable but only assigned here; it stays null until initView runs.
     */
    var homeAdapter: HomeAdapter? = null
        private set

    /**
     * 审核状态
     */
    private var auditStatus: Boolean = false
    /**
     * Assigned in initView, so loadData must not run before initView or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainViewModel: MainViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        //状态栏和标题栏结合
        immersionBar(home_title_bar)
        home_title_bar.setTitle("首页")
        home_title_bar.setLeftAllVisibility(false)

        // The refresh spinner cycles through these two colors.
        home_swipeRefreshLayout.setColorSchemeResources(
            R.color.common_owner_order_select,
            R.color.common_color_999
        )
        //绑定下拉监听器
        home_swipeRefreshLayout.setOnRefreshListener { loadData() }
        // Vertical and not reversed, so the first adapter item is shown at the top.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        home_recycle.layoutManager = layoutManager
        // The adapter is given this fragment, which implements OnIndexSelectedListener and so
        // provides select(index).
        homeAdapter = HomeAdapter(this)
        home_recycle.adapter = homeAdapter

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while the fragment lives.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // Starts the shipper status load once per view. loadData() reads its result through
        // companyStatus.
        mainViewModel.loadShipperStatus()
    }

    override fun initListener() {
    }

    override fun loadData() {
        // When offline, nothing is requested and the only effect is stopping a running spinner.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            requestHomeData()

            // Existing observers are cleared first; without this, each refresh would add another
            // observer and each status update would run the callback once per refresh.
            mainViewModel.companyStatus.removeObservers(this)
            mainViewModel.companyStatus.observe(this, Observer { data ->
                home_title_bar.setTitle(data?.companyName ?: "首页")
                // A null status leaves auditStatus false, which makes select show a toast instead
                // of opening a screen.
                auditStatus = data?.isAuditStatus ?: false
            })
        } else {
            //如果网络无连接则隐藏下拉圈
            if (home_swipeRefreshLayout.isRefreshing) {
                home_swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    /**
     * Routes a numeric code to a screen, but only once auditStatus is true. For example,
     * select(102808) opens BillsManageActivity with Int extra "type" = 102808. A code with no
     * branch, such as 5, does nothing.
     */
    override fun select(index: Int) {
        if (!auditStatus) {
            ToastHelper.showResToast(R.string.common_authentication_not_options)
            return
        }
        when (index) {
            1 -> {
                val bundle = Bundle()
                // The Int "status" extra carries the same value as the index; index 10 below sends
                // 10.
                bundle.putInt("status", 1)
                openActivity(
                    bundle,
                    OrderCarrierActivity::class.java
                )
            }

            10 -> {
                val bundle = Bundle()
                bundle.putInt("status", 10)
                openActivity(
                    bundle,
                    OrderDriverAndBackActivity2::class.java
                )
            }

            // These launches pass no extras.
            102801 -> openActivity(OrderHistoryActivityNew::class.java)
            // Codes 102802 and 102803 open the same screen with no extras, so that screen cannot
            // tell them apart.
            102802, 102803 -> openActivity(
                CompanyCooperationActivity::class.java
            )

            102804 -> openActivity(OrderExceptionActivity::class.java)

            102806 -> {
                val bundle = Bundle()
                // For invoices "type" is a String label, while for bills below it is an Int, so
                // each target reads a different type for the same key.
                bundle.putString("type", "待开票")
                openActivity(
                    bundle,
                    InvoiceManageActivity::class.java
                )
            }

            102807 -> {
                val bundle = Bundle()
                bundle.putString("type", "已开票")
                openActivity(
                    bundle,
                    InvoiceManageActivity::class.java
                )
            }

            102808 -> {
                val bundle = Bundle()
                // The five bill codes 102808–102812 differ only in the Int "type" extra, which is
                // always the code itself.
                bundle.putInt("type", 102808)
                openActivity(
                    bundle,
                    BillsManageActivity::class.java
                )
            }
            102809 -> {
                val bundle = Bundle()
                bundle.putInt("type", 102809)
                openActivity(
                    bundle,
                    BillsManageActivity::class.java
                )
            }
            102810 -> {
                val bundle = Bundle()
                bundle.putInt("type", 102810)
                openActivity(
                    bundle,
                    BillsManageActivity::class.java
                )
            }
            102811 -> {
                val bundle = Bundle()
                bundle.putInt("type", 102811)
                openActivity(
                    bundle,
                    BillsManageActivity::class.java
                )
            }
            102812 -> {
                val bundle = Bundle()
                bundle.putInt("type", 102812)
                openActivity(
                    bundle,
                    BillsManageActivity::class.java
                )
            }

            102901 -> openActivity(PublishOrderActivityNew::class.java)
            102902 -> {
                openActivity(SearchOrderActivity::class.java)
            }
        }
    }

    /**
     * Fetches the home data with no parameters. On success the result goes to the adapter; onError
     * is empty, so the list keeps its old content. onFinish stops the spinner in both cases.
     */
    private fun requestHomeData() {
        HttpManager.getInstance()
            .request("http://api.owner-app.example/shipper/home/data", this, null, object : HttpCallback<HomeData>() {
                override fun onStart() {

                }

                override fun onError(errMsg: String?) {
                }

                override fun onSuccess(bean: HomeData?) {
                    // When the response holds no object, null is passed to setData.
                    if (bean == null) {
                        homeAdapter?.setData(null)
                    } else {
                        homeAdapter?.setData(bean)
                    }
                }

                override fun onFinish() {
                    //请求结束后隐藏下拉圈
                    if (home_swipeRefreshLayout != null && home_swipeRefreshLayout.isRefreshing) {
                        home_swipeRefreshLayout?.isRefreshing = false
                    }
                }
            })
    }

    /**
     * 审核状态事件，此处不做处理
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getauditStatus(event: EventMessage<JSONObject>) {
    }

    override fun onStart() {
        super.onStart()
        // EventBus requires at least one @Subscribe method on a registered object, which
        // getauditStatus provides. Sticky events are delivered again at each registration.
        EventBusHelper.getInstance().register(this)
    }

    override fun onStop() {
        EventBusHelper.getInstance().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
