/*
 * Shows one page from the app's HTML assets in two stacked WebViews and switches between them with
 * a person tab and an org tab. Both views load the same query, one with activeIndex 1 and one with
 * activeIndex 2. initView puts the stored access token into the extras map, then initWebView
 * configures each WebView, exposes the "cmpc" JavaScript bridge and loads the page. Two buttons
 * call page functions: submitFunction in web1 and modifyFunction in web2. Their visibility depends
 * on processingStatus, type, the active tab and bus events 85 and 87, which onCreate registers,
 * call dispatches and onDestroy unregisters.
 */
package com.galrotro.cmpcapp.web;

import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.data.CmpcInterface;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.AndroidBug5497Workaround;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 带两个view 可切换
 */

public class WebProcessActivity extends BaseActivity implements Event {

    @Bind(R.id.view)
    View view;

    public static String base = "file:///android_asset/sss/html";
    @Bind(R.id.web1)
    WebView web1;
    @Bind(R.id.web2)
    WebView web2;
    @Bind(R.id.tv_person)
    TextView tvPerson;@Bind(R.id.tv_post)
    View tv_post;@Bind(R.id.tv_post2)
    View tv_post2;
    @Bind(R.id.tv_org)
    TextView tvOrg;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Extra("url")
    public String url;
    @Extra("title")
    public String title;
    @Extra("type")
    public String type;
    /**
     * Extras map whose entries all become query parameters. It must be non-null before initView,
     * which writes the access token into it.
     */
    @Extra("Data_s")
    public HashMap<String, String> node;

    private String key;
    @Bind(R.id.ll)
    View ll;

    private FrameLayout.LayoutParams frameLayoutParams;
    private View mChildOfContent;
    private int usableHeightPrevious;

    /**
     * Height of the window area left visible, which shrinks while the soft keyboard is open.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * Expects mChildOfContent and frameLayoutParams to be set before it runs. With a root height
     * of 2000 and a visible height of 1200, the difference of 800 exceeds 2000/4 = 500, so the
     * content height becomes 1200. With a visible height of 1900 the difference is 100 and the
     * height returns to 2000.
     */
    private void possiblyResizeChildOfContent() {
        //计算出可用高度
        int usableHeightNow = computeUsableHeight();
        //只有在键盘弹出和关闭的时候才要改变
        if (usableHeightNow != usableHeightPrevious) {
            //获取root的可视高度
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            //当前可视高度和root的高度差
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            Log.e("5497", "possiblyResizeChildOfContent: usableHeightNow" + usableHeightNow);
            Log.e("5497", "possiblyResizeChildOfContent: usableHeightSansKeyboard" + usableHeightSansKeyboard);
            Log.e("5497", "possiblyResizeChildOfContent: heightDifference" + heightDifference);
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                //键盘弹出，内容高度避开键盘高度
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                Log.e("5497", "possiblyResizeChildOfContent: 大于" + frameLayoutParams.height);
            } else {
                //键盘稳定，内容高度和root差不多
                frameLayoutParams.height = usableHeightSansKeyboard;
                Log.e("5497", "possiblyResizeChildOfContent: 小于" + frameLayoutParams.height);
            }
            // The new height takes effect only after a layout pass. Recording usableHeightNow
            // afterwards means an unchanged height skips all this work.
            mChildOfContent.requestLayout();
            //更新值
            usableHeightPrevious = usableHeightNow;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_process;
    }

    @Override
    protected void beforeCreate() {
        super.beforeCreate();
    }

    private boolean isLoadUrl;

    @Override
    public void initView() {
        // Starts with the person tab selected, using the same colors that a tap on tv_person
        // applies.
        ViewUtil.setViewBgColor(this, tvPerson, R.color.white_color);
        ViewUtil.setViewBgColor(this, tvOrg, R.color.app_blue);
        ViewUtil.setTextColor(this, tvPerson, R.color.black_color);
        ViewUtil.setTextColor(this, tvOrg, R.color.white_color);
        // Must come before initWebView, since each call runs parseNode and the token has to be in
        // both queries.
        node.put("accessToken", SPUtils.getAccessToken(App.getInstance()));
        initWebView(web1, "1");
        initWebView(web2, "2");

        AndroidBug5497Workaround.assistActivity(this);
    }

    private void initWebView(WebView webView, final String activeIndex) {
        WebSettings webSettings = webView.getSettings();
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);

