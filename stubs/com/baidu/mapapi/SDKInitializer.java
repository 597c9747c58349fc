// Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer (not rebuilt): nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}
