/*
 * Serves as the launch screen that decides where the user goes next. onCreate first runs
 * checkLaunchIntent, which finishes a duplicate launcher instance; otherwise it inflates the
 * layout and runs checkPrivacy. That step either shows the privacy dialog or goes straight to
 * checkTokenAndEnter, which sends the user to login when no token is stored, or to autoLogin when
 * one is. autoLogin opens MainActivity when the account lookup succeeds and falls back to login
 * when it fails. The dialog's agree button persists the "privacyStrategy" flag that checkPrivacy
 * reads on the next launch.
 */
package com.ixlerex.owner.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.util.GlideUtils
import app.util.SpUtils
import lib.core.common.AccountStore
import lib.core.common.listener.DialogViewCallback
import lib.core.http.HttpManager
import com.feng.commoncores.utils.CommonDialog
import com.ixlerex.owner.R
import com.ixlerex.owner.application.CarApplication
import com.ixlerex.owner.data.AccountViewModel

class SplashActivity : AppCompatActivity() {

    /**
     * Set to true on every checkLaunchIntent path that does not finish the activity, so onCreate
     * treats it as the signal to continue, and checkTokenAndEnter reads it again to pause.
     */
    private var needsDelay = false

    private val welcomeText = "欢迎使用本客户端软件，在使用过程中会产生流量费，流量费用请咨询您的运营商。" +
            "根据最新法律要求，我们更新了隐私政策，在使用过程中，需要：进行网络通信，获取移动网络、WLAN状态；" +
            "读取手机状态和身份；获取手机的sd卡读写权限；调用相机、相册；获取终端设备所处的地理位置等相关权限。更多详情请访问"
    private val agreementTitle = "用户注册协议"
    private val privacyTitle = "用户隐私政策"

    /**
     * Mirrors the dialog's "not again" toggle; it starts true, matching the flag value that hides
     * the dialog on later launches.
     */
    private var agreed = true
    private var privacyDialog: CommonDialog? = null
    private val accountViewModel by lazy { ViewModelProvider(this)[AccountViewModel::class.java] }

    private fun autoLogin()  {
        // A successful result binds the stored phone and opens MainActivity with isAutoLogin true;
        // a null or failed result opens login. Either way this activity finishes.
        accountViewModel.getAccountInfo(true).observe(this) { data ->
            if (data != null && data.isSuccess) {
                AccountStore.bindPhone(application, SpUtils.getString("phone"))
                val intent = Intent()
                intent.setClass(this, MainActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean("isAutoLogin", true)
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            } else {
                openLogin()
            }
        }
    }


    private fun checkLaunchIntent() {
        // A non-root instance launched with MAIN and LAUNCHER means the task already has an
        // activity underneath, so this copy finishes without showing anything.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                }else {
                    needsDelay = true
                }
            }else {
                needsDelay = true
            }
        }else {
            needsDelay = true
        }
    }


    private fun checkPrivacy() {
        // Defaults to true, so the dialog appears on first launch and stays until agree is tapped
        // with the toggle on.
        val privacy = SpUtils.getBoolean("privacyStrategy", true)
        if (privacy) {
            showPrivacyDialog()
        }else {
            checkTokenAndEnter()
        }
    }

    private fun checkTokenAndEnter() {
        if (needsDelay) {
            // Since needsDelay is true on every path that reaches here, this always pauses the
            // calling thread for 500 ms before routing.
            Thread.sleep(500)
        }
        val token = SpUtils.getString("token")
        if (TextUtils.isEmpty(token)) {
            openLogin()
        } else {
            // The token is kept in CarApplication and saved there before the account lookup that
            // needs it.
            CarApplication.token = token
            CarApplication.saveToken(token)
            autoLogin()
        }
    }

    private fun openLogin() {
        val intent = Intent(this@SplashActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun showPrivacyDialog() {
        privacyDialog = CommonDialog(false, object : DialogViewCallback {
            override fun getLayoutId(): Int {
                return R.layout.dialog_privacy_first
            }

            @SuppressLint("SetTextI18n")
            override fun bindView(view: View) {
                val title = view.findViewById<TextView>(R.id.privacy_title)
                val content = view.findViewById<TextView>(R.id.privacy_content)
                val tvAgreeHint = view.findViewById<TextView>(R.id.privacy_tv_agree_hint)
                val tvRegisterProtocol = view.findViewById<TextView>(R.id.privacy_tv_register_protocol)
                val tvProtocol = view.findViewById<TextView>(R.id.privacy_tv_privacy_protocol)
                val tvNotAgain = view.findViewById<LinearLayout>(R.id.privacy_tv_not_again)
                val tvExit = view.findViewById<TextView>(R.id.privacy_tv_exit)
                val tvAgree = view.findViewById<TextView>(R.id.privacy_tv_agree)
                val logo = view.findViewById<ImageView>(R.id.privacy_tv_not_again_logo)

                title.text = "系统提示"
                content.text = welcomeText
                tvAgreeHint.text = "点击\"同意\"，即表示您同意上述内容。"
                tvExit.text = "退出"
                tvAgree.text = "同意"

                tvRegisterProtocol.text = "《$agreementTitle》"
                tvProtocol.text = "《$privacyTitle》"

                tvNotAgain?.setOnClickListener {
                    // Each tap flips agreed and swaps the icon: the selected drawable when agreed
                    // is true, the normal one when it is false.
                    agreed = !agreed
                    if (agreed) {
                        GlideUtils.loadResImage(this@SplashActivity, R.drawable.privacy_register_select, logo!!)
                    }else {
                        GlideUtils.loadResImage(this@SplashActivity, R.drawable.privacy_register_normal, logo!!)
                    }
                }

                // Opens WebViewActivity over the still-open dialog, passing type 5 for the privacy
                // link and type 1 for the registration link.
                tvProtocol.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("type", 5)
                    startActivityWithBundle(bundle, WebViewActivity::class.java)
                }

                tvRegisterProtocol.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    startActivityWithBundle(bundle, WebViewActivity::class.java)
                }

                // Exit closes the app without writing the flag, so the dialog returns on the next
                // launch.
                tvExit.setOnClickListener {
                    privacyDialog!!.dismiss()
                    finish()
                }

                tvAgree.setOnClickListener {
                    privacyDialog!!.dismiss()
                    // The flag is stored inverted: with the toggle on (agreed true) it saves false
                    // and later launches skip the dialog; with it off it saves true and the dialog
                    // shows again.
                    SpUtils.putBoolean("privacyStrategy", !agreed)
                    checkTokenAndEnter()
                }
            }

            override fun getGravity(): Int {
                return Gravity.CENTER
            }

            override fun dismiss() {

            }

        })

        privacyDialog!!.show(supportFragmentManager, "privacy")
    }

    private fun startActivityWithBundle(bundle: Bundle,  target: Class<*>) {
        val intent = Intent()
        intent.putExtras(bundle)
        intent.setClass(this, target)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkLaunchIntent()
        if (!needsDelay) {
            return
        }
        // The layout is inflated only after the duplicate check, so an instance that finishes
        // early never builds its view.
        setContentView(R.layout.activity_splash)

        checkPrivacy()
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }
}
