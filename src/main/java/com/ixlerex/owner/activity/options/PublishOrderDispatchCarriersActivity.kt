/*
 * Lets the user pick carriers for an order, fill in each carrier's weight, unit price and contact,
 * and submit them either as a newly published order or as a split of an existing order. The "flag"
 * extra, read once in initView, picks the mode: false parses a JSON parameter map from the
 * "params" extra, true reads the remaining quantity, unit and order ids straight from the extras.
 * The carriers list is shared by the adapter, the row callbacks and submission, and row events
 * edit its items in place. Carriers come back from the carrier picker as request 100, after which
 * contacts are fetched per organization into a map that the contact picker reads. submitOrder
 * checks every row, builds the split models and passes them to OrderDispatchDialog.
 */
package com.ixlerex.owner.activity.options

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.res.ResourceId
import app.order.publish.OrderDispatchDialog
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.MainActivity
import com.ixlerex.owner.activity.options.bean.OrderSplitCarrierModel
import com.ixlerex.owner.activity.options.bean.ParamsBean
import com.ixlerex.owner.adapter.AddCarrierEditAdapter
import com.ixlerex.owner.bean.CarrierList
import com.ixlerex.owner.bean.CompanyExtra

/**
 * Rows report taps and text changes back through onChildClick, which writes the values into the
 * matching item of carriers.
 */
class PublishOrderDispatchCarriersActivity : BaseActivity(), AddCarrierEditAdapter.OnChildClickListener {
    private var paramsBean: ParamsBean? = null
    private var adapter: AddCarrierEditAdapter? = null
    /**
     * True selects split mode for an existing order, false selects publishing from the parsed
     * ParamsBean; it decides both initView's setup and submitOrder's branch.
     */
    private var flag: Boolean = false
    /**
     * The adapter holds this same list instance, so positions it reports index straight into
     * carriers.
     */
    private var carriers = ArrayList<CarrierList.DataBean.ItemsBean>()
    /**
     * Filled asynchronously by loadContacts and keyed by organizationId, so it stays empty for an
     * organization until its response arrives.
     */
    private var contactsByOrg = HashMap<String, ArrayList<CompanyExtra.DataBean>>()
    /**
     * Overwritten in both modes; passed to the adapter and compared at submit time to choose
     * weightType and priceType.
     */
    private var unit: String = "吨"
    override fun getLayoutId(): Int {
        return R.layout.owner_activity_add_carrier
    }

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        initStatusBar()

        val intent = intent
        val bundle = intent.extras
        val title = bundle?.getString("title")
        findViewById<TitleBar>(ResourceId.add_carrier_title_bar)?.setTitle(title)
        findViewById<TitleBar>(ResourceId.add_carrier_title_bar)?.setLeftAllVisibility(true)

        // A missing "flag" extra, or no extras at all, falls back to publish mode.
        flag = bundle?.getBoolean("flag", false) ?: false
        if (!flag) {
            val params = bundle?.getString("params")
            paramsBean =  JSON.parseObject(params, ParamsBean::class.java)
            if (paramsBean == null)
                return
            paramsBean!!.params ?: return
            // The unit entry of the parsed map is cast to String and replaces the default.
            unit = paramsBean!!.params!!["unit"] as String
            val orderPredictNum = paramsBean!!.params!!["OrderPredictNum"]
            findViewById<TextView>(ResourceId.publish_weight_plan)?.visibility = View.VISIBLE
            findViewById<TextView>(ResourceId.publish_weight_plan)?.text = "预估发货量:$orderPredictNum$unit"
        } else {
            // getDouble gives 0.0 when the key is absent, so the label then reads 0.0 followed by
            // the unit.
            val orderPredictNum = bundle?.getDouble("OrderPredictNum")
            unit = bundle?.getString("unit") ?: "吨"
            orderParentId = bundle?.getString("OrderParentId") ?: ""
            orderNumber = bundle?.getString("OrderNumber") ?: ""
            findViewById<TextView>(ResourceId.publish_weight_plan)?.visibility = View.VISIBLE
            findViewById<TextView>(ResourceId.publish_weight_plan)?.text = "剩余发货量:$orderPredictNum$unit"
        }

