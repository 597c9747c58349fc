/*
 * Sends the notification-opened broadcast to the app's own package and checks that the receiver
 * starts SplashActivity as a new task.
 */
package com.ixlerex.owner.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixlerex.owner.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushReceiverTest {

    /** Job 7: an opened push notification, broadcast as the push service does, starts the app at the splash. */
    @Test
    public void openedNotificationStartsSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()));
        // Broadcasts are delivered on the main looper, so it is idled before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_NEW_TASK checks that flag alone, whatever other flags are
        // set; a start from a non-activity context needs it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
