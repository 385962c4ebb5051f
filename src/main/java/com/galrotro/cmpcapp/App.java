/*
 * Stores itself as the static instance, points CallHttpManager at the two server addresses from
 * the string resources, and listens to every activity's lifecycle. Each created activity is
 * appended to store and registered with AppManager, and a resume makes it current. On destroy it
 * leaves store, and if it was current, the newest remaining one takes its place.
 */
package com.galrotro.cmpcapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galrotro.template.api.CallHttpManager;
import com.galrotro.template.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live screens in store, the newest last, and points the server calls at the address
 * that the settings name.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until onCreate runs, so getInstance returns null before then.
     */
    private static App instance;
    public List<Activity> store = new ArrayList<>();
    private Activity curActivity;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CallHttpManager.init(getString(R.string.server_url), getString(R.string.new_server_url));
        registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurActivity() {
        return curActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        store.add(activity);
        curActivity = activity;
        // Keyed by simple class name, so two live instances of one activity class share a key.
        AppManager.getInstance().addActivity(activity.getClass().getSimpleName(), activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        curActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        store.remove(activity);
        if (curActivity == activity) {
            // Falls back by creation order, not resume order. With A then B created and B current,
            // destroying B makes A current; an empty store gives null.
            curActivity = store.isEmpty() ? null : store.get(store.size() - 1);
        }
    }
}
