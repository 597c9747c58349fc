package com.feng.commoncores.base;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.feng.commoncores.widgets.TitleBar;

/**
 * Base of the app's fragments. The view is getLayoutId(); once it exists, initTitleBar() (when
 * isTitleBarEnabled()), initView(), initListener() and initData() run, then loadData() — at once,
 * or, when isLazyLoad(), the first time the fragment resumes with this view (is shown).
 */
public abstract class BaseFragment extends Fragment {

    private final LoadingDialog loading = new LoadingDialog();
    private boolean loaded;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isTitleBarEnabled()) initTitleBar();
        initView();
        initListener();
        initData();
        loaded = !isLazyLoad();
        if (loaded) loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /** Loads the fragment's data from the server; fragments also call it again to reload. */
    public void loadData() {
    }

    /** True: loadData() waits until the fragment is first shown. */
    public boolean isLazyLoad() {
        return false;
    }

    /** True: initTitleBar() runs before initView(). */
    public boolean isTitleBarEnabled() {
        return false;
    }

    public void initTitleBar() {
    }

    /** Joins the status bar to the title bar: the status bar takes the title bar's colour. */
    public void immersionBar(TitleBar titleBar) {
        if (titleBar == null || getActivity() == null) return;
        Drawable background = titleBar.getBackground();
        Integer color = null;
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
            color = ((GradientDrawable) background).getColor().getDefaultColor();
        }
        if (color != null) getActivity().getWindow().setStatusBarColor(color);
    }

    public void showLoading() {
        loading.show(getActivity(), LoadingDialog.DEFAULT_MESSAGE);
    }

    public void showLoading(String message) {
        loading.show(getActivity(), message);
    }

    public void hideLoading() {
        loading.hide();
    }

    public void openActivity(Class<?> target) {
        startActivity(new Intent(requireContext(), target));
    }

    public void openActivity(Bundle bundle, Class<?> target) {
        startActivity(intentOf(bundle, target));
    }

    public void openActivityForResult(Class<?> target, int requestCode) {
        startActivityForResult(new Intent(requireContext(), target), requestCode);
    }

    public void openActivityForResult(Bundle bundle, Class<?> target, int requestCode) {
        startActivityForResult(intentOf(bundle, target), requestCode);
    }

    private Intent intentOf(Bundle bundle, Class<?> target) {
        Intent intent = new Intent(requireContext(), target);
        if (bundle != null) intent.putExtras(bundle);
        return intent;
    }

    /** A screen's pull-to-refresh list: the spinner in the app's colour. */
    public void initRefreshLayout(com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) refreshLayout.setColorSchemeResources(com.ixlerex.owner.R.color.common_owner_start);
    }

    /** A new vertical manager on every call: a RecyclerView takes a manager no other list has. */
    public LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    public void setTextBold(TextView textView, boolean bold) {
        if (textView != null) textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void onDestroyView() {
        loading.hide();
        super.onDestroyView();
    }
}
