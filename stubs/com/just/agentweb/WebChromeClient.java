// Stand-in for AgentWeb's com.just.agentweb.WebChromeClient: the platform one.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
