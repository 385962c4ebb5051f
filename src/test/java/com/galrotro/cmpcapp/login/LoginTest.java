/*
 * Robolectric tests of the login screen, run against the test server and helpers that AppTestCase
 * supplies. Each test starts LoginActivity, types into its fields or presets SPUtils values, and
 * clicks the post button. It then checks where control lands (MainActivity, or still
 * LoginActivity), what SPUtils has stored, and which dialogs and toasts were shown. One test also
 * inserts a newer row into the server's "versions" table to drive the update offer through to the
 * download intent.
 */
package com.galrotro.cmpcapp.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.AppTestCase;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.template.api.CallHttpManager;
import com.galrotro.template.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestCase {

    @Test
    public void startShowsTheLoginScreen() {
        // The launcher entry is read from the package manager rather than assumed, so the check
        // follows whatever activity the manifest declares as the launcher.
        Intent launch = App.getInstance().getPackageManager().getLaunchIntentForPackage(App.getInstance().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class);
        assertTrue(shown(login.findViewById(R.id.et_job_no)));
        assertTrue(shown(login.findViewById(R.id.tv_post)));
    }

    /**
     * A1001/123456 must match an account the server holds; success is judged by three things: the
     * SPUtils beans under "person_bean" and "job_list", the login flag, and the hand-off to
     * MainActivity.
     */
    @Test
    public void loginFetchesThePersonAndOpensTheMainScreen() throws Exception {
        final LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_job_no, "A1001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_post);
        opened(MainActivity.class);
        assertTrue(login.isDestroyed());
        PersonDetailBean person = (PersonDetailBean) SPUtils.getBean(App.getInstance(), "person_bean");
        assertEquals("张伟", person.getName());
        assertEquals("福田一店", person.getOrg().getName());
        List<?> jobs = (List<?>) SPUtils.getBean(App.getInstance(), "job_list");
        assertEquals(2, jobs.size());
        assertTrue(SPUtils.isLogin(App.getInstance()));
        // getLatestDialog is dereferenced here, so a dialog must have been created during login,
        // and it must be closed once the main screen is open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewerVersionIsOfferedOnTheNextScreenAndItsDownloadOpens() throws Exception {
        // Snapshotting the request executor's completed count lets the test wait for exactly the
        // startup version check to finish instead of sleeping.
        ThreadPoolExecutor requests = (ThreadPoolExecutor) get(CallHttpManager.class, "EXECUTOR");
        long answered = requests.getCompletedTaskCount();
        LoginActivity login = start(LoginActivity.class);
        waitFor(() -> requests.getCompletedTaskCount() > answered); // the seed's version: the installed one
        // Idling the main looper runs whatever the finished request posted, so an absent dialog
        // here really means no offer was made.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        JsonObject newer = new JsonObject();
        newer.addProperty("packageName", App.getInstance().getPackageName());
        // The offer only appears after this insert, so code 2 has to exceed the installed version
        // that the seeded row matches.
        newer.addProperty("versionCode", 2);
        newer.addProperty("versionName", "1.1");
        newer.addProperty("note", "客源列表更快");
        newer.addProperty("url", "http://127.0.0.1/cmpc-1.1.apk");
        server.db.insert("versions", newer);
        type(login, R.id.et_job_no, "A1001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_post);
        opened(MainActivity.class);
        // The offer arrives asynchronously after MainActivity opens, so the test polls until an
        // AlertDialog is the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("发现新版本 1.1", Shadows.shadowOf(offer).getTitle().toString());
        assertEquals("客源列表更快", Shadows.shadowOf(offer).getMessage().toString());
        assertEquals("立即更新", offer.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The looper is idled so the click's effect has run before the next started activity is
        // popped off the application shadow.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent download = Shadows.shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/cmpc-1.1.apk", download.getDataString());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        final LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_job_no, "A1001");
        type(login, R.id.et_password, "000000");
        click(login, R.id.tv_post);
        // The dialog closing marks the refused request as answered; only then are the finishing
        // state and the login flag meaningful.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.isLogin(App.getInstance()));
        assertTrue(current() instanceof LoginActivity);
        type(login, R.id.et_job_no, ""); // an emptied field is not the last account tried
        // Clicking with the cleared field must hit the empty-input check again rather than reuse
        // the earlier account.
        click(login, R.id.tv_post);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyJobNumberAsksForIt() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_post);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        // Either no dialog was ever created or it is hidden, so the empty field is caught before a
        // request dialog stays up.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSavedLoginLogsInByItself() throws Exception {
        // The flag and credentials are stored before start, so LoginActivity logs in with no
        // typing; "p2" is the user id the server returns for A1002.
        SPUtils.setIsLogin(App.getInstance(), true);
        SPUtils.setNumber(App.getInstance(), "A1002");
        SPUtils.setPassword(App.getInstance(), "654321");
        final LoginActivity login = start(LoginActivity.class);
        opened(MainActivity.class);
        assertTrue(login.isDestroyed());
        assertEquals("p2", SPUtils.getUserId(App.getInstance()));
        assertNotNull(SPUtils.getBean(App.getInstance(), "person_bean"));
    }
}
