// Part of the backend stand-in: the calls that the web pages under src/main/assets/sss/html make.
// The pages send the accessToken the screens put in their url; the person is the one it was given to.
// Notices, rules, good news, listings and processes are the home part's tables (seed_home.json),
// joined here with their texts, contacts and process forms from seed_pages.json; the house info
// pages read the house part's listings and follow-ups (seed_house.json).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class PagesApi {
    /** The message a page answers by logging out (cmpc.logout()). */
    static final String LOGIN_AGAIN = "登录已失效";

    static void register(final BackendServer server) {
        final Db db = server.db;
        for (JsonObject row : db.table("pageProcesses")) {
            db.insert("processes", row);
        }
        for (JsonObject file : db.table("pageFiles")) {
            server.serveFile(file);
        }

        // Notices and rules: by column (part, a base data id), newest first; opening one marks it read.
        for (final String[] kind : new String[][]{{"notices", "notice", "announceId", "notices", "pageNoticeTexts"},
                {"rules", "rule", "regulationId", "institutions", "pageRuleTexts"}}) {
            server.route("pages/" + kind[0], body -> {
                String me = me(db, body).get("id").getAsString();
                JsonObject column = db.find("baseData", "id", Db.text(body, "part"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject row : sorted(db.table(kind[3]), "createDate")) {
                    if (column == null || column.get("name").getAsString().equals(Db.text(row, "partName"))) {
                        JsonObject item = row.deepCopy();
                        item.remove("readers");
                        item.addProperty("read", row.getAsJsonArray("readers").contains(new JsonPrimitive(me)));
                        rows.add(item);
                    }
                }
                return Db.page(rows, body);
            });
            server.route("pages/" + kind[1], body -> {
                String me = me(db, body).get("id").getAsString();
                JsonObject row = found(db.find(kind[3], "id", Db.text(body, kind[2])), "没有此记录");
                JsonArray readers = row.getAsJsonArray("readers");
                if (!readers.contains(new JsonPrimitive(me))) {
                    readers.add(me);
                }
                JsonObject item = row.deepCopy();
                item.remove("readers");
                item.add("content", field(db.find(kind[4], "id", row.get("id").getAsString()), "content"));
                return item;
            });
        }

        // Good news, newest first.
        server.route("pages/goodNews", body -> {
            me(db, body);
            return Db.page(sorted(db.table("bills"), "createDate"), body);
        });
        server.route("pages/goodNewsDetail", body -> {
            me(db, body);
            return found(db.find("bills", "id", Db.text(body, "goodNewsId")), "没有此喜报");
        });

        // Perfect-sale listings of one kind (status: PANEL_SALE, PANEL_RENT, CUSTOMER_SALE, CUSTOMER_RENT).
        server.route("pages/sales", body -> {
            me(db, body);
            String type = Db.text(body, "status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : sorted(db.table("market"), "createTime")) {
                if (type == null || type.isEmpty() || type.equals(Db.text(row, "type"))) {
                    rows.add(row);
                }
            }
            return Db.page(rows, body);
        });
        server.route("pages/sale", body -> {
            me(db, body);
            JsonObject item = found(db.find("market", "id", Db.text(body, "perfectId")), "没有此房源").deepCopy();
            JsonObject text = db.find("pageMarketTexts", "id", item.get("id").getAsString());
            item.add("remark", field(text, "remark"));
            if (text != null) {
                item.add("person", card(db, db.find("persons", "id", text.get("personId").getAsString())));
            }
            return item;
        });

        // The address book: people of an organisation and those below it, found by name, job number or phone.
        server.route("pages/persons", body -> {
            me(db, body);
            String key = Db.text(body, "key");
            String org = Db.text(body, "orgLongNumber");
            String status = Db.text(body, "jobStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject person : db.table("persons")) {
                JsonObject card = card(db, person);
                String number = card.get("orgLongNumber").getAsString();
                if ((org == null || org.isEmpty() || number.equals(org) || number.startsWith(org + "!"))
                        && (status == null || status.isEmpty() || status.equals(card.get("jobStatus").getAsString()))
                        && (key == null || key.isEmpty() || contains(person, key, "name", "number", "phone", "shortNumber"))) {
                    rows.add(card);
                }
            }
            rows.sort(Comparator.comparing((JsonObject p) -> p.get("orgLongNumber").getAsString())
                    .thenComparing(p -> p.get("number").getAsString()));
            return Db.page(rows, body);
        });

        // A listing of the house part (HouseApi's listings, by the id the detail screen puts in the
        // url) for the house info pages (more info, property right, entrust, key): its fields as that
        // part keeps them, the owners' names without their numbers, the names of its codes, its dates
        // as days, the agent it belongs to, and who took its key and when (its latest key follow-up).
        server.route("pages/house", body -> {
            me(db, body);
            JsonObject listing = found(db.find(HouseApi.LISTINGS, "id", Db.text(body, "id")), "没有此房源");
            JsonObject house = listing.deepCopy();
            JsonArray owners = new JsonArray();
            for (JsonElement e : listing.getAsJsonArray("owners")) {
                JsonObject owner = new JsonObject();
                owner.add("name", e.getAsJsonObject().get("name"));
                owners.add(owner);
            }
            house.add("owners", owners);
            for (String[] code : new String[][]{{"listingType", "ListingType", "listingTypeStr"}, {"propertyType", "PropertyType", "propertyTypeDesc"},
                    {"decoration", "Decoration", "decorationStr"}, {"direction", "Direction", "directionStr"}}) {
                house.addProperty(code[2], dict(db, code[1], Db.text(listing, code[0])));
            }
            house.addProperty("createDate", day(listing, "createTime"));
            String sale = day(listing, "saleReceiveDate");
            house.addProperty("receiveDate", sale.isEmpty() ? day(listing, "rentReceiveDate") : sale);
            JsonObject agent = db.find("persons", "id", Db.text(listing, "personId"));
            if (agent != null) {
                house.add("person", card(db, agent));
            }
            JsonObject key = null;
            for (JsonObject follow : db.table(HouseApi.FOLLOWS)) {
                if (listing.get("id").equals(follow.get("roomListingId")) && "KEYGET".equals(Db.text(follow, "followSort"))
                        && (key == null || follow.get("createTime").getAsLong() > key.get("createTime").getAsLong())) {
                    key = follow;
                }
            }
            if (key != null) {
                house.add("keyPerson", card(db, db.find("persons", "id", Db.text(key, "updatorId"))));
                house.addProperty("keyDate", day(key, "createTime"));
            }
            return house;
        });

        // Processes this person takes part in, by state (SUBMIT, REJECT, APPROVED; none is all), title
        // and kinds (paramaKey: kinds joined with "*"), newest first.
        server.route("pages/processes", body -> {
            String me = me(db, body).get("id").getAsString();
            String status = Db.text(body, "status");
            String keyword = Db.text(body, "keyword");
            String kinds = Db.text(body, "paramaKey");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject process : db.table("processes")) {
                JsonObject item = process(db, process, me);
                if (item.get("involved").getAsBoolean()
                        && (status == null || status.isEmpty() || status.equals(Db.text(process, "processingStatus")))
                        && (keyword == null || keyword.isEmpty() || item.get("title").getAsString().contains(keyword))
                        && (kinds == null || kinds.isEmpty() || ("*" + kinds + "*").contains("*" + Db.text(process, "processType") + "*"))) {
                    rows.add(item);
                }
            }
            return Db.page(sorted(rows, "createDate"), body);
        });
        server.route("pages/process", body -> process(db, process(db, body), me(db, body).get("id").getAsString()));

        // The person the process waits for agrees (it goes on to the next step, or is approved at the
        // last) or sends it back (rejected).
        server.route("pages/approve", body -> {
            JsonObject me = me(db, body);
            JsonObject process = process(db, body);
            JsonObject form = found(db.find("pageProcessForms", "id", process.get("id").getAsString()), "没有此流程单据");
            if (!"SUBMIT".equals(Db.text(process, "processingStatus"))
                    || !me.get("id").getAsString().equals(process.getAsJsonObject("processman").get("id").getAsString())) {
                throw new BackendServer.ApiError("此流程不在您这里审批");
            }
            boolean agree = "APPROVED".equals(Db.text(body, "result"));
            String opinion = Db.text(body, "opinion");
            if (!agree && (opinion == null || opinion.trim().isEmpty())) {
                throw new BackendServer.ApiError("请填写驳回意见");
            }
            history(form, me, agree ? "同意" : "驳回", opinion == null ? "" : opinion.trim());
            JsonArray steps = form.getAsJsonArray("steps");
            int at = indexOf(steps, me.get("id").getAsString());
            if (agree && at >= 0 && at + 1 < steps.size()) {
                JsonObject next = db.find("persons", "id", steps.get(at + 1).getAsString());
                JsonObject man = new JsonObject();
                man.add("id", next.get("id"));
                man.add("name", next.get("name"));
                process.add("processman", man);
            } else {
                process.addProperty("processingStatus", agree ? "APPROVED" : "REJECT");
            }
            return process(db, process, me.get("id").getAsString());
        });

        // A referral (WY_*) waiting for the person who made it: they choose who it goes to next.
        server.route("pages/modify", body -> {
            JsonObject me = me(db, body);
            JsonObject process = process(db, body);
            JsonObject view = process(db, process, me.get("id").getAsString());
            if (!view.get("editable").getAsBoolean()) {
                throw new BackendServer.ApiError("此流程不能修改");
            }
            JsonObject next = db.find("persons", "id", Db.text(body, "nextPersonId"));
            if (next == null || next.get("id").equals(me.get("id"))) {
                throw new BackendServer.ApiError("请选择转介人");
            }
            JsonObject form = found(db.find("pageProcessForms", "id", process.get("id").getAsString()), "没有此流程单据");
            JsonArray steps = new JsonArray();
            steps.add(me.get("id"));
            steps.add(next.get("id"));
            form.add("steps", steps);
            history(form, me, "修改", "转介给" + next.get("name").getAsString());
            return process(db, process, me.get("id").getAsString());
        });
    }

    /** The person the page's accessToken was given to at login (LoginApi's sessions table; none after logging out). */
    private static JsonObject me(Db db, JsonObject body) {
        JsonObject session = db.find("sessions", "accessToken", Db.text(body, "accessToken"));
        String person = session == null ? null : Db.text(session, "personId");
        if (person == null) {
            throw new BackendServer.ApiError(LOGIN_AGAIN);
        }
        return db.find("persons", "id", person);
    }

    /** The process a page names by processViewId. */
    private static JsonObject process(Db db, JsonObject body) {
        return found(db.find("processes", "id", Db.text(body, "processViewId")), "没有此流程");
    }

    /**
     * A process as the pages show it: its form, pictures and history, its kind's name, whether it
     * waits for this person (pending, handed to the app as processingStatus "1"), and whether this
     * person may change it (a referral waiting for the one who made it).
     */
    private static JsonObject process(Db db, JsonObject process, String me) {
        JsonObject item = process.deepCopy();
        JsonObject form = db.find("pageProcessForms", "id", process.get("id").getAsString());
        for (String key : new String[]{"title", "objId", "createDate", "fields", "pictures"}) {
            item.add(key, field(form, key));
        }
        JsonObject kind = db.find("processTypes", "id", Db.text(process, "processType"));
        item.addProperty("typeName", kind == null ? Db.text(process, "processType") : kind.get("name").getAsString());
        String man = process.getAsJsonObject("processman").get("id").getAsString();
        String creator = process.getAsJsonObject("creator").get("id").getAsString();
        boolean pending = "SUBMIT".equals(Db.text(process, "processingStatus")) && man.equals(me);
        item.addProperty("pending", pending);
        item.addProperty("editable", pending && creator.equals(me) && Db.text(process, "processType").startsWith("WY_"));
        boolean involved = man.equals(me) || creator.equals(me);
        JsonArray history = new JsonArray();
        JsonArray steps = new JsonArray();
        if (form != null) {
            for (JsonElement e : form.getAsJsonArray("history")) {
                JsonObject step = e.getAsJsonObject().deepCopy();
                step.add("person", card(db, db.find("persons", "id", step.get("personId").getAsString())));
                involved |= step.get("personId").getAsString().equals(me);
                history.add(step);
            }
            for (JsonElement e : form.getAsJsonArray("steps")) {
                steps.add(card(db, db.find("persons", "id", e.getAsString())));
            }
        }
        item.add("history", history);
        item.add("steps", steps);
        item.addProperty("involved", involved);
        return item;
    }

    private static void history(JsonObject form, JsonObject me, String action, String opinion) {
        JsonObject step = new JsonObject();
        step.add("personId", me.get("id"));
        step.addProperty("action", action);
        step.addProperty("opinion", opinion);
        step.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        form.getAsJsonArray("history").add(step);
    }

    /** A person as the address book shows them: contacts, organisation, positions and job status. */
    private static JsonObject card(Db db, JsonObject person) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"id", "number", "name", "sex", "phone", "shortNumber", "workPhone", "otherConnect", "photo"}) {
            card.add(key, person.get(key));
        }
        JsonObject org = db.find("orgs", "id", person.get("orgId").getAsString());
        card.add("orgName", org.get("name"));
        card.add("orgLongNumber", org.get("longNumber"));
        StringBuilder positions = new StringBuilder();
        for (JsonObject position : db.table("positions")) {
            if (position.get("personId").equals(person.get("id"))) {
                positions.append(positions.length() == 0 ? "" : "、").append(position.get("name").getAsString());
            }
        }
        card.addProperty("positions", positions.toString());
        // People in the login table are at work unless their record says otherwise.
        card.addProperty("jobStatus", person.has("jobStatus") ? person.get("jobStatus").getAsString() : "ONDUTY");
        return card;
    }

    private static boolean contains(JsonObject row, String key, String... fields) {
        for (String field : fields) {
            String value = Db.text(row, field);
            if (value != null && value.contains(key)) {
                return true;
            }
        }
        return false;
    }

    private static int indexOf(JsonArray array, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getAsString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, final String dateField) {
        List<JsonObject> copy = new ArrayList<>(rows);
        copy.sort(Comparator.comparing((JsonObject row) -> Db.text(row, dateField)).reversed());
        return copy;
    }

    /** The name of a code in the home part's dictionaries (e.g. Decoration HARDCOVER: 精装). */
    private static String dict(Db db, String dictMapCd, String code) {
        for (JsonObject dict : db.table("dicts")) {
            if (dictMapCd.equals(Db.text(dict, "dictMapCd")) && String.valueOf(Db.text(dict, "code")).equals(code)) {
                return Db.text(dict, "name");
            }
        }
        return "";
    }

    /** A time in ms as its day (yyyy-MM-dd); none (0 or absent) as "". */
    private static String day(JsonObject row, String key) {
        long ms = row.has(key) ? row.get(key).getAsLong() : 0;
        return ms <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(ms));
    }

    private static JsonElement field(JsonObject row, String key) {
        return row == null || !row.has(key) ? JsonNull.INSTANCE : row.get(key);
    }

    private static JsonObject found(JsonObject row, String message) {
        if (row == null) {
            throw new BackendServer.ApiError(message);
        }
        return row;
    }
}
