/*
 * Drives the account-deletion confirm screen against a test server. Requesting a code disables the
 * code button and starts a countdown. A code that differs from the stored one is refused with a
 * toast. The stored code finishes the screen, starts Login as a fresh task, empties the saved
 * token and removes the account from the server store.
 */
package com.ixlerex.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.ixlerex.owner.MineSession;
import com.ixlerex.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.SpUtils;
import backend.Server;
import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountDeleteConfirmActivityTest {

    /** Job 6: the code's countdown; a wrong code refused; the right one deletes the account and goes to Login. */
    @Test
    public void deleteWithSmsCode() {
        // The returned Server is the one whose store the later steps read and check.
        Server server = MineSession.login("13800000002");
        AccountDeleteConfirmActivity activity = Robolectric.setupActivity(AccountDeleteConfirmActivity.class);
        activity.tvCode.performClick();
        assertFalse(activity.tvCode.isEnabled());
        // Waits until the server holds a code, because later steps read that code from the store.
        MainLooper.idleUntil(() -> server.store.codeOf("13800000002") != null);
        // Advances the paused main looper by 61 seconds so the countdown ends and the button shows
        // the get-again text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(activity.getString(R.string.common_get_sms_again), activity.tvCode.getText().toString());

        EditText code = activity.findViewById(R.id.account_delete_edt_code);
        // Picks a code that cannot match the stored one: if the store holds 000000 the test types
        // 111111, otherwise it types 000000.
        code.setText("000000".equals(server.store.codeOf("13800000002")) ? "111111" : "000000");
        activity.findViewById(R.id.account_delete_confirm).performClick();
        MainLooper.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        code.setText(server.store.codeOf("13800000002"));
        activity.findViewById(R.id.account_delete_confirm).performClick();
        MainLooper.idleUntil(activity::isFinishing);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must be exactly NEW_TASK plus CLEAR_TASK, so Login replaces the whole back
        // stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", SpUtils.getString("token"));
        assertNull(server.store.account("13800000002"));
    }
}
