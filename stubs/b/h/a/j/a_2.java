package b.h.a.j;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for OkGo's HTTP headers holder (called as b.h.a.j.a_2): name to value, in order. */
public class a_2 {

    private final Map<String, String> headers = new LinkedHashMap<>();

    public void l(String key, String value) {
        headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
