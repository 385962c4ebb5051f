/*
 * Sets up a WebView that shows the url passed in the Data_s extra, turned into a full url by
 * getUrl. The JavaScript bridge named cmpc and file access stay on only when that url lies under
 * the bundled pages folder, as isAppPage checks; any other url loads without them. Page titles
 * replace the default title text, and back steps through web history before closing the screen.
 */
package com.galrotro.cmpcapp.web;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.data.CmpcInterface;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.template.utils.TextUtils;

/**
 * 历史详情: opened by a page's historyDetailLink with the url to show. A full url (http, https,
 * file) is loaded as given; a page path is loaded from the app's pages like the other web screens.
 */
public class WebDetailActivity extends BaseActivity {

    /**
     * Root of the bundled html pages; relative paths from the extra are joined to it.
     */
    public static String base = "file:///android_asset/sss/html";

    @Extra("Data_s")
    public String data;

    private WebView webView;
    private TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_detail;
    }

    @Override
    public void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.core_history_detail);
        webView = (WebView) findViewById(R.id.webView);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote debugging of the page is turned on only in debuggable builds, and the API exists
        // from level 19.
        if (Build.VERSION.SDK_INT >= 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that look like a file or web address are skipped, so the string-resource
                // title stays.
                if (!TextUtils.isEmpty(title) && !title.startsWith("file:") && !title.startsWith("http")) {
                    tvTitle.setText(title);
                }
            }
        });
        // An empty extra leaves url null: nothing loads and file access is turned off.
        String url = TextUtils.isEmpty(data) ? null : getUrl(data);
        if (url != null && isAppPage(url)) {
            webView.addJavascriptInterface(new CmpcInterface(this), "cmpc");
        } else {
            webSettings.setAllowFileAccess(false);
        }

        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private boolean isAppPage(String url) {
        // E.g. base + "/detail/a.html" passes, while base + "/../x.html" or any http url fails.
        return url.startsWith(base + "/") && !url.contains("..");
    }

    private String getUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")) {
            return url;
        }
        // E.g. "detail/a.html" and "/detail/a.html" both become base + "/detail/a.html".
        return base + (url.startsWith("/") ? "" : "/") + url;
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
