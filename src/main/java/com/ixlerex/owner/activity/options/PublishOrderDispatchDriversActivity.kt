/*
 * Lets the user pick drivers from a loaded list, fill in charging details for each one, and
 * publish them either together with a new order's parameters or as a split of an existing order.
 * initView reads flag from the intent to choose the mode. It shows the predicted or remaining
 * quantity and builds the adapter. initData asks DriverListLoader for drivers, and the results
 * come back through onDriversLoaded into the adapter. The confirm button turns the selected rows
 * into OrderSplitDriverModel entries and passes them to an OrderDispatchDialog, which is created
 * on the first press.
 */
package com.ixlerex.owner.activity.options

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.publish.DriverListLoader
import app.order.publish.OrderDispatchDialog
import app.util.ToastHelper
import lib.core.common.listener.TitleBarActionListener
import lib.core.http.HttpManager
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.MainActivity
import com.ixlerex.owner.activity.options.bean.DriverListModel
import com.ixlerex.owner.activity.options.bean.OrderSplitDriverModel
import com.ixlerex.owner.activity.options.bean.ParamsBean
import com.ixlerex.owner.adapter.AddDriverEditAdapter

/**
 * Implements DriverListCallback and passes itself to the loader, so driver results arrive in
 * onDriversLoaded.
 */
class PublishOrderDispatchDriversActivity : BaseActivity(), DriverListLoader.DriverListCallback {

    private var adapter: AddDriverEditAdapter? = null

    /**
     * 是否来自拆单发布
     * ture则说明为拆单发布
     */
    private var flag = false

    private var params: ParamsBean? = null

    private var publishPresenter: OrderDispatchDialog? = null

    /**
     * This is the list the adapter starts with. onDriversLoaded replaces the reference with a
     * non-empty result, or clears it when the result is empty.
     */
    private var driverList = ArrayList<DriverListModel.DataBean>()

    /**
     * The default unit when neither mode supplies one. It must be settled before the adapter is
     * built, because the adapter receives it at construction.
     */
    private var unit = "吨"

    /**
     * Filled only in split mode, from the OrderId extra, and copied into every submitted entry.
     */
    private var orderId = ""

    private var deliveryAddress = ""

