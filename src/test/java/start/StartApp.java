/*
 * Boots the app the way the launcher would under Robolectric and saves a picture of the first
 * screen it shows. start finds the launcher activity from the manifest, takes it through create,
 * start and resume, and lets the main looper drain. screenshot then paints the window, and any
 * showing DialogFragment dialog, into one bitmap and writes it out as a PNG.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import testing.MainLooper;
import testing.TestServer;

/**
 * The start: runs the app as Android does, under Robolectric (the manifest's application, then
 * its launcher activity), with the server stand-in running and the HTTP setting pointing at it,
 * and writes a PNG of the screen it shows to target/screens/. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so the screen that starts follows whatever
        // the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Because the condition is already true, idleUntil runs the queued main-looper work just
        // once.
        MainLooper.idleUntil(() -> true);
        File png = screenshot(activity);
        System.out.println("The app shows " + launcher.getSimpleName() + ": " + png.getAbsolutePath());
    }

    /** Draws the activity's window and any dialog on top of it into target/screens/NAME.png. */
    static File screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view, so layout must have run first; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Dialogs live in windows of their own, outside the activity's decor view, so they are
        // painted over it separately.
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    View window = dialog.getWindow().getDecorView();
                    // Dims the screen below with black at alpha 100 of 255.
                    canvas.drawColor(Color.argb(100, 0, 0, 0));
                    // save and restore keep each dialog's translation from carrying over to the
                    // next dialog.
                    canvas.save();
                    // Centres the dialog: a 400 px wide root and a 300 px wide dialog give an x
                    // offset of (400-300)/2 = 50.
                    canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                    window.draw(canvas);
                    canvas.restore();
                }
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
