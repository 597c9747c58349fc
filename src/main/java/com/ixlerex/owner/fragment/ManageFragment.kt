/*
 * Shows the manage hall, a two-column grid of six tiles built from the parallel lists menuTitles
 * and menuIcons. A tapped tile is routed by comparing its title text with the companion constants.
 * Each route is blocked until auditStatus becomes true, and only the sticky "flag" event sets it.
 * The address tile first asks the server whether any common route exists, then opens either the
 * route list or the add-route screen.
 */
package com.ixlerex.owner.fragment

import androidx.recyclerview.widget.GridLayoutManager
import lib.core.common.event.EventBusHelper
import lib.core.common.event.EventMessage
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.feng.commoncores.base.BaseFragment
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.payfee.SettleFeeDriverListActivity
import com.ixlerex.owner.adapter.SubItemAdapter
import com.ixlerex.owner.bean.SubItem
import com.ixlerex.owner.manage.activity.AddLinesActivity
import com.ixlerex.owner.manage.activity.BillsManageActivity
import com.ixlerex.owner.manage.activity.CompanyCooperationActivity
import com.ixlerex.owner.manage.activity.CompanyDetailActivity
import com.ixlerex.owner.manage.activity.TransportLineManageActivity
import com.ixlerex.owner.manage.bean.LinesListBean
import kotlinx.android.synthetic.main.fragment_common.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 *    desc   : 管理大厅
 */
class ManageFragment : BaseFragment() {

    /**
     * 模块适配器
     */
    private var subItemAdapter: SubItemAdapter? = null

    /**
     * 审核状态
     */
    private var auditStatus: Boolean = false

    /**
     * Tiles are kept on the fragment instance, so they persist when the view is recreated;
     * initView clears them before rebuilding.
     */
    val subItems: ArrayList<SubItem> = ArrayList<SubItem>()

    /**
     * Index i of menuTitles pairs with index i of menuIcons. The loop in initView reads both by
     * the title indices, so menuIcons must be at least as long as menuTitles.
     */
    private val menuTitles: List<String> = listOf("我的企业", "合作企业", "合作承运商", "地址管理", "承运账单中心", "司机结算中心")
    private val menuIcons: List<Int> = listOf(
        R.drawable.manage_icon_1,
        R.drawable.manage_icon_2,
        R.drawable.manage_icon_3,
        R.drawable.manage_icon_4,
        R.drawable.manage_icon_6,
        R.drawable.manage_icon_6
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_common
    }

    override fun initView() {
        //状态栏和标题栏结合
        immersionBar(service_title_bar)
        service_title_bar?.setTitle("管理大厅")

        if (subItems.size > 0) {
            subItems.clear()
        }

        for (i in menuTitles.indices) {
            val subItem = SubItem()
            subItem.resId = menuIcons[i]
            subItem.title = menuTitles[i]
            subItems.add(subItem)
        }

        // The `!!` throws if the fragment is not attached. Two columns put the six tiles in three
        // rows.
        val layoutManager = GridLayoutManager(activity!!, 2)
        service_recycle.layoutManager = layoutManager
        subItemAdapter = SubItemAdapter(subItems)
        service_recycle.adapter = subItemAdapter
    }

    override fun initListener() {
        // If subItemAdapter is still null, the safe call registers no listener at all.
        subItemAdapter?.setOnItemClickListener { _, _, position ->
            if (!auditStatus) {
                ToastHelper.showResToast(R.string.common_authentication_not_options)
                return@setOnItemClickListener
            }
            // Routing matches the displayed title, so each menuTitles entry must equal its
            // companion constant exactly. Any mismatch falls through to the toast branch.
            val item = subItems[position].title
            if (item == companyTitle) {
                openActivity(CompanyDetailActivity::class.java)

            } else if (item == cooperationTitle) {
                // Cooperating companies and carriers open the same screen with no extras.
                openActivity(CompanyCooperationActivity::class.java)

            } else if (item == carrierTitle) {
                openActivity(CompanyCooperationActivity::class.java)

            } else if (item == addressTitle) {
                // 地址管理
                checkRoutes()
            } else if (item == billCenterTitle) {
                openActivity(BillsManageActivity::class.java)

            } else if (item == settlementTitle) {
                openActivity(SettleFeeDriverListActivity::class.java)

            } else {
                // Only reached for a title that matches no constant; it just echoes the title.
                ToastHelper.showText(subItems[position].title)
            }
        }
    }

    override fun loadData() {
    }

    /**
     * 检测是否有常用路线
     */
    private fun checkRoutes() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }

        // Empty name filters with page 1 and size 2 only check whether at least one route exists.
        val map: MutableMap<String, Any> = HashMap()
        map["DepartureName"] = ""
        map["DestinationName"] = ""
        map["PageIndex"] = 1
        map["PageSize"] = 2

        HttpManager.getInstance().post(
            "http://api.owner-app.example/carrier/commonRoute/CommonRoutesList",
            this, map, object : HttpCallback<LinesListBean>() {
                override fun onSuccess(bean: LinesListBean?) {
                    // A null body or isSuccess false opens nothing and shows no message.
                    if (bean != null && bean.isSuccess) {
                        // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 0.
                        // Null data gives 0 and opens AddLinesActivity; one item opens
                        // TransportLineManageActivity.
                        if (bean.data?.items?.size ?: 0 > 0) {
                            openActivity(TransportLineManageActivity::class.java)

                        } else {
                            openActivity(AddLinesActivity::class.java)
                        }
                    }
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }

                // A null or empty error text falls back to the generic network-error string.
                override fun onError(errMsg: String?) {
                    if (errMsg != null && errMsg.isNotEmpty()) {
                        ToastHelper.showText(errMsg)
                    } else {
                        ToastHelper.showResToast(R.string.common_network_error)
                    }
                }
            }
        )
    }

    /**
     * 获取审核状态
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getauditStatus(event: EventMessage<JSONObject>) {
        // org.json getBoolean throws JSONException if "flag" is missing or not a boolean or
        // "true"/"false" string.
        auditStatus = event.data.getBoolean("flag")
    }


    override fun onStart() {
        super.onStart()
        // Because the subscriber is sticky, registering here redelivers the last audit event and
        // refreshes auditStatus on every start.
        EventBusHelper.getInstance().register(this)

    }


    override fun onStop() {
        EventBusHelper.getInstance().unregister(this)
        super.onStop()
    }


    /**
     * These must stay identical to the entries in menuTitles, since clicks are routed by string
     * equality.
     */
    companion object {
        /**
         * 我的企业
         */
        private const val companyTitle = "我的企业"

        /**
         * 合作企业
         */
        private const val cooperationTitle = "合作企业"

        /**
         * 合作承运商
         */
        private const val carrierTitle = "合作承运商"

        /**
         * 地址管理
         */
        private const val addressTitle = "地址管理"

        /**
         * 承运账单中心
         */
        private const val billCenterTitle = "承运账单中心"

        /**
         * 司机结算中心
         */
        private const val settlementTitle = "司机结算中心"
    }
}
