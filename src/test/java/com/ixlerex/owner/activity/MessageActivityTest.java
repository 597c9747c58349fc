/*
 * Checks the message list for a logged-in session. The list loads two messages. Tapping the first
 * marks it read in the server store, and agreeing to the second sets its DriverState to 1 there
 * and hides that row's agree button.
 */
package com.ixlerex.owner.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlerex.owner.MineSession;
import com.ixlerex.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Server;
import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageActivityTest {

    private static View row(RecyclerView list, int i) {
        // Measures and lays out the list at a fixed 1080 by 1920 so the RecyclerView has child
        // rows for getChildAt to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    /** Messages listed; a tap marks one read; a driver request is agreed. */
    @Test
    public void readAndAgree() {
        Server server = MineSession.login("13800000001");
        MessageActivity activity = Robolectric.setupActivity(MessageActivity.class);
        RecyclerView list = activity.findViewById(R.id.common_recycle);
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        // Polls the server record rather than the UI, so the read state is confirmed where it is
        // stored.
        MainLooper.idleUntil(() -> server.store.find("messages", "Id", "m1").getBooleanValue("IsRead"));
        row(list, 1).findViewById(R.id.message_apply_agree).performClick();
        MainLooper.idleUntil(() -> server.store.find("messages", "Id", "m2").getIntValue("DriverState") == 1);
        // Lays the list out again on each poll so the row reflects the rebound data after the
        // adapter updates.
        MainLooper.idleUntil(() -> row(list, 1).findViewById(R.id.message_apply_agree).getVisibility() == View.GONE);
    }
}
