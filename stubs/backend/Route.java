package backend;

/** One endpoint of the server stand-in: answers a request with a JSON-able value (or a String or bytes sent as is). */
public interface Route {
    Object answer(Req req) throws Exception;
}
