/*
 * Lets the user assign one or more carriers to an order and submit the assignment in a single
 * request. Carriers picked on a list screen (request 100) are appended to `carriers`, which the
 * adapter is given and shows. Each row's weight, unit price and contact are edited through
 * `onChildClick`. Contacts are fetched per organization id by `loadContacts` and cached in
 * `contactsByCompany`, so a row's contact can be chosen only after its request has succeeded. New
 * contacts are added on the contact screen (request 101), and their company is then reloaded.
 */
package com.ixlerex.owner.activity.options

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.ixlerex.owner.R
import com.ixlerex.owner.adapter.AddCarrierEditAdapter
import com.ixlerex.owner.bean.CarrierEdit
import com.ixlerex.owner.bean.CarrierList
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.CompanyExtra
import kotlinx.android.synthetic.main.owner_activity_add_carrier.*

class AddCarrierActivity : BaseActivity(), AddCarrierEditAdapter.OnChildClickListener {
    override fun getLayoutId(): Int = R.layout.owner_activity_add_carrier
    override fun initData() {
    }

    // Read from the `custom_id` extra, or empty if it is missing, and copied into every
    // `CarrierEdit` on submit.
    var orderParentId: String=""
    var carriers : ArrayList<CarrierList.DataBean.ItemsBean> = arrayListOf()
    // The adapter is given the activity itself as its click listener, so row clicks and edits
    // arrive in `onChildClick`.
    var adapter = AddCarrierEditAdapter(carriers, this,"")

    //用公司id同联系人的关系
    var contactsByCompany: HashMap<String, ArrayList<CompanyExtra.DataBean>> = hashMapOf()

