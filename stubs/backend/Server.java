package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: one HTTP server on 127.0.0.1 for all the *.example hosts,
 * answering by path (GET and POST alike) from an in-memory Store. Each area registers its
 * endpoints in its own XxxRoutes.register(Server). Uploaded files are served back under files/.
 */
public final class Server {

    public final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private Server(int port) throws IOException {
        StartRoutes.register(this);
        LoginRoutes.register(this);
        PublishRoutes.register(this);
        OrderRoutes.register(this);
        PayfeeRoutes.register(this);
        ManageRoutes.register(this);
        MineRoutes.register(this);
        WalletRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on port (0: a free one). */
    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    /** The base URL for system property owner.server, e.g. http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint open to anyone; path without leading slash, matched case-insensitively. */
    public void open(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    /** Registers an endpoint that refuses (Success=false) a request without a valid session token. */
    public void auth(String path, Route route) {
        open(path, req -> req.phone() == null ? Reply.refused() : route.answer(req));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Req req = new Req(ex, store);
            Route route = routes.get(req.path.toLowerCase().startsWith("files/") ? "files/" : req.path.toLowerCase());
            if (route == null) {
                status = 404;
                answer = Reply.fail("no such path: " + req.path);
            } else {
                synchronized (store) {
                    answer = route.answer(req);
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = Reply.fail(String.valueOf(e));
        }
        // Each row is written out in full: the app's typed parse reads a {"$ref": …} as null.
        byte[] out = answer instanceof byte[] ? (byte[]) answer : (answer instanceof String ? (String) answer
                : JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }
}
