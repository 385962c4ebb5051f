/*
 * Robolectric tests that log in from the login screen and then open the web screens the way a user
 * does. They check each screen's loaded URL, title and tabs, and what calls on the "cmpc"
 * JavaScript interface do to the native screens. home() logs in and keeps the main activity in
 * `main`, and shortcut() taps an entry in a home list. The other helpers read a shadowed WebView's
 * last loaded URL, split out its query, and compare it with BASE plus the page path and the stored
 * access token. Screens load data and post work to the main thread, so the tests drain the looper
 * with idle() or poll with waitFor before they assert. Every test begins with its own login.
 */
package com.galrotro.cmpcapp.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.AppTestCase;
import com.galrotro.cmpcapp.C;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.data.CmpcInterface;
import com.galrotro.cmpcapp.home.agent.HouseTypeDetailActivity;
import com.galrotro.cmpcapp.login.LoginActivity;
import com.galrotro.cmpcapp.my.mail.MailListSearchActivity;
import com.galrotro.cmpcapp.my.mail.MailOrgRcvAdapter;
import com.galrotro.template.utils.SPUtils;
import com.imagebrowse.ImageBrowseDialogFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The web screens and the page bridge, reached from the program's start as a user reaches them. */
public class WebTest extends AppTestCase {
    /**
     * Every expected page address starts with this prefix: assertPage appends a page path to it,
     * and the history-link test appends a path with its query.
     */
    private static final String BASE = "file:///android_asset/sss/html";
    /**
     * Set by home() so the logout test can check that the main activity is destroyed along with
     * the web screen.
     */
    private MainActivity main;

    /** Logs in as A1001; returns the home tab. */
    private View home() throws Exception {
        // The job number and password are typed into the real login form and submitted, and
        // opened() then picks up the MainActivity that the login starts.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_job_no, "A1001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_post);
        main = opened(MainActivity.class);
        return main.getSupportFragmentManager().findFragmentByTag(C.HOME_FRAGMENT).getView();
    }

    /** Taps shortcut `position` of a home list (the head icons or the tool boxes). */
    private void shortcut(View home, int list, int position, int id) {
        // idle() runs first so the list has bound its rows; an unbound position gives a null
        // holder here and the next line throws.
        RecyclerView rv = (RecyclerView) home.findViewById(list);
        idle();
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (row.getId() == id ? row : row.findViewById(id)).performClick();
        // Draining the looper after the click lets the started activity be recorded before the
        // caller's opened() looks for it.
        idle();
    }

    private void idle() {
        // Runs every task already queued on the main looper, so posted UI updates and loads have
        // happened before the next assertion.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String url(WebView web) {
        // Gives the last URL passed to loadUrl, including "javascript:" calls, so after a button
        // press it holds the script call rather than the page; it is null for a view that has
        // loaded nothing yet.
        return Shadows.shadowOf(web).getLastLoadedUrl();
    }

    private static CmpcInterface cmpc(WebView web) {
        // Returns the object the screen registered under the name "cmpc", so tests call its
        // methods directly, as the page's script would.
        return (CmpcInterface) Shadows.shadowOf(web).getJavascriptInterface("cmpc");
    }

    /** The page path of a url and its parameters (in any order, as the screens put them in). */
    private static Map<String, String> query(String url) {
        Map<String, String> out = new HashMap<>();
        // The split stops at the first "?", so a question mark inside a value stays in the value.
        String[] parts = url.split("\\?", 2);
        out.put("page", parts[0]);
        if (parts.length > 1) {
            for (String pair : parts[1].split("&")) {
                String[] kv = pair.split("=", 2);
                // A pair with no "=" maps to an empty string, and a value is URL-decoded, so
                // "status=&keyword=%41" gives status "" and keyword "A".
                out.put(kv[0], kv.length > 1 ? Uri.decode(kv[1]) : "");
            }
        }
        return out;
    }

    private void assertPage(String url, String page, String... params) {
        Map<String, String> q = query(url);
        // The full URL is the assertion message, so a failure shows the whole address that was
        // loaded.
        assertEquals(url, BASE + page, q.get("page"));
        // Every page must carry the access token stored at login.
        assertEquals(url, SPUtils.getAccessToken(App.getInstance()), q.get("accessToken"));
        // params alternate key and value. Only the listed keys are checked and extra parameters
        // pass, but an expected "" needs the key to be present, because a missing key reads as
        // null.
        for (int i = 0; i < params.length; i += 2) {
            assertEquals(url, params[i + 1], q.get(params[i]));
        }
    }

