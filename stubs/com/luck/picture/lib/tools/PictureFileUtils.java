// Stand-in for PictureSelector 2.x (com.luck.picture.lib.tools.PictureFileUtils).
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** The real library clears its crop and compression output; the stand-in writes none. */
    public static void deleteAllCacheDirFile(Context context) {
    }
}
