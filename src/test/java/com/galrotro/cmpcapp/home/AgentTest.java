/*
 * Drives the agent screens for new-house projects through the real UI, starting from the login
 * that HomeTestCase performs, and checks the results both on screen and in the rows of server.db.
 * project() logs in and opens the first project's detail, and most tests branch from that screen
 * to its contacts, customer picker, booking form and viewing lists. tab() and choose() handle the
 * tabbed lists and the pop-up pickers. After most actions the main looper is idled so that posted
 * work runs before anything is asserted.
 */
package com.galrotro.cmpcapp.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.C;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.home.agent.AgentCustomerActivity;
import com.galrotro.cmpcapp.home.agent.AgentCustomerAddActivity;
import com.galrotro.cmpcapp.home.agent.AgentListActivity;
import com.galrotro.cmpcapp.home.agent.AgentNewHouseDetailActivity;
import com.galrotro.cmpcapp.home.agent.AgentToWatchListActivity;
import com.galrotro.cmpcapp.home.agent.AgentToWatchSearchActivity;
import com.galrotro.cmpcapp.home.agent.AllHouseTypeListActivity;
import com.galrotro.cmpcapp.home.agent.HouseTypeDetailActivity;
import com.galrotro.cmpcapp.home.agent.MeetHouseActivity;
import com.galrotro.cmpcapp.home.agent.NewHouseDetailActivity;
import com.galrotro.cmpcapp.home.agent.ToWatchHouseActivity;
import com.google.gson.JsonObject;
import com.lanlaza.TRouter;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AgentTest extends HomeTestCase {

    /** Logs in and opens the first project of the home tab (星河雅宝). */
    private AgentNewHouseDetailActivity project() throws Exception {
        MainActivity main = login();
        // The home fragment is looked up by its tag, so its view exists only after login() has put
        // MainActivity through setup.
        final RecyclerView projects = (RecyclerView) main.getSupportFragmentManager().findFragmentByTag(C.HOME_FRAGMENT)
                .getView().findViewById(R.id.rv_agent);
        // Projects load asynchronously, and tapping before the adapter has rows would find no view
        // holder at position 0.
        waitFor(() -> count(projects) > 0);
        tapRow(projects, 0, R.id.item);
        final AgentNewHouseDetailActivity detail = opened(AgentNewHouseDetailActivity.class);
        // The detail fills in its fields after it opens, so callers get the screen only once the
        // first project's name is shown.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_garden_name).equals("星河雅宝"));
        return detail;
    }

    /** Shows tab i of a tabbed list and returns its list once it has rows. */
    private RecyclerView tab(Activity activity, int i) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(i).select();
        // Idling lets the tab selection's posted page switch and list setup run before the pager
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp);
        // The pager's pages are read from HomePagerAdapter's private views field by reflection.
        // Index i of that list is the page of tab i.
        java.lang.reflect.Field pages = HomePagerAdapter.class.getDeclaredField("views");
        pages.setAccessible(true);
        final RecyclerView rv = (RecyclerView) ((List<View>) pages.get(pager.getAdapter())).get(i).findViewById(R.id.rv);
        // A page's rows load on their own, so the list is returned only once it has at least one
        // row.
        waitFor(() -> count(rv) > 0);
        return rv;
    }

    /** Taps the row showing the name in the list of the pop-up that is open, then its button. */
    private void choose(String name, int button) {
        // Reads the application's latest pop-up, so a tap that opens the pop-up must come before
        // this call.
        View popup = Shadows.shadowOf(App.getInstance()).getLatestPopupWindow().getContentView();
        RecyclerView rv = (RecyclerView) popup.findViewById(R.id.rv);
        // Rows must be laid out before findViewHolderForAdapterPosition can return them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < count(rv); i++) {
            // shows() matches a substring of any visible text in the row, so a name that is part
            // of a longer text also matches.
            if (shows(rv.findViewHolderForAdapterPosition(i).itemView, name)) {
                tapRow(rv, i, R.id.item);
                // The pop-up's button is pressed only after the row is selected, and idling then
                // lets its callback run.
                popup.findViewById(button).performClick();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row of the pop-up shows the name.
        throw new AssertionError(name + " not offered");
    }

    /**
     * Opens the time picker and confirms it with whatever time it starts on, then idles so the
     * picked time reaches the form.
     */
    private void pickTime(Activity activity, int id) {
        click(activity, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The toast appears only after the server replies, so this polls rather than reading it once.
     */
    private void waitForToast(final String toast) throws Exception {
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Tests compare the result with null to show that a row was not stored.
     */
    private JsonObject row(String table, String field, String value) {
        return server.db.find(table, field, value);
    }

    @Test
    public void theProjectsShowInTheirFourTabsPageByPage() throws Exception {
        login();
        // more4 on the home tab opens the project list directly.
        click(current(), R.id.more4);
        AgentListActivity list = opened(AgentListActivity.class);
        RecyclerView lease = tab(list, 0);
        // The first page holds 15 projects; pulling the spring view up by 600 and releasing loads
        // the next page, bringing the count to 16.
        assertEquals(15, count(lease));
        pull(((ViewGroup) lease.getParent()).findViewById(R.id.springview), -600, true);
        waitFor(() -> count(lease) == 16);
        // Scrolling back to the top and idling binds the first rows, because shows() only sees
        // views that are laid out.
        lease.scrollToPosition(0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(lease, "星河雅宝"));
        RecyclerView residence = tab(list, 1);
        assertEquals(2, count(residence));
        assertTrue(shows(residence, "天安云谷") && shows(residence, "李娜"));
        assertEquals(2, count(tab(list, 2)));
        assertTrue(shows(tab(list, 3), "深圳湾一号"));
    }

    @Test
    public void aProjectShowsItsPhotosAndHouseTypesAndEachHouseTypeOpens() throws Exception {
        AgentNewHouseDetailActivity detail = project();
        View screen = detail.getWindow().getDecorView();
        // The banner's first child is the ViewPager that holds the photos.
        ViewPager photos = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        // The house types and the photos come by two calls, in either order.
        waitFor(() -> text(screen, R.id.layout_title).equals("项目户型(3)") && photos.getAdapter() != null);
        // Page index 2 is the third photo, so the position label reads 3/3 (index plus one, over
        // the count).
        photos.setCurrentItem(2);
        assertEquals("3/3", text(screen, R.id.tv_img_position));
        assertTrue(shows(screen, "3室2厅89㎡") && shows(screen, "近地铁、名校学区"));
        click(detail, R.id.more_button);
        AllHouseTypeListActivity all = opened(AllHouseTypeListActivity.class);
        RecyclerView types = (RecyclerView) all.findViewById(R.id.rv);
        assertEquals(3, count(types));
        assertTrue(shows(types, "4室2厅2卫") && shows(types, "面积：65㎡"));
        // Tapping row 0 of the full list opens that house type's detail, whose fields load before
        // the type label matches.
        tapRow(types, 0, R.id.item);
        HouseTypeDetailActivity type = opened(HouseTypeDetailActivity.class);
        View typeScreen = type.getWindow().getDecorView();
        waitFor(() -> text(typeScreen, R.id.tv_type).equals("3室2厅1卫"));
        assertEquals("520万", text(typeScreen, R.id.tv1));
        assertEquals("5.80万/㎡", text(typeScreen, R.id.tv2));
        assertEquals("12套", text(typeScreen, R.id.tv8));
    }

    @Test
    public void theChosenContactOfTheProjectIsCalled() throws Exception {
        AgentNewHouseDetailActivity detail = project();
        // bottom_button opens the contacts pop-up. Choosing a row with tv_call starts an
        // ACTION_CALL intent to that contact's number.
        click(detail, R.id.bottom_button);
        choose("王强", R.id.tv_call);
        Intent call = startedIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000003", call.getData().toString());
    }

    @Test
    public void aCustomerIsPickedAsYouTypeAndTheViewingIsBooked() throws Exception {
        // bottom_button_left opens the customer picker for this project.
        click(project(), R.id.bottom_button_left);
        AgentCustomerActivity customers = opened(AgentCustomerActivity.class);
        final RecyclerView rv = (RecyclerView) customers.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 3);
        // Typing filters the list as it changes, leaving two of the three customers.
        type(customers, R.id.et, "陈");
        waitFor(() -> count(rv) == 2);
        assertFalse(shows(rv, "林女士"));
        // Row 1 of the filtered list opens the booking form with that customer's name filled in.
        tapRow(rv, 1, R.id.item);
        MeetHouseActivity book = opened(MeetHouseActivity.class);
        assertEquals("陈先生", text(book.getWindow().getDecorView(), R.id.textView_kh_input));
        // Posting without a time is refused with a toast, and nothing is sent.
        click(book, R.id.tv_post);
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        pickTime(book, R.id.textView_time_select);
        // ll_choose2 chooses the car option that the stored booking shows as SINGLE.
        click(book, R.id.ll_choose2);
        type(book, R.id.tv_customer_follow_content, "科技园南门");
        click(book, R.id.tv_post);
        waitForToast("预约成功");
        assertTrue(book.isFinishing());
        // The booking is found by the address that was typed, then its customer, project, car type
        // and status are checked.
        JsonObject booking = row("bookings", "bookingCarAddress", "科技园南门");
        assertEquals("ac1", booking.get("customerId").getAsString());
        assertEquals("hp1", booking.get("projectId").getAsString());
        assertEquals("SINGLE", booking.get("bookingCarType").getAsString());
        assertEquals("ACCEPTED", booking.get("bookingCarStatus").getAsString());
    }

    @Test
    public void aNewCustomerNeedsEveryFieldAndThenShowsInThePicker() throws Exception {
        click(project(), R.id.bottom_button_left);
        AgentCustomerActivity customers = opened(AgentCustomerActivity.class);
        final RecyclerView rv = (RecyclerView) customers.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 3);
        click(customers, R.id.iv_add);
        AgentCustomerAddActivity add = opened(AgentCustomerAddActivity.class);
        // An empty form is refused at its first field, the name.
        click(add, R.id.tv_post);
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "周小姐");
        type(add, R.id.et_mobile, "13555550000");
        // ll_from and ll_lv each open a pop-up picker for the source and the level.
        click(add, R.id.ll_from);
        choose("到店", R.id.tv_post);
        click(add, R.id.ll_lv);
        choose("A级", R.id.tv_post);
        click(add, R.id.tv_post);
        assertEquals("请输入备注内容", ShadowToast.getTextOfLatestToast());
        // The refusal for a missing remark must not have stored the customer.
        assertEquals(null, row("agentCustomers", "customerName", "周小姐"));
        type(add, R.id.tv_content, "想看三房");
        click(add, R.id.tv_post);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // After the add screen finishes, the picker reloads and lists the new customer as its
        // fourth row.
        waitFor(() -> count(rv) == 4 && shows(rv, "周小姐"));
        JsonObject customer = row("agentCustomers", "customerName", "周小姐");
        // The labels picked in the pop-ups are stored as their codes.
        assertEquals("IN_STORE", customer.get("customerSource").getAsString());
        assertEquals("A", customer.get("customerLevel").getAsString());
        assertEquals("p1", customer.get("personId").getAsString());
        assertEquals("想看三房", customer.get("remark").getAsString());
    }

    @Test
    public void theViewingsShowInTheirThreeStatesAndAKeywordFindsThem() throws Exception {
        // bottom_button_right opens the viewing list, whose three tabs are waiting, submitted and
        // seen.
        click(project(), R.id.bottom_button_right);
        AgentToWatchListActivity list = opened(AgentToWatchListActivity.class);
        RecyclerView waiting = tab(list, 0);
        assertEquals(2, count(waiting));
        assertTrue(shows(waiting, "林女士") && shows(waiting, "状态：待带看"));
        RecyclerView submitted = tab(list, 1);
        assertEquals(1, count(submitted));
        assertTrue(shows(submitted, "备注内容：客户已确认到场"));
        final RecyclerView seen = tab(list, 2);
        assertEquals(2, count(seen));
        assertTrue(shows(seen, "看房结果：意向强烈") && shows(seen, "到场时间：2024-05-11 10:05"));
        click(list, R.id.iv_search);
        AgentToWatchSearchActivity search = opened(AgentToWatchSearchActivity.class);
        type(search, R.id.et, "林");
        ((EditText) search.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(search.isFinishing());
        // The keyword is applied to the list behind the search screen, narrowing the seen tab from
        // two rows to one.
        waitFor(() -> count(seen) == 1);
        assertTrue(shows(seen, "看房结果：无意向"));
    }

    @Test
    public void confirmingAViewingMovesItToItsNewState() throws Exception {
        click(project(), R.id.bottom_button_right);
        AgentToWatchListActivity list = opened(AgentToWatchListActivity.class);
        final RecyclerView waiting = tab(list, 0);
        // The first waiting viewing opens the confirm screen, which shows the customer's name
        // followed by the phone number in brackets.
        tapRow(waiting, 0, R.id.item);
        ToWatchHouseActivity confirm = opened(ToWatchHouseActivity.class);
        assertEquals("陈先生(13912340001)", text(confirm.getWindow().getDecorView(), R.id.textView_kh_input));
        click(confirm, R.id.ll_choose2);
        type(confirm, R.id.tv_customer_follow_content, "客户很满意");
        // Posting is refused first for the missing arrival time and then for the missing viewing
        // result, in that order.
        click(confirm, R.id.tv_post);
        assertEquals("请选择到场时间", ShadowToast.getTextOfLatestToast());
        pickTime(confirm, R.id.textView_time_select);
        click(confirm, R.id.tv_post);
        assertEquals("请选择看房结果", ShadowToast.getTextOfLatestToast());
        click(confirm, R.id.ll_buy_intent);
        choose("意向一般", R.id.tv_post);
        click(confirm, R.id.tv_post);
        waitForToast("确认成功");
        assertTrue(confirm.isFinishing());
        // Once confirmed, the viewing leaves the waiting tab, going from two rows to one.
        waitFor(() -> count(waiting) == 1);
        // bk2 is the booking that was confirmed. Its status becomes SHOWUP and the chosen result
        // is stored as NORMAL.
        JsonObject booking = row("bookings", "id", "bk2");
        assertEquals("SHOWUP", booking.get("bookingCarStatus").getAsString());
        assertEquals("NORMAL", booking.get("buyIntention").getAsString());
        assertTrue(shows(tab(list, 2), "看房结果：意向一般"));
    }

    @Test
    public void theNewHouseDetailOpensThroughItsKey() throws Exception {
        login();
        // Opens the screen by its route key alone, with no extras, and the screen still shows a
        // project's name and floor.
        TRouter.go(C.NEW_HOUSE_DETAIL);
        NewHouseDetailActivity detail = opened(NewHouseDetailActivity.class);
        assertEquals("昌盛时代广场", text(detail.getWindow().getDecorView(), R.id.tv_garden_name));
        assertEquals("4/25层", text(detail.getWindow().getDecorView(), R.id.tv_floor));
    }
}
