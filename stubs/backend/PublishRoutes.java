package backend;

/** Endpoints of issue 7 (publishing cargo, carriers and drivers). */
final class PublishRoutes {

    private PublishRoutes() {
    }

    static void register(Server s) {
    }
}
