/*
 * Runs the app under Robolectric with native graphics and prints and pictures the screen it
 * reaches. A BackendServer is started on the port parsed from the server_url string before the
 * launcher activity is built. The main looper is then given time to settle. The activity App
 * reports as current is read. Its decor view is walked to print the visible texts and drawn into a
 * PNG, and the server is stopped last.
 */
package com.galrotro.cmpcapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.backend.BackendServer;

/**
 * The host's part of the start command (see README): starts the backend stand-in on the port the
 * app's setting names, opens the manifest's launcher activity, prints the texts on the screen and
 * saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        int port = Integer.parseInt(App.getInstance().getString(R.string.server_url).replaceAll(".*:(\\d+)/.*", "$1"));
        BackendServer server = new BackendServer().start(port);
        // Granted before the activity is created, so the app's checks for these two permissions
        // already pass at launch.
        Shadows.shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        Intent launch = App.getInstance().getPackageManager().getLaunchIntentForPackage(App.getInstance().getPackageName());
        // The launch intent's component names the class; setup() takes the activity through
        // create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Each round advances the main looper 100 ms and sleeps 50 ms of real time. This lets
        // delayed posts and replies from background threads land: 2 s of looper time and 1 s of
        // wall time in all.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Read again because the launcher activity may have moved on to another screen during the
        // wait.
        activity = App.getInstance().getCurActivity();
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(root);
        // The root must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Relative to the working directory; if target does not exist the stream constructor
        // throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen.png");
        server.stop();
    }

    /**
     * Depth-first, in child order. A hidden view ends the walk for its whole subtree, since
     * isShown is false for every descendant. An empty text prints the hint in brackets, so a view
     * with neither prints "[null]".
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
