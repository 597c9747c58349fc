// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureConfig): the request code
// and the result extra.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
