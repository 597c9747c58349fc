package backend;

/** Endpoints of issue 9 (driver payments and storage records). */
final class PayfeeRoutes {

    private PayfeeRoutes() {
    }

    static void register(Server s) {
    }
}
