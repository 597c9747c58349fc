package backend;

/** Endpoints of issue 10 (management). */
final class ManageRoutes {

    private ManageRoutes() {
    }

    static void register(Server s) {
    }
}
