package lib.core.http;

import android.content.Context;

import okhttp3.HttpUrl;

/**
 * The HTTP layer's one setting: system property owner.server, a base URL such as
 * http://127.0.0.1:8080. When set, it replaces scheme, host and port of every request URL; unset,
 * URLs go out as written.
 */
public class HttpConfig {

    public static final String SERVER = "owner.server";

    public final Context context;

    public HttpConfig(Context context) {
        this.context = context;
    }

    public HttpUrl resolve(String url) {
        HttpUrl u = HttpUrl.get(url);
        String server = System.getProperty(SERVER);
        if (server == null || server.isEmpty()) {
            return u;
        }
        HttpUrl base = HttpUrl.get(server);
        return u.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
