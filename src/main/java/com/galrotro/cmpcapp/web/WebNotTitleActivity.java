/*
 * Shows a page from the app's HTML assets in a single WebView with no title bar. initView adds the
 * stored access token to the extras map and configures the WebView. It then exposes the "cmpc"
 * JavaScript bridge, whose close and back callbacks navigate or finish the activity. Last, it
 * loads base + url followed by the query string that parseNode builds from the map. The soft
 * keyboard starts hidden, and the window resizes when the keyboard opens.
 */
package com.galrotro.cmpcapp.web;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.data.CmpcInterface;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.AndroidBug5497Workaround;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 不带标题的Activity
 */

public class WebNotTitleActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;

    public static String base = "file:///android_asset/sss/html";
    @Bind(R.id.webView)
    WebView webView;
    @Extra("url")
    public String url;
    @Extra("title")
    public String title;
    /**
     * Each entry of this extras map becomes a query parameter. initView writes into it, so it must
     * be non-null by then.
     */
    @Extra("Data_s")
    public HashMap<String, String> node;

    private String key;

    private String post = "";
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_no_title;
    }

    @Override
    protected void beforeCreate() {
        super.beforeCreate();
        // Keeps the keyboard hidden on entry and lets the window shrink when it opens, so page
        // inputs stay above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private boolean isLoadUrl;

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        // Must run before parseNode so the token is part of the query. It replaces any accessToken
        // the caller put in the map.
        node.put("accessToken", SPUtils.getAccessToken(App.getInstance()));
        WebSettings webSettings = webView.getSettings();
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);

        // Remote inspection of the page is switched on only for debuggable builds on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            webView.setWebContentsDebuggingEnabled(true);
        }
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        // 开启数据库存储
        webView.getSettings().setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setAppCacheEnabled(true);
        // Returning true stops the WebView from following any link the page navigates to, so the
        // first loaded page stays in place.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        // Page scripts reach this bridge as "cmpc". Each UI action it triggers is posted to the
        // main looper after 100 ms.
        webView.addJavascriptInterface(new CmpcInterface(this, new CmpcInterface.OnWebJsClickListener() {
            @Override
            public void close() {
                // close steps back through WebView history when there is any, and otherwise
                // finishes the activity.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    }
                }, 100);
            }

            @Override
            public void back() {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100);
            }

            @Override
            public void changeTitle(String title) {
                Log.e(TAG, "changeTitle: " + title);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 100);
            }

            @Override
            public void isShowTitle(boolean showTitle) {
            }
        }), "cmpc");
        parseNode();
        // For node {accessToken=t} and url "/a.html", this loads base + "/a.html?accessToken=t".
        webView.loadUrl(base + url + post);
        // Logs only base and url, leaving out the query that carries the token.
        Log.e(TAG, "initView: " + base + url);

        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * Rebuilds post from scratch as a query string: each node entry becomes "name=value", joined
     * by "&" after a leading "?". For example, {a=1, accessToken=t} gives "?a=1&accessToken=t", in
     * HashMap order. Values are URL-encoded. An empty node with no key leaves post as "".
     */
    private void parseNode() {
        list.clear();
        post = "";
        for (String key : node.keySet()) {
            list.add(key + "=" + Uri.encode(node.get(key)));
        }
        if (!TextUtils.isEmpty(key)) {
            list.add("key=" + Uri.encode(key));
        }

        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                post = post + "?" + list.get(i);
            } else {
                post = post + "&" + list.get(i);
            }
        }
    }
}
