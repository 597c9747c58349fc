package backend;

/** Endpoints of issue 6 (login and the main screen). */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(Server s) {
    }
}
