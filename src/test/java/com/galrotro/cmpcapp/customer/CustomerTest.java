/*
 * Drives the customers feature through its screens under Robolectric, checking what is shown
 * against the rows in server.db and what the tables hold after each action. Every test first calls
 * customersTab, which logs in and sets main and tab. The other view helpers read through tab, so
 * they only work after it. The tab's ViewPager pages are addressed by the PRIVATE, PUBLIC and
 * REFERRAL indexes. tap, tapText, choose and popup idle the main looper after acting, so the next
 * lookup sees the outcome. Failure cases set a server route to null.
 */
package com.galrotro.cmpcapp.customer;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.AppTestCase;
import com.galrotro.cmpcapp.C;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerListBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.customer.detail.CustomerDetailActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerFollowActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerFollowDetailActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerFollowListActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerLocationActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerNewDetailActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerReferralActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerRemindActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerStaffChooseActivity;
import com.galrotro.cmpcapp.customer.list.CustomerAreaListActivity;
import com.galrotro.cmpcapp.customer.list.CustomerRegionActivity;
import com.galrotro.cmpcapp.customer.list.CustomerScreenActivity;
import com.galrotro.cmpcapp.customer.list.CustomerSearchActivity;
import com.galrotro.cmpcapp.customer.list.CustomerSearchResultActivity;
import com.galrotro.cmpcapp.customer.list.CustomerSortActivity;
import com.galrotro.cmpcapp.housing.list.BuildingListActivity;
import com.galrotro.cmpcapp.login.LoginActivity;
import com.galrotro.cmpcapp.my.remind.MyRemindActivity;
import com.galrotro.template.utils.SPUtils;
import com.google.gson.JsonObject;
import com.lanlaza.TRouter;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The customers tab and the screens it opens, from the program's start, against the backend stand-in,
 * on a phone-sized screen (the detail's follow-up lists sit below its header).
 */
@Config(qualifiers = "w360dp-h760dp")
public class CustomerTest extends AppTestCase {
    /**
     * These are passed to getChildAt on the ViewPager in page(), so they are child-view indexes,
     * not adapter positions.
     */
    private static final int PRIVATE = 0, PUBLIC = 1, REFERRAL = 2;
    /**
     * Set by customersTab and replaced by a second call, as the referral test does when it logs in
     * as another account.
     */
    private MainActivity main;
    /**
     * Root view of the fragment tagged C.CUSTOMER_FRAGMENT; every list, search and filter lookup
     * starts from it.
     */
    private View tab;

    /** Logs in from the start screen and opens the customers tab once its private list is in. */
    private void customersTab(String jobNo, String password) throws Exception {
        // Each call starts a fresh LoginActivity, so it can be repeated in one test to switch
        // accounts.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_job_no, jobNo);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_post);
        main = opened(MainActivity.class);
        click(main, R.id.tab_customer);
        // Throws NullPointerException if clicking the tab did not add a fragment under that tag.
        tab = main.getSupportFragmentManager().findFragmentByTag(C.CUSTOMER_FRAGMENT).getView();
        // Tests start only after the private list has loaded; an account with no private customers
        // would never meet this condition.
        waitFor(() -> rows(PRIVATE).getAdapter().getItemCount() > 0);
    }

    /**
     * A page that is not attached yet is absent from the children, so getChildAt returns null and
     * the callers' findViewById throws.
     */
    private View page(int index) {
        return ((ViewPager) tab.findViewById(R.id.vp)).getChildAt(index);
    }

    /**
     * Every page holds its list under the same id, so the page index alone picks the list.
     */
    private RecyclerView rows(int index) {
        return (RecyclerView) page(index).findViewById(R.id.rv);
    }

    /** The names of a tab's customers, in the order listed. */
    private List<String> names(int index) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's data, not the bound rows, so customers scrolled off screen
        // are counted too. The cast fails for any other adapter type.
        for (CustomerListBean customer : ((CustomerListRcvAdapter) rows(index).getAdapter()).getData()) {
            names.add(customer.getName());
        }
        return names;
    }

    /** Opens a customer of a tab by its name. */
    private CustomerNewDetailActivity detail(int index, String name) throws Exception {
        ((ViewPager) tab.findViewById(R.id.vp)).setCurrentItem(index);
        // Switching page can start a load, so this waits for the name instead of reading the list
        // at once.
        waitFor(() -> names(index).contains(name));
        tapText(rows(index), name);
        CustomerNewDetailActivity detail = opened(CustomerNewDetailActivity.class);
        // startsWith because the header shows the name followed by the phone number in
        // parentheses.
        waitFor(() -> text(detail, R.id.tv_name).startsWith(name));
        return detail;
    }

    @Test
    public void theTabsListTheirCustomersAndPageAndRefresh() throws Exception {
        customersTab("A1001", "123456");
        // The first load gives 15 rows. A pull up adds the next 3, giving 18. A further pull up
        // returns the footer's no-more-data text.
        assertEquals(15, names(PRIVATE).size());
        assertEquals("周先生", names(PRIVATE).get(0));
        // texts() ends each shown TextView with "|", so a row reads as its fields joined by bars,
        // with a trailing bar. An empty field adds just "|".
        assertTrue(texts(rows(PRIVATE).getChildAt(0)).contains("周先生(13911110003)|求购|香蜜湖一号|A级|门店来访|"));
        View spring = page(PRIVATE).findViewById(R.id.springview);
        // Negative distance drags upward, which asks for the next page rather than a refresh.
        pull(spring, -600, true);
        waitFor(() -> names(PRIVATE).size() == 18);
        assertEquals("没有更多数据了", pull(spring, -600, false));

        ((ViewPager) tab.findViewById(R.id.vp)).setCurrentItem(REFERRAL);
        waitFor(() -> names(REFERRAL).size() == 2);
        assertEquals("[赵先生, 孙女士]", names(REFERRAL).toString());
        ((ViewPager) tab.findViewById(R.id.vp)).setCurrentItem(PUBLIC);
        waitFor(() -> names(PUBLIC).size() == 4);

        // The copy loses its id and gets a new name, so the insert adds a fifth public customer.
        // Pulling down then reloads the page from the server, and the list grows to 5.
        JsonObject added = server.db.find("customers", "id", "cu30").deepCopy();
        added.remove("id");
        added.addProperty("name", "新公客");
        server.db.insert("customers", added);
        pull(page(PUBLIC).findViewById(R.id.springview), 600, true);
        waitFor(() -> names(PUBLIC).size() == 5);
    }

    @Test
    public void aTabWhoseFirstLoadFailsIsNotLeftCovered() throws Exception {
        customersTab("A1001", "123456");
        // With the list route removed, the public page's first load fails. The test passes only
        // once that page's rl_refresh overlay is no longer shown.
        server.route("customer/customerList", null);   // the network fails
        ((ViewPager) tab.findViewById(R.id.vp)).setCurrentItem(PUBLIC);
        waitFor(() -> !shown(page(PUBLIC).findViewById(R.id.rl_refresh)));
    }

    @Test
    public void aKeywordSearchIsKeptInTheHistoryUntilCleared() throws Exception {
        customersTab("A1001", "123456");
        // The keyword box on the tab is a tap target that opens the search screen.
        tap(tab, R.id.tv);
        CustomerSearchActivity search = opened(CustomerSearchActivity.class);
        TextView et = (TextView) search.findViewById(R.id.et);
        // Submitting an empty box shows a toast asking for a keyword and stays on the search
        // screen.
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        type(search, R.id.et, "女士");
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // A submitted keyword returns to the tab, narrows the private list from 15 to 8 and the
        // referral list to 1, and is shown in the tab's box.
        opened(MainActivity.class);
        waitFor(() -> names(PRIVATE).size() == 8);
        assertEquals("女士", text(tab, R.id.tv));
        ((ViewPager) tab.findViewById(R.id.vp)).setCurrentItem(REFERRAL);
        waitFor(() -> names(REFERRAL).size() == 1);
        assertEquals("孙女士", names(REFERRAL).get(0));

        // Tapping the history row reapplies the keyword. iv_deleted then clears it, and the
        // private list goes back to all 15.
        tap(tab, R.id.iv_search);
        search = opened(CustomerSearchActivity.class);
        tapText((RecyclerView) search.findViewById(R.id.rv), "女士");
        opened(MainActivity.class);
        tap(tab, R.id.iv_deleted);
        waitFor(() -> names(PRIVATE).size() == 15);
        tap(tab, R.id.tv);
        search = opened(CustomerSearchActivity.class);
        // The history keeps its one entry after the keyword is cleared from the tab; only
        // iv_deleted_history empties it.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rv)).getAdapter().getItemCount());
        click(search, R.id.iv_deleted_history);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void theListFollowsTheSortAndTheFilter() throws Exception {
        customersTab("A1001", "123456");
        tap(tab, R.id.rl_sort);
        CustomerSortActivity sort = opened(CustomerSortActivity.class);
        // Picking the newest-created sort reorders the private list so another customer comes
        // first.
        tapText((RecyclerView) sort.findViewById(R.id.rv), "最新创建");
        opened(MainActivity.class);
        waitFor(() -> "董女士".equals(names(PRIVATE).get(0)));

        tap(tab, R.id.rl_screen);
        CustomerScreenActivity screen = opened(CustomerScreenActivity.class);
        // The city row is filled asynchronously, so the test waits before opening the city list.
        waitFor(() -> "深圳".equals(text(screen, R.id.tv_city)));
        click(screen, R.id.ll_city);
        CustomerAreaListActivity cities = opened(CustomerAreaListActivity.class);
        tapText((RecyclerView) cities.findViewById(R.id.rv), "深圳");
        click(cities, R.id.tv_post);
        opened(CustomerScreenActivity.class);
        click(screen, R.id.ll_area);
        CustomerRegionActivity regions = opened(CustomerRegionActivity.class);
        // The region list loads three seeded regions before one can be picked.
        waitFor(() -> ((RecyclerView) regions.findViewById(R.id.rv)).getAdapter().getItemCount() == 3);
        tapText((RecyclerView) regions.findViewById(R.id.rv), "福田");
        click(regions, R.id.tv_post);
        opened(CustomerScreenActivity.class);
        // trim because the area text may carry surrounding spaces.
        assertEquals("福田", text(screen, R.id.tv_area).trim());
        // Use and house type are chosen in popups, not activities. The first is confirmed with
        // tv_sure, the second with tv_post.
        click(screen, R.id.ll_use);
        tapText((RecyclerView) popup().findViewById(R.id.rv), "高层");
        tap(popup(), R.id.tv_sure);
        click(screen, R.id.ll_house_type);
        tapText((RecyclerView) popup().findViewById(R.id.rv), "三房");
        tap(popup(), R.id.tv_post);
        click(screen, R.id.ll_building);
        BuildingListActivity buildings = opened(BuildingListActivity.class);
        // Typed text fills the separate rv_search list, not the main building list, so the match
        // is tapped there.
        type(buildings, R.id.et, "翠海");
        RecyclerView found = (RecyclerView) buildings.findViewById(R.id.rv_search);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        tapText(found, "翠海花园");
        opened(CustomerScreenActivity.class);
        click(screen, R.id.tv_post);
        opened(MainActivity.class);
        // Combining the city, area, use, house type and building filters leaves a single private
        // customer.
        waitFor(() -> names(PRIVATE).size() == 1);
        assertEquals("谢女士", names(PRIVATE).get(0));
    }

    @Test
    public void aCustomersDetailProfileContactsAndFollowUps() throws Exception {
        customersTab("A1001", "123456");
        CustomerNewDetailActivity detail = detail(PRIVATE, "周先生");
        assertEquals("周先生(13911110003)", text(detail, R.id.tv_name));
        assertEquals("300-450万", text(detail, R.id.tv_price));
        assertEquals("福田/福田香蜜湖", text(detail, R.id.tv_location));
        assertEquals("香蜜湖一号", text(detail, R.id.tv_garden_name));
        // The follow-ups list is the first page of the detail's ViewPager. It shows 15 rows, and a
        // pull up loads 2 more, giving 17.
        RecyclerView follows = (RecyclerView) ((ViewPager) detail.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.rv);
        waitFor(() -> follows.getAdapter().getItemCount() == 15);
        pull(((ViewPager) detail.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.springview), -600, true);
        waitFor(() -> follows.getAdapter().getItemCount() == 17);

        click(detail, R.id.ll_more);
        CustomerDetailActivity profile = opened(CustomerDetailActivity.class);
        // Requirement rows read as the label with a full-width colon, then the value, each ending
        // in "|".
        waitFor(() -> texts(profile.findViewById(R.id.rv_request)).contains("意向房型：|三房|"));
        assertTrue(texts(profile.findViewById(R.id.rv_request)).contains("房屋用途：|高层|"));
        // Tapping a contact's phone number opens that contact's screen, which shows the name and
        // relation.
        tapText((RecyclerView) profile.findViewById(R.id.rv_msg), "13911110003");
        CustomerConnectMsgActivity contact = opened(CustomerConnectMsgActivity.class);
        assertEquals("周先生", text(contact, R.id.tv_name));
        assertEquals("本人", text(contact, R.id.tv_relation));
        click(contact, R.id.iv_back);
        opened(CustomerDetailActivity.class);

        click(profile, R.id.tv_more);
        CustomerFollowListActivity list = opened(CustomerFollowListActivity.class);
        ((ViewPager) list.findViewById(R.id.vp)).setCurrentItem(1, false);
        RecyclerView viewings = (RecyclerView) ((ViewPager) list.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.rv);
        waitFor(() -> viewings.getAdapter().getItemCount() == 1);
        tapText(viewings, "带看香蜜湖一号");
        CustomerFollowDetailActivity follow = opened(CustomerFollowDetailActivity.class);
        assertEquals("张伟", text(follow, R.id.tv_owner_Name));
        assertEquals("福田一店", text(follow, R.id.tv_org_name));
        assertEquals("带看香蜜湖一号", text(follow, R.id.tv_description));
    }

    @Test
    public void anAddedCustomerIsListedAndItsEditShowsInTheDetail() throws Exception {
        customersTab("A1001", "123456");
        tap(tab, R.id.iv_add);
        CustomerAddActivity add = opened(CustomerAddActivity.class);
        click(add, R.id.ll_type);
        choose("个人");
        RecyclerView msg = (RecyclerView) add.findViewById(R.id.rv_base_msg);
        // Each pair is a base-info label and the value picked in the popup its tap opens.
        String[][] picks = {{"客户级别", "B级"}, {"购房目的", "求购"}, {"客户来源", "网络推广"}, {"客户意向", "求购"}, {"状态", "有效"}};
        for (String[] pick : picks) {
            tapText(msg, pick[0]);
            choose(pick[1]);
        }
        // The name box is the last bound row of the base-info list. Its text is set directly
        // rather than typed.
        nameField(msg).setText("钱先生");
        RecyclerView request = (RecyclerView) add.findViewById(R.id.rv_request);
        tapText(request, "意向价格");
        // The price popup needs ll_choose2 tapped before the range is chosen from its list.
        tap(popup(), R.id.ll_choose2);
        choose("80-120万");
        tapText(request, "意向位置");
        CustomerLocationActivity place = opened(CustomerLocationActivity.class);
        RecyclerView regions = (RecyclerView) place.findViewById(R.id.rv_region);
        // Areas load only after a region is tapped, so each list is waited on separately.
        waitFor(() -> regions.getAdapter().getItemCount() == 3);
        tapText(regions, "南山");
        RecyclerView areas = (RecyclerView) place.findViewById(R.id.rv_area);
        waitFor(() -> areas.getAdapter().getItemCount() == 3);
        tapText(areas, "科技园");
        click(place, R.id.tv_post);
        opened(CustomerAddActivity.class);
        tapText(request, "意向房型");
        choose("一房");
        // Posting without any contact is refused with a toast, and the add screen stays open.
        click(add, R.id.tv_post);
        assertEquals("请添加联系人", ShadowToast.getTextOfLatestToast());

        click(add, R.id.ll_add);
        CustomerConnectActivity contact = opened(CustomerConnectActivity.class);
        type(contact, R.id.et_name, "钱先生");
        click(contact, R.id.ll_country);
        choose("中国");
        click(contact, R.id.ll_relation);
        choose("本人");
        type(contact, R.id.et_mobile, "13700001111");
        click(contact, R.id.tv_post);
        opened(CustomerAddActivity.class);
        // With a contact added, the post goes through and returns to the tab, where the new
        // customer appears in the private list.
        click(add, R.id.tv_post);
        opened(MainActivity.class);
        waitFor(() -> names(PRIVATE).contains("钱先生"));

        CustomerNewDetailActivity detail = detail(PRIVATE, "钱先生");
        assertEquals("钱先生(13700001111)", text(detail, R.id.tv_name));
        assertEquals("80-120万", text(detail, R.id.tv_price));
        assertEquals("南山科技园", text(detail, R.id.tv_location));
        click(detail, R.id.ll_edit);
        CustomerAddActivity edit = opened(CustomerAddActivity.class);
        RecyclerView editMsg = (RecyclerView) edit.findViewById(R.id.rv_base_msg);
        tapText(editMsg, "客户级别");
        choose("A级");
        nameField(editMsg).setText("钱总");
        click(edit, R.id.tv_post);
        opened(CustomerNewDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_name).equals("钱总(13700001111)"));
        // The chosen level is shown by its letter only.
        assertEquals("A", text(detail, R.id.tv_public_level));
        click(detail, R.id.ll_more);
        CustomerDetailActivity profile = opened(CustomerDetailActivity.class);
        waitFor(() -> texts(profile.findViewById(R.id.rv_request)).contains("意向房型：|一房|"));
    }

    @Test
    public void anEditedContactIsTheOneTapped() throws Exception {
        customersTab("A1001", "123456");
        click(detail(PRIVATE, "刘女士"), R.id.ll_edit);
        CustomerAddActivity edit = opened(CustomerAddActivity.class);
        // The customer has two contacts; tapping the second must open that contact's data, as the
        // pre-filled mobile shows.
        tapText((RecyclerView) edit.findViewById(R.id.rv_connect), "刘先生");
        CustomerConnectActivity contact = opened(CustomerConnectActivity.class);
        assertEquals("13911118008", text(contact, R.id.et_mobile));
        type(contact, R.id.et_mobile, "13911119999");
        click(contact, R.id.tv_post);
        opened(CustomerAddActivity.class);
        click(edit, R.id.tv_post);
        opened(CustomerNewDetailActivity.class);
        // Only the second contact's mobile changes. The stored price and layout keep their values,
        // since this edit did not touch them.
        JsonObject customer = server.db.find("customers", "id", "cu8");
        assertEquals("刘女士 13911110008", contact(customer, 0));
        assertEquals("刘先生 13911119999", contact(customer, 1));
        assertEquals("5000", customer.get("priceFrom").getAsString());
        assertEquals("APARTMENT_2", customer.get("layouts").getAsString());
    }

    private static String contact(JsonObject customer, int index) {
        // Throws if the customer has fewer contacts than index + 1.
        JsonObject contact = customer.getAsJsonArray("cpList").get(index).getAsJsonObject();
        return contact.get("name").getAsString() + " " + contact.get("mobile").getAsString();
    }

    @Test
    public void aFollowUpShowsInTheCustomersFollowUpsAndTellsItsOwner() throws Exception {
        customersTab("A1001", "123456");
        CustomerNewDetailActivity detail = detail(REFERRAL, "赵先生");
        RecyclerView follows = (RecyclerView) ((ViewPager) detail.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.rv);
        // The referral customer starts with one follow-up.
        waitFor(() -> follows.getAdapter().getItemCount() == 1);
        click(detail, R.id.ll_follow);
        CustomerFollowActivity follow = opened(CustomerFollowActivity.class);
        assertEquals("赵先生", text(follow, R.id.tv_customer));
        // Posting empty content is refused with a toast.
        click(follow, R.id.tv_post);
        assertEquals("请输入跟进内容", ShadowToast.getTextOfLatestToast());
        type(follow, R.id.tv_customer_follow_content, "客户想下周再看一次");
        click(follow, R.id.tv_post);
        opened(CustomerNewDetailActivity.class);
        waitFor(() -> follows.getAdapter().getItemCount() == 2);
        // The new follow-up is listed first and begins with the follower's name and store in
        // parentheses.
        waitFor(() -> texts(follows).startsWith("张伟(福田一店)|"));
        assertTrue(texts(follows).contains("客户想下周再看一次"));
        // The customer's owner, p2, gets a follow-up message whose content names the follower, the
        // customer and the text.
        assertEquals("张伟跟进了你的客户 赵先生：客户想下周再看一次", content(newest("p2", "ROOMLISTING-FOLLOW_ADVICE")));
    }

    @Test
    public void aReferredCustomerWaitsInTheColleaguesReferralTab() throws Exception {
        customersTab("A1001", "123456");
        CustomerNewDetailActivity detail = detail(PRIVATE, "陈女士");
        click(detail, R.id.ll_referral);
        CustomerReferralActivity referral = opened(CustomerReferralActivity.class);
        // Posting before a receiver is chosen is refused with a toast.
        click(referral, R.id.tv_post);
        assertEquals("请选择受介人", ShadowToast.getTextOfLatestToast());
        click(referral, R.id.rl);
        CustomerStaffChooseActivity staff = opened(CustomerStaffChooseActivity.class);
        RecyclerView people = (RecyclerView) staff.findViewById(R.id.rv);
        // The staff list holds three people.
        waitFor(() -> people.getAdapter().getItemCount() == 3);
        tapText(people, "李娜(A1002)");
        click(staff, R.id.tv_post);
        opened(CustomerReferralActivity.class);
        assertEquals("李娜", text(referral, R.id.tv_name));
        type(referral, R.id.et_ratio, "30");
        click(referral, R.id.tv_post);
        opened(CustomerNewDetailActivity.class);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The request reaches p2 as a message carrying the customer and the 30% share.
        assertEquals("张伟向你转介客户陈女士，分成比例30%", content(newest("p2", "CUST-ZJ_REQUEST")));

        // The stored login flag is cleared before logging in again as the receiving colleague.
        SPUtils.setIsLogin(App.getInstance(), false);
        customersTab("A1002", "654321");
        ((ViewPager) tab.findViewById(R.id.vp)).setCurrentItem(REFERRAL);
        // The receiver's referral tab grows from 1 to 2 with the referred customer, who is not in
        // their private list.
        waitFor(() -> names(REFERRAL).size() == 2);
        assertTrue(names(REFERRAL).contains("陈女士"));
        assertFalse(names(PRIVATE).contains("陈女士"));
    }

    @Test
    public void aColleagueOnTheSecondPageIsTheOneReferredTo() throws Exception {
        // Adds q1 to q15 numbered B2001 to B2015. With the three existing people that makes 18, so
        // the first page shows 15 and a pull up adds the last 3.
        for (int i = 1; i <= 15; i++) {
            JsonObject person = new JsonObject();
            person.addProperty("id", "q" + i);
            person.addProperty("name", "同事" + i);
            person.addProperty("number", "B" + (2000 + i));
            server.db.insert("persons", person);
        }
        customersTab("A1001", "123456");
        click(detail(PRIVATE, "陈女士"), R.id.ll_referral);
        CustomerReferralActivity referral = opened(CustomerReferralActivity.class);
        click(referral, R.id.rl);
        CustomerStaffChooseActivity staff = opened(CustomerStaffChooseActivity.class);
        RecyclerView people = (RecyclerView) staff.findViewById(R.id.rv);
        waitFor(() -> people.getAdapter().getItemCount() == 15);
        pull(staff.findViewById(R.id.sv), -600, true);
        waitFor(() -> people.getAdapter().getItemCount() == 18);
        server.route("customer/queryPersons", null);   // a reload fails
        // The pull down still reports the release-to-refresh label although the reload will fail.
        assertEquals("释放刷新", pull(staff.findViewById(R.id.sv), 600, true));
        waitFor(() -> people.getTranslationY() == 0);   // and its spinner ends
        // The last inserted colleague is only on the second page, so picking it checks that paging
        // kept it selectable.
        tapText(people, "同事15(B2015)");
        click(staff, R.id.tv_post);
        opened(CustomerReferralActivity.class);
        assertEquals("同事15", text(referral, R.id.tv_name));
    }

    @Test
    public void aCustomerWaitingOnAReferralIsNotReferredAgain() throws Exception {
        customersTab("A1001", "123456");
        CustomerNewDetailActivity detail = detail(PRIVATE, "周先生");
        click(detail, R.id.ll_referral);
        CustomerReferralActivity referral = opened(CustomerReferralActivity.class);
        click(referral, R.id.rl);
        CustomerStaffChooseActivity staff = opened(CustomerStaffChooseActivity.class);
        RecyclerView people = (RecyclerView) staff.findViewById(R.id.rv);
        waitFor(() -> people.getAdapter().getItemCount() == 3);   // everyone, before a search narrows the list
        tapText(people, "李娜(A1002)");
        type(staff, R.id.et, "王");
        // The search narrows the list to one person and drops the earlier pick.
        waitFor(() -> people.getAdapter().getItemCount() == 1);
        click(staff, R.id.tv_post);   // 李娜 is no longer listed, so no one is chosen
        assertEquals("请选择受介人", ShadowToast.getTextOfLatestToast());
        tapText(people, "王强(A1003)");
        click(staff, R.id.tv_post);
        opened(CustomerReferralActivity.class);
        type(referral, R.id.et_ratio, "20");
        click(referral, R.id.tv_post);
        // Waits for the progress dialog to close after the refused post. The screen stays open,
        // the customer's referralTo stays p2 and p3 gets no request.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(referral.isFinishing());
        assertEquals("p2", server.db.find("customers", "id", "cu3").get("referralTo").getAsString());
        assertNull(newest("p3", "CUST-ZJ_REQUEST"));
    }

    @Test
    public void aReminderIsKeptListedInMyRemindersAndGoesOffOnTheDevice() throws Exception {
        customersTab("A1001", "123456");
        CustomerNewDetailActivity detail = detail(PRIVATE, "周先生");
        click(detail, R.id.ll_remind);
        CustomerRemindActivity remind = opened(CustomerRemindActivity.class);
        assertEquals("客源提醒", text(remind, R.id.tv_name));
        type(remind, R.id.et, "带周先生看香蜜湖一号");
        click(remind, R.id.tv_post);
        // Posting without a time is refused with a toast.
        assertEquals("请选择提醒时间", ShadowToast.getTextOfLatestToast());
        click(remind, R.id.rl_result);
        // The time dialog's positive button is found through its root view by android.R.id.button1
        // and tapped.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getRootView(), android.R.id.button1);
        click(remind, R.id.tv_post);
        opened(CustomerNewDetailActivity.class);
        JsonObject kept = server.db.find("my_reminds", "content", "带周先生看香蜜湖一号");
        assertEquals("cu3", kept.get("objId").getAsString());
        // The kept row points at the customer's id with type "2".
        assertEquals("2", kept.get("type").getAsString());

        // Every other reminder is moved to p3, leaving the new one as the only row not owned by
        // p3.
        for (JsonObject other : server.db.table("my_reminds")) {
            if (other != kept) {
                other.addProperty("personId", "p3");
            }
        }
        click(detail, R.id.iv_back);
        opened(MainActivity.class);
        click(main, R.id.tab_my);
        tap(main.getSupportFragmentManager().findFragmentByTag(C.MY_FRAGMENT).getView(), R.id.ll_my_remind);
        MyRemindActivity reminders = opened(MyRemindActivity.class);
        waitFor(() -> texts(reminders.findViewById(R.id.rv)).contains("带周先生看香蜜湖一号"));
        AlarmManager alarms = (AlarmManager) App.getInstance().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(alarms).getNextScheduledAlarm();
        // Fires the next scheduled alarm's PendingIntent and idles, so its notification is posted
        // before the first one is read.
        alarm.operation.send();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notes = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("带周先生看香蜜湖一号", Shadows.shadowOf(Shadows.shadowOf(notes).getAllNotifications().get(0)).getContentText());
    }

    @Test
    public void theSearchResultScreenListsTheMatchesOfItsKeyword() throws Exception {
        customersTab("A1001", "123456");
        // Opens the result screen directly by route name, with the keyword and the public type as
        // extras.
        HashMap<String, Object> extras = new DataExtra(new HashMap<String, Object>()).add("Data_s", "先生").add("type", "PUBLIC").build();
        TRouter.go("customer_search_result", extras);
        CustomerSearchResultActivity result = opened(CustomerSearchResultActivity.class);
        RecyclerView rv = (RecyclerView) result.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(texts(rv).contains("许先生(13911110030)"));
        assertTrue(texts(rv).contains("彭先生(13911110032)"));
        click(result, R.id.iv_search);
        // Searching again with an unchanged keyword only shows a toast. A new keyword narrows the
        // results from 2 to 1.
        assertEquals("搜索内容无变化", ShadowToast.getTextOfLatestToast());
        type(result, R.id.et, "许");
        click(result, R.id.iv_search);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }

    /** The param of the person's message of the module added last. */
    private JsonObject newest(String personId, String module) {
        JsonObject param = null;
        // Later matches overwrite earlier ones, so the last stored message wins. Null is returned
        // when none match.
        for (JsonObject message : server.db.table("messages")) {
            if (personId.equals(message.get("personId").getAsString()) && module.equals(message.get("module").getAsString())) {
                // param is stored as a JSON string and parsed here into an object.
                param = com.google.gson.JsonParser.parseString(message.get("param").getAsString()).getAsJsonObject();
            }
        }
        return param;
    }

    private static String content(JsonObject param) {
        // Throws NullPointerException when newest found no message.
        return param.get("content").getAsString();
    }

    private TextView nameField(RecyclerView msg) {
        // Relies on the name row being the last child bound in the list.
        return (TextView) msg.getChildAt(msg.getChildCount() - 1).findViewById(R.id.et);
    }

    private View popup() {
        // Idles first so a popup opened by the last click exists. Only the latest popup is
        // returned.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return Shadows.shadowOf(App.getInstance()).getLatestPopupWindow().getContentView();
    }

    /** Picks a row of the open choice popup and confirms. */
    private void choose(String text) {
        // popup() is called again for the confirm button, which finds the same popup unless the
        // row tap opened another.
        tapText((RecyclerView) popup().findViewById(R.id.rv), text);
        tap(popup(), R.id.tv_post);
    }

    private void tap(View root, int id) {
        // Throws NullPointerException if the id is not under root.
        root.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to the row showing the text and taps it. */
    private void tapText(RecyclerView rv, String text) {
        // Scrolls to each position in turn and lets layout run for 100 ms, so rows beyond the
        // screen get bound. Every bound child is checked, and the first whose text contains the
        // target is used.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (int c = 0; c < rv.getChildCount(); c++) {
                View row = rv.getChildAt(c);
                // Substring match, so a shorter text matches any row that contains it.
                if (texts(row).contains(text)) {
                    View item = row.findViewById(R.id.item);
                    (item != null ? item : row).performClick();
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static String text(Object root, int id) {
        // root must be a View or an Activity; anything else throws ClassCastException.
        View view = root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The shown texts of a view and its children, each followed by "|". */
    private static String texts(View view) {
        if (view instanceof TextView) {
            // Buttons and edit boxes are TextViews too, so their text is included. Hidden text
            // contributes nothing.
            return view.isShown() ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
