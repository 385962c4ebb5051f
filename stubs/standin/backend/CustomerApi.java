// Part of the backend stand-in: the calls of the app's customer part (customer lists, detail, add and
// edit, follow-ups, referrals, the staff to refer to), and two house/ calls the customer screens use
// (the city/region/area tree and reminders).
//
// Tables (seed_customer.json):
// - "customers": one row a customer. "personId" is the owner, "type" the kind (PRIVATE or PUBLIC),
//   "referralTo" the colleague a referral waits on ("" when none), "referralFrom"/"proportion" who
//   referred it and the share. The contacts are kept in the row ("cpList"); the shown phone is the
//   first contact's mobile. Seed rows give their age as createDaysAgo.
// - "customer_follows": customerId, personId, tag (F follow-up, L viewing, V return visit, O other), content,
//   createTime; seed rows give daysAgo and hour.
// - "areas": cities (areaType 1), their regions (2) and areas (3, "parent" is the region's code).
// Reminders go to MyApi's "my_reminds", messages through MessageApi.add.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class CustomerApi {
    static final String CUSTOMERS = "customers";
    static final String FOLLOWS = "customer_follows";
    static final String AREAS = "areas";
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** The fields a create or edit keeps as they are sent. */
    private static final String[] FIELDS = {"infoType", "publicLevel", "customerPurpose", "intentionType", "customerState",
            "name", "businessLicence", "companyName", "propertyType", "areaFrom", "areaTo", "floorFrom", "floorTo",
            "intentionCity", "intentionRegion", "intentionArea", "layouts", "directions", "housesId", "housesName"};
    private static final String[] CONTACT_FIELDS = {"name", "country", "idcard", "relation", "sex", "mobile", "tel", "address"};

    static void register(final BackendServer server) {
        final Db db = server.db;
        datesFromNow(db);

        // A page of the customers a tab shows (PRIVATE: mine, PUBLIC: the public ones, REFERRAL: the
        // ones referred to me and waiting), filtered by the keys the list screens send and sorted by
        // the chosen field (none: latest follow-up first).
        server.route("customer/customerList", body -> {
            String me = person(body);
            String tag = Db.text(body, "tag");
            String city = Db.text(body, "cityCode");
            String key = Db.text(body, "keyWord");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.table(CUSTOMERS)) {
                if (!visible(c, tag, me) || (city != null && !city.equals(Db.text(c, "cityCode")))
                        || (key != null && !key.trim().isEmpty() && !matches(c, key.trim()))
                        || !same(Db.text(body, "propertyType"), Db.text(c, "propertyType"))
                        || !overlap(Db.text(body, "layouts"), Db.text(c, "layouts"))
                        || !overlap(Db.text(body, "intentionRegion"), regions(db, c))
                        || !overlap(Db.text(body, "regionCode"), Db.text(c, "intentionArea"))
                        || !overlap(join(body.get("gardenIdList")), Db.text(c, "housesId"))
                        || !within(body, "roomAreaFrom", "roomAreaTo", c, "areaFrom", "areaTo")
                        || !within(body, "priceFrom", "priceTo", c, Db.text(c, "totalPriceFrom") != null ? "totalPriceFrom" : "priceFrom",
                        Db.text(c, "totalPriceFrom") != null ? "totalPriceTo" : "priceTo")) {
                    continue;
                }
                rows.add(listRow(db, c));
            }
            String order = Db.text(body, "orderField");
            Comparator<JsonObject> latestFollow = Comparator.comparingLong((JsonObject r) -> Long.parseLong(Db.text(r, "followDate"))).reversed();
            if ("PUBLICLEVEL".equals(order)) {
                rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Db.text(r, "publicLevel"))).thenComparing(latestFollow));
            } else if ("createTime".equals(order)) {
                rows.sort(Comparator.comparing((JsonObject r) -> Db.text(r, "createTime")).reversed());
            } else {
                rows.sort(latestFollow);
            }
            return Db.page(rows, body);
        });

        // A customer with its contacts, intended areas and latest follow-ups, if the tab it was
        // opened from may show it.
        server.route("customer/customerDetail", body -> {
            JsonObject c = customer(db, Db.text(body, "id"));
            if (!visible(c, Db.text(body, "tag"), person(body))) {
                throw new BackendServer.ApiError("没有此客户");
            }
            JsonObject detail = c.deepCopy();
            detail.addProperty("customerTel", tel(c));
            detail.add("areaList", areaList(db, c));
            JsonArray follows = new JsonArray();
            List<JsonObject> rows = follows(db, c, null);
            for (JsonObject f : rows.subList(0, Math.min(5, rows.size()))) {
                follows.add(followRow(db, f, c));
            }
            detail.add("follows", follows);
            return detail;
        });

        // One kind of a customer's follow-ups, newest first. The year cursor is the year the
        // listing started from: its later pages hold follow-ups of that year or before.
        server.route("customer/customerFollowList", body -> {
            JsonObject c = customer(db, Db.text(body, "id"));
            List<JsonObject> rows = follows(db, c, Db.text(body, "tag"));
            String year = Db.text(body, "year");
            if (year == null) {
                year = rows.isEmpty() ? String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) : Db.text(rows.get(0), "createTime").substring(0, 4);
            }
            List<JsonObject> listed = new ArrayList<>();
            for (JsonObject f : rows) {
                if (Db.text(f, "createTime").substring(0, 4).compareTo(year) <= 0) {
                    listed.add(followRow(db, f, c));
                }
            }
            JsonObject reply = Db.page(listed, body);
            reply.addProperty("year", year);
            reply.addProperty("currentPage", body.has("page") ? body.get("page").getAsInt() : 1);
            return reply;
        });
        server.route("customer/customerFollowDetail", body -> {
            JsonObject f = db.find(FOLLOWS, "id", Db.text(body, "id"));
            if (f == null) {
                throw new BackendServer.ApiError("没有此跟进");
            }
            return followRow(db, f, customer(db, Db.text(f, "customerId")));
        });

        // A new private customer of the person, with its contacts.
        server.route("customer/createPrivate", body -> {
            JsonObject c = new JsonObject();
            c.addProperty("personId", person(body));
            c.addProperty("type", "PRIVATE");
            c.addProperty("referralTo", "");
            c.addProperty("cityCode", Db.text(body, "cityCode"));
            fill(c, body, body.get("cpList"));
            c.addProperty("createTime", now());
            return db.insert(CUSTOMERS, c);
        });
        // The older form of the same: the info type comes as "type" and the contacts as "rows".
        server.route("customer/addCustomerInfo", body -> {
            JsonObject c = new JsonObject();
            c.addProperty("personId", person(body));
            c.addProperty("type", "PRIVATE");
            c.addProperty("referralTo", "");
            c.addProperty("cityCode", Db.text(body, "cityCode") != null ? Db.text(body, "cityCode") : Db.text(person(db, person(body)), "cityCode"));
            body.add("infoType", body.get("type"));
            fill(c, body, body.get("rows"));
            c.addProperty("createTime", now());
            return db.insert(CUSTOMERS, c);
        });
        // Edits one of the person's private customers.
        server.route("customer/update", body -> {
            JsonObject c = customer(db, Db.text(body, "id"));
            if (!visible(c, "PRIVATE", person(body))) {
                throw new BackendServer.ApiError("只能编辑私客");
            }
            for (String price : new String[]{"totalPriceFrom", "totalPriceTo", "priceFrom", "priceTo"}) {
                c.remove(price);
            }
            fill(c, body, body.get("cpList"));
            return c;
        });

        // A follow-up of a customer by the person; the customer's owner is told when it is someone else.
        server.route("customer/createFollow", body -> {
            JsonObject sent = body.has("customer") && body.get("customer").isJsonObject() ? body.getAsJsonObject("customer") : new JsonObject();
            JsonObject c = customer(db, Db.text(sent, "id"));
            String content = Db.text(body, "content");
            if (content == null || content.trim().isEmpty()) {
                throw new BackendServer.ApiError("请输入跟进内容");
            }
            String me = person(body);
            JsonObject f = new JsonObject();
            f.addProperty("customerId", Db.text(c, "id"));
            f.addProperty("personId", me);
            f.addProperty("tag", tag(Db.text(body, "customerFollowType")));
            f.addProperty("customerFollowType", Db.text(body, "customerFollowType"));
            f.addProperty("faillureMode", Db.text(body, "faillureMode"));
            f.addProperty("contactPersonId", Db.text(body, "contactPersonId"));
            f.addProperty("content", content);
            f.addProperty("createTime", now());
            db.insert(FOLLOWS, f);
            String owner = Db.text(c, "personId");
            if (owner != null && !owner.isEmpty() && !owner.equals(me)) {
                JsonObject param = new JsonObject();
                param.addProperty("content", Db.text(person(db, me), "name") + "跟进了你的客户 " + Db.text(c, "name") + "：" + content);
                param.addProperty("customerId", Db.text(c, "id"));
                MessageApi.add(db, owner, "ROOMLISTING-FOLLOW_ADVICE", param);
            }
            return f;
        });

        // Refers one of the person's private customers to a colleague: it waits in the colleague's
        // referral tab, and the colleague gets a request message to accept or refuse.
        server.route("customer/customerReferral", body -> {
            String me = person(body);
            JsonObject c = customer(db, Db.text(nested(body, "customer"), "id"));
            if (!visible(c, "PRIVATE", me)) {
                throw new BackendServer.ApiError("只能转介私客");
            }
            JsonObject to = person(db, Db.text(nested(body, "person"), "id"));
            if (Db.text(to, "id").equals(me)) {
                throw new BackendServer.ApiError("不能转介给自己");
            }
            if (!Db.text(c, "referralTo").isEmpty()) {
                throw new BackendServer.ApiError("该客户正在转介中");
            }
            String proportion = Db.text(body, "proportion");
            double share;
            try {
                share = Double.parseDouble(proportion.trim());
            } catch (RuntimeException e) {
                share = -1;
            }
            if (share < 0 || share > 100) {
                throw new BackendServer.ApiError("分成比例不正确");
            }
            c.addProperty("referralTo", Db.text(to, "id"));
            JsonObject param = new JsonObject();
            param.addProperty("cityCode", Db.text(c, "cityCode"));
            param.addProperty("customerId", Db.text(c, "id"));
            param.addProperty("customerName", Db.text(c, "name"));
            param.addProperty("personId", Db.text(to, "id"));
            param.addProperty("senderId", me);
            param.addProperty("proportion", proportion.trim());
            param.addProperty("content", Db.text(person(db, me), "name") + "向你转介客户" + Db.text(c, "name") + "，分成比例" + proportion.trim() + "%");
            MessageApi.add(db, Db.text(to, "id"), MessageApi.REFERRAL_REQUEST, param);
            return c;
        });
        // The colleague accepts a referral (from the messages tab): the customer becomes theirs.
        server.route("customer/referral", body -> {
            JsonObject c = customer(db, Db.text(nested(body, "customer"), "id"));
            String to = Db.text(nested(body, "person"), "id");
            if (to == null || !to.equals(person(body)) || !to.equals(Db.text(c, "referralTo"))) {
                throw new BackendServer.ApiError("没有待接受的转介");
            }
            c.addProperty("referralFrom", Db.text(c, "personId"));
            c.addProperty("proportion", Db.text(body, "proportion"));
            c.addProperty("personId", to);
            c.addProperty("type", "PRIVATE");
            c.addProperty("referralTo", "");
            return c;
        });

        // The staff a customer may be referred to, found by a part of the name or the job number.
        server.route("customer/queryPersons", body -> {
            String key = Db.text(body, "key");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : db.table("persons")) {
                if (key == null || Db.text(p, "name").contains(key.trim()) || Db.text(p, "number").contains(key.trim())) {
                    JsonObject row = new JsonObject();
                    for (String field : new String[]{"id", "name", "number"}) {
                        row.add(field, p.get(field));
                    }
                    rows.add(row);
                }
            }
            return Db.page(rows, body);
        });

        // The place tree: no code gives the cities, a cityCode the city's regions, an areaCode the
        // region's areas.
        server.route("house/areaList", body -> {
            String city = Db.text(body, "cityCode");
            String region = Db.text(body, "areaCode");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : db.table(AREAS)) {
                int type = a.get("areaType").getAsInt();
                if (region != null ? type == 3 && region.equals(Db.text(a, "parent"))
                        : city != null ? type == 2 && city.equals(Db.text(a, "cityCode")) : type == 1) {
                    rows.add(a);
                }
            }
            return Db.page(rows, body);
        });

        // A reminder of the person at a time (yyyy-MM-dd HH:mm:ss), kept with the person's others.
        server.route("house/roomlistingRemind", body -> {
            String time = Db.text(body, "remindTime");
            String content = Db.text(body, "content");
            try {
                if (time == null || !time.equals(format(parse(time)))) {
                    throw new ParseException(time, 0);
                }
            } catch (ParseException e) {
                throw new BackendServer.ApiError("请选择提醒时间");
            }
            if (content == null || content.trim().isEmpty()) {
                throw new BackendServer.ApiError("请输入提醒内容");
            }
            JsonObject remind = new JsonObject();
            remind.addProperty("personId", person(body));
            remind.addProperty("cityCode", Db.text(body, "cityCode"));
            remind.addProperty("type", Db.text(body, "type"));
            remind.addProperty("objId", Db.text(body, "id") == null ? "" : Db.text(body, "id"));
            remind.addProperty("content", content.trim());
            remind.addProperty("remindTime", time);
            return db.insert("my_reminds", remind);
        });
    }

    /** The logged-in person: create calls keep personId, others userId. */
    private static String person(JsonObject body) {
        String person = Db.text(body, "personId") != null ? Db.text(body, "personId") : Db.text(body, "userId");
        if (person == null) {
            throw new BackendServer.ApiError("请先登录");
        }
        return person;
    }

    private static JsonObject person(Db db, String id) {
        JsonObject person = id == null ? null : db.find("persons", "id", id);
        if (person == null) {
            throw new BackendServer.ApiError("没有此人");
        }
        return person;
    }

    private static JsonObject customer(Db db, String id) {
        JsonObject c = id == null ? null : db.find(CUSTOMERS, "id", id);
        if (c == null) {
            throw new BackendServer.ApiError("没有此客户");
        }
        return c;
    }

    /** Whether the tab (none: any of them) shows the customer to the person. */
    static boolean visible(JsonObject c, String tag, String me) {
        boolean mine = "PRIVATE".equals(Db.text(c, "type")) && me.equals(Db.text(c, "personId"));
        boolean open = "PUBLIC".equals(Db.text(c, "type"));
        boolean referred = me.equals(Db.text(c, "referralTo"));
        if (tag == null || tag.isEmpty()) {
            return mine || open || referred;
        }
        return "PRIVATE".equals(tag) ? mine : "PUBLIC".equals(tag) ? open : "REFERRAL".equals(tag) && referred;
    }

    /** The key is a part of the name or of a contact's phone number. */
    private static boolean matches(JsonObject c, String key) {
        if (Db.text(c, "name").contains(key)) {
            return true;
        }
        for (JsonElement contact : contacts(c)) {
            String mobile = Db.text(contact.getAsJsonObject(), "mobile");
            if (mobile != null && mobile.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    /** An empty filter matches all; otherwise the row must hold one of the filter's comma keys. */
    private static boolean overlap(String wanted, String values) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        Set<String> have = new HashSet<>(Arrays.asList(values == null ? new String[0] : values.split(",")));
        for (String w : wanted.split(",")) {
            if (have.contains(w.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the row's range reaches into the asked range (either end may be open). */
    private static boolean within(JsonObject body, String fromKey, String toKey, JsonObject c, String cFrom, String cTo) {
        Double from = number(Db.text(body, fromKey));
        Double to = number(Db.text(body, toKey));
        if (from == null && to == null) {
            return true;
        }
        Double low = number(Db.text(c, cFrom));
        Double high = number(Db.text(c, cTo));
        if (low == null && high == null) {
            return false;
        }
        return (to == null || (low != null ? low : high) <= to) && (from == null || (high != null ? high : low) >= from);
    }

    private static Double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String join(JsonElement array) {
        if (array == null || !array.isJsonArray()) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) {
            ids.add(e.getAsString());
        }
        return String.join(",", ids);
    }

    /** The customer's regions: those chosen, and those of the areas chosen. */
    private static String regions(Db db, JsonObject c) {
        List<String> regions = new ArrayList<>(Arrays.asList(String.valueOf(Db.text(c, "intentionRegion")).split(",")));
        for (String code : String.valueOf(Db.text(c, "intentionArea")).split(",")) {
            JsonObject area = db.find(AREAS, "code", code);
            if (area != null) {
                regions.add(Db.text(area, "parent"));
            }
        }
        return String.join(",", regions);
    }

    private static JsonArray areaList(Db db, JsonObject c) {
        JsonArray list = new JsonArray();
        for (String code : (Db.text(c, "intentionRegion") + "," + Db.text(c, "intentionArea")).split(",")) {
            JsonObject area = db.find(AREAS, "areaId", code);
            if (area != null) {
                JsonObject row = new JsonObject();
                row.add("areaType", area.get("areaType"));
                row.add("displayName", area.get("displayName"));
                row.add("id", area.get("areaId"));
                list.add(row);
            }
        }
        return list;
    }

    private static JsonArray contacts(JsonObject c) {
        return c.has("cpList") && c.get("cpList").isJsonArray() ? c.getAsJsonArray("cpList") : new JsonArray();
    }

    private static String tel(JsonObject c) {
        JsonArray contacts = contacts(c);
        return contacts.size() == 0 ? "" : String.valueOf(Db.text(contacts.get(0).getAsJsonObject(), "mobile"));
    }

    /** A list row: the customer's shown fields, the days since its last follow-up and when that was. */
    private static JsonObject listRow(Db db, JsonObject c) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "cityCode", "housesName", "customerPurpose", "publicLevel", "customerSource",
                "totalPriceFrom", "totalPriceTo", "priceFrom", "priceTo", "intentionType", "createTime"}) {
            if (c.has(field)) {
                row.add(field, c.get(field));
            }
        }
        if (!row.has("housesName")) {
            row.addProperty("housesName", "");
        }
        row.add("contactPersonName", c.get("name"));
        row.addProperty("customerTel", tel(c));
        row.add("areaList", areaList(db, c));
        List<JsonObject> follows = follows(db, c, null);
        String last = follows.isEmpty() ? Db.text(c, "createTime") : Db.text(follows.get(0), "createTime");
        long at = millis(last);
        row.addProperty("followDate", String.valueOf(at));
        row.addProperty("days", String.valueOf(Math.max(0, (System.currentTimeMillis() - at) / DAY)));
        return row;
    }

    /** The customer's follow-ups of a tag (null: all), newest first. */
    private static List<JsonObject> follows(Db db, JsonObject c, String tag) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : db.table(FOLLOWS)) {
            if (Db.text(c, "id").equals(Db.text(f, "customerId")) && (tag == null || tag.equals(Db.text(f, "tag")))) {
                rows.add(0, f);
            }
        }
        Collections.sort(rows, (a, b) -> Db.text(b, "createTime").compareTo(Db.text(a, "createTime")));
        return rows;
    }

    /** A follow-up as the app reads it: the text, the time in milliseconds, who made it and for whom. */
    private static JsonObject followRow(Db db, JsonObject f, JsonObject c) {
        JsonObject row = new JsonObject();
        row.add("id", f.get("id"));
        row.add("tag", f.get("tag"));
        row.add("content", f.get("content"));
        row.addProperty("createTime", millis(Db.text(f, "createTime")));
        JsonObject by = db.find("persons", "id", Db.text(f, "personId"));
        JsonObject person = new JsonObject();
        if (by != null) {
            person.add("name", by.get("name"));
            person.add("photo", by.get("photo"));
            person.add("org", db.find("orgs", "id", Db.text(by, "orgId")));
        }
        row.add("person", person);
        JsonObject customer = new JsonObject();
        customer.add("contactPersonName", c.get("name"));
        row.add("customer", customer);
        return row;
    }

    /** A follow-up type to the record tab it is listed under. */
    private static String tag(String followType) {
        return "LOOK".equals(followType) ? "L" : "VISIT".equals(followType) ? "V" : "OTHER".equals(followType) ? "O" : "F";
    }

    /** Copies what a create or edit sends into the row; a customer needs a name and a contact. */
    private static void fill(JsonObject c, JsonObject body, JsonElement contacts) {
        String name = Db.text(body, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new BackendServer.ApiError("请填写客户姓名");
        }
        if (contacts == null || !contacts.isJsonArray() || contacts.getAsJsonArray().size() == 0) {
            throw new BackendServer.ApiError("请添加联系人");
        }
        // An empty value ("不限" on the form) is kept as no value.
        for (String field : FIELDS) {
            String value = Db.text(body, field);
            if (value == null || value.isEmpty()) {
                c.remove(field);
            } else {
                c.addProperty(field, value);
            }
        }
        for (String price : new String[]{"totalPriceFrom", "totalPriceTo", "priceFrom", "priceTo"}) {
            if (Db.text(body, price) != null && !Db.text(body, price).isEmpty()) {
                c.addProperty(price, Db.text(body, price));
            }
        }
        if (body.has("customerSource") && body.get("customerSource").isJsonObject()) {
            c.add("customerSource", body.get("customerSource"));
        }
        JsonArray cpList = new JsonArray();
        String id = c.has("id") ? Db.text(c, "id") : "new" + System.nanoTime();
        for (JsonElement e : contacts.getAsJsonArray()) {
            JsonObject sent = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            JsonObject contact = new JsonObject();
            contact.addProperty("id", id + "-c" + (cpList.size() + 1));
            for (String field : CONTACT_FIELDS) {
                contact.add(field, sent.get(field));
            }
            cpList.add(contact);
        }
        c.add("cpList", cpList);
    }

    private static JsonObject nested(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : new JsonObject();
    }

    /** Seed rows give their age in days: their times are set from today when the server starts. */
    private static void datesFromNow(Db db) {
        for (JsonObject c : db.table(CUSTOMERS)) {
            if (c.has("createDaysAgo")) {
                c.addProperty("createTime", format(new Date(System.currentTimeMillis() - c.get("createDaysAgo").getAsLong() * DAY)));
                c.remove("createDaysAgo");
            }
        }
        for (JsonObject f : db.table(FOLLOWS)) {
            if (f.has("daysAgo")) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, -f.get("daysAgo").getAsInt());
                day.set(Calendar.HOUR_OF_DAY, f.get("hour").getAsInt());
                day.set(Calendar.MINUTE, 0);
                day.set(Calendar.SECOND, 0);
                f.addProperty("createTime", format(day.getTime()));
                f.remove("daysAgo");
                f.remove("hour");
            }
        }
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(date);
    }

    private static Date parse(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time);
    }

    private static long millis(String time) {
        try {
            return parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
