/*
 * Shows a vehicle location page in a WebView under a title bar whose back action is enabled.
 * initView reads the page address from the launching intent, sets up the WebView and starts the
 * load. loadTraceUrl uses a fixed address when none was passed, and it only loads when the network
 * is up. TraceWebViewClient ties the base loading indicator to page events: it is shown when a
 * page starts and hidden when it finishes or on any error callback. Views come from a small
 * per-activity cache, and HttpManager requests tied to this activity are cancelled on destroy.
 */
package com.ixlerex.owner.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpManager
import app.res.ResourceId.descriptionView
import app.res.ResourceId.webViewActivity_titleBar
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R

class TransportTracingActivity : BaseActivity() {

    /**
     * Address to load. It stays empty unless the intent carries a trace_url string, and
     * loadTraceUrl replaces an empty value with its fallback.
     */
    private var traceUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        getCachedView<TitleBar>(webViewActivity_titleBar).setLeftAllVisibility(true)
        getCachedView<TitleBar>(webViewActivity_titleBar).setTitle("车辆定位")
        val bundles = intent.extras
        bundles?.let {
            // A missing key and a null value both leave the address empty rather than null.
            traceUrl = it.getString("trace_url") ?: ""
        }
        val wbView = getCachedView<WebView>(descriptionView)
        val wbSettings = wbView.settings
        // JavaScript runs but may not open windows by itself, and the page cannot read local files
        // or content providers.
        wbSettings.javaScriptCanOpenWindowsAutomatically = false
        wbSettings.loadsImagesAutomatically = true
        wbSettings.allowFileAccess = false
        wbSettings.allowContentAccess = false
        wbSettings.javaScriptEnabled = true
        // Pinch zoom is enabled, while the on-screen zoom buttons are hidden by the
        // displayZoomControls setting below.
        wbSettings.builtInZoomControls = true
        wbSettings.blockNetworkImage = false

        wbSettings.displayZoomControls = false

        val wbDescription = getCachedView<WebView>(descriptionView)
        // The client is set before loadTraceUrl, so the first onPageStarted already drives the
        // loading indicator.
        wbDescription.webViewClient = TraceWebViewClient()

        // 加载司机位置
        loadTraceUrl()
    }

    override fun initListener() {
        getCachedView<TitleBar>(webViewActivity_titleBar).setOnClickListener(object :
            TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
    }

    private fun loadTraceUrl() {
        // An empty address, from a missing or null extra, is replaced by the fixed fallback, so
        // loadUrl always gets a URL.
        if (traceUrl.isEmpty()) {
            traceUrl =
                "http://bigdata.tracking.example/Vehicleoute/CarrierRoute/Route?licensePlate=%E6%99%8BKY8062&startlongitude=117.07049&startlatitude=36.037638&endlongitude=112.9816&endlatitude=37.076368"
        }
        // When offline, only a toast appears and the WebView stays empty; nothing here retries the
        // load.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getCachedView<WebView>(descriptionView).loadUrl(traceUrl)
        } else {
            ToastHelper.showResToast(R.string.common_network_error)
        }
    }

    inner class TraceWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideLoading()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            hideLoading()
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            hideLoading()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoading()
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // On certificate errors the superclass handler cancels the load, so the indicator is
            // hidden here to keep it from staying on screen.
            super.onReceivedSslError(view, handler, error)
            hideLoading()
        }

    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Returns the view for resId. It calls findViewById once per id and reuses the result,
     * creating the map on first use. If the id is not found, null is stored and the final !!
     * throws NullPointerException. A wrong T makes the unchecked cast fail at the call site.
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
        // Asks HttpManager to cancel requests associated with this activity once it is destroyed.
        HttpManager.getInstance().cancel(this)
    }
}
