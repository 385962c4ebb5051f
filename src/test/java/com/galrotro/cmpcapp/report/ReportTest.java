/*
 * Tests the home tab's follow-up statistics, monthly ranking and position reports, starting each
 * time from LoginActivity. logIn grants location and storage permissions and switches GPS on
 * before starting, because the report shortcut refuses to open without GPS. Some data goes in
 * through direct HTTP posts to the server or through edits to server.db tables before the screens
 * load it. The helpers find rows by adapter position after scrolling, lists by adapter class and
 * pop-ups as the latest PopupWindow, and they idle the main looper after each tap so that posted
 * work runs.
 */
package com.galrotro.cmpcapp.report;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.AppTestCase;
import com.galrotro.cmpcapp.C;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.customer.detail.CustomerFollowDetailActivity;
import com.galrotro.cmpcapp.home.follow.FollowActivity;
import com.galrotro.cmpcapp.home.follow.FollowCustomerRcvAdapter;
import com.galrotro.cmpcapp.home.follow.FollowDetailActivity;
import com.galrotro.cmpcapp.home.follow.FollowHouseRcvAdapter;
import com.galrotro.cmpcapp.home.follow.FollowStatisticsActivity;
import com.galrotro.cmpcapp.home.follow.FollowStatisticsRcvAdapter;
import com.galrotro.cmpcapp.home.ranking.RankingActivity;
import com.galrotro.cmpcapp.home.report.ReportAddressActivity;
import com.galrotro.cmpcapp.home.report.ReportContentActivity;
import com.galrotro.cmpcapp.home.report.ReportListActivity;
import com.galrotro.cmpcapp.home.report.ReportSearchActivity;
import com.galrotro.cmpcapp.housing.detail.HouseDetailActivity;
import com.galrotro.cmpcapp.housing.detail.HouseFollowActivity;
import com.galrotro.cmpcapp.login.LoginActivity;
import com.galrotro.template.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlaza.TRouter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Follow-up statistics, the monthly ranking and position reports, from the home tab's shortcuts. */
public class ReportTest extends AppTestCase {

    @After
    public void noDeviceLocation() {
        // The position tests set these system properties as the device fix; clearing them after
        // each test keeps a fix from carrying into the next one.
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
    }

    // ---- follow-ups ----

