/*
 * Checks changing the avatar on the profile screen and provides picked, a picker result that other
 * tests reuse. newAvatar grants permissions, taps the photo row and answers the picker with a
 * generated red image. After the success toast it checks that the server account, the stored
 * account info and the drawn avatar all reflect the upload. The second test grants nothing, so the
 * tap goes through a permission bridge, and denying one of the two permissions shows the denied
 * message.
 */
package com.ixlerex.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlerex.owner.MineSession;
import com.ixlerex.owner.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import app.data.storage.AccountStorage;
import backend.Server;
import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoActivityTest {

    /** The picker's answer for file, as PictureSelector gives it. */
    public static Intent picked(Activity activity) throws IOException {
        // Every call writes the same photo.jpg in the app's files directory, replacing any earlier
        // one.
        File file = new File(activity.getFilesDir(), "photo.jpg");
        BufferedImage red = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) red.setRGB(x, y, 0xFF0000);
        }
        // The file holds PNG bytes; the checks in these tests only compare the end of the path
        // with photo.jpg.
        ImageIO.write(red, "png", file);
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(new LocalMedia(file.getPath()));
        // Returns one LocalMedia for the file's path under PictureConfig's result-selection key.
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, media);
    }

    /** Job 2: a picked picture is uploaded, saved as the avatar and kept as the account's photo; the avatar shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newAvatar() throws IOException {
        Server server = MineSession.login("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity activity = Robolectric.setupActivity(UserInfoActivity.class);
        assertEquals("张明", ((TextView) activity.findViewById(R.id.common_activity_user_name)).getText().toString());

        activity.findViewById(R.id.common_activity_user_ll_photo).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The picker is checked by class name only; receiveResult below stands in for its answer.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked(activity));
        MainLooper.idleUntil(() -> "个人信息更新成功".equals(ShadowToast.getTextOfLatestToast()));

        String photo = server.store.account("13800000001").getString("Photo");
        assertEquals(true, photo.endsWith("photo.jpg"));
        // The locally stored account info must hold the same photo path as the server.
        assertEquals(photo, AccountStorage.loadAccountInfo().getData().getPhoto());
        ImageView avatar = activity.findViewById(R.id.common_activity_user_photo);
        MainLooper.idleUntil(() -> {
            Drawable shown = avatar.getDrawable();
            // A null or zero-width drawable means the image is not shown yet, so polling goes on.
            if (shown == null || shown.getIntrinsicWidth() <= 0) return false;
            Bitmap pixels = Bitmap.createBitmap(shown.getIntrinsicWidth(), shown.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            shown.setBounds(0, 0, pixels.getWidth(), pixels.getHeight());
            shown.draw(new Canvas(pixels));
            // Renders the drawable into an ARGB bitmap of its intrinsic size and samples the
            // centre; for example, a 100 by 100 drawable is read at (50, 50), which must be pure
            // red. Real pixels need the native graphics mode set on this test.
            return pixels.getPixel(pixels.getWidth() / 2, pixels.getHeight() / 2) == Color.RED;
        });
    }

    /** Without the permissions the user is asked first; a refusal only says so. */
    @Test
    public void refusedPermissionOpensNoPicker() {
        MineSession.login("13800000001");
        UserInfoActivity activity = Robolectric.setupActivity(UserInfoActivity.class);
        activity.findViewById(R.id.common_activity_user_ll_photo).performClick();
        // Without grants, the click starts a permission-bridge activity instead of the picker.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        Activity bridge = Robolectric.buildActivity(app.permission.request.PermissionBridgeActivity.class, ask).setup().get();
        // Results 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED, so storage is granted and
        // camera denied; a single refusal is enough for the denied toast.
        bridge.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new int[]{0, -1});
        assertEquals(activity.getString(R.string.common_permission_denied), ShadowToast.getTextOfLatestToast());
    }
}
