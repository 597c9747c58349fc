package backend;

/** Endpoints of issue 8 (orders, consignments, receipts, exceptions). */
final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(Server s) {
    }
}
