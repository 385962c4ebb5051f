/*
 * Shows one or more local HTML pages from the app's asset folder in WebViews paged by a ViewPager,
 * with tabs above it. initView merges the intent extras into a query string. It then either builds
 * one WebView per entry in titles or, when titles is empty, asks the presenter for a server list,
 * and onLoadDataSuccess builds pages from it that load on first view. Each WebView exposes a
 * JavaScript bridge named cmpc that can hide the title bar or change its text. The search field
 * and the process filter, which arrives as bus event 53, reload the WebViews created so far with
 * extra query parameters appended.
 */
package com.galrotro.cmpcapp.web;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.BaseDataBean;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.ProcessTypeBean;
import com.galrotro.cmpcapp.data.CmpcInterface;
import com.galrotro.cmpcapp.home.HomePagerAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.ProcessChoosePop;
import com.galrotro.cmpcapp.ui.weight.SlidingTabLayout;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebFragmentActivity extends BaseActivity implements WebFragmentContact.View, Event {

    /**
     * Prefix for every page: the url extra is appended to this asset path, then the query string
     * built in parseNode.
     */
    public static String base = "file:///android_asset/sss/html";

    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.slider_layout)
    SlidingTabLayout sliderLayout;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.tv_type)
    View tvType;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.iv_deleted)
    ImageView ivDeleted;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;

    @Extra("url")
    public String url;

    @Extra("title")
    public String title;

    /**
     * Extra query values for the pages; initView adds accessToken, and parseNode turns the status
     * and part keys into per-tab values instead of ordinary parameters.
     */
    @Extra("Data_s")
    public HashMap<String, String> node;

    /**
     * String resource ids, one per tab; an empty array makes the tabs come from the server list
     * instead.
     */
    @Extra("type")
    public int[] titles;

    /**
     * Set once in initView to base + url + post; every later load, filter reload included, starts
     * from it.
     */
    private String absoluteUrl;
    private List<View> childViews = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private HomePagerAdapter adapter;
    private String[] typeList = {"SALE", "RENT", "MINE", "INVALID", "FAVORITE"};
    private String post = "";
    private ArrayList<String> list = new ArrayList<>();
    private boolean has;
    private ArrayList<String> statusList = new ArrayList();
    private ArrayList<String> partList = new ArrayList();
    private WebFragmentPresenter mPresenter;
    /**
     * WebViews that have been loaded, in load order; search and filter reloads reach only the
     * views in this list.
     */
    private ArrayList<WebView> webViews = new ArrayList<>();
    private boolean isLoadUrl;
    private ArrayList<String> titleList = new ArrayList();
    private ArrayList<String> idList = new ArrayList();
    /**
     * One flag per server-built page, true until that page's WebView has been loaded.
     */
    private ArrayList<Boolean> isFirstList = new ArrayList<>();
    private ProcessChoosePop processChoosePop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_fragment;
    }


    /**
     * Order matters here: parseNode must fill post and the status and part lists before
     * absoluteUrl is built and before the per-tab loop reads them. The node extra must be present,
     * since the token is put into it first.
     */
    @Override
    public void initView() {
        mPresenter = new WebFragmentPresenter(this, this);
        tvTitle.setText(title);
        et.setHint("请输入流程标题");
        processChoosePop = new ProcessChoosePop(this);
        // Added before parseNode runs, so the token becomes part of the query string of every
        // page.
        node.put("accessToken", SPUtils.getAccessToken(App.getInstance()));
        if ("/processAttesting/processIndex.html".equals(url)) {
            tvType.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            llSearch.setVisibility(View.VISIBLE);
        }
        try {
            mLayoutInflater = LayoutInflater.from(this);
            parseNode();
            absoluteUrl = base + url + post;
            if (titles.length == 0) {
                // No titles were passed, so tab names come from the server; the type code sent
                // depends on the title. Tab creation continues in onLoadDataSuccess.
                mPresenter.queryBaseData(title.equals("公告") ? "gglm" : "ZDFFLB");
            } else {
                for (int i = 0; i < titles.length; i++) {
                    childViews.add(mLayoutInflater.inflate(R.layout.layout_webview, vp, false));
                    WebView webView = childViews.get(i).findViewById(R.id.webView);
                    // For each tab a status value wins over a part value, and a tab past the end
                    // of both lists loads absoluteUrl as is. Example: status "A/B" with three
                    // titles gives &status=A, &status=B, and no suffix for the third tab.
                    if (statusList != null && statusList.size() > i) {
                        initWebView(webView, statusList.get(i), null);
                    } else if (partList != null && partList.size() > i) {
                        initWebView(webView, null, partList.get(i));
                    } else {
                        initWebView(webView, null, null);
                    }
                    webViews.add(webView);
                }
                adapter = new HomePagerAdapter(childViews);
                vp.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // One to six titles use the fixed TabLayout; zero, or seven and more, use the scrolling
        // slider. With zero titles initSliderChild adds no tabs, and initChildWithStr fills them
        // later from the server names.
        if (titles.length < 7 && titles.length != 0) {
            if (titles.length > 0) {
                tabLayout.setVisibility(View.VISIBLE);
                sliderLayout.setVisibility(View.GONE);
                initChild();
            }

        } else {
            tabLayout.setVisibility(View.GONE);
            sliderLayout.setVisibility(View.VISIBLE);
            initSliderChild();
        }

        // Loads the process types that fill the filter popup opened from tvType.
        if ("流程".equals(title)) {
            mPresenter.getProcessType();
        }
    }

    /**
     * Same steps as initChild, applied to the scrolling slider.
     */
    private void initSliderChild() {
        for (int i = 0; i < titles.length; i++) {
            sliderLayout.addTab(sliderLayout.newTab().setText(getString(titles[i])));
        }
        vp.setAdapter(adapter);
        sliderLayout.setupWithViewPager(vp);
        for (int i = 0; i < titles.length; i++) {
            sliderLayout.getTabAt(i).setText(getString(titles[i]));
        }
        sliderLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * setupWithViewPager rebuilds the tabs from the adapter, replacing those added above, so the
     * text is set again on each tab index afterwards. MODE_FIXED shares the width among the few
     * tabs.
     */
    private void initChild() {
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(titles[i])));
        }
        vp.setAdapter(adapter);
        tabLayout.setupWithViewPager(vp);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(getString(titles[i]));
        }
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Builds slider tabs from the server names instead of string resources; it expects the adapter
     * to already hold one page per name. resetTabParams runs last, after every tab exists.
     */
    private void initChildWithStr() {
        for (int i = 0; i < titleList.size(); i++) {
            sliderLayout.addTab(sliderLayout.newTab().setText(titleList.get(i)));
        }
        vp.setAdapter(adapter);
        sliderLayout.setupWithViewPager(vp);
        for (int i = 0; i < titleList.size(); i++) {
            sliderLayout.getTabAt(i).setText(titleList.get(i));
            Log.e(TAG, "initChildWithStr: " + titleList.get(i));
        }
        sliderLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        sliderLayout.resetTabParams();

    }


    /**
     * Configures one WebView, attaches its bridge and loads its page. A non-null status is added
     * as &status=, otherwise a non-null part as &part=, otherwise the bare absoluteUrl is loaded.
     * The header colours are also set here for the listed pages.
     */
    public void initWebView(WebView webView, String status, String part) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启DOM存储功能
        settings.setDomStorageEnabled(true);
        // 设置缓存大小
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        // 设置缓存路径
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        // 允许访问文件
        settings.setAllowFileAccess(true);
        // 开启应用缓存
        settings.setAppCacheEnabled(true);
        // The field's listener is replaced on every call, but the handler searches all of
        // webViews, so whichever call set it behaves the same. It returns true only for the search
        // action, leaving other editor actions to default handling.
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSortInput(et);
                    searchChange();
                    isSearch = true;
                }
                return isSearch;
            }

        });

        // Below API 26 the link is loaded into the same view and true is returned; from API 26
        // false lets the WebView load it itself. Either way links open inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean flg = false;
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    flg = true;
                }
                return flg;

            }

        });
        CmpcInterface cmpc = new CmpcInterface(this, new CmpcInterface.OnWebJsClickListener() {
            @Override
            public void back() {

            }

            @Override
            public void isShowTitle(final boolean isShow) {
                // Posting to the main looper puts these view changes on the UI thread, whatever
                // thread the bridge call arrives on; the same holds for changeTitle.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rlTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
                        tabLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
                        sliderLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    }
                }, 100);
            }

            @Override
            public void changeTitle(final String title) {

                Log.e(TAG, "changeTitle: " + title);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvTitle.setText(title);
                    }
                }, 100);

            }

            @Override
            public void close() {

            }
        });


        // Page scripts call the listener above through the object registered under the name cmpc.
        webView.addJavascriptInterface(cmpc, "cmpc");
        if (status != null) {
            webView.loadUrl(absoluteUrl + "&status=" + status);

        } else if (part != null) {
            webView.loadUrl(absoluteUrl + "&part=" + part);

        } else {
            webView.loadUrl(absoluteUrl);

        }

        // absoluteUrl carries the access token, so it is kept out of the log
        Log.e(TAG, "initView: &status=" + status);
        Log.e(TAG, "initView: &part=" + part);


        // The address list page and the five pages below get white title text, a white back icon
        // and blue bars; any other page keeps the layout's colours.
        if ("/personMessage/adressList.html".equals(url)) {
            ViewUtil.setTextColor(this, tvTitle, R.color.white_color);
            ivBack.setImageResource(R.drawable.icon_back_white);
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.app_blue));

            rlTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.app_blue));

        } else if ("/goodNews/goodNews.html".equals(url) || "/regulationSystem/regulationSystem.html".equals(url)
                || "/processAttesting/processIndex.html".equals(url) || "/perfectSale/perfectSale.html".equals(url)
                || "/announcement/announcement.html".equals(url)) {
            ViewUtil.setTextColor(this, tvTitle, R.color.white_color);
            ivBack.setImageResource(R.drawable.icon_back_white);
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.app_blue));

            rlTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.app_blue));

        }
    }

    /**
     * Splits status and part on "/" into per-tab lists, trimming only the status parts, and turns
     * every other non-null entry into an encoded key=value pair. Example: {status: "A / B", id:
     * "7"} gives statusList [A, B] and post "?id=7". With more keys the pairs follow the HashMap's
     * iteration order, which is not fixed.
     */
    private void parseNode() {
        for (String key : node.keySet()) {
            if (key.equals("status")) {
                String[] split = node.get(key).split("/");
                Log.e(TAG, "parseNode: " + split.length);
                for (int i = 0; i < split.length; i++) {
                    statusList.add(split[i].trim());
                }
            } else if (key.equals("part")) {
                String[] split = node.get(key).split("/");
                Log.e(TAG, "parseNode: " + split.length);
                for (int i = 0; i < split.length; i++) {
                    partList.add(split[i]);
                }
            } else {
                if (node.get(key) != null) {
                    list.add(key + "=" + Uri.encode(node.get(key)));

                }

            }
        }
        // The first pair opens with "?" and the rest with "&".
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                post += "?" + list.get(i);
            } else {
                post += "&" + list.get(i);

            }
        }
    }


    /**
     * Back first walks the current page's WebView history and resets the title, since a bridge
     * call may have changed it; the activity finishes only when there is no history. For the
     * process title it finishes at once.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_deleted, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (!"流程".equals(title)) {
                    WebView webView = childViews.get(vp.getCurrentItem()).findViewById(R.id.webView);
                    if (webView.canGoBack()) {
                        webView.goBack();
                        tvTitle.setText(title);
                    } else {
                        finish();
                    }
                } else {
                    finish();

                }

                break;
            case R.id.iv_search:
                searchChange();

                break;
            // Clearing the field and searching again reloads every loaded page with an empty
            // keyword.
            case R.id.iv_deleted:
                et.setText("");
                searchChange();

                break;
            case R.id.tv_type:
                processChoosePop.showPopupWindow(tvType);
                break;
        }
    }

    /**
     * Appends the encoded search text to each loaded WebView's current URL and reloads it.
     * Server-built pages that have not been shown yet are not in webViews and are skipped.
     */
    public void searchChange() {
        for (int i = 0; i < webViews.size(); i++) {
            String s = webViews.get(i).getUrl() + "&keyword=" + Uri.encode(et.getText().toString());
            webViews.get(i).loadUrl(s);
        }
    }

    /**
     * Keys are joined with "*": keys k1 and k2 give "&paramaKey=k1*k2". An empty list gives
     * "&paramaKey=".
     */
    @Bus(53)
    private void onProcessChoose(ArrayList<ChooseBean> chooseBeanList) {

        String s = "&paramaKey=";
        for (int i = 0; i < chooseBeanList.size(); i++) {
            if (i == 0) {
                s = s + chooseBeanList.get(i).getKey();
            } else {
                s = s + "*" + chooseBeanList.get(i).getKey();
            }
        }

        // A non-empty partList means the tabs were split by part, so WebView j reloads with the
        // j-th part plus the filter; otherwise the j-th status is used. Each reload starts from
        // absoluteUrl, so a keyword added by an earlier search is not carried over.
        if (partList.size() > 0) {
            for (int j = 0; j < webViews.size(); j++) {
                Log.e(TAG, "initView: &part=" + partList.get(j) + s);
                webViews.get(j).loadUrl((absoluteUrl + "&part=" + partList.get(j) + s).trim());

            }
        } else {
            for (int j = 0; j < webViews.size(); j++) {
                Log.e(TAG, "initView: &status=" + statusList.get(j) + s);
                webViews.get(j).loadUrl((absoluteUrl + "&status=" + statusList.get(j) + s).trim());


            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // For the process title the first loaded page is reloaded each time the activity resumes.
        if (title.equals("流程")) {
            if (webViews.size() > 0) {
                webViews.get(0).reload();

            }

        }
    }

    /**
     * Builds one page per server row, but loads only the first; the rest load when first selected.
     * Example: three rows give isFirstList [false, true, true] and one WebView. Selecting page 2
     * loads it with idList[2] as the part and appends it to webViews, so webViews follows load
     * order, not page index.
     */
    @Override
    public void onLoadDataSuccess(List<BaseDataBean> list) {
        // The slider stays hidden while its tabs are rebuilt. It is shown again 200 ms later,
        // together with dismissing the progress dialog opened by queryBaseData.
        sliderLayout.setVisibility(View.INVISIBLE);
        for (int i = 0; i < list.size(); i++) {
            Log.e(TAG, "onLoadDataSuccess: ");
            idList.add(list.get(i).getId());
            titleList.add(list.get(i).getName());
        }
        for (int i = 0; i < titleList.size(); i++) {
            // Inflated against vp for layout params but not attached; the adapter attaches each
            // page.
            childViews.add(mLayoutInflater.inflate(R.layout.layout_webview, vp, false));
            isFirstList.add(true);
            if (i == 0) {
                isFirstList.set(0, false);
                WebView webView = childViews.get(i).findViewById(R.id.webView);
                initWebView(webView, null, idList.get(i));
                webViews.add(webView);
            }
        }
        adapter = new HomePagerAdapter(childViews);
        vp.setAdapter(adapter);
        initChildWithStr();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                sliderLayout.setVisibility(View.VISIBLE);
                hideDialog();
            }
        }, 200);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The flag is cleared before loading, so a page is initialised only the first time it
            // is selected.
            @Override
            public void onPageSelected(int position) {
                // pages are loaded lazily the first time they are shown
                if (isFirstList.get(position)) {
                    isFirstList.set(position, false);
                    WebView webView = childViews.get(position).findViewById(R.id.webView);
                    initWebView(webView, null, idList.get(position));
                    webViews.add(webView);
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void showDialog() {
        // runOnUiThread lets the presenter call this from any thread; hideDialog does the same.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
            }
        });

    }

    @Override
    public void hideDialog() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();

            }
        });

    }

    /**
     * Puts a catch-all first entry with an empty id ahead of the server types, so labels and ids
     * stay index-aligned. Example: types a and b give ids ["", idA, idB]. An empty list leaves
     * both lists empty.
     */
    @Override
    public void onLoadProcessSuccess(List<ProcessTypeBean> list) {
        ArrayList<String> types = new ArrayList();
        ArrayList<String> types2 = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                types.add("不限");
                types2.add("");

            }
            types.add(list.get(i).getName());
            types2.add(list.get(i).getId());
        }
        processChoosePop.setDict("process", types2, types);
    }


    /**
     * Binds the annotated fields and click handler, then registers this activity for bus event 53,
     * which carries filter choices.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        OkBus.getInstance().register(53, this, -1);

    }

    /**
     * Only what == 53 is handled, and its obj must be the chosen list of ChooseBean.
     */
    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 53:
                onProcessChoose((ArrayList<ChooseBean>) msg.obj);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Removes the event 53 registration made in onCreate.
        super.onDestroy();
        OkBus.getInstance().unRegister(53);
    }
}
