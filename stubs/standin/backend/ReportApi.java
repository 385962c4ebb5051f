// Part of the backend stand-in: the calls of the app's report part (follow-up statistics, the monthly
// ranking and position reports), and the organisation tree and follow-up lists those screens read.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the report screens' calls from the shared Db tables. When register runs, it first turns
 * each seeded position report's daysAgo into a real send date and then binds each route to a
 * handler. The statistics, follow-up lists and position searches filter people by organisation
 * long number: an organisation counts as under another when its number is equal to the other's or
 * starts with the other's number plus "!". Counts and rankings are worked out from the rows again
 * on every call. Only sendMyPosition writes: it inserts a report row once the person exists, the
 * position is two comma-separated numbers and the remark is not blank.
 */
class ReportApi {
    /**
     * The tables read here. The statistics and follow-up lists count the house part's listings and
     * their follow-ups (HouseApi: createTime in ms, kind in followSort) and the customer part's
     * customers and their follow-ups (CustomerApi: createTime as "yyyy-MM-dd HH:mm:ss", kind as a
     * record tab); the deals of the "me" part (seed_my.json: personId, signDate, performance) give
     * the ranking. All are counted from the rows on every call.
     */
    static final String LISTINGS = HouseApi.LISTINGS;
    static final String CUSTOMERS = CustomerApi.CUSTOMERS;
    static final String HOUSE_FOLLOWS = HouseApi.FOLLOWS;
    static final String CUSTOMER_FOLLOWS = CustomerApi.FOLLOWS;
    static final String DEALS = "my_deals";
    static final String REPORTS = "positionReports";

    static void register(BackendServer server) {
        final Db db = server.db;
        datesFromNow(db);


        server.route("follow/countProcess", body -> countProcess(db, body));
        server.route("house/roomfollowListSort", body -> houseFollows(db, body));
        server.route("customer/customerFollowListSort", body -> customerFollows(db, body));

        server.route("rank/rankingByPerson", body -> ranking(db, body, true));
        server.route("rank/rankingByOrg", body -> ranking(db, body, false));

        server.route("report/searchPositions", body -> searchPositions(db, body));
        server.route("report/sendMyPosition", body -> {
            JsonObject person = db.find("persons", "id", Db.text(body, "personId"));
            if (person == null) {
                throw new BackendServer.ApiError("没有此人");
            }
            String position = Db.text(body, "position");
            if (position == null || !position.matches("-?[0-9.]+,-?[0-9.]+")) {
                throw new BackendServer.ApiError("没有定位信息");
            }
            String remark = Db.text(body, "remark");
            if (remark == null || remark.trim().isEmpty()) {
                throw new BackendServer.ApiError("请先选择报备事项");
            }
            String sendDate = Db.text(body, "sendDate");
            JsonObject row = new JsonObject();
            row.addProperty("personId", person.get("id").getAsString());
            row.addProperty("position", position);
            row.addProperty("address", Db.text(body, "address"));
            row.addProperty("remark", remark);
            row.addProperty("sendDate", sendDate == null || sendDate.isEmpty() ? format(new Date(), "yyyy-MM-dd HH:mm:ss") : sendDate);
            return report(db, db.insert(REPORTS, row));
        });
    }

    /** Seed reports give their dates relative to the start ("daysAgo"): they become real dates. */
    private static void datesFromNow(Db db) {
        for (JsonObject row : db.table(REPORTS)) {
            if (row.has("daysAgo")) {
                Calendar c = today();
                c.add(Calendar.DAY_OF_MONTH, -row.remove("daysAgo").getAsInt());
                row.addProperty("sendDate", format(c.getTime(), "yyyy-MM-dd") + " " + row.remove("time").getAsString());
            }
        }
    }

    // ---- follow-up statistics -------------------------------------------------------------------

    /** The day range [from, to] (yyyy-MM-dd) the statistics cover, from type and its date keys. */
    private static String[] period(JsonObject body) {
        String type = Db.text(body, "type");
        String day = Db.text(body, "showDay");
        String start = Db.text(body, "startDay");
        String end = Db.text(body, "endDay");
        String month = Db.text(body, "showMonth");
        if ("day".equals(type) && day != null) {
            return new String[]{day, day};
        }
        if ("period".equals(type) && start != null && end != null) {
            return new String[]{start, end};
        }
        if ("month".equals(type) && month != null && month.length() >= 7) {
            return new String[]{month.substring(0, 7) + "-01", month.substring(0, 7) + "-31"};
        }
        throw new BackendServer.ApiError("统计时间不对");
    }

