/*
 * Checks that Main's home tiles follow the account status that Main posts as a sticky EventMessage
 * carrying a JSONObject. For an audited account the flag is true, the exception tile opens the
 * order-exception screen, and the unread count reaches 2. For an unaudited account the flag is
 * false and the tile only shows a toast.
 */
package com.ixlerex.owner.activity;

import static com.ixlerex.owner.activity.SplashActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.order.OrderExceptionActivity;
import com.ixlerex.owner.application.CarApplication;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import lib.core.common.event.EventMessage;
import testing.MainLooper;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Server server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // Sticky events stay in the default bus between activities, so they are cleared first;
        // otherwise main() could return as soon as it sees an old status.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Main for phone's session; returns once the sticky status event is posted. */
    private MainActivity main(String phone) throws Exception {
        // Saving a freshly issued token makes Main load the session of this phone.
        CarApplication.Companion.saveToken(server.store.issueToken(phone));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainLooper.idleUntil(() -> EventBus.getDefault().getStickyEvent(EventMessage.class) != null);
        return main;
    }

    @SuppressWarnings("unchecked")
    private static JSONObject status() {
        // Unchecked cast: the sticky event is taken to carry a JSONObject payload.
        return ((EventMessage<JSONObject>) EventBus.getDefault().getStickyEvent(EventMessage.class)).getData();
    }

    @Test
    public void stickyEventTurnsHomeTilesOn() throws Exception {
        MainActivity audited = main("13800000001");
        assertEquals(true, status().getBoolean("flag"));
        assertEquals("示例物流有限公司", status().getString("name"));
        View tile = audited.findViewById(R.id.item_item3_ll_exception);
        // Clicks again on every poll until a start is queued, so a click made before the status
        // arrives does not end the test; peek leaves the intent in place for nextStarted.
        MainLooper.idleUntil(() -> { tile.performClick(); return shadowOf(audited).peekNextStartedActivity() != null; });
        assertEquals(OrderExceptionActivity.class.getName(), nextStarted(audited).getComponent().getClassName());
        MainLooper.idleUntil(() -> audited.getUnreadCount() == 2);

        // Cleared again so the second main() waits for the second account's status rather than
        // returning on the first.
        EventBus.getDefault().removeAllStickyEvents();
        MainActivity notAudited = main("13800000002");
        assertEquals(false, status().getBoolean("flag"));
        notAudited.findViewById(R.id.item_item3_ll_exception).performClick();
        assertEquals("企业未认证，暂不能使用此功能", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(notAudited).getNextStartedActivity());
    }
}
