package com.galrotro.cmpcapp;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.event.OkBus;
import com.galrotro.template.api.CallHttpManager;
import com.lanlaza.TRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import standin.backend.BackendServer;

import static org.junit.Assert.assertTrue;

/**
 * Starts the backend stand-in on a free port, points the app at it and grants the permissions a
 * user grants at the first start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected BackendServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Each test is a fresh start: no screen of an earlier test hears its events, and the app's
     * static state is as a new process has it.
     */
    @Before
    public void startServer() throws Exception {
        set(OkBus.class, "instance", null);
        set(CallHttpManager.class, "isNewServer", false);
        TRouter.mCurActivityExtra = null;
        server = new BackendServer().start(0);
        String url = "http://127.0.0.1:" + server.getPort() + "/api/";
        CallHttpManager.init(url, url + "v2/");
        ShadowApplication app = Shadows.shadowOf(App.getInstance());
        app.grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
    }

    /**
     * Closes the screens the test opened, newest first, as a user backing out would. The replies
     * to their requests that are still on the way are dropped: they would otherwise reach the
     * main looper while the next test runs, and their listeners would act on closed screens there.
     */
    @After
    public void stopServer() throws Exception {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isDestroyed()) {
                controllers.get(i).pause().stop().destroy();
            }
        }
        ThreadPoolExecutor requests = (ThreadPoolExecutor) get(CallHttpManager.class, "EXECUTOR");
        long end = System.currentTimeMillis() + 30000;
        while (requests.getActiveCount() > 0) {
            assertTrue("requests still running", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        ((Handler) get(CallHttpManager.class, "MAIN")).removeCallbacksAndMessages(null);
        server.stop();
    }

    protected static Object get(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds, as the app's server replies come in. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    protected <T extends Activity> T start(Class<T> type) {
        return launch(type, new Intent(App.getInstance(), type));
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Does the system's part while the app runs: opens the screens the app started and closes the
     * ones it finished, until a screen of the given type is on top.
     */
    protected <T extends Activity> T opened(final Class<T> type) throws Exception {
        waitFor(() -> {
            for (ActivityController<?> controller : new ArrayList<>(controllers)) {
                if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            }
            Intent intent = Shadows.shadowOf(App.getInstance()).getNextStartedActivity();
            if (intent != null) {
                launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            }
            return type.isInstance(current());
        });
        return type.cast(current());
    }

    /** The activity the app started last. */
    protected Activity current() {
        return App.getInstance().getCurActivity();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected boolean shown(View view) {
        return view != null && view.isShown();
    }

    /**
     * Scrolls a pull-to-refresh view's list to its end, drags it by dy pixels (up when negative)
     * and returns the text then shown above or below it. letGo lets go there; otherwise the finger
     * goes back first.
     */
    protected String pull(View spring, int dy, boolean letGo) {
        ViewGroup group = (ViewGroup) spring;
        for (int i = 0; i < group.getChildCount(); i++) {
            View list = group.getChildAt(i);
            for (int n = 0; n < 100 && list.canScrollVertically(-dy); n++) {
                list.scrollBy(0, -Integer.signum(dy) * list.getHeight());
            }
        }
        float y = spring.getHeight() / 2f;
        touch(spring, MotionEvent.ACTION_DOWN, y);
        touch(spring, MotionEvent.ACTION_MOVE, y + dy / 4);
        touch(spring, MotionEvent.ACTION_MOVE, y + dy);
        String shown = "";
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView && group.getChildAt(i).isShown()) {
                shown = ((TextView) group.getChildAt(i)).getText().toString();
            }
        }
        touch(spring, MotionEvent.ACTION_MOVE, letGo ? y + dy : y);
        touch(spring, MotionEvent.ACTION_UP, letGo ? y + dy : y);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The device's pictures as the gallery reads them: one picture file. */
    protected static class Gallery extends ContentProvider {
        private final String path;

        public Gallery(String path) {
            this.path = path;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
