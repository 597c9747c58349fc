/*
 * Collects a company's identity-card photos, business licence photo and registration details, then
 * posts them to the server for shipper authentication. Tapping a photo slot records the pending
 * slot and its ImageView, checks storage and camera permissions, and offers camera or gallery. The
 * chosen file arrives in onActivityResult and is uploaded, and the returned message is stored as
 * that slot's photo reference. fillAuditInfo fills the form from an existing audit record and,
 * unless the status is 4, turns it into a read-only view where photo taps open a preview.
 * Submitting validates the fields in a fixed order and sends a map built from the stored values.
 */
package com.ixlerex.owner.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.permission.runtime.PermissionAction
import app.permission.PermissionHelper
import app.util.CallUtils
import app.util.GlideUtils
import app.util.NetworkUtils
import app.util.PictureHelper
import app.util.StringUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.feng.commoncores.base.BaseFragment
import com.feng.commoncores.jnd.recordbean.CityResultBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.CityChoiceActivity
import com.ixlerex.owner.activity.ImageDisplayActivity
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.ShipperStatus
import java.io.File

/**
 * Of the BaseFragment hooks overridden here, initView and initData are empty, so all wiring
 * happens in initListener and all data arrives through fillAuditInfo, the city picker result and
 * photo uploads.
 */
class AuthenticationSelfFragment : BaseFragment() {

    /**
     * Set by pickImage before any picker opens and read by the upload success callback, which
     * loads the uploaded image into it; it is publicly readable but only this class assigns it.
     */
    var targetImageView: ImageView? = null
        private set
    /**
     * Held in a field so the item click handler can dismiss the same dialog it belongs to.
     */
    private var pickerDialog: AlertDialog? = null
    /**
     * Filled either by the city picker result or by fillAuditInfo; its IDs and names go into the
     * submit map, and while it is null every region entry is sent as an empty string.
     */
    private var cityResult: CityResultBean? = null
    /**
     * Starts at 0, so a fresh form is editable; the listeners treat 0 and 4 as editable and any
     * other value, including null, as view-only.
     */
    private var auditStatus: Int? = 0

    /**
     * Stays -1 until a photo slot is tapped; the upload success callback compares it with the slot
     * constants below to decide which photo field and placeholder to use.
     */
    private var pendingImageType = -1
    private val frontIndex = 1
    private val backIndex = 2
    private val licenseIndex = 3
    private val loadLicenseIndex = 4

    /**
     * An empty string or null here means no photo for that slot, and validateInput rejects the
     * form; values come from a successful upload's message or from fillAuditInfo.
     */
    var businessLicensePhoto: String? = ""
    var facadeCardPhoto: String? = ""
    var corporateCardPhoto: String? = ""
    /**
     * Assigned from the trimmed edit texts by validateInput, or from the audit record by
     * fillAuditInfo.
     */
    private var companyName: String? = ""
    private var legalName: String? = ""
    private var legalPhone: String? = ""
    private var legalCardNo: String? = ""
    private var socialCreditCode: String? = ""
    /**
     * Never typed by the user; it is set from the city picker result or from fillAuditInfo,
     * joining province, city and district with single spaces.
     */
    private var areaText: String? = ""
    var companyAddress: String? = ""
        private set