    private static boolean within(JsonObject row, String[] period) {
        String day = format(new Date(time(row)), "yyyy-MM-dd");
        return day.compareTo(period[0]) >= 0 && day.compareTo(period[1]) <= 0;
    }

    /** A row's createTime in ms, whether the part that owns it keeps ms or "yyyy-MM-dd HH:mm:ss". */
    private static long time(JsonObject row) {
        JsonPrimitive time = row.getAsJsonPrimitive("createTime");
        if (time.isNumber()) {
            return time.getAsLong();
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.getAsString()).getTime();
        } catch (ParseException e) {
            throw new BackendServer.ApiError("时间不对");
        }
    }

    private static JsonObject countProcess(Db db, JsonObject body) {
        String[] period = period(body);
        String key = Db.text(body, "key");
        String top = orgLongNumber(db, Db.text(body, "orgId"));
        boolean byOrg = "byorg".equals(Db.text(body, "tjmx"));
        List<JsonObject> rows = new ArrayList<>();
        if (byOrg) {
            for (JsonObject org : db.table("orgs")) {
                String number = org.get("longNumber").getAsString();
                if (!under(number, top) || !contains(key, Db.text(org, "name"))) {
                    continue;
                }
                List<String> members = new ArrayList<>();
                for (JsonObject person : db.table("persons")) {
                    if (under(personOrgNumber(db, person), number)) {
                        members.add(person.get("id").getAsString());
                    }
                }
                JsonObject row = counts(db, members, period);
                row.addProperty("ORGNAME", Db.text(org, "name"));
                row.addProperty("ORGNUM", number);
                row.addProperty("NUMBER", String.valueOf(members.size()));
                rows.add(row);
            }
        } else {
            for (JsonObject person : db.table("persons")) {
                if (!under(personOrgNumber(db, person), top)
                        || !(contains(key, Db.text(person, "name")) || contains(key, Db.text(person, "number")))) {
                    continue;
                }
                List<String> one = new ArrayList<>();
                one.add(person.get("id").getAsString());
                JsonObject row = counts(db, one, period);
                JsonObject org = db.find("orgs", "id", Db.text(person, "orgId"));
                row.addProperty("PERSONID", Db.text(person, "id"));
                row.addProperty("NAME", Db.text(person, "name"));
                row.addProperty("PHOTO", Db.text(person, "photo"));
                row.addProperty("ORGNAME", org == null ? "" : Db.text(org, "name"));
                row.addProperty("NUMBER", "1");
                rows.add(row);
            }
        }
        return Db.page(rows, body);
    }

    /** What the given people did in the period, counted from the rows the backend holds. */
    private static JsonObject counts(Db db, List<String> people, String[] period) {
        int listings = 0, follows = 0, keys = 0, agents = 0, views = 0, customers = 0, customerFollows = 0;
        for (JsonObject row : db.table(LISTINGS)) {
            if (people.contains(Db.text(row, "personId")) && within(row, period)) {
                listings++;
            }
        }
        for (JsonObject row : db.table(HOUSE_FOLLOWS)) {
            if (people.contains(Db.text(row, "updatorId")) && within(row, period)) {
                String type = String.valueOf(Db.text(row, "followSort"));
                if (type.equals("HOUSEFOLLOW")) follows++;
                else if (type.equals("KEYGET")) keys++;
                else if (type.equals("NEWAGENT")) agents++;
                else if (type.equals("LOOK")) views++;
            }
        }
        for (JsonObject row : db.table(CUSTOMERS)) {
            if (people.contains(Db.text(row, "personId")) && within(row, period)) {
                customers++;
            }
        }
        for (JsonObject row : db.table(CUSTOMER_FOLLOWS)) {
            if (people.contains(Db.text(row, "personId")) && within(row, period)) {
                customerFollows++;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("DATE", period[0].equals(period[1]) ? period[0] : period[0] + "~" + period[1]);
        row.addProperty("NEW", String.valueOf(listings));
        row.addProperty("FOLLOW", String.valueOf(follows));
        row.addProperty("NEWKEY", String.valueOf(keys));
        row.addProperty("AGENT", String.valueOf(agents));
        row.addProperty("VIEW", String.valueOf(views));
        row.addProperty("NEWCUSTOMER", String.valueOf(customers));
        row.addProperty("CUSTOMERFOLLOW", String.valueOf(customerFollows));
        return row;
    }

    // ---- follow-up lists ------------------------------------------------------------------------

    private static JsonObject houseFollows(Db db, JsonObject body) {
        String sort = Db.text(body, "followSort");
        String city = Db.text(body, "cityCode");
        String key = Db.text(body, "keyWord");
        String top = orgLongNumber(db, Db.text(body, "orgId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : db.table(HOUSE_FOLLOWS)) {
            JsonObject person = db.find("persons", "id", Db.text(follow, "updatorId"));
            JsonObject listing = db.find(LISTINGS, "id", Db.text(follow, "roomListingId"));
            if (person == null || listing == null || !under(personOrgNumber(db, person), top)
                    || (sort != null && !sort.isEmpty() && !sort.equals(Db.text(follow, "followSort")))
                    || (city != null && !city.isEmpty() && !city.equals(Db.text(listing, "cityCode")))
                    || !(contains(key, Db.text(listing, "gardenName")) || contains(key, Db.text(follow, "description"))
                    || contains(key, Db.text(person, "name")))) {
                continue;
            }
            JsonObject row = follow.deepCopy();
            row.add("updator", personWithOrg(db, person));
            JsonObject room = new JsonObject();
            room.addProperty("id", Db.text(listing, "id"));
            room.addProperty("gardenName", Db.text(listing, "gardenName"));
            row.add("roomListing", room);
            rows.add(row);
        }
        return Db.page(byTime(rows, Db.text(body, "orderBy")), body);
    }

    private static JsonObject customerFollows(Db db, JsonObject body) {
        String tag = Db.text(body, "tag");
        String city = Db.text(body, "cityCode");
        String key = Db.text(body, "keyWord");
        String top = orgLongNumber(db, Db.text(body, "orgId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : db.table(CUSTOMER_FOLLOWS)) {
            JsonObject person = db.find("persons", "id", Db.text(follow, "personId"));
            JsonObject customer = db.find(CUSTOMERS, "id", Db.text(follow, "customerId"));
            if (person == null || customer == null || !under(personOrgNumber(db, person), top)
                    || (tag != null && !tag.isEmpty() && !tag.equals(customerSort(Db.text(follow, "tag"))))
                    || (city != null && !city.isEmpty() && !city.equals(Db.text(customer, "cityCode")))
                    || !(contains(key, Db.text(customer, "name")) || contains(key, Db.text(follow, "content"))
                    || contains(key, Db.text(person, "name")))) {
                continue;
            }
            JsonObject row = follow.deepCopy();
            row.addProperty("createTime", time(follow));
            row.add("person", personWithOrg(db, person));
            JsonObject cust = new JsonObject();
            cust.addProperty("id", Db.text(customer, "id"));
            cust.addProperty("contactPersonName", Db.text(customer, "name"));
            row.add("customer", cust);
            rows.add(row);
        }
        return Db.page(byTime(rows, Db.text(body, "orderBy")), body);
    }

    /**
     * The follow-up screen picks customer follow-ups by CustomerFollowSort (CUSTOMERFOLLOW, LOOK,
     * OTHER); the customer part keeps their record tab (F follow-up, L viewing, V return visit, O other).
     */
    private static String customerSort(String tag) {
        return "L".equals(tag) ? "LOOK" : "O".equals(tag) ? "OTHER" : "CUSTOMERFOLLOW";
    }

    private static List<JsonObject> byTime(List<JsonObject> rows, String orderBy) {
        Comparator<JsonObject> order = Comparator.comparingLong(r -> time(r));
        rows.sort("asc".equals(orderBy) ? order : order.reversed());
        return rows;
    }

    // ---- monthly ranking ------------------------------------------------------------------------

    /** The performance of the deals signed in the month (yyyy-MM), summed per person or per organisation, largest first. */
    private static JsonObject ranking(Db db, JsonObject body, boolean byPerson) {
        String month = Db.text(body, "month");
        if (month == null || !month.matches("\\d{4}-\\d{2}")) {
            throw new BackendServer.ApiError("月份不对");
        }
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (JsonObject deal : db.table(DEALS)) {
            JsonObject person = db.find("persons", "id", Db.text(deal, "personId"));
            if (person == null || !String.valueOf(Db.text(deal, "signDate")).startsWith(month)) {
                continue;
            }
            String who = byPerson ? Db.text(person, "id") : Db.text(person, "orgId");
            sums.merge(who, deal.get("performance").getAsBigDecimal(), BigDecimal::add);
        }
        List<Map.Entry<String, BigDecimal>> order = new ArrayList<>(sums.entrySet());
        order.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : order) {
            String amount = e.getValue().stripTrailingZeros().toPlainString();
            JsonObject row = new JsonObject();
            if (byPerson) {
                JsonObject person = db.find("persons", "id", e.getKey());
                JsonObject org = db.find("orgs", "id", Db.text(person, "orgId"));
                row.addProperty("PERSON_ID", e.getKey());
                row.addProperty("PERSON_NAME", Db.text(person, "name"));
                row.addProperty("PERSON_NUMBER", Db.text(person, "number"));
                row.addProperty("PERSON_PHOTO", Db.text(person, "photo"));
                row.addProperty("PERSON_ORG", org == null ? "" : Db.text(org, "name"));
                row.addProperty("PERSON_PRICE", amount);
            } else {
                JsonObject org = db.find("orgs", "id", e.getKey());
                row.addProperty("ORG_NAME", org == null ? "" : Db.text(org, "name"));
                row.addProperty("ORG_PRICE", amount);
            }
            rows.add(row);
        }
        return Db.page(rows, new JsonObject());
    }

    // ---- position reports -----------------------------------------------------------------------

    private static JsonObject searchPositions(Db db, JsonObject body) {
        String day = Db.text(body, "sendDate");
        String key = Db.text(body, "key");
        String top = Db.text(body, "longnumber");
        String remark = Db.text(body, "remark");
        List<String> notIn = new ArrayList<>();
        if (body.has("remarkNotin") && body.get("remarkNotin").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("remarkNotin")) {
                notIn.add(e.getAsString());
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject report : db.table(REPORTS)) {
            JsonObject person = db.find("persons", "id", Db.text(report, "personId"));
            String r = Db.text(report, "remark");
            if (person == null || (day != null && !String.valueOf(Db.text(report, "sendDate")).startsWith(day))
                    || !under(personOrgNumber(db, person), top)
                    || !(contains(key, Db.text(person, "name")) || contains(key, Db.text(person, "number")))
                    || (remark != null && !remark.equals(r)) || notIn.contains(r)) {
                continue;
            }
            rows.add(report(db, report));
        }
        rows.sort((a, b) -> b.get("SENDDATE").getAsString().compareTo(a.get("SENDDATE").getAsString()));
        return Db.page(rows, body);
    }

    /** A report as the app reads it (ReportPositionBean). */
    private static JsonObject report(Db db, JsonObject report) {
        JsonObject person = db.find("persons", "id", Db.text(report, "personId"));
        JsonObject org = db.find("orgs", "id", Db.text(person, "orgId"));
        JsonObject row = new JsonObject();
        row.addProperty("ID", Db.text(report, "id"));
        row.addProperty("PERSON_ID", Db.text(person, "id"));
        row.addProperty("PERSON_NAME", Db.text(person, "name"));
        row.addProperty("PERSON_NUMBER", Db.text(person, "number"));
        row.addProperty("PERSON_PHOTO", Db.text(person, "photo"));
        row.addProperty("PERSON_ORG", org == null ? "" : Db.text(org, "name"));
        row.addProperty("POSITION", Db.text(report, "position"));
        row.addProperty("ADDRESS", Db.text(report, "address"));
        row.addProperty("REMARK", Db.text(report, "remark"));
        row.addProperty("SENDDATE", Db.text(report, "sendDate"));
        return row;
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** The long number of an organisation id; null (no filter) when none is given. */
    private static String orgLongNumber(Db db, String orgId) {
        if (orgId == null || orgId.isEmpty()) {
            return null;
        }
        JsonObject org = db.find("orgs", "id", orgId);
        if (org == null) {
            throw new BackendServer.ApiError("没有此机构");
        }
        return org.get("longNumber").getAsString();
    }

    private static String personOrgNumber(Db db, JsonObject person) {
        JsonObject org = db.find("orgs", "id", Db.text(person, "orgId"));
        return org == null ? "" : org.get("longNumber").getAsString();
    }

    /** Whether an organisation (by long number) is the given one or below it; a null top is everything. */
    private static boolean under(String number, String top) {
        return top == null || top.isEmpty() || number.equals(top) || number.startsWith(top + "!");
    }

    private static boolean contains(String key, String text) {
        return key == null || key.trim().isEmpty() || (text != null && text.contains(key.trim()));
    }

    private static JsonObject personWithOrg(Db db, JsonObject person) {
        JsonObject out = new JsonObject();
        out.addProperty("id", Db.text(person, "id"));
        out.addProperty("name", Db.text(person, "name"));
        out.addProperty("photo", Db.text(person, "photo"));
        JsonObject org = db.find("orgs", "id", Db.text(person, "orgId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", org == null ? "" : Db.text(org, "id"));
        o.addProperty("name", org == null ? "" : Db.text(org, "name"));
        out.add("org", o);
        return out;
    }

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
