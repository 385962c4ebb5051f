// Part of the backend stand-in: the calls of the app's house part.
package standin.backend;

class HouseApi {
    static void register(BackendServer server) {
    }
}
