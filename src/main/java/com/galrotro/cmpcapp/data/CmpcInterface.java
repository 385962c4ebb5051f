/*
 * Bridges JavaScript running in a WebView to native screens. Each @JavascriptInterface method
 * takes strings from the page and does one of four things: routes to a screen through TRouter with
 * a DataExtra bundle, posts an OkBus event, opens an image browser, or forwards to an
 * OnWebJsClickListener supplied by the host. These methods run on a WebView background thread
 * rather than the UI thread. logout therefore posts its work to the main looper, so that
 * preference writes and activity finishing happen there. The forwarding methods skip mListener
 * while it is null, so pages that only navigate can use the one-argument constructor.
 */
package com.galrotro.cmpcapp.data;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.app.annotation.javassist.BusRegister;
import com.app.annotation.javassist.BusUnRegister;
import com.lanlaza.TRouter;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.PhotoBean;
import com.galrotro.cmpcapp.bean.ProcessDetailBean;
import com.galrotro.cmpcapp.bean.ProcessPicBean;
import com.galrotro.cmpcapp.login.LoginActivity;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.utils.ProcessUtil;
import com.galrotro.template.ui.toast.ToastUtil;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.imagebrowse.ImageBrowseDialogFragment;
import com.imagebrowse.widget.ImageInfo;
import com.imagebrowse.widget.PhotoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmpcInterface {
    /**
     * Host activity, used as the context for toasts, the PhotoView and the image browser dialog.
     */
    FragmentActivity mContext;
    /**
     * Null unless it is set by the two-argument constructor or by setListener; every forwarding
     * method checks it first.
     */
    private OnWebJsClickListener mListener;

    @BusRegister
    public void onClickStart() {
    }

    @BusUnRegister
    public void onClickFinish() {
    }


    /**
     * Only this constructor calls onClickStart; the listener constructor does not.
     */
    public CmpcInterface(FragmentActivity context) {
        mContext = context;
        onClickStart();
    }

    public CmpcInterface(FragmentActivity context, OnWebJsClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Calls onClickFinish, the counterpart of the onClickStart call made in the one-argument
     * constructor.
     */
    public void onDestory(){
        onClickFinish();
    }

    public void setListener(OnWebJsClickListener listener) {
        mListener = listener;
    }

    /**
     * The raw string from the page becomes the Id extra without parsing.
     */
    @JavascriptInterface
    public void toPersonMsg(String userInfo) {
        Log.e("js_web 个人详情", "userInfo:" + userInfo);
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        dataExtra.add("Id", userInfo);
        TRouter.go("person_msg", dataExtra.build());

    }

    /**
     * Parses a process record from JSON and builds Data_s from its ids and status. It then opens
     * web_process with a page path chosen by ProcessUtil. Any exception, including malformed JSON,
     * is caught and only printed.
     */
    @JavascriptInterface
    public void toProcessDetailMsg(String processDetail) {
        Log.e("js_web", "toProcessDetailMsg: "+processDetail);
        try {
            ProcessDetailBean processDetailBean = new Gson().fromJson(processDetail, ProcessDetailBean.class);
            String url = null;
            DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());

            HashMap<String, Object> Data_s = new HashMap<>();
            Data_s.put("processViewId", processDetailBean.getId());
            Data_s.put("processId", processDetailBean.getProcessId());
            Data_s.put("processingStatus", processDetailBean.getProcessingStatus());
            Data_s.put("objId", processDetailBean.getObjId());
            try {
                // The flag is true only when creator and processman have equal ids and the stored
                // status is exactly the String "1". For example, equal ids with status "1" give
                // true, while status "2" or a non-String 1 give false.
                url = ProcessUtil.getUrl(processDetailBean.getProcessType(), processDetailBean.getCreator().getId().equals(processDetailBean.getProcessman().getId()) && "1".equals(Data_s.get("processingStatus")));

            } catch (Exception e1) {
                e1.printStackTrace();
                url = ProcessUtil.getUrl(processDetailBean.getProcessType(), false);
            }
            // When ProcessUtil gives no path, the user sees a toast and no screen opens.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(mContext, "暂无此单据!", Toast.LENGTH_SHORT).show();
            } else {
                dataExtra.add("type", processDetailBean.getProcessType());
                dataExtra.add("title", "流程详情");
                dataExtra.add("url", "/processAttesting/" + url);
                dataExtra.add("Data_s", Data_s);
                TRouter.go("web_process", dataExtra.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * name selects the kind of detail and title carries its id, and Data_s holds that single pair.
     * For example, name "announceId" with title "42" gives {announceId=42} and the announcement
     * page path.
     */
    @JavascriptInterface
    public void toDetailMsg(String name, String title) {
        Log.e("js_web 更换标题", "title:" + title);
        Log.e("js_web", "changeTitle: " + name);
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        HashMap<String, Object> Data_s = new HashMap<>();
        Data_s.put(name, title);
        // An "id" name opens the native house type screen with title as its Id; every other name
        // goes to the generic web route.
        if ("id".equals(name)) {
            dataExtra.add("Id", title);
            TRouter.go("house_type_detail",dataExtra.build());
        } else {
            switch (name) {
                // 公告
                case "announceId":
                    dataExtra.add("title", "公告详情");
                    dataExtra.add("url", "/announcement/announceDetail.html");
                    break;

                // 规章制度
                case "regulationId":
                    dataExtra.add("title", "规章制度详情");
                    dataExtra.add("url", "/regulationSystem/regulationDetail.html");
                    break;
                // 户型
                case "id":
                    dataExtra.add("title", "户型详情");
                    dataExtra.add("url", "/agentRelated/houseTypeDetail.html");
                    dataExtra.add("Id", title);
                    break;
                // 靓盘急客
                case "perfectId":
                    dataExtra.add("title", "靓盘急客详情");
                    dataExtra.add("url", "/perfectSale/perfectSaleDetail.html");
                    break;
                // 消息
                case "goodNewsId":
                    dataExtra.add("title", "消息详情");
                    dataExtra.add("url", "/goodNews/newsDetail.html");
                    break;

                // An unrecognised name adds no title or url, but the web route is still opened
                // with Data_s.
                default:
                    break;
            }
            dataExtra.add("Data_s", Data_s);
            TRouter.go("web", dataExtra.build());
        }
    }

    /**
     * close, back and isShowTitle only forward to the host listener and do nothing when none is
     * set.
     */
    @JavascriptInterface
    public void close() {
        if (null != mListener) {
            mListener.close();
        }
    }

    @JavascriptInterface
    public void back() {
        if (null != mListener) {
            mListener.back();
        }
    }

    @JavascriptInterface
    public void isShowTitle(boolean isShow) {
        if (null != mListener) {
            Log.e("isShowTitle", "isShowTitle: " + isShow);
            mListener.isShowTitle(isShow);
        }
    }

    /**
     * Shows a toast at once. After 500 ms on the main thread it clears the login flags, opens the
     * login route and finishes the stored activities.
     */
    @JavascriptInterface
    public void logout() {
        ToastUtil.showLong(mContext, "请重新登录!");
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SPUtils.put(App.getInstance(), "isLogin", false);
                        SPUtils.put(App.getInstance(), "is_login_out", true);
                        SPUtils.put(App.getInstance(), "job_change", 0);
                        TRouter.go("login");
                        // Walks App.store by index and finishes every activity except
                        // LoginActivity instances, so the login screen stays open.
                        for (int i = 0; i < App.getInstance().store.size(); i++) {
                            Activity activity = App.getInstance().store.get(i);
                            if (!(activity instanceof LoginActivity)) {
                                activity.finish();
                            }
                        }
                    }
                }, 500);

    }

    /**
     * Unlike the other routes, Data_s here is the url string itself, not a map.
     */
    @JavascriptInterface
    public void historyDetailLink(String url) {
        Log.e("js_web 历史详情", "historyDetailLink: " + url);
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        dataExtra.add("Data_s", url);
        TRouter.go("web_detail", dataExtra.build());
    }

    /**
     * Relays the string unchanged on OkBus under event code 84 for whichever handler listens to
     * it.
     */
    @JavascriptInterface
    public void phoneContact(String url) {
        Log.e("js_web 电话", "phoneContact: " + url);
        OkBus.getInstance().onEvent(84, url);
    }

    /**
     * Opens the same external house-code query page with an empty Data_s map, whatever string the
     * page sends.
     */
    @JavascriptInterface
    public void inqueryCodeLink(String url) {
        Log.e("js_web 房屋编码", "inqueryCodeLink: " + url);
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        dataExtra.add("title", "房屋编码");
        dataExtra.add("url", "https://szjzz.szga.gov.cn/index/queryHouseCode");
        HashMap<String, Object> Data_s = new HashMap<>();
        dataExtra.add("Data_s", Data_s);
        TRouter.go("web", dataExtra.build());
    }

    /**
     * Relays the string unchanged on OkBus under event code 85.
     */
    @JavascriptInterface
    public void successNotice(String url) {
        Log.e("js_web 流程", "successNotice: " + url);
        OkBus.getInstance().onEvent(85, url);
    }

    /**
     * Relays the string unchanged on OkBus under event code 87.
     */
    @JavascriptInterface
    public void popOpetate(String url) {
        Log.e("js_web 流程", "popOpetate: " + url);
        OkBus.getInstance().onEvent(87, url);
    }

    /**
     * Expects a JSON array of picture objects and maps each one to ProcessPicBean, then to a
     * PhotoBean holding its index. Each URL is then turned into an absolute "origin" URL for the
     * browser. A payload that is not an array makes getAsJsonArray throw before anything opens.
     */
    @JavascriptInterface
    public void attachmentInfo(String picsJson) {
        Log.e("js_web 轮播图", "attachmentInfo: " + picsJson);
        JsonParser parser = new JsonParser();  //创建JSON解析器
        JsonArray array = parser.parse(picsJson).getAsJsonArray();  //创建JsonArray对象
        Gson gson = new Gson();
        ArrayList<ProcessPicBean> pics = new ArrayList<>();   //用来存放图片的集合
        for (JsonElement picJson : array) {//解析
            ProcessPicBean pic = gson.fromJson(picJson, ProcessPicBean.class);  //使用GSON，直接转成Bean对象
            pics.add(pic);
        }
        ArrayList<ImageInfo> imgImageInfos = new ArrayList<>();
        ArrayList<String> imgageList = new ArrayList<>();
        List<PhotoBean> photoList = new ArrayList<>();
        // Always 0, so browsing starts at the first picture.
        int movePostion = 0;
        for (int i = 0; i < pics.size(); i++) {
            PhotoBean pb = new PhotoBean();
            pb.setUrl(pics.get(i).getUrl());
            pb.setPosition(i);
            photoList.add(pb);
        }

        // One PhotoView serves as the anchor, and its info is added once per picture so that both
        // lists keep the same length. For example, three pictures give three identical infos and
        // three URLs.
        PhotoView pv = new PhotoView(mContext);
        for (int i = 0; i < photoList.size(); i++) {
            PhotoBean b = photoList.get(i);
            imgImageInfos.add(pv.getInfo());
            imgageList.add(ImageManager.getInstance().getWebAbsoluteUrl(b.getUrl(), "origin"));
        }
        ImageBrowseDialogFragment.enterZoomImageView(mContext, pv, imgImageInfos, imgageList, movePostion);
    }

    /**
     * Implemented by the hosting screen to act on window actions driven by the page.
     */
    public interface OnWebJsClickListener {
        void back();

        void changeTitle(String title);

        void isShowTitle(boolean isShow);

        void close();
    }

}
