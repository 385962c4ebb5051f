/*
 * Posts the app's package name to "version/newest". When the reply's versionCode is above the
 * installed one, it shows a dialog whose confirm button opens the reply's url with ACTION_VIEW.
 * check starts the flow, and the reply comes back on onComplete, which compares it with
 * installedVersion and calls offer. Every step works on the one activity given to getInstance.
 * onFailure is empty, so a failed request shows nothing.
 */
package com.galrotro.autoupdatelibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.CallHttpManager;
import com.galrotro.template.api.RequestListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server for the newest version and offers the download when it is newer than the
 * installed one.
 */
public class AutoUpDateUtils {
    private final Activity activity;

    private AutoUpDateUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new object on every call; nothing is cached or shared between checks.
     */
    public static AutoUpDateUtils getInstance(Activity activity) {
        return new AutoUpDateUtils(activity);
    }

    public void check() {
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", activity.getPackageName());
        CallHttpManager.post("version/newest", map, Version.class, new RequestListener<Version>() {
            @Override
            public void onComplete(Version version) {
                // Three guards: a missing reply object, a version that is not newer, or a
                // finishing activity that can no longer host a dialog. With 12 installed, a server
                // code of 12 shows nothing and 13 shows the dialog.
                if (version != null && version.versionCode > installedVersion() && !activity.isFinishing()) {
                    offer(version);
                }
            }

            @Override
            public void onFailure(ApiResponse result) {
            }
        });
    }

    private int installedVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package is not found the installed code is 0, so any server versionCode
            // above 0 gets offered.
            return 0;
        }
    }

    private void offer(final Version version) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version.versionName)
                .setMessage(version.note)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.url)));
                    }
                }).show();
    }

    static class Version {
        int versionCode;
        String versionName;
        String note;
        String url;
    }
}
