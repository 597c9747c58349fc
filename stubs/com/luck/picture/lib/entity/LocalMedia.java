// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia): one chosen file. The
// stand-in picker does not compress, so isCompressed is false and path and realPath name the file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String realPath;
    private final String compressPath;
    private final boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
        this.realPath = path;
        this.compressPath = null;
        this.compressed = false;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
