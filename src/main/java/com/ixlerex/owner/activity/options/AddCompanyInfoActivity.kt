/*
 * Hosts one screen that adds a pickup or receiving company, a contact for one, or an address for
 * one, with the mode taken from the integer type extra. initView reads the extras, locks fields
 * for the mode and starts device location once permissions are held, while initData downloads the
 * province, city and district tree. The picker popup fills the shared region fields and
 * addressBuilder, and text in the address field triggers Baidu geocoding. Both geocoding and
 * location fixes write the shared latitude and longitude. The commit button sends these shared
 * fields through one of three save methods chosen by type, and on success it sets RESULT_OK and
 * calls onBackPressed.
 */
package com.ixlerex.owner.activity.options

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.core.common.listener.TitleBarActionListener
import app.util.CallUtils
import app.util.PopupDialog
import app.util.NetworkUtils
import app.util.StringUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.permission.runtime.PermissionAction
import app.permission.PermissionHelper
import com.alibaba.fastjson.JSON
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.feng.commoncores.base.BaseActivity
import com.ixlerex.owner.R
import com.ixlerex.owner.adapter.CityAdapter
import com.ixlerex.owner.bean.CityInfoBean
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.CompanyExtra
import com.ixlerex.owner.bean.ProvinceBean
import kotlinx.android.synthetic.main.layout_add_company_info.*

class AddCompanyInfoActivity : BaseActivity() {

    // Built on the first showCityPicker call and reused after that, so the item listeners are
    // bound once and later openings only refresh the highlighted rows.
    private var cityPicker: PopupDialog? = null
    // Mode code from the intent extras, 101 to 106 as listed in initView. It is 0 when absent, and
    // 0 matches no branch in initView or in the commit handler, so commit then does nothing.
    private var type                          = 0
    // Parsed from the optional data extra. It supplies the region and address text for modes 102
    // and 105, and the contact name and phone for modes 103 and 106.
    private var companyData:CompanyExtra.DataBean?=null
    // Coordinates sent by every save method. They start at 0.0 and are overwritten by each
    // location fix and by each successful forward geocode.
    private var longitude                     = 0.0
    private var latitude                      = 0.0

    // Created in startLocationClient only after permissions are granted, so it stays null if they
    // are refused. onDestroy stops it and sets it back to null.
    private var locationClient:LocationClient?=null
    private var locationReceiver:LocationReceiver?=null
    // Set to false in modes 102 and 105, where the region and address come from companyData, so
    // tapping the area view no longer opens the picker.
    private var areaEnabled                   =true
    // Placeholder that initView overwrites with the companyName extra whenever extras exist; that
    // extra defaults to an empty string when its key is missing.
    private var companyName                   ="提货单位名称"
    private var areaText                      ="省市区"
    private var addressText:String?           ="详细地址"
    // Sent as ReceivingCompanyId by saveAddress and saveContactInfo, which turn null into an empty
    // string.
    private var customId:String?              =""

    // The string "-1" marks that no province is chosen, and saveAddress refuses to send while it
    // holds that value. The city and district codes use the same marker.
    private var provinceCode                  = "-1"
    // Positions of the current selection in provinceList, cityList and areaList, with -1 meaning
    // none. saveCompanyInfo requires all three to be set.
    private var provinceIndex                 = -1
    private var cityIndex                     = -1
    private var areaIndex                     = -1
    private var cityCode                      = "-1"
    private var districtCode                  = "-1"
    private var provinceName                  = ""
    private var cityName                      = ""
    private var districtName                  = ""

    // These lists are replaced with new list objects as selections change rather than being edited
    // in place. The adapters get each new list through setNewData or setDataWithSelection.
    private var cityList:ArrayList<ProvinceBean> = arrayListOf()
    private var provinceList:ArrayList<ProvinceBean> = arrayListOf()
    private var areaList:ArrayList<ProvinceBean> = arrayListOf()

    // Picker title text holding the chosen province, city and district separated by single spaces.
    // It is cleared when the picker is closed with an incomplete choice.
    val addressBuilder                        =StringBuilder()
    // The adapters are built over the initial empty lists. Because the list fields are reassigned
    // later, every refresh passes the current list explicitly.
    val provinceAdapter                       = CityAdapter(provinceList)
    val cityAdapter                           = CityAdapter(cityList)
    val areaAdapter                           = CityAdapter(areaList)

    override fun getLayoutId(): Int {
        return R.layout.layout_add_company_info
    }

