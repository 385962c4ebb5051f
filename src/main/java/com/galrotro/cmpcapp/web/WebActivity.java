/*
 * Shows a WebView page, either a bundled HTML page under base or one of two external addresses,
 * with a query string built from the extras, the stored access token, a search key, a chosen
 * organization and a job status. initView sets up the WebView and its JS bridge, loads the first
 * page and styles the title bar by URL. On the address list page it also builds a seven-level
 * organization picker, which WebPresenter fills through onLoadOrg. Bus events registered in
 * onCreate reach the handlers through call, update the shared state and then rerun parseNode
 * before reloading.
 */
package com.galrotro.cmpcapp.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.MailOrgBean;
import com.galrotro.cmpcapp.bean.OrgBean;
import com.galrotro.cmpcapp.data.CmpcInterface;
import com.galrotro.cmpcapp.my.mail.MailOrgRcvAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.FollowChoosePop;
import com.galrotro.cmpcapp.ui.dialog.OrgChoosePop;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebActivity extends BaseActivity implements WebContact.View, Event {
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Either a path starting with a slash that is appended to base, or a full address that is
     * loaded as is.
     */
    @Extra("url")
    public String url;
    /**
     * Every entry becomes a query parameter; initView writes into it, so it must not be null.
     */
    @Extra("Data_s")
    public HashMap<String, String> node;
    @Extra("title")
    public String title;
    @Extra("KEYGET")
    public String key;

    public static String base = "file:///android_asset/sss/html";
    /**
     * Query string rebuilt by parseNode: empty, or starting with a question mark.
     */
    private String post = "";
    private ArrayList<String> list = new ArrayList<>();
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_search)
    View ivSearch;
    @Bind(R.id.view)
    View v;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_check)
    TextView tv_check;
    @Bind(R.id.v)
    View line;

    @Bind(R.id.ll_choose1)
    View ll_choose1;
    @Bind(R.id.tv_choose1)
    TextView tv_choose1;

    @Bind(R.id.ll_choose2)
    View ll_choose2;
    @Bind(R.id.tv_choose2)
    TextView tv_choose2;
    private WebPresenter mPresenter;
    private OrgChoosePop orgChoosePop;
    private FollowChoosePop followChoosePop;
    private String orgLongNumber;
    /**
     * Sent only on the address list page, as an empty value until a job status is picked.
     */
    private String jobStatus = "";
    private MailOrgRcvAdapter adapter;
    /**
     * One entry per organization level, where the list position is the level; rows after a chosen
     * level are emptied on each new choice.
     */
    private ArrayList<MailOrgBean> chooseList = new ArrayList<>();
    private ArrayList<MailOrgBean> tmpList = new ArrayList<>();
    @Bind(R.id.rl_choose)
    View rl_choose;
    private boolean isLoadUrl;
    /**
     * Top-level organization choices kept from onLoadOrg with index 0, so the first opening of the
     * org popup can show them.
     */
    private ArrayList<ChooseBean> chooseBeans = new ArrayList<>();
    /**
     * Stays true until the org popup opens once; it decides whether the click or onLoadOrg hands
     * the top-level list to the popup.
     */
    private boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void initView() {
        mPresenter = new WebPresenter(this, this);
        orgChoosePop = new OrgChoosePop(this);
        followChoosePop = new FollowChoosePop(this);

        tvTitle.setText(title);
        // The token goes into node so that parseNode puts it in every query string.
        node.put("accessToken", SPUtils.getAccessToken(App.getInstance()));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setLayerType(1, null);
        webView.setLayerType(2, null);
        webView.getSettings().setCacheMode(2);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            // Loads the link in this same WebView, then returns true below API 26 and false from
            // 26 on.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return !(Build.VERSION.SDK_INT >= 26);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error cancels the load, so such a page is not shown.
                handler.cancel();
            }
        });
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
                tvTitle.setText(title);
                if ("房贷计算器".equals(title)) {
                    tv_check.setVisibility(View.VISIBLE);
                    tv_check.setText("查过户价");
                    tv_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            line.setVisibility(View.GONE);
                            Log.e(TAG, "onClick: 房产工具");
                            DataExtra extra = new DataExtra(new HashMap());
                            // An empty map is passed as Data_s, not null.
                            HashMap<String, Object> node = new HashMap<>();
                            extra.add("Data_s", node);
                            extra.add("title", "查过户价");
                            extra.add("url", "http://pgj.szpgzx.com/cx.jsp");
                            TRouter.go("web", extra.build());
                        }
                    });
                } else {
                    tv_check.setVisibility(View.GONE);
                }
            }
        };

        webView.setWebChromeClient(wvcc);
        CmpcInterface cmpc = new CmpcInterface(this, new CmpcInterface.OnWebJsClickListener() {
            @Override
            public void close() {

            }

            @Override
            public void changeTitle(final String title) {
                Log.e(TAG, "changeTitle: " + title);

                // The new title is posted on the main looper 100 ms later, so the TextView is
                // changed on the UI thread whichever thread the bridge call comes from.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvTitle.setText(title);
                    }
                }, 100);

            }

            @Override
            public void back() {

            }

            @Override
            public void isShowTitle(boolean isShowTitle) {

            }
        });
        // Page scripts reach CmpcInterface under the name cmpc.
        webView.addJavascriptInterface(cmpc, "cmpc");
        // Must run before the URL below is built, because post is read there.
        parseNode();
        // Both external addresses load with no base and no query string; any other url becomes
        // base + url + post, e.g. "/tools/toolsIndex.html" with node {accessToken=t} gets
        // "?accessToken=t" appended.
        if ("http://pgj.szpgzx.com/cx.jsp".equals(url) || "https://szjzz.szga.gov.cn/index/queryHouseCode".equals(url)) {
            webView.loadUrl(url);
            Log.e(TAG, "initView: " + url);
        } else {
            webView.loadUrl(base + url + post);
            Log.e(TAG, "initView: " + base + url);
        }
        // The address list page gets a blue bar, a search icon, seven empty level rows and the
        // choose bar, and asks for the top-level organizations with a null id and index 0.
        if ("/personMessage/adressList.html".equals(url)) {
            ViewUtil.setTextColor(this, tvTitle, R.color.white_color);
            ivBack.setImageResource(R.drawable.icon_back_white);
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.app_blue));
            rlTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.app_blue));
            ivSearch.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
            adapter = new MailOrgRcvAdapter(this);
            rv.setAdapter(adapter);
            chooseList = new ArrayList<>();
            // Seven levels are fixed here, and onLoadOrg drops any result whose index falls
            // outside them.
            for (int i = 0; i < 7; i++) {
                ArrayList<ChooseBean> beans = new ArrayList<>();
                MailOrgBean bean = new MailOrgBean();
                bean.setPosition(i);
                bean.setList(beans);
                chooseList.add(bean);
            }
            adapter.setNewData(chooseList);

            rl_choose.setVisibility(View.VISIBLE);
            // Closing the job status popup resets the second choose bar to its unselected colours.
            followChoosePop.setCallBack(new FollowChoosePop.DismissCallBack() {
                @Override
                public void dismissCallBack() {
                    setClickColor(R.id.tv_choose2, R.id.iv_choose2, false);
                }
            });
            mPresenter.getAllOrg(null, 0);
        } else if ("/goodNews/goodNews.html".equals(url) ||
                "/regulationSystem/regulationSystem.html".equals(url) || "/processAttesting/processIndex.html".equals(url) ||
                "/perfectSale/perfectSale.html".equals(url) || "/announcement/announcement.html".equals(url)
                || "/announcement/announceDetail.html".equals(url) || "/goodNews/newsDetail.html".equals(url) ||
                "/regulationSystem/regulationDetail.html".equals(url) || "/perfectSale/perfectSaleDetail.html".equals(url)
                || "/agentRelated/houseTypeDetail.html".equals(url) || "/tools/toolsIndex.html".equals(url) || "http://pgj.szpgzx.com/cx.jsp".equals(url)) {
            ViewUtil.setTextColor(this, tvTitle, R.color.white_color);
            ivBack.setImageResource(R.drawable.icon_back_white);
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.app_blue));
            rlTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.app_blue));
        } else if ("/housingResources/keyMessage.html".equals(url) || "/housingResources/housingMessage.html".equals(url)
                || "/housingResources/propertyRightMessage.html".equals(url) || "/housingResources/entrustMessage.html".equals(url)) {
            rlTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_msg_white));
            ViewUtil.setTextColor(this, tvTitle, R.color.black_color);
        }
        if ("房产工具".equals(title)) {
            line.setVisibility(View.GONE);
        }

        // Downloads are passed to the system browser instead of being handled in the WebView.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                downloadByBrowser(url);
            }

        });
    }

    // 通过系统浏览器下载
    private void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Builds post from scratch on each call, so repeated reloads do not add pairs twice. Pairs
     * come in this order: node entries in HashMap order, key, orgLongNumber, then jobStatus on the
     * address list page. The first pair gets a question mark and the others an ampersand, so node
     * {accessToken=a} with key "k" gives "?accessToken=a&key=k". Values are encoded with
     * Uri.encode, keys are not, and with no pairs post stays empty.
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
        if (!TextUtils.isEmpty(orgLongNumber)) {
            list.add("orgLongNumber=" + Uri.encode(orgLongNumber));
        }
        if ("/personMessage/adressList.html".equals(url)) {
            list.add("jobStatus=" + Uri.encode(jobStatus));
        }
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                post += "?" + list.get(i);
            } else {
                post += "&" + list.get(i);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.ll_choose1, R.id.ll_choose2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if ("通讯录".equals(title)) {
                    finish();
                } else if (webView.canGoBack()) {
                    webView.goBack();
                    tvTitle.setText(title);
                } else {
                    finish();
                }
                break;
            case R.id.iv_search:
                TRouter.go("mail_list_search");
                break;
            case R.id.ll_choose1:
                orgChoosePop.setDict("dict_org");
                orgChoosePop.showPopupWindow(view);
                setClickColor(R.id.tv_choose1, R.id.iv_choose1, true);
                // Only the first opening hands over the cached top-level list; after that
                // onLoadOrg updates the popup itself.
                if (isFirst) {
                    orgChoosePop.setListWithPosition(chooseBeans, 0);
                    isFirst = false;
                }
                break;
            case R.id.ll_choose2:
                setClickColor(R.id.tv_choose2, R.id.iv_choose2, true);
                followChoosePop.setDict("jobStatus");
                followChoosePop.showPopupWindow(view);
                break;
        }
    }

    @Bus(40)
    public void onSearchChange(String key) {
        this.key = key;
        parseNode();
        webView.loadUrl(base + url + post);
        Log.e(TAG, "initView: " + base + url);
    }

    /**
     * Last chosen level and organization, set in onSingleChoose's org branch; onChooseOrg reads
     * bean, so a choice has to come before it.
     */
    int index;
    ChooseBean bean;

    @Override
    public void onLoadOrg(List<OrgBean> list, int index) {
        ArrayList<ChooseBean> chooseBeans = new ArrayList<>();
        if (list == null) {
            list = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            OrgBean bean = list.get(i);
            ChooseBean chooseBean = new ChooseBean(bean.getName(), bean.getLongNumber(), "dict_org", i);
            chooseBean.setId(bean.getId());
            chooseBeans.add(chooseBean);
        }
        for (int i = 0; i < chooseBeans.size(); i++) {
            chooseBeans.get(i).setIndex(index);
        }
        if (index < chooseList.size()) {
            MailOrgBean bean = chooseList.get(index);
            bean.setList(chooseBeans);
            // The row count is passed as the change payload, and only the row at index is
            // refreshed.
            adapter.notifyItemChanged(index, chooseList.size());
        }

        if (index == 0) {
            this.chooseBeans = chooseBeans;
            if (!isFirst) {
                orgChoosePop.setListWithPosition(chooseBeans, 0);
            }
        } else {
            orgChoosePop.setListWithPosition(chooseBeans, index);
        }

    }

    @Override
    public void showDialog() {
        // Posted through runOnUiThread, so the presenter can call it from any thread.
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

    @Bus(51)
    public void onChooseOrg() {
        parseNode();
        webView.loadUrl(base + url + post);
        Log.e(TAG, "onSingleChoose: " + index);
        Log.e(TAG, "initView: " + base + url);
        tv_choose1.setText(bean.getName());
    }

    private String phoneNumber;

    @Bus(84)
    public void onCallPhone(String phoneNumber) {
        Log.e(TAG, "onCallPhone: " + phoneNumber);
        this.phoneNumber = phoneNumber;
        checkPhone();
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void checkPhone() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    android.Manifest.permission.CALL_PHONE)) {
                showToast("请授权");
                //如果app权限被禁止 就进入此方法
                //去设置授权
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                localIntent.setData(uri);
                startActivity(localIntent);
            } else {
                //申请权限
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            //有权限，直接打电话
            CallPhone();
        }
    }

    /**
     * ACTION_CALL dials the number directly, so it is reached only with the permission granted.
     */
    private void CallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // An empty result array, which comes from a cancelled request, counts as a
                // refusal.
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    //用户允许改权限，0表示允许，-1表示拒绝 PERMISSION_GRANTED = 0， PERMISSION_DENIED = -1
                    //申请权限成功之后的逻辑
                    CallPhone();
                } else {
                    //用户拒绝权限，给出提示
                    showToast("授权失败！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Marks a choose bar as open (blue text and blue triangle) or closed (black text and plain
     * triangle); the views are looked up by id on each call.
     */
    private void setClickColor(int tvId, int ivId, boolean isClick) {
        TextView tv = (TextView) findViewById(tvId);
        ViewUtil.setTextColor(this, tv, isClick ? R.color.app_blue : R.color.black_color);
        ImageView iv = (ImageView) findViewById(ivId);
        iv.setImageResource(isClick ? R.drawable.icon_triangle_blue : R.drawable.icon_triangle);
    }

    @Bus(33)
    private void onSingleChoose(ChooseBean bean) {
        switch (bean.getDict()) {
            case "jobStatus":
                tv_choose2.setText(bean.getName());
                jobStatus = bean.getKey();
                followChoosePop.dismiss();
                parseNode();
                Log.e(TAG, "onSingleChoose: " + base + url);
                webView.loadUrl(base + url + post);
                break;
            default:
                index = adapter.getIndex();
                orgLongNumber = bean.getKey();
                this.bean = bean;
                MailOrgBean mailOrgBean = chooseList.get(index);
                mailOrgBean.setSelected(bean.getPosition());
                for (int i = 0; i < chooseList.size(); i++) {
                    if (i > index) {
                        MailOrgBean orgBean = chooseList.get(i);
                        orgBean.setList(new ArrayList<ChooseBean>());
                        orgBean.setSelected(-1);
                    }
                }
                adapter.notifyDataSetChanged();
                mPresenter.getAllOrg(bean.getId(), bean.getIndex() + 1);
                break;
        }
    }

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 33:
                onSingleChoose((ChooseBean) msg.obj);
                break;
            case 40:
                onSearchChange((String) msg.obj);
                break;
            case 84:
                onCallPhone((String) msg.obj);
                break;
            case 51:
                onChooseOrg();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().register(40, this, -1);
        OkBus.getInstance().register(51, this, -1);
        OkBus.getInstance().register(84, this, -1);
        OkBus.getInstance().register(33, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(40);
        OkBus.getInstance().unRegister(51);
        OkBus.getInstance().unRegister(84);
        OkBus.getInstance().unRegister(33);
    }
}
