package backend;

/** Endpoints of issue 12 (wallet). */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Server s) {
    }
}
