// Part of the backend stand-in: the calls of the app's message part. A message (table "messages")
// belongs to one person and one module, carries a param (a JSON string whose shape depends on the
// module), whether it was read, when it was made and, for requests, ACCEPT or REFUSE once handled.
package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class MessageApi {
    static final String CHANGE_REQUEST = "ROOMLISTING-MASTER-CHANGE_REQUEST";
    static final String REFERRAL_REQUEST = "CUST-ZJ_REQUEST";
    static final String REFERRAL_ADVICE = "CUST-ZJ_ADVICE";

    static void register(BackendServer server) {
        final Db db = server.db;
        server.route("message/query", body -> Db.page(messages(db, person(body), Db.text(body, "module")), body));
        server.route("message/countNotRead", body -> {
            String module = Db.text(body, "module");
            int count = 0;
            for (JsonObject message : messages(db, person(body), module)) {
                count += read(message) ? 0 : 1;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("module", module);
            reply.addProperty("count", count);
            return reply;
        });
        server.route("message/updateInfoIsRead", body -> {
            int count = 0;
            for (JsonObject message : messages(db, person(body), Db.text(body, "moduleType"))) {
                count += read(message) ? 0 : 1;
                message.addProperty("read", true);
            }
            return count;
        });
        server.route("message/changeState", body -> {
            String status = Db.text(body, "status");
            if (!"ACCEPT".equals(status) && !"REFUSE".equals(status)) {
                throw new BackendServer.ApiError("状态错误");
            }
            List<JsonObject> changed = new ArrayList<>();
            for (String id : String.valueOf(Db.text(body, "ids")).split(",")) {
                changed.add(own(db, person(body), db.find("messages", "id", id.trim())));
            }
            for (JsonObject message : changed) {
                message.addProperty("status", status);
                message.addProperty("read", true);
                if (REFERRAL_REQUEST.equals(Db.text(message, "module"))) {
                    // The person who referred the customer is told the answer.
                    JsonObject param = param(message);
                    JsonObject advice = new JsonObject();
                    advice.addProperty("content", name(db, person(body)) + ("ACCEPT".equals(status) ? "接受" : "拒绝")
                            + "了你转介的客户" + (param.has("customerName") ? param.get("customerName").getAsString() : ""));
                    advice.addProperty("customerId", Db.text(param, "customerId"));
                    add(db, Db.text(param, "senderId"), REFERRAL_ADVICE, advice);
                }
            }
            return Db.page(changed, new JsonObject());
        });
    }

    /**
     * Adds a message for a person; other parts call this when what they do concerns someone (a
     * change request to a listing's agent, a referral to a colleague, a follow-up to the agent).
     * The param should hold a "content" text, which the message list shows.
     */
    static JsonObject add(Db db, String personId, String module, JsonObject param) {
        JsonObject message = new JsonObject();
        message.addProperty("personId", personId);
        message.addProperty("module", module);
        message.addProperty("param", param.toString());
        message.addProperty("read", false);
        message.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return db.insert("messages", message);
    }

    /** The person asking: most calls send userId, changeState sends personId only. */
    static String person(JsonObject body) {
        return Db.text(body, "userId") != null ? Db.text(body, "userId") : Db.text(body, "personId");
    }

    /** A person's messages of a module, newest first (the later added first at the same time). */
    static List<JsonObject> messages(Db db, String personId, String module) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject message : db.table("messages")) {
            if (Db.text(message, "personId").equals(personId) && Db.text(message, "module").equals(module)) {
                rows.add(0, message);
            }
        }
        Collections.sort(rows, (a, b) -> Db.text(b, "createTime").compareTo(Db.text(a, "createTime")));
        return rows;
    }

    /** The message if it is the person's, else the call fails. */
    static JsonObject own(Db db, String personId, JsonObject message) {
        if (message == null || !Db.text(message, "personId").equals(personId)) {
            throw new BackendServer.ApiError("没有此消息");
        }
        return message;
    }

    static JsonObject param(JsonObject message) {
        return JsonParser.parseString(Db.text(message, "param")).getAsJsonObject();
    }

    private static boolean read(JsonObject message) {
        return message.has("read") && message.get("read").getAsBoolean();
    }

    private static String name(Db db, String personId) {
        JsonObject person = db.find("persons", "id", personId);
        return person == null ? "" : Db.text(person, "name");
    }
}
