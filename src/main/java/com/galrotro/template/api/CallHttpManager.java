/*
 * post picks the server base from a one-shot flag, serialises the map with Gson and hands the work
 * to a shared thread pool, where send does a blocking POST. The reply is read as a JSON envelope:
 * code 0 turns its data member into clazz, while any other code or any exception becomes an
 * ApiResponse carrying code and msg. The outcome is posted to the main looper, so the listener's
 * onComplete or onFailure runs there.
 */
package com.galrotro.template.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a request map as JSON to the old or the new server and hands the reply's data, parsed into
 * the asked class, back on the main thread. setIsNewServer applies to the next request only.
 */
public class CallHttpManager {
    /**
     * Cached pool: each request gets an idle or a new thread, so slow requests do not queue behind
     * each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();
    private static String oldServer;
    private static String newServer;
    /**
     * Read and cleared by post on the caller's thread.
     */
    private static boolean isNewServer;

    public static void init(String oldServerUrl, String newServerUrl) {
        oldServer = oldServerUrl;
        newServer = newServerUrl;
    }

    public static void setIsNewServer(boolean newServer) {
        isNewServer = newServer;
    }

    public static String getImageUrl() {
        return oldServer;
    }

    public static void post(String path, Map<String, Object> map, final Class<?> clazz, final RequestListener listener) {
        final String url = (isNewServer ? newServer : oldServer) + path;
        // Cleared at once, so a later post goes to the old server unless setIsNewServer is called
        // again.
        isNewServer = false;
        final String body = GSON.toJson(map);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Stays non-null for any failure and is set to null on success, which is how the
                // main-thread step tells the two apart.
                ApiResponse failure = new ApiResponse();
                Object data = null;
                try {
                    // A reply that is not a JSON object or lacks code throws here and lands in the
                    // catch as code -1.
                    JsonObject reply = JsonParser.parseString(send(url, body)).getAsJsonObject();
                    failure.setCode(reply.get("code").getAsInt());
                    failure.setMsg(reply.has("msg") ? reply.get("msg").getAsString() : null);
                    JsonElement json = reply.get("data");
                    if (failure.getCode() == 0) {
                        // A missing or JSON-null data member gives null; a null clazz parses into
                        // Gson's generic Object form.
                        data = json == null || json.isJsonNull() ? null : GSON.fromJson(json, clazz == null ? Object.class : clazz);
                        failure = null;
                    }
                } catch (Exception e) {
                    failure.setCode(-1);
                    failure.setMsg(String.valueOf(e.getMessage()));
                }
                final ApiResponse result = failure;
                final Object parsed = data;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            listener.onComplete(parsed);
                        } else {
                            listener.onFailure(result);
                        }
                    }
                });
            }
        });
    }

    private static String send(String url, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try {
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Status 400 and above read the error body, so the server's own code and msg can still
            // be parsed.
            try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            return bytes.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
