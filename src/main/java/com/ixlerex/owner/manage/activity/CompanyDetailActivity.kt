/*
 * An activity that shows one company's profile, lets the user edit and save it, and uploads a logo
 * and culture images for it. loadCompanyDetail fetches the record: a non-null record switches to
 * the display layout, and a successful reply with no record opens the edit layout. The edit layout
 * fills its fields from companyData, and the area picker writes the province, city and county name
 * and id fields that saveCompany later posts. Each picked image comes back through
 * onActivityResult and is uploaded, and imageTarget and selectedImageIndex decide whether the
 * returned path becomes logoUrl or goes into imgList. The region tree is read from an asset on a
 * background thread and handed to provinceList on the main thread.
 */
package com.ixlerex.owner.manage.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.core.common.listener.TitleBarActionListener
import app.util.PopupDialog
import lib.common.core.util.CommonAssetsUtils
import app.util.GlideUtils
import app.util.NetworkUtils
import app.util.PictureHelper
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.manage.adapter.ImageMultipleAdapter
import com.ixlerex.owner.manage.adapter.ThreeChoiceAdapter
import com.ixlerex.owner.manage.bean.CompanyInfo
import com.ixlerex.owner.manage.bean.ProvinceBean
import java.io.File
import java.util.regex.Pattern

class CompanyDetailActivity : BaseActivity() {

    /**
     * True while the edit layout is visible; the back arrow and the close button read it to choose
     * between reloading and leaving.
     */
    var editing = false
    /**
     * The last record the server returned. It stays null when no record exists, and then
     * saveCompany sends an empty ID.
     */
    var companyData: CompanyInfo.CompanyData? = null
    /**
     * Null until parseCityJson has finished, so a picker opened before then gets a null province
     * list.
     */
    private var provinceList: ArrayList<ProvinceBean>? = null
    /**
     * cityList and areaList hold the children of the current province and city; they start null
     * and are only filled by picker clicks.
     */
    private var cityList: ArrayList<ProvinceBean.CityBean>? = null
    private var areaList: ArrayList<ProvinceBean.AreaBean>? = null
    /**
     * Built on the first showAreaPicker call and then reused.
     */
    private var areaPicker: PopupDialog? = null
    /**
     * Raw text of the region asset; empty means it has not been read yet.
     */
    private var cityJson: String = ""
    /**
     * These six region defaults are posted as they are if the user saves without a loaded record
     * and without using the picker; bindEditView overwrites them from companyData.
     */
    private var provinceName: String = "辽宁省"
    private var provinceId: String = "210000"
    private var cityName: String = "沈阳市"
    private var cityId: String = "210100"
    private var countyName: String = "大东区"
    private var countyId: String = "210104"
    /**
     * Server paths of the culture images, shared by both layouts. bindDisplayView rebuilds it from
     * companyData, uploads append to it or replace an entry, and saveCompany posts every entry.
     */
    private var imgList = ArrayList<String>()
    /**
     * -1 makes the next culture upload append; any other value is the imgList index the upload
     * replaces.
     */
    var selectedImageIndex = -1
    /**
     * One edit adapter kept for the activity's lifetime, so its listener and images carry over
     * between edit sessions; the display layout builds its own adapter.
     */
    var imageAdapter = ImageMultipleAdapter(true, 9)
    /**
     * imageTarget tells the upload callback where the result goes: 1 means the logo, 2 means the
     * culture images. It is read when the upload returns, so it must be set before PictureHelper.openCropGallery
     * is called.
     */
    var imageTarget = 1
    /**
     * Server path of the logo. bindDisplayView sets it from the record, a logo upload replaces it,
     * and saveCompany sends it as CompanyLogon, possibly empty.
     */
    var logoUrl: String = ""

