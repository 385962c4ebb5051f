/*
 * Exercises the me tab and the screens its rows open. Tests log in through LoginActivity, keep
 * MainActivity and the me fragment's view in the fields main and me, and reach each screen by
 * tapping a row of that view. Assertions compare shown text, the pixels of loaded pictures,
 * started intents and rows in the server's database tables. openFromTab logs in only while main is
 * null, so a test that already logged in, or one that chains another test, reuses the session. The
 * helpers idle the main looper after each tap, and page, pick and turn act as pager tabs and
 * picker wheels do, so the screens' own listeners run. The class runs in native graphics mode, in
 * which decoded bitmaps carry the real pixels that centre reads.
 */
package com.galrotro.cmpcapp.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.AppTestCase;
import com.galrotro.cmpcapp.C;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.housing.detail.HouseDetailActivity;
import com.galrotro.cmpcapp.login.LoginActivity;
import com.galrotro.cmpcapp.my.achievement.AchievementActivity;
import com.galrotro.cmpcapp.my.achievement.AchievementTimeActivity;
import com.galrotro.cmpcapp.my.call.CallRecordActivity;
import com.galrotro.cmpcapp.my.commission.CommissionActivity;
import com.galrotro.cmpcapp.my.history.BrowseHistoryActivity;
import com.galrotro.cmpcapp.my.job.JobChangeActivity;
import com.galrotro.cmpcapp.my.mail.MailListSearchActivity;
import com.galrotro.cmpcapp.my.remind.MyRemindActivity;
import com.galrotro.cmpcapp.my.remind.MyRemindRcvAdapter;
import com.galrotro.cmpcapp.bean.RemindBean;
import com.galrotro.cmpcapp.customer.detail.CustomerRemindActivity;
import com.galrotro.cmpcapp.my.set.AboutAppActivity;
import com.galrotro.cmpcapp.my.set.FeedbackActivity;
import com.galrotro.cmpcapp.my.set.HelpActivity;
import com.galrotro.cmpcapp.my.set.SettingActivity;
import com.galrotro.cmpcapp.data.CmpcInterface;
import com.galrotro.cmpcapp.web.WebActivity;
import com.galrotro.template.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The "me" tab and the screens it opens, from the program's start, against the backend stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabTest extends AppTestCase {
    /**
     * Set to the year before the current one when the class loads; the period tests pick months of
     * that year and build their expectations from it, for example LAST_YEAR + "-12".
     */
    private static final int LAST_YEAR = Calendar.getInstance().get(Calendar.YEAR) - 1;
    /**
     * Set by logIn; openFromTab checks it for null to decide whether a login is still needed.
     */
    private MainActivity main;
    private View me;

    /** Logs in from the launcher and opens the me tab. */
    private void logIn(LoginActivity login, String number, String password) throws Exception {
        type(login, R.id.et_job_no, number);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_post);
        main = opened(MainActivity.class);
        click(main, R.id.tab_my);
        // The fragment is looked up by its tag, so this works only after the tab has been clicked.
        me = main.getSupportFragmentManager().findFragmentByTag(C.MY_FRAGMENT).getView();
    }

    /** Logs in as A1001 and taps a row of the me tab; returns the screen it opens. */
    private <T extends Activity> T openFromTab(int row, Class<T> screen) throws Exception {
        if (main == null) {
            logIn(start(LoginActivity.class), "A1001", "123456");
        }
        tap(me, row);
        // The caller names the expected screen's class, and opened waits for that screen and
        // returns it.
        return opened(screen);
    }

    private void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the caller inspects the
        // result.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The centre of the picture loaded into the view from the backend (after the placeholder), or 0. */
    private int centre(ImageView view) {
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) {
            // Glide can show a TransitionDrawable that fades from the placeholder to the picture;
            // layer 1 is the picture.
            shown = ((TransitionDrawable) shown).getDrawable(1).getCurrent();
        }
        if (!(shown instanceof GlideBitmapDrawable)) {
            // Anything other than a Glide bitmap means nothing has loaded yet; returning 0 keeps
            // the callers' colour checks false, because both checks require a channel above 200.
            return 0;
        }
        Bitmap bitmap = ((GlideBitmapDrawable) shown).getBitmap();
        // The pixel at half width and half height, for example (20, 20) in a 40x40 bitmap.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Picks year and month (0 for none) in the time picker dialog, as a user turns its wheels. */
    private void pick(int year, int month) {
        // The wheels live in the latest dialog, and its root view is searched for the month wheel
        // and the confirm button.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.np_year).getRootView();
        turn((NumberPicker) dialog.findViewById(R.id.np_year), year);
        // Month 0 leaves the month wheel as it is, which gives a year-only pick.
        if (month > 0) {
            turn((NumberPicker) dialog.findViewById(R.id.np_month), month);
        }
        tap(dialog, R.id.tv_sure);
    }

    private void turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        // setValue does not notify the listener, so the listener is called by hand with the old
        // and new values, as a user's turn would do.
        Shadows.shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    /** The list on page i of a screen's pager, turned to as a tap on the page's tab does. */
    private RecyclerView page(Activity activity, int i) {
        return page(activity.getWindow().getDecorView(), i);
    }

    private RecyclerView page(View screen, int i) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.vp);
        // Switches pages without smooth scrolling; the 50 ms idle that follows lets the pager lay
        // the page out.
        pager.setCurrentItem(i, false);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        // The page on screen is the child whose left edge equals the pager's scroll offset,
        // because a child's index need not match the page index; null when no child matches.
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                return (RecyclerView) pager.getChildAt(c).findViewById(R.id.rv);
            }
        }
        return null;
    }

    private int count(RecyclerView list) {
        // Returns 0 while the list has no adapter, so a wait can poll a list that is not filled
        // yet.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theTabShowsThePersonTheirOrganisationPhotoAndPosition() throws Exception {
        logIn(start(LoginActivity.class), "A1001", "123456");
        waitFor(() -> "张伟".equals(text(me, R.id.tv_name)));
        assertEquals("福田一店", text(me, R.id.tv_org_name));
        assertEquals("置业顾问", text(me, R.id.tv));
        final ImageView photo = (ImageView) me.findViewById(R.id.iv);
        // The blue centre comes from the seeded photo, which shows the server's picture replaced
        // the placeholder.
        waitFor(() -> Color.blue(centre(photo)) > 200 && Color.red(centre(photo)) < 120); // the seed's blue picture
    }

    @Test
    public void personalDetailsShowTheRecordAndAPickedPhotoIsUploadedAndShown() throws Exception {
        final PersonMsgActivity details = openFromTab(R.id.rl_msg, PersonMsgActivity.class);
        assertEquals("张伟", text(details, R.id.tv_name));
        assertEquals("男", text(details, R.id.tv_sex));
        // The birthday is shown as month and day only.
        assertEquals("05月12日", text(details, R.id.tv_birthday));
        assertEquals("A1001", text(details, R.id.et_job_no));
        assertEquals("福田一店", text(details, R.id.et_org));
        assertEquals("置业顾问", text(details, R.id.et_job));
        assertEquals("2015-03-01", text(details, R.id.tv_join_time));
        assertEquals("13800000001", text(details, R.id.et_mobile));

        // Writes a 40x40 all-red PNG to a temp file; this is the picture the gallery will offer.
        File picture = File.createTempFile("head", ".png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(picture.toPath(), png.toByteArray());
        // Gallery, built with the file's path, answers queries for the media authority, so the
        // image selector lists that file.
        ShadowContentResolver.registerProviderInternal("media", new Gallery(picture.getPath()));
        assertTrue(shown(details.findViewById(R.id.save_button)));
        click(details, R.id.save_button);
        Activity gallery = opened(me.nereo.multi_image_selector.MultiImageSelectorActivity.class);
        ViewGroup screen = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        // In the selector's layout, child 1 is the image list and child 0 is clicked to confirm;
        // together they select the red picture and finish the selector.
        Shadows.shadowOf((ListView) screen.getChildAt(1)).performItemClick(0);
        screen.getChildAt(0).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(details).getNextStartedActivityForResult();
        // The gallery's result code and intent are handed to details against the request it
        // started, so its result handler runs.
        Shadows.shadowOf(details).receiveResult(request.intent, Shadows.shadowOf(gallery).getResultCode(),
                Shadows.shadowOf(gallery).getResultIntent());
        final ImageView photo = (ImageView) details.findViewById(R.id.iv);
        // A red centre with little blue means the upload replaced the old blue photo.
        waitFor(() -> Color.red(centre(photo)) > 200 && Color.blue(centre(photo)) < 60); // the red one picked
        // The upload must leave 3 rows in my_files.
        assertEquals(3, server.db.table("my_files").size());
    }

    @Test
    public void changingPositionShowsTheChosenOneOnTheTab() throws Exception {
        JobChangeActivity jobs = openFromTab(R.id.ll_my_switch, JobChangeActivity.class);
        RecyclerView list = (RecyclerView) jobs.findViewById(R.id.rv);
        assertEquals(2, count(list));
        assertEquals("置业顾问(福田一店)", text(list.getChildAt(0), R.id.tv));
        assertEquals("店长助理(南山二店)", text(list.getChildAt(1), R.id.tv));
        // Tapping row 1 picks the second position before it is submitted.
        tap(list.getChildAt(1), R.id.item);
        click(jobs, R.id.tv_post);
        // The screen finishes once the switch succeeds; waiting for that avoids reading the tab
        // too early.
        waitFor(jobs::isFinishing);
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("店长助理", text(me, R.id.tv));
        // The server now records j2 as p1's current position.
        assertEquals("j2", server.db.find("my_current_positions", "personId", "p1").get("positionId").getAsString());
    }

    @Test
    public void theNextLoginStartsFromTheNewPersonsFirstPosition() throws Exception {
        // Runs the previous test first, so the switch to j2 has happened and main is set;
        // openFromTab therefore does not log in again.
        changingPositionShowsTheChosenOneOnTheTab();
        SettingActivity settings = openFromTab(R.id.ll_my_set, SettingActivity.class);
        // tv_post on the settings screen logs out and returns to LoginActivity.
        click(settings, R.id.tv_post);
        logIn(opened(LoginActivity.class), "A1002", "654321");
        waitFor(() -> "李娜".equals(text(me, R.id.tv_name)));
        // The second person's tab shows their own first position, not the one the first person
        // switched to.
        assertEquals("店长", text(me, R.id.tv));
    }

    @Test
    public void callRecordsShowTheCallsPageByPageAndATapDialsThroughTheBoundNumber() throws Exception {
        final CallRecordActivity calls = openFromTab(R.id.ll_my_phone, CallRecordActivity.class);
        final RecyclerView out = page(calls, 0);
        // Each poll calls page(calls, 1), which turns the pager to page 1. out still refers to the
        // page-0 list, which must hold 15 while page 1 holds 3.
        waitFor(() -> count(out) == 15 && count(page(calls, 1)) == 3);
        assertEquals("陈先生", text(out.getChildAt(0), R.id.tv_name));
        assertEquals("2026-12-16 17:40", text(out.getChildAt(0), R.id.tv_time));
        // The spring view that wraps the list is found through the list's parent.
        View spring = ((View) out.getParent()).findViewById(R.id.springview);
        // One pull up loads the remaining 3 (15 + 3 = 18), and a second pull reports that there is
        // no more data.
        pull(spring, -600, true);
        waitFor(() -> count(out) == 18);
        assertEquals("没有更多数据了", pull(spring, -600, false));

        // Scrolls back to the top so that row 0 is laid out before it is tapped.
        out.scrollToPosition(0);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(out.getChildAt(0), R.id.item);
        // The one-element array lets the lambda keep the intent it polled, because
        // getNextStartedActivity removes that intent from Robolectric's queue.
        Intent[] dial = new Intent[1];
        waitFor(() -> (dial[0] = Shadows.shadowOf(App.getInstance()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CALL, dial[0].getAction());
        // The call dials the number returned for the binding, and the server records the called
        // number on subscription S1001.
        assertEquals("tel:17000000101", dial[0].getDataString());
        assertEquals("13900000011", server.db.find("my_subscriptions", "subsId", "S1001").get("calledNumber").getAsString());
    }

    @Test
    public void aCallWhoseNumberBindingHasLapsedIsNotDialled() throws Exception {
        final CallRecordActivity calls = openFromTab(R.id.ll_my_phone, CallRecordActivity.class);
        waitFor(() -> count(page(calls, 0)) == 15);
        // Row 1 is a call whose binding has lapsed; tapping it must give the failure toast and
        // start no call.
        tap(page(calls, 0).getChildAt(1), R.id.item);
        waitFor(() -> "点拨失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Shadows.shadowOf(App.getInstance()).getNextStartedActivity());
    }

    @Test
    public void commissionAndAchievementShowTheFiguresOfThePeriodChosen() throws Exception {
        final CommissionActivity commission = openFromTab(R.id.ll_my_commission, CommissionActivity.class);
        click(commission, R.id.tv_time);
        // Picks December of last year; the test then waits for the total, so that later reads see
        // that period's figures.
        pick(LAST_YEAR, 12);
        waitFor(() -> "26990.00元".equals(text(commission, R.id.tv2)));
        RecyclerView projects = (RecyclerView) commission.findViewById(R.id.rv);
        assertEquals(LAST_YEAR + "-12", text(commission, R.id.tv1));
        assertEquals(2, count(projects));
        assertEquals("华润城润府", text(projects.getChildAt(0), R.id.tv_name));
        // The two project amounts add up to the total awaited above: 21750 + 5240 = 26990.
        assertEquals("21750.00元", text(projects.getChildAt(0), R.id.tv_amount));
        assertEquals("5240.00元", text(projects.getChildAt(1), R.id.tv_amount));
        click(commission, R.id.iv_back);

        // The tap on me works because main is on top again once the commission screen is closed.
        tap(me, R.id.ll_my_achievement);
        final AchievementActivity achievement = opened(AchievementActivity.class);
        click(achievement, R.id.iv_search);
        AchievementTimeActivity period = opened(AchievementTimeActivity.class);
        // The year pick gives no month, so it selects all of last year; the end pick then sets
        // month 10.
        click(period, R.id.ll_year);
        pick(LAST_YEAR, 0);
        click(period, R.id.ll_end);
        pick(LAST_YEAR, 10);
        click(period, R.id.tv_sure);
        waitFor(() -> "681.80万元".equals(text(achievement, R.id.tv1)));
        assertEquals("2.50单", text(achievement, R.id.tv2));
        assertEquals(LAST_YEAR + "记账业绩", text(achievement, R.id.tv_title));
        RecyclerView months = (RecyclerView) achievement.findViewById(R.id.rv);
        // The achievement list has three month rows, with October in row 0.
        assertEquals(3, count(months));
        assertEquals("10月", text(months.getChildAt(0), R.id.tv_fmonthid));
        assertEquals("160.00万", text(months.getChildAt(0), R.id.tv_fshareamount));
    }

    @Test
    public void remindersAreTheOnesSetForThePersonInTheCityGroupedByDay() throws Exception {
        MyRemindActivity reminders = openFromTab(R.id.ll_my_remind, MyRemindActivity.class);
        final RecyclerView days = (RecyclerView) reminders.findViewById(R.id.rv);
        // The reminders come as two day groups: the first day holds two reminders and the second
        // holds one.
        waitFor(() -> count(days) == 2);
        assertEquals("2026-12-18", text(days.getChildAt(0), R.id.tv_key));
        RecyclerView first = (RecyclerView) days.getChildAt(0).findViewById(R.id.rv);
        assertEquals(2, count(first));
        assertEquals("带陈先生看华润城润府", text(first.getChildAt(0), R.id.tv));
        assertEquals("10:00", text(first.getChildAt(0), R.id.tv_time));
        assertEquals("2026-12-20", text(days.getChildAt(1), R.id.tv_key));
        assertEquals(1, count((RecyclerView) days.getChildAt(1).findViewById(R.id.rv)));

        click(reminders, R.id.iv_add);
        CustomerRemindActivity add = opened(CustomerRemindActivity.class);
        click(add, R.id.rl_result);
        // The choice dialog's positive button (android.R.id.button1) confirms its current choice.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getRootView(), android.R.id.button1);
        type(add, R.id.et, "约业主看车位");
        click(add, R.id.tv_post);
        // The new reminder must appear in the adapter's data, bringing the total to 2 + 1 + 1 = 4
        // contents.
        waitFor(() -> reminded((MyRemindRcvAdapter) days.getAdapter()).contains("约业主看车位"));
        assertEquals(4, reminded((MyRemindRcvAdapter) days.getAdapter()).size());
    }

    private List<String> reminded(MyRemindRcvAdapter days) {
        // Flattens every day's reminders into one list of contents, day by day, read from the
        // adapter's data so that rows off screen count too.
        List<String> all = new ArrayList<>();
        for (RemindBean day : days.getData()) {
            for (RemindBean.ValueBean remind : day.getValue()) {
                all.add(remind.getContent());
            }
        }
        return all;
    }

    @Test
    public void browseHistoryShowsTheHousesViewedByDateUntilDeleted() throws Exception {
        logIn(start(LoginActivity.class), "A1001", "123456");
        click(main, R.id.tab_house);
        // The first page of the houses tab's pager.
        final RecyclerView list = page(main.getSupportFragmentManager().findFragmentByTag(C.HOUSE_FRAGMENT).getView(), 0);
        waitFor(() -> list.getChildCount() > 1);
        List<String> viewed = new ArrayList<>();
        // Opens rows 0 and 1 in turn; add(0, ...) keeps the names newest first, the order in which
        // the history lists them.
        for (int row = 0; row < 2; row++) {
            viewed.add(0, text(list.getChildAt(row), R.id.tv_name));
            tap(list.getChildAt(row), R.id.item);
            opened(HouseDetailActivity.class).finish();
        }
        click(main, R.id.tab_my);
        BrowseHistoryActivity history = openFromTab(R.id.ll_my_history, BrowseHistoryActivity.class);
        // Page 0 lists the two houses just viewed, newest first; page 1 lists none and page 2
        // lists two.
        RecyclerView today = page(history, 0);
        assertEquals(2, count(today));
        assertEquals(viewed, Arrays.asList(text(today.getChildAt(0), R.id.tv_name), text(today.getChildAt(1), R.id.tv_name)));
        assertEquals(0, count(page(history, 1)));
        assertEquals(2, count(page(history, 2)));
        click(history, R.id.iv_deleted);
        // The delete popup's sure button clears the history; the sum over pages 2 and 0 must then
        // be 0.
        tap(Shadows.shadowOf(App.getInstance()).getLatestPopupWindow().getContentView(), R.id.sure);
        assertEquals(0, count(page(history, 2)) + count(page(history, 0)));
    }

    @Test
    public void addressBookSearchFindsAPersonWhoseDetailsOpenOnATap() throws Exception {
        WebActivity book = openFromTab(R.id.ll_my_mail_list, WebActivity.class);
        click(book, R.id.iv_search);
        MailListSearchActivity search = opened(MailListSearchActivity.class);
        type(search, R.id.et, "李娜");
        ((EditText) search.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // With a word typed, the done key closes the search screen.
        assertTrue(search.isFinishing());
        android.webkit.WebView web = (android.webkit.WebView) book.findViewById(R.id.webView);
        // The web view reloads with the word as its key; the URL is decoded before the check.
        assertTrue(Uri.decode(Shadows.shadowOf(web).getLastLoadedUrl()).contains("key=李娜"));
        ((CmpcInterface) Shadows.shadowOf(web).getJavascriptInterface("cmpc")).toPersonMsg("p2");
        final PersonMsgActivity person = opened(PersonMsgActivity.class);
        waitFor(() -> "李娜".equals(text(person, R.id.tv_name)));
        assertEquals("南山二店", text(person, R.id.et_org));
        assertEquals("店长", text(person, R.id.et_job));
    }

    @Test
    public void anEmptyAddressBookSearchAsksForAWordAndKeepsTheHistory() throws Exception {
        WebActivity book = openFromTab(R.id.ll_my_mail_list, WebActivity.class);
        click(book, R.id.iv_search);
        MailListSearchActivity search = opened(MailListSearchActivity.class);
        // One search is made first, so the search history holds one word.
        type(search, R.id.et, "王强");
        ((EditText) search.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        click(book, R.id.iv_search);
        search = opened(MailListSearchActivity.class);
        // On reopening, the search screen lists that one past word.
        assertEquals(1, count((RecyclerView) search.findViewById(R.id.rv)));
        ((EditText) search.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入姓名/手机/短号/工号", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
    }

    @Test
    public void settingsOpenHelpFeedbackAndAboutAndLogOutToTheLoginScreen() throws Exception {
        SettingActivity settings = openFromTab(R.id.ll_my_set, SettingActivity.class);
        click(settings, R.id.ll_request);
        HelpActivity help = opened(HelpActivity.class);
        assertEquals("帮助", text(help, R.id.tv_title));
        help.onBackPressed();
        click(settings, R.id.ll_feedback);
        FeedbackActivity feedback = opened(FeedbackActivity.class);
        type(feedback, R.id.et_content, "房源信息更新太慢");
        // The counter reads 8 of 200 characters typed.
        assertEquals("8/200", text(feedback, R.id.tv_num));
        click(feedback, R.id.iv_back);
        click(settings, R.id.ll_about_app);
        AboutAppActivity about = opened(AboutAppActivity.class);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tv_app_name));
        click(about, R.id.iv_back);

        click(settings, R.id.tv_post);
        opened(LoginActivity.class);
        // Logging out finishes both the main screen and the settings screen.
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertFalse(SPUtils.isLogin(App.getInstance()));
        // A fresh LoginActivity left idle for 2 s starts nothing by itself and shows the job
        // number field, so no saved login skips the screen.
        LoginActivity next = start(LoginActivity.class);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(null, Shadows.shadowOf(App.getInstance()).getNextStartedActivity());
        assertTrue(shown(next.findViewById(R.id.et_job_no)));
    }

}
