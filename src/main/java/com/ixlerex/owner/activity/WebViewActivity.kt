/*
 * Displays one of several text pages chosen by the integer type extra, which initView reads. For
 * types 1 to 6 and any other value, initView only sets the title. initData then fetches the page's
 * HTML from the help-center endpoint, renders it and toggles a no-data label. Type 66 instead
 * configures the WebView, installs AgreementWebViewClient to drive the loading indicator and loads
 * a remote agreement page directly, which is why initData returns early for it. initData reads
 * contentType, so it must run after initView.
 */
package com.ixlerex.owner.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import app.res.ResourceId.descriptionView
import app.res.ResourceId.webViewActivity_titleBar
import app.res.ResourceId.webview_tv_no_data
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.WebViewData

/**
 * 网页展示界面
 */
class WebViewActivity : BaseActivity() {

    /**
     * Page type from the intent. getInt yields 0 when the extra is missing, which takes the
     * blank-title branch but still sends a help-center request with typeId 0.
     */
    private var contentType: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_webview


    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        val bundles = intent.extras
        bundles?.let {
            contentType = it.getInt("type")
        }
        when (contentType) {
            1 -> {
                getCachedView<TitleBar>(webViewActivity_titleBar).setTitle("用户注册协议")
            }
            2 -> {
                getCachedView<TitleBar>(webViewActivity_titleBar).setTitle("项目协议")
            }
            3 -> {
                getCachedView<TitleBar>(webViewActivity_titleBar).setTitle("法律声明")
            }
            4 -> {
                getCachedView<TitleBar>(webViewActivity_titleBar).setTitle("关于我们")
            }
            5 -> {
                getCachedView<TitleBar>(webViewActivity_titleBar).setTitle("用户隐私政策")
            }
            6 -> {
                getCachedView<TitleBar>(webViewActivity_titleBar).setTitle("用户注销协议")
            }
            66 -> {
                getCachedView<TitleBar>(webViewActivity_titleBar).setTitle("托运运输合同")
                val wbView = getCachedView<WebView>(descriptionView)
                val wbSettings = wbView.settings
                wbSettings.apply {
                    javaScriptCanOpenWindowsAutomatically = true
                    blockNetworkImage = false
                    displayZoomControls = false
                    domStorageEnabled = true
                    javaScriptEnabled = true
                    // The no-cache mode, together with the timestamp query in loadAgreement, makes
                    // each opening fetch a fresh copy.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    // Wide viewport plus overview mode fits the page width to the screen, and the
                    // single-column layout reflows text to that width.
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    setNeedInitialFocus(true)
                    loadsImagesAutomatically = true
                    builtInZoomControls = true
                    setSupportZoom(true)
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                }
                val wbDescription = getCachedView<WebView>(descriptionView)
                // Only type 66 gets this client. Other types rely on the request callbacks to show
                // and hide the loading indicator.
                wbDescription.webViewClient = AgreementWebViewClient()

                // 加载托运运输合同
                loadAgreement()
            }
            else -> {
                getCachedView<TitleBar>(webViewActivity_titleBar).setTitle("")
            }
        }
    }

    override fun initData() {
        // Type 66 was already loaded by initView, so no help-center request is made.
        if (contentType == 66) {
            // 托运运输合同
            return
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            var params = HashMap<String, Any>()
            // Example: type 3 sends typeId 3 with accountType 16.
            params["typeId"] = contentType
            params["accountType"] = 16
            HttpManager.getInstance().request(
                "http://api.shipping.example/common/GetHelpCenter",
                this,
                params,
                object : HttpCallback<WebViewData>() {
                    override fun onStart() {
                        showLoading()
                    }

                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onSuccess(bean: WebViewData) {
                        val result: Boolean = bean.isSuccess
                        val data: WebViewData.WebViewContent? = bean.getData()
                        val responseData: String? = data?.getContent()
                        // Label visibility depends only on the content. Null or empty content
                        // shows the no-data label even when isSuccess is true.
                        if (TextUtils.isEmpty(responseData) || responseData == null) {
                            getCachedView<TextView>(webview_tv_no_data).visibility = View.VISIBLE
                        } else {
                            getCachedView<TextView>(webview_tv_no_data).visibility = View.GONE
                        }

                        // HTML is rendered only when isSuccess is true. With true and empty
                        // content, the WebView loads an empty string under the visible label. The
                        // null base URL gives relative links in the HTML no base to resolve
                        // against.
                        if (result) {
                            runOnUiThread(object : Runnable {
                                override fun run() {
                                    getCachedView<WebView>(descriptionView).loadDataWithBaseURL(null, responseData ?: "", "text/html", "utf-8", null)
                                }

                            })
                        }
                    }

                    override fun onError(message: String?) {

                    }

                })
        }
    }

    override fun initListener() {
        getCachedView<TitleBar>(webViewActivity_titleBar).setLeftAllVisibility(true)
        getCachedView<TitleBar>(webViewActivity_titleBar).setOnClickListener(object : TitleBarActionListener() {
            // The back button closes the activity directly with finish().
            override fun onLeftClick() {
                finish()
            }
        })
    }

    /**
     * 加载托运运输合同
     */
    private fun loadAgreement() {
        // The timestamp query parameter gives each load a distinct URL.
        if (NetworkUtils.isNetworkAvailable(this)) {
            var params = HashMap<String, Any>()
            params["type"] = 1
            getCachedView<WebView>(descriptionView).loadUrl("https://web.shipping.example/Agreement/AgreementTemplateView?type=1&time=${System.currentTimeMillis()}")
        } else {
            ToastHelper.showResToast(R.string.common_network_error)
        }
    }

    /**
     * Shows the loading indicator when a page starts and hides it when the page finishes.
     */
    inner class AgreementWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideLoading()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoading()
        }
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Returns the view for resId, calling findViewById only on the first lookup per id and caching
     * the result. A missing id stores null, so the !! throws, and a wrong T makes the cast fail at
     * the call site.
     */
    private fun <T : View?> getCachedView(resId: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![resId]
        if (view == null) {
            view = findViewById(resId)
            viewCache!![resId] = view
        }
        return (view as T?)!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks HttpManager to cancel the pending help-center request, if any, when the activity is
        // destroyed.
        HttpManager.getInstance().cancel(this)
    }
}
