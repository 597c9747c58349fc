package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

/**
 * The in-memory store of the server stand-in: named tables of JSON rows seeded from
 * backend/seed/AREA.json on the class path (each a JSON object of table name to rows; a table
 * named in several files gets the rows of all), plus session tokens and SMS codes.
 */
public final class Store {

    static final String[] SEEDS = {"start", "login", "publish", "order", "payfee", "manage", "mine", "wallet"};

    private JSONObject tables;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int ids;

    Store() {
        reset();
    }

    /** Drops every change, sessions and codes included, and reloads the seed files. */
    public synchronized void reset() {
        tables = new JSONObject();
        tokens.clear();
        codes.clear();
        ids = 1000;
        for (String area : SEEDS) {
            try (InputStream in = Store.class.getResourceAsStream("seed/" + area + ".json")) {
                JSONObject seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                seed.forEach((name, rows) -> table(name).addAll((JSONArray) rows));
            } catch (IOException e) {
                throw new IllegalStateException("seed " + area, e);
            }
        }
    }

    /** The rows of a table (an empty table is created on first use). */
    public synchronized JSONArray table(String name) {
        JSONArray rows = tables.getJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row of the table whose field equals value (compared as text), or null. */
    public synchronized JSONObject find(String table, String field, Object value) {
        for (Object row : table(table)) {
            JSONObject r = (JSONObject) row;
            if (value != null && Objects.equals(String.valueOf(r.get(field)), String.valueOf(value))) {
                return r;
            }
        }
        return null;
    }

    /** The row of table accounts whose MobileNo is phone, or null. */
    public JSONObject account(String phone) {
        return find("accounts", "MobileNo", phone);
    }

    /** A new number, unique within this store. */
    public synchronized int nextId() {
        return ++ids;
    }

    /** Opens a session for phone; requests carrying "authorization: token <t>" belong to it. */
    public synchronized String issueToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    public synchronized String phoneOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized void revoke(String token) {
        tokens.remove(token);
    }

    /** Makes and keeps a new 6-digit SMS code for phone. */
    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    public synchronized String codeOf(String phone) {
        return codes.get(phone);
    }

    /** True when code is the last one sent to phone; a right code is used up. */
    public synchronized boolean checkCode(String phone, String code) {
        boolean right = code != null && code.equals(codes.get(phone));
        if (right) {
            codes.remove(phone);
        }
        return right;
    }
}
