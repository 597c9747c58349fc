package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/** One request to the server stand-in, its parameters gathered from query, form, JSON or multipart body. */
public final class Req {

    public final String method;
    /** The URL path without its leading slash, e.g. common/CheckToken. */
    public final String path;
    /** Header names in lower case. */
    public final Map<String, String> headers = new HashMap<>();
    /** Query, form fields, multipart text fields and the members of a JSON object body; names match case-insensitively. */
    public final Map<String, Object> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** The parsed JSON body (JSONObject or JSONArray), or null. */
    public final Object json;
    /** Uploaded files by file name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Store store;

    Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = headers.getOrDefault("content-type", "");
        Object parsed = null;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json") && body.length > 0) {
            parsed = JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (parsed instanceof JSONObject) {
                params.putAll((JSONObject) parsed);
            }
        } else if (type.startsWith("multipart/form-data")) {
            multipart(new String(body, StandardCharsets.ISO_8859_1), type.replaceFirst(".*boundary=", ""));
        }
        json = parsed;
    }

    public String str(String name) {
        Object v = params.get(name);
        return v == null ? null : String.valueOf(v);
    }

    public int num(String name, int otherwise) {
        String v = str(name);
        return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
    }

    /** The token of header "authorization: token <t>", or null. */
    public String token() {
        String a = headers.get("authorization");
        return a == null ? null : a.replaceFirst("(?i)^token\\s+", "");
    }

    /** The phone of this request's session, or null without a valid token. */
    public String phone() {
        return store.phoneOf(token());
    }

    /** The account row of this request's session, or null. */
    public JSONObject account() {
        return store.account(phone());
    }

    private void form(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            params.put(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** body holds the raw bytes as ISO-8859-1 characters, one per byte. */
    private void multipart(String body, String boundary) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                files.put(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
