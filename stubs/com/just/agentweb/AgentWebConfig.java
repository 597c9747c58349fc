// Stand-in for AgentWeb's com.just.agentweb.AgentWebConfig: only clearDiskCache, which clears the
// WebView cache.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {
    public static void clearDiskCache(Context context) {
        new WebView(context).clearCache(true);
    }
}
