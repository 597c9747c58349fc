/*
 * Profile screen that shows the stored account's name, mobile number and avatar, and lets the user
 * replace the avatar. Tapping the photo row checks the storage and camera permissions, requests
 * them if needed, then opens the picture picker; the chosen image comes back through
 * onActivityResult. The image is uploaded, and the URL the server returns in its message field is
 * displayed and sent to the user-image update call. The new URL is written back into
 * AccountStorage only when that second call succeeds; any failure restores the stored avatar and
 * shows a toast. photoUrl carries the uploaded URL between the two network calls.
 */
package com.ixlerex.owner.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.permission.PermissionHelper
import app.permission.runtime.PermissionAction
import lib.core.common.listener.TitleBarActionListener
import app.util.GlideUtils
import app.util.NetworkUtils
import app.util.PictureHelper
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.data.storage.AccountStorage
import com.alibaba.fastjson.JSON
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData
import java.io.File

class UserInfoActivity : BaseActivity() {

    private var titleBar: TitleBar? = null
    private var photoLayout: LinearLayout? = null
    private lateinit var avatarView: ImageView
    private var nameView: TextView? = null
    private var telView: TextView? = null
    /**
     * Latest uploaded avatar URL. The success handler in updateUserImage saves this field, not its
     * argument, into the account.
     */
    private var photoUrl: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.common_layout_user_info
    }

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        titleBar = findViewById<TitleBar>(R.id.common_activity_user_title_bar)
        titleBar?.setTitle("个人信息")
        titleBar?.setLeftAllVisibility(true)
        photoLayout = findViewById<LinearLayout>(R.id.common_activity_user_ll_photo)
        val nameLayout = findViewById<LinearLayout>(R.id.common_activity_user_ll_name)
        val telLayout = findViewById<LinearLayout>(R.id.common_activity_user_ll_tel)
        avatarView = findViewById<ImageView>(R.id.common_activity_user_photo)
        nameView = findViewById<TextView>(R.id.common_activity_user_name)
        telView = findViewById<TextView>(R.id.common_activity_user_tel)
        // A null account name falls back to the not-certified label.
        nameView?.text = AccountStorage.loadAccountInfo().data.name ?: "当前企业未认证"
        telView?.text = AccountStorage.loadAccountInfo().data.mobileNo

        GlideUtils.loadUrlImageWithPlaceholderError(
            this,
            R.mipmap.src_assets_defaultp,
            AccountStorage.loadAccountInfo().data.photo,
            avatarView
        )
    }

    override fun initListener() {
        titleBar?.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })

        photoLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The request step is skipped only when both permissions are already granted. If
                // either is missing, both are requested: the picker opens only on grant, and a
                // denial shows the shared denial toast.
                if (PermissionHelper.hasPermissions(
                        this@UserInfoActivity,
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"
                    )
                ) {
                    // 已有权限
                    PictureHelper.openGallery2(this@UserInfoActivity)
                } else {
                    // 请求权限
                    PermissionHelper.forContext(this@UserInfoActivity)
                        .runtime()
                        .permission(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.CAMERA"
                        )
                        .onGranted(object : PermissionAction<MutableList<String>> {
                            override fun onAction(permissions: MutableList<String>?) {
                                PictureHelper.openGallery2(this@UserInfoActivity)
                            }
                        })
                        .onDenied(PermissionDeniedCallback)
                        .start()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, and only the picker's CHOOSE_REQUEST code is handled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val localMedias = PictureSelector.obtainMultipleResult(data)
                    var imgPath = ""
                    // Only the first selected item is used, so picking three images uploads just
                    // the first. An empty selection does nothing.
                    if (localMedias.size > 0) {
                        val media = localMedias[0]
                        // A compressed copy is preferred. Otherwise, Android Q and later use
                        // realPath and older releases use path.
                        if (media.isCompressed) {
                            imgPath =
                                media.compressPath
                        } else {
                            imgPath =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.realPath else media.path
                        }
                        // An empty path skips the upload without any message.
                        if (!TextUtils.isEmpty(imgPath)) {
                            uploadAvatar(File(imgPath))
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads the file only when the network is available, with a loading dialog shown from start
     * to finish. When offline, it only shows the network-error toast.
     */
    private fun uploadAvatar(file: File) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            HttpManager.getInstance().uploadFile(
                "http://api.shipping.example/common/UploadShipperImage",
                this@UserInfoActivity,
                file,
                object : HttpCallback<CommonData>() {
                    override fun onStart() {
                        showLoading("上传中...")
                    }

                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onError(message: String?) {
                        ToastHelper.showText("上传失败")
                        // The picker cache is cleared, or permission requested, after a failed
                        // upload as well as after a completed one.
                        PictureHelper.clearCacheOrRequestPermission(this@UserInfoActivity)
                    }

                    override fun onSuccess(bean: CommonData?) {
                        bean?.let {
                            if (it.isSuccess) {
                                // On success, the server's message field is taken as the new image
                                // URL and shown at once, before the account update confirms it.
                                this@UserInfoActivity.photoUrl = it.message
                                GlideUtils.loadUrlImageWithPlaceholderError(
                                    this@UserInfoActivity,
                                    R.mipmap.src_assets_defaultp,
                                    this@UserInfoActivity.photoUrl,
                                    avatarView
                                )
                                // 上传头像
                                updateUserImage(photoUrl ?: "")
                            } else {
                                ToastHelper.showText("上传失败")
                            }
                        } ?: run {
                            // A null response body is treated as a failed upload.
                            ToastHelper.showText("上传失败")
                        }

                        PictureHelper.clearCacheOrRequestPermission(this@UserInfoActivity)
                    }
                })
        } else {
            ToastHelper.showResToast(R.string.common_network_error)
        }
    }

    /**
     * Shows the update-failed toast and reloads the avatar from the stored account, replacing the
     * image displayed after the upload.
     */
    private fun restoreAvatar() {
        ToastHelper.showText("个人信息更新失败")
        GlideUtils.loadUrlImageWithPlaceholderError(
            this,
            R.mipmap.src_assets_defaultp,
            AccountStorage.loadAccountInfo().data.photo,
            avatarView
        )
    }

    /**
     * Sends the URL as a JSON body under the imageUrl key. The start and finish hooks are empty,
     * so no loading dialog appears for this call.
     */
    private fun updateUserImage(imageUrl: String) {
        if (imageUrl.isEmpty()) {
            return
        }
        var params = HashMap<String, Any>()
        params["imageUrl"] = imageUrl
        HttpManager.getInstance().postJson("http://api.shipping.example/account/UpdateUserImage", this@UserInfoActivity,
            params, JSON.toJSONString(params), object: HttpCallback<CommonData>(){
                override fun onStart() {
                }

                override fun onFinish() {
                }

                override fun onSuccess(bean: CommonData?) {
                    // A null body, a false isSuccess and a transport error all end in
                    // restoreAvatar.
                    bean?.let {
                        if (bean.isSuccess) {
                            ToastHelper.showText("个人信息更新成功")
                            // Reloads the stored account, sets its photo to photoUrl and saves it,
                            // so restoreAvatar and later loads use the new image.
                            AccountStorage.saveAccountInfo(AccountStorage.loadAccountInfo().apply { data.photo = photoUrl })
                        } else {
                            restoreAvatar()
                        }
                    } ?: restoreAvatar()
                }

                override fun onError(message: String?) {
                    restoreAvatar()
                }
            })
    }

}
