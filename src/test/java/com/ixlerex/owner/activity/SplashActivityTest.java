/*
 * Checks the launcher screen and provides helpers to the other activity tests. launch starts
 * whichever activity the manifest marks as launcher, dialog returns the view of a tagged dialog
 * fragment after running the main looper, text reads a TextView, and nextStarted waits for and
 * removes the next started intent. The tests cover the privacy dialog's texts, agreeing (Login
 * starts and the flag is stored false) against exiting (finish with no start), and a saved token
 * leading to Main with isAutoLogin while a revoked token leads to Login.
 */
package com.ixlerex.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ixlerex.owner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.SpUtils;
import backend.Server;
import testing.MainLooper;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Server server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    /** The launcher activity of the manifest, started as Android starts it. */
    public static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves through the package manager so the test fails if the manifest's launcher is not
        // the splash.
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), name);
        // Starting with the launcher intent gives the splash the same action and category a
        // launcher tap would.
        return Robolectric.buildActivity(SplashActivity.class, launcher.setClassName(app, name)).setup().get();
    }

    public static View dialog(AppCompatActivity a, String tag) {
        // Runs queued main-looper work so a dialog fragment shown during setup is attached before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static Intent nextStarted(Activity a) {
        // peek polls without removing anything; the get then takes the intent so the next call
        // sees a later one.
        MainLooper.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void launcherShowsPrivacyDialog() {
        View v = dialog(launch(), "privacy");
        assertEquals("系统提示", text(v, R.id.privacy_title));
        assertTrue(text(v, R.id.privacy_content).startsWith("欢迎使用本客户端软件"));
        assertEquals("《用户注册协议》", text(v, R.id.privacy_tv_register_protocol));
        assertEquals("《用户隐私政策》", text(v, R.id.privacy_tv_privacy_protocol));
        assertEquals("退出", text(v, R.id.privacy_tv_exit));
        assertEquals("同意", text(v, R.id.privacy_tv_agree));
    }

    @Test
    public void agreeWithoutTokenOpensLoginAndExitFinishes() {
        SplashActivity a = launch();
        dialog(a, "privacy").findViewById(R.id.privacy_tv_agree).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        // With a default of true, this fails unless agreeing stored false.
        assertFalse(SpUtils.getBoolean("privacyStrategy", true));

        // Resets the flag so the second launch shows the dialog again.
        SpUtils.putBoolean("privacyStrategy", true);
        SplashActivity b = launch();
        dialog(b, "privacy").findViewById(R.id.privacy_tv_exit).performClick();
        assertTrue(b.isFinishing());
        assertEquals(null, shadowOf(b).getNextStartedActivity());
    }

    @Test
    public void savedTokenAutoLogsInToMainAndRefusedOneGoesToLogin() {
        // With privacy already accepted and a phone and a server-issued token saved, the splash
        // goes straight to its token check.
        SpUtils.putBoolean("privacyStrategy", false);
        SpUtils.putString("phone", "13800000001");
        String token = server.store.issueToken("13800000001");
        SpUtils.putString("token", token);
        Intent next = nextStarted(launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isAutoLogin", false));

        // Revoking the same token on the server makes the next launch's check fail and go to
        // Login.
        server.store.revoke(token);
        assertEquals(LoginActivity.class.getName(), nextStarted(launch()).getComponent().getClassName());
    }
}
