package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

public class GlideUtils {

    /**
     * Returns without loading when context, body or view is null; body is passed on untyped.
     */
    public static void loadObjectImage(Context context, Object body, ImageView iv) {
        if (context == null || body == null||iv==null) return;
        b.b.a.r.h requestOptions = new b.b.a.r.h();
        b.b.a.b_2.t(context.getApplicationContext())
                .t(body)
                .a(requestOptions)
                .u0(iv);
    }

    /**
     * The value returned by the call on requestOptions is discarded and the same instance is
     * passed on below, which is why the CheckResult lint is suppressed.
     */
    @SuppressLint("CheckResult")
    public static void loadObjectImageWithPlaceholder(Context context, Object body, ImageView iv, int placeholderRes) {
        if (context == null || body == null||iv==null) return;
        b.b.a.r.h requestOptions = new b.b.a.r.h();
        requestOptions.j(placeholderRes);
        b.b.a.b_2.t(context.getApplicationContext())
                .t(body)
                .a(requestOptions)
                .u0(iv);
    }

    public static void loadUrlImage(Context context, String url, ImageView iv) {
        if (context == null || url == null||iv==null) return;
        b.b.a.r.h requestOptions = new b.b.a.r.h();
        b.b.a.b_2.t(context.getApplicationContext())
                .u(url)
                .a(requestOptions)
                .u0(iv);
    }

    public static void loadUrlImageWithPlaceholder(Context context, String url, ImageView iv, int placeholderRes) {
        if (context == null || url == null||iv==null) return;
        b.b.a.r.h requestOptions = new b.b.a.r.h();
        b.b.a.b_2.t(context.getApplicationContext())
                .u(url)
                .a(requestOptions
                        .d()
                        .j(placeholderRes)
                )
                .u0(iv);
    }

    /**
     * Unlike the other URL loaders, url may be null here. Only context, view and a non-zero
     * errorRes are required, and errorRes goes to both option calls.
     */
    public static void loadUrlImageWithPlaceholderError(Context context, int errorRes, String url, ImageView iv) {
        if (context == null || errorRes == 0||iv==null) return;
        b.b.a.r.h requestOptions = new b.b.a.r.h();
        b.b.a.b_2.t(context.getApplicationContext())
                .u(url)
                .a(requestOptions
                                .e()
                                .U(errorRes)
                                .j(errorRes)
                )
                .u0(iv);
    }

    /**
     * Only context and view are checked, so a null url or a resId of 0 still reaches the request.
     */
    public static void loadUrlImageWithErrorImage(Context context, String url, int resId, ImageView iv) {
        if (context == null || iv == null) return;
        b.b.a.r.h requestOptions = new b.b.a.r.h();
        b.b.a.b_2.t(context.getApplicationContext())
                .u(url)
                .a(requestOptions
                        .e()
                        .U(resId)
                        .j(resId)
                )
                .u0(iv);

    }

    /**
     * A resId of 0 is treated as no image and nothing is loaded.
     */
    public static void loadResImage(Context context, int resId, ImageView iv) {
        if (context == null || resId == 0||iv==null) return;
        b.b.a.b_2.t(context.getApplicationContext())
                .s(resId)
                .u0(iv);
    }
}
