/*
 * Collects a freight order from organization, goods, pickup and receiving units with their
 * addresses and contacts, loading and unloading times, vehicle needs and settlement choices, and
 * turns it into a request map for publishing. initView builds the pickers and dialog listeners,
 * and when the launching intent carries a nonblank "data" JSON extra it prefills the form from it;
 * initData then starts the network loads that fill the selection lists. Picker callbacks store
 * chosen indexes or codes in fields. validateForm checks those fields, copies the selected list
 * entries into scalar fields and rebuilds requestParams, so it has to run right before every
 * publish or dispatch step. The dispatch dialog then either publishes that map directly or passes
 * it as JSON to a driver or carrier assignment screen, and child screens that add goods or company
 * data trigger list reloads through onActivityResult.
 */
package com.ixlerex.owner.activity.options

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.StringUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.data.storage.AccountStorage
import app.order.publish.OrderDispatchDialog
import app.order.publish.OrderPublishDialogs
import app.order.publish.PublishTimePicker
import app.order.select.CompanySelectListener
import app.util.singleton.Singletons
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.options.bean.ParamsBean
import com.ixlerex.owner.bean.CompanyExtra
import com.ixlerex.owner.bean.DictionaryBean
import com.ixlerex.owner.bean.DictionaryData
import com.ixlerex.owner.bean.GoodsListBean
import com.ixlerex.owner.bean.OrderAgainData
import com.ixlerex.owner.bean.OriganizationBean
import com.ixlerex.owner.bean.ProvideerModelBean
import com.ixlerex.owner.bean.ReceivingModelBean

class PublishOrderActivityNew : BaseActivity(), PublishTimePicker.PickerCallback {
    /**
     * Parsed from the "data" extra in initView. While it is set, validateForm accepts the
     * prefilled text fields in place of list selections.
     */
    private var orderAgainData: OrderAgainData? = null//再次发布回显数据
    /**
     * Shows the goods, organization, unit, address, contact, car and settle sheets, reports each
     * choice through the CompanySelectListener set in initView, and styles filled labels through
     * applyTextColor.
     */
    private var companyPicker: OrderPublishDialogs? = null
    /**
     * Created at the end of initView with the action listener below. It opens the weight dialogs
     * and sends publishOrder, and it is used only after validateForm has rebuilt requestParams.
     */
    private var orderPresenter: OrderDispatchDialog? = null
    /**
     * Its TimeSelectListener receives field 1 for the loading time and any other field for the
     * arrival time.
     */
    private var timePicker: PublishTimePicker? = null

    /**
     * Starts from the AccountStorage cache. loadDictionary replaces it when the server returns a
     * nonempty list, and the car dialog reloads it from storage while it is still empty.
     */
    private var carTypes: List<DictionaryData> = ArrayList()
    /**
     * Replaced as a whole by loadOrganizations and cleared when that request fails. Positions from
     * the organization sheet index into it, which is why onOrganizationSelected checks the bounds
     * first.
     */
    private var organizationList = arrayListOf<OriganizationBean.OrganizationItem>()
    //请求参数
    private val requestParams = HashMap<String, Any>()

    //公司实例对象
    private var goodsList = arrayListOf<GoodsListBean.DataBean>()   //货物数据
    /**
     * loadProviderList(1) replaces this list and loadProviderList(2) replaces pickupCompanyList.
     * receiveCompanyIndex and pickCompanyIndex point into them.
     */
    private var receiveCompanyList = arrayListOf<GoodsListBean.DataBean>()   //收货单位
    private var pickupCompanyList = arrayListOf<GoodsListBean.DataBean>()   //提货单位
    /**
     * These four lists are emptied and refilled by fetchCompanyRelations for one side at a time:
     * entries with dataType 2 go to the address list, all others go to the contact list. The
     * matching *Index fields point into them.
     */
    private var pickAddressList = arrayListOf<CompanyExtra.DataBean>()      //提货地址
    private var pickContactList = arrayListOf<CompanyExtra.DataBean>()    //提货单位联系人
    private var receiveAddressList = arrayListOf<CompanyExtra.DataBean>()   //收货地址
    private var receiveContactList = arrayListOf<CompanyExtra.DataBean>()    //收货单位联系人

    /**
     * 0 means not chosen, and validateForm rejects it. onGoodsInfoSet stores the picked position
     * plus one, so position 0 is saved as 1.
     */
    private var bzMethod = 0  //币种
    /**
     * Set from the settle text in onSettleSelected: 1, 2 or 3. It stays 0 until a known text is
     * picked or repeat data supplies a value, and validateForm requires a value above 0.
     */
    private var jsMethod = 0  //结算方式
    /**
     * 1 for the online choice and 2 for the offline one in onSettleSelected. validateForm requires
     * a value above 0.
     */
    private var payMethod = 0 //支付方式

    /**
     * Switches validateForm between requiring list selections and accepting prefilled values.
     */
    private var isOrderAgain = false//是否是再次发布