    /**
     * Built during field initialization, with this activity as both the context and the callback.
     */
    private var driverPresenter: DriverListLoader? = DriverListLoader(this, this)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        initStatusBar()
        var title = intent.extras?.getString("title")
        findViewById<TitleBar>(R.id.add_carrier_title_bar)?.setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.add_carrier_title_bar)?.setTitle(title)

        // A missing extra counts as false, which selects the new-order path.
        flag = intent.extras?.getBoolean("flag" , false)?:false
        if (!flag) {
            // In new-order mode the whole parameter set arrives as a JSON string and is parsed
            // into ParamsBean. Its map is later reused as the request body.
            params = JSON.parseObject(intent.extras?.getString("params"), ParamsBean::class.java)
            val params = this@PublishOrderDispatchDriversActivity.params?.params ?: return
            unit = params["unit"] as String
            val weight = params["OrderPredictNum"]
            findViewById<TextView>(R.id.publish_weight_plan)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.publish_weight_plan)?.text = "预估发货量:$weight$unit"
        }else {
            // Bundle.getDouble gives 0.0 for a missing key, so the label would read, for example,
            // 剩余发货量:0.0吨.
            val weight = intent.extras?.getDouble("OrderPredictNum")
            unit = intent.extras?.getString("unit")?:"吨"
            orderId = intent.extras?.getString("OrderId")?:""
            deliveryAddress = intent.extras?.getString("DeliveryAddress")?:""
            findViewById<TextView>(R.id.publish_weight_plan)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.publish_weight_plan)?.text = "剩余发货量:$weight$unit"
        }

        findViewById<RecyclerView>(R.id.add_carrier_recycle).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Built after the mode branch, so the adapter gets the unit that was resolved for this
        // order.
        adapter = AddDriverEditAdapter(driverList, unit)
        findViewById<RecyclerView>(R.id.add_carrier_recycle).adapter = adapter
        // The add button is reused here as a back button and the confirm button as publish.
        findViewById<TextView>(R.id.add_carrier_add)?.text = "返回"
        findViewById<TextView>(R.id.add_carrier_confirm)?.text = "发布"
    }

    override fun initData() {
        driverPresenter?.loadDrivers()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.add_carrier_add)?.setOnClickListener {
            onBackPressed()
        }
        findViewById<TitleBar>(R.id.add_carrier_title_bar)?.setOnClickListener(object :
            TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }

        })
        findViewById<TextView>(R.id.add_carrier_confirm)?.setOnClickListener {
            val items = adapter?.data
            // A null or empty adapter list means no driver can be chosen, so the user is told to
            // use another dispatch method.
            if (items == null || items.isEmpty()) {
                ToastHelper.showText("无可选司机，请选择其他方式发货")
                return@setOnClickListener
            }
            var sendVehicleList = ArrayList<OrderSplitDriverModel>()
            var selectCount = 0
            for (item in items) {
                // Only selected rows count. One incomplete selected row aborts the whole publish
                // with a toast, so a partial list is never sent.
                if (!item.isSelected) continue
                val weight = item.weight
                if (item.carriageUnitExpenses.isEmpty() || item.chargingWays == 0 || weight.isEmpty()) {
                    ToastHelper.showText("请将信息填写完整")
                    return@setOnClickListener
                }
                val orderSplitDriverModel = OrderSplitDriverModel()
                orderSplitDriverModel.CarriageUnitExpenses = item.carriageUnitExpenses
                orderSplitDriverModel.ChargingWays = item.chargingWays
                orderSplitDriverModel.DriverName = item.driverName
                orderSplitDriverModel.DriverTel = item.driverTel
                orderSplitDriverModel.PlateNumber = item.plateNumber
                orderSplitDriverModel.Weight = weight
                orderSplitDriverModel.DriverId = item.driverId
                // Split entries carry their own order id and delivery address, because the split
                // request sends only this serialized list.
                if (flag){
                    orderSplitDriverModel.OrderId = orderId
                    orderSplitDriverModel.DeliveryAddress = deliveryAddress
                }
                sendVehicleList.add(orderSplitDriverModel)
                selectCount++
            }
            // Catches the case where rows exist but none is ticked. For example, 3 drivers with 0
            // selected show 请选择司机.
            if (selectCount == 0) {
                ToastHelper.showText("请选择司机")
                return@setOnClickListener
            }
            // In new-order mode the parsed params map gets SendVehicleList added and is sent as
            // the publish body.
            var paramsMap = if (flag) HashMap<String, Any>() else params?.params as HashMap<String, Any>
            paramsMap.put("SendVehicleList", sendVehicleList)

            // Creates the dialog helper only once, and reuses it on later presses.
            publishPresenter ?: run {
                publishPresenter = OrderDispatchDialog(this, null)
            }

            if (flag) {
                // The split submission sends the list as a JSON string. On success it returns to
                // the previous screen, and on failure it shows the server message or a generic
                // one.
                publishPresenter?.submitSplitOrder(isNetworkAvailable(), true, JSON.toJSONString(sendVehicleList), object :
                    OrderDispatchDialog.ResultCallback {
                    override fun onSuccess() {
                        onBackPressed()
                    }

                    override fun onFailure(errorMessage: String?) {
                        ToastHelper.showText(errorMessage ?: "发布失败")
                    }
                })
            } else {
                // On success, a newly published order leads to MainActivity.
                publishPresenter?.publishOrder(isNetworkAvailable(),paramsMap,object : OrderDispatchDialog.ResultCallback{
                    override fun onSuccess() {
//                        发布订单成功
                        openActivity(MainActivity::class.java)
                    }

                    override fun onFailure(errorMessage: String?) {
                        ToastHelper.showText(errorMessage ?: "发布失败")
                    }
                })
            }
        }
    }

    override fun onDriversLoaded(drivers: ArrayList<DriverListModel.DataBean>?) {
        // A non-empty result becomes the backing list. A null or empty result empties the current
        // list and hands it to the adapter, so drivers from an earlier load do not stay on screen.
        if (drivers != null && drivers.size > 0) {
            this.driverList = drivers
            adapter?.setData(drivers)
        } else {
            if (this@PublishOrderDispatchDriversActivity.driverList.size > 0) this@PublishOrderDispatchDriversActivity.driverList.clear()
            adapter?.setData(this@PublishOrderDispatchDriversActivity.driverList)
        }
    }

    override fun getLayoutId() = R.layout.owner_activity_add_carrier

    override fun onDestroy() {
        super.onDestroy()
        // Passes this activity to HttpManager.cancel when the screen is destroyed.
        HttpManager.getInstance().cancel(this)
    }
}
