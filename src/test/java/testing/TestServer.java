package testing;

import backend.Server;

/** Starts the server stand-in once (per Robolectric sandbox) and points the HTTP layer at it. */
public final class TestServer {

    private static Server server;

    /** Starts the server on a free port if needed, sets owner.server to it and resets its store to the seeds. */
    public static Server start() {
        try {
            if (server == null) {
                server = Server.start(0);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("owner.server", server.url());
        server.store.reset();
        forgetCallsOfEarlierTests();
        return server;
    }

    /** Puts token on every request, as CarApplication.saveToken does (OkGo's common header). */
    public static void useToken(String token) {
        b.h.a.j.a_2 headers = new b.h.a.j.a_2();
        headers.l("authorization", "token " + token);
        b.h.a.a_2.j().a(headers);
    }

    /** Answers that reached an earlier test's main looper too late stay listed as pending calls. */
    private static void forgetCallsOfEarlierTests() {
        try {
            java.lang.reflect.Field calls = lib.core.http.HttpManager.class.getDeclaredField("calls");
            calls.setAccessible(true);
            java.util.Collection<?> set = (java.util.Collection<?>) calls.get(lib.core.http.HttpManager.getInstance());
            synchronized (set) {
                set.clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