    /**
     * Order matters here: companyPicker is created before fillFromOrderAgain, which styles labels
     * through it, and the listeners are attached before initListener can open any sheet.
     */
    override fun initView() {
        super.initView()
        findViewById<TitleBar>(R.id.publish_title_bar)?.setLeftAllVisibility(true)
        findViewById<TitleBar>(R.id.publish_title_bar)?.setTitle("发布货源")

        //加载车型
        carTypes = AccountStorage.loadCarTypes() ?: ArrayList()

        // Sheets and dialogs are anchored to the publish_root_new layout.
        companyPicker = OrderPublishDialogs(this, findViewById<RelativeLayout>(R.id.publish_root_new))

        val intent = intent
        // Only a nonblank "data" string is parsed, so a missing or empty extra leaves the screen
        // in new-order mode with every selection empty.
        if (intent != null && intent!!.extras != null) {
            var bundle = intent!!.extras
            val string = bundle!!.getString("data")
            if (string != null && !TextUtils.isEmpty(string)) {
                // fillFromOrderAgain copies the parsed values into the form fields and labels, and
                // it also calls loadOrganizations.
                orderAgainData = JSON.parseObject(string, OrderAgainData::class.java)
                isOrderAgain = orderAgainData != null
                //初始化数据
                fillFromOrderAgain()
            }
        }
        // Set again after the block so that the flag is false whenever no data was parsed.
        isOrderAgain = orderAgainData != null

        // Each choice from the date picker replaces the "any time" choice for that field, so the
        // matching toggle button falls back to its unselected background.
        timePicker = PublishTimePicker(
            this,
            object : PublishTimePicker.TimeSelectListener {
                override fun onTimeSelected(field: Int, date: String) {
                    // Field 1 is the loading time; any other field value is treated as the arrival
                    // time.
                    if (field == 1) {
                        takeTerm = date
                        findViewById<TextView>(R.id.publish_goods_tv_time_always)
                            ?.setBackgroundResource(R.drawable.common_shape_radius)
                        return
                    }
                    arrivalTime = date
                    findViewById<TextView>(R.id.publish_goods_tv_time_arrive_always)
                        ?.setBackgroundResource(R.drawable.common_shape_radius)
                }
            })

        //设置回调
        companyPicker?.setCallback(object : CompanySelectListener {
            // Type 1 fills belongToOperator and any other type fills belongToRevOperator.
            // Positions beyond the current list size are ignored.
            override fun onOrganizationSelected(type: Int, position: Int) {
                if (position >= organizationList.size) return
                if (type == 1) {
                    // A null organizationId becomes an empty string, which validateForm treats as
                    // nothing chosen.
                    belongToOperator = organizationList[position]?.organizationId ?: ""
                } else {
                    belongToRevOperator = organizationList[position]?.organizationId ?: ""
                }
            }

            // Only the position is kept. validateForm reads goodsName and goodsId from goodsList
            // at this position when the form is checked.
            override fun onGoodsSelected(position: Int, name: String?) {
                goodsIndex = position
            }

            // unit and remark are not stored. The position becomes bzMethod plus one: position 2
            // gives bzMethod 3.
            override fun onGoodsInfoSet(lossRate: String, unitPrice: String, unit: String?, remark: String?, position: Int) {
                this@PublishOrderActivityNew.lossRate = lossRate
                this@PublishOrderActivityNew.unitPrice = unitPrice
                bzMethod = position + 1
            }

            // The codes come from exact text matches. A text that matches none of the branches
            // leaves the previous code in place, while payTerm always overwrites paymentMethod,
            // with null becoming an empty string.
            override fun onSettleSelected(settleType: String?, payTerm: String?, onlineTerm: String?) {
                when (settleType) {
                    "一卸一结" -> jsMethod = 1
                    "回单结算" -> jsMethod = 2
                    "账期结算" -> jsMethod = 3
                }
                when (onlineTerm) {
                    "线上支付" -> payMethod = 1
                    "线下支付" -> payMethod = 2
                }
                paymentMethod = payTerm ?: ""
            }

            // The length becomes commanderAsked as a Double, e.g. 9600 gives 9600.0. validateForm
            // only requires it to be 0 or more. typeName is not stored.
            override fun onCarSelected(length: Int, typeName: String?, carType: String?) {
                commanderAsked = length.toDouble()
                vehicleType = carType
            }

            // Type 1 sets the pickup address position and any other type the receiving one. The
            // entry itself is read in validateForm.
            override fun onAddressSelected(type: Int, position: Int) {
                if (type == 1) {
                    pickAddressIndex = position
                } else {
                    receiveAddressIndex = position
                }
            }

            // Type 1 sets the pickup contact position and any other type the receiving one.
            override fun onContactSelected(type: Int, position: Int) {
                if (type == 1) {
                    pickContactIndex = position
                } else {
                    receiveContactIndex = position
                }
            }

            // Here type 1 is the receiving unit and type 2 the pickup unit, matching the
            // showCompanyUnitSheet calls and fetchCompanyRelations. companyChanged true resets the
            // address and contact positions and then selects the first entries that come back.
            override fun onCompanyUnitSelected(type: Int, position: Int) {
                if (type == 1) {
                    receiveCompanyIndex = position
                    receivingCompanyId = receiveCompanyList[position].id
                    fetchCompanyRelations(type, true)
                } else {
                    pickCompanyIndex = position
                    providerCompanyId = pickupCompanyList[position].id
                    fetchCompanyRelations(type, true)
                }
            }

            // Asked for the organization sheet while the list is empty: the list is fetched again.
            override fun onOrganizationEmpty() {
                loadOrganizations(false)
            }

        })

        //订单操作弹框
        val listener = object : OrderDispatchDialog.OrderActionListener {
            // Validates first so that requestParams holds the order, then opens the weight dialog
            // with methodType -1 and confirmType 3.
            override fun onPublishNow() {
                if (!validateForm()) return
                orderPresenter?.showPublishWeightDialog(-1, 3)
            }

            // confirmType 2 routes onWeightConfirm by methodType.
            override fun onPublicDispatch(methodType: Int) {
                if (!validateForm()) return
                orderPresenter?.showPublishWeightDialog(methodType, 2)
            }

            // Routing by confirmType and methodType: confirmType 3 sends ReleaseObject 1 and
            // ReleaseMehtod 2; confirmType 2 with methodType 1 sends 2 and 1; confirmType 2 with
            // any other methodType sends 1 and 3. Any other confirmType does nothing. A unit of
            // "吨" gives OrderPredictNumType 0 and any other unit gives 1. priceUnit and volume are
            // not used.
            override fun onWeightConfirm(weight: String, unit: String, price: String, priceUnit: String, methodType: Int, confirmType: Int, volume: String) {
                if (confirmType == 3) {
                    requestParams["ReleaseObject"] = 1
                    requestParams["ReleaseMehtod"] = 2
                    requestParams.put("OrderPredictNum", weight)
                    requestParams.put("OrderPredictNumType", if (unit == "吨") 0 else 1)
                    requestParams.put("EstimatePrice", price)
                    // publishOrder gets the current network state and the shared map. On success
                    // the page closes with RESULT_OK through finishPage, and on failure a toast
                    // shows the reason.
                    orderPresenter?.publishOrder(isNetworkAvailable(), requestParams, object : OrderDispatchDialog.ResultCallback {
                        override fun onSuccess() {
                            this@PublishOrderActivityNew.finishPage()
                        }

                        override fun onFailure(reason: String?) {
                            ToastHelper.showText("操作失败:" + reason)
                        }
                    })
                    return
                }
                if (confirmType == 2) {
                    if (methodType == 1) {
                        requestParams["ReleaseObject"] = 2
                        requestParams["ReleaseMehtod"] = 1
                        requestParams.put("OrderPredictNum", weight)
                        requestParams.put("OrderPredictNumType", if (unit == "吨") 0 else 1)
                        requestParams.put("EstimatePrice", price)
                        orderPresenter?.publishOrder(isNetworkAvailable(), requestParams, object : OrderDispatchDialog.ResultCallback {
                            override fun onSuccess() {
                                this@PublishOrderActivityNew.finishPage()
                            }

                            override fun onFailure(message: String?) {
                                ToastHelper.showText("操作失败:" + message)
                            }
                        })
                        return
                    }
                    requestParams["ReleaseObject"] = 1
                    requestParams["ReleaseMehtod"] = 3
                    requestParams.put("OrderPredictNum", weight)
                    requestParams.put("EstimatePrice", price)
                    requestParams.put("OrderPredictNumType", if (unit == "吨") 0 else 1)
                    orderPresenter?.publishOrder(isNetworkAvailable(), requestParams, object : OrderDispatchDialog.ResultCallback {
                        override fun onSuccess() {
                            this@PublishOrderActivityNew.finishPage()
                        }

                        override fun onFailure(message: String?) {
                            ToastHelper.showText("操作失败:" + message)
                        }
                    })
                }
            }

            // methodType 1 gives ReleaseObject 2 with ReleaseMehtod 2 and opens the driver screen.
            // Any other methodType gives ReleaseObject 1 with ReleaseMehtod 1 and opens the
            // carrier screen. sizeType 1 is sent as OrderPredictNumType 1, and every other
            // sizeType is sent as 0.
            override fun onAssignDispatch(methodType: Int, weight: Int, sizeType: Int, sun: String) {
                if (!validateForm()) return
                requestParams["ReleaseObject"] = if (methodType == 1) 2 else 1
                if (methodType == 1) {
                    requestParams["ReleaseMehtod"] = 2
                } else {
                    requestParams["ReleaseMehtod"] = 1
                }
                requestParams.put("OrderPredictNum", weight)
                if (sizeType == 1) {
                    requestParams.put("OrderPredictNumType", sizeType)
                } else {
                    requestParams.put("OrderPredictNumType", 0)
                }
                requestParams.put("unit", sun)

                // The map is wrapped in ParamsBean and serialized to a JSON string under "params",
                // so the next screen gets the values as text and not the map itself.
                val paramsBean = ParamsBean()
                paramsBean.params = requestParams

                val bundle = Bundle()
                bundle.putString("params", JSON.toJSONString(paramsBean))
                if (methodType == 1) {
                    //指派司机
                    bundle.putString("title", "指派司机")
                    openActivity(bundle, PublishOrderDispatchDriversActivity::class.java)
                } else {
                    //指派承运商
                    bundle.putString("title", "指派承运商")
                    openActivity(bundle, PublishOrderDispatchCarriersActivity::class.java)
                }
            }

        }

        // Created last so that every listener method above is in place before any dialog can call
        // it.
        orderPresenter = OrderDispatchDialog(this, listener)

    }


    /**
     * Starts independent requests for organizations, goods, the dictionary and both unit lists.
     * Each request fills its own field whenever it returns.
     */
    override fun initData() {
        //加载企业信息
        loadOrganizations(isOrderAgain)
        //加载货物
        loadGoodsList()
        //加载字典，例如车型等
        loadDictionary()
        //加载收货方
        loadProviderList(1)
        //加载提货方
        loadProviderList(2)
    }

