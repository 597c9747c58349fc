package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** The response envelope the app's beans read: {Code, Message, Success, Data, recordsTotal}. */
public final class Reply {

    private Reply() {
    }

    public static JSONObject ok(Object data) {
        return ok(data, "操作成功");
    }

    public static JSONObject ok(Object data, String message) {
        JSONObject r = envelope(200, message, true);
        r.put("Data", data);
        r.put("recordsTotal", data instanceof List ? ((List<?>) data).size() : 0);
        return r;
    }

    public static JSONObject fail(String message) {
        return envelope(500, message, false);
    }

    /** The answer to a request without a valid session token. */
    public static JSONObject refused() {
        return envelope(401, "登录已失效，请重新登录", false);
    }

    private static JSONObject envelope(int code, String message, boolean success) {
        JSONObject r = new JSONObject();
        r.put("Code", code);
        r.put("Message", message);
        r.put("Success", success);
        return r;
    }
}
