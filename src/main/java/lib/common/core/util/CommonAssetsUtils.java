/*
 * Reads a whole asset file into a String through one shared instance, copying the stream in 8 KB
 * chunks into memory and decoding the bytes as UTF-8 only once all of them are read.
 */
package lib.common.core.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CommonAssetsUtils {

    private static final CommonAssetsUtils INSTANCE = new CommonAssetsUtils();

    public static CommonAssetsUtils getInstance() {
        return INSTANCE;
    }

    /** The text of the asset file (UTF-8), or "" when it cannot be read. */
    public String getJsonFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding after the last chunk keeps a multi-byte character that straddles two chunks
            // intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