    @Test
    public void followOverviewCountsTodaysWorkAndListsTheFollowUps() throws Exception {
        // Today 张伟 has a new listing, a follow-up and a key in the house part's seed; he adds a
        // viewing through the house follow screen, and a customer with two follow-ups in the customer part.
        MainActivity main = logIn();
        // Goes through the houses tab and returns to main before the customer posts below.
        addViewing(main, "带客户复看，准备出价");
        // Creates a private customer for p1 directly through the API and keeps its id for the two
        // follow-ups.
        String customer = post("customer/createPrivate", "{personId:'p1',cityCode:'101903',name:'方先生',cpList:[{name:'方先生',mobile:'13900001111'}]}")
                .get("id").getAsString();
        // One PHONE and one LOOK follow-up, which make up the customer follow count of 2.
        post("customer/createFollow", "{personId:'p1',customer:{id:'" + customer + "'},customerFollowType:'PHONE',content:'客户预算300万，想要三房'}");
        post("customer/createFollow", "{personId:'p1',customer:{id:'" + customer + "'},customerFollowType:'LOOK',content:'看了福田花园，考虑中'}");
        click(main, R.id.tab_home);
        // Item 3 of the home tab's shortcut box opens the follow overview.
        tap((RecyclerView) main.findViewById(R.id.rv_box), 3, R.id.item);
        FollowActivity follow = opened(FollowActivity.class);
        // The statistics list is found by its adapter class and must hold a single row.
        RecyclerView stats = list(follow, FollowStatisticsRcvAdapter.class);
        waitFor(() -> count(stats) == 1);
        View row = row(stats, 0);
        // 张伟 today: listing, follow-up, key, customer and two customer follow-ups, no agent, a viewing
        assertEquals(Arrays.asList("张伟", "1", "1", "1", "1", "2", "0", "1"), texts(row, R.id.tv_name, R.id.tv_new,
                R.id.tv_follow, R.id.tv_new_key, R.id.tv_new_customer, R.id.tv_customer_follow, R.id.tv_agent, R.id.tv_view));
        // The row opens the person's statistics, with the organisation name and the same customer
        // follow count.
        tap(row, R.id.item);
        FollowStatisticsActivity detail = opened(FollowStatisticsActivity.class);
        assertEquals("福田一店", text(detail, R.id.tv_org_name));
        assertEquals("2", text(detail, R.id.tv_customer_follow));

        RecyclerView houses = tab(follow, 1, FollowHouseRcvAdapter.class);
        // The house tab must list four follow-ups.
        waitFor(() -> count(houses) == 4);
        assertEquals("复核产权信息", text(row(houses, 0), R.id.tv_content));
        assertEquals("福田花园", text(row(houses, 2), R.id.tv));
        tap(row(houses, 2), R.id.item);
        CustomerFollowDetailActivity house = opened(CustomerFollowDetailActivity.class);
        assertEquals("业主确认价格不变，可随时看房", text(house, R.id.tv_description));
        // ll_choose2 is searched on the tab's own page, found by walking up to the pager's child;
        // id 0 clicks the found view itself.
        tap(page(houses).findViewById(R.id.ll_choose2), 0);
        tapText((RecyclerView) popup().findViewById(R.id.rv), "带看");
        // Filtering to viewings leaves 2: row 0 with other content, and row 1 the viewing that
        // addViewing added.
        waitFor(() -> count(houses) == 2);
        assertEquals("带陈先生看房，客户满意采光", text(row(houses, 0), R.id.tv_content));
        assertEquals("带客户复看，准备出价", text(row(houses, 1), R.id.tv_content));

        RecyclerView customers = tab(follow, 2, FollowCustomerRcvAdapter.class);
        // The customer tab lists 10 follow-ups; with the viewing filter 3 are left, and the last
        // of them is the LOOK follow-up posted above.
        waitFor(() -> count(customers) == 10);
        assertEquals(Arrays.asList("周先生", "发送了楼盘资料"), texts(row(customers, 0), R.id.tv, R.id.tv_content));
        tap(page(customers).findViewById(R.id.ll_choose2), 0);
        tapText((RecyclerView) popup().findViewById(R.id.rv), "带看");
        waitFor(() -> count(customers) == 3);
        assertEquals(Arrays.asList("方先生", "看了福田花园，考虑中"), texts(row(customers, 2), R.id.tv, R.id.tv_content));
    }

    @Test
    public void followStatisticsFollowTheOrganisationKeywordAndPeriodPicked() throws Exception {
        FollowActivity follow = openFromBox(3, FollowActivity.class);
        RecyclerView stats = list(follow, FollowStatisticsRcvAdapter.class);
        waitFor(() -> count(stats) == 1);
        // The screen gives its organisation pop-up the first level at the first opening only: a user waits until it is in.
        Field top = FollowActivity.class.getDeclaredField("chooseBeans");
        // The field is reached by reflection, so renaming chooseBeans makes getDeclaredField throw
        // here.
        top.setAccessible(true);
        waitFor(() -> !((List<?>) top.get(follow)).isEmpty());
        tap(follow.findViewById(R.id.ll_choose1), 0);
        View pop = popup();
        // Taps item 0 of level 0 in the organisation pop, waits until level 1 lists its 2 entries,
        // then confirms.
        tap(row(((RecyclerView) pop.findViewById(R.id.rv)), 0).findViewById(R.id.rv), 0, R.id.item);
        waitFor(() -> count(pageOf(pop, 1)) == 2);
        tap(pop, R.id.tv_post);
        // Once the branch is chosen, three people are listed and the header shows the branch.
        waitFor(() -> count(stats) == 3);
        assertEquals("深圳分公司", text(follow.findViewById(R.id.rl_head), R.id.tv_choose1));

        type(follow, R.id.et, "张");
        tap(follow, R.id.iv_search);
        waitFor(() -> count(stats) == 1 && "张伟".equals(text(row(stats, 0), R.id.tv_name)));
        // The ids here are in a different order from the first test; each value lines up with this
        // list of ids, not with the screen's columns.
        assertEquals(Arrays.asList("1", "1", "0", "0", "0", "1"), texts(row(stats, 0), R.id.tv_new, R.id.tv_follow,
                R.id.tv_agent, R.id.tv_new_customer, R.id.tv_customer_follow, R.id.tv_new_key));

        tap(follow.findViewById(R.id.ll_choose2), 0);
        tap((RecyclerView) popup().findViewById(R.id.rv), 1, R.id.item);   // 昨天: two follow-ups, a customer follow-up
        // The wait on the follow count shows that yesterday's figures are in before the other
        // columns are read.
        waitFor(() -> "2".equals(text(row(stats, 0), R.id.tv_follow)));
        assertEquals(Arrays.asList("0", "1", "0"), texts(row(stats, 0), R.id.tv_new, R.id.tv_customer_follow, R.id.tv_new_key));
    }