    override fun initView() {
        super.initView()
        initStatusBar()
        val titleBar: TitleBar? = findViewById(R.id.company_titleBar)
        titleBar?.setLeftAllVisibility(true)
        titleBar?.setTitle("企业展示")
        // Parsing starts here so the region list is usually ready before the user opens the
        // picker.
        loadCityJson()
    }

    override fun initData() {
        // The result of this request decides which layout the user sees first.
        loadCompanyDetail()
    }

    override fun initListener() {
        val titleBar: TitleBar? = findViewById(R.id.company_titleBar)
        titleBar?.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                // While editing, back discards the edits: with a record, reloading shows it again
                // through setEditMode(false); with no record there is nothing to show, so the
                // screen closes.
                if (editing) {
                    if (companyData != null) {
                        loadCompanyDetail()
                    } else {
                        onBackPressed()
                    }
                } else {
                    onBackPressed()
                }
            }

            override fun onRightClick(text: String?) {
                super.onRightClick(text)
                // The right-hand text is set only in display mode and is hidden again by
                // setEditMode(true).
                setEditMode(true)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_company
    }

    /**
     * 切换企业文化的编辑与展示状态
     */
    private fun setEditMode(editMode: Boolean) {
        // Both layouts sit in one screen and only their visibility changes; each branch rebinds
        // its data so the layout shown matches companyData.
        if (editMode) {
            findViewById<View>(R.id.company_layout_edt)?.visibility = View.VISIBLE
            findViewById<View>(R.id.company_layout_display)?.visibility = View.GONE
            val titleBar: TitleBar? = findViewById(R.id.company_titleBar)
            titleBar?.setRightTvVisibility(false)
            editing = true
            bindEditView()
        } else {
            findViewById<View>(R.id.company_layout_edt)?.visibility = View.GONE
            findViewById<View>(R.id.company_layout_display)?.visibility = View.VISIBLE
            editing = false
            bindDisplayView()
        }
    }

