// Part of the backend stand-in: the calls of the app's web part.
package standin.backend;

class WebApi {
    static void register(BackendServer server) {
    }
}