    @Test
    public void followDetailOpensThroughItsKeyAndShowsWhatItIsGiven() throws Exception {
        logIn();
        // Routes to follow_detail with four strings under Data_s and type 0, which gives the house
        // follow title.
        DataExtra extra = new DataExtra(new HashMap<String, Object>());
        extra.add("Data_s", new ArrayList<>(Arrays.asList("福田一店", "张伟", "2026-01-05 10:00", "业主确认价格不变")));
        extra.add("type", 0);
        TRouter.go("follow_detail", extra.build());
        FollowDetailActivity detail = opened(FollowDetailActivity.class);
        assertEquals("盘源跟进", text(detail, R.id.tv_title));
        // Only the organisation, owner and description are checked; the time string passed in is
        // not.
        assertEquals(Arrays.asList("福田一店", "张伟", "业主确认价格不变"), texts(detail.getWindow().getDecorView(),
                R.id.tv_org_name, R.id.tv_owner_Name, R.id.tv_description));
    }

    // ---- ranking ----

    @Test
    public void rankingShowsTheMonthsDealsByPersonAndByOrganisation() throws Exception {
        // Moves the seeded deals out of range, so only the deals added below count.
        noSeedDeals();
        // This month: p1 has 85000 + 30000 = 115000, p2 has 120000 and p3 has 40000; p2's 99000
        // from last month must not count.
        deal("p1", 0, 85000);
        deal("p2", 0, 120000);
        deal("p3", 0, 40000);
        deal("p1", 0, 30000);
        deal("p2", 1, 99000);
        RankingActivity ranking = openRanking();
        // tv1 shows p1's rank: p2 leads with 120000, so p1 is second with 115000 in tv2.
        waitFor(() -> "2名".equals(text(ranking, R.id.tv1)));
        assertEquals("115000元", text(ranking, R.id.tv2));
        RecyclerView rv = ranking.findViewById(R.id.rv);
        assertEquals(3, count(rv));
        assertEquals(Arrays.asList("1", "李娜", "120000元"), texts(row(rv, 0), R.id.tv_num, R.id.tv_name, R.id.tv_money));
        tap(ranking, R.id.tv_org);
        // The tab shows the organisations' list as it comes in, which may be after the persons' one.
        waitFor(() -> "南山二店".equals(text(ranking, R.id.tv1)));
        // On the organisation tab, tv1 and tv2 show an organisation at 120000, and the logged-in
        // person's organisation comes in row 1.
        assertEquals("120000元", text(ranking, R.id.tv2));
        assertEquals("福田一店", text(row(rv, 1), R.id.tv_name));
    }