    private String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The web view of each tab of a multi-tab web screen (none while its tabs wait for the backend). */
    @SuppressWarnings("unchecked")
    private List<WebView> pages(WebFragmentActivity screen) throws Exception {
        // The adapter's private "views" list is read by reflection, so this only works while the
        // pager's adapter is a HomePagerAdapter; any other adapter fails the cast or the field
        // read.
        java.lang.reflect.Field field = com.galrotro.cmpcapp.home.HomePagerAdapter.class.getDeclaredField("views");
        field.setAccessible(true);
        List<WebView> out = new ArrayList<>();
        Object adapter = ((ViewPager) screen.findViewById(R.id.vp)).getAdapter();
        // The adapter stays null until the tabs are built, for example while a screen waits for
        // tab data from the backend, so callers get an empty list rather than an exception.
        if (adapter == null) {
            return out;
        }
        for (View page : (List<View>) field.get(adapter)) {
            out.add((WebView) page.findViewById(R.id.webView));
        }
        return out;
    }

    private List<String> tabs(TabLayout tabs) {
        // The tab labels, in display order, for comparing with an expected list.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(tabs.getTabAt(i).getText().toString());
        }
        return out;
    }

    private View popup() {
        // idle() lets the click's pop-up show before the latest pop-up window is fetched; it
        // throws if none has been shown.
        idle();
        return Shadows.shadowOf(App.getInstance()).getLatestPopupWindow().getContentView();
    }

    /** Taps the row that shows the text in the pop-up's list (or a list inside its rows), once the list offers it. */
    private void choose(RecyclerView rv, String text) throws Exception {
        // tap() returns false until a matching row is bound, so waitFor retries it as the list
        // fills.
        waitFor(() -> tap(rv, text));
    }

    private boolean tap(RecyclerView rv, String text) {
        idle();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            // Rows not yet bound have no holder and are skipped on this pass.
            if (holder == null) {
                continue;
            }
            View row = holder.itemView;
            RecyclerView inner = (RecyclerView) row.findViewById(R.id.rv);
            // A row that holds its own R.id.rv is a group: only its inner list is searched, never
            // the row's own text.
            if (inner != null) {
                if (tap(inner, text)) {
                    return true;
                }
                continue;
            }
            TextView tv = (TextView) row.findViewById(R.id.tv);
            if (tv.getText().toString().equals(text)) {
                (row.findViewById(R.id.item) != null ? row.findViewById(R.id.item) : tv).performClick();
                idle();
                return true;
            }
        }
        return false;
    }

    @Test
    public void theHomeShortcutsOpenTheirWebPagesWithTitleTabsAndParameters() throws Exception {
        View home = home();
        // Position 4 of the head icons; the screen's title and page path are what the test pins
        // down.
        shortcut(home, R.id.rv_head, 4, R.id.iv);
        WebActivity news = opened(WebActivity.class);
        assertEquals("喜报", title(news));
        assertPage(url((WebView) news.findViewById(R.id.webView)), "/goodNews/goodNews.html");
        click(news, R.id.iv_back);

        shortcut(home, R.id.rv_box, 0, R.id.item);
        WebActivity tools = opened(WebActivity.class);
        assertEquals("房产工具", title(tools));
        assertPage(url((WebView) tools.findViewById(R.id.webView)), "/tools/toolsIndex.html");
        click(tools, R.id.iv_back);

        shortcut(home, R.id.rv_head, 7, R.id.iv);
        WebActivity book = opened(WebActivity.class);
        assertEquals("通讯录", title(book));
        // The address book opens with jobStatus present but empty, and with its search and filter
        // controls shown.
        assertPage(url((WebView) book.findViewById(R.id.webView)), "/personMessage/adressList.html", "jobStatus", "");
        assertTrue(shown(book.findViewById(R.id.iv_search)) && shown(book.findViewById(R.id.rl_choose)));
        click(book, R.id.iv_back);

        shortcut(home, R.id.rv_head, 2, R.id.iv);
        WebFragmentActivity perfect = opened(WebFragmentActivity.class);
        assertEquals("靓盘急客", title(perfect));
        assertEquals(Arrays.asList("靓盘出售", "靓盘出租", "急客求购", "急客求租"), tabs((TabLayout) perfect.findViewById(R.id.tab_layout)));
        String[] status = {"PANEL_SALE", "PANEL_RENT", "CUSTOMER_SALE", "CUSTOMER_RENT"};
        // Each of the four tabs loads the same page at once, told apart only by its status
        // parameter.
        for (int i = 0; i < 4; i++) {
            assertPage(url(pages(perfect).get(i)), "/perfectSale/perfectSale.html", "status", status[i]);
        }
        click(perfect, R.id.iv_back);

        shortcut(home, R.id.rv_head, 1, R.id.iv);
        WebFragmentActivity processes = opened(WebFragmentActivity.class);
        // The process screen replaces the title with a type picker and a keyword box.
        assertFalse(shown(processes.findViewById(R.id.tv_title)));
        assertTrue(shown(processes.findViewById(R.id.tv_type)) && shown(processes.findViewById(R.id.et)));
        assertEquals(Arrays.asList("审批中", "已驳回", "已通过", "全部"), tabs((TabLayout) processes.findViewById(R.id.tab_layout)));
        // The last tab, 全部, sends an empty status rather than leaving the parameter out.
        status = new String[]{"SUBMIT", "REJECT", "APPROVED", ""};
        for (int i = 0; i < 4; i++) {
            assertPage(url(pages(processes).get(i)), "/processAttesting/processIndex.html", "status", status[i]);
        }
        click(processes, R.id.iv_back);

        // 公告 and 规章制度 take their tabs from the backend's base data.
        final View more2 = home.findViewById(R.id.more2);
        more2.performClick();
        final WebFragmentActivity rules = opened(WebFragmentActivity.class);
        final TabLayout slider = (TabLayout) rules.findViewById(R.id.slider_layout);
        // Both the count and the visibility are awaited, because the slider is built before it is
        // shown.
        waitFor(() -> slider.getTabCount() == 2 && shown(slider));
        assertEquals("规章制度", title(rules));
        assertEquals(Arrays.asList("运营部", "行政部"), tabs(slider));
        // Only the first tab is checked: it carries the part code of the first department.
        assertPage(url(pages(rules).get(0)), "/regulationSystem/regulationSystem.html", "part", "zd1");
    }

    @Test
    public void aNoticeTabLoadsWhenPickedAndTheProcessListReloadsByTypeAndKeyword() throws Exception {
        View home = home();
        shortcut(home, R.id.rv_head, 5, R.id.iv);
        final WebFragmentActivity notices = opened(WebFragmentActivity.class);
        final TabLayout slider = (TabLayout) notices.findViewById(R.id.slider_layout);
        waitFor(() -> slider.getTabCount() == 4 && shown(slider));
        assertEquals(Arrays.asList("行政部", "运营部", "总经办", "信息部"), tabs(slider));
        // A tab that has not been picked has loaded nothing; selecting tab 2 loads it with part
        // gl3, while tab 0 was loaded on opening with gl1.
        assertNull(url(pages(notices).get(2)));
        slider.getTabAt(2).select();
        idle();
        assertPage(url(pages(notices).get(2)), "/announcement/announcement.html", "part", "gl3");
        assertPage(url(pages(notices).get(0)), "/announcement/announcement.html", "part", "gl1");
        click(notices, R.id.iv_back);

        shortcut(home, R.id.rv_head, 1, R.id.iv);
        WebFragmentActivity processes = opened(WebFragmentActivity.class);
        // The kinds come from the backend: until they are in, the picker opens empty.
        waitFor(() -> {
            // Each attempt opens a new pop-up and dismisses it when it holds fewer than the 9
            // kinds, so the next click builds a pop-up from the data received so far.
            click(processes, R.id.tv_type);
            if (((RecyclerView) popup().findViewById(R.id.rv)).getAdapter().getItemCount() == 9) {
                return true;
            }
            Shadows.shadowOf(App.getInstance()).getLatestPopupWindow().dismiss();
            return false;
        });
        View pop = popup();
        RecyclerView types = (RecyclerView) pop.findViewById(R.id.rv);
        // Two kinds are ticked; after confirming, their keys reach the pages joined by "*", as
        // SEAL*TRANSFER.
        choose(types, "用章/用证");
        choose(types, "调岗申请");
        pop.findViewById(R.id.tv_sure).performClick();
        idle();
        String[] status = {"SUBMIT", "REJECT", "APPROVED", ""};
        for (int i = 0; i < 4; i++) {
            // Every tab reloads with the filter, not only the selected one.
            assertPage(url(pages(processes).get(i)), "/processAttesting/processIndex.html", "status", status[i], "paramaKey", "SEAL*TRANSFER");
        }
        type(processes, R.id.et, "盖章");
        ((EditText) processes.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (int i = 0; i < 4; i++) {
            assertPage(url(pages(processes).get(i)), "/processAttesting/processIndex.html", "status", status[i], "paramaKey", "SEAL*TRANSFER", "keyword", "盖章");
        }
    }

    @Test
    public void theAddressBookFiltersByOrganisationAndJobStatusAndTakesAKeywordFromTheSearch() throws Exception {
        View home = home();
        shortcut(home, R.id.rv_head, 7, R.id.iv);
        WebActivity book = opened(WebActivity.class);
        WebView web = (WebView) book.findViewById(R.id.webView);
        // The screen gives its pop-up the first level at the first opening only: a user waits until it is in.
        final MailOrgRcvAdapter orgs = (MailOrgRcvAdapter) ((RecyclerView) book.findViewById(R.id.rv)).getAdapter();
        // The first entry's list starts empty and fills once the backend answers.
        waitFor(() -> !orgs.getData().get(0).getList().isEmpty());
        click(book, R.id.ll_choose1);
        RecyclerView levels = (RecyclerView) popup().findViewById(R.id.rv);
        choose(levels, "深圳分公司");
        // The second pick is made from the level that the first pick opened, and the tree position
        // is sent as orgLongNumber "001!003".
        choose(levels, "南山二店");
        popup().findViewById(R.id.tv_post).performClick();
        idle();
        assertEquals("南山二店", ((TextView) book.findViewById(R.id.tv_choose1)).getText().toString());
        assertPage(url(web), "/personMessage/adressList.html", "orgLongNumber", "001!003", "jobStatus", "");

        click(book, R.id.ll_choose2);
        // Choosing a job status reloads the page at once; the organisation filter is kept.
        choose((RecyclerView) popup().findViewById(R.id.rv), "在职");
        assertPage(url(web), "/personMessage/adressList.html", "orgLongNumber", "001!003", "jobStatus", "ONDUTY");

        // A keyword from the history goes back to the page; the search's 取消 clears it.
        SPUtils.insertHistory(App.getInstance(), "mail_list_history", "李娜");
        click(book, R.id.iv_search);
        MailListSearchActivity search = opened(MailListSearchActivity.class);
        choose((RecyclerView) search.findViewById(R.id.rv), "李娜");
        // Tapping a history row closes the search screen and reloads the book with key, keeping
        // both filters.
        assertTrue(search.isFinishing());
        assertPage(url(web), "/personMessage/adressList.html", "key", "李娜", "orgLongNumber", "001!003", "jobStatus", "ONDUTY");
        click(book, R.id.iv_search);
        search = opened(MailListSearchActivity.class);
        click(search, R.id.tv_btn);
        // Cancelling removes the key parameter altogether rather than leaving it empty.
        assertNull(query(url(web)).get("key"));
    }

    private static String process(String id, String type, String status, String creator, String processman) {
        // Builds the process JSON a page passes to toProcessDetailMsg; process("pr2", …) gives
        // processId "PR-pr2" and objId "obj-pr2", which the URL assertions expect back.
        return "{\"id\":\"" + id + "\",\"processId\":\"PR-" + id + "\",\"processingStatus\":\"" + status
                + "\",\"objId\":\"obj-" + id + "\",\"processType\":\"" + type + "\",\"creator\":{\"id\":\"" + creator
                + "\"},\"processman\":{\"id\":\"" + processman + "\"}}";
    }

    /** The process list's first page, as the 流程 shortcut opens it. */
    private CmpcInterface processList() throws Exception {
        shortcut(home(), R.id.rv_head, 1, R.id.iv);
        // The interface of the first tab, which has status SUBMIT, of a freshly opened process
        // list.
        return cmpc(pages(opened(WebFragmentActivity.class)).get(0));
    }

    @Test
    public void aNoticeOpensItsDetailPageAndAHouseTypeItsNativeScreenAndThePageCanHideTheTitle() throws Exception {
        shortcut(home(), R.id.rv_head, 5, R.id.iv);
        final WebFragmentActivity notices = opened(WebFragmentActivity.class);
        // The screen keeps its tabs hidden for a moment while it builds them; the page asks once they show.
        waitFor(() -> pages(notices).size() == 4 && shown(notices.findViewById(R.id.slider_layout)));
        // The calls are posted, so visibility is polled: false hides both the title bar and the
        // slider, and true brings both back.
        cmpc(pages(notices).get(0)).isShowTitle(false);
        waitFor(() -> !shown(notices.findViewById(R.id.rl_title)) && !shown(notices.findViewById(R.id.slider_layout)));
        cmpc(pages(notices).get(0)).isShowTitle(true);
        waitFor(() -> shown(notices.findViewById(R.id.rl_title)) && shown(notices.findViewById(R.id.slider_layout)));

        cmpc(pages(notices).get(0)).toDetailMsg("announceId", "n2");
        WebActivity detail = opened(WebActivity.class);
        assertEquals("公告详情", title(detail));
        WebView web = (WebView) detail.findViewById(R.id.webView);
        assertPage(url(web), "/announcement/announceDetail.html", "announceId", "n2");
        // On this detail screen neither close() nor back() finishes the activity.
        cmpc(web).close();
        cmpc(web).back();
        idle();
        assertFalse(detail.isFinishing());

        // The key "id" opens the native house-type screen instead of a web page; the room text
        // appears only once its data has loaded.
        cmpc(web).toDetailMsg("id", "ht1");
        final HouseTypeDetailActivity houseType = opened(HouseTypeDetailActivity.class);
        waitFor(() -> "3室2厅1卫".equals(((TextView) houseType.findViewById(R.id.tv_type)).getText().toString()));
    }

    @Test
    public void aProcessOpensThePageItsTypeNamesOrSaysThereIsNone() throws Exception {
        CmpcInterface list = processList();
        // The unknown type LOTTERY only shows a toast and opens no screen.
        list.toProcessDetailMsg(process("pr9", "LOTTERY", "1", "p1", "p1"));
        assertEquals("暂无此单据!", ShadowToast.getTextOfLatestToast());
        list.toProcessDetailMsg(process("pr2", "SEAL", "2", "p3", "p1"));
        WebProcessActivity seal = opened(WebProcessActivity.class);
        // web1 and web2 load the same page with activeIndex 1 and 2; the process fields travel as
        // parameters, with id as processViewId.
        assertPage(url((WebView) seal.findViewById(R.id.web1)), "/processAttesting/inChapterApplication.html", "processViewId", "pr2",
                "processId", "PR-pr2", "processingStatus", "2", "objId", "obj-pr2", "activeIndex", "1");
        assertPage(url((WebView) seal.findViewById(R.id.web2)), "/processAttesting/inChapterApplication.html", "activeIndex", "2");
        // At status 2 the submit button stays hidden.
        assertFalse(shown(seal.findViewById(R.id.tv_post)));
        click(seal, R.id.iv_back);
        // A referral someone else started waits for this person to read, not to change it.
        list.toProcessDetailMsg(process("pr7", "WY_ZJKH", "1", "p2", "p1"));
        WebProcessActivity referral = opened(WebProcessActivity.class);
        assertPage(url((WebView) referral.findViewById(R.id.web1)), "/processAttesting/clientReferralRead.html", "activeIndex", "1");
        // On the second tab the edit button stays hidden for this referral started by someone
        // else.
        click(referral, R.id.tv_org);
        assertFalse(shown(referral.findViewById(R.id.tv_post2)));
    }

    @Test
    public void theProcessScreensButtonsCallThePageAndThePageEnablesOrHidesThem() throws Exception {
        // Status 1, with the same person as creator and processman, gives a screen where the
        // submit button is shown.
        processList().toProcessDetailMsg(process("pr5", "WY_ZJESF", "1", "p1", "p1"));
        final WebProcessActivity screen = opened(WebProcessActivity.class);
        WebView web1 = (WebView) screen.findViewById(R.id.web1);
        WebView web2 = (WebView) screen.findViewById(R.id.web2);
        assertPage(url(web1), "/processAttesting/secondHouseReferral.html", "processingStatus", "1", "activeIndex", "1");
        final View post = screen.findViewById(R.id.tv_post);
        assertTrue(shown(post) && shown(web1) && !shown(web2));
        click(screen, R.id.tv_post);
        // Submitting runs submitFunction() in web1 and makes the button unclickable until the page
        // reports back: "0" keeps it disabled and "1" enables it again.
        assertEquals("javascript:submitFunction()", url(web1));
        assertFalse(post.isClickable());
        cmpc(web1).successNotice("0");
        idle();
        assertFalse(post.isClickable());
        cmpc(web1).successNotice("1");
        idle();
        assertTrue(post.isClickable());

        click(screen, R.id.tv_org);
        // The second tab swaps web1 for web2 and hides submit; its own button runs
        // modifyFunction() in web2.
        assertTrue(shown(web2) && !shown(web1) && !shown(post));
        click(screen, R.id.tv_post2);
        assertEquals("javascript:modifyFunction()", url(web2));
        click(screen, R.id.tv_person);
        // Going back to the first tab shows submit again and hides the second tab's button.
        assertTrue(shown(post) && !shown(screen.findViewById(R.id.tv_post2)));

        // popOpetate "1" hides the submit button and "0" shows it; both changes are posted, so
        // they are polled.
        cmpc(web1).popOpetate("1");
        waitFor(() -> !shown(post));
        cmpc(web1).popOpetate("0");
        waitFor(() -> shown(post));
        cmpc(web1).back();
        waitFor(screen::isFinishing);
    }

    @Test
    public void aProcessPageShowsItsPicturesAndOpensAHistoryLink() throws Exception {
        processList().toProcessDetailMsg(process("pr2", "SEAL", "1", "p3", "p1"));
        WebProcessActivity screen = opened(WebProcessActivity.class);
        CmpcInterface page = cmpc((WebView) screen.findViewById(R.id.web1));
        // A relative attachment path is made absolute through ImageManager, and a full http URL
        // passes unchanged; both go in order to the image browser, found by its tag.
        page.attachmentInfo("[{\"url\":\"/upload/process/seal1.jpg\"},{\"url\":\"http://files.example.com/seal2.jpg\"}]");
        idle();
        ImageBrowseDialogFragment pictures = (ImageBrowseDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(ImageBrowseDialogFragment.TAG);
        assertEquals(Arrays.asList(com.galrotro.cmpcapp.manager.ImageManager.getInstance().getWebAbsoluteUrl("/upload/process/seal1.jpg"),
                "http://files.example.com/seal2.jpg"), pictures.getUrls());
        pictures.dismiss();

        // The link is appended to BASE exactly as given, with no access token added, and opens in
        // a history-detail screen.
        page.historyDetailLink("/processAttesting/inChapterApplication.html?processViewId=pr1&activeIndex=1");
        WebDetailActivity history = opened(WebDetailActivity.class);
        assertEquals("历史详情", title(history));
        assertEquals(BASE + "/processAttesting/inChapterApplication.html?processViewId=pr1&activeIndex=1",
                url((WebView) history.findViewById(R.id.webView)));
    }

    @Test
    public void theAddressBookDialsAPersonsNumber() throws Exception {
        shortcut(home(), R.id.rv_head, 7, R.id.iv);
        WebActivity book = opened(WebActivity.class);
        // phoneContact starts an ACTION_CALL intent whose data is a tel: URI of the number.
        cmpc((WebView) book.findViewById(R.id.webView)).phoneContact("13800000002");
        idle();
        Intent call = Shadows.shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());
    }

    @Test
    public void aPagesLogoutReturnsToTheLoginScreenWithTheSavedLoginCleared() throws Exception {
        View home = home();
        // Setting job_change to 1 first lets the test show that logout resets it to 0.
        SPUtils.put(App.getInstance(), "job_change", 1);
        shortcut(home, R.id.rv_head, 4, R.id.iv);
        WebActivity news = opened(WebActivity.class);
        // Logout shows a toast, opens the login screen, destroys both the web screen and the main
        // activity, and clears the saved login.
        cmpc((WebView) news.findViewById(R.id.webView)).logout();
        assertEquals("请重新登录!", ShadowToast.getTextOfLatestToast());
        LoginActivity login = opened(LoginActivity.class);
        assertTrue(news.isDestroyed() && main.isDestroyed());
        assertFalse(SPUtils.isLogin(App.getInstance()));
        assertEquals(0, SPUtils.get(App.getInstance(), "job_change", -1));
        assertFalse(login.isFinishing());
    }
}
