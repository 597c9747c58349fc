/*
 * Robolectric test of the feedback list screen, opened with type 2 for a signed-in shipper. It
 * waits for the one earlier entry, checks that sending an empty form only shows a toast, then
 * sends a text. The new entry must become the adapter's first item. Each wait spins the main
 * looper until the adapter count reaches the expected value.
 */
package com.ixlerex.owner.feedback;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlerex.owner.MineSession;
import com.ixlerex.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedBackListActivityTest {

    /** Job 5: earlier feedback listed; a new one sent and listed first; an empty one refused. */
    @Test
    public void listAndSend() {
        // MineSession.login signs in this phone number so that the list and send requests are made
        // for it.
        MineSession.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackListActivity.class).putExtra("type", 2);
        FeedBackListActivity activity = Robolectric.buildActivity(FeedBackListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.common_recycle);
        // One row here is the earlier feedback already stored for this user, and this count is the
        // starting point for the later check.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 1);

        // Clicking confirm with the field still empty only shows a toast, and the list is checked
        // again only after a real send.
        activity.findViewById(R.id.feedback_btn_confirm).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.feedback_edt_feedback)).setText("希望支持批量发货");
        activity.findViewById(R.id.feedback_btn_confirm).performClick();
        // The count going from 1 to 2 shows the send finished and the list reloaded.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Position 0 holds the new text, so the newest feedback is listed first.
        assertEquals("希望支持批量发货", ((FeedBackListBean.FeedBack) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getContent());
    }
}
