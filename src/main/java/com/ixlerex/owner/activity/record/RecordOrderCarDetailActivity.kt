/*
 * Shows the loading and unloading details of one vehicle on a record order. initView reads a JSON
 * vehicle bean and an operation type from the launching intent, sets the title from the type and
 * then calls loadDetail, which sends the consignment id and type to the detail endpoint.
 * bindDetail is the only method that fills the screen: it is called on success, on request error
 * and when the device is offline, and it either shows the full detail or an empty state built from
 * the intent's bean. The title bar's right action opens vehicle tracing with the plate number that
 * a successful bind stored, and tapping a weigh-slip image opens a viewer at that image.
 */
package com.ixlerex.owner.activity.record

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.core.common.listener.TitleBarActionListener
import lib.core.common.trace.TraceUrlBuilder
import app.util.NetworkUtils
import app.util.TimeUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.data.longitude.LongitudeRepository
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.ImageDisplayActivity
import com.ixlerex.owner.activity.TransportTracingActivity
import com.ixlerex.owner.adapter.CarWeightRecordAdapter
import com.ixlerex.owner.adapter.ImageAdapter
import com.ixlerex.owner.bean.CarWeightRecordBean
import com.ixlerex.owner.bean.RecordCarDetailBean
import com.ixlerex.owner.bean.RecordOrderBean

class RecordOrderCarDetailActivity : BaseActivity() {
    /**
     * Filled by bindDetail with the response's weighing records; addAll appends and nothing shown
     * clears the list, so each successful bind adds its records after any already present.
     */
    val weightRecords: ArrayList<CarWeightRecordBean> = ArrayList()
    /**
     * Parsed from the "data" extra; stays null when that extra is missing or empty, and then the
     * fallback view in bindDetail shows the placeholder plate and a blank status.
     */
    private var carBean: RecordOrderBean.RecordOrderCarBean? = null
    /**
     * Set only by a successful bind (or its placeholder text), and read when building the trace
     * URL; it stays empty until then.
     */
    private var plateNumber = ""
    private var customId = ""
    /**
     * Taken from carBean and sent as a request parameter; it is an empty string when no bean was
     * passed.
     */
    private var consignmentId = ""
    // 1: outbound shipment, 2: inbound storage
    private var operationType = 1
    private val client by lazy { LongitudeRepository() }

    override fun getLayoutId(): Int {
        return R.layout.activity_record_car_detail
    }

    /**
     * Order matters here: the extras must be parsed into carBean, consignmentId and operationType
     * before loadDetail runs, because the request and the title both read them.
     */
    override fun initView() {
        super.initView()
        findViewById<TitleBar>(R.id.record_car_title).setLeftAllVisibility(true)
        val intent : Intent?= intent
        val bundle : Bundle? = intent?.extras
        // The default argument covers a missing key and the elvis covers a missing intent or
        // bundle, so data is never null.
        val data : String = bundle?.getString("data", "") ?: ""
        // A missing type falls back to 1; any value other than 1 or 2 gets the generic title here
        // and a blank status in bindDetail.
        operationType = bundle?.getInt("type", 1) ?: 1
        if (data.isNotEmpty()){
            carBean = JSON.parseObject(data, RecordOrderBean.RecordOrderCarBean::class.java)
            consignmentId = carBean?.consignmentId.orEmpty()
        }
        when (operationType) {
            1 -> {
                findViewById<TitleBar>(R.id.record_car_title)?.setTitle("装车详情(出货)")
            }
            2 -> {
                findViewById<TitleBar>(R.id.record_car_title)?.setTitle("装车详情(入库)")
            }
            else -> {
                findViewById<TitleBar>(R.id.record_car_title)?.setTitle("装车详情")
            }
        }
        // Loading starts from initView, so the request fires once per creation of the screen.
        loadDetail()
    }

    override fun initData() {

    }

    override fun initListener() {

        findViewById<TitleBar>(R.id.record_car_title)?.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }

