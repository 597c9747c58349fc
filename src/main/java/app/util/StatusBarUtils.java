/*
 * Makes the status bar translucent and then fills the area under it with a color or a drawable,
 * optionally pushing content down. A caller creates an instance for an Activity, sets the public
 * fields or calls setStatusBarDrawable, and then calls apply(), which runs the steps in a fixed
 * order on the stored activity. In drawer mode the view with id contentViewId is moved into a new
 * vertical wrapper placed under a status-bar-sized view; otherwise the bar view goes into the
 * decor view, or the window color is set.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public class StatusBarUtils {
    public Activity activity;

    /**
     * -1 marks the color as unset, and apply() then skips applyStatusBarColor.
     */
    public int statusBarColor = -1;

    /**
     * Id of the view to move under the status bar view in drawer mode; it must be set before
     * apply() when drawerMode is true, because the found view's layout params are read without a
     * null check.
     */
    public int contentViewId;

    public boolean paddingEnabled;// 状态栏单独占一行，防止布局冲突

    public boolean drawerMode;

    public Drawable statusBarDrawable;

    public StatusBarUtils(Activity context) {
        this.activity = context;
    }

    /**
     * Resolves the theme's actionBarSize attribute and converts it to pixels for the current
     * display; below API 14 the result stays 0.
     */
    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        if (Build.VERSION.SDK_INT >= 14) {
            TypedValue tv = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }

        return actionBarHeight;
    }

    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the framework's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, and the height is then 0.
        final int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public boolean isDrawerMode() {
        return drawerMode;
    }

    public boolean isPaddingEnabled() {
        return paddingEnabled;
    }

    public StatusBarUtils setStatusBarDrawable(Drawable statusBarDrawable) {
        this.statusBarDrawable = statusBarDrawable;
        return this;
    }

    public static StatusBarUtils create(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public final void applyStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= 19) {

            if (isDrawerMode()) {
                ViewGroup content = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
                // The content frame's first child is cast to DrawerLayout, so drawer mode requires
                // the layout root to be one.
                DrawerLayout drawerLayout = (DrawerLayout) content.getChildAt(0);

                LinearLayout childLayout = new LinearLayout(activity);

                childLayout.setOrientation(LinearLayout.VERTICAL);
                // status bar
                View statusBarView = new View(activity);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
                statusBarView.setBackgroundColor(statusColor);
                childLayout.addView(statusBarView, params);

                DrawerLayout mDrawerLayout = (DrawerLayout) drawerLayout;
                View mContentView = activity.findViewById(contentViewId);
                // The content view must leave the drawer before it is added to the wrapper,
                // because a view that already has a parent cannot be added to another.
                mDrawerLayout.removeView(mContentView);

                // The original layout params are kept, and the wrapper is then re-added at index
                // 0, since DrawerLayout lays out its first child as the main content.
                ViewGroup.LayoutParams params1 = mContentView.getLayoutParams();
                childLayout.addView(mContentView, params1);

                // content
                mDrawerLayout.addView(childLayout, 0);
            } else {
                // Pads the content frame by the status bar height so content starts below the bar
                // that setTranslucentStatus let it overlap.
                ViewGroup viewGroup = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
                // 内容布局不是全屏显示，预留系统状态栏位置
                viewGroup.setPadding(0, getStatusBarHeight(this.activity), 0, 0);

                if (Build.VERSION.SDK_INT >= 21) {
                    activity.getWindow().setStatusBarColor(statusColor);
                } else {
                    // 5.0 以下使用特别view来填充状态栏
                    ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView();
                    // Before API 21 there is no window status bar color, so a colored view of
                    // status bar height is added to the decor view, which puts it at the top.
                    View statusBarView = new View(activity);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
                    statusBarView.setBackgroundColor(statusColor);
                    decorView.addView(statusBarView, params);
                }
            }

        }
    }

    public final void applyStatusBarDrawable(Activity activity, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 19) {

            View statusBarView = new View(activity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                statusBarView.setBackground(drawable);
            } else {
                statusBarView.setBackgroundDrawable(drawable);
            }

            if (isDrawerMode()) {
                ViewGroup content = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
                DrawerLayout drawerLayout = (DrawerLayout) content.getChildAt(0);

                LinearLayout childLayout = new LinearLayout(activity);
                childLayout.setOrientation(LinearLayout.VERTICAL);

                childLayout.addView(statusBarView, params);

                DrawerLayout mDrawerLayout = (DrawerLayout) drawerLayout;
                View mContentView = activity.findViewById(contentViewId);
                mDrawerLayout.removeView(mContentView);

                ViewGroup.LayoutParams params1 = mContentView.getLayoutParams();
                childLayout.addView(mContentView, params1);

                // content
                mDrawerLayout.addView(childLayout, 0);
            } else {
                // Outside drawer mode the drawable view is only added to the decor view and no
                // padding is set, so paddingEnabled is needed to push content down.
                ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView();
                decorView.addView(statusBarView, params);
                ViewGroup contentView = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
            }

        }
    }

    /**
     * Lets the content root apply system window insets as padding; a DrawerLayout root also stops
     * clipping its children to that padding, so they can draw behind the status bar.
     */
    public final void fitSystemWindows(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);

        View realContentView = content.getChildAt(0);
        if (realContentView != null) {

            if (Build.VERSION.SDK_INT >= 14) {
                realContentView.setFitsSystemWindows(true);
                if (realContentView instanceof DrawerLayout) {
                    DrawerLayout mDrawerLayout = (DrawerLayout) realContentView;
                    mDrawerLayout.setClipToPadding(false);
                }
            }
        }
    }

    /**
     * On API 21 and later the layout flags let content extend under the status bar, and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the transparent status bar color to take
     * effect; on API 19 and 20 the translucent flag is ORed into the existing window flags.
     */
    public final void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }

    }

    /**
     * The translucent step runs first because the later steps only fill or offset the space that
     * the content now shares with the status bar.
     */
    public void apply() {
        setTranslucentStatus(activity);

        if (statusBarColor != -1) {
            applyStatusBarColor(activity, statusBarColor);
        }

        if (statusBarDrawable != null) {
            applyStatusBarDrawable(activity, statusBarDrawable);
        }

        if (isDrawerMode() ) {
            fitSystemWindows(activity);
        }

        if (!isPaddingEnabled()) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This replaces any padding set by applyStatusBarColor: with a 72 px status bar and a
            // 168 px action bar, the top padding becomes 240 px instead of 72.
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);

            // 内容布局不是全屏显示，预留系统状态栏位置
            viewGroup.setPadding(0, getStatusBarHeight(activity) + getActionBarHeight(activity), 0, 0);
        }

    }
}
