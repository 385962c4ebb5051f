// Part of the backend stand-in: the calls of the app's message part. A message (table "messages")
// belongs to one person and one module, carries a param (a JSON string whose shape depends on the
// module), whether it was read, when it was made ("yyyy-MM-dd HH:mm:ss") and, for requests, ACCEPT
// or REFUSE once handled.
// Also the two calls the message detail screen routes an accepted request to when their parts do not
// have them: house/agreeChangeMe here (on HouseApi's tables); customer/referral is CustomerApi's.
package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

class MessageApi {
    static final String CHANGE_REQUEST = "ROOMLISTING-MASTER-CHANGE_REQUEST";
    static final String REFERRAL_REQUEST = "CUST-ZJ_REQUEST";
    static final String REFERRAL_ADVICE = "CUST-ZJ_ADVICE";

    static void register(BackendServer server) {
        final Db db = server.db;
        // Seed rows give their age in days and the time of day.
        for (JsonObject message : db.table("messages")) {
            if (message.has("daysAgo")) {
                Date day = new Date(System.currentTimeMillis() - message.remove("daysAgo").getAsLong() * 24 * 60 * 60 * 1000);
                message.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd ").format(day) + message.remove("at").getAsString());
            }
        }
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
                JsonObject change = CHANGE_REQUEST.equals(Db.text(message, "module"))
                        ? db.find(HouseApi.CHANGES, "id", Db.text(param(message), "id")) : null;
                if (change != null) {
                    change.addProperty("state", status);
                }
                if (REFERRAL_REQUEST.equals(Db.text(message, "module"))) {
                    // A refused customer stops waiting on the person (CustomerApi's "referralTo"); the
                    // person who referred it is told the answer either way.
                    JsonObject param = param(message);
                    JsonObject customer = db.find(CustomerApi.CUSTOMERS, "id", Db.text(param, "customerId"));
                    if ("REFUSE".equals(status) && customer != null && person(body).equals(Db.text(customer, "referralTo"))) {
                        customer.addProperty("referralTo", "");
                    }
                    JsonObject advice = new JsonObject();
                    advice.addProperty("content", name(db, person(body)) + ("ACCEPT".equals(status) ? "接受" : "拒绝")
                            + "了你转介的客户" + (param.has("customerName") ? param.get("customerName").getAsString() : ""));
                    advice.addProperty("customerId", Db.text(param, "customerId"));
                    add(db, Db.text(param, "senderId"), REFERRAL_ADVICE, advice);
                }
            }
            return Db.page(changed, new JsonObject());
        });
        // The listing's agent agrees to a sale/rent change request (HouseApi's sendChangeMe): the
        // listing is now listed for what was asked. The id is the request's, carried in the message.
        server.route("house/agreeChangeMe", body -> {
            JsonObject request = null;
            for (JsonObject message : messages(db, person(body), CHANGE_REQUEST)) {
                if (Db.text(message, "status") == null && String.valueOf(Db.text(body, "id")).equals(Db.text(param(message), "id"))) {
                    request = param(message);
                }
            }
            if (request == null) {
                throw new BackendServer.ApiError("没有待处理的申请");
            }
            JsonObject listing = db.find(HouseApi.LISTINGS, "id", Db.text(request, "roomListingId"));
            if (listing == null) {
                throw new BackendServer.ApiError("没有此房源");
            }
            boolean sale = "1".equals(Db.text(request, "changeSale"));
            boolean rent = "1".equals(Db.text(request, "changeRent"));
            listing.addProperty("listingType", sale && rent ? "RENT_SALE" : sale ? "SALE" : "RENT");
            return listing;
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
            if (Objects.equals(Db.text(message, "personId"), personId) && Objects.equals(Db.text(message, "module"), module)) {
                rows.add(0, message);
            }
        }
        Collections.sort(rows, (a, b) -> Db.text(b, "createTime").compareTo(Db.text(a, "createTime")));
        return rows;
    }

    /** The message if it is the person's, else the call fails. */
    static JsonObject own(Db db, String personId, JsonObject message) {
        if (message == null || !Objects.equals(Db.text(message, "personId"), personId)) {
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