            override fun onRightClick(right: String?) {
                super.onRightClick(right)
                // plateNumber is only filled after a successful bind; the right-hand text is shown
                // only in that case, and it is hidden again in the empty state.
                val url = TraceUrlBuilder.build(plateNumber, "https://web.logistics.example")
                val bundle = Bundle()
                bundle.putString("custom_id", customId)
                bundle.putString("trace_url",url)
                openActivity(bundle,TransportTracingActivity::class.java)
            }
        })

    }
    private fun loadDetail() {
        // Offline, no request is sent and no loading indicator is shown; the user gets a toast and
        // the same empty state an error would produce.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            bindDetail(null)
            return
        }
        // Both parameters come from initView, so consignmentId is sent as an empty string when the
        // intent carried no bean.
        HttpManager.getInstance().request("https://api.logistics.example/orders/StorageSendVehicleDetail",this,HashMap<String, Any>().apply {
            put("consignmentId",consignmentId)
            put("type",operationType)
        }, object : HttpCallback<RecordCarDetailBean>() {

            // Pairs with onStart so the loading indicator is hidden once the request ends.
            override fun onFinish() {
                hideLoading()
            }

            override fun onStart() {
                showLoading("加载中...")
            }

            // A failed request shows the empty state without any toast or message text;
            // errorMessage is ignored.
            override fun onError(errorMessage: String?) {
                bindDetail(null)
            }

            override fun onSuccess(t: RecordCarDetailBean?) {
                bindDetail(t)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail(data: RecordCarDetailBean?) {
        if (data != null && data.data != null) {
            // data.data was just checked, yet the lines below still use safe calls on detail.
            val detail = data.data
            findViewById<TitleBar>(R.id.record_car_title).setRightTvVisibility(true)
            findViewById<TitleBar>(R.id.record_car_title).setRightText("车辆定位", true)
            findViewById<RelativeLayout>(R.id.rl_content)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_empty)?.visibility = View.GONE
            findViewById<TextView>(R.id.car_detail_tv_comment)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.car_detail_tv_name)?.text = "司机\t\t" + (detail?.driverName ?: "未知")
            // When the plate is missing, the placeholder text itself is stored and later passed to
            // the trace URL builder.
            plateNumber = detail?.plateNumber ?: "车牌未知"
            findViewById<TextView>(R.id.car_detail_tv_plate)?.text = "车牌\t\t"+ (detail?.plateNumber ?: "车牌未知")
            val truckIn = detail?.outTime1_str
            val truckOut = detail?.outTime2_str
            val signIn = detail?.inTime1_str
            val signOut = detail?.inTime2_str

            findViewById<TextView>(R.id.car_detail_tv_weight_order)?.text = "预计重量"
            // toString on a nullable value yields the text "null", so a missing planWeight is
            // shown as "null" followed by the unit.
            findViewById<TextView>(R.id.car_detail_tv_weight_order_value)?.text =  detail?.planWeight.toString() + "吨"

            findViewById<TextView>(R.id.car_detail_tv_time_all)?.text = "装车用时"
            var signImages = detail?.picturePathSignList
            var truckImages = detail?.picturePathTruckList

            // Both grids get two columns up front; the image branches below assign them a fresh
            // two-column manager again when they attach an adapter.
            findViewById<RecyclerView>(R.id.car_detail_rv_truck).layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.car_detail_rv_sign).layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)

            // Type 1 reads the truck-side fields (outTime1/outTime2, truckNetWeight,
            // transportStatus_str), puts truck images in the truck grid and sign images in the
            // sign grid.
            when(operationType) {
                1 -> {
                    findViewById<TextView>(R.id.car_detail_tv_weight_real)?.text = "装车净重"
                    findViewById<TextView>(R.id.car_detail_tv_weight_real_value)?.text = detail?.truckNetWeight.toString() + "吨"
                    findViewById<TextView>(R.id.car_detail_tv_status)?.text =  detail?.transportStatus_str ?: ""
                    findViewById<TextView>(R.id.car_detail_tv_time_in)?.text = "入场时间"
                    findViewById<TextView>(R.id.car_detail_tv_time_in_value)?.text = truckIn
                    findViewById<TextView>(R.id.car_detail_tv_time_out)?.text = "出场时间"
                    findViewById<TextView>(R.id.car_detail_tv_time_out_value)?.text = truckOut
                    // The exit time is passed first and the entry time second; the type 2 branch
                    // keeps the same order.
                    findViewById<TextView>(R.id.car_detail_tv_time_all_value)?.text = TimeUtils.getTimeDifference(truckOut, truckIn)

                    // Elvis binds tighter than the comparison, so this is (size or 0) > 0: a null
                    // list counts as 0, fails the check and clears the label.
                    if (truckImages?.size ?: 0 > 0) {
                        findViewById<TextView>(R.id.car_detail_tv_pic_truck)?.text = "装车磅单(净重:"+detail?.truckNetWeight+"吨)"
                        val truckImageAdapter = ImageAdapter(truckImages, 1, )
                        findViewById<RecyclerView>(R.id.car_detail_rv_truck).layoutManager = GridLayoutManager(this, 2)
                        findViewById<RecyclerView>(R.id.car_detail_rv_truck).adapter = truckImageAdapter
                        truckImageAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                    val intent = Intent(this@RecordOrderCarDetailActivity, ImageDisplayActivity::class.java)
                                    // The viewer receives the whole list plus the tapped position
                                    // so it can open at that image.
                                    intent.putExtra("image_urls", truckImages)
                                    intent.putExtra("image_index", position)
                                    startActivity(intent)
                                }
                            })
                    } else {
                        findViewById<TextView>(R.id.car_detail_tv_pic_truck)?.text = ""
                    }

                    if (signImages?.size ?: 0 > 0) {
                        findViewById<TextView>(R.id.car_detail_tv_pic_sign)?.text = "卸车磅单(净重:"+detail?.signNetWeight+"吨)"
                        val signImageAdapter = ImageAdapter(signImages, 1)
                        findViewById<RecyclerView>(R.id.car_detail_rv_sign).layoutManager = GridLayoutManager(this, 2)
                        findViewById<RecyclerView>(R.id.car_detail_rv_sign).adapter = signImageAdapter
                        signImageAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                val intent = Intent(this@RecordOrderCarDetailActivity, ImageDisplayActivity::class.java)
                                intent.putExtra("image_urls", signImages)
                                intent.putExtra("image_index", position)
                                startActivity(intent)
                            }
                        })
                    } else {
                        findViewById<TextView>(R.id.car_detail_tv_pic_sign)?.text = ""
                    }
                }
                // Type 2 reads the sign-side fields and fills the grids the other way round: sign
                // images take the upper truck grid, and truck images fill whichever grid is left
                // free.
                2 -> {
                    findViewById<TextView>(R.id.car_detail_tv_weight_real)?.text = "卸车净重"
                    // These default labels are overwritten below according to which image lists
                    // are non-empty.
                    findViewById<TextView>(R.id.car_detail_tv_pic_sign)?.text = "装车磅单"
                    findViewById<TextView>(R.id.car_detail_tv_pic_truck)?.text = "卸车磅单"
                    findViewById<TextView>(R.id.car_detail_tv_weight_real_value)?.text = detail?.signNetWeight.toString() + "吨"
                    findViewById<TextView>(R.id.car_detail_tv_status)?.text =   detail?.transportStatusInStorage_str ?: ""
                    findViewById<TextView>(R.id.car_detail_tv_time_in)?.text = "入场时间"
                    findViewById<TextView>(R.id.car_detail_tv_time_in_value)?.text = signIn
                    findViewById<TextView>(R.id.car_detail_tv_time_out)?.text = "出场时间"
                    findViewById<TextView>(R.id.car_detail_tv_time_out_value)?.text = signOut
                    findViewById<TextView>(R.id.car_detail_tv_time_all_value)?.text = TimeUtils.getTimeDifference(signOut, signIn)
                    // The sign slips go into the truck grid here, with the unloading net weight in
                    // its label.
                    if (signImages?.size ?: 0 > 0) {
                        findViewById<TextView>(R.id.car_detail_tv_pic_truck)?.text = "卸车磅单(净重:"+detail?.signNetWeight+"吨)"
                        val imageAdapter = ImageAdapter(signImages, 1)
                        findViewById<RecyclerView>(R.id.car_detail_rv_truck).layoutManager = GridLayoutManager(this, 2)
                        findViewById<RecyclerView>(R.id.car_detail_rv_truck).adapter = imageAdapter
                        imageAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                val intent = Intent(this@RecordOrderCarDetailActivity, ImageDisplayActivity::class.java)
                                intent.putExtra("image_urls", signImages)
                                intent.putExtra("image_index", position)

                                startActivity(intent)
                            }
                        })
                    } else {
                        // With no sign images, the label is cleared first and then replaced if
                        // truck images can take the upper grid instead.
                        findViewById<TextView>(R.id.car_detail_tv_pic_truck)?.text = ""

                        if (truckImages?.size ?: 0 > 0) {
                            findViewById<TextView>(R.id.car_detail_tv_pic_truck)?.text = "装车磅单(净重:"+ detail?.truckNetWeight +"吨)"
                            val truckImageAdapter = ImageAdapter(truckImages, 1)
                            findViewById<RecyclerView>(R.id.car_detail_rv_truck).layoutManager = GridLayoutManager(this, 2)
                            findViewById<RecyclerView>(R.id.car_detail_rv_truck).adapter = truckImageAdapter
                            truckImageAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                    val intent = Intent(this@RecordOrderCarDetailActivity, ImageDisplayActivity::class.java)
                                    intent.putExtra("image_urls", truckImages)
                                    intent.putExtra("image_index", position)

                                    startActivity(intent)
                                }
                            })
                        }
                    }

                    // Truck images go to the lower grid only when both lists have entries; for
                    // example, 0 sign and 3 truck images put the truck slips in the upper grid via
                    // the branch above and clear this label, so they are not shown twice.
                    if (signImages?.size ?: 0 > 0 && truckImages?.size ?: 0 > 0) {
                        findViewById<TextView>(R.id.car_detail_tv_pic_sign)?.text = "装车磅单(净重:" + detail?.truckNetWeight.toString() + "吨)"
                        val truckImageAdapter = ImageAdapter(truckImages, 1)
                        findViewById<RecyclerView>(R.id.car_detail_rv_sign).layoutManager = GridLayoutManager(this, 2)
                        findViewById<RecyclerView>(R.id.car_detail_rv_sign).adapter = truckImageAdapter
                        truckImageAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                            override fun onItemClick(
                                adapter: BaseQuickAdapter<*, *>?,
                                view: View?,
                                position: Int
                            ) {
                                val intent = Intent(
                                    this@RecordOrderCarDetailActivity,
                                    ImageDisplayActivity::class.java
                                )
                                intent.putExtra("image_urls", truckImages)
                                intent.putExtra("image_index", position)
                                startActivity(intent)
                            }
                        })
                    } else {
                        findViewById<TextView>(R.id.car_detail_tv_pic_sign)?.text = ""
                    }
                }
                else -> {
                    findViewById<TextView>(R.id.car_detail_tv_status)?.text = ""
                }
            }

            // The remark is always the same fixed text for any bound detail.
            findViewById<TextView>(R.id.car_detail_tv_comment)?.text = "正常装卸"
            findViewById<TextView>(R.id.car_detail_tv_comment)?.setTextColor(ContextCompat.getColor(this, R.color.common_color_666))
            findViewById<RecyclerView>(R.id.car_detail_recycle_record).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // let skips a null list, leaving weightRecords as it was.
            detail?.weightRecordsList?.let { weightRecords.addAll(it) }
            // A new adapter is created on each bind over the shared weightRecords list.
            val adapter = CarWeightRecordAdapter(weightRecords)
            findViewById<RecyclerView>(R.id.car_detail_recycle_record).adapter = adapter
            // The header checks the response's own list, not the accumulated weightRecords, so it
            // is cleared whenever this response has no records.
            if (detail?.weightRecordsList.isNullOrEmpty()) {
                findViewById<TextView>(R.id.car_detail_tv_record)?.text = ""
            } else {
                findViewById<TextView>(R.id.car_detail_tv_record)?.text = "过磅记录"
            }

        } else {
            // Hiding the right text keeps tracing from being opened when no plate number was
            // loaded.
            findViewById<TitleBar>(R.id.record_car_title).setRightTvVisibility(false)
            findViewById<RelativeLayout>(R.id.rl_content)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_empty)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_empty)?.text = "暂无详细信息"

            findViewById<TextView>(R.id.car_detail_tv_name)?.text = "司机\t\t未知"
            // In the empty state, the plate comes from the bean passed in the intent rather than
            // from the response.
            findViewById<TextView>(R.id.car_detail_tv_plate)?.text ="车牌\t\t"+ (carBean?.plateNumber ?: "车牌未知")
            // The status also comes from the intent's bean, picking the field by type in the same
            // way as the detail branches.
            when(operationType) {
                1 -> findViewById<TextView>(R.id.car_detail_tv_status)?.text =  carBean?.transportStatus_str ?: ""
                2 -> findViewById<TextView>(R.id.car_detail_tv_status)?.text = carBean?.transportStatusInStorage_str ?: ""
                else -> findViewById<TextView>(R.id.car_detail_tv_status)?.text = ""
            }
            // Every detail label and value is cleared so that no text from the layout or an
            // earlier bind remains.
            findViewById<TextView>(R.id.car_detail_tv_time_in)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_time_in_value)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_time_out)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_time_out_value)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_time_all)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_time_all_value)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_weight_order)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_weight_order_value)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_weight_real)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_weight_real_value)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_pic_truck)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_pic_sign)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_record)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_comment)?.text = ""
            findViewById<TextView>(R.id.car_detail_tv_comment)?.visibility = View.GONE
        }
    }
}
