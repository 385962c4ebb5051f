// Part of the backend stand-in: log in and out, a person's record and positions.
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class LoginApi {
    static void register(final BackendServer server) {
        final Db db = server.db;
        server.route("login/login", body -> {
            JsonObject person = db.find("persons", "number", Db.text(body, "jobNo"));
            if (person == null || !person.get("password").getAsString().equals(Db.text(body, "password"))) {
                throw new BackendServer.ApiError("工号或密码错误");
            }
            String token = UUID.randomUUID().toString();
            JsonObject session = new JsonObject();
            session.addProperty("accessToken", token);
            session.add("personId", person.get("id"));
            db.insert("sessions", session);
            JsonObject reply = new JsonObject();
            reply.addProperty("accessToken", token);
            reply.addProperty("userId", person.get("id").getAsString());
            reply.addProperty("cityCode", person.get("cityCode").getAsString());
            return reply;
        });
        server.route("login/loginOut", body -> {
            JsonObject session = db.find("sessions", "accessToken", Db.text(body, "accessToken"));
            return session != null && session.remove("personId") != null;
        });
        BackendServer.Handler detail = body -> person(db, Db.text(body, "id"));
        BackendServer.Handler positions = body -> {
            person(db, Db.text(body, "id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : db.table("positions")) {
                if (p.get("personId").getAsString().equals(Db.text(body, "id"))) {
                    JsonObject position = p.deepCopy();
                    position.add("belongOrg", db.find("orgs", "id", p.get("belongOrgId").getAsString()));
                    JsonObject row = new JsonObject();
                    row.add("position", position);
                    rows.add(row);
                }
            }
            return Db.page(rows, new JsonObject());
        };
        for (String area : new String[]{"login/", "my/"}) {
            server.route(area + "detailPerson", detail);
            server.route(area + "getPositions", positions);
        }
    }

    /** A person's record with the organisation they belong to. */
    static JsonObject person(Db db, String id) {
        JsonObject person = db.find("persons", "id", id);
        if (person == null) {
            throw new BackendServer.ApiError("没有此人");
        }
        JsonObject record = person.deepCopy();
        record.remove("password");
        record.add("org", db.find("orgs", "id", person.get("orgId").getAsString()));
        return record;
    }
}
