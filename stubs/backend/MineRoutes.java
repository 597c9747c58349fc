package backend;

/** Endpoints of issue 11 (mine, account, authentication, help). */
final class MineRoutes {

    private MineRoutes() {
    }

    static void register(Server s) {
    }
}
