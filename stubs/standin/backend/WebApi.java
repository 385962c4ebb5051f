// Part of the backend stand-in: the calls of the app's web part (organisations, base data, process types).
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class WebApi {
    static void register(BackendServer server) {
        final Db db = server.db;
        // The organisations one level below orgId (the top ones when there is none), as the address
        // book's organisation picker opens them level by level.
        BackendServer.Handler orgsUnder = body -> {
            String parent = Db.text(body, "orgId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject org : db.table("orgs")) {
                String p = Db.text(org, "parentId");
                if (parent == null || parent.isEmpty() ? p == null || p.isEmpty() : parent.equals(p)) {
                    rows.add(org);
                }
            }
            return Db.page(rows, body);
        };
        server.route("system/getAllOrg", orgsUnder);
        server.route("system/getOrg", orgsUnder);
        // The base data of one type (e.g. "gglm" notice columns, "ZDFFLB" rule categories), in order.
        server.route("system/queryBaseData", body -> {
            String type = Db.text(body, "typenumber");
            if (type == null || type.isEmpty()) {
                throw new BackendServer.ApiError("缺少类型");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : db.table("baseData")) {
                if (type.equals(Db.text(row, "typenumber"))) {
                    rows.add(row);
                }
            }
            return Db.page(rows, body);
        });
        // The kinds of process a person can filter the process list by.
        server.route("system/getProcessType", body -> Db.page(db.table("processTypes"), body));
    }
}
