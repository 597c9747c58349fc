/*
 * Collects and submits a company shipper's authentication made through an agent: six document
 * photos plus company, legal representative and agent details. Tapping an image either starts a
 * permission check, a camera-or-gallery choice and an upload, or, when the audit status is not
 * editable, opens a preview of the stored photos. The picker result arrives in onActivityResult,
 * which uploads the file; uploadImage then reads pendingImageType and currentImageView, both set
 * by the tap, to store the returned path and show the image. refreshDataView fills fields, photos
 * and imageUrls from the server's audit record and sets auditStatus, which gates editing, while
 * validateInput and submitRegistration check and post the form.
 */
package com.ixlerex.owner.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import app.util.CallUtils
import app.util.GlideUtils
import app.util.NetworkUtils
import app.util.PictureHelper
import app.util.StringUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.permission.runtime.PermissionAction
import app.permission.PermissionHelper

/**
 * Status 0 and status 4 are the only values the code treats as editable; any other value turns
 * image taps into previews, ignores taps on the area field and makes refreshDataView hide the
 * submit button.
 */
class AuthenticationAgentFragment : BaseFragment() {
    /**
     * Each photo field holds either the path string the upload endpoint returned in
     * CommonData.message or the value read from the audit record; validateInput rejects the form
     * while any of the six is null or empty.
     */
    private var legalFacadePhoto: String? = ""// 法人身份证正面照
    private var legalCorporatePhoto: String? = "" // 法人身份证反面照
    private var businessLicensePhoto: String? = ""// 营业上正面照
    private var agentFacadePhoto: String? = ""  // 代理人身份证正面照
    private var agentCorporatePhoto: String? = "" // 代理人身份证反面照
    private var agentAuthorPhoto: String? = "" // 企业用户代理人委托书
    /**
     * These text fields are copied from their EditTexts only inside validateInput, so between
     * submits they hold whatever refreshDataView or the last validation stored, not what is on
     * screen.
     */
    private var companyName: String? = ""
    private var legalName: String? = ""
    private var legalPhone: String? = ""
    private var legalCardNo: String? = ""
    private var socialCreditCode: String? = ""
    /**
     * Display string of province, city and district joined by single spaces. It is set only by the
     * city picker result or by refreshDataView, never by typing, and validateInput only checks
     * that it is non-empty.
     */
    private var companyArea: String = ""
    private var companyAddress: String = ""
    private var agentIdentityNo: String? = ""
    private var agentName: String? = ""
    private var agentPhone: String? = ""
    /**
     * The ImageView tapped most recently for picking; uploadImage draws the returned image into it
     * when the response arrives.
     */
    private var currentImageView: ImageView? = null

