package app.util.picture;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine handed to PictureSelector; one shared instance.
 */
public class GlideImageEngine implements ImageEngine {
    private static final GlideImageEngine INSTANCE = new GlideImageEngine();

    public static GlideImageEngine getInstance() {
        return INSTANCE;
    }
}
