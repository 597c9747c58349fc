/*
 * Checks that GlideUtils.loadResImage puts a platform drawable into an ImageView.
 */
package app.util;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlideUtilsTest {
    @Test
    public void resourceImageLoadsIntoView() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(app);
        // Gives the view a fixed 48 by 48 size, because it is never laid out.
        view.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        GlideUtils.loadResImage(app, android.R.drawable.ic_dialog_info, view);
        // Runs up to 200 rounds of idling the main looper and sleeping 10 ms, about two seconds in
        // all. This lets work on other threads finish and post back before the drawable is
        // checked.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
    }
}
