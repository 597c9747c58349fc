/*
 * Runs the about-us screen and the web help screens on Robolectric after MineSession.login,
 * checking what they show and what they start.
 */
package com.ixlerex.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixlerex.owner.MineSession;
import com.ixlerex.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutUsActivityTest {

    /** Job 4: about us dials the service numbers; the title bar's back reaches the listener and closes it. */
    @Test
    public void aboutUsCallsAndGoesBack() {
        MineSession.login("13800000001");
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals("版本号:1.0", ((TextView) about.findViewById(R.id.about_us_version)).getText().toString());
        about.findViewById(R.id.about_us_server_phone_400).performClick();
        // Clicking the number starts a dial intent whose data is a tel: URI.
        assertEquals("tel:400-000-0000", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.title_bar_left).performClick();
        // The title bar's back button finishes the activity.
        assertTrue(about.isFinishing());
    }

    /**
     * Starts WebViewActivity with type as the extra and returns its description WebView.
     */
    private static WebView page(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().findViewById(R.id.descriptionView);
    }

    /** Job 4: help and agreement pages by type; type 66 loads the contract page; no content says so. */
    @Test
    public void helpPagesByType() {
        MineSession.login("13800000001");
        WebView privacy = page(5);
        // The privacy content is loaded as data later, so the looper is idled until it arrives.
        MainLooper.idleUntil(() -> shadowOf(privacy).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(privacy).getLastLoadDataWithBaseURL().data.contains("用户隐私政策"));

        // Type 66 loads a URL, which is checked straight after setup without waiting.
        assertTrue(shadowOf(page(66)).getLastLoadedUrl().contains("/Agreement/AgreementTemplateView?type=1"));

        WebView none = page(9);
        // The WebView's context is the activity, which holds the no-data text.
        TextView noData = ((android.app.Activity) none.getContext()).findViewById(R.id.webview_tv_no_data);
        // This wait for the no-data text to become visible is the only check for type 9.
        MainLooper.idleUntil(() -> noData.getVisibility() == android.view.View.VISIBLE);
    }
}
