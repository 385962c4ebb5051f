// Part of the backend stand-in: the calls of the app's home part (banner photos, good news, notices,
// rules, listings, unread counts, dictionaries and base data) and of its new-house agent screens
// (projects, photos, house types, the agents' customers and their viewing bookings). The pictures
// the seed names ("home_files": path, base64) are served at /api/<path>.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class HomeApi {
    private static final String[] BOOKING_STATUS = {"ACCEPTED", "待带看", "DEAL", "已提交", "SHOWUP", "已带看"};
    private static final String[] BUY_INTENTION = {"STRONG", "意向强烈", "NORMAL", "意向一般", "NO", "无意向"};

    static void register(final BackendServer server) {
        final Db db = server.db;
        for (JsonObject file : db.table("home_files")) {
            server.serveFile(file);
        }
        // Good news is kept with its age in days; its date is set from today when the server starts.
        for (JsonObject bill : db.table("bills")) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -bill.get("daysAgo").getAsInt());
            bill.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(day.getTime()));
        }

        server.route("home/getPortalPhotos", body -> Db.page(sorted(db.table("portalPhotos"), "sort", false), body));
        server.route("bill/query", body -> {
            String from = Db.text(body, "startDate");
            String to = Db.text(body, "endDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : db.table("bills")) {
                String day = bill.get("createDate").getAsString().substring(0, 10);
                if ((from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                    rows.add(bill);
                }
            }
            return Db.page(sorted(rows, "createDate", true), body);
        });
        for (final String part : new String[]{"notice", "institution"}) {
            final String table = part.equals("notice") ? "notices" : "institutions";
            server.route(part + "/queryFL", body -> Db.page(sorted(db.table(table), "createDate", true), body));
            server.route(part + "/countNotRead", body -> {
                String person = person(body);
                int count = 0;
                for (JsonObject row : db.table(table)) {
                    if (!contains(row.getAsJsonArray("readers"), person)) {
                        count++;
                    }
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("count", count);
                return reply;
            });
        }
        // The processes waiting for this person's decision.
        server.route("home/countProcess", body -> {
            String person = person(body);
            int count = 0;
            for (JsonObject process : db.table("processes")) {
                if ("SUBMIT".equals(Db.text(process, "processingStatus"))
                        && person.equals(Db.text(process.getAsJsonObject("processman"), "id"))) {
                    count++;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("PERSONSUBMITCOUNT", count);
            return reply;
        });
        server.route("market/query", body -> Db.page(sorted(db.table("market"), "createTime", true), body));

        BackendServer.Handler projects = body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject project : db.table("projects")) {
                if (matches(project, "status", body) && matches(project, "part", body) && matches(project, "cityCode", body)
                        && matches(project, "id", body)) {
                    rows.add(project(db, project));
                }
            }
            return Db.page(sorted(rows, "createTime", true), body);
        };
        server.route("hpj/query", projects);
        server.route("agent/query", projects);
        server.route("agent/detail", body -> {
            JsonObject project = project(db, found(db.find("projects", "id", Db.text(body, "id")), "没有此项目"));
            JsonArray types = new JsonArray();
            for (JsonObject type : db.table("houseTypes")) {
                if (type.get("projectId").getAsString().equals(project.get("id").getAsString())) {
                    types.add(type);
                }
            }
            project.add("typeList", types);
            return project;
        });
        server.route("agent/projectPhotos", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject photo : db.table("projectPhotos")) {
                if (photo.get("projectId").getAsString().equals(Db.text(body, "id"))) {
                    rows.add(photo);
                }
            }
            return Db.page(sorted(rows, "sort", false), body);
        });
        server.route("agent/detailHouseType", body -> found(db.find("houseTypes", "id", Db.text(body, "id")), "没有此户型"));

        // The agent's own customers, newest first, found by a part of the name or the phone number.
        server.route("agent/queryCust", body -> {
            String key = Db.text(body, "key");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject customer : db.table("agentCustomers")) {
                if (customer.get("personId").getAsString().equals(person(body)) && (key == null
                        || customer.get("customerName").getAsString().contains(key)
                        || customer.get("customerPhone").getAsString().contains(key))) {
                    rows.add(customer);
                }
            }
            return Db.page(sorted(rows, "createTime", true), body);
        });
        server.route("agent/crtCust", body -> {
            JsonObject customer = new JsonObject();
            for (String field : new String[]{"customerName", "customerPhone", "customerLevel", "customerSource"}) {
                String value = Db.text(body, field);
                if (value == null || value.trim().isEmpty()) {
                    throw new BackendServer.ApiError("缺少" + field);
                }
                customer.addProperty(field, value.trim());
            }
            customer.addProperty("personId", person(body));
            customer.addProperty("status", Db.text(body, "status"));
            customer.addProperty("remark", Db.text(body, "remark"));
            customer.addProperty("createTime", now());
            return db.insert("agentCustomers", customer);
        });

        // A viewing: the customer, the project, when and how the customer is brought. It waits
        // (ACCEPTED) until its result is confirmed (DEAL or SHOWUP).
        server.route("agent/crtBook", body -> {
            JsonObject customer = found(db.find("agentCustomers", "id", nestedId(body, "intentionCustomer")), "没有此客户");
            JsonObject project = found(db.find("projects", "id", nestedId(body, "item")), "没有此项目");
            JsonObject booking = new JsonObject();
            for (String field : new String[]{"bookingCarTime", "bookingCarType", "bookingCarAddress"}) {
                String value = Db.text(body, field);
                if (value == null || value.isEmpty()) {
                    throw new BackendServer.ApiError("缺少" + field);
                }
                booking.addProperty(field, value);
            }
            booking.addProperty("personId", person(body));
            booking.add("projectId", project.get("id"));
            booking.add("customerId", customer.get("id"));
            booking.addProperty("bookingCarStatus", "ACCEPTED");
            customer.addProperty("status", "BESPEAK");
            return db.insert("bookings", booking);
        });
        server.route("agent/queryBook", body -> {
            String key = Db.text(body, "keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject booking : db.table("bookings")) {
                JsonObject customer = db.find("agentCustomers", "id", booking.get("customerId").getAsString());
                if (booking.get("personId").getAsString().equals(person(body))
                        && booking.get("projectId").getAsString().equals(Db.text(body, "project"))
                        && booking.get("bookingCarStatus").getAsString().equals(Db.text(body, "bookingCarStatus"))
                        && (key == null || customer.get("customerName").getAsString().contains(key)
                        || customer.get("customerPhone").getAsString().contains(key))) {
                    rows.add(booking(booking, customer));
                }
            }
            return Db.page(sorted(rows, "time", true), body);
        });
        server.route("agent/checkIn", body -> {
            JsonObject booking = found(db.find("bookings", "id", Db.text(body, "id")), "没有此预约");
            String status = Db.text(body, "bookingCarStatus");
            if (!"ACCEPTED".equals(Db.text(booking, "bookingCarStatus"))) {
                throw new BackendServer.ApiError("此预约已确认");
            }
            if (!"DEAL".equals(status) && !"SHOWUP".equals(status)) {
                throw new BackendServer.ApiError("状态不对");
            }
            if ("SHOWUP".equals(status)) {
                if (name(BUY_INTENTION, Db.text(body, "buyIntention")) == null || Db.text(body, "arriveTime") == null) {
                    throw new BackendServer.ApiError("缺少到场时间或看房结果");
                }
                booking.addProperty("arriveTime", Db.text(body, "arriveTime"));
                booking.addProperty("buyIntention", Db.text(body, "buyIntention"));
            }
            booking.addProperty("bookingCarStatus", status);
            booking.addProperty("feedback", Db.text(body, "feedback"));
            return booking;
        });

        // Dictionaries and base data, which the home tab keeps on the phone for every other screen.
        server.route("system/searchDict", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject dict : db.table("dicts")) {
                if (dict.get("dictMapCd").getAsString().equals(Db.text(body, "dictMapCd"))) {
                    rows.add(dict);
                }
            }
            return Db.page(rows, body);
        });
        server.route("system/searchBasicdata", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject data : db.table("basicData")) {
                if (data.get("group").getAsString().equals(Db.text(body, "number"))) {
                    rows.add(data);
                }
            }
            return Db.page(rows, body);
        });
    }

    /** The logged-in person: the app sends personId or userId, whichever the call keeps. */
    private static String person(JsonObject body) {
        String person = Db.text(body, "personId") != null ? Db.text(body, "personId") : Db.text(body, "userId");
        if (person == null) {
            throw new BackendServer.ApiError("请先登录");
        }
        return person;
    }

    /** An empty filter value matches every row. */
    private static boolean matches(JsonObject row, String field, JsonObject body) {
        String value = Db.text(body, field);
        return value == null || value.isEmpty() || value.equals(Db.text(row, field));
    }

    /** A project with its project men's records. */
    private static JsonObject project(Db db, JsonObject project) {
        JsonObject out = project.deepCopy();
        JsonArray men = new JsonArray();
        for (JsonElement id : project.getAsJsonArray("projectMen")) {
            JsonObject person = db.find("persons", "id", id.getAsString());
            JsonObject record = new JsonObject();
            for (String field : new String[]{"id", "name", "number", "phone", "photo"}) {
                record.add(field, person.get(field));
            }
            JsonObject man = new JsonObject();
            man.addProperty("id", project.get("id").getAsString() + "-" + id.getAsString());
            man.addProperty("manType", "PROJECTMAN");
            man.addProperty("manTypeStr", "项目专员");
            man.add("person", record);
            men.add(man);
        }
        out.remove("projectMen");
        out.add("projectManList", men);
        return out;
    }

    private static JsonObject booking(JsonObject booking, JsonObject customer) {
        JsonObject row = new JsonObject();
        String status = booking.get("bookingCarStatus").getAsString();
        row.add("id", booking.get("id"));
        row.add("name", customer.get("customerName"));
        row.add("phone", customer.get("customerPhone"));
        row.addProperty("statusName", name(BOOKING_STATUS, status));
        row.add("time", "SHOWUP".equals(status) ? booking.get("arriveTime") : booking.get("bookingCarTime"));
        row.add("feedback", booking.get("feedback"));
        row.addProperty("buyIntentionName", name(BUY_INTENTION, Db.text(booking, "buyIntention")));
        return row;
    }

    private static String name(String[] pairs, String code) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i].equals(code)) {
                return pairs[i + 1];
            }
        }
        return null;
    }

    private static String nestedId(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonObject() ? Db.text(body.getAsJsonObject(key), "id") : null;
    }

    private static JsonObject found(JsonObject row, String message) {
        if (row == null) {
            throw new BackendServer.ApiError(message);
        }
        return row;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, final String field, final boolean newestFirst) {
        List<JsonObject> out = new ArrayList<>(rows);
        Comparator<JsonObject> order = Comparator.comparing(row -> row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "");
        if (field.equals("sort")) {
            order = Comparator.comparingInt(row -> row.get(field).getAsInt());
        }
        out.sort(newestFirst ? order.reversed() : order);
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
