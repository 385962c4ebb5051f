// Part of the backend stand-in: the tables, kept in memory, loaded from the seed_*.json files.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Db {
    private final JsonObject tables = new JsonObject();
    private int nextId = 100000;

    /** Adds the tables of one seed file. */
    public void load(InputStream seed) {
        JsonObject more = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : more.entrySet()) {
            tables.add(table.getKey(), table.getValue());
        }
    }

    public List<JsonObject> table(String name) {
        List<JsonObject> rows = new ArrayList<>();
        if (tables.has(name)) {
            for (JsonElement e : tables.getAsJsonArray(name)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row whose field has the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    public JsonObject insert(String table, JsonObject row) {
        if (!tables.has(table)) {
            tables.add(table, new JsonArray());
        }
        if (!row.has("id")) {
            row.addProperty("id", String.valueOf(nextId++));
        }
        tables.getAsJsonArray(table).add(row);
        return row;
    }

    /** A list reply: the rows of the page asked for, and the count of all rows. */
    public static JsonObject page(List<JsonObject> rows, JsonObject body) {
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : rows.size();
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            out.add(rows.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("rows", out);
        reply.addProperty("total", rows.size());
        return reply;
    }

    public static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }
}
