/*
 * Sends asynchronous OkHttp requests and reports each to an HttpCallback on the main thread. Every
 * public method builds its request through builder(), which resolves the URL, adds the non-null
 * params and copies the common headers. send() then enqueues the request and records its Call in
 * the shared calls set. deliver() removes the Call from that set on the main thread and calls
 * onSuccess or onError and then onFinish, unless the Call was cancelled; cancel() walks the same
 * set.
 */
package lib.core.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client: asynchronous requests on OkHttp, each tagged by the object the caller
 * passes and cancelled by it. Every request carries the common headers set through b.h.a.a_2 (the
 * authorization token) and goes to the URL that HttpConfig resolves.
 */
public class HttpManager {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    private static HttpManager instance;

    /**
     * Until init runs, a config without a Context is used, so resolve() still works.
     */
    private HttpConfig config = new HttpConfig(null);
    private final OkHttpClient defaultClient = new OkHttpClient();
    /**
     * Calls are added on the calling thread and removed on the main thread, so every access
     * synchronizes on the set itself.
     */
    private final Set<Call> calls = new HashSet<>();

    public static void init(HttpConfig config) {
        getInstance().config = config;
    }

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /** GET, params as query. */
    public <T> void request(String url, Object tag, Map<String, ?> params, HttpCallback<T> cb) {
        send(builder(url, params, tag).get(), cb);
    }

    /** Form POST. */
    public <T> void post(String url, Object tag, Map<String, ?> params, HttpCallback<T> cb) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                // Null values are left out rather than sent as empty fields.
                if (e.getValue() != null) {
                    form.add(e.getKey(), text(e.getValue()));
                }
            }
        }
        send(builder(url, null, tag).post(form.build()), cb);
    }

    /** POST of a JSON body; params, if any, as query. */
    public <T> void postJson(String url, Object tag, Map<String, ?> params, String json, HttpCallback<T> cb) {
        // A null json is sent as an empty JSON-typed body.
        send(builder(url, params, tag).post(RequestBody.create(JSON_TYPE, json == null ? "" : json)), cb);
    }

    /** Multipart POST of one file, as part "file". */
    public <T> void uploadFile(String url, Object tag, File file, HttpCallback<T> cb) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file))
                .build();
        send(builder(url, null, tag).post(body), cb);
    }

    /** Cancels the requests tagged with tag; their callbacks are not called. */
    public void cancel(Object tag) {
        synchronized (calls) {
            // Iterating over a copy leaves the set untouched while calls are cancelled.
            for (Call call : new ArrayList<>(calls)) {
                // Tags are compared by identity, so an equal but distinct object matches nothing.
                if (call.request().tag() == tag) {
                    call.cancel();
                }
            }
        }
    }

    private Request.Builder builder(String url, Map<String, ?> query, Object tag) {
        HttpUrl.Builder u = config.resolve(url).newBuilder();
        if (query != null) {
            for (Map.Entry<String, ?> e : query.entrySet()) {
                if (e.getValue() != null) {
                    u.addQueryParameter(e.getKey(), text(e.getValue()));
                }
            }
        }
        Request.Builder request = new Request.Builder().url(u.build()).tag(tag);
        // header() replaces any earlier value of the same name, one value for each entry of the
        // common header map.
        for (Map.Entry<String, String> h : b.h.a.a_2.j().getCommonHeaders().getHeaders().entrySet()) {
            request.header(h.getKey(), h.getValue());
        }
        return request;
    }

    private static String text(Object value) {
        // Text, numbers and booleans go as their string value; anything else goes as its fastjson
        // JSON text, so a list of 1 and 2 is sent as [1,2].
        boolean plain = value instanceof CharSequence || value instanceof Number || value instanceof Boolean;
        return plain ? String.valueOf(value) : JSON.toJSONString(value);
    }

    private <T> void send(Request.Builder request, HttpCallback<T> cb) {
        OkHttpClient client = b.h.a.a_2.j().getClient();
        // A client from b.h.a.a_2.j() is used when it returns one; otherwise the default client is
        // used.
        Call call = (client != null ? client : defaultClient).newCall(request.build());
        synchronized (calls) {
            calls.add(call);
        }
        // onStart runs before the request is queued. It runs directly on the main thread and is
        // posted first otherwise, so it still comes before the result that deliver() posts.
        onMain(cb::onStart);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, cb, false, null, e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        // A non-2xx answer becomes an error such as HTTP 404 Not Found, and its
                        // body goes unused.
                        deliver(call, cb, false, null, "HTTP " + response.code() + " " + response.message());
                        return;
                    }
                    Type type = cb.type();
                    // String callbacks get the raw text and an empty body gives null; anything
                    // else is parsed by fastjson into the type taken from the callback's type
                    // argument.
                    T data = type == String.class ? (T) body : body.isEmpty() ? null : JSON.parseObject(body, type);
                    deliver(call, cb, true, data, null);
                } catch (Exception e) {
                    // Parse failures land here; an exception without a message gives the text
                    // null.
                    deliver(call, cb, false, null, String.valueOf(e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void deliver(Call call, HttpCallback<T> cb, boolean ok, T data, String error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (calls) {
                calls.remove(call);
            }
            // A call cancelled before this runs gets neither its result nor onFinish.
            if (call.isCanceled()) {
                return;
            }
            if (ok) {
                cb.onSuccess(data);
            } else {
                cb.onError(error);
            }
            cb.onFinish();
        });
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
