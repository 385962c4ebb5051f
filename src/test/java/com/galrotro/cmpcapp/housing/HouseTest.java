/*
 * Exercises the houses tab end to end: listings on each tab and paging, estate and owner-phone
 * search, filtering and sorting, and the listing detail with its favourite, call, follow-up,
 * change request and edit. housesTab logs in and stores main and houses, and every test calls it
 * first because the other helpers read those fields. tab and page reach the fragment's per-tab
 * list pages by reflection. tapText scrolls a list until a laid-out row shows the text and then
 * taps it. Results are checked on screen, through the adapter's listing ids, and in the rows of
 * server.db.
 */
package com.galrotro.cmpcapp.housing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.AppTestCase;
import com.galrotro.cmpcapp.C;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.HouseFollowListBean;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.customer.list.CustomerRegionActivity;
import com.galrotro.cmpcapp.customer.list.CustomerScreenActivity;
import com.galrotro.cmpcapp.housing.detail.HouseChangeActivity;
import com.galrotro.cmpcapp.housing.detail.HouseDetailActivity;
import com.galrotro.cmpcapp.housing.detail.HouseFollowActivity;
import com.galrotro.cmpcapp.housing.detail.HouseFollowListActivity;
import com.galrotro.cmpcapp.housing.detail.HouseFollowListRcvAdapter;
import com.galrotro.cmpcapp.housing.detail.HouseMoreMsgActivity;
import com.galrotro.cmpcapp.housing.detail.HousePropertyMsgActivity;
import com.galrotro.cmpcapp.housing.detail.HouseWtMsgActivity;
import com.galrotro.cmpcapp.housing.edithous.AddPhotoActivity;
import com.galrotro.cmpcapp.housing.edithous.AddPhotoAdapter;
import com.galrotro.cmpcapp.housing.edithous.EditAddressActivity;
import com.galrotro.cmpcapp.housing.edithous.EditHousActivity;
import com.galrotro.cmpcapp.housing.list.BuildingListActivity;
import com.galrotro.cmpcapp.housing.list.GardenChooseActivity;
import com.galrotro.cmpcapp.housing.list.GardenListActivity;
import com.galrotro.cmpcapp.housing.list.HouseScreenNewActivity;
import com.galrotro.cmpcapp.housing.list.HouseSearchActivity;
import com.galrotro.cmpcapp.housing.list.HouseSearchResultActivity;
import com.galrotro.cmpcapp.housing.list.HouseSortActivity;
import com.galrotro.cmpcapp.login.LoginActivity;
import com.galrotro.cmpcapp.web.WebActivity;
import com.galrotro.template.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanlaza.TRouter;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HouseTest extends AppTestCase {
    /**
     * Set by housesTab. The tab helpers read main and houses.
     */
    private MainActivity main;
    private HousingFragment houses;

    /** Logs in, waits for the dictionaries the home tab keeps, opens the houses tab and its first page. */
    private void housesTab(String jobNo, String password) throws Exception {
        // The login screen is started through AppTestCase's start().
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_job_no, jobNo);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_post);
        main = opened(MainActivity.class);
        // Waiting until the FollowType dictionary is saved means screens opened later find it
        // already filled.
        waitFor(() -> SPUtils.readHistory(App.getInstance(), "FollowType").size() > 0);
        click(main, R.id.tab_house);
        // The houses fragment is found by its tag once the tab has been switched.
        houses = (HousingFragment) main.getSupportFragmentManager().findFragmentByTag(C.HOUSE_FRAGMENT);
        // The first page counts as loaded once its list has laid-out children, not merely once its
        // adapter has rows.
        waitFor(() -> page(0).getChildCount() > 0);
    }

    /** The page of house tab i (the fragment keeps one list page per tab). */
    @SuppressWarnings("unchecked")
    private View tab(int i) throws Exception {
        // Reads HousingFragment's private childViews list by reflection. Entry i is the page of
        // tab i.
        Field pages = HousingFragment.class.getDeclaredField("childViews");
        pages.setAccessible(true);
        return ((List<View>) pages.get(houses)).get(i);
    }

    private RecyclerView page(int i) throws Exception {
        return (RecyclerView) tab(i).findViewById(R.id.rv);
    }

    /** Taps a view of the houses tab (other tabs have views of the same ids). */
    private void onTab(int id) {
        // Looks inside the houses fragment's own view, because other tabs reuse the same ids.
        houses.getView().findViewById(id).performClick();
        idle();
    }

    private void select(int i) {
        ((TabLayout) houses.getView().findViewById(R.id.tab_layout)).getTabAt(i).select();
        idle();
    }

    /** The listing ids a list holds, in order. */
    private List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Reads the adapter's data rather than the views, so rows that are not laid out are
        // included, in adapter order.
        for (RoomListBean row : ((HouseListRcvAdapter) list.getAdapter()).getData()) {
            ids.add(row.getId());
        }
        return ids;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // Only shown TextViews contribute, each followed by "|". For example, a row with shown
            // texts A and B and a hidden C gives "A|B|".
            return view.isShown() ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder sb = new StringBuilder();
        // Views that are neither TextViews nor ViewGroups add nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Scrolls the list to the row showing the text and taps it (its item view, or the row). */
    private void tapText(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to in turn, and every laid-out child is checked, since
            // only bound rows can be read.
            rv.scrollToPosition(i);
            idle();
            for (int c = 0; c < rv.getChildCount(); c++) {
                View row = rv.getChildAt(c);
                if (texts(row).contains(text)) {
                    // The tap goes to the row's R.id.item, or else its R.id.tv, or else the whole
                    // row.
                    View item = row.findViewById(R.id.item) != null ? row.findViewById(R.id.item) : row.findViewById(R.id.tv);
                    (item != null ? item : row).performClick();
                    idle();
                    return;
                }
            }
        }
        // The failure lists every text that is shown in the list.
        throw new AssertionError("no row shows " + text + " in " + texts(rv));
    }

    /** Waits for a new screen of the type over the one given (the app may open the same kind again). */
    private <T extends Activity> T openedOver(Activity before, Class<T> type) throws Exception {
        // The chooser opens another screen of the same class for each step, so the wait lasts
        // until that is a different instance from before.
        waitFor(() -> opened(type) != before);
        return type.cast(current());
    }

    private View popup() {
        // Idling first lets a pop-up that was just requested be shown before it is fetched.
        idle();
        return Shadows.shadowOf(App.getInstance()).getLatestPopupWindow().getContentView();
    }

    /** Picks a row of the open choice popup and confirms with the given button. */
    private void choose(String text, int button) {
        tapText((RecyclerView) popup().findViewById(R.id.rv), text);
        // The pop-up is fetched again after the tap, which has already idled the looper.
        popup().findViewById(button).performClick();
        idle();
    }

    private int count(Activity screen, int list) {
        RecyclerView rv = (RecyclerView) screen.findViewById(list);
        // A list with no adapter yet counts as empty.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Opens the detail of the sale listing whose row shows the text. */
    private HouseDetailActivity detail(String row) throws Exception {
        // Only the sale tab's first page is searched, so the row must be on it.
        tapText(page(0), row);
        HouseDetailActivity detail = opened(HouseDetailActivity.class);
        // The empty view covers the detail until its data arrives.
        waitFor(() -> !shown(detail.findViewById(R.id.view_empty)));
        return detail;
    }

    @Test
    public void theFiveTabsListTheirListingsAndPage() throws Exception {
        housesTab("A1001", "123456");
        RecyclerView sale = page(0);
        // The sale tab's first page holds 15 listings.
        assertEquals(15, sale.getAdapter().getItemCount());
        assertEquals("r5", ids(sale).get(0)); // followed up today
        assertEquals("翠海花园", text(sale.getChildAt(0), R.id.tv_name));
        assertEquals("610", text(sale.getChildAt(0), R.id.tv_price1));
        View spring = tab(0).findViewById(R.id.springview);
        // pull returns the header or footer text at that point. Pulling up and releasing loads the
        // next page (16 rows), and a further pull reports that no more data remains.
        assertEquals("释放加载", pull(spring, -600, true));
        waitFor(() -> sale.getAdapter().getItemCount() == 16);
        assertEquals("没有更多数据了", pull(spring, -600, false));
        // Pulling down refreshes the list back to its first page of 15.
        assertEquals("释放刷新", pull(spring, 600, true));
        waitFor(() -> sale.getAdapter().getItemCount() == 15);

        select(1);
        waitFor(() -> page(1).getAdapter().getItemCount() == 5);
        assertTrue(ids(page(1)).containsAll(Arrays.asList("r2", "r4", "r6", "r9", "r15")));
        // A row's text runs from the estate, to building, room, layout and area, to district and
        // floor band.
        waitFor(() -> texts(page(1)).startsWith("香蜜湖一号|2栋1单元  803  4*2*2  120.00㎡|香蜜湖  高层  "));
        assertTrue(texts(page(1)).contains("放盘|近地铁|学位房|12000|元/月|"));
        select(2);
        waitFor(() -> page(2).getAdapter().getItemCount() == 7);
        select(3);
        waitFor(() -> page(3).getAdapter().getItemCount() == 2);
        // Tab 3 holds r18 and r19, and tab 4 holds r3 and r5.
        assertTrue(ids(page(3)).containsAll(Arrays.asList("r18", "r19")));
        select(4);
        waitFor(() -> page(4).getAdapter().getItemCount() == 2);
        assertTrue(ids(page(4)).containsAll(Arrays.asList("r3", "r5")));
    }

    @Test
    public void aTabWhoseFirstLoadFailsIsNotLeftCovered() throws Exception {
        housesTab("A1001", "123456");
        server.route("house/roomlistingInfo", null);   // the network fails
        select(1);
        // rl_refresh covers a tab while it loads. It must be hidden again after the load fails.
        waitFor(() -> !shown(tab(1).findViewById(R.id.rl_refresh)));
    }

    @Test
    public void anEstateIsChosenDownToTheRoomAndOwnerPhoneSearchKeepsHistory() throws Exception {
        housesTab("A1001", "123456");
        // The search box (R.id.tv) opens the estate list.
        onTab(R.id.tv);
        GardenListActivity search = opened(GardenListActivity.class);
        type(search, R.id.et, "花园");
        waitFor(() -> count(search, R.id.rv_search) == 3); // not 珠江花城 of another city
        tapText((RecyclerView) search.findViewById(R.id.rv_search), "福田花园");
        Activity units = opened(GardenChooseActivity.class);
        waitFor(() -> count(units, R.id.rv) == 2);
        tapText((RecyclerView) units.findViewById(R.id.rv), "3栋1单元");
        click(units, R.id.tv_post);
        // Confirming a unit opens another GardenChooseActivity with 33 floors, and confirming a
        // floor opens one with 4 rooms.
        Activity floors = openedOver(units, GardenChooseActivity.class);
        waitFor(() -> count(floors, R.id.rv) == 33);
        tapText((RecyclerView) floors.findViewById(R.id.rv), "12层");
        click(floors, R.id.tv_post);
        Activity rooms = openedOver(floors, GardenChooseActivity.class);
        waitFor(() -> count(rooms, R.id.rv) == 4);
        tapText((RecyclerView) rooms.findViewById(R.id.rv), "1202");
        click(rooms, R.id.tv_post);
        opened(MainActivity.class);
        // The chosen room narrows the sale list to r1, and the box shows the full estate, unit,
        // floor and room path.
        waitFor(() -> ids(page(0)).equals(Collections.singletonList("r1")));
        assertEquals("福田花园3栋1单元12层1202", text(houses.getView(), R.id.tv));

        onTab(R.id.rl_screen);   // a second estate: the search box names neither, on any tab
        HouseScreenNewActivity screen = opened(HouseScreenNewActivity.class);
        click(screen, R.id.ll_building);
        GardenListActivity more = opened(GardenListActivity.class);
        type(more, R.id.et, "花园");
        waitFor(() -> count(more, R.id.rv_search) == 3);
        tapText((RecyclerView) more.findViewById(R.id.rv_search), "南山花园");
        click(opened(GardenChooseActivity.class), R.id.tv_sure);
        opened(HouseScreenNewActivity.class);
        click(screen, R.id.tv_post);
        opened(MainActivity.class);
        select(1);
        // With estates chosen through the filter, tab 1's box shows the default hint.
        assertEquals(main.getString(R.string.house_search_hint), text(houses.getView(), R.id.tv));
        select(0);

        onTab(R.id.tv);
        GardenListActivity phone = opened(GardenListActivity.class);
        assertTrue(texts(phone.findViewById(R.id.rv)).contains("福田花园"));
        click(phone, R.id.ll_choose);
        // ll_choose and tv2 switch the search to owner phone. An empty search is refused with a
        // toast.
        click(phone, R.id.tv2);
        ((TextView) phone.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et, "13800138000");
        ((TextView) phone.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        opened(MainActivity.class);
        // The owner phone narrows the sale list to r2.
        waitFor(() -> ids(page(0)).equals(Collections.singletonList("r2")));
        assertEquals("13800138000", text(houses.getView(), R.id.tv));

        onTab(R.id.tv);
        GardenListActivity history = opened(GardenListActivity.class);
        // The history lists the most recent search first: the phone, then the two estates.
        assertEquals("13800138000|南山花园|福田花园|", texts(history.findViewById(R.id.rv)));
        click(history, R.id.iv_deleted_history);
        assertEquals("", texts(history.findViewById(R.id.rv)));
    }

    @Test
    public void filterAndSortChangeTheList() throws Exception {
        housesTab("A1001", "123456");
        onTab(R.id.rl_screen);
        HouseScreenNewActivity screen = opened(HouseScreenNewActivity.class);
        // The filter opens on the current city.
        waitFor(() -> "深圳".equals(text(screen.getWindow().getDecorView(), R.id.tv_city)));
        type(screen, R.id.et_min_price, "400");
        type(screen, R.id.et_max_price, "600");
        click(screen, R.id.ll_city);
        HouseLocationActivity place = opened(HouseLocationActivity.class);
        waitFor(() -> count(place, R.id.rv_region) == 3);
        click(place, R.id.tv_post);
        // Confirming the place without a region is refused with a toast.
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        tapText((RecyclerView) place.findViewById(R.id.rv_region), "福田");
        waitFor(() -> count(place, R.id.rv_area) == 3);
        tapText((RecyclerView) place.findViewById(R.id.rv_area), "车公庙");
        click(place, R.id.tv_post);
        opened(HouseScreenNewActivity.class);
        // The chosen region and area show joined as one entry.
        assertEquals("福田车公庙|", texts(screen.findViewById(R.id.rv_city)));
        click(screen, R.id.ll_use);
        tapText((RecyclerView) popup().findViewById(R.id.rv), "高层");
        popup().findViewById(R.id.tv_post).performClick(); // a single use goes on to its room patterns
        choose("三房", R.id.tv_sure);
        click(screen, R.id.ll_house_floorNum);
        // tv_range_post confirms the floor range, which then appears as the row's text.
        choose("10-20层", R.id.tv_range_post);
        assertEquals("10-20层", text(screen.getWindow().getDecorView(), R.id.tv_house_floorNum));
        click(screen, R.id.tv_post);
        opened(MainActivity.class);
        // These filters leave r1 and r12, in that order.
        waitFor(() -> ids(page(0)).equals(Arrays.asList("r1", "r12")));

        onTab(R.id.rl_sort);
        HouseSortActivity sort = opened(HouseSortActivity.class);
        tapText((RecyclerView) sort.findViewById(R.id.rv), "价格从高到低");
        opened(MainActivity.class);
        // Sorting by price from high to low reverses the two rows.
        waitFor(() -> ids(page(0)).equals(Arrays.asList("r12", "r1")));

        onTab(R.id.rl_screen); // reset, then the 区域 row alone: the regions' sale listings
        // The filter screen is the same class as before, so the test waits for a new instance.
        HouseScreenNewActivity again = openedOver(screen, HouseScreenNewActivity.class);
        click(again, R.id.tv_reset);
        click(again, R.id.ll_area);
        CustomerRegionActivity regions = opened(CustomerRegionActivity.class);
        waitFor(() -> count(regions, R.id.rv) == 3);
        tapText((RecyclerView) regions.findViewById(R.id.rv), "南山");
        tapText((RecyclerView) regions.findViewById(R.id.rv), "罗湖");
        click(regions, R.id.tv_post);
        opened(HouseScreenNewActivity.class);
        // Both chosen regions show, separated by two spaces.
        assertEquals("南山  罗湖", text(again.getWindow().getDecorView(), R.id.tv_area).trim());
        click(again, R.id.tv_post);
        opened(MainActivity.class);
        // Region alone leaves six sale listings, checked by membership because their order is not
        // fixed here.
        waitFor(() -> ids(page(0)).size() == 6 && ids(page(0)).containsAll(Arrays.asList("r3", "r10", "r11", "r14", "r17", "r22")));
    }

    @Test
    public void theDetailShowsTheListingKeepsAFavouriteAndCallsTheOwner() throws Exception {
        housesTab("A1001", "123456");
        HouseDetailActivity detail = detail("1202");
        View screen = detail.getWindow().getDecorView();
        assertEquals("福田花园", text(screen, R.id.tv_garden_name));
        assertEquals("520万", text(screen, R.id.tv_price1));
        assertEquals("三房", text(screen, R.id.tv_house_type));
        assertEquals("89.5平米", text(screen, R.id.tv_area));
        // The floor shows as the listing's floor over the building's total floors.
        assertEquals("12/33", text(screen, R.id.tv_floor));
        assertEquals("出售", text(screen, R.id.tv_listing_type));
        assertEquals("1/3", text(screen, R.id.tv_img_position));
        // tv1 is shown and tv2 is hidden for this sale listing.
        assertTrue(shown(screen.findViewById(R.id.tv1)) && !shown(screen.findViewById(R.id.tv2)));
        assertEquals("满五|唯一|", texts(screen.findViewById(R.id.rv_label)));
        assertEquals(5, count(detail, R.id.rv_record));
        String records = texts(screen.findViewById(R.id.rv_record));
        // Each follow-up record starts with its author and store in brackets.
        assertTrue(records, records.startsWith("张伟(福田一店)|") && records.contains("|业主确认价格不变，可随时看房|王强(深圳分公司)|"));

        click(detail, R.id.iv_collect);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Tab 4 lists favourites, growing from two rows to three when the listing is kept. A
        // second tap removes it again.
        waitFor(() -> page(4).getAdapter().getItemCount() == 3);
        click(detail, R.id.iv_collect);
        waitFor(() -> page(4).getAdapter().getItemCount() == 2);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());

        click(detail, R.id.ll_connect);
        // The contact pop-up shows owners with masked phone numbers.
        assertTrue(texts(popup()).contains("黄先生|139****5678|"));
        tapText((RecyclerView) popup().findViewById(R.id.rv), "黄太太");
        popup().findViewById(R.id.tv_call).performClick();
        // peekNextStartedActivity waits without taking the intent, which getNextStartedActivity
        // then takes.
        waitFor(() -> Shadows.shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        Intent call = Shadows.shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:17000000101", call.getDataString());
        // The dialled number differs from the owner number that the subscription row records as
        // calledNumber.
        assertEquals("13912345679", server.db.find("my_subscriptions", "subsId", "S1001").get("calledNumber").getAsString());
    }

    @Test
    public void theFourInfoRowsOpenTheirPagesForTheListing() throws Exception {
        housesTab("A1001", "123456");
        HouseDetailActivity detail = detail("1202");
        // rows[i] opens pages[i], and each URL carries the listing id r1.
        int[] rows = {R.id.tv_more_msg, R.id.rl_more_visit_room, R.id.rl_wt, R.id.rl_more_key_msg};
        String[] pages = {"housingMessage.html", "propertyRightMessage.html", "entrustMessage.html", "keyMessage.html"};
        for (int i = 0; i < rows.length; i++) {
            click(detail, rows[i]);
            WebActivity web = opened(WebActivity.class);
            String url = Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url, url.contains("/housingResources/" + pages[i]) && url.contains("id=r1"));
            // The web page is finished and the detail is taken again before the next row is
            // tapped.
            web.finish();
            opened(HouseDetailActivity.class);
        }
    }

    @Test
    public void aFollowUpIsAddedAndListedByItsKind() throws Exception {
        // Logs in as a second agent, so the follow-up is written by someone other than the
        // listing's own agent.
        housesTab("A1002", "654321");
        HouseDetailActivity detail = detail("1202");
        click(detail, R.id.ll_follow);
        HouseFollowActivity follow = opened(HouseFollowActivity.class);
        assertEquals("李娜", text(follow.getWindow().getDecorView(), R.id.tv_customer));
        click(follow, R.id.tv_post);
        // Posting without text is refused with a toast.
        assertEquals("请输入跟进内容", ShadowToast.getTextOfLatestToast());
        type(follow, R.id.tv_customer_follow_content, "客户二看，准备出价");
        click(follow, R.id.rl_type);
        choose("带看", R.id.tv_post);
        click(follow, R.id.tv_post);
        opened(HouseDetailActivity.class);
        assertEquals("盘源跟进创建成功", ShadowToast.getTextOfLatestToast());
        // The newest record comes first: the author and store, then any field, then the typed
        // text.
        waitFor(() -> texts(detail.findViewById(R.id.rv_record)).matches("李娜\\(南山二店\\)\\|[^|]*\\|客户二看，准备出价\\|.*"));
        // The last message sent tells the listing's agent about the follow-up.
        assertTrue(server.db.table("messages").get(server.db.table("messages").size() - 1).get("param").getAsString()
                .contains("李娜跟进了你的房源 福田花园 3栋1单元1202：客户二看，准备出价"));

        click(detail, R.id.tv_more);
        HouseFollowListActivity history = opened(HouseFollowListActivity.class);
        // Page 1 of the follow-up history holds the kind chosen here, listed oldest first with the
        // new entry last.
        RecyclerView looks = (RecyclerView) ((ViewPager) history.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.rv);
        waitFor(() -> looks.getAdapter().getItemCount() == 3);
        List<String> oldestFirst = new ArrayList<>();
        for (HouseFollowListBean row : ((HouseFollowListRcvAdapter) looks.getAdapter()).getData()) {
            oldestFirst.add(row.getUpdator().getName() + ":" + row.getDescription());
        }
        assertEquals(Arrays.asList("李娜:带赵先生看房，嫌价格高", "张伟:带陈先生看房，客户满意采光", "李娜:客户二看，准备出价"), oldestFirst);
    }

    @Test
    public void aSaleOrRentChangeRequestReachesTheListingsAgent() throws Exception {
        housesTab("A1002", "654321");
        HouseDetailActivity detail = detail("1202");
        click(detail, R.id.ll_referral);
        HouseChangeActivity change = opened(HouseChangeActivity.class);
        // With neither change chosen, posting sends no request.
        click(change, R.id.tv_post); // nothing chosen: nothing is sent
        assertTrue(server.db.table("listing_changes").isEmpty());
        click(change, R.id.iv2);
        click(change, R.id.tv_post);
        opened(HouseDetailActivity.class);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject request = server.db.table("listing_changes").get(0);
        // iv2 asks for rent only: changeSale 0 and changeRent 1, from p2 about r1.
        assertEquals("r1|p2|0|1", request.get("roomListingId").getAsString() + "|" + request.get("personId").getAsString()
                + "|" + request.get("changeSale").getAsString() + "|" + request.get("changeRent").getAsString());
        JsonObject message = server.db.table("messages").get(server.db.table("messages").size() - 1);
        // The message goes to p1, the listing's agent.
        assertEquals("p1", message.get("personId").getAsString());
        assertTrue(message.get("param").getAsString().contains("李娜申请将房源 福田花园 3栋1单元1202 改为出租"));
    }

    @Test
    public void anEditOfPriceOwnersMapPointAndPhotosShowsInTheDetail() throws Exception {
        housesTab("A1001", "123456");
        HouseDetailActivity detail = detail("1202");
        click(detail, R.id.ll_edit);
        EditHousActivity edit = opened(EditHousActivity.class);
        // The edit form starts with the current price in 万, 520.
        assertEquals("520", text(edit.getWindow().getDecorView(), R.id.textView_sj));
        type(edit, R.id.textView_sj, "498");
        click(edit, R.id.rl_add);
        RecyclerView owners = (RecyclerView) edit.findViewById(R.id.listview);
        click(edit, R.id.tv_post);
        assertEquals("请填写业主信息", ShadowToast.getTextOfLatestToast());
        // Child 2 is the owner row just added after the two existing ones. The form is refused
        // until its name is filled and its phone is 11 digits.
        View added = owners.getChildAt(2);
        ((TextView) added.findViewById(R.id.tv_title_input)).setText("黄小姐");
        ((TextView) added.findViewById(R.id.tv_second_title_input)).setText("1370000");
        click(edit, R.id.tv_post);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((TextView) added.findViewById(R.id.tv_second_title_input)).setText("13700009999");

        click(edit, R.id.layout_dt);
        EditAddressActivity map = opened(EditAddressActivity.class);
        idle();
        assertEquals("广东省深圳市福田区福华三路", text(map.getWindow().getDecorView(), R.id.tv_location));
        type(map, R.id.et, "科苑路");
        idle();
        // The location text follows the typed street.
        assertEquals("广东省深圳市南山区科苑路", text(map.getWindow().getDecorView(), R.id.tv_location));
        click(map, R.id.tv_post);
        opened(EditHousActivity.class);

        click(edit, R.id.house_updata_image_bottom);
        AddPhotoActivity photos = opened(AddPhotoActivity.class);
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.rv);
        idle();
        // Child 0 is removed and onMove(0, 1) swaps the remaining two, so the photos become 3.png
        // then 2.png.
        assertEquals(4, grid.getAdapter().getItemCount()); // three photos and the add tile
        grid.getChildAt(0).findViewById(R.id.layout_close).performClick();
        idle();
        ((AddPhotoAdapter) grid.getAdapter()).onMove(0, 1);
        File picture = File.createTempFile("room", ".png");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(picture.toPath(), png.toByteArray());
        // Registers a Gallery built with the picture's path under the media authority, so the
        // image selector finds the new PNG.
        ShadowContentResolver.registerProviderInternal("media", new Gallery(picture.getPath()));
        // After the removal, child 2 is the add tile.
        grid.getChildAt(2).findViewById(R.id.layout_main).performClick();
        Activity gallery = opened(MultiImageSelectorActivity.class);
        // Inside the selector, child 1 is the image list and child 0 is the confirm button.
        ViewGroup picker = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        Shadows.shadowOf((ListView) picker.getChildAt(1)).performItemClick(0);
        picker.getChildAt(0).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(photos).getNextStartedActivityForResult();
        // The selector's result is handed back to the photo screen by hand through ShadowActivity.
        Shadows.shadowOf(photos).receiveResult(request.intent, Shadows.shadowOf(gallery).getResultCode(),
                Shadows.shadowOf(gallery).getResultIntent());
        // Four tiles again: two kept photos, the new one, and the add tile.
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        click(photos, R.id.tv_post);
        opened(EditHousActivity.class);
        assertEquals("你已上传3张图片", text(edit.getWindow().getDecorView(), R.id.house_updata_count));

        click(edit, R.id.tv_post);
        opened(HouseDetailActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "498万".equals(text(detail.getWindow().getDecorView(), R.id.tv_price1)));
        assertEquals("1/3", text(detail.getWindow().getDecorView(), R.id.tv_img_position));
        JsonObject listing = server.db.find("listings", "id", "r1");
        // The map point chosen on the map screen is stored as mapX and mapY.
        assertEquals("22.5431,113.953", listing.get("mapX").getAsString() + "," + listing.get("mapY").getAsString());
        assertEquals("黄小姐 13700009999", listing.getAsJsonArray("owners").get(2).getAsJsonObject().get("name").getAsString()
                + " " + listing.getAsJsonArray("owners").get(2).getAsJsonObject().get("phoneNumber").getAsString());
        // The stored images keep the edited order: 3.png, then 2.png, then the uploaded file.
        assertTrue(listing.get("listingImage").toString(), listing.get("listingImage").toString()
                .matches("\\[\"http://[^\"]*/upload/house/3.png\",\"http://[^\"]*/upload/house/2.png\",\"http://[^\"]*/files/[^\"]*.png\"]"));
    }

    @Test
    public void theCustomerFilterFindsAnEstateByName() throws Exception {
        housesTab("A1001", "123456");
        click(main, R.id.tab_customer);
        main.getSupportFragmentManager().findFragmentByTag(C.CUSTOMER_FRAGMENT).getView().findViewById(R.id.rl_screen).performClick();
        CustomerScreenActivity screen = opened(CustomerScreenActivity.class);
        click(screen, R.id.ll_building);
        BuildingListActivity search = opened(BuildingListActivity.class);
        type(search, R.id.et, "花园");
        waitFor(() -> count(search, R.id.rv_search) == 3);
        tapText((RecyclerView) search.findViewById(R.id.rv_search), "南山花园");
        opened(CustomerScreenActivity.class);
        assertTrue(texts(screen.findViewById(R.id.rv)).contains("南山花园"));
        // The chosen estate is saved in build_history as its name, a slash, and its id.
        assertEquals(Collections.singletonList("南山花园/g3"), SPUtils.readHistory(App.getInstance(), "build_history"));
    }

    @Test
    public void theScreensOnlyTheirKeysOpenShowWhatTheyAreGiven() throws Exception {
        housesTab("A1001", "123456");
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("Data_s", "香蜜湖");
        extra.put("type", "SALE");
        // The result screen gets the keyword and listing type as extras, and lists four sale
        // listings in the order checked.
        TRouter.go("house_search_result", extra);
        HouseSearchResultActivity result = opened(HouseSearchResultActivity.class);
        waitFor(() -> count(result, R.id.rv) == 4);
        assertEquals(Arrays.asList("r2", "r21", "r8", "r16"), ids((RecyclerView) result.findViewById(R.id.rv)));
        result.finish();

        TRouter.go("house_search", new HashMap<String, Object>());
        HouseSearchActivity search = opened(HouseSearchActivity.class);
        type(search, R.id.et, "翠海");
        ((TextView) search.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(search.isFinishing());
        // IME_ACTION_DONE saves the keyword in house_history and closes the screen.
        assertEquals(Collections.singletonList("翠海"), SPUtils.readHistory(App.getInstance(), "house_history"));
        TRouter.go("house_search", new HashMap<String, Object>());
        // Reopening the screen lists the saved keyword alone.
        assertEquals("翠海|", texts(opened(HouseSearchActivity.class).findViewById(R.id.rv))); // a typed keyword, no id

        // Gson's lenient parsing accepts the unquoted names and single quotes. The codes show as
        // labels: HARDCOVER as 精装 and SOUTH as 南.
        extra.put("Data_s", new Gson().fromJson("{buildName:'3栋1单元',floorNum:12,totalFloor:33,roomNumber:'1202',"
                + "decoration:'HARDCOVER',direction:'SOUTH',listingType:'SALE'}", RoomlistingDetailBean.class));
        TRouter.go("house_more_msg", extra);
        View more = opened(HouseMoreMsgActivity.class).getWindow().getDecorView();
        assertEquals("3栋1单元 12/33 1202 精装 出售", text(more, R.id.tv_ban) + " " + text(more, R.id.tv_floor) + " "
                + text(more, R.id.tv_room_number) + " " + text(more, R.id.tv_decoration) + " " + text(more, R.id.tv_listing_type));
        assertEquals("南", text(more, R.id.tv_orientation));
        // Each entry holds a route key, the screen class it opens, and the word used in its title
        // and empty text.
        for (String[] key : new String[][]{{"house_key_msg", HouseKeyMsgActivity.class.getName(), "钥匙"},
                {"house_property_msg", HousePropertyMsgActivity.class.getName(), "产权"}, {"house_wt_msg", HouseWtMsgActivity.class.getName(), "委托"}}) {
            TRouter.go(key[0], extra);
            View shown = opened(Class.forName(key[1]).asSubclass(Activity.class)).getWindow().getDecorView();
            // Given a bean without that data, each screen shows only its title and its "暂无"
            // placeholder.
            assertEquals(key[2] + "信息|暂无" + key[2] + "信息|", texts(shown));
        }
    }

    @Test
    public void anInvalidListingCannotBeKeptAsFavourite() throws Exception {
        housesTab("A1001", "123456");
        // Tab 3 holds the invalid listings.
        select(3);
        waitFor(() -> page(3).getAdapter().getItemCount() == 2);
        tapText(page(3), "南山花园");
        HouseDetailActivity detail = opened(HouseDetailActivity.class);
        waitFor(() -> !shown(detail.findViewById(R.id.view_empty)));
        click(detail, R.id.iv_collect);
        assertEquals("不能收藏无效盘", ShadowToast.getTextOfLatestToast());
        // No favourite row is stored for r18.
        assertTrue(server.db.find("house_favorites", "roomListingId", "r18") == null);
    }

    @Test
    public void aListingGoneFromTheServerLeavesItsDetailByTheEmptyScreensBackButton() throws Exception {
        housesTab("A1001", "123456");
        // Renaming the id makes the server miss the listing when the detail asks for r5.
        server.db.find("listings", "id", "r5").addProperty("id", "r5-sold"); // gone under its id
        tapText(page(0), "翠海花园");
        HouseDetailActivity detail = opened(HouseDetailActivity.class);
        // Waits for the loading dialog to close before checking that the empty view is left shown.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(detail.findViewById(R.id.view_empty)));
        click(detail, R.id.iv_back_empty);
        assertTrue(detail.isFinishing());
    }

}
