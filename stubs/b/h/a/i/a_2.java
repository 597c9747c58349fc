package b.h.a.i;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Stand-in for OkGo's logging interceptor (called as b.h.a.i.a_2): at level BODY it logs each
 * request and response with headers and bodies to java.util.logging under its tag.
 */
public class a_2 implements Interceptor {

    /**
     * This stub has only the NONE and BODY levels; OkGo's interceptor also offers BASIC and
     * HEADERS.
     */
    public enum a_3 {
        NONE, BODY
    }

    private final Logger logger;
    private a_3 level = a_3.NONE;
    private Level logLevel = Level.INFO;

    public a_2(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void h(a_3 level) {
        this.level = level;
    }

    public void g(Level logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == a_3.NONE) {
            return chain.proceed(request);
        }
        Buffer body = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(body);
        }
        logger.log(logLevel, "--> " + request.method() + " " + request.url() + "\n" + request.headers() + body.readUtf8());
        Response response = chain.proceed(request);
        logger.log(logLevel, "<-- " + response.code() + " " + request.url() + "\n" + response.headers()
                + response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
