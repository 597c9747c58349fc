package b.h.a;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo's global settings object (called as b.h.a.a_2): holds the application, the
 * OkHttpClient, the cache mode and the common headers that lib.core.http.HttpManager sends with
 * every request.
 */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private Application application;
    private OkHttpClient client;
    private b.h.a.c.b_2 cacheMode;
    private final b.h.a.j.a_2 commonHeaders = new b.h.a.j.a_2();

    public static a_2 j() {
        return INSTANCE;
    }

    public a_2 m(Application application) {
        this.application = application;
        return this;
    }

    public a_2 p(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public a_2 o(b.h.a.c.b_2 cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /** Adds headers to the common headers (a header of the same name is replaced). */
    public a_2 a(b.h.a.j.a_2 headers) {
        commonHeaders.getHeaders().putAll(headers.getHeaders());
        return this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public b.h.a.j.a_2 getCommonHeaders() {
        return commonHeaders;
    }
}
