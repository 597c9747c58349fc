package lib.core.common.trace;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** The URL of the web page that shows a vehicle's route (TransportTracingActivity loads it). */
public class TraceUrlBuilder {

    private static final String PATH = "/Vehicleoute/CarrierRoute/Route";
    private static final String DEFAULT_HOST = "http://bigdata.tracking.example";

    /** The route of the plate's vehicle on the page at host. */
    public static String build(String plate, String host) {
        return host + PATH + "?licensePlate=" + encode(plate);
    }

    /** The route of the plate's vehicle between two points, on the default host. */
    public static String build(String plate, String startLongitude, String startLatitude,
                               String endLongitude, String endLatitude) {
        return build(plate, DEFAULT_HOST) + "&startlongitude=" + encode(startLongitude)
                + "&startlatitude=" + encode(startLatitude) + "&endlongitude=" + encode(endLongitude)
                + "&endlatitude=" + encode(endLatitude);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
