/*
 * Robolectric test that seeds the token "expired" both in SpUtils and in CarApplication, auto-logs
 * into MainActivity, then covers and uncovers Main with a LoginActivity. The account dialog must
 * then appear on Main, and its right button must start LoginActivity with the task cleared. The
 * checks run on the main looper after it has been advanced by a fixed 20 seconds. The test only
 * works if the activity lifecycle calls run in the order shown.
 */
package com.ixlerex.owner.application;

import static com.ixlerex.owner.activity.SplashActivityTest.dialog;
import static com.ixlerex.owner.activity.SplashActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.LoginActivity;
import com.ixlerex.owner.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.util.SpUtils;
import testing.MainLooper;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CarApplicationTest {

    @Test
    public void refusedTokenBringsExpiredDialogOnReturnedScreenAndItsButtonOpensLogin() {
        TestServer.start();
        // The same token goes to shared preferences and to CarApplication's own store, so both
        // hold it before Main is built.
        SpUtils.putString("token", "expired");
        CarApplication.Companion.saveToken("expired");
        // The isAutoLogin extra makes Main start as if launched by an automatic sign-in rather
        // than from the login form.
        Intent autoLogin = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isAutoLogin", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, autoLogin).setup();
        // A screen opened over Main and closed again: the checks go on while Main shows.
        ActivityController<LoginActivity> other = Robolectric.buildActivity(LoginActivity.class).setup();
        // These steps follow Android's order when a screen on top closes: Main pauses and stops,
        // the top screen pauses, Main starts and resumes, and only then is the top screen stopped
        // and destroyed.
        controller.pause().stop();
        other.pause();
        controller.start().resume();
        other.stop().destroy();
        MainActivity main = controller.get();
        // Robolectric's main looper is paused, so its clock is moved 20 seconds to let posted and
        // delayed tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // The dialog is a fragment tagged "account" in Main's own fragment manager, and the test
        // waits until it has been added there.
        MainLooper.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("account") != null);
        View v = dialog(main, "account");
        assertEquals("账号提示", text(v, R.id.account_hint_title));
        assertEquals("您的账号登录已失效，请重新登录", text(v, R.id.account_hint_content));
        v.findViewById(R.id.account_hint_right).performClick();
        // getNextStartedActivity removes the intent it returns, so this reads the start caused by
        // the click just made.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Testing the bit, not comparing the whole flags value, lets other flags sit beside
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
