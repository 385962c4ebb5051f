/*
 * Drives the app's messages tab end to end: each test logs in through LoginActivity, opens the
 * messages tab of MainActivity, then taps one module's row to open MessageDetailActivity. The
 * assertions check what the views show and what the server's database tables hold afterwards, so
 * each check covers both the screen and the backend call behind it. messagesTab sets the shared
 * field tab, and open and unread read it, so every test must call messagesTab first. The text and
 * texts helpers return only visible text, so a hidden view reads as empty.
 */
package com.galrotro.cmpcapp.message;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotro.cmpcapp.AppTestCase;
import com.galrotro.cmpcapp.C;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.housing.detail.HouseDetailActivity;
import com.galrotro.cmpcapp.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import standin.backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MessageTest extends AppTestCase {
    /** Rows of the messages tab, in the order of C.MESSAGE_TYPE_ARRAY. */
    private static final int FOLLOW = 0, CHANGE = 1, ADVICE = 2, REFERRAL = 3;

    /**
     * Set by messagesTab and null until then; open and unread index its children by the row
     * constants.
     */
    private LinearLayout tab;

    /** Logs in from the start screen and opens the messages tab once its counts are in. */
    private void messagesTab(String jobNo, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_job_no, jobNo);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_post);
        MainActivity main = opened(MainActivity.class);
        click(main, R.id.tab_message);
        tab = (LinearLayout) main.findViewById(R.id.ll_list);
        // The wait keys on the follow row's time, which stays empty until the counts arrive;
        // reading the rows earlier would find them blank.
        waitFor(() -> !text(tab.getChildAt(FOLLOW), R.id.tv_time).isEmpty());
    }

    /** Opens a module's messages from the tab and waits for them. */
    private MessageDetailActivity open(int module) throws Exception {
        // The tap goes to the whole row, picked by its index in the tab's linear layout.
        tab.getChildAt(module).performClick();
        MessageDetailActivity detail = opened(MessageDetailActivity.class);
        // Waiting for at least one bound row lets callers use getChildAt(0) at once; for a module
        // with no messages this condition is never met.
        waitFor(() -> rows(detail).getChildCount() > 0);
        return detail;
    }

    private static RecyclerView rows(MessageDetailActivity detail) {
        return (RecyclerView) detail.findViewById(R.id.rv);
    }

    private static String text(View view, int id) {
        TextView text = (TextView) view.findViewById(id);
        // A hidden view reads as the empty string, so a hidden badge or status compares as ""
        // rather than as stale text.
        return text.isShown() ? text.getText().toString() : "";
    }

    private String unread(int module) {
        // This is empty when the module's unread badge is hidden, for example once its messages
        // have been read.
        return text(tab.getChildAt(module), R.id.tv_count);
    }

    @Test
    public void theTabCountsUnreadMessagesAndReadingDropsTheCount() throws Exception {
        messagesTab("A1001", "123456");
        assertEquals("跟进提醒", text(tab.getChildAt(FOLLOW), R.id.tv_title));
        // The row's time must match the createTime stored for message m1 in the server's messages
        // table.
        assertEquals(server.db.find("messages", "id", "m1").get("createTime").getAsString(), text(tab.getChildAt(FOLLOW), R.id.tv_time));
        // The counts arrive asynchronously, so the test waits for all four badges together instead
        // of asserting them once.
        waitFor(() -> "2".equals(unread(FOLLOW)) && "2".equals(unread(CHANGE)) && "1".equals(unread(ADVICE)) && "2".equals(unread(REFERRAL)));

        // Opening the follow module and backing out marks its messages read; the change module's
        // badge must stay at 2, which shows that only the opened module is cleared.
        click(open(FOLLOW), R.id.iv_back);
        opened(MainActivity.class);
        waitFor(() -> unread(FOLLOW).isEmpty());
        assertEquals("2", unread(CHANGE));
    }

    @Test
    public void theDetailListsTheModulesMessagesPageByPage() throws Exception {
        // Adds sixteen follow messages for p1, timed today from 23:00 to 23:15 so that they sort
        // ahead of the rest; together with the seeded ones, the second page brings the list to 19.
        for (int i = 0; i < 16; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("personId", "p1");
            message.addProperty("module", "ROOMLISTING-FOLLOW_ADVICE");
            message.addProperty("param", "{\"content\":\"跟进" + i + "\"}");
            // %tF gives today's date as year-month-day and %02d pads the minute, so i = 5 gives
            // 23:05:00 today.
            message.addProperty("createTime", String.format("%tF 23:%02d:00", new Date(), i));
            server.db.insert("messages", message);
        }
        messagesTab("A1001", "123456");
        MessageDetailActivity detail = open(FOLLOW);
        assertEquals("跟进提醒", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The first page holds 15 items, so the 16 messages added here spill onto a second page.
        assertEquals(15, rows(detail).getAdapter().getItemCount());
        // Row 0 carries the content with i = 15, the latest minute, which shows the list is newest
        // first.
        assertEquals("跟进15", text(rows(detail).getChildAt(0), R.id.tv_content));
        assertFalse(rows(detail).getChildAt(0).findViewById(R.id.ll_menu).isShown());

        // The first pull up by 600 loads the next page; the second pull finds nothing more, and
        // the helper returns the no-more-data text.
        pull(detail.springView, -600, true);
        waitFor(() -> rows(detail).getAdapter().getItemCount() == 19);
        assertEquals("没有更多数据了", pull(detail.springView, -600, false));
    }

    @Test
    public void agreeingAChangeRequestSwitchesTheListingWhichOpensFromIt() throws Exception {
        messagesTab("A1001", "123456");
        MessageDetailActivity detail = open(CHANGE);
        // Rows are read by position: row 0 is the pending change request and row 2 one that was
        // already refused.
        View first = rows(detail).getChildAt(0);
        assertEquals("李娜申请将房源 福田花园 3栋1单元1202 改为出租", text(first, R.id.tv_content));
        assertEquals("已拒绝", text(rows(detail).getChildAt(2), R.id.tv_status));
        first.findViewById(R.id.tv_agree).performClick();
        waitFor(() -> "已同意".equals(text(rows(detail).getChildAt(0), R.id.tv_status)));
        assertEquals("改盘接受成功", ShadowToast.getTextOfLatestToast());
        // Agreeing changes listing r1 on the server as well as the message status.
        assertEquals("RENT", server.db.find("listings", "id", "r1").get("listingType").getAsString());

        // Tapping the agreed row opens the listing it names, and the id passed in must be r1.
        rows(detail).getChildAt(0).performClick();
        HouseDetailActivity house = opened(HouseDetailActivity.class);
        assertEquals("r1", house.listBean.getId());
        waitFor(() -> texts(house.getWindow().getDecorView()).contains("福田花园"));
    }

    @Test
    public void acceptingAReferralMakesTheCustomerTheirs() throws Exception {
        messagesTab("A1002", "654321");
        MessageDetailActivity detail = open(REFERRAL);
        View first = rows(detail).getChildAt(0);
        assertEquals("张伟向你转介客户周先生，分成比例40%", text(first, R.id.tv_content));
        first.findViewById(R.id.tv_agree).performClick();
        waitFor(() -> "已同意".equals(text(rows(detail).getChildAt(0), R.id.tv_status)));
        assertEquals("转介接受成功", ShadowToast.getTextOfLatestToast());

        click(detail, R.id.iv_back);
        MainActivity main = opened(MainActivity.class);
        click(main, R.id.tab_customer);
        // The private customers page is the first child of the customer tab's ViewPager.
        View customers = main.getSupportFragmentManager().findFragmentByTag(C.CUSTOMER_FRAGMENT).getView();
        View privateList = ((ViewPager) customers.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.rv);
        // Pulling down by 600 refreshes that page so that the newly accepted customer is loaded.
        pull(((ViewPager) customers.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.springview), 600, true);
        waitFor(() -> texts(privateList).contains("周先生"));
        // The acceptance sends p1 a CUST-ZJ_ADVICE message whose param names customer cu3; newest
        // returns the last such message stored.
        assertEquals("{\"content\":\"李娜接受了你转介的客户周先生\",\"customerId\":\"cu3\"}", newest("p1", "CUST-ZJ_ADVICE"));
    }

    @Test
    public void refusingAReferralLeavesTheCustomerWithItsOwner() throws Exception {
        messagesTab("A1001", "123456");
        MessageDetailActivity detail = open(REFERRAL);
        View first = rows(detail).getChildAt(0);
        assertEquals("李娜向你转介客户赵先生，分成比例30%", text(first, R.id.tv_content));
        first.findViewById(R.id.tv_refuse).performClick();
        waitFor(() -> "已拒绝".equals(text(rows(detail).getChildAt(0), R.id.tv_status)));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // After a refusal, cu1 stays with p2 and its referralTo is cleared.
        JsonObject customer = server.db.find("customers", "id", "cu1");
        assertEquals("p2", customer.get("personId").getAsString());
        assertEquals("", customer.get("referralTo").getAsString());
    }

    @Test
    public void aReferralNoLongerWaitingCannotBeAccepted() throws Exception {
        // Clearing referralTo on the server before login means the seeded referral is no longer
        // pending there, although its message still offers agree.
        server.db.find("customers", "id", "cu1").addProperty("referralTo", "");
        messagesTab("A1001", "123456");
        MessageDetailActivity detail = open(REFERRAL);
        rows(detail).getChildAt(0).findViewById(R.id.tv_agree).performClick();
        // The test waits for the latest dialog to close, which marks the end of the agree call.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Agree is still offered and cu1 still belongs to p2, so the server's refusal changed
        // nothing.
        assertTrue(rows(detail).getChildAt(0).findViewById(R.id.tv_agree).isShown());
        assertEquals("p2", server.db.find("customers", "id", "cu1").get("personId").getAsString());
    }

    /** The param of the person's message of the module added last. */
    private String newest(String personId, String module) {
        // Walks the whole table in insertion order and overwrites param on each match, so the last
        // match wins; returns null when nothing matches.
        String param = null;
        for (JsonObject message : server.db.table("messages")) {
            if (personId.equals(Db.text(message, "personId")) && module.equals(Db.text(message, "module"))) {
                param = message.get("param").getAsString();
            }
        }
        return param;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // A visible TextView contributes its text followed by a bar, and a hidden one
            // contributes nothing.
            return view.isShown() ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof test in the loop condition lets a view that is not a group fall through
        // and return "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