    /**
     * Most inputs have a label and an icon that open the same sheet or screen with the same
     * arguments. The add buttons use one number both as the "type" extra and as the request code
     * that onActivityResult handles.
     */
    override fun initListener() {
        //指定发货
        findViewById<TextView>(R.id.order_save_dispatch)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!validateForm()) return
                // Validates before the dialog so that the later confirm step works on a freshly
                // built requestParams.
                orderPresenter?.showDispatchWeightDialog("指定发货", 0)
            }
        })

        //立即发货
        findViewById<TextView>(R.id.order_save_now)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!validateForm()) return
                // Publish mode (orderType 1) opens the dialog with mode 1, and bargain mode opens
                // it with mode 2.
                if (orderType == 1) {
                    //公开立即发货
                    orderPresenter?.showDispatchWeightDialog("公开发货", 1)
                } else {
                    //立即议价
                    orderPresenter?.showDispatchWeightDialog("立即议价", 2)
                }
            }
        })

        //返回添加监听
        findViewById<TitleBar>(R.id.publish_title_bar)?.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                this@PublishOrderActivityNew.finishPage()
            }
        })

        //发布货源切换
        findViewById<TextView>(R.id.order_type_publish)?.setOnClickListener(object : View.OnClickListener {
            // Switches to publish mode and restyles both tabs. Both bottom buttons are shown,
            // while bargain mode hides order_save_dispatch.
            override fun onClick(v: View?) {
                if (orderType == 1) return
                orderType = 1
                findViewById<TextView>(R.id.order_type_publish)?.setBackgroundResource(R.drawable.bg_order_publish_left_select)
                findViewById<TextView>(R.id.order_type_discussion)?.setBackgroundColor(ContextCompat.getColor(this@PublishOrderActivityNew, R.color.common_transparent))
                findViewById<TextView>(R.id.order_type_publish)?.setTextColor(ContextCompat.getColor(this@PublishOrderActivityNew, R.color.common_white))
                findViewById<TextView>(R.id.order_type_discussion)?.setTextColor(ContextCompat.getColor(this@PublishOrderActivityNew, R.color.common_color_999))
                findViewById<TextView>(R.id.order_save_dispatch)?.setText("指定发货")
                findViewById<TextView>(R.id.order_save_now)?.setText("立即发货")
                findViewById<TextView>(R.id.order_save_dispatch).visibility = View.VISIBLE
                findViewById<TextView>(R.id.order_save_now).visibility = View.VISIBLE
            }
        })

        //发布议价切换
        findViewById<TextView>(R.id.order_type_discussion)?.setOnClickListener(object : View.OnClickListener {
            // Switches to bargain mode. The dispatch button is hidden, so only order_save_now can
            // start the flow.
            override fun onClick(v: View?) {
                if (orderType == 2) return
                orderType = 2
                findViewById<TextView>(R.id.order_type_discussion)?.setBackgroundResource(R.drawable.bg_order_publish_right_select)
                findViewById<TextView>(R.id.order_type_publish)?.setBackgroundColor(ContextCompat.getColor(this@PublishOrderActivityNew, R.color.common_transparent))
                findViewById<TextView>(R.id.order_type_discussion)?.setTextColor(ContextCompat.getColor(this@PublishOrderActivityNew, R.color.common_white))
                findViewById<TextView>(R.id.order_type_publish)?.setTextColor(ContextCompat.getColor(this@PublishOrderActivityNew, R.color.common_color_999))
                findViewById<TextView>(R.id.order_save_now)?.setText("发布议价")
                findViewById<TextView>(R.id.order_save_dispatch).visibility = View.GONE
                findViewById<TextView>(R.id.order_save_now).visibility = View.VISIBLE
            }

        })

        //声明货物
        findViewById<TextView>(R.id.publish_goods_tv_goods)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The sheet reports the picked position through onGoodsSelected and writes the
                // choice into the goods label.
                companyPicker?.showGoodsSheet(findViewById<TextView>(R.id.publish_goods_tv_goods), goodsList)
            }

        })
        findViewById<ImageView>(R.id.publish_goods_iv_goods)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                companyPicker?.showGoodsSheet(findViewById<TextView>(R.id.publish_goods_tv_goods), goodsList)
            }

        })
        //添加货物
        findViewById<ImageView>(R.id.publish_goods_iv_add_goods)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Request code 100 makes onActivityResult reload goodsList.
                openActivityForResult(AddGoodsActivity::class.java, 100)
            }
        })

        //货物信息
        findViewById<TextView>(R.id.publish_goods_tv_goods_info)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                companyPicker?.showGoodsInfoDialog(findViewById<TextView>(R.id.publish_goods_tv_goods_info))
            }
        })
        findViewById<ImageView>(R.id.publish_goods_iv_goods_info)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                companyPicker?.showGoodsInfoDialog(findViewById<TextView>(R.id.publish_goods_tv_goods_info))
            }
        })

        //提货单位
        findViewById<TextView>(R.id.publish_goods_tv_pickCompany)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Type 1 is the pickup side, so the choice fills belongToOperator.
                companyPicker?.showOrganizationSheet(1, organizationList, findViewById<TextView>(R.id.publish_goods_tv_pickCompany))
            }
        })
        findViewById<ImageView>(R.id.publish_goods_iv_pick_choice)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                companyPicker?.showOrganizationSheet(1, organizationList, findViewById<TextView>(R.id.publish_goods_tv_pickCompany))
            }
        })
        findViewById<ImageView>(R.id.publish_goods_iv_pick_address)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Type 2 is the pickup unit here; the choice sets providerCompanyId and loads its
                // addresses and contacts.
                companyPicker?.showCompanyUnitSheet(pickupCompanyList, 2, findViewById<TextView>(R.id.publish_goods_tv_pick_address))
            }
        })
        findViewById<TextView>(R.id.publish_goods_tv_pick_address)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                companyPicker?.showCompanyUnitSheet(pickupCompanyList, 2, findViewById<TextView>(R.id.publish_goods_tv_pick_address))
            }
        })
        // Code 101 reloads the pickup unit list and its relations on return.
        findViewById<ImageView>(R.id.publish_goods_iv_add_pick_address)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                //添加单位
                bundle.putInt("type", 101)
                //跳转页面
                openActivityForResult(bundle, AddCompanyInfoActivity::class.java, 101)
            }
        })
        // Adding an address needs a pickup unit picked from the list. The screen gets
        // providerCompanyId and the name shown on the label, and code 103 refreshes the pickup
        // relations on return.
        findViewById<ImageView>(R.id.publish_goods_iv_add_pick_address_detail)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (pickCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择提货单位")
                    return
                }
                val bundle = Bundle()
                //提货单位id
                bundle.putString("custom_id", providerCompanyId)
                //提货单位名称
                bundle.putString("companyName", findViewById<TextView>(R.id.publish_goods_tv_pick_address)?.text.toString())
                //添加地址
                bundle.putInt("type", 103)
                //跳转页面
                openActivityForResult(bundle, AddCompanyInfoActivity::class.java, 103)
            }
        })

        //收货单位
        findViewById<ImageView>(R.id.publish_goods_iv_add_receive_address)?.setOnClickListener(object : View.OnClickListener {
            // Code 104 reloads the receiving unit list and its relations on return.
            override fun onClick(v: View) {
                val bundle = Bundle()
                //添加收货地址
                bundle.putInt("type", 104)
                //跳转页面
                openActivityForResult(bundle, AddCompanyInfoActivity::class.java, 104)
            }
        })
        // Same flow as the pickup address, using receivingCompanyId and code 106 for the receiving
        // side.
        findViewById<ImageView>(R.id.publish_goods_iv_add_receive_address_detail)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (receiveCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择收货单位")
                    return
                }
                val bundle = Bundle()
                //收货单位id
                bundle.putString("custom_id", receivingCompanyId)
                //收货单位名称
                bundle.putString("companyName", findViewById<TextView>(R.id.publish_goods_tv_receive_address)?.text.toString())
                //添加地址
                bundle.putInt("type", 106)
                //跳转页面
                openActivityForResult(bundle, AddCompanyInfoActivity::class.java, 106)
            }
        })
        // Type 2 is the receiving side, so the choice fills belongToRevOperator.
        findViewById<TextView>(R.id.publish_goods_tv_receiveCompany)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                companyPicker?.showOrganizationSheet(2, organizationList, findViewById<TextView>(R.id.publish_goods_tv_receiveCompany))
            }
        })
        findViewById<ImageView>(R.id.publish_iv_add_receive_company)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                companyPicker?.showOrganizationSheet(2, organizationList, findViewById<TextView>(R.id.publish_goods_tv_receiveCompany))
            }
        })
        findViewById<TextView>(R.id.publish_goods_tv_receive_address)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Type 1 is the receiving unit here; the choice sets receivingCompanyId and loads
                // its relations.
                companyPicker?.showCompanyUnitSheet(receiveCompanyList, 1, findViewById<TextView>(R.id.publish_goods_tv_receive_address))
            }
        })
        findViewById<ImageView>(R.id.publish_goods_iv_receive_address)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                companyPicker?.showCompanyUnitSheet(receiveCompanyList, 1, findViewById<TextView>(R.id.publish_goods_tv_receive_address))
            }
        })
        // This replaces the listener set on the same icon above; both open the add screen with
        // type and request code 104.
        findViewById<ImageView>(R.id.publish_goods_iv_add_receive_address)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                //添加收货地址
                bundle.putInt("type", 104)
                //跳转页面
                openActivityForResult(bundle, AddCompanyInfoActivity::class.java, 104)
            }
        })

        findViewById<TextView>(R.id.publish_goods_tv_pick_address_detail)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (pickCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择提货单位")
                    return
                }
                // The address dialog reports the chosen position with type 1 through
                // onAddressSelected and writes into the tapped label.
                companyPicker?.showAddressDialog(pickAddressList, 1, v as TextView, getLinearLayoutManager())
            }
        })
        findViewById<ImageView>(R.id.publish_goods_iv_pick_address_detail)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (pickCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择提货单位")
                    return
                }
                companyPicker?.showAddressDialog(pickAddressList, 1, findViewById<TextView>(R.id.publish_goods_tv_pick_address_detail), getLinearLayoutManager())
            }
        })
        findViewById<TextView>(R.id.publish_goods_tv_receive_address_detail)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (receiveCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择收货单位")
                    return
                }
                // Type 2 sends the choice to receiveAddressIndex.
                companyPicker?.showAddressDialog(receiveAddressList, 2, v as TextView, getLinearLayoutManager())
            }
        })
        findViewById<ImageView>(R.id.publish_goods_iv_receive_address_detail)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (receiveCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择收货单位")
                    return
                }
                companyPicker?.showAddressDialog(receiveAddressList, 2, findViewById<TextView>(R.id.publish_goods_tv_receive_address_detail), getLinearLayoutManager())
            }
        })
        findViewById<TextView>(R.id.publish_goods_tv_pick_contact)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (pickCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择提货单位单位")
                    return
                }
                // The contact dialog reports through onContactSelected; type 1 sets
                // pickContactIndex.
                companyPicker?.showContactDialog(pickContactList, 1, v as TextView, getLinearLayoutManager())
            }
        })
        findViewById<ImageView>(R.id.publish_goods_iv_pick_contact)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (pickCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择提货单位")
                    return
                }
                companyPicker?.showContactDialog(pickContactList, 1, findViewById<TextView>(R.id.publish_goods_tv_pick_contact), getLinearLayoutManager())
            }
        })
        findViewById<ImageView>(R.id.publish_goods_iv_add_contact)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (pickCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择提货单位")
                    return
                }
                // The currently selected pickup address, if any, goes as JSON under "data"; with
                // no address selected the extra is left out. Code 102 refreshes the pickup
                // relations on return.
                val bundle = Bundle()
                //当前地址
                val dataBean =
                    if (pickAddressList.size > 0 && pickAddressIndex != -1) pickAddressList[pickAddressIndex] else null
                bundle.putInt("type", 102)
                if (null != dataBean) {
                    bundle.putString("data", JSON.toJSONString(dataBean))
                }
                //提货单位id
                bundle.putString("custom_id", providerCompanyId)
                //提货单位名称
                bundle.putString("companyName", findViewById<TextView>(R.id.publish_goods_tv_pick_address)?.text.toString())
                //跳转页面
                openActivityForResult(bundle, AddCompanyInfoActivity::class.java, 102)
            }
        })
        findViewById<ImageView>(R.id.publish_goods_iv_add_receive_contact)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (receiveCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择收货单位")
                    return
                }
                // Same as the pickup contact, but with receivingCompanyId, the selected receiving
                // address and code 105.
                val bundle = Bundle()
                //当前地址
                val dataBean = if (receiveAddressList.size > 0 && receiveAddressIndex != -1)
                    receiveAddressList[receiveAddressIndex] else null

                if (null != dataBean) {
                    bundle.putString("data", JSON.toJSONString(dataBean))
                }

                //收货单位id
                bundle.putString("custom_id", receivingCompanyId)
                //收货单位名称
                bundle.putString("companyName", findViewById<TextView>(R.id.publish_goods_tv_receive_address)?.text.toString())
                bundle.putInt("type", 105)
                openActivityForResult(bundle, AddCompanyInfoActivity::class.java, 105)
            }
        })
        findViewById<TextView>(R.id.publish_goods_tv_receive_contact)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (receiveCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择收货单位")
                    return
                }
                companyPicker?.showContactDialog(receiveContactList, 2, v as TextView, getLinearLayoutManager())
            }
        })
        // This replaces the listener set on the same label just above, with the same body.
        findViewById<TextView>(R.id.publish_goods_tv_receive_contact)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (receiveCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择收货单位")
                    return
                }
                companyPicker?.showContactDialog(receiveContactList, 2, v as TextView, getLinearLayoutManager())
            }
        })
        findViewById<ImageView>(R.id.publish_goods_iv_receive_contact)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (receiveCompanyIndex == -1) {
                    ToastHelper.showShortText(this@PublishOrderActivityNew, "请先选择收货单位")
                    return
                }
                companyPicker?.showContactDialog(receiveContactList, 2, findViewById<TextView>(R.id.publish_goods_tv_receive_contact), getLinearLayoutManager())
            }
        })

        //时间选择器
        findViewById<TextView>(R.id.publish_goods_tv_time_always)?.setOnClickListener(object : View.OnClickListener {
            // Tapping toggles the "随到随装" value. Selecting it also resets the date label to its
            // prompt, and tapping again clears takeTerm, so validateForm asks for a time again.
            override fun onClick(v: View?) {
                if (takeTerm == "随到随装") {
                    takeTerm = ""
                    findViewById<TextView>(R.id.publish_goods_tv_time_always)
                        ?.setBackgroundResource(R.drawable.common_shape_radius)
                } else {
                    takeTerm = "随到随装"
                    findViewById<TextView>(R.id.publish_goods_tv_time_always)
                        ?.setBackgroundResource(R.drawable.common_shape_radius_select)
                    findViewById<TextView>(R.id.publish_goods_tv_time_choice)
                        ?.setBackgroundResource(R.drawable.common_shape_radius)
                    findViewById<TextView>(R.id.publish_goods_tv_time_choice)
                        ?.setText("请选择装车时间")
                }
            }
        })
        // Same toggle for arrivalTime with the "随到随卸" value and the unloading date label.
        findViewById<TextView>(R.id.publish_goods_tv_time_arrive_always)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (arrivalTime == "随到随卸") {
                    arrivalTime = ""
                    findViewById<TextView>(R.id.publish_goods_tv_time_arrive_always)
                        ?.setBackgroundResource(R.drawable.common_shape_radius)
                } else {
                    arrivalTime = "随到随卸"
                    findViewById<TextView>(R.id.publish_goods_tv_time_arrive_always)
                        ?.setBackgroundResource(R.drawable.common_shape_radius_select)
                    findViewById<TextView>(R.id.publish_goods_tv_time_arrive_choice)
                        ?.setBackgroundResource(R.drawable.common_shape_radius)
                    findViewById<TextView>(R.id.publish_goods_tv_time_arrive_choice)
                        ?.setText("请选择卸车时间")
                }
            }
        })
        findViewById<TextView>(R.id.publish_goods_tv_time_choice)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // pickerEnabled blocks a second picker while one is open. Only onBeforeConfirm
                // sets it back to true.
                if (pickerEnabled) {
                    //防止多次弹框，设置防抖
                    pickerEnabled = false
                    timePicker?.showDatePickerForField(1, v as TextView, this@PublishOrderActivityNew)
                }
            }
        })
        findViewById<TextView>(R.id.publish_goods_tv_time_arrive_choice)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (pickerEnabled) {
                    //防止多次弹框，设置防抖
                    pickerEnabled = false
                    timePicker?.showDatePickerForField(2, v as TextView, this@PublishOrderActivityNew)
                }
            }
        })

        //车辆要求
        findViewById<QMUIRoundLinearLayout>(R.id.rl_car)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty list triggers another read from storage, which loadDictionary may have
                // filled in the meantime.
                if (carTypes.isEmpty()) {
                    //如果为空  那么重新尝试加载
                    carTypes = AccountStorage.loadCarTypes() ?: ArrayList()
                }
                companyPicker?.showCarTypeDialog(carTypes, findViewById<TextView>(R.id.order_publish_tv_car))
            }
        })
        //结算要求
        findViewById<QMUIRoundLinearLayout>(R.id.rl_settle)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The settle dialog reports through onSettleSelected and writes into
                // order_publish_tv_settle.
                companyPicker?.showSettleDialog(findViewById<TextView>(R.id.order_publish_tv_settle))
            }
        })

    }

    /**
     * Shared by both date labels, so only one date picker can be open at a time.
     */
    private var pickerEnabled = true
    private var vehicleType: String? = ""
    /**
     * -1.0 means no vehicle choice. validateForm accepts 0 and above, and fillFromOrderAgain shows
     * any value up to 0 as unlimited length.
     */
    private var commanderAsked = -1.0
    /**
     * Holds an empty string, the literal "随到随装" from the toggle, or a date string from the picker;
     * arrivalTime works the same way with "随到随卸".
     */
    private var takeTerm: String = ""
    private var arrivalTime: String = ""
    /**
     * unitPrice and lossRate come from onGoodsInfoSet or repeat data, and validateForm rejects
     * either when empty.
     */
    private var unitPrice: String = ""
    private var paymentMethod: String = ""
    private var lossRate: String = ""

    private var orderType = 1//1为发贷单 2为议价单

    /**
     * 时间选择器的点击  无论那个时间选择器弹框都需要设置为true
     */
    override fun onBeforeConfirm() {
        pickerEnabled = true;
    }

    /**
     * -1 means no pick from goodsList, and validateForm then falls back to a prefilled goodsName.
     */
    private var goodsIndex = -1 //货物的位置

    /**
     * Filled by fillFromOrderAgain, or copied from goodsList by validateForm, and sent in
     * GoodsModelList.
     */
    private var goodsId: String? = null
    private var goodsName: String? = null

    /**
     * Organization ids from the sheet (type 1 and type 2) or from repeat data. Both must be
     * nonempty to publish.
     */
    private var belongToOperator = ""//提货单位
    private var belongToRevOperator = "" //收货单位

    /**
     * Set only by picking a pickup unit from the list. It is sent to the relations request and the
     * add screens, while pickCompanyId, which is sent in ProvideerModel, comes from the selected
     * contact or repeat data.
     */
    private var providerCompanyId = ""
    private var pickCompanyId: String? = ""
    private var pickCompanyName: String? = ""
    private var pickAddressId: String? = ""
    private var pickAddressText: String? = ""
    private var pickContactId: String? = ""
    private var pickContactName: String? = ""
    private var pickContactTel: String? = ""
    /**
     * All three positions use -1 for nothing selected; the guards in initListener check
     * pickCompanyIndex before opening address or contact dialogs.
     */
    private var pickCompanyIndex = -1 //提货单位index
    private var pickAddressIndex = -1 //提货单位地址index
    private var pickContactIndex = -1 //提货单位联系人index

    /**
     * receivingCompanyId comes from the unit list and drives the relations request.
     * receiveCompanyId and receiveCompanyName come from the selected address's
     * receivingCompanyModel or repeat data and go into ReceivingModel.
     */
    private var receivingCompanyId = ""
    private var receiveCompanyId: String? = ""
    private var receiveCompanyName: String? = ""
    /**
     * Sent as receivingId in ReceivingModel.
     */
    private var receiveProvinceId: String? = ""
    private var receiveAddress: String? = ""
    private var receiveContactName: String? = ""
    private var receiveContactTel: String? = ""
    /**
     * -1 for nothing selected. A new unit pick resets the address and contact positions through
     * fetchCompanyRelations.
     */
    private var receiveCompanyIndex = -1 //收货单位Index
    private var receiveAddressIndex = -1 //收货单位地址Index
    private var receiveContactIndex = -1 //收货单位联系人Index

    /**
     * 校验表单
     *
     * @return
     */
    private fun validateForm(): Boolean {
        // Checks run in form order and stop at the first gap with a toast. Each check either
        // copies the selected list entry into its scalar fields or, in repeat mode, accepts the
        // prefilled values.
        if (belongToOperator.length == 0) {
            ToastHelper.showText("请选择供货方")
            return false
        }
        if (belongToRevOperator.length == 0) {
            ToastHelper.showText("请选择收货方")
            return false
        }
        // With a list pick, name and id are copied from goodsList at validation time; without one,
        // a prefilled name is enough.
        if (goodsIndex == -1) {
            if (goodsName == null || TextUtils.isEmpty(goodsName)) {
                ToastHelper.showShortText(this, "请选择货物")
                return false
            }
        } else {
            goodsName = goodsList[goodsIndex].text
            goodsId = goodsList[goodsIndex].id
        }
        // All three goods info values must be set; bzMethod 0 means none was picked.
        if (unitPrice.isEmpty() || bzMethod == 0 || lossRate.isEmpty()) {
            ToastHelper.showText("请设置货品信息")
            return false
        }

        // 检查提货单位相关
        if (TextUtils.isEmpty(providerCompanyId)) {
            // 检查提货单位选择
            if (pickCompanyIndex == -1) {
                //如果是再次发布  那么尝试从之前的数据加载
                if (isOrderAgain) {
                    //如果提货单位名称为空  那么需要提示选择
                    if (pickCompanyName.isNullOrEmpty()) {
                        ToastHelper.showText("请选择提货单位")
                        return false
                    }
                }
                // Outside repeat mode a pickup unit from the list is required. In repeat mode a
                // nonempty pickCompanyName from the data is enough.
                if (!isOrderAgain) {
                    ToastHelper.showText("请选择提货单位")
                    return false
                }
            }
        } else {
            //已选择的提货单位
            if (pickCompanyIndex == -1 || pickCompanyIndex >= pickupCompanyList.size) {
                //如果是再次发布通道
                if (isOrderAgain) {
                    //如果提货单位名称为空
                    if (pickCompanyName.isNullOrEmpty()) {
                        ToastHelper.showText("请选择提货单位")
                        return false;
                    }
                }
                //如果不是再次发布  那么请选择提货单位
                if (!isOrderAgain) {
                    ToastHelper.showText("请选择提货单位")
                    return false
                }
            } else {
                // The pickup unit name sent in ProvideerModel comes from the list entry at
                // pickCompanyIndex.
                pickCompanyName = pickupCompanyList[pickCompanyIndex].text ?: ""
            }
        }

        // 提货地址
        if (pickAddressIndex == -1) {
            // In repeat mode the prefilled address needs both its text and its id.
            if (isOrderAgain) {
                if (pickAddressText.isNullOrEmpty()) {
                    ToastHelper.showShortText(this, "请选择提货地址")
                    return false
                }
                if (pickAddressId.isNullOrEmpty()) {
                    ToastHelper.showShortText(this, "请选择提货地址")
                    return false
                }
            }
            if (!isOrderAgain) {
                ToastHelper.showShortText(this, "请选择提货地址")
                return false
            }
        } else {
            // Copies the id and text of the chosen address, which go into goodsLinkInfoModel.
            val data = pickAddressList[pickAddressIndex]
            pickAddressId = data.id
            pickAddressText = data.address
        }
        if (pickContactIndex == -1) {
            // In repeat mode the contact needs its id, name and phone all present.
            if (isOrderAgain) {
                if (pickContactId.isNullOrEmpty()) {
                    ToastHelper.showShortText(this, "请选择提货单位联系人")
                    return false
                }
                if (pickContactName.isNullOrEmpty()) {
                    ToastHelper.showShortText(this, "请选择提货单位联系人")
                    return false
                }
                if (pickContactTel.isNullOrEmpty()) {
                    ToastHelper.showShortText(this, "请选择提货单位联系人")
                    return false
                }
            }
            if (!isOrderAgain) {
                ToastHelper.showShortText(this, "请选择提货单位联系人")
                return false
            }
        } else {
            // The contact entry supplies the contact fields and also pickCompanyId from its
            // receivingCompanyId.
            val data = pickContactList[pickContactIndex]
            pickContactId = data.id
            pickContactName = data.contacterName
            pickCompanyId = data.receivingCompanyId
            pickContactTel = data.mobileNo
        }

        // 检查收货单位相关
        if (receiveCompanyIndex == -1) {
            // Outside repeat mode a receiving unit from the list is required; in repeat mode a
            // prefilled name is enough.
            if (isOrderAgain) {
                if (receiveCompanyName.isNullOrEmpty()) {
                    ToastHelper.showShortText(this, "请选择收货单位")
                    return false
                }
            }
            if (!isOrderAgain) {
                ToastHelper.showShortText(this, "请选择收货单位")
                return false
            }
        } else if (receiveAddressIndex != -1) {
            // Copies the address text as soon as a receiving address is selected.
            val data = receiveAddressList[receiveAddressIndex]
            receiveAddress = data.address
        }
        // The second receiving check uses the list id. An id is present only after a list pick, so
        // repeat data without a new pick goes through the name check.
        if (TextUtils.isEmpty(receivingCompanyId)) {
            if (isOrderAgain) {
                if (receiveCompanyName.isNullOrEmpty()) {
                    ToastHelper.showShortText(this, "请选择收货单位")
                    return false
                }
            }
            if (!isOrderAgain) {
                ToastHelper.showShortText(this, "请选择收货单位")
                return false;
            }
        } else {
            if (receiveAddressIndex == -1) {
                if (isOrderAgain) {
                    // Repeat mode needs both the address text and the province id from the data.
                    if (receiveAddress.isNullOrEmpty()) {
                        ToastHelper.showText("请选择收货地址")
                        return false;
                    }
                    if (receiveProvinceId.isNullOrEmpty()) {
                        ToastHelper.showText("请选择收货地址")
                        return false;
                    }
                }
                if (!isOrderAgain) {
                    ToastHelper.showText("请选择收货地址")
                    return false;
                }
            } else {
                // Company name, company id and province id are taken from the address's
                // receivingCompanyModel, so ReceivingModel names the company of the address.
                val data = receiveAddressList[receiveAddressIndex];
                receiveCompanyName = data.receivingCompanyModel.name;
                receiveCompanyId = data.receivingCompanyModel.id;
                receiveProvinceId = data.receivingCompanyModel.provinceId;
            }
        }

        // 收货单位联系人
        if (receiveContactIndex == -1) {
            // Repeat mode needs both the contact name and the phone.
            if (isOrderAgain) {
                if (receiveContactName.isNullOrEmpty()) {
                    ToastHelper.showShortText(this, "请选择收货单位联系人")
                    return false
                }
                if (receiveContactTel.isNullOrEmpty()) {
                    ToastHelper.showShortText(this, "请选择收货单位联系人")
                    return false
                }
            }
            if (!isOrderAgain) {
                ToastHelper.showShortText(this, "请选择收货单位联系人")
                return false
            }
        } else {
            // Copies name and phone from the chosen receiving contact.
            val data = receiveContactList[receiveContactIndex]
            receiveContactName = data.contacterName
            receiveContactTel = data.mobileNo
        }

        // Both times are required, either as a picked date or as the "any time" literal.
        if (TextUtils.isEmpty(takeTerm)) {
            ToastHelper.showText("请选择装货时间")
            return false
        }
        if (TextUtils.isEmpty(arrivalTime)) {
            ToastHelper.showText("请选择卸车时间")
            return false
        }
        // -1 (never chosen) fails here, while 0 passes.
        if (commanderAsked < 0) {
            ToastHelper.showText("请选择车辆要求")
            return false
        }
        // All three settlement values must be set; onSettleSelected sets them together, so a text
        // that matches no branch leaves a code at 0.
        if (paymentMethod.isEmpty() || payMethod <= 0 || jsMethod <= 0) {
            ToastHelper.showText("请选择结算方式")
            return false
        }

        // Clearing drops keys such as ReleaseObject left over from an earlier attempt before the
        // map is rebuilt.
        if (requestParams.isNotEmpty()) {
            requestParams.clear()
        }

        //保存类型
        requestParams.put("SaveType", 1)
        //车辆要求
        requestParams.put("VehicleType", vehicleType ?: "")
        requestParams.put("CommanderAsked", commanderAsked)
        requestParams.put("PaymentMethod", paymentMethod)
        var remark = findViewById<EditText?>(R.id.publish_order_remark)?.text?.toString() ?: ""
        requestParams.put("OrderRemark", remark)
        requestParams.put("JsMethod", jsMethod)
        requestParams.put("PayMethod", payMethod)
        requestParams.put("BzMethod", bzMethod)

        requestParams.put("BelongToOperator", belongToOperator)
        requestParams.put("BelongToRevOperator", belongToRevOperator)

        // The "随到随装" literal is replaced by the current time formatted by StringUtils.formatTime,
        // and the raw choice is still sent in TakeTermAnyTime below.
        if (takeTerm == "随到随装") {
            var timeStr = StringUtils.formatTime(System.currentTimeMillis())
            requestParams.put("TakeTerm", timeStr)
        } else {
            requestParams.put("TakeTerm", takeTerm)
        }

        // The same rule applies to "随到随卸" for ArrivalTime.
        if (arrivalTime == "随到随卸") {
            var timeStr = StringUtils.formatTime(System.currentTimeMillis())
            requestParams.put("ArrivalTime", timeStr)
        } else {
            requestParams.put("ArrivalTime", arrivalTime)
        }

        // These two keys carry the raw values, so the server gets either the literal or the same
        // date as TakeTerm or ArrivalTime.
        requestParams.put("TakeTermAnyTime", takeTerm)
        requestParams.put("ArrivalTimeAnyTime", arrivalTime)


        //货物
        var dataMap = HashMap<String, Any>()
        // GoodsModelList is one map, not a list. goodsId is sent under both "id" and
        // "transportGoodsId".
        dataMap["goodsName"] = goodsName ?: ""
        dataMap["id"] = goodsId ?: ""
        dataMap["transportGoodsId"] = goodsId ?: ""
        dataMap["unitPrice"] = unitPrice
        dataMap["lossRate"] = lossRate

        // The pickup address and contact travel inside the goods entry as goodsLinkInfoModel, with
        // the key names exactly as the server expects them.
        var map = HashMap<String, Any>()
        map["adreessId"] = pickAddressId ?: ""
        map["adreess"] = pickAddressText ?: ""
        map["memberId"] = pickContactId ?: ""
        map["memberName"] = pickContactName ?: ""
        map["menberTel"] = pickContactTel ?: ""
        dataMap["goodsLinkInfoModel"] = map
        requestParams.put("GoodsModelList", dataMap)

        //提货方
        var provide = ProvideerModelBean()
        // Values from the pickup checks above; nullable fields are passed as they are, while
        // ReceivingModel below replaces nulls with empty strings.
        provide.companyId = pickCompanyId
        provide.companyName = pickCompanyName
        provide.memberId = pickContactId
        provide.provideerName = pickContactName
        provide.provideerTel = pickContactTel
        requestParams.put("ProvideerModel", provide)

        var receive = ReceivingModelBean()
        // Null receiving values become empty strings; receiveProvinceId is sent as receivingId.
        receive.companyId = receiveCompanyId ?: ""
        receive.companyName = receiveCompanyName ?: ""
        receive.receivingName = receiveContactName ?: ""
        receive.receivingTel = receiveContactTel ?: ""
        receive.receivingAddress = receiveAddress ?: ""
        receive.receivingId = receiveProvinceId ?: ""
        requestParams.put("ReceivingModel", receive);
        // true only after requestParams has been rebuilt, and callers may then add release fields
        // and send it.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so each refresh below also runs when the child screen is
        // cancelled. 100 reloads goods. 101 reloads the pickup company list and its relations. 104
        // does the same for the receiving side. 102, 103, 105 and 106 refresh relations only: 105
        // and 106 for the receiving side, the rest for the pickup side.
        when (requestCode) {
            100 -> {
                //添加/修改货物
                //重新加载货物信息
                loadGoodsList()
            }
            101 -> {
                //加载提货方单位
                loadProviderList(2)
                //加载提货单位关联信息
                fetchCompanyRelations(2, false)
            }
            102 -> fetchCompanyRelations(2, false)
            103 -> fetchCompanyRelations(2, false)
            104 -> {
                loadProviderList(1)
                fetchCompanyRelations(1, false)

            }
            105 -> fetchCompanyRelations(1, false)
            106 -> fetchCompanyRelations(1, false)
        }

    }

    /**
     * 释放网络请求
     */
    override fun onDestroy() {
        // Cancels the requests started with this activity so their callbacks do not run against a
        // destroyed screen.
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }

    /**
     * 申请字典
     */
    fun loadDictionary() {
        // Offline, nothing is requested and no message is shown. Dictionary type 5 returns the car
        // types; a nonempty result replaces carTypes and is cached under 5, while empty results
        // and errors leave the old list.
        if (!isNetworkAvailable()) {
        } else {
            var params = HashMap<String, Any>()
            params.put("type", 5)
            HttpManager.getInstance().request("http://api.cargo.example/common/GetDictionary", this, params,
                object : HttpCallback<DictionaryBean>() {
                    override fun onSuccess(bean: DictionaryBean?) {
                        if (null == bean) return
                        if (bean.isSuccess) {
                            if (null != bean.data && bean.data.size > 0) {
                                carTypes = bean.data
                                AccountStorage.saveDictionaryList(5, bean.data)
                            }
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }

                    override fun onError(message: String?) {
                    }

                })
        }
    }

    /**
     * 获取收货单位关联信息
     *
     * @param type 1为收货单位信息 2为提货单位信息
     */
    fun fetchCompanyRelations(type: Int, companyChanged: Boolean) {
        // Offline, a toast is shown and the lists stay as they are. Type 1 queries the receiving
        // unit by receivingCompanyId; any other type queries the pickup unit by providerCompanyId.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        var url = ""
        var params = HashMap<String, Any>();
        if (type == 1) {
            url = "http://api.cargo.example/BaseInfo/receivingrelationinfo";
            params.put("receivingCompanyId", receivingCompanyId)
        } else {
            url = "http://api.cargo.example/BaseInfo/providerrelationinfo";
            params.put("providerCompanyId", providerCompanyId)
        }
        HttpManager.getInstance().request(url, this, params,
            object : HttpCallback<CompanyExtra>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(companyExtra: CompanyExtra?) {
                    if (null == companyExtra) return
                    if (companyExtra.isSuccess) {
                        var companyData = companyExtra.data as ArrayList<CompanyExtra.DataBean>;
                        // A failed result, or an empty one on a refresh, returns before clearing,
                        // so the previous addresses and contacts stay in place.
                        if (companyData.size == 0 && !companyChanged) return;
                        // When companyChanged is false the positions are kept, so an earlier
                        // selection points at the same position in the rebuilt list.
                        if (type == 1) {
                            if (companyChanged) {
                                receiveAddressIndex = -1
                                receiveContactIndex = -1
                            }
                            if (receiveAddressList.size > 0) {
                                receiveAddressList.clear()
                            }
                            if (receiveContactList.size > 0) {
                                receiveContactList.clear()
                            }
                        } else {
                            if (companyChanged) {
                                pickAddressIndex = -1
                                pickContactIndex = -1
                            }
                            if (pickAddressList.size > 0) {
                                pickAddressList.clear()
                            }
                            if (pickContactList.size > 0) {
                                pickContactList.clear()
                            }
                        }
                        // dataType 2 marks an address and any other value a contact, so one
                        // response fills both lists for the side.
                        for (dataBean in companyData) {
                            if (dataBean.dataType == 2) {
                                if (type == 1) {
                                    receiveAddressList.add(dataBean)
                                } else {
                                    pickAddressList.add(dataBean)
                                }
                            } else {
                                if (type == 1) {
                                    receiveContactList.add(dataBean)
                                } else {
                                    pickContactList.add(dataBean)
                                }
                            }
                        }
                        // Only a new unit pick selects the first entries automatically. For
                        // example, two addresses and one contact give address index 0 and contact
                        // index 0, and the labels show the first address and "name | mobile".
                        if (type == 1) {
                            //如果是收货单位
                            if (companyChanged) {
                                if (receiveAddressList.size > 0) {
                                    //默认展示
                                    receiveAddressIndex = 0
                                    findViewById<TextView>(R.id.publish_goods_tv_receive_address_detail).text =
                                        receiveAddressList[0].address
                                    companyPicker?.applyTextColor("收货地址", findViewById<TextView>(R.id.publish_goods_tv_receive_address_detail))
                                }
                                if (receiveContactList.size > 0) {
                                    receiveContactIndex = 0
                                    findViewById<TextView>(R.id.publish_goods_tv_receive_contact)?.setText(receiveContactList[0].contacterName
                                            + " | " + receiveContactList[0].mobileNo
                                    )
                                    companyPicker?.applyTextColor("收货联系人", findViewById<TextView>(R.id.publish_goods_tv_receive_contact))
                                }
                            }
                        } else {
                            if (companyChanged) {
                                //如果是提货单位
                                if (pickAddressList.size > 0) {
                                    //默认展示
                                    pickAddressIndex = 0
                                    findViewById<TextView>(R.id.publish_goods_tv_pick_address_detail)?.setText(pickAddressList[0].address)
                                    companyPicker?.applyTextColor("提货地址", findViewById<TextView>(R.id.publish_goods_tv_pick_address_detail))
                                }
                                if (pickContactList.size > 0) {
                                    pickContactIndex = 0
                                    findViewById<TextView>(R.id.publish_goods_tv_pick_contact)?.setText(pickContactList[0].contacterName
                                            + " | " + pickContactList[0].mobileNo
                                    )
                                    companyPicker?.applyTextColor("提货联系人", findViewById<TextView>(R.id.publish_goods_tv_pick_contact))
                                }
                            }
                        }
                    }
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }

                override fun onError(message: String?) {
                }

            })
    }

    /**
     * 获取供货方列表
     * 1为收货单位信息 2为提货单位信息
     */
    fun loadProviderList(type: Int) {
        // Offline, nothing is requested. Type 1 replaces receiveCompanyList and type 2
        // pickupCompanyList as a whole, so existing positions then index into the new list;
        // failures keep the old list.
        if (!isNetworkAvailable()) {
        } else {
            var params = HashMap<String, Any>()
            params.put("type", type)
            HttpManager.getInstance().request("http://api.cargo.example/BaseInfo/getProviderList", this, params,
                object : HttpCallback<GoodsListBean>() {
                    override fun onSuccess(goodsListBean: GoodsListBean?) {
                        if (null == goodsListBean) return
                        if (goodsListBean.isSuccess) {
                            if (type == 1) {
                                receiveCompanyList = goodsListBean.data as ArrayList
                            } else if (type == 2) {
                                pickupCompanyList = goodsListBean.data as ArrayList
                            }
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }

                    override fun onError(message: String?) {
                    }

                })
        }
    }

    //加载货物列表
    private fun loadGoodsList() {
        // Offline, nothing is requested. A successful response replaces goodsList, so goodsIndex
        // now points into the new list.
        if (!isNetworkAvailable()) {
        } else {
            HttpManager.getInstance().request("http://api.cargo.example/BaseInfo/getgoodslist", this, null,
                object : HttpCallback<GoodsListBean>() {
                    override fun onSuccess(goodsListBean: GoodsListBean?) {
                        if (null == goodsListBean) return
                        if (goodsListBean.isSuccess) {
                            goodsList = goodsListBean.data as ArrayList
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }

                    override fun onError(message: String?) {

                    }

                })
        }
    }

    /**
     * 申请组织架构
     *
     * @param isEditMode
     */
    private fun loadOrganizations(isEditMode: Boolean) {
        // Offline, a toast is shown and the list stays. A successful response with data replaces
        // organizationList; a failed response or an error clears it, and an empty sheet then calls
        // onOrganizationEmpty to try again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        val singletons = Singletons.holder
        HttpManager.getInstance().request("http://api.cargo.example/orders/SendOrderOrganzationList", this, null,
            object : HttpCallback<OriganizationBean>() {
                override fun onSuccess(originBean: OriganizationBean?) {
                    val success = originBean?.isSuccess
                    val data = originBean?.data
                    if (success == true && data != null) {
                        organizationList = data as ArrayList
                    } else {
                        if (organizationList.size > 0) {
                            organizationList!!.clear()
                        }
                    }
                }

                override fun onFinish() {

                }

                override fun onError(message: String?) {
                    if (organizationList.size > 0) {
                        organizationList!!.clear()
                    }
                }

                override fun onStart() {
                }

            })
    }

    override fun getLayoutId(): Int {
        // Layout holding every view id used by this screen.
        return R.layout.activity_order_pushlish_new
    }

    /**
     * Every exit through finishPage, including the title bar back action, reports RESULT_OK.
     */
    override fun finishPage() {
        setResult(Activity.RESULT_OK);
        super.finishPage();
    }

    /**
     * 再次发布填充数据
     */
    @SuppressLint("SetTextI18n")
    private fun fillFromOrderAgain() {
        // 组织信息
        belongToOperator = orderAgainData?.belongToOperator ?: ""
        // Sets the organization ids from the data and shows their names. The names are for display
        // only, while validateForm checks the ids.
        belongToRevOperator = orderAgainData?.belongToRevOperator ?: ""
        val simpleName = orderAgainData?.belongToOperatorName ?: ""
        val revOperatorName = orderAgainData?.belongToRevOperatorName ?: ""
        findViewById<TextView>(R.id.publish_goods_tv_pickCompany)?.text = simpleName
        findViewById<TextView>(R.id.publish_goods_tv_receiveCompany)?.text = revOperatorName
        companyPicker?.applyTextColor("提货方", findViewById<TextView>(R.id.publish_goods_tv_pickCompany))
        companyPicker?.applyTextColor("收货方", findViewById<TextView>(R.id.publish_goods_tv_receiveCompany))

        // 货物信息
        val goodsModelBean = orderAgainData?.goodsModelList?.takeIf { it.isNotEmpty() }?.get(0)
        // Only the first goods entry is used. A missing list leaves the name and id empty, so
        // validateForm asks for goods.
        goodsName = goodsModelBean?.goodsName ?: ""
        goodsId = goodsModelBean?.transportGoodsId ?: ""
        unitPrice = goodsModelBean?.unitPrice?.toString() ?: ""
        // lossRate is kept only when above zero: 0.0 leaves it empty, so validateForm asks for the
        // goods info again.
        val lossRateValue = goodsModelBean?.lossRate ?: 0.0
        lossRate = if (lossRateValue > 0) (goodsModelBean?.lossRate).toString() else ""
        // bzMethod comes from the data; bzText is only shown on the label.
        bzMethod = orderAgainData?.bzMethod ?: 0
        val bzText = orderAgainData?.bzMethod_str ?: ""

        findViewById<TextView>(R.id.publish_goods_tv_goods)?.text = "货物\t" + goodsName
        companyPicker?.applyTextColor("货物", findViewById<TextView>(R.id.publish_goods_tv_goods))
        // The label is filled only when all three values exist, e.g. unitPrice "350.0" and
        // lossRate "2.0" show "350.0 元/吨", the bzText, and "允许损耗:2.0‰".
        if (unitPrice.isNotEmpty() && bzText.isNotEmpty() && lossRate.isNotEmpty()) {
            findViewById<TextView>(R.id.publish_goods_tv_goods_info)?.text =
                "货物信息:\t" + unitPrice + " 元/吨 " + bzText + " 允许损耗:" + lossRate + "‰"
            companyPicker?.applyTextColor("货物信息", findViewById<TextView>(R.id.publish_goods_tv_goods_info))
        }

        // 提货信息
        val providerModel = orderAgainData?.provideerModel
        // Pickup values go into the scalar fields while the positions stay -1, which is what lets
        // validateForm accept them in repeat mode.
        pickAddressId = providerModel?.provideerAdressId ?: ""
        pickAddressText = providerModel?.adress ?: ""
        pickCompanyName = providerModel?.companyName ?: ""
        pickContactId = providerModel?.memberId ?: ""
        pickContactName = providerModel?.provideerName ?: ""
        pickCompanyId = providerModel?.companyId ?: ""
        pickContactTel = providerModel?.provideerTel ?: ""

        findViewById<TextView>(R.id.publish_goods_tv_pick_address)?.text = pickCompanyName
        findViewById<TextView>(R.id.publish_goods_tv_pick_address_detail)?.text = pickAddressText
        // Shows "name | tel"; with both values empty the label reads " | ".
        findViewById<TextView>(R.id.publish_goods_tv_pick_contact)?.text = "$pickContactName | $pickContactTel"
        companyPicker?.applyTextColor("提货单位", findViewById<TextView>(R.id.publish_goods_tv_pick_address))
        companyPicker?.applyTextColor("提货单位地址", findViewById<TextView>(R.id.publish_goods_tv_pick_address_detail))
        companyPicker?.applyTextColor("提货单位联系人", findViewById<TextView>(R.id.publish_goods_tv_pick_contact))

        // 收货信息
        val receivingModel = orderAgainData?.receivingModel
        // receiveProvinceId and receiveCompanyId may remain null; validateForm's repeat checks
        // treat null as empty.
        receiveCompanyName = receivingModel?.companyName ?: ""
        receiveContactName = receivingModel?.receivingName ?: ""
        receiveContactTel = receivingModel?.receivingTel ?: ""
        receiveAddress = receivingModel?.receivingAddress ?: ""
        receiveProvinceId = receivingModel?.receivingId
        receiveCompanyId = receivingModel?.companyId

        findViewById<TextView>(R.id.publish_goods_tv_receive_address)?.text = receiveCompanyName
        findViewById<TextView>(R.id.publish_goods_tv_receive_address_detail)?.text = receiveAddress
        findViewById<TextView>(R.id.publish_goods_tv_receive_contact)?.text = "$receiveContactName | $receiveContactTel"
        companyPicker?.applyTextColor("收货单位", findViewById<TextView>(R.id.publish_goods_tv_receive_address))
        companyPicker?.applyTextColor("收货单位地址", findViewById<TextView>(R.id.publish_goods_tv_receive_address_detail))
        companyPicker?.applyTextColor("收货单位联系人", findViewById<TextView>(R.id.publish_goods_tv_receive_contact))

        // 时间与车辆
        takeTerm = ""
        // Both times are cleared, so a repeated order must get new loading and unloading times
        // before validateForm passes.
        arrivalTime = ""
        // A missing value defaults to "-1", so commanderAsked stays unset; "9600" becomes 9600.0
        // and shows "9600.0 毫米/" followed by the type text.
        commanderAsked = (orderAgainData?.commanderAsked ?: "-1").toDouble()
        vehicleType = orderAgainData?.vehicleType ?: ""
        val vehicleTypeText = orderAgainData?.vehicleType_Str ?: "不限车型"

        // Any value up to 0 shows the unlimited length text; vehicleTypeText defaults to "不限车型"
        // when the data has none.
        if (commanderAsked > 0) {
            findViewById<TextView>(R.id.order_publish_tv_car).text =
                "车辆\t\t" + commanderAsked + " 毫米/" + vehicleTypeText
        } else {
            findViewById<TextView>(R.id.order_publish_tv_car).text =
                "车辆\t\t不限车长 /" + vehicleTypeText
        }
        companyPicker?.applyTextColor("车辆信息", findViewById<TextView>(R.id.order_publish_tv_car))

        // 结算与支付
        paymentMethod = orderAgainData?.paymentMethod ?: ""
        // Codes come straight from the data and default to 0, in which case validateForm asks for
        // settlement again.
        jsMethod = orderAgainData?.jsMethod ?: 0
        payMethod = orderAgainData?.payMethod ?: 0
        val jsMethodText = orderAgainData?.jsMethod_str ?: ""
        jsMethod = orderAgainData?.jsMethod ?: jsMethod
        val payMethodText = orderAgainData?.payMethod_str
        val remark = orderAgainData?.orderRemark ?: ""

        // The label joins the three display texts with slashes.
        findViewById<TextView>(R.id.order_publish_tv_settle)?.text =
            "结算\t\t" + jsMethodText + "/" + paymentMethod + "/" + payMethodText

        companyPicker?.applyTextColor("结算", findViewById<TextView>(R.id.order_publish_tv_settle))
        // The remark is read back from this field into OrderRemark by validateForm.
        findViewById<EditText?>(R.id.publish_order_remark)?.setText(remark)

        // 加载组织信息供选择
        loadOrganizations(true)
    }
}
