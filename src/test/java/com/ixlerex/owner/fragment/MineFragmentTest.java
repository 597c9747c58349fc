/*
 * Robolectric test of the mine page, added over MainActivity's content for a signed-in shipper. It
 * waits for the header's audit status and name to load, then checks the phone and that the pay row
 * is shown. It clicks each row in turn and reads the started intent, including extras for settings
 * and feedback. Last it opens the contact dialog and checks the dial intent from its call button.
 * Rows and expected screens are parallel arrays matched by index.
 */
package com.ixlerex.owner.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixlerex.owner.MineSession;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineFragmentTest {

    /** Job 1: the header shows name, phone and audit status; each row opens its screen. */
    @Test
    public void headerAndRows() {
        MineSession.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow adds the fragment at once, so requireView below has a view.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View root = mine.requireView();
        TextView status = root.findViewById(R.id.mine_tv_resource_status);
        TextView name = root.findViewById(R.id.mine_tv_name);
        // Name and status come from a request, so the test waits for both. The phone is then read
        // straight away.
        MainLooper.idleUntil(() -> "已认证".equals(status.getText().toString()) && "张明".equals(name.getText().toString()));
        assertEquals("13800000001", ((TextView) root.findViewById(R.id.mine_tv_phone)).getText().toString());
        // The pay row's visibility is checked after the profile has loaded.
        assertEquals(View.VISIBLE, root.findViewById(R.id.mine_ll_pay).getVisibility());

        ShadowActivity shadow = shadowOf(main);
        int[] rows = {R.id.mine_ll_head, R.id.mine_ll_resource_authentication, R.id.mine_ll_setting, R.id.mine_ll_feedback,
                R.id.mine_ll_about, R.id.mine_ll_pay, R.id.me_rl_balance, R.id.title_bar_right};
        // Class names are relative to com.ixlerex.owner, and the prefix is added at the assert.
        String[] screens = {"activity.UserInfoActivity", "activity.ResourceAuthenticationActivity", "activity.SettingsActivity",
                "feedback.FeedBackListActivity", "activity.AboutUsActivity", "pay.PayActivity", "pay.AccountBalanceActivity",
                "activity.MessageActivity"};
        for (int i = 0; i < rows.length; i++) {
            root.findViewById(rows[i]).performClick();
            Intent started = shadow.getNextStartedActivity();
            assertEquals("com.ixlerex.owner." + screens[i], started.getComponent().getClassName());
            // Index 2 is settings, which must be started with flag true.
            if (i == 2) assertEquals(true, started.getBooleanExtra("flag", false));
            // Index 3 is feedback, which must be started with type 2, the value the feedback list
            // test opens with.
            if (i == 3) assertEquals(2, started.getIntExtra("type", 0));
        }

        root.findViewById(R.id.mine_ll_service).performClick();
        // The contact dialog is shown through the child fragment manager and needs an idle looper
        // before it has a view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) mine.getChildFragmentManager().findFragmentByTag("contactService"))
                .requireView().findViewById(R.id.service_phone_call_400).performClick();
        // The call button starts an intent whose data is a tel: URI for the service number.
        assertEquals("tel:400-000-0000", shadow.getNextStartedActivity().getDataString());
    }
}
