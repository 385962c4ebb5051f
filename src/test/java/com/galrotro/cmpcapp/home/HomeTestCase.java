package com.galrotro.cmpcapp.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.AppTestCase;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.login.LoginActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Logs in as A1001 from the start screen, and opens each screen the app starts, as the user sees it. */
public abstract class HomeTestCase extends AppTestCase {
    /** The main screen's life cycle, to bring it back when a screen opened over it closes. */
    protected ActivityController<MainActivity> main;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes every screen the test opened, so none of them hears the next test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen;
    }

    /** Logs in and returns the main screen, whose first tab is the home tab. */
    protected MainActivity login() throws Exception {
        LoginActivity login = open(LoginActivity.class, null).get();
        type(login, R.id.et_job_no, "A1001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_post);
        main = open(MainActivity.class, startedIntent());
        return main.get();
    }

    /** The next screen the app started, opened as Android would open it. */
    protected <T extends Activity> T opened(Class<T> type) throws Exception {
        Intent intent = startedIntent();
        if (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("opened " + intent + " instead of " + type.getName());
        }
        return open(type, intent).get();
    }

    /** The next intent the app started (a screen, a call, ...). */
    protected Intent startedIntent() throws Exception {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = Shadows.shadowOf(App.getInstance()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** The texts shown inside a view. */
    protected List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected boolean shows(View view, String text) {
        for (String s : texts(view)) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    protected boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Taps row `position` of a list (the view with the given id inside it, or the row itself). */
    protected void tapRow(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (row.getId() == id ? row : row.findViewById(id)).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
