/*
 * Opens the PictureSelector library's camera or image gallery with fixed settings, and clears its
 * cache files. Every picker call uses the same Glide image engine and cache callback singletons,
 * compresses the result, and names the compressed file after the current time in milliseconds. The
 * selection is delivered to the host Activity or Fragment under PictureConfig.CHOOSE_REQUEST, so
 * the host must handle that request code in its result callback. The Activity and Fragment
 * variants differ in which host is passed to PictureSelector.create.
 */
package app.util;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ixlerex.owner.R;
import app.util.picture.CacheResourceCallback;
import app.util.picture.GlideImageEngine;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;

public class PictureHelper {
    /**
     * Deletes PictureSelector's cache directories when WRITE_EXTERNAL_STORAGE is already granted;
     * otherwise it only requests that permission with request code 1 and clears nothing in this
     * call, so the caller must call again after the grant.
     */
    public static void clearCacheOrRequestPermission(Activity activity) {
        // 清除 PictureSelector 产生的各文件缓存 如裁切/压缩
        Boolean has = PermissionChecker.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (has) {
            PictureFileUtils.deleteAllCacheDirFile(activity);
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionChecker.requestPermissions(activity, permissions, 1);
        }
    }

    /**
     * Single image capture with compression, where images under the minimum compress size of 100
     * are kept as they are.
     */
    public static void openCamera2(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .loadCacheResourcesCallback(CacheResourceCallback.getInstance())
                .compress(true)
                .minimumCompressSize(100)
                .isAndroidQTransform(true)
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void openCameraFromFragment(Fragment fragment) {
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .loadCacheResourcesCallback(CacheResourceCallback.getInstance())
                .compress(true)
                .minimumCompressSize(100)
                .isAndroidQTransform(true)
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Picks exactly one image from the gallery with preview, cropping and the in-grid camera entry
     * turned off, and without the theme that openGalleryFromFragment sets.
     */
    public static void openGallery2(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .previewImage(false)
                .loadImageEngine(GlideImageEngine.getInstance())
                .imageFormat(".jpg")
                .loadCacheResourcesCallback(CacheResourceCallback.getInstance())
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(100)
                .maxSelectNum(1)
                .isCamera(false)
                .isAndroidQTransform(true)
                .synOrAsy(true)
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * crop turns on a freely draggable square crop of cropSize by cropSize, and max caps how many
     * images can be selected. The model is configured in stages so the crop-only options are added
     * only when crop is true, while the 1:1 aspect ratio and the 120 by 120 grid thumbnail
     * override apply either way.
     */
    public static void openCropGallery(Activity activity, boolean crop, int cropSize, int max) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .previewImage(false)
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideImageEngine.getInstance())
                .imageFormat(".jpg")
                .isZoomAnim(true);
        pictureSelectionModel.enableCrop(crop)//是否对图片进行裁剪
                .isAndroidQTransform(true)
                .loadCacheResourcesCallback(CacheResourceCallback.getInstance())
                .isCamera(false)
                .compress(true);
        pictureSelectionModel.glideOverride(120, 120);
        if (crop) {
            pictureSelectionModel.isDragFrame(true)//是否可拖动裁剪框
                    .freeStyleCropEnabled(true)
                    .showCropFrame(true)
                    .cropWH(cropSize, cropSize);
        } //设置裁剪大小
        pictureSelectionModel.minimumCompressSize(100)
                .maxSelectNum(max)
                .synOrAsy(true)
                .videoQuality(1)
                .withAspectRatio(1, 1)
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The same single-image gallery flow for a Fragment host, adding the default picker theme and
     * grid thumbnails scaled by 0.5 and overridden to 100 by 100.
     */
    public static void openGalleryFromFragment(Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .previewImage(false)
                .theme(R.style.picture_default_style)
                .imageFormat(".jpg")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .isCamera(false)
                .compress(true)
                .maxSelectNum(1)
                .isAndroidQTransform(true)
                .loadCacheResourcesCallback(CacheResourceCallback.getInstance())
                .glideOverride(100, 100)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


}