    // Reads the extras and fits the form to the mode. It then starts location at once, or first
    // asks for location and storage permissions and leaves the screen if they are refused.
    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
                     add_company_title_bar.setLeftAllVisibility(true)
        //type = 101提货单位  102联系人，103提货单位地址,
        // 104收货单位，105收货联系人, 106收货单位地址
        var dataString:String?=null
        // With no extras at all, type stays 0 and the placeholder texts remain.
        val extras                            = intent.extras
        if(extras!=null){
                 type              = extras!!.getInt("type",0)
                 customId              = extras!!.getString("custom_id","")
                 companyName              = extras!!.getString("companyName","")
            // Only a non-empty data string is parsed with fastjson. The region text joins the
            // province, city and district names with single spaces for display.
            if(extras!!.containsKey("data")){
                 dataString              = extras!!.getString("data")
                if(dataString!=null&& !TextUtils.isEmpty(dataString)){
                    companyData=JSON.parseObject(dataString,CompanyExtra.DataBean::class.java)
                    if(companyData!=null){
                        areaText=companyData?.provinceName+' '+companyData?.cityName+' '+companyData?.districtName
                        addressText=companyData?.address
                    }
                }
            }
        }
        var title = "添加信息"
        // Modes 101 and 104 leave every field editable. Modes 102 and 105 show the company, its
        // region and its address read-only. Modes 103 and 106 show the company and the contact
        // read-only but keep the region and address editable.
        when(type){
            101->{
                add_company_tv_title_1.text = "提货单位"
                title = "添加提货单位"
            }
            102->{
                add_company_tv_title_1.text = "提货单位"
                title = "添加提货单位联系人"
                add_company_edt_company_name.setFocusable(false)
                add_company_edt_company_name.setText(companyName)
                add_company_tv_area.setCompoundDrawables(null,null,null,null)
                add_company_edt_contact_address.setFocusable(false)
                add_company_tv_area.setText(areaText)
                add_company_tv_area.setTextColor(ContextCompat.getColor(this, R.color.common_color_333))
                add_company_edt_contact_address.setText(addressText)
                // This also blocks the picker, so provinceCode stays "-1" in this mode;
                // saveContactInfo does not read it.
                areaEnabled=false
            }
            103->{
                add_company_tv_title_1.text = "提货单位"
                title = "添加提货单位地址"
                add_company_edt_company_name.setFocusable(false)
                add_company_edt_company_name.setText(companyName)
                add_company_edt_contact_name.setFocusable(false)
                add_company_edt_contact_phone.setFocusable(false)
                val name=companyData?.viewContacts?.contacterName
                val phone=companyData?.viewContacts?.mobileNo
                add_company_edt_contact_name.setText(name)
                add_company_edt_contact_name.setTextColor(ContextCompat.getColor(this, R.color.common_color_333))
                add_company_edt_contact_phone.setText(phone)
                add_company_edt_contact_phone.setTextColor(ContextCompat.getColor(this, R.color.common_color_333))
            }
            104->{
                add_company_tv_title_1.text = "收货单位"
                title = "添加收货单位"
            }
            105->{
                add_company_tv_title_1.text = "收货单位"
                title = "添加收货单位联系人"
                add_company_edt_company_name.setFocusable(false)
                add_company_edt_company_name.setText(companyName)
                add_company_tv_area.setCompoundDrawables(null,null,null,null)
                add_company_edt_contact_address.setFocusable(false)
                add_company_tv_area.setText(areaText)
                add_company_tv_area.setTextColor(ContextCompat.getColor(this, R.color.common_color_333))
                add_company_edt_contact_address.setTextColor(ContextCompat.getColor(this, R.color.common_color_333))
                add_company_edt_contact_address.setText(addressText)
                areaEnabled=false
            }
            106->{
                add_company_tv_title_1.text = "收货单位"
                title = "添加收货单位地址"
                add_company_edt_company_name.setFocusable(false)
                add_company_edt_company_name.setText(companyName)
                add_company_edt_contact_name.setFocusable(false)
                add_company_edt_contact_phone.setFocusable(false)
                val name=companyData?.viewContacts?.contacterName
                val phone=companyData?.viewContacts?.mobileNo
                add_company_edt_contact_name.setText(name)
                add_company_edt_contact_phone.setText(phone)
            }
        }
        add_company_title_bar.setTitle(title)
        var isReady=false
        val permissions = arrayOf<String>(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Both permissions must already be held to skip the request; otherwise the runtime request
        // below asks for the same pair.
        isReady = PermissionHelper.hasPermissions(this, *permissions)
        if (isReady) {
            startLocationClient()
        } else {
            // Location starts only from the granted callback. On denial a toast is shown and
            // onBackPressed leaves the screen, so no location client is ever created.
            PermissionHelper.forContext(this)
                .request()
                .permission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                /**
                 * 如果用户同意了权限，则会走这里
                 */
                .onGranted(object: PermissionAction<List<String>> {
                    override fun onAction(data: List<String>?) {
                        startLocationClient()
                    }
                })
                /**
                 * 用户拒绝权限时提示并返回
                 */
                .onDenied(object: PermissionAction<List<String>> {
                    override fun onAction(data: List<String>?) {
                        ToastHelper.showShortText(this@AddCompanyInfoActivity, "请同意权限后操作")
                        onBackPressed()
                    }
                })
                .start()
        }
    }

