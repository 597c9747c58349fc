/*
 * Loads images into ImageViews through Glide, each method building a fresh RequestOptions,
 * attaching it to a request started from the application context, and targeting the given view.
 * The variants differ in the source type (any model Glide accepts, a URL string, or a drawable
 * resource id) and in the options applied: none, a placeholder, center cropping, or circle
 * cropping with one resource used as both placeholder and error image. Each method returns
 * silently when its guarded arguments are null or zero.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void loadObjectImage(Context context, Object body, ImageView iv) {
        if (context == null || body == null||iv==null) return;
        RequestOptions requestOptions = new RequestOptions();
        // The application context ties the request to the application lifecycle rather than an
        // Activity's, so the load is not cancelled when a screen stops.
        Glide.with(context.getApplicationContext())
                .load(body)
                .apply(requestOptions)
                .into(iv);
    }

    /**
     * The return value of placeholder() is discarded and the option is set on requestOptions
     * itself; the annotation silences the lint warning about that ignored result.
     */
    @SuppressLint("CheckResult")
    public static void loadObjectImageWithPlaceholder(Context context, Object body, ImageView iv, int placeholderRes) {
        if (context == null || body == null||iv==null) return;
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(placeholderRes);
        Glide.with(context.getApplicationContext())
                .load(body)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadUrlImage(Context context, String url, ImageView iv) {
        if (context == null || url == null||iv==null) return;
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    public static void loadUrlImageWithPlaceholder(Context context, String url, ImageView iv, int placeholderRes) {
        if (context == null || url == null||iv==null) return;
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(requestOptions
                        .centerCrop()
                        .placeholder(placeholderRes)
                )
                .into(iv);
    }

    public static void loadUrlImageWithPlaceholderError(Context context, int errorRes, String url, ImageView iv) {
        // Returns when errorRes is 0, since that id serves as both placeholder and error image;
        // url is not checked here and is passed on to Glide as given.
        if (context == null || errorRes == 0||iv==null) return;
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(requestOptions
                                .circleCrop()
                                .error(errorRes)
                                .placeholder(errorRes)
                )
                .into(iv);
    }

    public static void loadUrlImageWithErrorImage(Context context, String url, int resId, ImageView iv) {
        if (context == null || iv == null) return;
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(requestOptions
                        .circleCrop()
                        .error(resId)
                        .placeholder(resId)
                )
                .into(iv);

    }

    public static void loadResImage(Context context, int resId, ImageView iv) {
        // A resId of 0 is skipped because 0 is never a valid resource id.
        if (context == null || resId == 0||iv==null) return;
        Glide.with(context.getApplicationContext())
                .load(resId)
                .into(iv);
    }
}
