// Part of the backend stand-in: the calls of the app's my part (call records and number binding,
// commission and achievement from the person's deals, reminders, position switch, picture upload
// and the stored pictures served back) and the app's newest version ("versions": packageName,
// versionCode, versionName, note, url).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class MyApi {
    /** The year the seed's deals were written in: they are moved forward by whole years to the current one. */
    private static final int SEED_YEAR = 2026;

    static void register(final BackendServer server) {
        final Db db = server.db;
        shiftDeals(db, Calendar.getInstance().get(Calendar.YEAR) - SEED_YEAR);
        for (JsonObject file : db.table("my_files")) {
            server.serveFile(file);
        }

        // Calls of one type, newest first. The year cursor is the year the listing started from:
        // later pages of the same listing only hold calls of that year or before.
        server.route("room/roomfollow/callList", body -> {
            String personId = Db.text(body, "userId");
            String type = Db.text(body, "callType");
            String year = Db.text(body, "year");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject call : db.table("my_calls")) {
                if (call.get("personId").getAsString().equals(personId) && call.get("callType").getAsString().equals(type)) {
                    rows.add(call);
                }
            }
            rows.sort(Comparator.comparing((JsonObject c) -> c.get("callTime").getAsString()).reversed());
            if (year == null) {
                year = rows.isEmpty() ? String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) : rows.get(0).get("callTime").getAsString().substring(0, 4);
            }
            List<JsonObject> listed = new ArrayList<>();
            for (JsonObject call : rows) {
                if (call.get("callTime").getAsString().substring(0, 4).compareTo(year) <= 0) {
                    listed.add(callRecord(call));
                }
            }
            JsonObject reply = Db.page(listed, body);
            reply.addProperty("year", year);
            return reply;
        });

        // Binds the person's privacy number to the number to call; code "OK" when the binding is theirs.
        server.route("house/updateSubscription", body -> {
            JsonObject subscription = db.find("my_subscriptions", "subsId", Db.text(body, "subsId"));
            JsonObject reply = new JsonObject();
            String called = Db.text(body, "calledNumber");
            if (subscription == null || !subscription.get("showNumber").getAsString().equals(Db.text(body, "callerShowNumber"))
                    || !subscription.get("callerNumber").getAsString().equals(Db.text(body, "callerNumber"))) {
                reply.addProperty("code", "isv.NO_AVAILABLE_SUBSCRIPTION");
            } else if (called == null || called.isEmpty()) {
                reply.addProperty("code", "isv.MOBILE_NUMBER_ILLEGAL");
            } else {
                subscription.addProperty("calledNumber", called);
                reply.addProperty("code", "OK");
            }
            return reply;
        });

        // The commission items paid to the person in one month (yyyyMM): each deal's performance times its factor.
        server.route("rank/queryCmsPrjItems", body -> {
            String personId = Db.text(body, "userId");
            int month = body.get("month").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject deal : db.table("my_deals")) {
                if (deal.get("personId").getAsString().equals(personId) && deal.get("takeMonth").getAsInt() == month) {
                    JsonObject row = new JsonObject();
                    row.addProperty("PRJ_NAME", deal.get("project").getAsString());
                    row.addProperty("ITEM_NAME", deal.get("item").getAsString());
                    row.addProperty("FKPERSONID", personId);
                    row.addProperty("FSIGN_MONTHID", Integer.parseInt(deal.get("signDate").getAsString().substring(0, 7).replace("-", "")));
                    row.addProperty("FTAKE_MONTHID", month);
                    row.addProperty("FPERFORMANCE", deal.get("performance").getAsDouble());
                    row.addProperty("FFACTOR", deal.get("factor").getAsString());
                    row.addProperty("FAMT", Math.round(deal.get("performance").getAsDouble()
                            * Double.parseDouble(deal.get("factor").getAsString()) * 100) / 100.0);
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> r.get("PRJ_NAME").getAsString())
                    .thenComparing(r -> r.get("FSIGN_MONTHID").getAsInt()));
            return Db.page(rows, body);
        });

        // The person's deals signed in the year between startDay and endDay, one row per month: the
        // person's share of each deal's amount (amount times edges) by kind, and the edges.
        server.route("rank/queryAchPF", body -> {
            String personId = Db.text(body, "userId");
            String year = Db.text(body, "year");
            String start = Db.text(body, "startDay");
            String end = Db.text(body, "endDay");
            if (year == null || start == null || end == null) {
                throw new BackendServer.ApiError("请选择统计时间");
            }
            Map<String, JsonObject> months = new TreeMap<>();
            for (JsonObject deal : db.table("my_deals")) {
                String signed = deal.get("signDate").getAsString() + " 00:00:00";
                if (!deal.get("personId").getAsString().equals(personId) || !signed.startsWith(year)
                        || signed.compareTo(start) < 0 || signed.compareTo(end) > 0) {
                    continue;
                }
                String monthId = signed.substring(0, 7).replace("-", "");
                JsonObject row = months.get(monthId);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("FMONTHID", monthId);
                    for (String key : new String[]{"FSHAREAMOUNT", "FEDGES", "RENTAMOUNT2", "RENTAMOUNT3", "SALEAMOUNT2", "SALEAMOUNT3",
                            "RENT2_CARPORT_AMOUNT", "RENT3_CARPORT_AMOUNT", "SALE2_CARPORT_AMOUNT", "SALE3_CARPORT_AMOUNT"}) {
                        row.addProperty(key, 0.0);
                    }
                    months.put(monthId, row);
                }
                double edges = deal.get("edges").getAsDouble();
                double share = deal.get("amount").getAsDouble() * edges;
                String kind = deal.get("trade").getAsString() + deal.get("market").getAsString();
                String column = deal.get("carport").getAsBoolean() ? kind + "_CARPORT_AMOUNT" : kind.replaceFirst("(\\d)$", "AMOUNT$1");
                add(row, column, share);
                add(row, "FSHAREAMOUNT", share);
                add(row, "FEDGES", edges);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : months.values()) {
                for (String key : new String[]{"RENT2_CARPORT_AMOUNT", "RENT3_CARPORT_AMOUNT", "SALE2_CARPORT_AMOUNT", "SALE3_CARPORT_AMOUNT"}) {
                    row.addProperty(key, String.format(Locale.ROOT, "%.2f", row.get(key).getAsDouble()));
                }
                rows.add(row);
            }
            return Db.page(rows, body);
        });

        // The person's reminders in the city, by time, one group a day: {key: yyyy-MM-dd, value: [...]}.
        server.route("house/getRemindList", body -> {
            String personId = Db.text(body, "userId");
            String city = Db.text(body, "cityCode");
            List<JsonObject> reminds = new ArrayList<>();
            for (JsonObject remind : db.table("my_reminds")) {
                if (remind.get("personId").getAsString().equals(personId) && remind.get("cityCode").getAsString().equals(city)) {
                    reminds.add(remind);
                }
            }
            reminds.sort(Comparator.comparing((JsonObject r) -> r.get("remindTime").getAsString()));
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject remind : reminds) {
                String time = remind.get("remindTime").getAsString();
                JsonObject value = new JsonObject();
                value.addProperty("id", remind.get("id").getAsString());
                value.addProperty("content", remind.get("content").getAsString());
                value.addProperty("remindTime", String.valueOf(millis(time)));
                days.computeIfAbsent(time.substring(0, 10), k -> new JsonArray()).add(value);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, JsonArray> day : days.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("key", day.getKey());
                row.add("value", day.getValue());
                rows.add(row);
            }
            return Db.page(rows, body);
        });

        // Makes one of the person's own positions the one they work in.
        server.route("system/switchPosition", body -> {
            String personId = Db.text(body, "userId");
            JsonObject position = db.find("positions", "id", Db.text(body, "positionId"));
            if (position == null || !position.get("personId").getAsString().equals(personId)) {
                throw new BackendServer.ApiError("该岗位不属于您");
            }
            JsonObject current = db.find("my_current_positions", "personId", personId);
            if (current == null) {
                current = new JsonObject();
                current.addProperty("personId", personId);
                db.insert("my_current_positions", current);
            }
            current.addProperty("positionId", position.get("id").getAsString());
            return true;
        });

        // The version of the asking app with the highest version code.
        server.route("version/newest", body -> {
            JsonObject newest = null;
            for (JsonObject version : db.table("versions")) {
                if (version.get("packageName").getAsString().equals(Db.text(body, "packageName"))
                        && (newest == null || version.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt())) {
                    newest = version;
                }
            }
            return newest;
        });

        // Keeps an uploaded picture (base64) and gives the address it is served from.
        server.route("system/uploadImage", body -> {
            String data = Db.text(body, "base64");
            String suffix = Db.text(body, "suffix");
            if (data == null || data.isEmpty() || suffix == null || !suffix.matches("[a-z]+")) {
                throw new BackendServer.ApiError("图片为空");
            }
            try {
                Base64.getMimeDecoder().decode(data);
            } catch (IllegalArgumentException e) {
                throw new BackendServer.ApiError("图片格式不对");
            }
            JsonObject file = new JsonObject();
            file.addProperty("base64", data);
            db.insert("my_files", file);
            file.addProperty("path", "files/" + file.get("id").getAsString() + "." + suffix);
            server.serveFile(file);
            JsonObject reply = new JsonObject();
            reply.addProperty("imagePath", "http://127.0.0.1:" + server.getPort() + "/api/" + file.get("path").getAsString());
            return reply;
        });
    }

    /** A call as the app reads it: the customer, the contact and the time shown. */
    private static JsonObject callRecord(JsonObject call) {
        JsonObject record = new JsonObject();
        for (String key : new String[]{"id", "callerNumber", "calledShowNumber", "calledNumber", "subId"}) {
            record.add(key, call.get(key));
        }
        JsonObject cust = new JsonObject();
        cust.addProperty("id", call.get("custId").getAsString());
        cust.addProperty("name", call.get("custName").getAsString());
        record.add("cust", cust);
        JsonObject con = new JsonObject();
        con.addProperty("name", call.get("conName").getAsString());
        record.add("con", con);
        JsonObject attrib = new JsonObject();
        attrib.addProperty("callTimeFormat", call.get("callTime").getAsString().substring(0, 16));
        record.add("extendedAttrib", attrib);
        return record;
    }

    private static void add(JsonObject row, String key, double value) {
        row.addProperty(key, row.get(key).getAsDouble() + value);
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
        } catch (ParseException e) {
            throw new BackendServer.ApiError("提醒时间不对: " + time);
        }
    }

    /** Moves the deals' dates by whole years, so last year's deals stay last year's. */
    private static void shiftDeals(Db db, int years) {
        for (JsonObject deal : db.table("my_deals")) {
            String signed = deal.get("signDate").getAsString();
            deal.addProperty("signDate", (Integer.parseInt(signed.substring(0, 4)) + years) + signed.substring(4));
            deal.addProperty("takeMonth", deal.get("takeMonth").getAsInt() + years * 100);
        }
    }
}