    /**
     * 加载企业文化
     */
    private fun loadCompanyDetail() {
        // Without a network nothing is requested and the current layout stays as it is.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        } else {
            HttpManager.getInstance().request("https://api.logistics.example/carrier/company/CompanyCultureInfoDetail", this, null,
                object : HttpCallback<CompanyInfo>() {
                    override fun onSuccess(data: CompanyInfo?) {
                        // A failed reply or onError leaves the screen untouched; a successful
                        // reply without data opens the edit layout so a new record can be entered.
                        if (data?.isSuccess == true) {
                            if (data.data != null) {
                                companyData = data.data
                                setEditMode(false)
                            } else {
                                setEditMode(true)
                            }
                        }
                    }

                    override fun onFinish() {
                    }

                    override fun onStart() {
                    }

                    override fun onError(message: String?) {
                    }
                })
        }

    }

    /**
     * 保存企业信息
     */
    private fun saveCompany() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        } else {
            // Values are trimmed, so a field holding only spaces counts as empty.
            val companyName: String = findViewById<EditText>(R.id.company_edt_name_edt).text.toString().trim()
            val companyIntro: String = findViewById<EditText>(R.id.company_edt_introduce_edt).text.toString().trim()
            val companyCulture: String = findViewById<EditText>(R.id.company_edt_culture_edt).text.toString().trim()
            val companyAddress: String = findViewById<EditText>(R.id.company_edt_address_detail_edt).text.toString().trim()
            val companyWebsite: String = findViewById<EditText>(R.id.company_edt_website_edt).text.toString().trim()
            val contactWay: String = findViewById<EditText>(R.id.company_edt_contact_tv).text.toString().trim()
            val emailAddress: String = findViewById<EditText>(R.id.company_edt_email_tv).text.toString().trim()
            // Name, introduction and address are required; website, phone and email are optional
            // but must pass their pattern when filled, and culture is not checked.
            if (companyName.isEmpty()) {
                ToastHelper.showText("请填写公司名称")
                return
            }
            if (companyIntro.isEmpty()) {
                ToastHelper.showText("请填写公司简介")
                return
            }

            if (companyAddress.isEmpty()) {
                ToastHelper.showText("请填写公司地址")
                return
            }
            if (companyWebsite.isNotEmpty()) {
                val regex = "^(https?|ftp|file)://[-\\w+&@#/%=~|?!:,.;]+[-\\w+&@#/%=~|]";

                if (!Pattern.matches(regex, companyWebsite)) {
                    ToastHelper.showText("请输入正确的网站地址")
                    return
                }
            }
            if (contactWay.isNotEmpty()) {
                // The number is accepted if either pattern matches all of it; for example
                // "13812345678" matches the second and "024-12345678" matches the landline branch
                // of the first.
                val phoneRegex =
                    "^(0?(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57])[0-9]{8})|(400|800)([0-9\\-]{7,10})|(([0-9]{4}|[0-9]{3})(-| )?)?([0-9]{7,8})((-| |转)*([0-9]{1,4}))?\$"
                val phoneResult = Pattern.matches(phoneRegex, contactWay)
                val phoneRegex1 = "^(((17[0-9]{1})|(13[0-9]{1})|(14[0-9]{1})|(15[0-9]{1})|(18[0-9]{1}))+\\d{8})\$"
                val phoneResult1 = Pattern.matches(phoneRegex1, contactWay)
                if (!phoneResult && !phoneResult1) {
                    ToastHelper.showText("请输入正确的联系方式")
                    return
                }
            }
            if (emailAddress.isNotEmpty()) {
                val regex = "^" +
                        "([\\w-_]+(?:\\.[\\w-_]+)*)@((?:[a-z0-9]+(?:-[a-zA-Z0-9]+)*)+\\.[a-z]{2,6})\$"
                if (!Pattern.matches(regex, emailAddress)) {
                    ToastHelper.showText("请输入正确的邮箱")
                    return
                }
            }
            var params: HashMap<String, Any> = HashMap()
            // With no loaded record the ID is "", so the non-null assertion on the next line
            // cannot throw.
            val id = if (companyData?.id != null) companyData?.id else ""
            params["ID"] = id!!
            params["OrganizationName"] = companyName
            params["CompanyLogon"] = logoUrl
            params["CompanyIntro"] = companyIntro
            params["CompanyCulture"] = companyCulture
            params["ProvinceId"] = provinceId
            params["ProvinceName"] = provinceName
            params["CityId"] = cityId
            params["CityName"] = cityName
            params["CountyId"] = countyId
            params["CountyName"] = countyName
            params["Address"] = companyAddress
            params["CompanyNetWork"] = companyWebsite
            params["CompanyTel"] = contactWay
            params["CompanyMail"] = emailAddress
            // Images are flattened into indexed form keys; two images give "ImgList[0][ImagePath]"
            // and "ImgList[1][ImagePath]".
            var i = 0
            while (i < imgList.size) {
                val key = "ImgList[$i][ImagePath]"
                params[key] = imgList[i]
                i++
            }
            HttpManager.getInstance().post("https://api.logistics.example/carrier/company/AddOrUpdateCompanyInfo", this@CompanyDetailActivity,
                params, object : HttpCallback<String>() {
                    override fun onSuccess(data: String?) {
                        // The reply body is not checked; the reload switches back to display mode
                        // once the server returns the record.
                        loadCompanyDetail()
                    }

                    override fun onFinish() {

                    }

                    override fun onStart() {

                    }

                    override fun onError(message: String?) {
                        ToastHelper.showText("保存失败")
                    }
                })
        }
    }

    /**
     * 在子线程中加载城市
     */
    private fun loadCityJson() {
        // The asset is read off the main thread. parseCityJson also runs on this thread and
        // assigns the finished provinceList on the main thread.
        Thread {
            // parseCityJson retries through loadCityJson when this returns empty text.
            cityJson = CommonAssetsUtils.getInstance().getJsonFromAssets(this@CompanyDetailActivity, "jnd_city.json")
            parseCityJson()
        }.start()
    }

    /**
     * 绑定展示视图数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindDisplayView() {
        // With no record there is nothing to display and every view keeps its old content.
        if (companyData == null) return
        // imgList is rebuilt from the record, so uploads that were never saved are dropped when
        // cancelling leads here.
        if (imgList.size > 0) {
            imgList.clear()
        }

        val titleBar: TitleBar? = findViewById(R.id.company_titleBar)
        titleBar?.setRightTvVisibility(true)
        titleBar?.setRightText("编辑", true)
        // Refreshing logoUrl from the record means the edit layout later starts from the saved
        // logo.
        logoUrl = if (companyData?.companyLogon != null) companyData!!.companyLogon!! else ""
        GlideUtils.loadUrlImageWithPlaceholderError(
            this,
            R.drawable.ic_evaluate_logo_default,
            logoUrl,
            findViewById(R.id.company_display_iv_logo)
        )
        val agencyName = companyData?.organizationName
        findViewById<TextView>(R.id.company_display_tv_name).text = agencyName
        findViewById<TextView>(R.id.company_display_tv_introduce).text = companyData?.companyIntro
        findViewById<TextView>(R.id.company_display_tv_culture).text = companyData?.companyCulture
        var layoutManager = LinearLayoutManager(this@CompanyDetailActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.company_display_recycle_culture).layoutManager = layoutManager
        // A new display adapter is created on every bind, separate from imageAdapter.
        var adapter = ImageMultipleAdapter(false, 0)
        var cultureImgList = companyData?.imgList ?: ArrayList()
        // Null or empty image paths are skipped, so imgList only holds real paths.
        for (i in 0 until cultureImgList.size) {
            val imagePath = if (cultureImgList[i].imagePath != null) cultureImgList[i].imagePath!! else ""
            if (imagePath.isNotEmpty()) {
                imgList.add(imagePath)
            }

        }
        adapter.setImages(imgList)
        findViewById<RecyclerView>(R.id.company_display_recycle_culture).adapter = adapter
        // Parts are joined with no separator and null parts are dropped, for example province,
        // city and county names followed directly by the street.
        var address = (companyData?.provinceName ?: "") + (companyData?.cityName ?: "") + (companyData?.countyName ?: "") + (companyData?.address ?: "")
        findViewById<TextView>(R.id.tv_company_address).text = address
        val companyEmail = if (companyData?.companyMail != null) companyData?.companyMail!! else ""
        val companyTel = if (companyData?.companyTel != null) companyData?.companyTel!! else ""
        // The mail state also shows or hides view_company_tel.
        if (companyEmail.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_company_mail).text = companyEmail
            findViewById<ImageView>(R.id.iv_company_mail).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_company_mail).visibility = View.VISIBLE
            findViewById<View>(R.id.view_company_tel).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_company_mail).visibility = View.GONE
            findViewById<TextView>(R.id.tv_company_mail).visibility = View.GONE
            findViewById<View>(R.id.view_company_tel).visibility = View.GONE
        }
        if (companyTel.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_company_tel).text = companyTel
            findViewById<ImageView>(R.id.iv_company_tel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_company_tel).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_company_tel).visibility = View.GONE
            findViewById<TextView>(R.id.tv_company_tel).visibility = View.GONE
        }
        val companyWebSite = companyData?.companyNetWork
        // With no website the row is hidden; otherwise tapping it opens WebSiteActivity with "url"
        // and "title" in the bundle.
        if (companyWebSite.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.company_display_ll_contact_1).visibility = View.GONE
            findViewById<TextView>(R.id.company_display_tv_website)
                .setTextColor(Color.parseColor("#666666"))
        } else {
            findViewById<TextView>(R.id.company_display_tv_website).text = " 官网"
            findViewById<LinearLayout>(R.id.company_display_ll_contact_1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.company_display_tv_website)
                .setTextColor(Color.parseColor("#0079FF"))
            // Copied into locals so the listener uses the values from the time of binding.
            val webSiteUrl = companyWebSite
            val webSiteTitle = agencyName
            findViewById<LinearLayout>(R.id.company_display_ll_contact_1)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val bundle = Bundle()
                        bundle.putString("url", webSiteUrl)
                        bundle.putString("title", webSiteTitle)
                        openActivity(bundle, WebSiteActivity::class.java)
                    }
                })
        }
    }

    /**
     * 绑定编辑视图数据
     */
    private fun bindEditView() {
        // Without a record the edit fields keep whatever they held, the region fields keep the
        // defaults or earlier picks, and refreshAreaText is not called here.
        if (companyData != null) {
            findViewById<EditText>(R.id.company_edt_name_edt).setText(companyData?.organizationName)
            findViewById<EditText>(R.id.company_edt_introduce_edt).setText(companyData?.companyIntro)
            findViewById<EditText>(R.id.company_edt_culture_edt).setText(companyData?.companyCulture)
            findViewById<EditText>(R.id.company_edt_address_detail_edt).setText(companyData?.address)
            findViewById<EditText>(R.id.company_edt_website_edt).setText(companyData?.companyNetWork)
            findViewById<EditText>(R.id.company_edt_contact_tv).setText(companyData?.companyTel)
            findViewById<EditText>(R.id.company_edt_email_tv).setText(companyData?.companyMail)
            // Null region values become "", which makes refreshAreaText show the prompt text
            // instead of a name.
            provinceName = if (companyData?.provinceName != null)
                companyData!!.provinceName!! else ""
            cityName = if (companyData?.cityName != null) companyData!!.cityName!! else ""
            countyName = if (companyData?.countyName != null) companyData!!.countyName!! else ""
            provinceId = if (companyData?.provinceId != null) companyData!!.provinceId!! else ""
            cityId = if (companyData?.cityId != null) companyData!!.cityId!! else ""
            countyId = if (companyData?.countyId != null) companyData!!.countyId!! else ""
            refreshAreaText()
        }
        // logoUrl can be "", and the camera icon is used as the placeholder.
        GlideUtils.loadObjectImageWithPlaceholder(
            this,
            logoUrl,
            findViewById(R.id.company_edt_iv_logo),
            R.drawable.icon_camera
        )
        findViewById<ImageView>(R.id.company_edt_iv_logo)?.setOnClickListener {
            // Result comes back through onActivityResult and then uploadImage.
            imageTarget = 1
            PictureHelper.openCropGallery(this@CompanyDetailActivity,
                true,
                80,
                1
            )
        }
        var layoutManager = LinearLayoutManager(this@CompanyDetailActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.company_edt_recycle_culture).layoutManager = layoutManager
        // The adapter is given the same imgList instance that uploads change and saveCompany
        // posts.
        findViewById<RecyclerView>(R.id.company_edt_recycle_culture).adapter = imageAdapter
        imageAdapter.setImages(imgList)
        imageAdapter.setListener(object : ImageMultipleAdapter.OnPicActionListener {
            override fun onAddClick() {
                imageTarget = 2
                // -1 so the uploaded path is appended.
                selectedImageIndex = -1
                PictureHelper.openCropGallery(this@CompanyDetailActivity,
                    false, 0, 1
                )
            }

            override fun onImageClick(position: Int) {
                imageTarget = 2
                // The tapped position is kept so the upload replaces that image.
                selectedImageIndex = position
                PictureHelper.openCropGallery(this@CompanyDetailActivity,
                    false, 0, 1
                )
            }

        })
        // All three region fields open the same picker, anchored to the title bar.
        findViewById<TextView>(R.id.company_edt_tv_province).setOnClickListener {
            showAreaPicker(findViewById<TitleBar>(R.id.company_titleBar))
        }
        findViewById<TextView>(R.id.company_edt_tv_city).setOnClickListener {
            showAreaPicker(findViewById<TitleBar>(R.id.company_titleBar))
        }
        findViewById<TextView>(R.id.company_edt_tv_area).setOnClickListener {
            showAreaPicker(findViewById<TitleBar>(R.id.company_titleBar))
        }
        // Same rule as the title bar's back arrow: reload when a record exists, otherwise leave.
        findViewById<Button>(R.id.company_edt_btn_close)?.setOnClickListener {
            if (editing) {
                if (companyData == null) {
                    onBackPressed()
                } else {
                    loadCompanyDetail()
                }
            } else {
                onBackPressed()
            }
        }
        findViewById<Button>(R.id.company_edt_btn_confirm)?.setOnClickListener {
            saveCompany()
        }
    }

    private fun showAreaPicker(view: View) {
        // The dialog is created only once, but a new callback is set on every call so each binding
        // uses the current lists and fields.
        if (areaPicker == null) {
            val picker = PopupDialog(this)
            picker.setLayoutRes(R.layout.common_choice_three_area)
            picker.setAnchorView(view)
            picker.setOutsideTouchable(true)
            picker.setFocusable(true)
            picker.setDimEnabled(false)
            areaPicker = picker
        }
        areaPicker?.setCallback(object : PopupDialog.Callback {
            @SuppressLint("SetTextI18n")
            override fun onBind(view: View?) {
                val cancel: TextView? = view?.findViewById(R.id.common_tv_cancel)
                val confirm: TextView? = view?.findViewById(R.id.common_tv_confirm)
                val info: TextView? = view?.findViewById(R.id.common_tv_info)
                val recycleProvince: RecyclerView? =
                    view?.findViewById(R.id.common_recycle_province)
                val recycleCity: RecyclerView? = view?.findViewById(R.id.common_recycle_city)
                val recycleArea: RecyclerView? = view?.findViewById(R.id.common_recycle_area)
                val divider: View? = view?.findViewById(R.id.common_divider_city)
                recycleProvince?.layoutManager =
                    LinearLayoutManager(this@CompanyDetailActivity, RecyclerView.VERTICAL, false)
                recycleCity?.layoutManager =
                    LinearLayoutManager(this@CompanyDetailActivity, RecyclerView.VERTICAL, false)
                recycleArea?.layoutManager =
                    LinearLayoutManager(this@CompanyDetailActivity, RecyclerView.VERTICAL, false)
                // The adapters are built from the lists as they are now, so a picker reopened
                // after earlier picks shows those cities and areas.
                val provinceAdapter = ThreeChoiceAdapter("", provinceList)
                val cityAdapter = ThreeChoiceAdapter("", cityList)
                val areaAdapter = ThreeChoiceAdapter("", areaList)
                recycleProvince?.adapter = provinceAdapter
                recycleCity?.adapter = cityAdapter
                recycleArea?.adapter = areaAdapter
                provinceAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                        view: View,
                        position: Int
                    ) {
                        // Positions past the end of the list are ignored.
                        if (position >= (provinceList?.size ?: 0)) {
                            return
                        }
                        provinceName = provinceList?.get(position)?.name ?: ""
                        provinceId = provinceList?.get(position)?.code ?: ""
                        // Choosing a province clears the city and county so an old lower-level
                        // choice is never posted with the new province.
                        cityName = ""
                        cityId = ""
                        countyName = ""
                        countyId = ""
                        divider?.visibility = View.INVISIBLE
                        provinceAdapter.refreshProvinces(provinceName, provinceList)
                        // The chosen province's children become the city column, and the area
                        // column is emptied until a city is picked.
                        cityList = provinceList?.get(position)?.children as ArrayList<ProvinceBean.CityBean>
                        areaList = ArrayList()
                        cityAdapter.refreshCities("", cityList)
                        areaAdapter.refreshAreas("", areaList)
                        info?.text = provinceName
                        refreshAreaText()
                    }
                })
                cityAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                        view: View,
                        position: Int
                    ) {
                        // This guard checks the adapter's own data size, while the other two check
                        // the activity's lists.
                        if (position >= adapter.data.size) {
                            return
                        }
                        cityName = cityList?.get(position)?.name ?: ""
                        cityId = cityList?.get(position)?.code ?: ""
                        countyName = ""
                        countyId = ""
                        divider?.visibility = View.VISIBLE
                        cityAdapter.refreshCities(cityName, cityList)
                        // The chosen city's children fill the area column; the county fields are
                        // cleared again because the area list changed.
                        areaList = cityList?.get(position)?.children as ArrayList<ProvinceBean.AreaBean>
                        countyName = ""
                        countyId = ""
                        areaAdapter.refreshAreas("", areaList)
                        info?.text = "$provinceName/$cityName"
                        refreshAreaText()
                    }
                })
                areaAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                        view: View,
                        position: Int
                    ) {
                        // Positions past the end of the area list are ignored.
                        if (position >= (areaList?.size ?: 0)) {
                            return
                        }
                        countyName = areaList?.get(position)?.name ?: ""
                        countyId = areaList?.get(position)?.code ?: ""
                        areaAdapter.refreshAreas(countyName, areaList)
                        info?.text = "$provinceName/$cityName/$countyName"
                        // Only a county pick writes all three texts directly and closes the
                        // picker; province and city picks update the fields only through
                        // refreshAreaText.
                        findViewById<TextView>(R.id.company_edt_tv_province).text = provinceName
                        findViewById<TextView>(R.id.company_edt_tv_city).text = cityName
                        findViewById<TextView>(R.id.company_edt_tv_area).text = countyName
                        areaPicker?.dismiss()
                        refreshAreaText()
                    }
                })
                cancel?.setOnClickListener {
                    areaPicker?.dismiss()
                }
                confirm?.setOnClickListener {
                    // Confirm only shows a prompt while no county id is set; the picker closes on
                    // a county pick or on cancel.
                    if (countyId.isEmpty()) {
                        ToastHelper.showText("请选择")
                    }
                }
            }

            override fun onShow() {
            }

            override fun onDismiss() {
            }

        })
        // Returns without showing when areaPicker is null, and does not call show again on a
        // picker that is already open.
        if (!(areaPicker?.isShowing() ?: return)) {
            areaPicker?.show()
        }
    }

    /**
     * Each field shows its name in common_color_333 when set, or a prompt in the normal address
     * color when empty.
     */
    private fun refreshAreaText() {
        if (provinceName.isNotEmpty()) {
            findViewById<TextView>(R.id.company_edt_tv_province).text = provinceName
            findViewById<TextView>(R.id.company_edt_tv_province).setTextColor(
                ContextCompat.getColor(this, R.color.common_color_333)
            )
        } else {
            findViewById<TextView>(R.id.company_edt_tv_province).text = "请选择省"
            findViewById<TextView>(R.id.company_edt_tv_province).setTextColor(
                ContextCompat.getColor(this, R.color.common_company_address_normal)
            )

        }
        if (cityName.isEmpty()) {
            findViewById<TextView>(R.id.company_edt_tv_city).text = "请选择市"
            findViewById<TextView>(R.id.company_edt_tv_city).setTextColor(
                ContextCompat.getColor(this, R.color.common_company_address_normal)
            )
        } else {
            findViewById<TextView>(R.id.company_edt_tv_city).text = cityName
            findViewById<TextView>(R.id.company_edt_tv_city).setTextColor(
                ContextCompat.getColor(this, R.color.common_color_333)
            )
        }
        if (countyName.isEmpty()) {
            findViewById<TextView>(R.id.company_edt_tv_area).text = "请选择区/县"
            findViewById<TextView>(R.id.company_edt_tv_area).setTextColor(
                ContextCompat.getColor(this, R.color.common_company_address_normal)
            )
        } else {
            findViewById<TextView>(R.id.company_edt_tv_area).text = countyName
            findViewById<TextView>(R.id.company_edt_tv_area).setTextColor(
                ContextCompat.getColor(this, R.color.common_color_333)
            )
        }
    }

    fun parseCityJson() {
        // Empty text starts a new read on another thread instead of parsing nothing.
        if (cityJson.isEmpty()) {
            loadCityJson()
            return
        }
        // fastjson builds the ProvinceBean list, which is cast to ArrayList so the picker can keep
        // it as provinceList.
        var aList = JSON.parseArray<ProvinceBean>(cityJson, ProvinceBean::class.java) as ArrayList<ProvinceBean>
        // Only the assignment runs on the main thread, where the picker reads the list.
        runOnUiThread { provinceList = aList }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for PictureConfig.CHOOSE_REQUEST are handled; a cancelled pick
        // does nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            var photoPath = ""
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList.size > 0) {
                // Only the first picked item is used.
                var localMedia = selectList[0]
                // The compressed file is preferred; otherwise API 29 and above use realPath and
                // older versions use path.
                if (localMedia.isCompressed) {
                    photoPath = localMedia.compressPath
                } else {
                    if (Build.VERSION.SDK_INT >= 29) {
                        photoPath = localMedia.realPath
                    } else {
                        photoPath = localMedia.path
                    }
                }
                // An empty path means nothing is uploaded and the current images stay.
                if (!TextUtils.isEmpty(photoPath)) {
                    uploadImage(File(photoPath))
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage(file: File) {
        // Without a network the upload is skipped and the picked file is ignored.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        HttpManager.getInstance().uploadFile("https://api.logistics.example/carrier/company/UploadImage",
            this@CompanyDetailActivity,
            file,
            object : HttpCallback<CommonData>() {
                override fun onSuccess(data: CommonData?) {
                    if (data != null) {
                        if (data.isSuccess) {
                            // The server returns the uploaded path in the message field.
                            val body = data.message
                            if (imageTarget == 1) {
                                // An empty path for the logo falls through without changing
                                // logoUrl, since imageTarget 1 does not match the culture branch.
                                if (body.isNotEmpty()) {
                                    logoUrl = body
                                    GlideUtils.loadObjectImageWithPlaceholder(
                                        this@CompanyDetailActivity,
                                        logoUrl,
                                        findViewById(R.id.company_edt_iv_logo),
                                        R.drawable.icon_camera
                                    )
                                    // The cache is cleared here because the return below skips the
                                    // clear at the end.
                                    PictureHelper.clearCacheOrRequestPermission(this@CompanyDetailActivity)
                                    return
                                }
                            }
                            if (imageTarget == 2) {
                                if (selectedImageIndex == -1) {
                                    imgList.add(body)
                                } else {
                                    // An index that is no longer inside imgList is ignored instead
                                    // of throwing.
                                    if (selectedImageIndex < imgList.size) {
                                        imgList[selectedImageIndex] = body
                                    }
                                }
                                // The list is passed again so the edit adapter shows the new or
                                // replaced image.
                                imageAdapter.setImages(imgList)
                            }
                        } else {
                            ToastHelper.showText("上传失败")
                        }
                    } else {
                        ToastHelper.showText("上传失败")
                    }
                    PictureHelper.clearCacheOrRequestPermission(this@CompanyDetailActivity)
                }

                override fun onFinish() {
                    // onStart and onFinish show and hide the loading dialog around the upload.
                    this@CompanyDetailActivity.hideLoading()
                }

                override fun onStart() {
                    this@CompanyDetailActivity.showLoading("上传中...")
                }

                override fun onError(message: String?) {
                    ToastHelper.showText("上传失败")
                }
            })
    }
}