    /**
     * Preview list for ImageDisplayActivity, filled only by fillAuditInfo in the order front card,
     * back card, licence, with empty entries skipped.
     */
    private val imageUrls = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.layout_authentication_company_self
    }

    override fun initView() {

    }

    override fun initData() {

    }


    /**
     * Checks the three photos first, then copies the six edit texts into the fields, then checks
     * each field in turn, stopping at the first failure with a toast and returning false. The
     * fields keep whatever was read even when validation fails.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(businessLicensePhoto)) {

            ToastHelper.showShortText(activity, "请上传所有要求证件")
            return false
        }
        if (TextUtils.isEmpty(facadeCardPhoto)) {

            ToastHelper.showShortText(activity, "请上传所有要求证件")
            return false
        }
        if (TextUtils.isEmpty(corporateCardPhoto)) {

            ToastHelper.showShortText(activity, "请上传所有要求证件")
            return false
        }

        // Reading happens only after the photo checks pass, so a missing photo leaves these fields
        // holding their previous values.
        companyName = requireView().findViewById<EditText>(R.id.authentication_company_edt_name).text.toString().trim()
        legalName = requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_name).text.toString().trim()
        legalCardNo = requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_card).text.toString().trim()
        legalPhone = requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_phone).text.toString().trim()
        socialCreditCode = requireView().findViewById<EditText>(R.id.authentication_company_edt_social_no).text.toString().trim()
        companyAddress = requireView().findViewById<EditText>(R.id.company_address_area_address).text.toString().trim()
        if (TextUtils.isEmpty(companyName)) {

            ToastHelper.showShortText(activity, "请填写公司名称")
            return false
        }
        if (TextUtils.isEmpty(legalName)) {

            ToastHelper.showShortText(activity, "请填写法人姓名")
            return false
        }
        // Length counts characters, so a two-character name passes this check and a one-character
        // name fails.
        if (legalName!!.length < 2) {

            ToastHelper.showShortResToast(activity, R.string.common_name_error_length_legal)
            return false
        }
        if (!StringUtils.isChinese(legalName)) {

            ToastHelper.showShortResToast(activity, R.string.common_name_error_chinese_legal)
            return false
        }
        if (TextUtils.isEmpty(legalCardNo)) {

            ToastHelper.showShortText(activity, "请填写法人身份证号")
            return false
        }
        if (!StringUtils.isIdCard(legalCardNo)) {

            ToastHelper.showShortText(activity, "法人身份证格式不正确")
            return false
        }
        if (TextUtils.isEmpty(legalPhone)) {

            ToastHelper.showShortText(activity, "请填写法人电话")
            return false
        }
        if (!CallUtils.isMobileNumber(legalPhone)) {

            ToastHelper.showShortText(activity, "法人手机号不正确")
            return false
        }
        if (TextUtils.isEmpty(socialCreditCode)) {

            ToastHelper.showShortText(activity, "请填写公司信用代码")
            return false
        }
        // Only the length is checked, not the characters: an 18-character code passes, while 14 or
        // 21 characters fail.
        val socialCodeLen = socialCreditCode?.length ?: 0
        if (socialCodeLen < 15 || socialCodeLen > 20) {

            ToastHelper.showShortText(activity, "公司信用代码由15-20位字母或数字组成")
            return false
        }
        // areaText can only be filled through the city picker or fillAuditInfo, so a user who
        // never picks a region stops here.
        if (TextUtils.isEmpty(areaText)) {

            ToastHelper.showShortText(activity, "请选择所属区域")
            return false
        }
        if (TextUtils.isEmpty(companyAddress)) {

            ToastHelper.showShortText(activity, "请填写详细信息")
            return false
        }
        return true
    }

    /**
     * The target view is stored before any permission check so it is already set whichever path
     * reaches the dialog. With both permissions held the dialog opens at once; otherwise a runtime
     * request opens it only on grant, and a denial shows a toast.
     */
    private fun pickImage(imageView: ImageView?) {
        targetImageView = imageView
        if (PermissionHelper.hasFragmentPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            showPickerDialog()
        } else {
            PermissionHelper.forFragment(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(object : PermissionAction<List<String>> {
                    override fun onAction(data: List<String>) {
                        showPickerDialog()
                    }
                })
                .onDenied(PermissionDeniedCallback)
                .start()
        }
    }

    /**
     * Item 0 opens the camera and item 1 the gallery, each dismissing the dialog first;
     * onActivityResult handles the returned media only when the request code is
     * PictureConfig.CHOOSE_REQUEST.
     */
    private fun showPickerDialog() {
        val selectItems = arrayOf("拍照", "相册")
        // The non-null assertion throws if the fragment is no longer attached to an activity when
        // the dialog is built.
        pickerDialog = AlertDialog.Builder(
            activity!!
        )
            .setTitle("请选择")
            .setItems(selectItems) { _, which ->
                when (which) {
                    0 -> {
                        pickerDialog?.dismiss()
                        PictureHelper.openCameraFromFragment(this)
                    }
                    1 -> {
                        pickerDialog?.dismiss()
                        PictureHelper.openGalleryFromFragment(this)
                    }
                    else -> {
                    }
                }
            }
            .create()
        pickerDialog?.show()
    }

    /**
     * A null intent or a result other than RESULT_OK returns early, so a cancelled city choice or
     * photo pick leaves every field unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            // 100 is the request code passed to openActivityForResult for CityChoiceActivity in
            // initListener().
            if (requestCode == 100) {
                if (data.hasExtra("data")) {
                    // The extra is cast to a nullable CityResultBean, so an absent value just
                    // skips the update below.
                    cityResult = data.getSerializableExtra("data") as CityResultBean?
                    if (cityResult != null) {
                        // For example province "A", city "B" and district "C" give the area text
                        // "A B C", shown in the area field.
                        areaText =
                            cityResult!!.provinceName + " " + cityResult!!.cityName + " " + cityResult!!.districtName
                        requireView().findViewById<EditText>(R.id.company_address_area)
                            .setText(areaText)
                    }
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used, even if the picker returns several.
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size > 0) {
                    val localMedia = selectList[0]
                    // The compressed file is preferred; otherwise API level 29 and above uses
                    // realPath and older versions use path.
                    val path: String?
                    if (localMedia.isCompressed) { // 是否压缩
                        path = localMedia.compressPath
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        path = localMedia.realPath
                    } else {
                        path = localMedia.path
                    }
                    // An empty path is skipped without any message, so no upload starts and the
                    // slot keeps its old photo.
                    if (!TextUtils.isEmpty(path)) {
                        uploadFile(File(path))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes the same fragment object given to the uploadFile and post calls, so HttpManager can
     * cancel this fragment's requests when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }

    /**
     * With no network a toast is shown and nothing is sent. onStart and onFinish show and hide the
     * loading indicator; on success the server message becomes the photo reference for the slot
     * chosen by pendingImageType and is loaded into targetImageView.
     */
    private fun uploadFile(file: File?) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        HttpManager.getInstance()
            .uploadFile(
                "https://api.shipper.example/driver/consignment/upload",
                this,
                file,
                object : HttpCallback<CommonData?>() {

                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onStart() {
                        showLoading("上传中...")
                    }

                    override fun onSuccess(data: CommonData?) {
                        if (data == null) {
                            ToastHelper.showText("上传失败")
                            return
                        }
                        // The same message is the stored photo reference when isSuccess is true
                        // and the text shown to the user when it is false.
                        val message = data.message
                        if (data.isSuccess) {
                            ToastHelper.showShortText(activity, "上传成功")
                            if (pendingImageType == frontIndex) {
                                facadeCardPhoto = message
                                GlideUtils.loadObjectImageWithPlaceholder(
                                    activity,
                                    message,
                                    targetImageView,
                                    R.mipmap.src_assets_carrier_idcard_front
                                )
                            } else if (pendingImageType == backIndex) {
                                corporateCardPhoto = message
                                GlideUtils.loadObjectImageWithPlaceholder(
                                    activity,
                                    message,
                                    targetImageView,
                                    R.mipmap.src_assets_carrier_idcard_back
                                )
                            } else if (pendingImageType == licenseIndex) {
                                businessLicensePhoto = message
                                GlideUtils.loadObjectImageWithPlaceholder(
                                    activity,
                                    message,
                                    targetImageView,
                                    R.mipmap.src_assets_legal_entrty_cer
                                )
                            }
                        } else {
                            ToastHelper.showText(message)
                        }
                    }

                    override fun onError(error: String?) {
                        ToastHelper.showText("上传失败")
                    }
                })
    }

    /**
     * Uses the same network check and loading callbacks as uploadFile. A null response shows
     * nothing; any other response shows its message, and only a successful one closes the screen
     * through onBackPressed.
     */
    private fun submitAuthentication(map: HashMap<String, Any>) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        HttpManager.getInstance()
            .post(
                "https://api.shipper.example/driver/account/register/shipperauthentication",
                this,
                map,
                object : HttpCallback<CommonData?>() {
                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onStart() {
                        showLoading("提交中...")
                    }

                    override fun onSuccess(data: CommonData?) {
                        if (data == null) {
                            return
                        }
                        ToastHelper.showText(data.message)
                        if (data.isSuccess) {
                            // The response can arrive after the fragment is detached, so the
                            // activity is checked before calling back on it.
                            if (activity != null) {
                                activity!!.onBackPressed()
                            }
                        }
                    }

                    override fun onError(error: String?) {
                        ToastHelper.showText("提交失败")
                    }
                })
    }

    /**
     * Uses requireView throughout, so it must run after the fragment's view exists or it throws.
     */
    @SuppressLint("SetTextI18n")
    fun fillAuditInfo(bean: ShipperStatus.DataBean.AuditInfoBean) {
        val auditStatus = bean.auditStatus
        this.auditStatus = auditStatus
        val cityName = bean.cityName
        val cityID = bean.cityID
        val provinceName = bean.provinceName
        val provinceID = bean.provinceID
        val districtID = bean.districtID
        val districtName = bean.districtName
        // Rebuilding cityResult from the record means a resubmission without picking a city again
        // still sends the stored region IDs and names.
        cityResult =
            CityResultBean(provinceID, provinceName, cityID, cityName, districtID, districtName)
        socialCreditCode = bean.organizationCode
        companyName = bean.organizationName
        companyAddress = bean.companyAddress
        areaText = provinceName + " " + cityName + " " + districtName
        legalName = bean.legalRepresentative
        legalPhone = bean.legalPersonTel
        legalCardNo = bean.legalCarNo
        socialCreditCode = bean.socialCreditCode
        requireView().findViewById<EditText>(R.id.authentication_company_edt_name)
            .setText(companyName)
        requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_name)
            .setText(legalName)
        // The locked view shows masked ID card and phone numbers; the status-4 branch below writes
        // the full values back so validateInput reads real numbers.
        requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_card)
            .setText(StringUtils.maskIdCard(legalCardNo))
        requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_phone)
            .setText(StringUtils.maskPhone(legalPhone))
        requireView().findViewById<EditText>(R.id.authentication_company_edt_social_no)
            .setText(socialCreditCode)
        requireView().findViewById<EditText>(R.id.company_address_area).setText(areaText)
        requireView().findViewById<EditText>(R.id.company_address_area_address)
            .setText(companyAddress)
        facadeCardPhoto = bean.facadeCardPhoto
        corporateCardPhoto = bean.corporateCardPhoto
        businessLicensePhoto = bean.businesslicensePhoto
        // Only non-empty URLs are added, so if the front card is missing the back card moves to
        // position 0 and preview indices shift.
        if (!TextUtils.isEmpty(facadeCardPhoto)) {
            imageUrls.add(facadeCardPhoto!!)
        }
        if (!TextUtils.isEmpty(corporateCardPhoto)) {
            imageUrls.add(corporateCardPhoto!!)
        }
        if (!TextUtils.isEmpty(businessLicensePhoto)) {
            imageUrls.add(businessLicensePhoto!!)
        }

        GlideUtils.loadObjectImageWithPlaceholder(
            activity, facadeCardPhoto,
            requireView().findViewById(R.id.company_legal_card_iv),
            R.mipmap.src_assets_carrier_idcard_front
        )
        GlideUtils.loadObjectImageWithPlaceholder(
            activity, corporateCardPhoto,
            requireView().findViewById(R.id.company_legal_card_back_iv),
            R.mipmap.src_assets_carrier_idcard_back
        )
        GlideUtils.loadObjectImageWithPlaceholder(
            activity, businessLicensePhoto,
            requireView().findViewById(R.id.company_license_iv),
            R.mipmap.src_assets_legal_entrty_cer
        )
        // Any status other than 4, including null and 0, locks the form: for example status 2
        // hides the submit button, makes the text fields non-focusable and hides the seven divider
        // views.
        if (auditStatus == null || auditStatus != 4) {
            requireView().findViewById<TextView>(R.id.authentication_agent_commit)
                .setVisibility(View.GONE)
            requireView().findViewById<EditText>(R.id.company_address_area).setFocusable(false)
            requireView().findViewById<EditText>(R.id.company_address_area_address).setFocusable(
                false
            )
            requireView().findViewById<EditText>(R.id.authentication_company_edt_name)
                .setFocusable(false)
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_name)
                .setFocusable(false)
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_card)
                .setFocusable(false)
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_phone)
                .setFocusable(false)
            requireView().findViewById<EditText>(R.id.authentication_company_edt_social_no)
                .setFocusable(false)

            requireView().findViewById<View>(R.id.line_self_1).setVisibility(View.GONE)
            requireView().findViewById<View>(R.id.line_self_2).setVisibility(View.GONE)
            requireView().findViewById<View>(R.id.line_self_3).setVisibility(View.GONE)
            requireView().findViewById<View>(R.id.line_self_4).setVisibility(View.GONE)
            requireView().findViewById<View>(R.id.line_self_5).setVisibility(View.GONE)
            requireView().findViewById<View>(R.id.line_self_6).setVisibility(View.GONE)
            requireView().findViewById<View>(R.id.line_self_7).setVisibility(View.GONE)
        } else {
            requireView().findViewById<TextView>(R.id.authentication_agent_commit)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.authentication_agent_commit)
                .setText("重新认证")
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_card)
                .setText(legalCardNo)
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_phone)
                .setText(legalPhone)
            requireView().findViewById<View>(R.id.line_self_1).setVisibility(View.VISIBLE)
            requireView().findViewById<View>(R.id.line_self_2).setVisibility(View.VISIBLE)
            requireView().findViewById<View>(R.id.line_self_3).setVisibility(View.VISIBLE)
            requireView().findViewById<View>(R.id.line_self_4).setVisibility(View.VISIBLE)
            requireView().findViewById<View>(R.id.line_self_5).setVisibility(View.VISIBLE)
            requireView().findViewById<View>(R.id.line_self_6).setVisibility(View.VISIBLE)
            requireView().findViewById<View>(R.id.line_self_7).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Each photo slot either starts a pick for its slot constant or opens a preview at a fixed
     * index from 0 to 3, depending on auditStatus at tap time, because the lambdas read the field
     * when they run.
     */
    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.company_legal_card_iv).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                pendingImageType = frontIndex
                val imageView = requireView().findViewById<ImageView>(R.id.company_legal_card_iv)
                pickImage(imageView)
            } else {
                showImagePreview(0)
            }
        }
        requireView().findViewById<ImageView>(R.id.company_legal_card_back_iv)
            .setOnClickListener {
                if (auditStatus == 0 || auditStatus == 4) {
                    pendingImageType = backIndex
                    val imageView =
                        requireView().findViewById<ImageView>(R.id.company_legal_card_back_iv)
                    pickImage(imageView)
                } else {
                    showImagePreview(1)
                }
            }
        requireView().findViewById<ImageView>(R.id.company_license_iv).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                pendingImageType = licenseIndex
                val imageView = requireView().findViewById<ImageView>(R.id.company_license_iv)
                pickImage(imageView)
            } else {
                showImagePreview(2)
            }
        }
        requireView().findViewById<ImageView>(R.id.company_load_license).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                pendingImageType = loadLicenseIndex
                val imageView = requireView().findViewById<ImageView>(R.id.company_load_license)
                pickImage(imageView)
            } else {
                showImagePreview(3)
            }
        }
        // The area field opens the city picker with request code 100, the value onActivityResult
        // checks for.
        requireView().findViewById<EditText>(R.id.company_address_area).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                openActivityForResult(CityChoiceActivity::class.java, 100)
            }
        }
        // The submit listener is attached only if auditStatus is 0 or 4 when initListener() runs.
        // A later status change from fillAuditInfo() neither adds nor removes it.
        if (auditStatus == 0 || auditStatus == 4) {
            requireView().findViewById<TextView>(R.id.authentication_agent_commit)
                .setOnClickListener {
                    if (validateInput()) {
                        // Built only after validateInput has refreshed the text fields; null
                        // values become empty strings, and region entries come from cityResult.
                        val map = HashMap<String, Any>()
                        map["LegalFacadeCarNo"] = facadeCardPhoto ?: "" // 法人身份证-正面
                        map["LegalCorporateCarNo"] = corporateCardPhoto ?: "" // 法人身份证-反面
                        map["BusinessLicense"] = businessLicensePhoto ?: "" // 营业执照

                        map["companyName"] = companyName ?: ""
                        map["LegalName"] = legalName ?: ""
                        map["LegalCarNo"] = legalCardNo ?: ""
                        map["LegalPersonTel"] = legalPhone ?: ""
                        map["SocialCreditCode"] = socialCreditCode ?: ""

                        map["ProvinceID"] = cityResult?.provinceID ?: ""
                        map["ProvinceName"] = cityResult?.provinceName ?: ""
                        map["CityID"] = cityResult?.cityID ?: ""
                        map["CityName"] = cityResult?.cityName ?: ""
                        map["DistrictID"] = cityResult?.districtID ?: ""
                        map["DistrictName"] = cityResult?.districtName ?: ""
                        map["CompanyAddress"] = companyAddress ?: ""
                        map["FromPlat"] = 3
                        map["RequestType"] = 0
                        submitAuthentication(map)
                    }
                }
        }
    }

    // 查看照片
    private fun showImagePreview(index: Int) {
        // Returns without action when no URLs were loaded or the fragment is detached, so taps on
        // locked slots do nothing in those cases.
        if (imageUrls.size == 0) {
            return
        }

        if (activity == null) {
            return
        }

        // Indices below 0 or at or above the list size are ignored.
        if (index < 0 || index >= imageUrls.size) {
            return
        }
        // The whole URL list goes to ImageDisplayActivity together with the tapped index, so the
        // viewer can start at that image.
        val intent = Intent(activity, ImageDisplayActivity::class.java)
        intent.putExtra("image_urls", imageUrls)
        intent.putExtra("image_index", index)
        activity?.startActivity(intent)
    }

    /**
     * One shared object serves every permission request; it only shows a toast, and the photo
     * picker is not opened.
     */
    private object PermissionDeniedCallback : PermissionAction<List<String>> {
        override fun onAction(data: List<String>) {
            ToastHelper.showResToast(R.string.common_permission_denied)
        }
    }
}
