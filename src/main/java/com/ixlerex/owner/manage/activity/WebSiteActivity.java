/*
 * Shows a web page inside this screen. initView reads a title and a url from the launching Intent
 * and sets the title bar, then initWebView builds an AgentWeb view in the container and loads the
 * url. The page's own title replaces the bar title once it arrives, downloads are handed to other
 * apps, and key presses go to the web view first. Pause, resume and destroy are forwarded to the
 * AgentWeb lifecycle, and these callbacks dereference agentWeb directly, so they rely on initView
 * having already run initWebView.
 */
package com.ixlerex.owner.manage.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import lib.core.common.listener.TitleBarActionListener;

import com.feng.commoncores.base.BaseActivity;
import com.feng.commoncores.widgets.TitleBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.ixlerex.owner.R;

/**
 * 货主的官网
 */
public class WebSiteActivity extends BaseActivity {
    /**
     * Set in initView before initWebView reads it for go(url).
     */
    public String url;
    public TitleBar titleBar;
    public AgentWeb agentWeb;
    public LinearLayout container;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_site;
    }

    @Override
    public void initView() {
        super.initView();
        // The container must be found before initWebView, which attaches the AgentWeb view to it.
        container = findViewById(R.id.web_container);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftAllVisibility(true);
        // The launching Intent must carry extras with a "title" and a "url". A null or empty
        // title falls back to the default name.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        url = bundle.getString("url");
        if (TextUtils.isEmpty(title)) {
            titleBar.setTitle("企业网站");
        } else {
            titleBar.setTitle(title);
        }
        initWebView();
        // The left title-bar button calls onBackPressed directly, so that path does not pass
        // through onKeyDown or AgentWeb's key handling.
        titleBar.setOnClickListener(new TitleBarActionListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        // The layout params -1, -1 are MATCH_PARENT in both directions, and go(url) starts the
        // load before any of the settings below are applied.
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(Color.parseColor("#4EDBBC"), -1)// 使用默认进度条
                .createAgentWeb()// 创建AgentWeb
                .ready()
                .go(url);
        agentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);//取消滚动条到边缘时的回弹效果
        agentWeb.getAgentWebSettings().getWebSettings().supportZoom();
        // Every setting below is changed on the live WebView after go(url) has already been
        // called.
        WebSettings webSettings = agentWeb.getWebCreator().getWebView().getSettings();
        //启用定位
        webSettings.setGeolocationEnabled(true);
        //设置是否开启DOM存储API权限,默认false
        webSettings.setDomStorageEnabled(true);
        //支持JS
        webSettings.setJavaScriptEnabled(true);
        //设置不用缓存,只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //设置可在大视野范围内上下左右拖动，并且可以任意比例缩放
        webSettings.setUseWideViewPort(true);
        //设置默认加载的可视范围是大视野范围
        webSettings.setLoadWithOverviewMode(true);
        //设置是否可以获取焦点
        webSettings.setNeedInitialFocus(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Downloads are not handled in the page. Each download URL is handed to another app
        // through ACTION_VIEW. startActivity throws ActivityNotFoundException when no app accepts
        // it, and the download is then skipped.
        agentWeb.getWebCreator().getWebView().setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can open this link.
                }
            }
        });

        //使用默认的WebChromeClient时动态修改标题
        agentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // An empty page title leaves the current bar text in place, so the Intent title or
                // the default name stays until the page reports a non-empty one.
                if (!TextUtils.isEmpty(title)) {
                    titleBar.setTitle(title);
                }
                super.onReceivedTitle(view, title);
            }
        });

    }

    /**
     * Nothing is loaded here; the page load starts in initWebView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        // The disk cache is cleared first, then the web lifecycle is destroyed, and only then does
        // super.onDestroy run.
        AgentWebConfig.clearDiskCache(getApplicationContext());
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb handles the key it returns true and the activity never sees it; otherwise,
        // or while agentWeb is still null, the default handling runs.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {//按返回键由WEB控件处理
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // AgentWeb is paused before super.onPause, and onResume likewise resumes it before
        // super.onResume.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }


}
