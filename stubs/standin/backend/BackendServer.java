// Stand-in for the app's backend server (which cannot be had): a small HTTP server that keeps its
// tables in memory, loaded from the seed_*.json files beside it (one per part), and answers the
// app's calls for real.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    /** One call: takes the request body, returns the reply's data or throws ApiError. */
    public interface Handler {
        Object handle(JsonObject body);
    }

    public static class ApiError extends RuntimeException {
        public ApiError(String message) {
            super(message);
        }
    }

    private static final Gson GSON = new Gson();
    /** The parts of the backend: each has its calls in <Part>Api and its tables in seed_<part>.json. */
    private static final String[] PARTS = {"login", "my", "house", "customer", "home", "report", "message", "web", "pages"};
    public final Db db = new Db();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;

    public BackendServer() {
        for (String part : PARTS) {
            db.load(BackendServer.class.getResourceAsStream("seed_" + part + ".json"));
        }
        LoginApi.register(this);
        MyApi.register(this);
        HouseApi.register(this);
        CustomerApi.register(this);
        HomeApi.register(this);
        ReportApi.register(this);
        MessageApi.register(this);
        WebApi.register(this);
        PagesApi.register(this);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Serves a stored picture (path, base64) at /api/<path>. */
    public void serveFile(final JsonObject file) {
        route(file.get("path").getAsString(), body -> Base64.getMimeDecoder().decode(file.get("base64").getAsString()));
    }

    /** Starts on the given port (0 picks a free one) of this machine's loopback address. */
    public BackendServer start(int port) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::serve);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws java.io.IOException {
        exchange.getResponseHeaders().add("Access-Control-Allow-Origin", "*");
        exchange.getResponseHeaders().add("Access-Control-Allow-Headers", "Content-Type");
        JsonObject reply = new JsonObject();
        if ("OPTIONS".equals(exchange.getRequestMethod())) {
            send(exchange, 204, new byte[0]);
            return;
        }
        String path = exchange.getRequestURI().getPath().substring("/api/".length()).replaceFirst("^v2/", "");
        Handler handler = routes.get(path);
        try {
            if (handler == null) {
                throw new ApiError("no such call: " + path);
            }
            String text = read(exchange.getRequestBody());
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Object data;
            synchronized (db) {
                data = handler.handle(body);
            }
            if (data instanceof byte[]) { // a stored file (e.g. a picture), sent as it is
                send(exchange, 200, (byte[]) data);
                return;
            }
            reply.addProperty("code", 0);
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (ApiError e) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", e.getMessage());
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws java.io.IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in on port " + server.getPort());
    }
}
