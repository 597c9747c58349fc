/*
 * Walks the settings screen for a logged-in session. The privacy row starts a screen with type
 * extra 5. The account-delete row leads to the deletion intro, whose protocol link uses type 6 and
 * whose next button opens the confirm screen. Logout starts Login and empties the saved token.
 */
package com.ixlerex.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ixlerex.owner.MineSession;
import com.ixlerex.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.SpUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsActivityTest {

    /** Job 5: settings open the agreements and the way to account deletion; logout clears the login. */
    @Test
    public void settingsRows() {
        MineSession.login("13800000001");
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(R.id.setting_ll_privacy).performClick();
        // The default of 0 makes a missing extra fail the check instead of passing it.
        assertEquals(5, shadowOf(settings).getNextStartedActivity().getIntExtra("type", 0));

        settings.findViewById(R.id.account_delete).performClick();
        Intent delete = shadowOf(settings).getNextStartedActivity();
        assertEquals(AccountDeleteActivity.class.getName(), delete.getComponent().getClassName());
        // The intro is built from the intent that settings started, so its extras match.
        AccountDeleteActivity first = Robolectric.buildActivity(AccountDeleteActivity.class, delete).setup().get();
        first.findViewById(R.id.account_delete_protocol).performClick();
        assertEquals(6, shadowOf(first).getNextStartedActivity().getIntExtra("type", 0));
        first.findViewById(R.id.account_delete_next).performClick();
        assertEquals(AccountDeleteConfirmActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.setting_btn_login_out).performClick();
        // Each getNextStartedActivity call takes one queued start off the queue, so every check
        // reads the start its own click caused.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtils.getString("token"));
    }
}