        // The adapter gets the carriers list itself rather than a copy, plus the unit to show
        // beside each row.
        adapter = AddCarrierEditAdapter(carriers, this, unit)
        findViewById<RecyclerView>(ResourceId.add_carrier_recycle).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(ResourceId.add_carrier_recycle).adapter = adapter
    }

    override fun initListener() {
        findViewById<TitleBar>(ResourceId.add_carrier_title_bar)?.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })

        findViewById<TextView>(ResourceId.add_carrier_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val b = Bundle()
                // The current selection goes to the picker as a JSON string under "data".
                b.putString("data", JSON.toJSONString(carriers))
                // The result arrives in onActivityResult as request 100.
                openActivityForResult(b, CarrierListActivity::class.java, 100)
            }
        })

        findViewById<TextView>(ResourceId.add_carrier_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                submitOrder()
            }
        })
    }

    /**
     * Set on every row event and read again for request 101, so it must still hold the
     * organization of the row whose add-contact button was tapped.
     */
    private var selectedOrganizationId = ""

    override fun onChildClick(position: Int, view: View?, data: List<CarrierList.DataBean.ItemsBean>?) {
        // Ignores events for positions beyond the list, e.g. from a row that was just deleted.
        if (position >= carriers.size)
            return

        selectedOrganizationId = carriers[position].organizationId

        when (view?.id) {
            R.id.carrier_tv_delete -> {
                // The contact cache is keyed by organizationId, so it is dropped once no carrier of
                // that organization remains.
                carriers.removeAt(position)
                if (carriers.none { it.organizationId == selectedOrganizationId })
                    contactsByOrg.remove(selectedOrganizationId)

                // Passing the same list tells the adapter to redraw after the removal.
                adapter?.setNewData(carriers)
            }

            R.id.carrier_tv_choice_contact -> {
                // This local shadows the field and holds only the contacts of the tapped row's
                // organization.
                val contactsByOrg = contactsByOrg[selectedOrganizationId]
                if (contactsByOrg != null && contactsByOrg.size > 0) {
                    val chooseContactsSheet = QMUIBottomSheet.BottomListSheetBuilder(this)
                    for (contact in contactsByOrg) {
                        val viewContacts = contact.viewContacts
                        chooseContactsSheet.addItem("${viewContacts.contacterName} ${viewContacts.mobileNo}")
                    }
                    chooseContactsSheet.setTitle("请选择联系人")
                        .setOnSheetItemClickListener(QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { sheet, itemView, pos, tag ->
                            carriers[position].extraContacterName = contactsByOrg[pos].viewContacts.contacterName
                            carriers[position].extraMobileNo = contactsByOrg[pos].viewContacts.mobileNo
                            adapter?.updateItem(carriers, position)
                            sheet?.dismiss()
                        })
                        .build().show()
                } else
                    ToastHelper.showShortText(this, "暂无联系人,请先添加")
            }
            R.id.carrier_edt_weight -> {
                // Text is copied into the item as a raw string on each callback; it is checked
                // only at submit time.
                val content = (view as EditText).text.toString()
                carriers[position].extraWeight = content
            }
            R.id.carrier_edt_price_unit -> {
                val content = (view as EditText).text.toString()
                carriers[position].extraUnitPrice = content
            }
            R.id.carrier_edt_weight_unit_1 -> {
                // Both row types move together: "0" here and "1" for the second unit option.
                carriers[position].extraPriceType = "0"
                carriers[position].extraWeightType = "0"
            }
            R.id.carrier_edt_weight_unit_2 -> {
                carriers[position].extraPriceType = "1"
                carriers[position].extraWeightType = "1"
            }
            R.id.carrier_edit_iv_add -> {
                val b = Bundle()
                b.putString("custom_id", selectedOrganizationId)
                // Returns as request 101, which reloads contacts for selectedOrganizationId.
                openActivityForResult(b, AddContactActivity::class.java, 101)
            }
        }
    }

    private var orderParentId: String = ""
    private var orderNumber: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val fromJson = JSON.parseArray(data?.getStringExtra("data"), CarrierList.DataBean.ItemsBean::class.java)
            if (fromJson != null && fromJson.size > 0) {
                // New carriers are appended to the existing ones, with no check for an
                // organization that is already listed.
                carriers.addAll(fromJson)
                adapter?.setNewData(carriers)

                //加载该承运商的联系人
                if (contactsByOrg.size > 0)
                    // The cache is rebuilt with one request per carrier row, so two rows of the
                    // same organization send two requests and the later response fills the entry.
                    contactsByOrg.clear()
                for (i in carriers.indices) {
                    val organizationId = carriers[i].organizationId
                    loadContacts(organizationId, organizationId)
                }

            }

        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Only the organization whose row opened AddContactActivity is refetched.
            loadContacts(selectedOrganizationId, selectedOrganizationId)
        }


    }

    /**
     * organizationId is the cache key and receivingCompanyId is sent to the server; both callers
     * pass the same value for each. One page of up to 1000 entries is requested.
     */
    private fun loadContacts(organizationId: String, receivingCompanyId: String) {
        val params = HashMap<String, Any>()
        params["PageSize"] = 1000
        params["PageIndex"] = 1
        params["ReceivingCompanyId"] = receivingCompanyId

        HttpManager.getInstance().request("http://api.freight.example/BaseInfo/carrierconsigneelist", this, params, object : HttpCallback<CompanyExtra?>() {
            override fun onStart() {

            }

            override fun onSuccess(response: CompanyExtra?) {
                if (response != null && response.isSuccess) {
                    // Only a successful response replaces the entry; on error the callbacks do
                    // nothing, so any earlier list for that organization stays.
                    val consignees = response.data as ArrayList<CompanyExtra.DataBean>
                    contactsByOrg[organizationId] = consignees
                }
            }

            override fun onError(msg: String?) {

            }

            override fun onFinish() {

            }
        })
    }

     override fun onDestroy() {
        super.onDestroy()
        // Requests were started with this activity as their second argument, and the same object
        // is passed to cancel here.
        HttpManager.getInstance().cancel(this)
    }

    private fun submitOrder() {
        // Checks run in order: an empty list, then network access, then each row's fields.
        if (carriers.size == 0) {
            ToastHelper.showText("请添加承运方")
        } else if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
        } else {
            val orderSplitCarrierModels = mutableListOf<OrderSplitCarrierModel>()
            for (i in carriers.indices) {
                val orderSplitCarrierModel = OrderSplitCarrierModel()
                orderSplitCarrierModel.organizationCode = carriers?.get(i)?.organizationCode
                orderSplitCarrierModel.companyName = carriers[i].name
                orderSplitCarrierModel.memberId = carriers[i].organizationId
                val weight = carriers[i].extraWeight
                val contactName = carriers[i].extraContacterName
                val contactPhone = carriers[i].extraMobileNo
                val price = carriers[i].extraUnitPrice
                // One row with any missing field stops the whole submission with a toast, and the
                // models built so far are dropped.
                if (weight == null || TextUtils.isEmpty(weight)
                    || contactName == null || TextUtils.isEmpty(contactName)
                    || contactPhone == null || TextUtils.isEmpty(contactPhone)
                    || price == null || TextUtils.isEmpty(price)
                ) {
                    ToastHelper.showText("信息不完整！")
                    return
                } else {
                    orderSplitCarrierModel.weight = weight
                    orderSplitCarrierModel.contacterName = contactName
                    orderSplitCarrierModel.mobileNo = contactPhone
                    orderSplitCarrierModel.unitPrice = price
                }
                // Only split mode ties each model to the existing order's number and parent id.
                if (flag) {
                    orderSplitCarrierModel.orderNumber = orderNumber
                    orderSplitCarrierModel.orderParentId = orderParentId
                }
                // 单位为“车”时类型为 1，否则为 0
                orderSplitCarrierModel.weightType = if(("车" == unit)) "1" else "0"
                orderSplitCarrierModel.priceType = if(("车" == unit)) "1" else "0"

                orderSplitCarrierModels.add(orderSplitCarrierModel)
            }

            // In publish mode the parsed ParamsBean map itself receives the models, so submitting
            // again overwrites the same key.
            val params: HashMap<String, Any> = if (flag) {
                HashMap<String, Any>()
            } else {
                paramsBean!!.params!!
            }

            params["orderSplitModels"] = orderSplitCarrierModels

            val publishUtil = OrderDispatchDialog(this, null)

            if (flag) {
                // Split mode sends the models as a JSON string instead of inside the params map.
                val orderSplitModelsStr = JSON.toJSONString(orderSplitCarrierModels)
                publishUtil.submitSplitOrder(isNetworkAvailable(), false, orderSplitModelsStr, object : OrderDispatchDialog.ResultCallback {
                    override fun onSuccess() {
                        // A successful split returns to the previous screen, while a successful
                        // publish opens MainActivity.
                        onBackPressed()
                    }
                    override fun onFailure(des: String?) {
                        ToastHelper.showText("操作失败:$des")
                    }
                })
            } else{
                publishUtil.publishOrder(isNetworkAvailable(), params, object: OrderDispatchDialog.ResultCallback{
                    override fun onSuccess() {
                        openActivity(MainActivity::class.java)
                    }

                    override fun onFailure(des: String?) {
                        ToastHelper.showText("操作失败:$des")
                    }
                })
            }
        }
    }
}