    @Test
    public void aMonthWithoutDealsSaysSoAndAnotherMonthCanBePicked() throws Exception {
        noSeedDeals();
        RankingActivity ranking = openRanking();
        // Both lists say so when empty; the persons' one, shown first, also shows the empty view.
        waitFor(() -> ranking.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // With no deal, the rank reads --.
        assertEquals("--名", text(ranking, R.id.tv1));
        deal("p1", 1, 90000);
        deal("p2", 1, 60000);
        // Calendar months are 0-based, hence the + 1; run in January, this picks December of the
        // previous year.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        pickMonth(ranking, last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1);
        // p1's 90000 beats p2's 60000, so p1 ranks first, two rows are listed and the empty view
        // is gone.
        waitFor(() -> "1名".equals(text(ranking, R.id.tv1)));
        assertEquals("90000元", text(ranking, R.id.tv2));
        assertEquals(2, count(ranking.findViewById(R.id.rv)));
        assertEquals(View.GONE, ranking.findViewById(R.id.empty).getVisibility());
    }

    // ---- position reports ----

    @Test
    public void sendMyPositionWithACustomText() throws Exception {
        // The fix comes from these system properties, and the screen must show the address the
        // wait expects.
        System.setProperty("amap.latitude", "22.5431");
        System.setProperty("amap.longitude", "113.9530");
        ReportAddressActivity report = openFromBox(1, ReportAddressActivity.class);
        waitFor(() -> "广东省深圳市南山区科苑路".equals(text(report, R.id.tv_location)));
        assertEquals("张伟", text(report, R.id.tv_name));

        // Choosing the custom type and confirming opens the text screen.
        tap(report, R.id.ll_type);
        View pop = popup();
        tap((RecyclerView) pop.findViewById(R.id.rv), 3, R.id.item);   // 自定义
        tap(pop, R.id.tv_post);
        ReportContentActivity content = opened(ReportContentActivity.class);
        type(content, R.id.et_content, "拜访业主陈先生");
        // The counter reads 7 of 50 characters.
        assertEquals("7/50", text(content, R.id.tv_num));
        tap(content, R.id.tv_post);
        // Confirming returns the text to the report's field.
        assertEquals("拜访业主陈先生", text(report, R.id.et));

        tap(report, R.id.tv_post);
        waitFor(() -> "报备成功".equals(ShadowToast.getTextOfLatestToast()));
        // After sending, the send button is no longer clickable.
        assertFalse(report.findViewById(R.id.tv_post).isClickable());
        List<JsonObject> reports = server.db.table("positionReports");
        // The last row of positionReports is the one just sent. position is longitude first, and
        // both numbers come back as parsed values, so 113.9530 becomes 113.953.
        JsonObject sent = reports.get(reports.size() - 1);
        assertEquals("p1", sent.get("personId").getAsString());
        assertEquals("113.953,22.5431", sent.get("position").getAsString());
        assertEquals("拜访业主陈先生", sent.get("remark").getAsString());
        assertEquals("广东省深圳市南山区科苑路", sent.get("address").getAsString());
    }

    @Test
    public void withoutALocationFixNothingIsSent() throws Exception {
        // A latitude that is not a number leaves the screen without a fix.
        System.setProperty("amap.latitude", "none");
        ReportAddressActivity report = openFromBox(1, ReportAddressActivity.class);
        // The count is taken before the tap, so the last assertion shows that nothing was added.
        int before = server.db.table("positionReports").size();
        tap(report, R.id.tv_post);
        assertEquals("请先定位", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(report, R.id.tv_location));
        assertEquals(before, server.db.table("positionReports").size());
    }

    @Test
    public void withTheGpsOffTheReportScreenDoesNotOpen() throws Exception {
        MainActivity main = logIn();
        // Turns GPS off after logIn switched it on; the shortcut tap must then give the GPS toast
        // and start nothing.
        Shadows.shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap((RecyclerView) main.findViewById(R.id.rv_box), 1, R.id.item);
        assertEquals("为了更好的为您服务，请您打开您的GPS!", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void reportListFiltersByTypeAndNameAndARowShowsTheReport() throws Exception {
        ReportListActivity list = openFromBox(2, ReportListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // At first the list holds four reports, scoped to the branch named in the first chooser.
        waitFor(() -> count(rv) == 4);
        assertEquals("深圳分公司", text(list, R.id.tv_choose1));
        assertEquals(Arrays.asList("张伟", "福田一店"), texts(row(rv, 0), R.id.tv_name, R.id.tv_org_name));

        tap(list, R.id.ll_choose2);
        tap((RecyclerView) popup().findViewById(R.id.rv), 1, R.id.item);   // 打卡
        waitFor(() -> count(rv) == 1);

        tap(list, R.id.ll_choose2);
        tap((RecyclerView) popup().findViewById(R.id.rv), 0, R.id.item);   // 不限
        waitFor(() -> count(rv) == 4);
        tap(list, R.id.iv_search);
        ReportSearchActivity search = opened(ReportSearchActivity.class);
        type(search, R.id.et, "李娜");
        ((EditText) search.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The search finds one match and stores the word as the only report_history entry.
        waitFor(() -> count(rv) == 1 && "李娜".equals(text(row(rv, 0), R.id.tv_name)));
        assertEquals(Arrays.asList("李娜"), SPUtils.readHistory(App.getInstance(), "report_history"));

        // A row opens the same report screen read-only, with its send button not shown.
        tap(row(rv, 0), R.id.item);
        ReportAddressActivity shown = opened(ReportAddressActivity.class);
        assertEquals(Arrays.asList("广东省深圳市南山区科苑路", "看房", "李娜"), texts(shown.getWindow().getDecorView(),
                R.id.tv_location, R.id.et, R.id.tv_name));
        assertFalse(shown.findViewById(R.id.tv_post).isShown());

        shown.finish();
        opened(ReportListActivity.class);
        server.route("report/searchPositions", null);   // the reload fails
        // The helper returns the header's release text for a 600 pull down.
        assertEquals("释放刷新", pull(list.findViewById(R.id.sv), 600, true));
        waitFor(() -> rv.getTranslationY() == 0);   // and its spinner ends
    }

    // ---- helpers ----

    /** Logs in as 张伟 (A1001, 福田一店) from the start screen; the main screen opens on the home tab. */
    private MainActivity logIn() throws Exception {
        // Permissions are granted on the application, so runtime permission checks pass without
        // any dialog.
        Shadows.shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager gps = (LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(gps).setLocationEnabled(true);
        Shadows.shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_job_no, "A1001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_post);
        return opened(MainActivity.class);
    }

    /** Logs in and taps item n of the home tab's shortcut box. */
    private <T extends Activity> T openFromBox(int n, Class<T> type) throws Exception {
        MainActivity main = logIn();
        tap((RecyclerView) main.findViewById(R.id.rv_box), n, R.id.item);
        return opened(type);
    }

    /** Adds a viewing of the first listing of the houses tab through its follow screen, then goes back to the main screen. */
    @SuppressWarnings("unchecked")
    private void addViewing(MainActivity main, String text) throws Exception {
        // Waits until follow types are cached under FollowType before the houses tab is opened.
        waitFor(() -> SPUtils.readHistory(App.getInstance(), "FollowType").size() > 0);
        click(main, R.id.tab_house);
        Fragment houses = main.getSupportFragmentManager().findFragmentByTag(C.HOUSE_FRAGMENT);
        // The house fragment's pages are read from its private childViews list by reflection; page
        // 0 holds the list used here.
        Field pages = houses.getClass().getDeclaredField("childViews");
        pages.setAccessible(true);
        RecyclerView sale = ((List<View>) pages.get(houses)).get(0).findViewById(R.id.rv);
        waitFor(() -> count(sale) > 0);
        tap(sale, 0, R.id.item);
        HouseDetailActivity detail = opened(HouseDetailActivity.class);
        // The test waits until the empty view hides, by which point the listing's details are in.
        waitFor(() -> !shown(detail.findViewById(R.id.view_empty)));
        click(detail, R.id.ll_follow);
        HouseFollowActivity follow = opened(HouseFollowActivity.class);
        type(follow, R.id.tv_customer_follow_content, text);
        // The type popup picks the viewing type and is confirmed, then the follow is submitted.
        click(follow, R.id.rl_type);
        tapText((RecyclerView) popup().findViewById(R.id.rv), "带看");
        tap(popup(), R.id.tv_post);
        click(follow, R.id.tv_post);
        // Submitting returns to HouseDetailActivity, which is closed here to get back to main.
        opened(HouseDetailActivity.class).finish();
        opened(MainActivity.class);
    }

    /** Posts a call to the backend as the app does (the customer part's calls here); returns its data. */
    private JsonObject post(String route, String json) throws Exception {
        // Posts directly to the server's /api/ path on its local port, without going through the
        // app.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/api/" + route).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            // JsonParser.parseString is lenient, so the single-quoted, unquoted-key text the
            // callers pass is printed back as strict JSON.
            out.write(JsonParser.parseString(json).toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            // Reads the body as one token; a code other than 0 fails with the whole reply as the
            // message, and only data is returned.
            JsonObject reply = JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
            assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
            return reply.getAsJsonObject("data");
        }
    }

    /**
     * The ranking tests count only the deals they add. The seed's deals, which the backend moves into
     * the current and the last year, fall in this or last month early in a year; they go two years
     * further back, before the first month the ranking's picker offers.
     */
    private void noSeedDeals() {
        for (JsonObject deal : server.db.table("my_deals")) {
            String signed = deal.get("signDate").getAsString();
            // Subtracts 2 from the four-digit year at the start of signDate and keeps the rest as
            // it is.
            deal.addProperty("signDate", (Integer.parseInt(signed.substring(0, 4)) - 2) + signed.substring(4));
        }
    }

    /** A deal of the person signed n months ago, as the backend holds deals. */
    private void deal(String personId, int monthsAgo, int performance) {
        Calendar signed = Calendar.getInstance();
        // Calendar rolls the year over when needed; the format gives year-month-01 of the month n
        // months back.
        signed.add(Calendar.MONTH, -monthsAgo);
        JsonObject deal = new JsonObject();
        deal.addProperty("personId", personId);
        deal.addProperty("signDate", String.format("%tY-%<tm-01", signed));
        deal.addProperty("performance", performance);
        server.db.insert("my_deals", deal);
    }

    private RankingActivity openRanking() throws Exception {
        MainActivity main = logIn();
        // The ranking opens from the iv of item 3 in rv_head.
        tap((RecyclerView) main.findViewById(R.id.rv_head), 3, R.id.iv);
        return opened(RankingActivity.class);
    }

    private View popup() {
        // Idles first, so that a popup opened by the last tap is showing before the latest one is
        // taken.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return Shadows.shadowOf(App.getInstance()).getLatestPopupWindow().getContentView();
    }

    /** The list of a FollowActivity page, once its tab is picked. */
    private RecyclerView tab(FollowActivity follow, int index, Class<?> adapter) {
        ((TabLayout) follow.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Idling lets the selected tab's page bind its list before the search.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return list(follow, adapter);
    }

    private RecyclerView list(Activity activity, Class<?> adapter) {
        // Collects every RecyclerView in the window and returns the first, in depth-first order,
        // whose adapter is an instance of the given class; throws if none is.
        List<RecyclerView> all = new ArrayList<>();
        lists(activity.getWindow().getDecorView(), all);
        for (RecyclerView rv : all) {
            if (adapter.isInstance(rv.getAdapter())) {
                return rv;
            }
        }
        throw new AssertionError("no list of " + adapter.getSimpleName());
    }

    private void lists(View view, List<RecyclerView> out) {
        // A parent is added before its children, and any ViewGroup is descended into, including a
        // RecyclerView itself.
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Level n of the organisation pop (a list inside its horizontal list). */
    private RecyclerView pageOf(View pop, int n) {
        // Level n is row n of the pop's horizontal list; returns null while that row is unbound.
        View level = row((RecyclerView) pop.findViewById(R.id.rv), n);
        return level == null ? null : (RecyclerView) level.findViewById(R.id.rv);
    }

    /** Turns the month picker's wheels to the year and month, then confirms. */
    private void pickMonth(RankingActivity ranking, int year, int month) {
        tap(ranking, R.id.tv_time);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        turn((NumberPicker) dialog.findViewById(R.id.np_year), year);
        turn((NumberPicker) dialog.findViewById(R.id.np_month), month);
        // Id 0 makes tap click tv_sure itself.
        tap(dialog.findViewById(R.id.tv_sure), 0);
    }

    private void turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        Shadows.shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private View row(RecyclerView rv, int position) {
        // Scrolling first makes the row bound; holder is null if it still is not, for example for
        // a position past the end.
        rv.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the row of a choice list that shows the text. */
    private void tapText(RecyclerView rv, String text) {
        // Reads each row's tv text and taps the first row that matches; throws if no row matches.
        for (int i = 0; i < count(rv); i++) {
            if (text.equals(text(row(rv, i), R.id.tv))) {
                tap(rv, i, R.id.item);
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    /** The FollowActivity page a view is on. */
    private View page(View view) {
        // Walks up until the parent is a ViewPager and returns that page's root; the view must sit
        // inside a pager.
        while (!(view.getParent() instanceof android.support.v4.view.ViewPager)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private void tap(RecyclerView rv, int position, int id) {
        tap(row(rv, position), id);
    }

    private void tap(View root, int id) {
        // With id 0, or an id equal to the root's own, the root itself is clicked.
        View view = id == 0 || root.getId() == id ? root : root.findViewById(id);
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    private int count(RecyclerView rv) {
        // A null list or a missing adapter counts as 0, so waits keep polling instead of throwing.
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private List<String> texts(View root, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(text(root, id));
        }
        return out;
    }
}