        if(Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            webView.setWebContentsDebuggingEnabled(true);
        }
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        // 开启数据库存储
        webView.getSettings().setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setAppCacheEnabled(true);
        // DOM storage lets the page keep data in localStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setAppCacheEnabled(true);//是否使用缓存
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, pages may load http resources even when the page itself is
            // https.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Returning true keeps each WebView on its first page by refusing every navigation the
        // page starts.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        // close does nothing here, and back finishes the activity 100 ms later on the main thread.
        webView.addJavascriptInterface(new CmpcInterface(this, new CmpcInterface.OnWebJsClickListener() {
            @Override
            public void close() {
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

        // When processingStatus is missing or not "1", both buttons are hidden. hidePostFlag is
        // then set non-empty, so switching back to the person tab cannot bring tv_post back.
        // Running this once for each WebView gives the same result.
        if (!"1".equals(node.get("processingStatus"))) {
            tv_post.setVisibility(View.GONE);
            hidePostFlag = "processingStatus";
            tv_post2.setVisibility(View.GONE);

        }
        parseNode();
        // The "&" is valid because node always holds accessToken, so post is never empty. For
        // {accessToken=t} this loads base + url + "?accessToken=t&activeIndex=1".
        webView.loadUrl(base + url + post + "&activeIndex=" + activeIndex);
        Log.e(TAG, "initView: " + base + url + "&activeIndex=" + activeIndex);
    }

    /**
     * Both are shared by the two parseNode calls and rebuilt from scratch on each one.
     */
    private String post = "";
    private ArrayList<String> list = new ArrayList<>();

    /**
     * Rebuilds post as "?k1=v1&k2=v2" from node (plus "key=..." when key is non-empty), in HashMap
     * order and with URL-encoded values.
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

    @OnClick({R.id.iv_back, R.id.tv_post, R.id.tv_person, R.id.tv_org, R.id.tv_post2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // Disables tv_post until bus event 85 with "1" makes it clickable again, so a
                // submit cannot be sent twice while one is pending.
                web1.loadUrl("javascript:submitFunction()");
                tv_post.setClickable(false);
                break;
            case R.id.tv_person:
                ViewUtil.setViewBgColor(this, tvPerson, R.color.white_color);
                ViewUtil.setViewBgColor(this, tvOrg, R.color.app_blue);
                ViewUtil.setTextColor(this, tvPerson, R.color.black_color);
                ViewUtil.setTextColor(this, tvOrg, R.color.white_color);
                web1.setVisibility(View.VISIBLE);
                web2.setVisibility(View.GONE);
                // tv_post reappears only while hidePostFlag is null or empty, meaning
                // processingStatus was "1" and no event 87 has arrived.
                if (TextUtils.isEmpty(hidePostFlag)) {
                    tv_post.setVisibility(View.VISIBLE);
                }
                tv_post2.setVisibility(View.GONE);
                break;
            case R.id.tv_org:
                ViewUtil.setViewBgColor(this, tvPerson, R.color.app_blue);
                ViewUtil.setViewBgColor(this, tvOrg, R.color.white_color);
                ViewUtil.setTextColor(this, tvPerson, R.color.white_color);
                ViewUtil.setTextColor(this, tvOrg, R.color.black_color);
                web1.setVisibility(View.GONE);
                web2.setVisibility(View.VISIBLE);
                // tv_post2 shows only when type is one of the three listed codes, processingStatus
                // is "1" and url does not end in "Read.html". When type is set but
                // processingStatus is not "1", tv_post2 keeps its visibility from initWebView,
                // which is GONE.
                if (type != null) {
                    if ("1".equals(node.get("processingStatus"))) {
                        if (type.equals("WY_ZJESF") || type.equals("WY_ZJEJXM") || type.equals("WY_ZJKH")) {
                            if (url.endsWith("Read.html")) {
                                tv_post2.setVisibility(View.GONE);
                            } else {
                                tv_post2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tv_post2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tv_post2.setVisibility(View.GONE);
                }
                tv_post.setVisibility(View.GONE);
                break;
            case R.id.tv_post2:
                web2.loadUrl("javascript:modifyFunction()");
                break;
        }

    }

    /**
     * Only "1" makes tv_post clickable again, and any other value is ignored.
     */
    @Bus(85)
    public void onProcessBtnChange(String isChange) {
        if ("1".equals(isChange)) {
            tv_post.setClickable(true);
        }
    }

    /**
     * Null until initWebView sets it to "processingStatus" (when status is not "1") or event 87
     * stores its value. An empty value lets the person tab show tv_post.
     */
    String hidePostFlag;

    /**
     * With "1" the button is hidden immediately, and any other value shows it after 300 ms while
     * processingStatus is "1" and the person tab is showing. Otherwise the event is ignored. The
     * posted task reads hidePostFlag when it runs, so a later event within 300 ms wins.
     */
    @Bus(87)
    public void onHidePost(String isHide) {
        if (!"1".equals(node.get("processingStatus"))) {
            return;
        }
        hidePostFlag = isHide;
        Log.e(TAG, "onHidePost: " + isHide);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_post.setVisibility("1".equals(hidePostFlag) || web1.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }, "1".equals(hidePostFlag) ? 0 : 300);
    }

    /**
     * Routes bus messages by code to the two handlers. message.obj must be a String or the cast
     * throws.
     */
    @Override
    public void call(Message message) {
        switch (message.what) {
            case 85:
                onProcessBtnChange((String) message.obj);
                break;
            case 87:
                onHidePost((String) message.obj);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate. onDestroy removes both codes, so events stop
        // reaching a finished activity.
        OkBus.getInstance().register(85, this, -1);
        OkBus.getInstance().register(87, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(85);
        OkBus.getInstance().unRegister(87);
    }
}
