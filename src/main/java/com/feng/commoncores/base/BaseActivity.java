package com.feng.commoncores.base;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.NetworkUtils;

/**
 * Base of the app's screens. onCreate shows getLayoutId() and then calls, in this order,
 * initView(), initListener(), initData() and loadData(). Back (the key, or a title bar calling
 * onBackPressed()) goes through finishPage(), so a screen can set its result there.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final LoadingDialog loading = new LoadingDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (isTitleBarEnabled()) initStatusBar();
        initView();
        initListener();
        initData();
        loadData();
    }

    /** The screen's layout resource. */
    public abstract int getLayoutId();

    /** Finds and sets up the views. */
    public void initView() {
    }

    /** Sets the listeners of the views. */
    public void initListener() {
    }

    /** Reads the screen's input (intent extras) and fills what does not need the server. */
    public void initData() {
    }

    /** Loads the screen's data from the server; screens also call it again to reload. */
    public void loadData() {
    }

    /** When true, the status bar is set up by the base before initView(). */
    public boolean isTitleBarEnabled() {
        return false;
    }

    /** The status bar in the theme's colorPrimaryDark, the colour of the title bar below it. */
    public void initStatusBar() {
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, value, true)) {
            getWindow().setStatusBarColor(value.data);
        }
    }

    /** Closes the screen. */
    public void finishPage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(this);
    }

    public void showLoading() {
        loading.show(this, LoadingDialog.DEFAULT_MESSAGE);
    }

    public void showLoading(String message) {
        loading.show(this, message);
    }

    public void hideLoading() {
        loading.hide();
    }

    public void openActivity(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void openActivity(Bundle bundle, Class<?> target) {
        startActivity(intentOf(bundle, target));
    }

    public void openActivityForResult(Class<?> target, int requestCode) {
        startActivityForResult(new Intent(this, target), requestCode);
    }

    public void openActivityForResult(Bundle bundle, Class<?> target, int requestCode) {
        startActivityForResult(intentOf(bundle, target), requestCode);
    }

    private Intent intentOf(Bundle bundle, Class<?> target) {
        Intent intent = new Intent(this, target);
        if (bundle != null) intent.putExtras(bundle);
        return intent;
    }

    /** A screen's pull-to-refresh list: the spinner in the app's colour. */
    public void initRefreshLayout(com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) refreshLayout.setColorSchemeResources(com.ixlerex.owner.R.color.common_owner_start);
    }

    /** A new vertical manager on every call: a RecyclerView takes a manager no other list has. */
    public LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    public void setTextBold(TextView textView, boolean bold) {
        if (textView != null) textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    protected void onDestroy() {
        loading.hide();
        super.onDestroy();
    }
}
