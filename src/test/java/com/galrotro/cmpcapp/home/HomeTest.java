/*
 * Checks the home tab of the main screen after login: what it loads from the server, where its
 * shortcuts and search lead, and how the chosen city is kept. Unread and waiting badges are
 * compared with counts worked out from the server.db tables, so the expectations follow the seeded
 * data. The search tests switch the search type between customers, houses and the address book,
 * and check which tab or web page receives the keyword. Helpers reach the home fragment by its tag
 * and read badges from bound rows of the shortcut list.
 */
package com.galrotro.cmpcapp.home;

import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.C;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.home.agent.AgentListActivity;
import com.galrotro.cmpcapp.housing.list.GardenChooseActivity;
import com.galrotro.cmpcapp.housing.list.GardenListActivity;
import com.galrotro.cmpcapp.web.WebActivity;
import com.galrotro.template.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends HomeTestCase {

    private View homeTab(MainActivity main) {
        // The home fragment is found by its tag in MainActivity's fragment manager.
        return main.getSupportFragmentManager().findFragmentByTag(C.HOME_FRAGMENT).getView();
    }

    private String badge(RecyclerView head, int position) {
        // The row must already be bound, otherwise there is no view holder to read.
        View row = head.findViewHolderForAdapterPosition(position).itemView;
        View badge = row.findViewById(R.id.tv_no_read);
        // A hidden badge reads as an empty string, so a shortcut without a badge compares equal to
        // "".
        return badge.getVisibility() == View.VISIBLE ? text(row, R.id.tv_no_read) : "";
    }

    /** How many of the table's rows A1001 (p1) has not read. */
    private String unread(String table) {
        // Counts the rows whose readers array lacks p1. For example, 5 rows with p1 in 2 of them
        // give "3", which is returned as a string to match the badge text.
        int count = 0;
        for (JsonObject row : server.db.table(table)) {
            count += row.getAsJsonArray("readers").contains(new JsonPrimitive("p1")) ? 0 : 1;
        }
        return String.valueOf(count);
    }

    /** How many processes wait for A1001's decision. */
    private String waiting() {
        // Adds one for each process that is in SUBMIT state and whose processman has id p1.
        int count = 0;
        for (JsonObject process : server.db.table("processes")) {
            count += process.get("processingStatus").getAsString().equals("SUBMIT")
                    && process.getAsJsonObject("processman").get("id").getAsString().equals("p1") ? 1 : 0;
        }
        return String.valueOf(count);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded
    public void theHomeTabShowsTheBackendsNewsListingsProjectsAndUnreadCounts() throws Exception {
        final MainActivity main = login();
        final View home = homeTab(main);
        // The news, rules, listings, projects and deal banner come from separate calls, so the
        // test waits until all of them are shown.
        waitFor(() -> shows(home, "新版带看流程上线") && shows(home, "客户私客保护规则") && shows(home, "莲花北村")
                && shows(home, "星河雅宝") && shows(home, "\uD83C\uDF89张伟成交 星河丽景"));
        // The banner's first child is its ViewPager, which has 3 pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        waitFor(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null); // the picture is served
        assertEquals(5, count((RecyclerView) home.findViewById(R.id.rv_notice)));
        assertEquals(4, count((RecyclerView) home.findViewById(R.id.rv_build)));
        // Rent listings show the listing type, area, layout and monthly rent in this format.
        assertTrue(shows(home.findViewById(R.id.rv_build), "出租  45㎡  1房1厅1卫  5800元")); // a rent listing
        assertEquals(10, count((RecyclerView) home.findViewById(R.id.rv_agent)));
        final RecyclerView head = (RecyclerView) home.findViewById(R.id.rv_head);
        // Expected badge values are worked out from the tables before waiting, and the notices
        // count is also fixed at 3 against the seed data.
        final String notices = unread("notices"), rules = unread("institutions"), processes = waiting();
        assertEquals("3", notices);
        // Positions 5, 6 and 1 of the shortcut list carry the notices, rules and waiting-process
        // badges.
        waitFor(() -> badge(head, 5).equals(notices) && badge(head, 6).equals(rules) && badge(head, 1).equals(processes));
        // Shortcut 0 has no badge.
        assertEquals("", badge(head, 0));
    }

    @Test
    public void theShortcutsOpenTheirScreens() throws Exception {
        MainActivity main = login();
        View home = homeTab(main);
        // R.id.iv is the shortcut's icon. Each opened() takes the next started intent, so every
        // check matches the tap just before it.
        tapRow((RecyclerView) home.findViewById(R.id.rv_head), 0, R.id.iv);
        assertTrue(opened(AgentListActivity.class) != null);
        tapRow((RecyclerView) home.findViewById(R.id.rv_head), 4, R.id.iv);
        WebActivity goodNews = opened(WebActivity.class);
        // Shortcut 4 opens a web page whose URL includes the good-news page path.
        assertTrue(Shadows.shadowOf((WebView) goodNews.findViewById(R.id.webView)).getLastLoadedUrl().contains("/goodNews/goodNews.html"));
        home.findViewById(R.id.more4).performClick();
        assertTrue(opened(AgentListActivity.class) != null);
        home.findViewById(R.id.ll_search).performClick();
        assertTrue(opened(HomeSearchActivity.class) != null);
        home.findViewById(R.id.ll_city).performClick();
        assertTrue(opened(CityChooseActivity.class) != null);
    }

    private HomeSearchActivity search(MainActivity main) throws Exception {
        homeTab(main).findViewById(R.id.ll_search).performClick();
        return opened(HomeSearchActivity.class);
    }

    private void searchFor(HomeSearchActivity search, String keyword) {
        // IME_ACTION_SEARCH submits the keyword, and idling lets the search close and hand it on.
        type(search, R.id.et, keyword);
        ((EditText) search.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCustomerKeywordOpensTheCustomersTabWithIt() throws Exception {
        MainActivity main = login();
        HomeSearchActivity search = search(main);
        // The default search type is customers, so the keyword goes to the customers tab and
        // appears in its box.
        searchFor(search, "陈");
        assertTrue(search.isFinishing());
        View customers = main.getSupportFragmentManager().findFragmentByTag(C.CUSTOMER_FRAGMENT).getView();
        assertTrue(shown(customers));
        assertEquals("陈", text(customers, R.id.tv));
    }

    @Test
    public void aHousesKeywordFromTheHistoryOpensTheHousesTabAndTheHistoryCanBeCleared() throws Exception {
        MainActivity main = login();
        // This first search leaves one history entry, which the house search then lists.
        searchFor(search(main), "蔚蓝");
        HomeSearchActivity search = houseSearch(main);
        RecyclerView history = (RecyclerView) search.findViewById(R.id.rv);
        assertEquals(1, count(history));
        // Tapping the history entry searches houses with it. The houses list then shows that
        // estate's two rooms and no other estate.
        tapRow(history, 0, R.id.item);
        assertTrue(search.isFinishing());
        View houses = main.getSupportFragmentManager().findFragmentByTag(C.HOUSE_FRAGMENT).getView();
        assertTrue(shown(houses));
        assertEquals("蔚蓝", text(houses, R.id.tv));
        waitFor(() -> shows(houses, "2501") && shows(houses, "1104") && !shows(houses, "翠海花园"));

        search = search(main);
        // iv_deleted_history clears the history, leaving an empty list and the empty view.
        click(search, R.id.iv_deleted_history);
        assertEquals(0, count((RecyclerView) search.findViewById(R.id.rv)));
        assertTrue(shown(search.findViewById(R.id.empty)));
    }

    /** The home search switched to houses (盘源). */
    private HomeSearchActivity houseSearch(MainActivity main) throws Exception {
        HomeSearchActivity search = search(main);
        // ll_choose opens the type chooser, and tv2 switches it to houses.
        click(search, R.id.ll_choose);
        click(search, R.id.tv2);
        assertEquals("盘源", text(search.getWindow().getDecorView(), R.id.tv_type));
        return search;
    }

    @Test
    public void aGardenChosenFromTheHomeSearchOpensTheHousesTabWithItsListings() throws Exception {
        MainActivity main = login();
        // In house mode, tapping the box opens the estate list instead of taking typed text.
        click(houseSearch(main), R.id.et);
        GardenListActivity gardens = opened(GardenListActivity.class);
        type(gardens, R.id.et, "福田");
        waitFor(() -> count((RecyclerView) gardens.findViewById(R.id.rv_search)) == 1);
        tapRow((RecyclerView) gardens.findViewById(R.id.rv_search), 0, R.id.item);
        GardenChooseActivity units = opened(GardenChooseActivity.class);
        waitFor(() -> count((RecyclerView) units.findViewById(R.id.rv)) == 2);
        tapRow((RecyclerView) units.findViewById(R.id.rv), 0, R.id.tv);
        // tv_sure confirms the estate with the chosen unit, which then appears in the houses tab's
        // box.
        click(units, R.id.tv_sure);
        assertTrue(units.isFinishing());
        View houses = main.getSupportFragmentManager().findFragmentByTag(C.HOUSE_FRAGMENT).getView();
        assertTrue(shown(houses));
        assertEquals("福田花园3栋1单元", text(houses, R.id.tv));
        waitFor(() -> shows(houses, "1202") && shows(houses, "2004") && !shows(houses, "翠海花园"));
    }

    @Test
    public void anAddressBookKeywordOpensTheAddressBookPage() throws Exception {
        HomeSearchActivity search = search(login());
        click(search, R.id.ll_choose);
        // tv3 switches the search to the address book.
        click(search, R.id.tv3);
        searchFor(search, "张伟");
        WebActivity page = opened(WebActivity.class);
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The keyword travels percent-encoded in the URL, so it is decoded before being looked
        // for.
        assertTrue(url, url.contains("/personMessage/adressList.html") && Uri.decode(url).contains("key=张伟"));
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        HomeSearchActivity search = search(login());
        // An empty keyword is refused with a toast, and the search screen stays open.
        searchFor(search, "");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
    }

    @Test
    public void theChosenCityIsKeptAndShownOnTheHomeTab() throws Exception {
        MainActivity main = login();
        final View home = homeTab(main);
        // The city starts as 深圳 once the home tab has loaded.
        waitFor(() -> text(home, R.id.tv_city).equals("深圳"));
        home.findViewById(R.id.ll_city).performClick();
        CityChooseActivity cities = opened(CityChooseActivity.class);
        RecyclerView groups = (RecyclerView) cities.findViewById(R.id.rv);
        assertTrue(count(groups) > 2);
        assertTrue(shows(groups, "当前定位城市") && shows(groups, "深圳") && shows(groups, "G"));
        RecyclerView g = null;
        // Walks the bound groups until it finds the one sorted under G, then uses that group's
        // inner list.
        for (int i = 0; g == null; i++) {
            View group = groups.findViewHolderForAdapterPosition(i).itemView;
            g = text(group, R.id.tv_sort).equals("G") ? (RecyclerView) group.findViewById(R.id.rv) : null;
        }
        tapRow(g, 0, R.id.tv);
        // Advances the looper by 200 ms so that the delayed finish after the tap runs.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertTrue(cities.isFinishing());
        // Pausing and resuming the main screen makes the home tab show the saved city again.
        this.main.pause().resume();
        assertEquals("广州", text(home, R.id.tv_city));
        assertEquals("广州", SPUtils.getCityName(App.getInstance()));
    }
}
