/*
 * Sets up the app process: MultiDex, the shared SDK and HTTP layers and the map SDK, while the
 * companion holds the session state. The Application registers for its own activity callbacks to
 * count visible activities. The first visible activity starts a repeating 20-second token check on
 * a Handler, and the last one stopping cancels it. Each check runs only while logged in, online
 * and with a stored token. A failed check stops the timer, logs out and shows a dialog whose
 * buttons open LoginActivity on a fresh task. saveToken separately builds an OkHttpClient with
 * one-minute timeouts around a non-empty token.
 */
package com.ixlerex.owner.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDex
import lib.core.common.SdkManager
import lib.core.common.listener.DialogViewCallback
import lib.core.common.setup.CommonSetup
import lib.core.common.util.AppConfig
import app.util.LogUtils
import app.util.NetworkUtils
import app.util.SpUtils
import lib.core.http.HttpCallback
import lib.core.http.HttpConfig
import lib.core.http.HttpManager
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.feng.commoncores.utils.CommonDialog
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.LoginActivity
import com.ixlerex.owner.bean.CommonData
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.OkHttpClient

class CarApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files are loadable
     * by the time onCreate runs.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Created by startTokenTimer on the calling thread's looper, which is the main thread for
     * lifecycle callbacks. stopTokenTimer nulls both this and tokenCheckTask together.
     */
    private var handler: Handler? = null
    private var tokenCheckTask: Runnable? = null
    private var activityCount = 0  // 记录当前可见的Activity数量
    private var currentActivity: Activity? = null  // 记录当前的Activity

    companion object {
        @JvmField
        var instance: Application? = null

        fun getInstance() = instance

        /** The session token, set at login and by the splash's auto-login. */
        var token: String? = null

        /**
         * Read by checkToken. Only login() sets it and logout() clears it, so every tick is
         * skipped until login() has been called.
         */
        private var loggedIn = false

        fun login() {
            loggedIn = true
        }

        /**
         * Also resets SdkManager, so both clearLoginData and the expired-token dialog pass through
         * this reset.
         */
        fun logout() {
            loggedIn = false
            SdkManager.reset()
        }

        /** Ends the session: the saved token is dropped and the token checks stop. */
        fun clearLoginData() {
            token = null
            // Overwrites the value under the same "token" key that checkToken reads. Because
            // logout also clears loggedIn, the timer keeps ticking but each check returns at once.
            SpUtils.putString("token", "")
            logout()
        }

        fun saveToken(token: String) {
            val httpParams = b.h.a.j.a_2()
            LogUtils.logObject("OKGO-token", "<<")
            // An empty token does nothing. Otherwise the key "authorization" is paired with "token
            // " plus the value, for example "token abc", and a new client is built.
            if (!TextUtils.isEmpty(token)) {
                httpParams.l("authorization", "token $token")
                val builder = OkHttpClient.Builder()
                //log相关
                val loggingInterceptor = b.h.a.i.a_2("OkGo")
                loggingInterceptor.h(b.h.a.i.a_2.a_3.BODY) //log打印级别，决定了log显示的详细程度
                loggingInterceptor.g(Level.INFO) //log颜色级别，决定了log在控制台显示的颜色
                // The logging interceptor is attached only when AppConfig.debug is set; the
                // timeouts below apply either way.
                if (AppConfig.debug) {
                    builder.addInterceptor(loggingInterceptor)
                }
                // All three timeouts are 60000 ms, one minute each.
                builder.readTimeout(60000L, TimeUnit.MILLISECONDS)  //全局的读取超时时间
                builder.writeTimeout(60000L, TimeUnit.MILLISECONDS) //全局的写入超时时间
                builder.connectTimeout(60000L, TimeUnit.MILLISECONDS) //全局的连接超时时间
                //自定义OkHttpClient
                if (instance != null) {
                    // Reached only once onCreate has set instance; before that, the built client
                    // and params are dropped.
                    val okGoInstance = b.h.a.a_2.j()
                    okGoInstance.m(instance)
                    okGoInstance.p(builder.build())
                    okGoInstance.o(b.h.a.c.b_2.NO_CACHE) //全局统一缓存模式
                    okGoInstance.a(httpParams)
                }
            }
        }
    }

    /**
     * Does nothing unless both fields are set, so a second call has no effect. This happens after
     * a failed check and again when the last activity stops.
     */
    fun stopTokenTimer() {
        if (handler != null && tokenCheckTask != null) {
            // 停止定时任务
            handler!!.removeCallbacks(tokenCheckTask!!)
            tokenCheckTask = null
            handler = null
        }
    }

    /**
     * Runs on each timer tick. The three early returns mean no request is made while logged out,
     * offline or without a stored token.
     */
    fun checkToken() {
        // 如果用户未登录，不需要进行 token 检查
        if (!loggedIn) return

        // 如果网络状态不好或无网络，则不进行 token 检查
        if (!NetworkUtils.isNetworkAvailable(this)) return

        // token 为空，不进行 token 检查
        if (TextUtils.isEmpty(SpUtils.getString("token"))) return

        // The reply arrives asynchronously. A null body and onError are both ignored, so only a
        // reply whose isSuccess is false ends the session; otherwise the timer keeps going.
        HttpManager.getInstance().request("http://api.example/common/CheckToken", this, null, object : HttpCallback<CommonData?>() {
            override fun onStart() {}
            override fun onFinish() {}
            override fun onSuccess(data: CommonData?) {
                if (data == null) return
                if (data.isSuccess) {
                    AppConfig.debug
                } else {
                    // The timer stops before the activity check, so no further checks run even
                    // when no activity has been resumed to host the dialog.
                    stopTokenTimer() // 停止定时任务
                    if (currentActivity == null) return
                    // Kept in a field so the button listeners can dismiss it. Setting cancelable
                    // to false below means only these buttons close it.
                    dialog = CommonDialog(false, object : DialogViewCallback {
                        override fun getLayoutId(): Int {
                            return R.layout.common_layout_dialog
                        }

                        override fun getGravity(): Int {
                            return Gravity.CENTER
                        }

                        override fun bindView(view: View?) {
                            val mTvTitle = view?.findViewById<TextView>(R.id.account_hint_title)
                            val mTvContent = view?.findViewById<TextView>(R.id.account_hint_content)
                            val mLeftTV = view?.findViewById<TextView>(R.id.account_hint_left)
                            val mRightTV = view?.findViewById<TextView>(R.id.account_hint_right)

                            mTvTitle?.text = "账号提示"
                            mTvContent?.text = "您的账号登录已失效，请重新登录"
                            mLeftTV?.text = "知道了"
                            mRightTV?.text = "确定"
                            // The session ends as soon as the dialog builds its view, before
                            // either button is tapped.
                            logout()
                            SdkManager.reset()
                            mLeftTV?.setOnClickListener {
                                dialog?.dismiss()
                                val loginIntent = Intent()
                                // NEW_TASK is needed to start an activity from the Application
                                // context, and CLEAR_TASK empties the existing stack so
                                // LoginActivity stands alone. Both buttons do the same.
                                loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                loginIntent.setClass(this@CarApplication, LoginActivity::class.java)
                                startActivity(loginIntent)
                            }
                            mRightTV?.setOnClickListener {
                                dialog?.dismiss()

                                val intent = Intent()
                                intent.setClass(this@CarApplication, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }

                        override fun dismiss() {}
                    })
                    dialog?.isCancelable = false
                    dialog?.show((currentActivity as AppCompatActivity).supportFragmentManager,
                            "account")
                }
            }

            override fun onError(errorMsg: String?) {}

        })
    }

    private var dialog: CommonDialog? = null

    /**
     * The first tick runs 20000 ms (20 s) after the start and then every 20 s, because run reposts
     * itself after calling checkToken. A stop removes the pending repost.
     */
    fun startTokenTimer() {
        if (handler == null) handler = Handler()
        tokenCheckTask = object : Runnable {
            override fun run() {
                checkToken()
                handler?.postDelayed(this, 20000)
            }
        }
        handler?.postDelayed(tokenCheckTask!!, 20000)
    }

    // 当Activity创建时被调用
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    // 当Activity启动时被调用
    override fun onActivityStarted(activity: Activity) {
        // Counts starts, as onActivityStopped counts stops: the count is the visible activities.
        activityCount++
        if (activityCount == 1) startTokenTimer()
    }

    // 当Activity恢复时被调用
    override fun onActivityResumed(activity: Activity) {
        // Kept as the host for the expired-token dialog and updated on every resume.
        currentActivity = activity
        // Covers a resume while the count is 0, so the timer still starts when no start was
        // counted.
        if (activityCount == 0) {
            activityCount++
            // 如果当前没有可见的Activity，则开始计时
            if (activityCount == 1) startTokenTimer()
        }
    }

    // 当Activity暂停时被调用
    override fun onActivityPaused(activity: Activity) {}

    // 当Activity停止时被调用
    override fun onActivityStopped(activity: Activity) {
        // The count never drops below 0, and reaching 0 stops the timer. Moving from A to B runs
        // B's start (count 2) before A's stop (count 1), so the timer keeps running.
        if (activityCount > 0) {
            activityCount--
        }
        // 如果没有可见的Activity，则停止计时
        if (activityCount == 0) {
            stopTokenTimer()
        }
    }

    // 当Activity保存其状态时被调用
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    // 当Activity销毁时被调用
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onCreate() {
        super.onCreate()
        // Set first so that saveToken and getInstance can reach the Application from here on.
        instance = this
        applicationContext
        // The flag is the negation of whether the base URL contains "fast-jnd"; for the URL shown
        // it is true.
        SdkManager.init(this, !"http://api.example".contains("fast-jnd"), "YOUR_APP_ID")
        CommonSetup.init(this)
        HttpManager.init(HttpConfig(this))
        // These self-registered callbacks drive the visible-activity count and so the token timer.
        registerActivityLifecycleCallbacks(this)
        // The map SDK starts after instance is set and uses BD09LL coordinates.
        SDKInitializer.initialize(instance)
        SDKInitializer.setCoordType(CoordType.BD09LL)
    }
}
