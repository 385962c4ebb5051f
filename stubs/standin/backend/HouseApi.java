// Part of the backend stand-in: the calls of the app's house part (house/ and garden/): listings in
// the five tabs, filtered, sorted and paged; a listing's detail, favourites, follow-ups, sale/rent
// change requests and edits; the estates with their buildings (units), floors and rooms; the
// person's privacy number.
//
// Tables (seed_house.json):
// - "gardens": id, name, cityCode, areaCode (region code), regionCode (area code), areaName, mapX (lat), mapY (lng).
// - "garden_units": id, gardenId, unitName ("3栋1"), buildUnitName, totalFloor, roomsPerFloor. The floors
//   ("garden_floors": id "<unit>-<n>", unitId, floornum) and rooms ("garden_rooms": id "<floor>-<room>",
//   floorId, roomNumber, e.g. "1202") are made from them at start.
// - "listings": one row a listing: id, number (house code), gardenId, gardenName, unitId, buildName,
//   floorId, floorNum, totalFloor, roomId, roomNumber, cityCode, cityName, areaCode (region), regionCode
//   (area), areaName, listingType (SALE, RENT, RENT_SALE), propertyType, roomPattern, bedRoom, livingRoom,
//   bathRoom, buildArea, price (yuan), rent, rentPaymentType, decoration, direction, isKeyNumber ("1": has
//   a key), keyNumber, propertyStatus, wtFlag, stopFlag ("1": invalid), personId (the agent it belongs
//   to), label5year, label2year, labelOnly, labelMetro, labelDegree, owners [{name, phoneNumber}],
//   listingImage [paths or urls], mapX (lat), mapY (lng), createTime, saleReceiveDate, rentReceiveDate,
//   lastFollowDate (ms). The seed gives the unit, floor, room and age in days; the estate's fields, the
//   floor and room ids and the dates are filled in at start.
// - "house_follows": id, roomListingId, updatorId, followType, followSort (HOUSEFOLLOW, LOOK, KEYGET,
//   NEWAGENT, OTHER), followResult, description, createTime (seed: daysAgo, hour).
// - "house_favorites": personId, roomListingId, on (false once taken out).
// - "listing_changes": the sale/rent change requests: id, roomListingId, personId (who asks),
//   changeSale, changeRent ("0"/"1"), state, time (ms as text); the agent's message carries the id.
// - "house_files": pictures (path, base64) served at /api/<path>.
// The dictionaries are HomeApi's ("dicts"), the places CustomerApi's ("areas"), the privacy numbers
// MyApi's ("my_subscriptions"); messages go through MessageApi.add.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class HouseApi {
    static final String LISTINGS = "listings";
    static final String FOLLOWS = "house_follows";
    static final String FAVORITES = "house_favorites";
    static final String CHANGES = "listing_changes";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String[][] LABELS = {{"label5year", "满五", "#FFF1E6", "#FF7A1A"},
            {"label2year", "满二", "#FFF1E6", "#FF7A1A"}, {"labelOnly", "唯一", "#E8F3FF", "#2F7BEA"},
            {"labelMetro", "近地铁", "#E9F8EF", "#23A45A"}, {"labelDegree", "学位房", "#F3EDFF", "#7B4FE0"}};

    static void register(final BackendServer server) {
        final Db db = server.db;
        build(db);
        for (JsonObject file : db.table("house_files")) {
            server.serveFile(file);
        }

        // ---- estates ------------------------------------------------------------------------
        server.route("garden/queryGardenByKey", body -> Db.page(gardens(db, body), body));
        server.route("house/intentionalBuilding", body -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject garden : gardens(db, body)) {
                JsonObject row = new JsonObject();
                row.add("id", garden.get("id"));
                row.add("name", garden.get("name"));
                row.add("gardenName", garden.get("name"));
                row.add("areaName", garden.get("areaName"));
                rows.add(row);
            }
            return Db.page(rows, body);
        });
        server.route("garden/getBuildingByGardenId", body -> Db.page(children(db, "garden_units", "gardenId", Db.text(body, "gardenId")), body));
        server.route("garden/getFloorByBuildId", body -> Db.page(children(db, "garden_floors", "unitId", Db.text(body, "buildingId")), body));
        server.route("garden/getRoomByFloorId", body -> Db.page(children(db, "garden_rooms", "floorId", Db.text(body, "floorId")), body));

        // ---- listings -----------------------------------------------------------------------
        server.route("house/roomlistingInfo", body -> {
            String me = me(db, body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject listing : db.table(LISTINGS)) {
                if (inTab(db, listing, Db.text(body, "type"), me) && matches(db, listing, body)) {
                    rows.add(listing);
                }
            }
            sort(rows, Db.text(body, "orderField"), Db.text(body, "orderBy"));
            JsonObject page = Db.page(rows, body);
            JsonArray out = new JsonArray();
            for (JsonElement row : page.getAsJsonArray("rows")) {
                out.add(row(server, db, row.getAsJsonObject()));
            }
            page.add("rows", out);
            return page;
        });
        server.route("house/roomlistingDetail", body -> detail(server, db, listing(db, Db.text(body, "id")), me(db, body)));

        // Adds the listing to the person's favourites, or takes it out (the row stays, "on" false);
        // an invalid listing cannot be added.
        server.route("house/favoriteRoomlist", body -> {
            String me = me(db, body);
            JsonObject listing = listing(db, Db.text(body, "id"));
            JsonObject favorite = favorite(db, me, listing.get("id").getAsString());
            if (favorite != null) {
                favorite.addProperty("on", false);
            } else if ("1".equals(Db.text(listing, "stopFlag"))) {
                throw new BackendServer.ApiError("不能收藏无效盘");
            } else {
                favorite = new JsonObject();
                favorite.addProperty("personId", me);
                favorite.addProperty("roomListingId", listing.get("id").getAsString());
                favorite.addProperty("on", true);
                db.insert(FAVORITES, favorite);
            }
            return detail(server, db, listing, me);
        });

        // The person's privacy numbers: the number they call from and the one the called party sees.
        server.route("house/getCallNumber", body -> {
            String me = me(db, body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject subscription : db.table("my_subscriptions")) {
                if (me.equals(Db.text(subscription, "personId"))) {
                    JsonObject row = new JsonObject();
                    row.add("callNumber", subscription.get("callerNumber"));
                    row.add("showNumber", subscription.get("showNumber"));
                    row.add("subsId", subscription.get("subsId"));
                    rows.add(row);
                }
            }
            return Db.page(rows, body);
        });

        // ---- follow-ups ---------------------------------------------------------------------
        server.route("house/addRoomfollow", body -> {
            String me = me(db, body);
            JsonObject listing = listing(db, nestedId(body, "roomListing"));
            String description = Db.text(body, "description");
            String type = Db.text(body, "followType");
            if (description == null || description.trim().isEmpty()) {
                throw new BackendServer.ApiError("请输入跟进内容");
            }
            if (type == null || type.isEmpty()) {
                throw new BackendServer.ApiError("请选择跟进方式");
            }
            JsonObject follow = new JsonObject();
            follow.addProperty("roomListingId", listing.get("id").getAsString());
            follow.addProperty("updatorId", me);
            follow.addProperty("followType", type);
            // Viewings and others keep their own kind; calls and talks are follow-ups of the listing.
            follow.addProperty("followSort", "LOOK".equals(type) || "OTHER".equals(type) ? type : "HOUSEFOLLOW");
            follow.addProperty("followResult", Db.text(body, "followResult"));
            follow.addProperty("description", description);
            follow.addProperty("createTime", System.currentTimeMillis());
            db.insert(FOLLOWS, follow);
            listing.addProperty("lastFollowDate", follow.get("createTime").getAsLong());
            String agent = Db.text(listing, "personId");
            if (!me.equals(agent)) {
                JsonObject param = new JsonObject();
                param.addProperty("content", name(db, me) + "跟进了你的房源 " + title(listing) + "：" + description);
                param.addProperty("roomListingId", listing.get("id").getAsString());
                MessageApi.add(db, agent, "ROOMLISTING-FOLLOW_ADVICE", param);
            }
            return follow;
        });

        // A listing's follow-ups of one kind, by time in the order asked (oldest first by default).
        server.route("house/roomfollowList", body -> {
            me(db, body);
            JsonObject listing = listing(db, nestedId(body, "roomListing"));
            String sort = Db.text(body, "followSort");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject follow : follows(db, listing.get("id").getAsString(), !"desc".equals(Db.text(body, "orderBy")))) {
                if (sort == null || sort.isEmpty() || sort.equals(Db.text(follow, "followSort"))) {
                    JsonObject row = follow(db, follow);
                    JsonObject room = new JsonObject();
                    room.add("gardenName", listing.get("gardenName"));
                    row.add("roomListing", room);
                    rows.add(row);
                }
            }
            return Db.page(rows, body);
        });

        // ---- change request and edit ------------------------------------------------------
        // Asks the listing's agent to list it for sale and/or rent: the request is kept and the agent
        // gets a message to accept or refuse.
        server.route("house/sendChangeMe", body -> {
            String me = me(db, body);
            JsonObject listing = listing(db, nestedId(body, "roomListing"));
            String sale = flag(body, "changeSale");
            String rent = flag(body, "changeRent");
            if ("0".equals(sale) && "0".equals(rent)) {
                throw new BackendServer.ApiError("请选择换售或换租");
            }
            JsonObject change = new JsonObject();
            change.addProperty("roomListingId", listing.get("id").getAsString());
            change.addProperty("personId", me);
            change.addProperty("changeSale", sale);
            change.addProperty("changeRent", rent);
            change.addProperty("state", Db.text(body, "state"));
            change.addProperty("time", String.valueOf(System.currentTimeMillis()));
            db.insert(CHANGES, change);
            JsonObject param = new JsonObject();
            param.add("id", change.get("id"));
            param.add("time", change.get("time"));
            param.addProperty("changeSale", sale);
            param.addProperty("changeRent", rent);
            param.add("cityCode", listing.get("cityCode"));
            param.add("areaCode", listing.get("areaCode"));
            param.add("roomListingId", listing.get("id"));
            param.addProperty("personId", me);
            param.add("stopFlag", listing.get("stopFlag"));
            param.addProperty("content", name(db, me) + "申请将房源 " + title(listing) + " 改为"
                    + ("1".equals(sale) && "1".equals(rent) ? "租售" : "1".equals(sale) ? "出售" : "出租"));
            MessageApi.add(db, Db.text(listing, "personId"), MessageApi.CHANGE_REQUEST, param);
            return change;
        });

        // Keeps what the edit screen sends; a field sent as null (or an empty code) keeps its value.
        server.route("house/editRoomlistingIgnoreNull", body -> {
            String me = me(db, body);
            JsonObject listing = listing(db, Db.text(body, "id"));
            if (body.has("owners") && body.get("owners").isJsonArray()) {
                JsonArray owners = new JsonArray();
                for (JsonElement e : body.getAsJsonArray("owners")) {
                    JsonObject owner = e.getAsJsonObject();
                    String ownerName = Db.text(owner, "name");
                    String phone = Db.text(owner, "phoneNumber");
                    if (ownerName == null || ownerName.trim().isEmpty() || phone == null || phone.trim().isEmpty()) {
                        throw new BackendServer.ApiError("请填写业主信息");
                    }
                    JsonObject kept = new JsonObject();
                    kept.addProperty("name", ownerName.trim());
                    kept.addProperty("phoneNumber", phone.trim());
                    owners.add(kept);
                }
                listing.add("owners", owners);
            }
            for (String[] field : new String[][]{{"price", "price"}, {"rent", "rent"}, {"buildArea", "buildArea"}}) {
                String value = Db.text(body, field[0]);
                if (value != null && !value.trim().isEmpty()) {
                    try {
                        listing.addProperty(field[1], Double.parseDouble(value.trim()));
                    } catch (NumberFormatException e) {
                        throw new BackendServer.ApiError("请输入正确的数字");
                    }
                }
            }
            for (String[] field : new String[][]{{"roomPattern", "roomPattern"}, {"propertyType", "propertyType"},
                    {"decoration", "decoration"}, {"listingType", "listingType"}, {"rentPaymentType", "rentPaymentType"},
                    {"mapx", "mapX"}, {"mapy", "mapY"}}) {
                String value = Db.text(body, field[0]);
                if (value != null && !value.isEmpty() && !"null".equals(value)) {
                    listing.addProperty(field[1], value);
                }
            }
            // A pattern code ends with its count of bedrooms (BUILDING_3); the villa kinds have none.
            String pattern = Db.text(listing, "roomPattern");
            if (pattern != null && pattern.matches(".*_\\d")) {
                listing.addProperty("bedRoom", Integer.parseInt(pattern.substring(pattern.length() - 1)));
            }
            if (body.has("listingImage") && body.get("listingImage").isJsonArray()) {
                listing.add("listingImage", body.getAsJsonArray("listingImage").deepCopy());
            }
            listing.addProperty("updatorId", me);
            return detail(server, db, listing, me);
        });
    }

    // ---- start: the floors, rooms and the listings' estate fields and dates --------------------

    private static void build(Db db) {
        long now = System.currentTimeMillis();
        for (JsonObject unit : db.table("garden_units")) {
            for (int floor = 1; floor <= unit.get("totalFloor").getAsInt(); floor++) {
                JsonObject f = new JsonObject();
                f.addProperty("id", unit.get("id").getAsString() + "-" + floor);
                f.addProperty("unitId", unit.get("id").getAsString());
                f.addProperty("floornum", String.valueOf(floor));
                db.insert("garden_floors", f);
                for (int k = 1; k <= unit.get("roomsPerFloor").getAsInt(); k++) {
                    String number = String.format(Locale.ROOT, "%d%02d", floor, k);
                    JsonObject room = new JsonObject();
                    room.addProperty("id", f.get("id").getAsString() + "-" + number);
                    room.addProperty("floorId", f.get("id").getAsString());
                    room.addProperty("roomNumber", number);
                    db.insert("garden_rooms", room);
                }
            }
        }
        for (JsonObject follow : db.table(FOLLOWS)) {
            if (follow.has("daysAgo")) {
                follow.addProperty("createTime", at(now, follow.remove("daysAgo").getAsInt(), follow.remove("hour").getAsInt()));
            }
        }
        for (JsonObject listing : db.table(LISTINGS)) {
            JsonObject unit = db.find("garden_units", "id", Db.text(listing, "unitId"));
            JsonObject garden = db.find("gardens", "id", Db.text(unit, "gardenId"));
            listing.add("gardenId", garden.get("id"));
            listing.add("gardenName", garden.get("name"));
            for (String key : new String[]{"cityCode", "areaCode", "regionCode", "areaName", "mapX", "mapY"}) {
                if (!listing.has(key)) {
                    listing.addProperty(key, garden.get(key).getAsString());
                }
            }
            JsonObject city = db.find(CustomerApi.AREAS, "code", Db.text(garden, "cityCode"));
            listing.addProperty("cityName", city == null ? "" : Db.text(city, "name"));
            listing.add("buildName", unit.get("buildUnitName"));
            listing.add("totalFloor", unit.get("totalFloor"));
            listing.addProperty("floorId", unit.get("id").getAsString() + "-" + listing.get("floorNum").getAsInt());
            listing.addProperty("roomId", listing.get("floorId").getAsString() + "-" + Db.text(listing, "roomNumber"));
            if (listing.has("daysAgo")) {
                long created = at(now, listing.remove("daysAgo").getAsInt(), 9);
                listing.addProperty("createTime", created);
                String type = Db.text(listing, "listingType");
                listing.addProperty("saleReceiveDate", type.contains("SALE") ? created : 0);
                listing.addProperty("rentReceiveDate", type.contains("RENT") ? created : 0);
            }
            long last = listing.get("createTime").getAsLong();
            for (JsonObject follow : follows(db, listing.get("id").getAsString(), true)) {
                last = Math.max(last, follow.get("createTime").getAsLong());
            }
            listing.addProperty("lastFollowDate", last);
        }
    }

    private static long at(long now, int daysAgo, int hour) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now - daysAgo * DAY);
        day.set(Calendar.HOUR_OF_DAY, hour);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return Math.min(day.getTimeInMillis(), now);
    }

    // ---- listing lists --------------------------------------------------------------------

    /** Whether the tab shows the listing to the person; a tab the app does not know shows all. */
    private static boolean inTab(Db db, JsonObject listing, String tab, String me) {
        String type = Db.text(listing, "listingType");
        boolean valid = !"1".equals(Db.text(listing, "stopFlag"));
        if (tab == null) {
            return true;
        }
        switch (tab) {
            case "SALE":
                return valid && type.contains("SALE");
            case "RENT":
                return valid && type.contains("RENT");
            case "MINE":
                return valid && me.equals(Db.text(listing, "personId"));
            case "INVALID":
                return !valid;
            case "FAVORITE":
                return favorite(db, me, listing.get("id").getAsString()) != null;
            default:
                return true;
        }
    }

    /** The filters the list screens send; an absent or empty one lets every listing through. */
    private static boolean matches(Db db, JsonObject listing, JsonObject body) {
        String stop = Db.text(body, "stopFlag") != null ? Db.text(body, "stopFlag") : Db.text(body, "statu");
        if (!empty(stop) && !stop.equals(Db.text(listing, "stopFlag"))) {
            return false;
        }
        if (!empty(Db.text(body, "cityCode")) && !Db.text(body, "cityCode").equals(Db.text(listing, "cityCode"))) {
            return false;
        }
        String key = Db.text(body, "keyWordA") != null ? Db.text(body, "keyWordA") : Db.text(body, "keyWord");
        if (!empty(key) && !keyword(listing, Db.text(body, "searchFlag"), key.trim())) {
            return false;
        }
        String gardens = Db.text(body, "checkGarden");
        if (!empty(gardens)) {
            boolean in = false;
            for (String id : gardens.split("[,|]")) {
                for (String field : new String[]{"gardenId", "unitId", "floorId", "roomId"}) {
                    in |= id.trim().equals(Db.text(listing, field));
                }
            }
            if (!in) {
                return false;
            }
        }
        if (!between(listing, "buildArea", body, "roomAreaFrom", "roomAreaTo")
                || !between(listing, "price", body, "priceFrom", "priceTo")
                || !between(listing, "floorNum", body, "floorNumFrom", "floorNumTo")) {
            return false;
        }
        if (!oneOf(Db.text(body, "propertyTypes"), Db.text(listing, "propertyType"))) {
            return false;
        }
        if (body.has("roomNumberTypeList") && body.get("roomNumberTypeList").isJsonArray()
                && body.getAsJsonArray("roomNumberTypeList").size() > 0) {
            boolean in = false;
            for (JsonElement pattern : body.getAsJsonArray("roomNumberTypeList")) {
                in |= pattern.getAsString().equals(Db.text(listing, "roomPattern"));
            }
            if (!in) {
                return false;
            }
        }
        String hasKey = Db.text(body, "isKeyNumber");
        if ("1".equals(hasKey) && !"1".equals(Db.text(listing, "isKeyNumber"))
                || "2".equals(hasKey) && "1".equals(Db.text(listing, "isKeyNumber"))) {
            return false;
        }
        String keyNumber = Db.text(body, "keyNumber");
        if (!empty(keyNumber) && !keyNumber.trim().equalsIgnoreCase(String.valueOf(Db.text(listing, "keyNumber")))) {
            return false;
        }
        String wt = Db.text(body, "wtFlag");
        if (!empty(wt) && !wt.equals(Db.text(listing, "wtFlag"))) {
            return false;
        }
        return place(db, listing, Db.text(body, "areaCode"), Db.text(body, "regionCode"))
                && regions(db, listing, Db.text(body, "intentionRegion"));
    }

    /** The 区域 row's choice (area ids of the "areas" table, comma-joined): the listing's region or area is one. */
    private static boolean regions(Db db, JsonObject listing, String areaIds) {
        List<String> ids = codes(areaIds);
        for (String id : ids) {
            JsonObject a = db.find(CustomerApi.AREAS, "areaId", id);
            String code = a == null ? id : Db.text(a, "code");
            if (code.equals(Db.text(listing, "areaCode")) || code.equals(Db.text(listing, "regionCode"))) {
                return true;
            }
        }
        return ids.isEmpty();
    }

    /** Owner phone (searchFlag 2), house code (3), or else the estate, building, room or code. */
    private static boolean keyword(JsonObject listing, String searchFlag, String key) {
        if ("2".equals(searchFlag)) {
            for (JsonElement owner : listing.getAsJsonArray("owners")) {
                if (String.valueOf(Db.text(owner.getAsJsonObject(), "phoneNumber")).contains(key)) {
                    return true;
                }
            }
            return false;
        }
        if ("3".equals(searchFlag)) {
            return Db.text(listing, "number").toUpperCase(Locale.ROOT).contains(key.toUpperCase(Locale.ROOT));
        }
        return (Db.text(listing, "gardenName") + Db.text(listing, "buildName") + Db.text(listing, "roomNumber")).contains(key)
                || Db.text(listing, "number").toUpperCase(Locale.ROOT).contains(key.toUpperCase(Locale.ROOT));
    }

    /**
     * Regions (areaCode) and areas within them (regionCode), both comma-joined: a listing in a chosen
     * area passes, and one in a chosen region passes when none of that region's areas is chosen.
     */
    private static boolean place(Db db, JsonObject listing, String regions, String areas) {
        List<String> regionList = codes(regions);
        List<String> areaList = codes(areas);
        if (regionList.isEmpty() && areaList.isEmpty()) {
            return true;
        }
        if (areaList.contains(Db.text(listing, "regionCode"))) {
            return true;
        }
        if (!regionList.contains(Db.text(listing, "areaCode"))) {
            return false;
        }
        for (String area : areaList) {
            JsonObject a = db.find(CustomerApi.AREAS, "code", area);
            if (a != null && Db.text(listing, "areaCode").equals(Db.text(a, "parent"))) {
                return false;
            }
        }
        return true;
    }

    private static List<String> codes(String joined) {
        List<String> out = new ArrayList<>();
        if (!empty(joined)) {
            for (String code : joined.split(",")) {
                if (!code.trim().isEmpty()) {
                    out.add(code.trim());
                }
            }
        }
        return out;
    }

    private static boolean between(JsonObject listing, String field, JsonObject body, String from, String to) {
        double value = listing.get(field).getAsDouble();
        try {
            return (empty(Db.text(body, from)) || value >= Double.parseDouble(Db.text(body, from)))
                    && (empty(Db.text(body, to)) || value <= Double.parseDouble(Db.text(body, to)));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("筛选条件不对");
        }
    }

    private static boolean oneOf(String joined, String value) {
        return codes(joined).isEmpty() || codes(joined).contains(value);
    }

    /** The sort fields of the sort screen; none sorts by the latest follow-up. Descending unless asc. */
    private static void sort(List<JsonObject> rows, String field, String orderBy) {
        String key = "lastFollowDate";
        if ("FCREATETIME".equals(field)) {
            key = "createTime";
        } else if ("FBUILDAREA".equals(field)) {
            key = "buildArea";
        } else if ("Fprice".equals(field)) {
            key = "price";
        } else if ("FRENT".equals(field)) {
            key = "rent";
        }
        final String by = key;
        Comparator<JsonObject> order = Comparator.comparingDouble(r -> r.get(by).getAsDouble());
        order = order.thenComparing(r -> Db.text(r, "number"));
        rows.sort("asc".equals(orderBy) ? order : order.reversed());
    }

    // ---- what the app reads -----------------------------------------------------------------

    /** A list row: the listing without its owners, with its names, cover, labels and picture urls. */
    private static JsonObject row(BackendServer server, Db db, JsonObject listing) {
        JsonObject row = listing.deepCopy();
        row.remove("owners");
        row.remove("personId");
        row.addProperty("listingTypeStr", dict(db, "ListingType", Db.text(listing, "listingType")));
        row.addProperty("propertyTypeDesc", dict(db, "PropertyType", Db.text(listing, "propertyType")));
        row.addProperty("roomPatternStr", dict(db, "RoomPattern", Db.text(listing, "roomPattern")));
        row.addProperty("statu", Db.text(listing, "stopFlag"));
        JsonArray images = new JsonArray();
        for (JsonElement image : listing.getAsJsonArray("listingImage")) {
            images.add(url(server, image.getAsString()));
        }
        row.add("listingImage", images);
        if (images.size() > 0) {
            row.add("piccoverScene", images.get(0));
        }
        JsonArray labels = new JsonArray();
        for (String[] label : LABELS) {
            if (listing.has(label[0]) && listing.get(label[0]).getAsInt() == 1) {
                JsonObject l = new JsonObject();
                l.addProperty("name", label[1]);
                l.addProperty("background", label[2]);
                l.addProperty("color", label[3]);
                labels.add(l);
            }
        }
        JsonObject attrib = new JsonObject();
        attrib.add("lable", labels);
        row.add("extendedAttrib", attrib);
        return row;
    }

    /** The detail: the row with the owners (numbers masked too), the agents, favourite flag and latest follow-ups. */
    private static JsonObject detail(BackendServer server, Db db, JsonObject listing, String me) {
        JsonObject detail = row(server, db, listing);
        JsonArray owners = new JsonArray();
        for (JsonElement e : listing.getAsJsonArray("owners")) {
            JsonObject owner = e.getAsJsonObject().deepCopy();
            String phone = Db.text(owner, "phoneNumber");
            owner.addProperty("phoneNumberHide", phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            owner.add("roomlistingId", listing.get("id"));
            owners.add(owner);
        }
        detail.add("owners", owners);
        String type = Db.text(listing, "listingType");
        JsonObject agent = LoginApi.person(db, Db.text(listing, "personId"));
        if (type.contains("SALE")) {
            detail.add("salePerson", agent);
        }
        if (type.contains("RENT")) {
            detail.add("rentPerson", agent);
        }
        detail.addProperty("isFavorite", favorite(db, me, listing.get("id").getAsString()) != null ? 1 : 2);
        JsonArray follows = new JsonArray();
        for (JsonObject follow : follows(db, listing.get("id").getAsString(), false)) {
            if (follows.size() < 5) {
                follows.add(follow(db, follow));
            }
        }
        detail.add("follows", follows);
        return detail;
    }

    /** A follow-up with the person who made it and their organisation. */
    private static JsonObject follow(Db db, JsonObject follow) {
        JsonObject row = follow.deepCopy();
        JsonObject person = LoginApi.person(db, Db.text(follow, "updatorId"));
        row.add("updator", person);
        row.add("org", person.get("org"));
        return row;
    }

    private static List<JsonObject> follows(Db db, String listingId, boolean oldestFirst) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : db.table(FOLLOWS)) {
            if (listingId.equals(Db.text(follow, "roomListingId"))) {
                rows.add(follow);
            }
        }
        Comparator<JsonObject> order = Comparator.comparingLong(f -> f.get("createTime").getAsLong());
        rows.sort(oldestFirst ? order : order.reversed());
        return rows;
    }

    /** Estates of the city (none: all) whose name holds the keyword. */
    private static List<JsonObject> gardens(Db db, JsonObject body) {
        String city = Db.text(body, "cityCode");
        String key = Db.text(body, "keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject garden : db.table("gardens")) {
            if ((empty(city) || city.equals(Db.text(garden, "cityCode")))
                    && (empty(key) || Db.text(garden, "name").contains(key.trim()))) {
                rows.add(garden);
            }
        }
        return rows;
    }

    private static List<JsonObject> children(Db db, String table, String field, String parent) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : db.table(table)) {
            if (row.has(field) && row.get(field).getAsString().equals(parent)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static String dict(Db db, String dictMapCd, String code) {
        for (JsonObject dict : db.table("dicts")) {
            if (dictMapCd.equals(Db.text(dict, "dictMapCd")) && Db.text(dict, "code").equals(code)) {
                return Db.text(dict, "name");
            }
        }
        return "";
    }

    /** A stored picture path as the address it is served from; an address is kept as it is. */
    private static String url(BackendServer server, String path) {
        return path.startsWith("http") ? path : "http://127.0.0.1:" + server.getPort() + "/api/" + path;
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The logged-in person (userId, or personId where the call leaves userId out). */
    private static String me(Db db, JsonObject body) {
        String me = Db.text(body, "userId") != null ? Db.text(body, "userId") : Db.text(body, "personId");
        if (me == null || db.find("persons", "id", me) == null) {
            throw new BackendServer.ApiError("请先登录");
        }
        return me;
    }

    private static JsonObject listing(Db db, String id) {
        JsonObject listing = id == null ? null : db.find(LISTINGS, "id", id);
        if (listing == null) {
            throw new BackendServer.ApiError("没有此房源");
        }
        return listing;
    }

    /** The person's favourite row of the listing while it is on, else null. */
    private static JsonObject favorite(Db db, String me, String listingId) {
        for (JsonObject favorite : db.table(FAVORITES)) {
            if (me.equals(Db.text(favorite, "personId")) && listingId.equals(Db.text(favorite, "roomListingId"))
                    && (!favorite.has("on") || favorite.get("on").getAsBoolean())) {
                return favorite;
            }
        }
        return null;
    }

    private static String nestedId(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonObject() ? Db.text(body.getAsJsonObject(key), "id") : null;
    }

    private static String flag(JsonObject body, String key) {
        String value = Db.text(body, key);
        return value == null ? "0" : value.replace(".0", "");
    }

    private static String name(Db db, String personId) {
        JsonObject person = db.find("persons", "id", personId);
        return person == null ? "" : Db.text(person, "name");
    }

    private static String title(JsonObject listing) {
        return Db.text(listing, "gardenName") + " " + Db.text(listing, "buildName") + Db.text(listing, "roomNumber");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