    // Starts the region tree download. showCityPicker retries the download whenever provinceList
    // is still empty.
    override fun initData() {
        loadProvinces()
    }

    // Zooms the map to level 19.5, centres it on the given point and leaves a single jump-animated
    // marker there. It is called after each successful forward geocode.
    private fun placeMarker(lng: LatLng) {
        val mCurrentMarker = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_gcoding)

        // 定义MarkerOptions对象
        val options = MarkerOptions()
            .position(lng)
            .icon(mCurrentMarker!!)
            .zIndex(12).draggable(false)
        map_view.map.addOverlay(options)

        val u = MapStatusUpdateFactory.newLatLng(lng)
        val option3 = MarkerOptions()
            .position(lng)
            .icon(mCurrentMarker!!).animateType(MarkerOptions.MarkerAnimateType.jump)
            .draggable(false)
            .yOffset(20);
        // Clearing removes every overlay, including earlier markers, so only the marker added last
        // stays on the map.
        map_view.map.clear()
        // The zoom is applied before the centre update, so the map ends at zoom 19.5 centred on
        // the point.
        val zoomUpdate = MapStatusUpdateFactory.zoomTo(19.5f)
        map_view.map.setMapStatus(zoomUpdate)
        map_view.map.setMapStatus(u)
        map_view.map.addOverlay(option3)

    }

    // Wires the title bar, the address field, the area view and the commit button. The annotation
    // limits callers to Android 6.0 and above.
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initListener() {
        add_company_title_bar.setOnClickListener(object: TitleBarActionListener() {
            override fun onLeftClick() { onBackPressed() }
        })
        // Every edit to the address field starts a geocode lookup of the whole field, including
        // text set by code. An empty field is ignored inside geocodeAddress.
        add_company_edt_contact_address.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }
            /**
             * 根据输入地址查经纬度
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //根据地址检索
                geocodeAddress(add_company_edt_contact_address.getText().toString())
            }
        })
        // The picker opens only while areaEnabled is true, so modes 102 and 105 never open it.
        add_company_tv_area.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if(areaEnabled){
                    showCityPicker()
                }
            }
        })
        // The network is checked first. Then type picks the save method: 101 and 104 save a
        // company, 102 and 105 a contact, 103 and 106 an address.
        add_company_tv_commit.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if (!NetworkUtils.isNetworkAvailable(this@AddCompanyInfoActivity)) {
                    ToastHelper.showResToast(R.string.common_network_error)
                    return
                }
                when(type){
                    101,104->{//添加单位
                        saveCompanyInfo()
                    }
                    102,105->{//添加联系人
                        saveContactInfo()
                    }
                    103,106->{//添加单位地址
                        saveAddress()
                    }
                }
            }
        })
    }

    /**
     * 城市选择
     */
    private fun showCityPicker() {
        // Retries the region download when provinceList is still empty, for example after a failed
        // first load.
        if(provinceList.size==0)loadProvinces()
        // The popup, its layout and its item listeners are set up once. Later calls take the else
        // branch and only refresh the highlighted rows.
        if (cityPicker == null) {
            cityPicker = PopupDialog(this)
            cityPicker!!.setLayoutRes(R.layout.owner_dialog_city)
            cityPicker!!.setAnchorView(add_company_tv_commit)
            cityPicker!!.setCancelable(false)
            cityPicker!!.setOutsideTouchable(false)
            // onBind finds the three lists, the title, the divider and the buttons in the popup
            // layout, then attaches the shared adapters with the current selections.
            cityPicker!!.setCallback(object: PopupDialog.Callback {
                override fun onBind(view: View?) {
                    val cancelView:TextView? = view?.findViewById<TextView>(R.id.city_iv_close)
                    val confirmView:TextView? = view?.findViewById<TextView>(R.id.city_iv_confirm)
                    val titleView:TextView? = view?.findViewById<TextView>(R.id.city_tv_title)
                    val lineView:View? = view?.findViewById<View>(R.id.line_area)
                    val rvProvinces:RecyclerView? = view?.findViewById<RecyclerView>(R.id.city_recycle)
                    val rvCities:RecyclerView? = view?.findViewById<RecyclerView>(R.id.city_recycle_city)
                    val rvAreas:RecyclerView? = view?.findViewById<RecyclerView>(R.id.city_recycle_area)
                    rvProvinces?.setLayoutManager(LinearLayoutManager(this@AddCompanyInfoActivity, RecyclerView.VERTICAL, false))
                    rvCities?.setLayoutManager(LinearLayoutManager(this@AddCompanyInfoActivity, RecyclerView.VERTICAL, false))
                    rvAreas?.setLayoutManager(LinearLayoutManager(this@AddCompanyInfoActivity, RecyclerView.VERTICAL, false))
                    rvProvinces?.setAdapter(provinceAdapter)
                    rvCities?.setAdapter(cityAdapter)
                    rvAreas?.setAdapter(areaAdapter)
                    // Restores earlier selections, so reopening after a full pick shows the
                    // province, city and district highlighted again.
                    provinceAdapter.setDataWithSelection(provinceList,provinceIndex)
                    cityAdapter.setDataWithSelection(cityList,cityIndex)
                    areaAdapter.setDataWithSelection(areaList,areaIndex)
                    // Closing with any level unchosen empties the area view and the title text.
                    // The stored names and codes are left as they are.
                    cancelView?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if(provinceIndex==-1||cityIndex==-1||areaIndex==-1){
                                add_company_tv_area.text=""
                                val hasSelection=addressBuilder.toString()
                                if(!hasSelection.isEmpty()){
                                    addressBuilder.clear()
                                }
                            }
                            cityPicker?.dismiss()
                        }
                    })
                    // The confirm button only shows a hint asking for a complete address. The
                    // popup closes only on a district pick or through the close button.
                    confirmView?.setOnClickListener(AddressHintClickListener)
                    provinceAdapter.setOnItemClickListener(object:BaseQuickAdapter.OnItemClickListener {
                        override fun onItemClick(
                            baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>,
                            view: View?,
                            position: Int
                        ) {
                            // Choosing a province starts a new label and resets the city and
                            // district indices, codes and names, so a stale city cannot be sent
                            // with the new province.
                            provinceName= provinceList[position].name;
                            provinceCode= provinceList[position].code;
                            val hasSelection=addressBuilder.toString()
                            if(!hasSelection.isEmpty()){
                                addressBuilder.clear()
                            }
                            addressBuilder.append(provinceName)
                            titleView?.text=addressBuilder.toString()
                            provinceIndex=position;
                            cityIndex=-1;
                            areaIndex=-1;
                            cityCode="-1"; districtCode="-1"; cityName=""; districtName=""
                            provinceAdapter.setDataWithSelection(provinceList,provinceIndex)
                            // The cast requires the province's children to be an ArrayList of
                            // ProvinceBean. After it, the city list shows that province's cities.
                            cityList= provinceList[position].children as ArrayList<ProvinceBean>
                            cityAdapter.setNewData(cityList)
                            // A non-empty district list is replaced with a new empty one, so the
                            // districts of the old city disappear.
                            if(areaList.size>0){
                                areaList= arrayListOf();areaAdapter.setDataWithSelection(areaList,-1)
                            }
                            // The divider stays hidden until a city is chosen; the city handler
                            // makes it visible again.
                            if (lineView?.getVisibility() == View.VISIBLE)lineView.setVisibility(View.INVISIBLE);
                        }
                    })

                    cityAdapter.setOnItemClickListener(object:BaseQuickAdapter.OnItemClickListener{
                        override fun onItemClick(
                            baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>,
                            view: View?,
                            position: Int
                        ) {
                            // Re-reads the cities of the selected province so that position
                            // indexes the list being shown.
                            cityList= provinceList[provinceIndex].children as ArrayList<ProvinceBean>
                            cityName= cityList[position].name;
                            cityCode= cityList[position].code;
                            // Example: a title of "A" is cleared and rebuilt as "A", then " B" is
                            // appended to give "A B".
                            val hasSelection=addressBuilder.toString()
                            if(!hasSelection.isEmpty()){
                                addressBuilder.clear()
                                addressBuilder.append(provinceName)
                            }
                            addressBuilder.append(" ").append(cityName)
                            titleView?.text=addressBuilder.toString()
                            cityIndex=position
                            areaIndex=-1
                            cityAdapter.setDataWithSelection(cityList,cityIndex)
                            // The districts of the chosen city fill the third list. The cast has
                            // the same ArrayList requirement as for cities.
                            areaList= cityList[cityIndex].children as ArrayList<ProvinceBean>
                            areaAdapter.setNewData(areaList)
                            if(lineView!=null) lineView.setVisibility(View.VISIBLE)
                        }
                    })

                    areaAdapter.setOnItemClickListener(object:BaseQuickAdapter.OnItemClickListener{
                        override fun onItemClick(
                            baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>,
                            view: View?,
                            position: Int
                        ) {
                            // A district pick completes the selection. All three indices are then
                            // set, the title reads "A B C", and the area view shows the names
                            // joined without spaces, "ABC".
                            districtName= areaList[position].name;
                            districtCode= areaList[position].code;
                            areaIndex=position
                            val hasSelection=addressBuilder.toString()
                            if(!hasSelection.isEmpty()){
                                addressBuilder.clear()
                                addressBuilder.append(provinceName).append(" ").append(cityName)
                            }
                            addressBuilder.append(" ").append(districtName)
                            titleView?.text=addressBuilder.toString()
                            provinceAdapter.setDataWithSelection(provinceList,provinceIndex)
                            val areaBuilder=provinceName+cityName+districtName
                            add_company_tv_area.text=areaBuilder
                            add_company_tv_area.setTextColor(ContextCompat.getColor(this@AddCompanyInfoActivity, R.color.common_color_333))
                            areaAdapter.setDataWithSelection(areaList,areaIndex)
                            // The popup closes here. The district name is then geocoded within the
                            // chosen city to move the map.
                            cityPicker?.dismiss()
                            //市/县辖区
                            geocodeAddress(districtName);//根据县区，定位地址经纬度
                            // Clearing the address field lets reverseGeocodeLocation, which writes
                            // only into an empty field, fill in the address found for the
                            // district. The clear itself fires the watcher with empty text, and
                            // geocodeAddress returns at once.
                            add_company_edt_contact_address.setText("")
                        }
                    })
                }

                override fun onShow() {
                }

                override fun onDismiss() {
                }
            })
        } else {
            //更新当前已选择的条目
            provinceAdapter.setDataWithSelection(provinceList,provinceIndex)
            // The lists may have been replaced since the last opening, so the current ones are
            // passed with the saved indices.
            cityAdapter.setDataWithSelection(cityList,cityIndex)
            areaAdapter.setDataWithSelection(areaList,areaIndex)
        }
        // Shown on every call, whether the popup was just built or reused.
        cityPicker?.show()
    }
    /**
     * 添加单位地址
     */
    private fun saveAddress() {
        // Only the province code is checked. The city and district codes and names are sent as
        // they stand, which is "-1" and empty when not chosen.
        if(provinceCode=="-1"){
            ToastHelper.showShortText(this, "请选择地区")
            return
        }
        val address=add_company_edt_contact_address.getText().toString().trim()
        if (TextUtils.isEmpty(address)) {
            ToastHelper.showShortText(this, "请输入地址")
            return
        }
        // Sent as a JSON body. CompanyType is 2 in mode 103 and 1 otherwise, so mode 106 sends 1.
        val paramMap = HashMap<String, Any>()
                  paramMap["ReceivingCompanyId"] = customId ?: ""
        if(type==103){
                  paramMap["CompanyType"] = 2 //提货单位
        }else{
                  paramMap["CompanyType"] = 1 //收货单位
        }
        paramMap["Address"] = address
        paramMap["longitude"] = longitude
        paramMap["latitude"] = latitude
        paramMap["ProvinceId"] = provinceCode
        paramMap["CityId"] = cityCode
        paramMap["DistrictId"] = districtCode
        paramMap["ProvinceName"] = provinceName
        paramMap["CityName"] = cityName
        paramMap["DistrictName"] = districtName
        HttpManager.getInstance().postJson(
            "https://api.freight.example/BaseInfo/savecompanyinfoaddress_app",
            this,
            null,
            JSON.toJSONString(paramMap),
            object: HttpCallback<CommonData>() {
                override fun onStart() { showLoading() }
                override fun onFinish() { hideLoading() }
                override fun onSuccess(bean: CommonData?) {
                    // Success needs a non-null bean that reports success. It then sets RESULT_OK
                    // and leaves through onBackPressed, while any other reply shows a failure
                    // toast and keeps the form open.
                    if (bean != null && bean.isSuccess()) {
                        ToastHelper.showText("添加成功")
                        setResult(RESULT_OK)
                        onBackPressed()
                    } else {
                        ToastHelper.showText("添加失败")
                    }
                }
                // Shows the error text, or the generic failure text when the error text is null.
                override fun onError(msg: String?) { ToastHelper.showText(msg ?: "添加失败") }
            })
    }

    /**
     * 添加单位
     */
    private fun saveCompanyInfo() {
        // The checks run in order and stop at the first failure. They cover the company name, then
        // a contact name that is present, at least 2 characters long and passes
        // StringUtils.isChinese. Next comes a phone that passes CallUtils.isMobileNumber, then a
        // full region, then the address.
        val companyName=add_company_edt_company_name.getText().toString().trim()
        val contactName=add_company_edt_contact_name.getText().toString().trim()
        val contactPhone=add_company_edt_contact_phone.getText().toString().trim()
        if(TextUtils.isEmpty(companyName)){
            ToastHelper.showText("请填写单位名称")
            return
        }
        if(TextUtils.isEmpty(contactName)){
            ToastHelper.showText("请填写联系人姓名")
            return
        }
        if (contactName.length < 2) {
            ToastHelper.showShortResToast(this, R.string.common_name_error_length)
            return
        }
        if (!StringUtils.isChinese(contactName)) {
            ToastHelper.showShortResToast(this, R.string.common_name_error_chinese)
            return
        }
        if(TextUtils.isEmpty(contactPhone)){
            ToastHelper.showShortText(this, "请填写联系人电话")
            return
        }else if (!CallUtils.isMobileNumber(contactPhone)) {
            ToastHelper.showShortText(this, "手机号码格式不正确")
            return
        }
        // Indices rather than codes are checked here, so all three picker levels must have been
        // chosen in the picker.
        if(provinceIndex==-1||cityIndex==-1||areaIndex==-1) {
            ToastHelper.showShortText(this, "请选择地区")
            return
        }
        val address=add_company_edt_contact_address.getText().toString().trim()
        if (TextUtils.isEmpty(address)) {
            ToastHelper.showShortText(this, "请输入地址")
            return
        }
        val dataList = ArrayList<Map<String,Any>>()
        val paramMap = HashMap<String, Any>()
        // CompanyType is repeated under four keys: 2 in mode 101 and 1 in mode 104.
        if(type==101){
            paramMap["CompanyType"] = 2 //提货单位
            paramMap["Contacts[0][CompanyType]"] = 2
            paramMap["Address[0][CompanyType]"] = 2
            paramMap["Company[CompanyType]"] = 2
        }else{
            paramMap["CompanyType"] = 1 //收货单位
            paramMap["Contacts[0][CompanyType]"] = 1
            paramMap["Address[0][CompanyType]"] = 1
            paramMap["Company[CompanyType]"] = 1
        }
        // The keys are bracketed paths such as Contacts[0][ContacterName] in one flat map. The map
        // carries one contact, one address and the company, with the same region and coordinates.
        paramMap["Contacts[0][ContacterName]"] = contactName
        paramMap["Contacts[0][MobileNo]"] = contactPhone
        paramMap["Address[0][Address]"] = address
        paramMap["Address[0][latitude]"] = latitude
        paramMap["Address[0][longitude]"] = longitude
        paramMap["Address[0][ProvinceId]"] = provinceCode
        paramMap["Address[0][CityId]"] = cityCode
        paramMap["Address[0][DistrictId]"] = districtCode
        paramMap["Address[0][ProvinceName]"] = provinceName
        paramMap["Address[0][CityName]"] = cityName
        paramMap["Address[0][DistrictName]"] = districtName
        paramMap["Company[Name]"] = companyName
        paramMap["Company[ProvinceId]"] = provinceCode
        paramMap["Company[CityId]"] = cityCode
        paramMap["Company[DistrictId]"] = districtCode
        paramMap["Company[ProvinceName]"] = provinceName
        paramMap["Company[CityName]"] = cityName
        paramMap["Company[DistrictName]"] = districtName
        paramMap["Company[latitude]"] = latitude
        paramMap["Company[longitude]"] = longitude
        dataList.add(paramMap)
        // Unlike the other two save methods, this one sends the map through post rather than as a
        // JSON body through postJson.
        HttpManager.getInstance().post(
            "https://api.freight.example/BaseInfo/savecompanyinfo",
            this,
            paramMap,
            object: HttpCallback<CommonData>() {
                override fun onStart() { showLoading() }
                override fun onFinish() { hideLoading() }
                // On a failed reply, the server message is shown when there is one.
                override fun onSuccess(bean: CommonData?) {
                    if (bean != null && bean.isSuccess()) {
                        ToastHelper.showText("添加成功")
                        setResult(RESULT_OK)
                        onBackPressed()
                    } else { ToastHelper.showText(bean?.message?:"添加失败") }
                }
                override fun onError(msg: String?) { }
            })
    }

    /**
     * 添加联系人
     */
    private fun saveContactInfo() {
        // Validation matches the contact checks in saveCompanyInfo. This mode requires no region
        // or address.
        val contactName=add_company_edt_contact_name.getText().toString().trim()
        val contactPhone=add_company_edt_contact_phone.getText().toString().trim()
        if(TextUtils.isEmpty(contactName)){
            ToastHelper.showShortText(this, "请填写联系人姓名")
            return
        }
        if (contactName.length < 2) {
            ToastHelper.showShortResToast(this, R.string.common_name_error_length)
            return
        }
        if (!StringUtils.isChinese(contactName)) {
            ToastHelper.showShortResToast(this, R.string.common_name_error_chinese)
            return
        }
        if(TextUtils.isEmpty(contactPhone)){
            ToastHelper.showShortText(this, "请填写联系人电话")
            return
        }else if (!CallUtils.isMobileNumber(contactPhone)) {
            ToastHelper.showShortText(this, "手机号码格式不正确")
            return
        }
        val paramMap = HashMap<String, Any>()
        paramMap.put("ContacterName", contactName)
        paramMap.put("MobileNo", contactPhone)
        paramMap.put("ReceivingCompanyId", customId ?: "")
        // CompanyType is 2 in mode 102 and 1 otherwise, which here means mode 105.
        if(type==102){
            paramMap["CompanyType"] = 2 //提货单位
        }else{
            paramMap["CompanyType"] = 1 //收货单位
        }
        HttpManager.getInstance().postJson(
            "https://api.freight.example/BaseInfo/savecompanyinfocontacts_app",
            this,
            null,
            JSON.toJSONString(paramMap),
            object: HttpCallback<CommonData>() {
                override fun onStart() { showLoading() }
                override fun onFinish() { hideLoading() }
                override fun onSuccess(bean: CommonData?) {
                    if (bean != null && bean.isSuccess()) {
                        ToastHelper.showText("添加成功")
                        setResult(RESULT_OK)
                        onBackPressed()
                    } else { ToastHelper.showText(bean?.message?:"添加失败") }
                }
                override fun onError(msg: String?) { }
            })
    }
    /**
     * 地址解析，根据地址获取经纬度
     */
    private fun geocodeAddress(address: String) {
        // Empty text returns before any lookup, which covers the field being cleared after a
        // district pick.
        if (TextUtils.isEmpty(
                address
            )
        ) return;
        // A new GeoCoder is made for each call and destroyed in its own callback. The lookup is
        // scoped to cityName, which is empty until a city is picked.
        val locationEvent = GeoCoder.newInstance()
        val option = GeoCodeOption().city(cityName).address(address)
        locationEvent.setOnGetGeoCodeResultListener(object: OnGetGeoCoderResultListener {
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) { }
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                locationEvent.destroy()
                if (result == null) return;
                val location = result.getLocation()//获取地址对应的经纬度
                if (location != null){
                    // The address's coordinates are kept: device fixes stop, so none replaces them.
                    locationClient?.stop()
                    // A found point replaces the coordinates, fills the address field only if it
                    // is empty, and moves the marker there.
                    latitude = location.latitude;
                    longitude = location.longitude;
                    reverseGeocodeLocation()
                    placeMarker(location);
                }
            }
        })
        //根据地址检索
        locationEvent.geocode(option);
    }

    /**
     * 加载省市区数据
     */
    private fun loadProvinces() {
        // Without a network, only a toast appears and provinceList stays as it was.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
        } else {
            HttpManager.getInstance().request(
                "https://api.freight.example/common/fullareas",
                this@AddCompanyInfoActivity,
                null,
                object : HttpCallback<CityInfoBean>() {
                    override fun onStart() { showLoading() }
                    override fun onFinish() { hideLoading() }
                    override fun onSuccess(bean: CityInfoBean?) {
                        if (bean != null && bean.isSuccess) {
                            // Replaces provinceList only on a successful reply, and the cast
                            // requires data to be an ArrayList of ProvinceBean. The adapters pick
                            // up the new list when the picker binds or refreshes.
                            provinceList = bean.data as ArrayList<ProvinceBean>
                        }
                    }
                    override fun onError(msg: String?) { ToastHelper.showText(msg ?: "加载失败") }
                })
        }
    }
    /**
     * 经度纬度解析，地址栏为空时填入对应的地址
     */
    private fun reverseGeocodeLocation() {
        // Runs only while the address field is empty, so text already in the field is never
        // overwritten.
        val contactAddress=add_company_edt_contact_address.getText().toString().trim()
        if (!TextUtils.isEmpty(contactAddress)) return;
        if (NetworkUtils.isNetworkAvailable(this)) {
            val latLng = LatLng(latitude, longitude)
            // 发起反地理编码，提供经纬度
            val option = ReverseGeoCodeOption()
            option.location(latLng)
            // The loading indicator is shown after the request is sent and hidden in the reverse
            // callback. Without a network nothing is sent and no loading indicator appears.
            val event = GeoCoder.newInstance()
            event.setOnGetGeoCodeResultListener(object: OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(result: GeoCodeResult?) { }
                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                    hideLoading()
                    event.destroy()
                    if (result == null) return;
                    val mAddress = result.getAddress() ?: return
                    // The text is set through runOnUiThread so that the view is updated on the
                    // main thread. Setting it fires the address watcher, which geocodes the full
                    // address again; that pass skips this reverse lookup because the field is no
                    // longer empty.
                    runOnUiThread(object:Runnable{
                        override fun run() {
                            add_company_edt_contact_address.setText(mAddress);
                        }
                    })
                }
            })
            //根据经纬度查地址
            event.reverseGeoCode(option);
            showLoading()
        }
    }

    // Turns on the map's my-location layer and starts the Baidu location client. It is called only
    // once the permissions are held.
    private fun startLocationClient() {
        val mBaiduMap = map_view.map
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        locationClient = LocationClient(getApplicationContext())
        val options = LocationClientOption()
        locationReceiver = LocationReceiver()
        options.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy) //设置定位模式：高精度
        // Fixes arrive in bd09ll, the latitude and longitude form of Baidu's coordinate system,
        // and the save methods later send these same values.
        options.setCoorType("bd09ll") //设置返回的定位结果坐标系
        options.setScanSpan(100) //设置发起定位请求的间隔，单位ms
        options.setIsNeedAddress(true)
        options.setIsNeedLocationDescribe(true);//设置是否需要地址描述
        options.setNeedDeviceDirect(true);//设置是否需要设备方向结果
        options.setLocationNotify(true);//设置是否当GPS有效时按照1S/1次频率输出GPS结果
        options.setIgnoreKillProcess(false);//设置是否在stop的时候杀死定位进程
        options.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果
        options.setIsNeedLocationPoiList(true);//设置是否需要POI结果
        options.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        options.setOpenGps(true);//设置是否开启Gps定位
        options.setIsNeedAltitude(true);//设置定位时是否需要海拔信息
        locationClient?.setLocOption(options)
        locationClient?.start()
        // The listener is registered right after start. Each fix overwrites latitude and
        // longitude until an address is geocoded, which stops the client.
        locationClient?.registerLocationListener(locationReceiver)
    }

    // Disables the my-location layer, then stops and unregisters the location client. It then
    // destroys the map view and cancels requests tagged with this activity before the base class
    // runs.
    override fun onDestroy() {
        val map = map_view.map
        if (map != null) {
            map.setMyLocationEnabled(false);
        }
        if (locationClient != null && locationReceiver != null) {
            locationClient!!.stop()
            locationClient!!.unRegisterLocationListener(locationReceiver)
            locationReceiver = null
            locationClient = null
        }
        map_view?.onDestroy()
        HttpManager.getInstance().cancel(this)
        super.onDestroy()
    }

    // The map view follows the activity's pause and resume, as the Baidu MapView requires.
    override fun onPause() {
        super.onPause()
        map_view.onPause();
    }

    override fun onResume() {
        super.onResume()
        map_view.onResume();
    }

    // Receives device fixes while the client runs and stores them in the shared coordinates used
    // by the save methods.
    inner class LocationReceiver : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation?) {
            // Null fixes, and fixes that arrive once the map is gone, are dropped, so the
            // coordinates keep their last values.
            if (bdLocation == null || map_view?.getMap() == null) {
                return
            }
            latitude = bdLocation.latitude;
            longitude = bdLocation.longitude;
        }
    }
}
