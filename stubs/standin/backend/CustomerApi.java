// Part of the backend stand-in: the calls of the app's customer part.
package standin.backend;

class CustomerApi {
    static void register(BackendServer server) {
    }
}