    /**
     * Region chosen in CityChoiceActivity or rebuilt from the audit record; its IDs and names go
     * into the submit map, as empty strings while it is null.
     */
    private var cityResult: CityResultBean? = null
    /**
     * Preview list that refreshDataView builds in the order legal front, legal back, license,
     * agent authorization, agent front, agent back, skipping any empty path.
     */
    private var imageUrls:ArrayList<String> = arrayListOf()
    // 审核状态
    private var auditStatus: Int? = 0
    /**
     * Which document the next finished upload belongs to; the initial -1 matches no branch in
     * uploadImage, so such a result stores nothing.
     */
    private var pendingImageType = -1
    /**
     * Type codes compared in uploadImage's when block to choose the setter and the placeholder
     * image.
     */
    private val legalFrontType = 1
    private val legalBackType = 2
    private val licenseType = 3
    private val agentFrontType = 5
    private val agentBackType = 6
    private val agentAuthType = 7
    /**
     * Kept in a field so the item-click handler built in showPickDialog can dismiss the dialog it
     * belongs to.
     */
    private var dialog: AlertDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_authentication_company_agent
    }

    override fun initView() {

    }

    /**
     * Every image view follows one pattern: in an editable status it records the document type and
     * starts the permission-and-pick flow, otherwise it previews a fixed position of imageUrls.
     * auditStatus is read at click time, so the choice follows the latest refreshDataView call.
     */
    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.company_legal_card_iv).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                pendingImageType = legalFrontType
                checkPermissionAndPick(requireView().findViewById<ImageView>(R.id.company_legal_card_iv))
            } else {
                previewImage(0)
            }
        }

        requireView().findViewById<ImageView>(R.id.company_legal_card_back_iv).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                pendingImageType = legalBackType
                checkPermissionAndPick(requireView().findViewById<ImageView>(R.id.company_legal_card_back_iv))
            } else {
                previewImage(1)
            }
        }

        requireView().findViewById<ImageView>(R.id.company_license_iv).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                pendingImageType = licenseType
                checkPermissionAndPick(requireView().findViewById<ImageView>(R.id.company_license_iv))
            } else {
                previewImage(2)
            }
        }

        requireView().findViewById<ImageView>(R.id.agent_card_iv).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                pendingImageType = agentFrontType
                checkPermissionAndPick(requireView().findViewById<ImageView>(R.id.agent_card_iv))
            } else {
                previewImage(4)
            }
        }

        requireView().findViewById<ImageView>(R.id.agent_card_back_iv).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                pendingImageType = agentBackType
                checkPermissionAndPick(requireView().findViewById<ImageView>(R.id.agent_card_back_iv))
            } else {
                previewImage(5)
            }
        }

        requireView().findViewById<ImageView>(R.id.agent_card_authentication_iv).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                pendingImageType = agentAuthType
                checkPermissionAndPick(requireView().findViewById<ImageView>(R.id.agent_card_authentication_iv))
            } else {
                // The authorization view previews position 3 and the agent card views 4 and 5,
                // because refreshDataView appends the authorization photo before the agent card
                // photos.
                previewImage(3)
            }
        }

        // The area field opens the city picker; its result comes back to onActivityResult under
        // request code 100, which sets cityResult and companyArea.
        requireView().findViewById<EditText>(R.id.company_address_area).setOnClickListener {
            if (auditStatus == 0 || auditStatus == 4) {
                openActivityForResult(CityChoiceActivity::class.java, 100)
            }
        }

        // Unlike the taps above, this status is checked once, when listeners are attached, so the
        // submit listener exists only if auditStatus was 0 or 4 at that moment. With the default 0
        // it is attached unless auditStatus was changed earlier.
        if (auditStatus == 0 || auditStatus == 4){
            requireView().findViewById<TextView>(R.id.authentication_agent_commit).setOnClickListener {
                // validateInput also copies the EditText contents into the fields read below, so
                // it has to run before the map is built.
                if (validateInput()){
                    // Photo paths come through the getter methods and text values straight from
                    // the fields; every null becomes an empty string, so the map never holds a
                    // null value.
                    val param = hashMapOf<String, Any>()
                    param["LegalFacadeCarNo"] = facadePhoto() ?: ""
                    param["LegalCorporateCarNo"] = corporatePhoto() ?: ""
                    param["BusinessLicense"] = businessLicensePhoto() ?: ""
                    param["companyName"] = companyName ?: ""
                    param["LegalName"] = legalName ?: ""
                    param["LegalCarNo"] = legalCardNo ?: ""
                    param["LegalPersonTel"] = legalPhone ?: ""
                    param["SocialCreditCode"] = socialCreditCode ?: ""
                    // Region values come from cityResult, not from the companyArea text; with no
                    // region chosen all six are empty strings.
                    param["ProvinceID"] = cityResult?.provinceID?:""
                    param["ProvinceName"] = cityResult?.provinceName?:""
                    param["CityID"] = cityResult?.cityID?:""
                    param["CityName"] = cityResult?.cityName?:""
                    param["DistrictID"] = cityResult?.districtID?:""
                    param["DistrictName"] = cityResult?.districtName?:""
                    param["CompanyAddress"] = companyAddress()
                    param["FromPlat"] = 3
                    param["RequestType"] = 1
                    //代理人
                    param["AppAgentModel[AgencyAuthorization]"] = agentAuthor() ?: ""
                    param["AppAgentModel[AgetntFacadeCardPhoto]"] = agentFacade() ?: ""
                    param["AppAgentModel[AgetntCorporateCardPhoto]"] = agentCorporate() ?: ""
                    param["AppAgentModel[AgentName]"] = agentName ?: ""
                    param["AppAgentModel[AgentIdentityNo]"] = agentIdentityNo ?: ""
                    param["AppAgentModel[AgetntMobileNo]"] = agentPhone ?: ""
                    submitRegistration(param)
                }
            }
        }

    }

    /**
     * Uploads a picked file and, on success, records the returned path for the document named by
     * pendingImageType and loads it into currentImageView. Both values are read when the response
     * arrives, not when the request starts, so a second tap before the first upload finishes sends
     * the first result to the newer target.
     */
    fun uploadImage(file: File) {
        // With no network it shows a toast and returns before any request, leaving the stored path
        // and the image unchanged.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }

        // 调用上传接口
        HttpManager.getInstance().uploadFile("https://api.freight.example/driver/consignment/upload", this, file, object :
            HttpCallback<CommonData>() {
            override fun onStart() {
                showLoading("上传中...")
            }

            override fun onSuccess(bean: CommonData?) {
                if (bean == null) {
                    ToastHelper.showText("上传失败")
                    return
                }

                // message carries the stored file path on success and the error text on failure,
                // which is why both branches below use it.
                val filePath = bean.message
                if (bean.isSuccess) {
                    ToastHelper.showShortText(activity, "上传成功")
                    // Example: after a tap on the license view pendingImageType is 3, so the path
                    // goes to businessLicensePhoto and the license placeholder is passed to Glide.
                    when (pendingImageType) {
                        legalFrontType -> {
                            setLegalFacadePhoto(filePath)
                            GlideUtils.loadObjectImageWithPlaceholder(
                                activity,
                                filePath,
                                getCurrentImageView(),
                                R.mipmap.src_assets_carrier_idcard_front
                            )
                        }
                        legalBackType -> {
                            setLegalCorporatePhoto(filePath)
                            GlideUtils.loadObjectImageWithPlaceholder(
                                activity,
                                filePath,
                                getCurrentImageView(),
                                R.mipmap.src_assets_carrier_idcard_back
                            )
                        }
                        licenseType -> {
                            setBusinessLicensePhoto(filePath)
                            GlideUtils.loadObjectImageWithPlaceholder(
                                activity,
                                filePath,
                                getCurrentImageView(),
                                R.mipmap.src_assets_legal_entrty_cer
                            )
                        }
                        agentFrontType -> {
                            setAgentFacadePhoto(filePath)
                            GlideUtils.loadObjectImageWithPlaceholder(
                                activity,
                                filePath,
                                getCurrentImageView(),
                                R.mipmap.src_assets_carrier_idcard_front
                            )
                        }
                        agentBackType -> {
                            setAgentCorporatePhoto(filePath)
                            GlideUtils.loadObjectImageWithPlaceholder(
                                activity,
                                filePath,
                                getCurrentImageView(),
                                R.mipmap.src_assets_carrier_idcard_back
                            )
                        }
                        agentAuthType -> {
                            setAgentAuthorPhoto(filePath)
                            GlideUtils.loadObjectImageWithPlaceholder(
                                activity,
                                filePath,
                                getCurrentImageView(),
                                R.mipmap.src_assets_agentagreement
                            )
                        }
                    }

                } else {
                    // The failure text shown is the same message field read above.
                    ToastHelper.showText(filePath)
                }

            }

            override fun onError(reason: String?) {
                ToastHelper.showText(reason ?: "上传失败")
            }

            // Hides the loading shown in onStart whichever of onSuccess or onError ran.
            override fun onFinish() {
                hideLoading()
            }

        })
    }

    /**
     * Validation runs in three steps: the six photos, then a copy of every EditText into the
     * fields, then field checks in screen order. The first failing check shows its toast and
     * returns false, so only one message appears per tap.
     */
    private fun validateInput(): Boolean {
        when {
            // Photo checks run before any text is read, so a missing photo stops the method while
            // the text fields still hold their earlier values.
            TextUtils.isEmpty(businessLicensePhoto) -> {
                ToastHelper.showShortText(activity, "请上传所有要求证件")
                return false
            }

            TextUtils.isEmpty(legalFacadePhoto) -> {
                ToastHelper.showShortText(activity, "请上传所有要求证件")
                return false
            }

            TextUtils.isEmpty(legalCorporatePhoto) -> {
                ToastHelper.showShortText(activity, "请上传所有要求证件")
                return false
            }

            TextUtils.isEmpty(agentFacadePhoto) -> {
                ToastHelper.showShortText(activity, "请上传所有要求证件")
                return false
            }

            TextUtils.isEmpty(agentCorporatePhoto) -> {
                ToastHelper.showShortText(activity, "请上传所有要求证件")
                return false
            }

            TextUtils.isEmpty(agentAuthorPhoto) -> {
                ToastHelper.showShortText(activity, "请上传所有要求证件")
                return false
            }

        }
        // Every value is trimmed, so input made only of spaces counts as empty in the checks
        // below.
        companyName =
            requireView().findViewById<EditText>(R.id.authentication_company_edt_name).text.toString()
                .trim()
        legalName =
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_name).text.toString()
                .trim()
        legalCardNo =
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_card).text.toString()
                .trim()
        legalPhone =
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_phone).text.toString()
                .trim()
        socialCreditCode =
            requireView().findViewById<EditText>(R.id.authentication_company_edt_social_no).text.toString()
                .trim()
        companyAddress =
            requireView().findViewById<EditText>(R.id.company_address_area_address).text.toString()
                .trim()
        agentName =
            requireView().findViewById<EditText>(R.id.authentication_company_edt_agent_name).text.toString()
                .trim()
        agentIdentityNo =
            requireView().findViewById<EditText>(R.id.authentication_company_edt_agent_card).text.toString()
                .trim()
        agentPhone =
            requireView().findViewById<EditText>(R.id.authentication_company_edt_agent_phone).text.toString()
                .trim()

        when {
            TextUtils.isEmpty(companyName) -> {
                ToastHelper.showShortText(activity, "请填写公司名称")
                return false
            }

            TextUtils.isEmpty(legalName) -> {
                ToastHelper.showShortText(activity, "请填写法人姓名")
                return false
            }

            // 姓名长度限制
            (legalName?.length ?: 0) < 2 -> {
                ToastHelper.showShortResToast(activity, R.string.common_name_error_length_legal)
                return false
            }

            // 姓名 must be Chinese
            !StringUtils.isChinese(legalName) -> {
                ToastHelper.showShortResToast(activity, R.string.common_name_error_chinese_legal)
                return false
            }

            TextUtils.isEmpty(legalCardNo) -> {
                ToastHelper.showShortText(activity, "请填写法人身份证号")
                return false
            }
            !StringUtils.isIdCard(legalCardNo) -> {
                ToastHelper.showShortText(activity, "法人身份证格式不正确")
                return false
            }

            TextUtils.isEmpty(legalPhone) -> {
                ToastHelper.showShortText(activity, "请填写法人电话")
                return false
            }

            !CallUtils.isMobileNumber(legalPhone) -> {
                ToastHelper.showShortText(activity, "法人手机号不正确")
                return false
            }

            TextUtils.isEmpty(socialCreditCode) -> {
                ToastHelper.showShortText(activity, "请填写公司信用代码")
                return false
            }

            (socialCreditCode?.length ?: 0) !in 15..20 -> {
                ToastHelper.showShortText(activity, "公司信用代码由15-20位字母或数字组成")
                return false
            }

            // companyArea is filled only from the city picker or refreshDataView, so this check
            // fails until a region has been chosen.
            TextUtils.isEmpty(companyArea) -> {
                ToastHelper.showShortText(activity, "请选择所属区域")
                return false
            }

            TextUtils.isEmpty(companyAddress) -> {
                ToastHelper.showShortText(activity, "请填写详细信息")
                return false
            }

            TextUtils.isEmpty(agentName) -> {
                ToastHelper.showShortText(activity, "请填写代理人姓名")
                return false
            }

            // 姓名长度限制
            (agentName?.length ?: 0) < 2 -> {
                ToastHelper.showShortResToast(activity, R.string.common_name_error_length_agent)
                return false
            }

            // 姓名 must be Chinese
            !StringUtils.isChinese(agentName) -> {
                ToastHelper.showShortResToast(activity, R.string.common_name_error_chinese_agent)
                return false
            }

            TextUtils.isEmpty(agentIdentityNo) -> {
                ToastHelper.showShortText(activity, "请填写代理人身份证号")
                return false
            }

            !StringUtils.isIdCard(agentIdentityNo) -> {
                ToastHelper.showShortText(activity, "代理人人身份证格式不正确")
                return false
            }

            TextUtils.isEmpty(agentPhone) -> {
                ToastHelper.showShortText(activity, "请填写代理人手机号")
                return false
            }

            !CallUtils.isMobileNumber(agentPhone) -> {
                ToastHelper.showShortText(activity, "代理人手机号不正确")
                return false
            }


        }
        return true


    }

    /**
     * Stores the tapped view first, so uploadImage can draw into it whether permissions were
     * already held or are granted now. Both storage write and camera must be held to go straight
     * to the dialog; otherwise they are requested, a grant opens the same dialog and a denial
     * shows a toast through the shared callback.
     */
    private fun checkPermissionAndPick(view: ImageView) {
        currentImageView = view
        if (PermissionHelper.hasFragmentPermissions(
                this@AuthenticationAgentFragment,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            showPickDialog()
        } else {
            PermissionHelper.forFragment(this@AuthenticationAgentFragment)
                .runtime()
                .permission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .onGranted(object : PermissionAction<List<String?>> {
                    override fun onAction(grantResults: List<String?>) {
                        showPickDialog()
                    }
                })
                .onDenied(PermissionDeniedCallback.instance)
                .start()
        }
    }

    /**
     * Offers the camera as item 0 and the gallery as item 1, both opened with this fragment;
     * onActivityResult handles the picker result under PictureConfig.CHOOSE_REQUEST.
     */
    private fun showPickDialog() {
        val items = arrayOf("拍照", "相册")
        val activity: Activity = requireActivity()
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("请选择")
            .setItems(
                items
            ) { dialog: DialogInterface?, which: Int ->
                when (which) {
                    0 -> {
                        // this.dialog is the field, not the lambda parameter; it is assigned after
                        // create() below, which happens before any item can be tapped.
                        this.dialog?.dismiss()
                        PictureHelper.openCameraFromFragment(this@AuthenticationAgentFragment)
                    }

                    1 -> {
                        this.dialog?.dismiss()
                        PictureHelper.openGalleryFromFragment(this@AuthenticationAgentFragment)
                    }

                    else -> {}
                }
            }
        this.dialog = builder.create()
        this.dialog?.show()
    }

    /**
     * One shared instance serves every denial; the private constructor leaves the companion's
     * instance as the only one.
     */
    private class PermissionDeniedCallback<T> private constructor() :
        PermissionAction<List<String?>> {
        override fun onAction(grantResults: List<String?>) {
            ToastHelper.showResToast(R.string.common_permission_denied)
        }

        companion object {
            val instance = PermissionDeniedCallback<Any?>()
        }
    }

    /**
     * Posts the map built in initListener; with no network it shows a toast and returns without
     * sending.
     */
    private fun submitRegistration(param: HashMap<String, Any>) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }

        HttpManager.getInstance()
            .post(
                "https://api.freight.example/driver/account/register/shipperauthentication", this, param, object :
                    HttpCallback<CommonData>() {

                    override fun onStart() {
                        showLoading("提交中...")
                    }

                    override fun onSuccess(bean: CommonData?) {
                        // A null response ends with no message, while hideLoading still runs in
                        // onFinish.
                        if (bean == null) return
                        ToastHelper.showText(bean.message)
                        // The server message is shown for success and failure alike; only on
                        // success does the fragment leave by pressing back on its host activity.
                        if (bean.isSuccess) {
                            activity?.onBackPressed()
                        }
                    }

                    override fun onError(reason: String?) {
                        ToastHelper.showText(reason ?: "提交失败")
                    }

                    override fun onFinish() {
                        hideLoading()
                    }

                })
    }

    /**
     * Plain accessors over the address and photo fields; the submit map reads photos through these
     * getters, and uploadImage writes through the setters below.
     */
    fun companyAddress() = companyAddress
    fun facadePhoto() = legalFacadePhoto
    fun corporatePhoto() = legalCorporatePhoto
    fun businessLicensePhoto() = businessLicensePhoto

    fun agentFacade() = agentFacadePhoto
    fun agentCorporate() = agentCorporatePhoto
    fun agentAuthor() = agentAuthorPhoto

    fun setAgentAuthorPhoto(photo: String?) {
        this.agentAuthorPhoto = photo
    }

    fun setAgentCorporatePhoto(photo: String?) {
        this.agentCorporatePhoto = photo
    }

    fun setAgentFacadePhoto(photo: String?) {
        this.agentFacadePhoto = photo
    }

    fun setBusinessLicensePhoto(photo: String?) {
        this.businessLicensePhoto = photo
    }

    fun setLegalFacadePhoto(photo: String?) {
        this.legalFacadePhoto = photo
    }

    fun setLegalCorporatePhoto(photo: String?) {
        this.legalCorporatePhoto = photo
    }

    /**
     * Returns the view stored by checkPermissionAndPick, or null before any pick was started.
     */
    fun getCurrentImageView(): ImageView? {
        return currentImageView
    }

    /**
     * 预览图片
     * @param selectedIndex 选中的图片索引
     */
    private fun previewImage(selectedIndex: Int) {
        // Does nothing when no URLs are loaded, the fragment has no activity, or the index falls
        // outside imageUrls; with three entries only 0 to 2 open a preview.
        if (imageUrls.size == 0 || getActivity() == null) return

        // 确保索引有效
        if (selectedIndex < 0 || selectedIndex >= imageUrls.size) return

        // 启动图片预览界面
        val intent = Intent(getActivity(), ImageDisplayActivity::class.java)
        // The whole list and the start index go to ImageDisplayActivity so it can show every
        // loaded photo starting at the tapped one.
        intent.putExtra("image_urls", imageUrls)
        intent.putExtra("image_index", selectedIndex)

        if (getActivity() != null) getActivity()!!.startActivity(intent)
    }

    /**
     * Fills the form from the server's audit record and sets auditStatus, which decides
     * editability. It calls requireView throughout, so it must run only while the fragment's view
     * exists. imageUrls is cleared first and rebuilt below, so repeated calls do not pile up
     * entries.
     */
    @SuppressLint("SetTextI18n")
    fun refreshDataView(auditInfo: ShipperStatus.DataBean.AuditInfoBean) {
        auditStatus = auditInfo.auditStatus
        imageUrls.clear()
        cityResult = CityResultBean(
            auditInfo.provinceID,
            auditInfo.provinceName,
            auditInfo.cityID,
            auditInfo.cityName,
            auditInfo.districtID,
            auditInfo.districtName
        )
        socialCreditCode = auditInfo.organizationCode
        companyName = auditInfo.organizationName
        companyAddress = auditInfo.companyAddress
        // Built the same way as the city picker result, province, city and district separated by
        // single spaces, so both sources produce the same display text.
        companyArea = auditInfo.provinceName + " " + auditInfo.cityName + " " + auditInfo.districtName
        legalName = auditInfo.legalRepresentative
        legalPhone = auditInfo.legalPersonTel
        legalCardNo = auditInfo.legalCarNo
        socialCreditCode = auditInfo.socialCreditCode
        requireView().findViewById<EditText>(R.id.authentication_company_edt_name)
            .setText(companyName)
        requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_name)
            .setText(legalName)
        requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_card)
            .setText(legalCardNo)
        requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_phone)
            .setText(legalPhone)
        requireView().findViewById<EditText>(R.id.authentication_company_edt_social_no)
            .setText(socialCreditCode)
        requireView().findViewById<EditText>(R.id.company_address_area).setText(companyArea)
        requireView().findViewById<EditText>(R.id.company_address_area_address)
            .setText(companyAddress)

        // Status 4 shows the submit button with the text 重新认证 and the divider lines. Every other
        // status hides the button, hides the lines and makes the text fields non-focusable so they
        // cannot be typed into.
        if (auditStatus == 4) {
            requireView().findViewById<TextView>(R.id.authentication_agent_commit).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.authentication_agent_commit).text = "重新认证"

            requireView().findViewById<View>(R.id.line_agent_1).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_agent_2).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_agent_3).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_agent_4).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_agent_5).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_agent_6).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_agent_7).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_agent_8).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_agent_9).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_agent_10).visibility = View.VISIBLE

        } else {
            requireView().findViewById<TextView>(R.id.authentication_agent_commit).visibility = View.GONE

            // A non-focusable field still receives clicks, which is why the area field's click
            // listener checks auditStatus itself before opening the picker.
            requireView().findViewById<EditText>(R.id.company_address_area).isFocusable = false
            requireView().findViewById<EditText>(R.id.company_address_area_address)
                .isFocusable = false
            //----------------------
            requireView().findViewById<EditText>(R.id.authentication_company_edt_name).isFocusable =
                false
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_name).isFocusable =
                false
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_card).isFocusable =
                false
            requireView().findViewById<EditText>(R.id.authentication_company_edt_legal_phone).isFocusable =
                false
            requireView().findViewById<EditText>(R.id.authentication_company_edt_social_no).isFocusable =
                false
            //--------代理人------
            requireView().findViewById<EditText>(R.id.authentication_company_edt_agent_phone).isFocusable =
                false
            requireView().findViewById<EditText>(R.id.authentication_company_edt_agent_card).isFocusable =
                false
            requireView().findViewById<EditText>(R.id.authentication_company_edt_agent_name).isFocusable =
                false
            //---------线--------
            requireView().findViewById<View>(R.id.line_agent_1).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_agent_2).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_agent_3).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_agent_4).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_agent_5).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_agent_6).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_agent_7).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_agent_8).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_agent_9).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_agent_10).visibility = View.GONE

        }
        // Company photos are stored first and only the non-empty ones are appended to imageUrls,
        // in the order that preview positions 0, 1 and 2 rely on.
        legalFacadePhoto = auditInfo.facadeCardPhoto// 法人身份证正面照
        legalCorporatePhoto = auditInfo.corporateCardPhoto // 法人身份证反面照
        businessLicensePhoto = auditInfo.businesslicensePhoto// 营业上正面照


        if (!TextUtils.isEmpty(legalFacadePhoto)) {
            imageUrls.add(legalFacadePhoto!!)
        }

        if (!TextUtils.isEmpty(legalCorporatePhoto)) {
            imageUrls.add(legalCorporatePhoto!!)
        }

        if (!TextUtils.isEmpty(businessLicensePhoto)) {
            imageUrls.add(businessLicensePhoto!!)
        }
        // Each view is loaded with the placeholder that matches its document, the same pairing
        // uploadImage uses for the legal and license images.
        GlideUtils.loadObjectImageWithPlaceholder(

            activity,
            legalFacadePhoto,
            requireView().findViewById<ImageView>(R.id.company_legal_card_iv),
            R.mipmap.src_assets_carrier_idcard_front
        )

        GlideUtils.loadObjectImageWithPlaceholder(
            activity,
            legalCorporatePhoto,
            requireView().findViewById<ImageView>(R.id.company_legal_card_back_iv),
            R.mipmap.src_assets_carrier_idcard_back
        )

        GlideUtils.loadObjectImageWithPlaceholder(
            activity,
            businessLicensePhoto,
            requireView().findViewById<ImageView>(R.id.company_license_iv),
            R.mipmap.src_assets_legal_entrty_cer
        )


        //代理人
        agentIdentityNo = auditInfo.agentIdentityNo
        // Agent text values are stored here and written to their EditTexts below, after the
        // company fields.
        agentName = auditInfo.agentName
        agentPhone = auditInfo.agetntMobileNo
        agentCorporatePhoto = auditInfo.agetntCorporateCardPhoto // 代理人身份证反面照
        agentFacadePhoto = auditInfo.agetntFacadeCardPhoto// 代理人身份证正面照
        agentAuthorPhoto = auditInfo.agentAuthorPhoto

        requireView().findViewById<EditText>(R.id.authentication_company_edt_agent_phone)
            .setText(agentPhone)
        requireView().findViewById<EditText>(R.id.authentication_company_edt_agent_card)
            .setText(agentIdentityNo)
        requireView().findViewById<EditText>(R.id.authentication_company_edt_agent_name)
            .setText(agentName)

        GlideUtils.loadObjectImageWithPlaceholder(
            activity,
            agentAuthorPhoto,
            requireView().findViewById<ImageView>(R.id.agent_card_authentication_iv),
            R.mipmap.src_assets_agentagreement
        )


        GlideUtils.loadObjectImageWithPlaceholder(
            activity,
            agentFacadePhoto,
            requireView().findViewById<ImageView>(R.id.agent_card_iv),
            R.mipmap.src_idcard_front_agent
        )
        GlideUtils.loadObjectImageWithPlaceholder(
            activity,
            agentCorporatePhoto,
            requireView().findViewById<ImageView>(R.id.agent_card_back_iv),
            R.mipmap.src_idcard_back_agent
        )

        // Agent photos are appended after the company photos in the order authorization, front,
        // back, so with all six present they take preview positions 3, 4 and 5.
        if (!TextUtils.isEmpty(agentAuthorPhoto)) {
            imageUrls.add(agentAuthorPhoto!!)
        }
        if (!TextUtils.isEmpty(agentFacadePhoto)) {
            imageUrls.add(agentFacadePhoto!!)
        }

        if (!TextUtils.isEmpty(agentCorporatePhoto)) {
            imageUrls.add(agentCorporatePhoto!!)
        }


    }

    /**
     * Handles results from both the photo picker and the city picker. A null Intent or any result
     * other than RESULT_OK is ignored, so cancelling either picker leaves every field as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is uploaded; an empty list does nothing.
                    val mediaList = PictureSelector.obtainMultipleResult(data)
                    if (mediaList.size > 0) {
                        val media = mediaList[0]
                        // The compressed file is preferred when present; otherwise API level 29
                        // and above use realPath and older levels use path.
                        val imagePath = if (media.isCompressed) {
                            media.compressPath
                        } else if (Build.VERSION.SDK_INT >= 29) {
                            media.realPath
                        } else {
                            media.path
                        }

                        // An empty path skips the upload without any message to the user.
                        if (!TextUtils.isEmpty(imagePath)) {
                            uploadImage(File(imagePath))
                        }
                    }
                }

                // 100 is the request code passed to openActivityForResult when the area field
                // opens CityChoiceActivity.
                100 -> {
                    if (data.hasExtra("data")) {
                        // The cast accepts null; in that case cityResult becomes null and the area
                        // text on screen stays unchanged.
                        cityResult = data.getSerializableExtra("data") as CityResultBean?
                        if (cityResult != null) {
                            companyArea = cityResult!!.provinceName +
                                    " " + cityResult!!.cityName +
                                    " " + cityResult!!.districtName
                            requireView().findViewById<EditText>(R.id.company_address_area)
                                .setText(companyArea)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests that were started with this fragment as their second argument, the same
        // object uploadImage and submitRegistration pass to HttpManager.
        HttpManager.getInstance().cancel(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadData() {
    }
}