    override fun initView() {
        super.initView()
        initStatusBar()
        orderParentId = intent.extras?.getString("custom_id")?:""
        add_carrier_title_bar.setLeftAllVisibility(true)
        add_carrier_title_bar.setTitle("指派承运商")
        add_carrier_recycle.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL, false)
        add_carrier_recycle.adapter = adapter
    }

    override fun initListener() {
        add_carrier_title_bar.setOnClickListener(object :TitleBarActionListener(){
            override fun onLeftClick() {
                onBackPressed()
            }
        })


        add_carrier_add.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val bundle = Bundle()
                // Already chosen carriers are passed as a JSON array under `data`, and the picked
                // carriers come back in `onActivityResult` under request code 100.
                bundle.putString("data",JSON.toJSONString(carriers))
                openActivityForResult(bundle,CarrierListActivity::class.java,100)
            }
        })

        add_carrier_confirm.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                submitSplit()
            }
        })
    }

    // Set on every row click. When request 101 returns, it tells which company's contacts to
    // reload.
    var selectedOrganizationId =""

    // `position` indexes `carriers` and the view id selects the action. Every branch reads
    // `carriers[position]`, so the position must be in range before the switch.
    override fun onChildClick(position: Int, view: View?, data: List<CarrierList.DataBean.ItemsBean>?) {
        selectedOrganizationId = carriers[position].organizationId
        when(view?.id) {
            R.id.carrier_edit_iv_add -> {
                val bundle = Bundle()
                bundle.putString("custom_id",selectedOrganizationId)
                // Request code 101. A `RESULT_OK` result triggers a contact reload for
                // `selectedOrganizationId`.
                openActivityForResult(bundle,AddContactActivity::class.java,101)
            }


            R.id.carrier_tv_delete ->
            {
                //删除承运商及其联系人
                carriers.removeAt(position)
                // The cache is keyed by organization, so its entry is dropped only when no
                // remaining row shares the id. For example, with two rows for company A, deleting
                // one keeps A's contacts.
                if (carriers.none { it.organizationId == selectedOrganizationId }) contactsByCompany.remove(selectedOrganizationId)
                adapter.setNewData(carriers)
            }
            R.id.carrier_edt_weight ->{
                // Text is copied into the row bean as typed, with no checks here. `submitSplit`
                // rejects empty values later.
                val trim = (view as EditText).text.toString()
                carriers[position].extraWeight=trim

            }
            R.id.carrier_edt_price_unit->{
                val trim = (view as EditText).text.toString()
                carriers[position].extraUnitPrice=trim
            }

            R.id.carrier_tv_choice_contact->{
                val carriersList:ArrayList<CompanyExtra.DataBean>? =contactsByCompany[selectedOrganizationId]

                // A null or empty list covers the cases not loaded yet, load failed and company
                // has no contacts. All three show the same toast.
                if(carriersList!=null&&carriersList.size>0){
                    var builder = QMUIBottomSheet.BottomListSheetBuilder(this@AddCarrierActivity)
                    for (i in 0 until carriersList.size){
                        val viewContacts = carriersList[i].viewContacts
                        builder.addItem(viewContacts.contacterName+" "+viewContacts.mobileNo)
                    }
                    builder.setTitle("请选择联系人")
                        .setOnSheetItemClickListener(object :QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener{
                            // `index` matches `carriersList` because items were added in list
                            // order. The chosen name and phone are written into the row and only
                            // that row is refreshed.
                            override fun onClick(sheet: QMUIBottomSheet?, itemView: View?, index: Int, tag: String?) {
                                //回调选中更新 Company
                                var currentCarriter = carriers[position]
                                currentCarriter.extraContacterName = carriersList[index].viewContacts.contacterName
                                currentCarriter.extraMobileNo = carriersList[index].viewContacts.mobileNo
                                adapter.updateItem(carriers,position)
                                sheet?.dismiss()
                            }
                        })
                        .build().show()


                }else{
                    ToastHelper.showShortText(this,"暂无联系人,请先添加")
                }

            }
            else->{

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode ==  100 && resultCode == RESULT_OK) {
            val carriersClicked: MutableList<CarrierList.DataBean.ItemsBean>? =
                JSON.parseArray(data?.getStringExtra("data"), CarrierList.DataBean.ItemsBean::class.java)
            if(null!=carriersClicked&&carriersClicked.size>0) {
                // New picks are appended, so earlier rows and their edits are kept.
                carriers.addAll(carriersClicked)
                adapter.setNewData(carriers)
                //通知联系人信息改变

                if(contactsByCompany.size>0) {
                    // The cache is emptied and every carrier is reloaded, old rows included. Until
                    // each request succeeds, that row's chooser shows the empty toast. A company
                    // listed twice is requested twice and the last success wins.
                    contactsByCompany.clear()
                }

                for (i in  0 until carriers.size){
                    val organization = carriers[i].organizationId
                    loadContacts(organization, organization)
                }

            }
        }
        //点击新增联系人后回调
        if (requestCode ==  101 && resultCode == RESULT_OK){
            // Reloads only the company of the row whose add button was clicked last.
            selectedOrganizationId?.let {  loadContacts(it, it) }
        }
    }
   //加载联系人
    fun loadContacts(organization: String,receivingCompanyId: String) {
        // The first argument is the cache key and the second is sent as `ReceivingCompanyId`. Both
        // callers pass the same organization id.
        val params = HashMap<String, Any>()
        // Asks for one page of up to 1000 contacts, with no paging beyond that.
        params["PageSize"] = 1000
        params["PageIndex"] = 1
        params["ReceivingCompanyId"] = receivingCompanyId
        HttpManager.getInstance().post("https://api.logistics.example/BaseInfo/carrierconsigneelist",this,params,object : HttpCallback<CompanyExtra>() {
            override fun onStart() {
            }
            override fun onSuccess(data: CompanyExtra?) {
                if(null!=data&&data.isSuccess) {
                    // Replaces any earlier list for the key. An error or an unsuccessful response
                    // leaves the map unchanged.
                    var carriersList: ArrayList<CompanyExtra.DataBean> = data.data as ArrayList<CompanyExtra.DataBean>
                    contactsByCompany.put(organization,carriersList)
                }
            }
            override fun onError(message: String?) {
                ToastHelper.showText(message ?: "联系人加载失败")
            }
            override fun onFinish() {
            }
        })
    }

    // 提交指派
    fun submitSplit() {
        // Checks run in order and stop at the first failure: empty list, then no network, then
        // each row's fields.
        if (carriers.size==0) {
            ToastHelper.showText("请添加承运方")
        } else {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastHelper.showResToast(R.string.common_network_error)
            } else {
                var carrierEdits =ArrayList<CarrierEdit>()
                for (i in 0 until  carriers.size){
                    var carrierEdit = CarrierEdit()
                    carrierEdit.orderParentId=orderParentId
                    carrierEdit.organizationCode=carriers[i].organizationCode
                    carrierEdit.companyName=carriers[i].name
                    carrierEdit.memberId=carriers[i].organizationId
                    var totalWeight = carriers[i].extraWeight//重量
                    var extraContacterName = carriers[i].extraContacterName //联系人
                    var extraMobileNo = carriers[i].extraMobileNo //联系人电话
                    var extraUnitPrice = carriers[i].extraUnitPrice //单价
                    var weightType =  carriers[i].extraWeightType //重量类型
                    var extraPriceType = carriers[i].extraPriceType //计价方式
                    // One empty field in any row aborts the whole submission before a request is
                    // made, and the entries built so far are discarded.
                    if(totalWeight==null||TextUtils.isEmpty(totalWeight)||
                        extraContacterName==null||TextUtils.isEmpty(extraContacterName)||
                        extraMobileNo==null||TextUtils.isEmpty(extraMobileNo)||
                        extraUnitPrice==null||TextUtils.isEmpty(extraUnitPrice)||
                        weightType==null||TextUtils.isEmpty(weightType)||
                        extraPriceType==null||TextUtils.isEmpty(extraPriceType)
                    ){
                        ToastHelper.showText("信息不完整！")
                        return
                    }
                    carrierEdit.weight=totalWeight.toString()
                    carrierEdit.contacterName=extraContacterName
                    carrierEdit.mobileNo=extraMobileNo
                    carrierEdit.unitPrice=extraUnitPrice
                    carrierEdit.weightType=weightType
                    carrierEdit.priceType=extraPriceType
                    // Every entry is sent as assigned.
                    carrierEdit.isAssign = 1
                    carrierEdits.add(carrierEdit)
                }
                // All entries are posted together as one JSON array with no form parameters. The
                // loading dialog spans `onStart` to `onFinish`.
                HttpManager.getInstance().postJson("https://api.logistics.example/orders/SaveOrderSplit",this,null,JSON.toJSONString(carrierEdits),object : HttpCallback<CommonData>() {
                    override fun onStart() {
                        showLoading("提交中...")
                    }

                    override fun onError(message: String?) {
                        ToastHelper.showText("指派失败")
                    }

                    override fun onSuccess(data: CommonData?) {
                        if (null != data && data.isSuccess) {
                            ToastHelper.showShortText(this@AddCarrierActivity, "指派成功")
                            // Leaves the screen on success without setting a result.
                            onBackPressed()
                        } else {
                            ToastHelper.showText("指派失败")
                        }
                    }
                    override fun onFinish() {
                        hideLoading()
                    }
                })
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes this activity to `cancel`, the same object given to every `post` call here, so
        // pending callbacks are not delivered after destruction.
        HttpManager.getInstance().cancel(this)
    }
}
