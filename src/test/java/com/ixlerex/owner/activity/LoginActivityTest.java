/*
 * Checks phone-and-code login against a test server that is started before each test. The first
 * test follows the real launch path: the launcher splash, agreeing to the privacy dialog, typing
 * the phone, requesting a code and typing the code the server stored. Login must then finish,
 * start Main, and save one token in both the preferences and the application, along with the phone
 * and the account info. Main must open on tab 0 with the home fragment and a title loaded from the
 * server. The second test shows that a wrong code gives the server's message, no navigation and no
 * token.
 */
package com.ixlerex.owner.activity;

import static com.ixlerex.owner.activity.SplashActivityTest.dialog;
import static com.ixlerex.owner.activity.SplashActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixlerex.owner.R;
import com.ixlerex.owner.application.CarApplication;
import com.ixlerex.owner.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.storage.AccountStorage;
import app.util.SpUtils;
import backend.Server;
import testing.MainLooper;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800000001";
    private Server server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    private static void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * String.valueOf turns a missing toast into "null", so startsWith never gets a null receiver,
     * and matching on the prefix allows extra text after it.
     */
    private static void toastUntil(String start) {
        MainLooper.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(start));
    }

    @Test
    public void firstStartThroughPrivacyAndCodeToHomeTab() {
        SplashActivity splash = SplashActivityTest.launch();
        dialog(splash, "privacy").findViewById(R.id.privacy_tv_agree).performClick();
        // Login is built from the intent the splash actually started, so any extras the splash
        // passed are kept.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(splash)).setup().get();
        type(login, R.id.edt_phone, PHONE);
        login.findViewById(R.id.tv_sms_code_get).performClick();
        toastUntil("验证码已发送");
        // Takes the code from the server store instead of a fixed value, so the test does not
        // depend on how codes are generated.
        type(login, R.id.edt_sms_code, server.store.codeOf(PHONE));
        login.findViewById(R.id.btn_login).performClick();
        Intent toMain = nextStarted(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The saved token must map back to this phone on the server, which shows it was issued for
        // this login.
        assertEquals(PHONE, server.store.phoneOf(SpUtils.getString("token")));
        assertEquals(SpUtils.getString("token"), CarApplication.Companion.getToken());
        assertEquals(PHONE, SpUtils.getString("phone"));
        assertEquals(PHONE, AccountStorage.loadAccountInfo().getData().MobileNo);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertEquals(0, ((TabLayout) main.findViewById(R.id.main_tabs)).getSelectedTabPosition());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        TextView title = main.findViewById(R.id.title_bar_title);
        // Polls, because the title only matches once the asynchronous load has filled it.
        MainLooper.idleUntil(() -> "示例物流有限公司".equals(title.getText().toString()));
    }

    @Test
    public void wrongCodeIsRefusedWithItsMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_phone, PHONE);
        // No code is requested before this, and the server must refuse the typed value.
        type(login, R.id.edt_sms_code, "000000");
        login.findViewById(R.id.btn_login).performClick();
        toastUntil("验证码错误或已过期");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SpUtils.getString("token"));
    }
}
