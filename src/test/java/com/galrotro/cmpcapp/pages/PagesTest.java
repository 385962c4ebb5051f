package com.galrotro.cmpcapp.pages;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.AppTestCase;
import com.galrotro.cmpcapp.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The pages under assets/sss/html: each page the code names ships, and the calls their script
 * (js/app.js) makes reach the backend stand-in with the parameters the screens put in their url.
 * Robolectric does not run the scripts, so the calls are made here as the script makes them.
 */
public class PagesTest extends AppTestCase {

    /** Posts a call as the page's script does, with the token of the person logged in; returns the reply. */
    private JsonObject call(String token, String route, String json) throws Exception {
        JsonObject body = JsonParser.parseString(json).getAsJsonObject();
        body.addProperty("accessToken", token);
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/api/" + route).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    private JsonElement data(String token, String route, String json) throws Exception {
        JsonObject reply = call(token, route, json);
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply.get("data");
    }

    private String login(String number, String password) throws Exception {
        return data(null, "login/login", "{jobNo:'" + number + "',password:'" + password + "'}").getAsJsonObject().get("accessToken").getAsString();
    }

    /** The given field of each row of a list reply. */
    private List<String> rows(JsonElement list, String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement row : list.getAsJsonObject().getAsJsonArray("rows")) {
            out.add(row.getAsJsonObject().get(field).getAsString());
        }
        return out;
    }

    @Test
    public void everyPageTheCodeNamesShipsAndFindsTheAppsServer() throws Exception {
        List<String> pages = new ArrayList<>();
        Matcher named = Pattern.compile("\"(/?[\\w/-]+\\.html)\"").matcher("");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                // Comments left out: they give examples, not pages.
                named.reset(new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replaceAll("(?m)^\\s*(//|\\*).*$", ""));
                while (named.find()) {
                    // ProcessUtil names the process pages without their folder.
                    if (named.group(1).startsWith("/") || file.endsWith("ProcessUtil.java")) {
                        pages.add(named.group(1).startsWith("/") ? named.group(1) : "/processAttesting/" + named.group(1));
                    }
                }
            }
        }
        assertTrue(pages.toString(), pages.contains("/processAttesting/secondHouseReferralRead.html") && pages.size() > 50);
        for (String page : pages) {
            App.getInstance().getAssets().open("sss/html" + page).close();
        }
        String config = new Scanner(App.getInstance().getAssets().open("sss/html/js/config.js"), "UTF-8").useDelimiter("\\A").next();
        assertTrue(config.contains("\"" + App.getInstance().getString(R.string.server_url) + "\""));
    }

    @Test
    public void noticesRulesListingsAndGoodNewsListByTabAndOpen() throws Exception {
        String token = login("A1001", "123456");
        // The notice and rule tabs pass a column's base data id as part; opening one marks it read.
        assertEquals(List.of("n4", "n1"), rows(data(token, "pages/notices", "{part:'gl1',pageSize:15,page:1}"), "id"));
        assertEquals(5, data(token, "pages/notices", "{pageSize:15,page:1}").getAsJsonObject().get("total").getAsInt());
        assertTrue(data(token, "pages/notice", "{announceId:'n4'}").getAsJsonObject().get("content").getAsString().contains("粽子"));
        assertEquals(2, data(token, "notice/countNotRead", "{personId:'p1'}").getAsJsonObject().get("count").getAsInt());
        assertEquals(List.of("r2", "r1"), rows(data(token, "pages/rules", "{part:'zd1',pageSize:15,page:1}"), "id"));
        assertTrue(data(token, "pages/rule", "{regulationId:'r3'}").getAsJsonObject().get("content").getAsString().contains("钥匙"));
        // The perfect-sale tabs pass the kind as status; a listing shows who to call.
        assertEquals(List.of("m1", "m4"), rows(data(token, "pages/sales", "{status:'PANEL_SALE',pageSize:15,page:1}"), "id"));
        JsonObject sale = data(token, "pages/sale", "{perfectId:'m5'}").getAsJsonObject();
        assertEquals("13800000002", sale.getAsJsonObject("person").get("phone").getAsString());
        // Good news, newest first, 15 a page.
        assertEquals(List.of("b1", "b2", "b3", "b4"), rows(data(token, "pages/goodNews", "{pageSize:15,page:1}"), "id"));
        assertTrue(data(token, "pages/goodNewsDetail", "{goodNewsId:'b3'}").getAsJsonObject().get("content").getAsString().contains("5 单"));
    }

    @Test
    public void theAddressBookListsPeopleByOrganisationAndKeyword() throws Exception {
        String token = login("A1001", "123456");
        assertEquals(List.of("p3", "p1", "p2"), rows(data(token, "pages/persons", "{key:'',jobStatus:'',pageSize:15,page:1}"), "id"));
        assertEquals(List.of("p2"), rows(data(token, "pages/persons", "{orgLongNumber:'001!003',jobStatus:'',pageSize:15,page:1}"), "id"));
        JsonElement found = data(token, "pages/persons", "{key:'13800000001',orgLongNumber:'001',jobStatus:'ONDUTY',pageSize:15,page:1}");
        assertEquals(List.of("置业顾问、店长助理"), rows(found, "positions"));
        assertEquals(0, rows(data(token, "pages/persons", "{jobStatus:'NOTONDUTY',pageSize:15,page:1}"), "id").size());
    }

    @Test
    public void theHouseInfoPagesShowTheListingsRecord() throws Exception {
        String token = login("A1001", "123456");
        // The detail screen opens the pages with the house part's listing id (r1: 福田花园 1202).
        String query = "{id:'r1',cityCode:'101903',areaCode:'10190301',stopFlag:'0'}";
        JsonObject house = data(token, "pages/house", query).getAsJsonObject();
        assertEquals("3栋1单元 1202 K001", house.get("buildName").getAsString() + " " + house.get("roomNumber").getAsString()
                + " " + house.get("keyNumber").getAsString());
        assertEquals("精装 南北 高层", house.get("decorationStr").getAsString() + " " + house.get("directionStr").getAsString()
                + " " + house.get("propertyTypeDesc").getAsString());
        assertEquals("福田一店", house.getAsJsonObject("person").get("orgName").getAsString());
        // The key was taken by whoever made the listing's latest key follow-up; the owners' numbers stay out.
        assertEquals("张伟", house.getAsJsonObject("keyPerson").get("name").getAsString());
        assertEquals("{\"name\":\"黄先生\"}", house.getAsJsonArray("owners").get(0).toString());
        // An edit through the house part shows on the pages.
        data(token, "house/editRoomlistingIgnoreNull", "{userId:'p1',id:'r1',decoration:'LUXURY'}");
        assertEquals("豪装", data(token, "pages/house", query).getAsJsonObject().get("decorationStr").getAsString());
        assertEquals("没有此房源", call(token, "pages/house", "{id:'x'}").get("msg").getAsString());
    }

    @Test
    public void aProcessIsApprovedStepByStepOrSentBackAndTheListsFollow() throws Exception {
        String zhang = login("A1001", "123456");
        assertEquals(List.of("pr2", "pr1", "pr4"), rows(data(zhang, "pages/processes", "{status:'SUBMIT',pageSize:15,page:1}"), "id"));
        assertEquals(List.of("pr2", "pr3"), rows(data(zhang, "pages/processes", "{status:'',keyword:'用章',paramaKey:'SEAL*GOOUT',pageSize:15,page:1}"), "id"));
        JsonObject pr2 = data(zhang, "pages/process", "{processViewId:'pr2',processId:'PR-002',objId:'SE-2405-07'}").getAsJsonObject();
        assertTrue(pr2.get("pending").getAsBoolean());
        assertEquals("upload/process/pr2-1.png", pr2.getAsJsonArray("pictures").get(0).getAsJsonObject().get("url").getAsString());

        // Agreed, it goes on to the next step: still in approval, now with 王强, no longer 张伟's to approve.
        data(zhang, "pages/approve", "{processViewId:'pr2',result:'APPROVED',opinion:''}");
        assertEquals(1, data(zhang, "home/countProcess", "{personId:'p1'}").getAsJsonObject().get("PERSONSUBMITCOUNT").getAsInt());
        assertEquals("此流程不在您这里审批", call(zhang, "pages/approve", "{processViewId:'pr2',result:'APPROVED'}").get("msg").getAsString());
        String wang = login("A1003", "111111");
        assertEquals("请填写驳回意见", call(wang, "pages/approve", "{processViewId:'pr2',result:'REJECT',opinion:' '}").get("msg").getAsString());
        data(wang, "pages/approve", "{processViewId:'pr2',result:'REJECT',opinion:'合同份数不对'}");
        assertEquals(List.of("pr2", "pr8", "pr5"), rows(data(zhang, "pages/processes", "{status:'REJECT',pageSize:15,page:1}"), "id"));
        JsonArray history = data(zhang, "pages/process", "{processViewId:'pr2'}").getAsJsonObject().getAsJsonArray("history");
        assertEquals("合同份数不对", history.get(1).getAsJsonObject().get("opinion").getAsString());
    }

    @Test
    public void aReferralWaitingForItsMakerIsSentOnToWhoTheyChoose() throws Exception {
        String li = login("A1002", "654321");
        assertTrue(data(li, "pages/process", "{processViewId:'pr6'}").getAsJsonObject().get("editable").getAsBoolean());
        assertFalse(data(li, "pages/process", "{processViewId:'pr7'}").getAsJsonObject().get("editable").getAsBoolean());
        assertEquals("请选择转介人", call(li, "pages/modify", "{processViewId:'pr6',nextPersonId:'p2'}").get("msg").getAsString());
        data(li, "pages/modify", "{processViewId:'pr6',nextPersonId:'p1'}");
        data(li, "pages/approve", "{processViewId:'pr6',result:'APPROVED'}");
        JsonObject pr6 = data(login("A1001", "123456"), "pages/process", "{processViewId:'pr6'}").getAsJsonObject();
        assertTrue(pr6.get("pending").getAsBoolean());
        assertEquals("此流程不能修改", call(li, "pages/modify", "{processViewId:'pr6',nextPersonId:'p3'}").get("msg").getAsString());
    }

    @Test
    public void aTokenNoLongerLoggedInIsToldToLogInAgain() throws Exception {
        String token = login("A1001", "123456");
        data(token, "login/loginOut", "{}");
        assertEquals("登录已失效", call(token, "pages/processes", "{status:'SUBMIT'}").get("msg").getAsString());
    }
}
