package app.util.picture;

import com.luck.picture.lib.engine.CacheResourcesEngine;

/**
 * The cache-resources engine handed to PictureSelector; one shared instance.
 */
public class CacheResourceCallback implements CacheResourcesEngine {
    private static final CacheResourceCallback INSTANCE = new CacheResourceCallback();

    public static CacheResourceCallback getInstance() {
        return INSTANCE;
    }
}
