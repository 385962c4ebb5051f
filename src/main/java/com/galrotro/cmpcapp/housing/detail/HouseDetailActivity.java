/*
 * Shows one housing listing. The listing summary arrives as an extra; initView asks the presenter
 * for the full detail and the user's dial settings, and the presenter callbacks fill the labels,
 * photo banner, follow-up records and map. Clicks are funnelled into onViewClicked. It either
 * opens another screen through TRouter with the detail or a parameter map, toggles the favourite,
 * or starts the owner-call flow. That flow runs from a dictionary popup through bus event 80, the
 * CALL_PHONE permission check and a presenter request, ending in onDialSuccess placing the call.
 * statu, houseId, cityCode and areaCode are set once in initView and reused by every later
 * request, including the refresh on bus event 36.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CallNumberBean;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.PhotoBean;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.housing.HouseLableRcvAdapter;
import com.galrotro.cmpcapp.housing.HouseRecordRcvAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.ui.weight.CustomLinearLayoutManager;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.cmpcapp.utils.GlideImageLoader;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;
import com.google.gson.Gson;
import com.imagebrowse.ImageBrowseDialogFragment;
import com.imagebrowse.widget.ImageInfo;
import com.imagebrowse.widget.PhotoView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HouseDetailActivity extends BaseActivity implements HouseDetailContact.View, Event {
    /**
     * Listing summary passed under the key Data_s. When it is null, initView only toasts and
     * returns, so nothing is requested.
     */
    @Extra("Data_s")
    public RoomListBean listBean;
    @Bind(R.id.ll_follow)
    LinearLayout llFollow;
    @Bind(R.id.ll_referral)
    LinearLayout llReferral;
    @Bind(R.id.ll_edit)
    LinearLayout llEdit;
    @Bind(R.id.ll_remind)
    LinearLayout llRemind;
    @Bind(R.id.ll_connect)
    LinearLayout llConnect;
    @Bind(R.id.customer_tab)
    LinearLayout customerTab;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.tv_img_position)
    TextView tvImgPosition;
    @Bind(R.id.tv_garden_name)
    TextView tvGardenName;
    @Bind(R.id.tv_price1)
    TextView tvPrice;
    @Bind(R.id.tv_house_type)
    TextView tvHouseType;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_ban)
    TextView tvBan;
    @Bind(R.id.tv_floor)
    TextView tvFloor;
    @Bind(R.id.tv_room_number)
    TextView tvRoomNumber;
    @Bind(R.id.tv_rent_price1)
    TextView tvRentPrice1;
    @Bind(R.id.tv_decoration)
    TextView tvDecoration;
    @Bind(R.id.tv_listing_type)
    TextView tvListingType;
    @Bind(R.id.tv_property_type)
    TextView tvPropertyType;
    @Bind(R.id.tv_area_code)
    TextView tvAreaCode;
    @Bind(R.id.tv_more_msg)
    TextView tvMoreMsg;
    @Bind(R.id.rl_more_key_msg)
    View rlMoreKeyMsg;
    @Bind(R.id.rl_more_visit_room)
    View rlMoreVisitRoom;
    @Bind(R.id.rl_wt)
    View rlWt;
    @Bind(R.id.v_blue)
    View vBlue;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.rv_record)
    RecyclerView rvRecord;
    @Bind(R.id.iv_map)
    MapView ivMap;
    @Bind(R.id.ll_referral_image)
    ImageView llReferralImage;
    @Bind(R.id.ll_referral_title)
    TextView llReferralTitle;
    @Bind(R.id.tv_sale)
    TextView tvSale;
    @Bind(R.id.tv_rent)
    TextView tvRent;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv_key)
    TextView tvKey;
    @Bind(R.id.tv_property)
    TextView tvProperty;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.tv_price_type)
    TextView tvPriceType;
    @Bind(R.id.tv_wt)
    TextView tv_wt;
    @Bind(R.id.pv)
    PhotoView pv;
    @Bind(R.id.view_empty)
    View empty;
    @Bind(R.id.iv_back_empty)
    View iv_back_empty;
    @Bind(R.id.rv_label)
    RecyclerView rvLabel;
    /**
     * Taken from the map view in initView. addMap clears and redraws it on each successful load.
     */
    private AMap aMap;
    /**
     * Request code echoed back to onRequestPermissionsResult so the CALL_PHONE answer can be
     * recognised.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Sent as the stop flag in detail, favourite and web-page requests. It becomes "1" only when
     * the listing type is 3.
     */
    private String statu = "0"; //0代表有效房源 1代表无效房源

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_detail;
    }

    @Override
    public void initView() {
        // Without the summary there are no ids to query, so the method stops here, before the
        // presenter and adapters are created.
        if (listBean == null) {
            showToast("数据异常");
            return;
        }
        // An existing map object is kept, so a repeated initView does not swap out the one addMap
        // draws on.
        if (aMap == null) {
            aMap = ivMap.getMap();
        }
        houseId = listBean.getId();
        pop = new DictChoosePop(this);
        cityCode = listBean.getCityCode();
        areaCode = listBean.getAreaCode();
        // The referral slot is relabelled as the change-listing action; its click opens the
        // house_change route.
        llReferralImage.setImageResource(R.drawable.icon_change_house);
        llReferralTitle.setText("改盘");
        mPresenter = new HouseDetailPresenter(this, this);
        // Listing type 3 turns statu into "1". Every later request and web page then receives that
        // stop flag, and onViewClicked refuses to collect the listing.
        if (listBean.getType() == 3) {
            statu = "1";
        }
        // Both requests answer through onLoadDataSuccess and onLoadCallNumberSuccess. upDateHouse
        // reissues the same pair on bus event 36.
        mPresenter.roomlistingDetail(cityCode, statu, houseId, areaCode);
        mPresenter.getCallNumber();
        rvRecord.setLayoutManager(new CustomLinearLayoutManager(this));
        recordAdapter = new HouseRecordRcvAdapter(this);
        rvRecord.setAdapter(recordAdapter);
        // The five label chips get their fill colours once here; setData only toggles their
        // visibility for each load.
        ViewUtil.setViewBgColor(this, tv1, R.color.card_buy_fill);
        ViewUtil.setViewBgColor(this, tv2, R.color.card_self_fill);
        ViewUtil.setViewBgColor(this, tv3, R.color.card_effective_fill);
        ViewUtil.setViewBgColor(this, tv4, R.color.card_self_fill);
        ViewUtil.setViewBgColor(this, tv5, R.color.card_buy_fill);
        ViewUtil.setViewBgColor(this, tvImgPosition, R.color.tr_black_color_bg);
    }

    private DictChoosePop pop;
    /**
     * Full detail from the last load, null until one has arrived. onViewClicked refuses most
     * actions while it is null.
     */
    private RoomlistingDetailBean detailBean;
    /**
     * Copied from the summary in initView and reused unchanged for every request and page
     * parameter.
     */
    private String areaCode, houseId, cityCode;
    private HouseDetailPresenter mPresenter;
    private HouseRecordRcvAdapter recordAdapter;


    @Override
    public void onLoadDataSuccess(RoomlistingDetailBean bean) {
        // The whole body is guarded, so a malformed detail logs the exception instead of crashing
        // the screen. The empty view and its back button then stay as they were.
        try {
            detailBean = bean;
            // For an invalid listing the detail's own stop flag is forced to "1" as well, so
            // screens that receive detailBean see the same value as statu.
            if (bean != null && listBean.getType() == 3) {
                detailBean.setStatu("1");
            }
            // The null check follows the assignment, so a null result replaces any detail loaded
            // before.
            if (bean == null) {
                showToast("获取数据失败,请退出当前界面重试");
                return;
            }
            // Favourite state 1 means collected, and any other value shows the empty icon.
            // onLoadDataFavoriteSuccess toggles between 1 and 2.
            if (detailBean.getIsFavorite() == 1) {
                ivCollect.setImageResource(R.drawable.icon_collect);
            } else {
                ivCollect.setImageResource(R.drawable.icon_collect_no);
            }
            // The counter starts on the first image, e.g. "1/4" for four images. The banner
            // listener set in setData updates it on each page change.
            if (detailBean.getListingImage().size() > 0) {
                tvImgPosition.setText("1/" + detailBean.getListingImage().size());
            } else {
                tvImgPosition.setText("");
            }
            setData(bean);
            // Key, property and entrust each show one of two status words. Key tests the string
            // "1", property the string "red", and entrust the integer 1.
            if ("1".equals(detailBean.getIsKeyNumber())) {
                tvKey.setText("已完善");
            } else {
                tvKey.setText("未完善");
            }
            if ("red".equals(detailBean.getPropertyStatus())) {
                tvProperty.setText("已完善");
            } else {
                tvProperty.setText("未完善");
            }
            if (detailBean.getWtFlag() == 1) {
                tv_wt.setText("已完善");
            } else {
                tv_wt.setText("未完善");
            }
            Log.e(TAG, "onLoadDataSuccess: x--" + detailBean.getMapX());
            Log.e(TAG, "onLoadDataSuccess: y--" + detailBean.getMapY());
            // Coordinates arrive as strings and go into LatLng as latitude then longitude, mapX
            // first. A parse failure only skips the map; the rest of the screen still loads.
            if (detailBean.getMapX() != null && detailBean.getMapY() != null) {
                try {
                    addMap(new LatLng(Double.parseDouble(detailBean.getMapX()), Double.parseDouble(detailBean.getMapY())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached only when every step above succeeded, so the placeholder stays in place if
            // any of them threw.
            empty.setVisibility(View.GONE);
            iv_back_empty.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addMap(LatLng latlng) {
        // Clearing first leaves a single marker when a refresh reloads the detail.
        aMap.clear();

        // The marker icon is drawn from an inflated layout. The 0.5 anchor centres that layout on
        // the coordinate.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location_shop, null);
        // 创建一个 MarkerOptions并设置 Marker相关属性
        MarkerOptions markerOption = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(latlng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromView(view))
                .setFlat(true);
        Marker marker = aMap.addMarker(markerOption);
        getResources().getDisplayMetrics();
        marker.setRotateAngle(0);
        // Zoom 18 with no tilt or bearing, so the camera sits close over the marker.
        CameraPosition cameraPosition = new CameraPosition(latlng, 18, 0, 0);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        marker.showInfoWindow();
    }


    @Override
    public void onLoadDataFavoriteSuccess(RoomlistingDetailBean bean) {
        // The response bean is not read; the state flips locally between 1 (collected) and 2 (not
        // collected). A stored value other than 2, such as 0, is treated like collected and
        // becomes 2.
        if (detailBean.getIsFavorite() == 2) {
            detailBean.setIsFavorite(1);
            ivCollect.setImageResource(R.drawable.icon_collect);
            showToast("收藏成功");
        } else {
            detailBean.setIsFavorite(2);
            ivCollect.setImageResource(R.drawable.icon_collect_no);
            showToast("取消收藏成功");
        }
        // Event 38 is posted after every toggle, whichever way it went.
        OkBus.getInstance().onEvent(38);
    }

    @Override
    public void showDialog() {

        // runOnUiThread lets the presenter call these from a worker thread; on the main thread the
        // runnable runs at once.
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

    @Override
    public void onLoadCallNumberSuccess(List<CallNumberBean> list) {
        // Only the first entry is kept. A null or empty list leaves any earlier value, and
        // RequestPhone refuses to dial when nothing was ever stored.
        if (list != null && list.size() > 0) {
            callNumberBean = list.get(0);
        }
    }

    private CallNumberBean callNumberBean;

    /**
     * Called after updateSubscription succeeds. CallPhone dials the stored show number; the
     * owner's number chosen in the popup was already sent to the presenter in that request.
     */
    @Override
    public void onDialSuccess() {
        hideDialog();
        CallPhone();
    }

    @Override
    public void onDialFailure() {
        showToast("点拨失败");
        hideDialog();
    }

    @OnClick({R.id.iv_back, R.id.iv_collect, R.id.rl_more_key_msg, R.id.iv_more, R.id.tv_more, R.id.rl_more_visit_room, R.id.rl_wt, R.id.ll_follow, R.id.ll_referral, R.id.ll_edit, R.id.ll_remind, R.id.ll_connect, R.id.tv_more_msg, R.id.iv_back_empty})
    public void onViewClicked(View view) {
        // Both containers are created fresh for each click, so parameters from one route never
        // carry into another.
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        HashMap<String, Object> node = new HashMap<>();
        // Only back, back-from-empty and collect act before the detail has loaded. Every other id
        // toasts here, which is why most cases below read detailBean without their own check.
        if (detailBean == null && view.getId() != R.id.iv_back && view.getId() != R.id.iv_back_empty
                && view.getId() != R.id.iv_collect) {
            showToast("数据异常");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_connect:
                // Builds three lists in owner order: the numbers, the names and the masked
                // numbers. They go to the popup under the dict name dict_phone, and a choice comes
                // back through bus event 80, whose key is taken as the number to call.
                List<RoomlistingDetailBean.OwnersBean> owners = detailBean.getOwners();
                if (owners != null && owners.size() > 0) {
                    ArrayList<String> names = new ArrayList<String>();
                    ArrayList<String> phones = new ArrayList<String>();
                    ArrayList<String> phoneList = new ArrayList<String>();
                    for (int i = 0; i < owners.size(); i++) {
                        RoomlistingDetailBean.OwnersBean bean = owners.get(i);
                        names.add(bean.getName());
                        phones.add(bean.getPhoneNumber());
                        phoneList.add(bean.getPhoneNumberHide());
                    }
                    pop.showTitle("请选择要联系的业主");
                    pop.setDict("dict_phone", phones, names);
                    pop.setPhoneList(phoneList);
                    pop.showPopupWindow(view);
                } else {
                    showToast("暂无业主");
                }
                break;
            case R.id.ll_follow:
                // The follow and change screens receive the whole detail object under Data_s.
                dataExtra.add("Data_s", detailBean);
                TRouter.go("house_follow", dataExtra.build());
                break;
            case R.id.ll_referral:
                dataExtra.add("Data_s", detailBean);
                TRouter.go("house_change", dataExtra.build());
                break;
            case R.id.ll_edit:
                try {
                    if (detailBean == null) {
                        showToast("请退出重试");
                        return;
                    }
                    // Listing type 1 marks the detail as a rental before it goes to the edit
                    // screen; every other type is sent as not rental.
                    detailBean.setRent(listBean.getType() == 1 ? true : false);
                    dataExtra.add("house_detail_bean", detailBean);
                    TRouter.go("EditHous", dataExtra.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_remind:
                dataExtra.add("Id", detailBean.getId());
                dataExtra.add("type", "1");
                // The city code is put under the key AgentListActivity, not cityCode; the
                // receiving route sees it under that key.
                dataExtra.add("AgentListActivity", cityCode);
                dataExtra.add("areaCode", areaCode);
                TRouter.go("customer_remind", dataExtra.build());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more_msg:
                // The more-message, visit-room and entrust pages share this parameter set,
                // including the user id from preferences and the stop flag. The key page below
                // sends only id, city and area.
                node.put("id", detailBean.getId());
                node.put("cityCode", cityCode);
                node.put("areaCode", areaCode);
                node.put("personId", SPUtils.getUserId(App.getInstance()));
                node.put("stopFlag", statu);
                dataExtra.add("Data_s", node);
                dataExtra.add("title", getString(R.string.str_house_more_msg));
                dataExtra.add("url", "/housingResources/housingMessage.html");
                TRouter.go("web", dataExtra.build());
                break;
            case R.id.rl_more_visit_room:
                node.put("id", detailBean.getId());
                node.put("cityCode", cityCode);
                node.put("areaCode", areaCode);
                node.put("personId", SPUtils.getUserId(App.getInstance()));
                node.put("stopFlag", statu);
                dataExtra.add("Data_s", node);
                dataExtra.add("title", getString(R.string.str_visit_room));
                dataExtra.add("url", "/housingResources/propertyRightMessage.html");
                TRouter.go("web", dataExtra.build());
                break;
            case R.id.rl_more_key_msg:
                node.put("id", detailBean.getId());
                node.put("cityCode", cityCode);
                node.put("areaCode", areaCode);
                dataExtra.add("Data_s", node);
                dataExtra.add("title", getString(R.string.str_get_key_msg));
                dataExtra.add("url", "/housingResources/keyMessage.html");
                TRouter.go("web", dataExtra.build());
                break;
            case R.id.rl_wt:
                node.put("id", detailBean.getId());
                node.put("cityCode", cityCode);
                node.put("areaCode", areaCode);
                node.put("personId", SPUtils.getUserId(App.getInstance()));
                node.put("stopFlag", statu);
                dataExtra.add("Data_s", node);
                dataExtra.add("title", getString(R.string.str_wt));
                dataExtra.add("url", "/housingResources/entrustMessage.html");
                TRouter.go("web", dataExtra.build());
                break;
            case R.id.iv_back_empty:
                finish();
                break;
            case R.id.iv_more:
            case R.id.tv_more:
                // The icon and the text both open the follow list with the city id from
                // preferences, not the listing's cityCode.
                if (detailBean != null) {
                    dataExtra.add("Data_s", SPUtils.getCityId(App.getInstance()));
                    dataExtra.add("Id", detailBean.getId());
                    TRouter.go("house_follow_list", dataExtra.build());
                } else {
                    showToast("数据异常");
                }
                break;
            case R.id.iv_collect:
                // Only a valid listing, statu "0", can be collected, and the same flag goes to the
                // server.
                if (statu.equals("0")) {
                    mPresenter.favoriteRoomlist(cityCode, statu, houseId);
                } else {
                    showToast("不能收藏无效盘");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Owner number picked in the popup. It is kept here until RequestPhone forwards it, which may
     * happen only after a permission round trip.
     */
    private String phoneNumber;

    /**
     * Reached through call() for message 80. Choices from other dict names are ignored.
     */
    @Bus(80)
    private void onDictChoose(ChooseBean bean) {
        switch (bean.getDict()) {
            case "dict_phone":
                phoneNumber = bean.getKey();
                Log.e(TAG, "onDictChoose: " + phoneNumber);
                checkPhone();
                break;
        }
    }

    private void checkPhone() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                // After an earlier refusal the app's settings page opens instead of a new request.
                // The user must grant the permission there and then pick an owner again, since
                // nothing resumes the call afterwards.
                showToast("请授权，打电话需要权限");

                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {

                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);

                // MY_PERMISSIONS_REQUEST_CALL_PHONE is an
                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        } else {
            // With the permission already held, the dial request goes out at once.
            RequestPhone();
        }
    }

    /**
     * ACTION_CALL dials without a confirmation screen and needs CALL_PHONE, which checkPhone
     * obtained before the request that leads here.
     */
    private void CallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + callNumberBean.getShowNumber());
        intent.setData(data);
        startActivity(intent);
    }

    private void RequestPhone() {
        // A user without a stored call number cannot dial. This also covers the case where the
        // call-number list never arrived.
        if (callNumberBean == null || TextUtils.isEmpty(callNumberBean.getCallNumber())) {
            showToast("您还没开通电话！");
            return;
        }
        // The show number is passed as both the first and third argument and the owner's number
        // fourth. The presenter answers through onDialSuccess or onDialFailure.
        mPresenter.updateSubscription(callNumberBean.getShowNumber(), callNumberBean.getCallNumber(), callNumberBean.getShowNumber(), phoneNumber, callNumberBean.getSubsId());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the CALL_PHONE request code is handled. An empty result array, as for a cancelled
        // dialog, counts as a refusal.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    RequestPhone();
                } else {
                    showToast("授权失败！");
                }
                return;
            }
        }
    }

    private void setData(final RoomlistingDetailBean bean) {
        // Each chip shows only when its flag is exactly 1; any other value hides it.
        tv1.setVisibility(1 == bean.getLabel5year() ? View.VISIBLE : View.GONE);
        tv2.setVisibility(1 == bean.getLabel2year() ? View.VISIBLE : View.GONE);
        tv3.setVisibility(1 == bean.getLabelOnly() ? View.VISIBLE : View.GONE);
        tv4.setVisibility(1 == bean.getLabelMetro() ? View.VISIBLE : View.GONE);
        tv5.setVisibility(1 == bean.getLabelDegree() ? View.VISIBLE : View.GONE);
        // The agent line reads name, two spaces, org name, then the receive date as month/day,
        // e.g. "name  org(03/07)". With no agent the view keeps whatever text it had.
        if (getSaleOrRent(bean.getSalePerson()) != null) {
            tvSale.setText(getSaleOrRent(bean.getSalePerson()) + "(" + DataUtils.dateFormat(new Date(bean.getSaleReceiveDate()), "MM/dd") + ")");
        }
        if (getSaleOrRent(bean.getRentPerson()) != null) {
            tvRent.setText(getSaleOrRent(bean.getRentPerson()) + "(" + DataUtils.dateFormat(new Date(bean.getRentReceiveDate()), "MM/dd") + ")");
        }
        tvGardenName.setText(bean.getGardenName());
        try {
            // The price is shown in units of ten thousand and truncated. For example, 1256000
            // becomes (long)1256000 / 10000 = 125, shown as "125万". A value that will not parse
            // shows "0元".
            tvPrice.setText(String.format("%s万", String.valueOf((long) (Double.parseDouble("" + bean.getPrice())) / 10000)));
        } catch (Exception e) {
            e.printStackTrace();
            tvPrice.setText("0元");
        }
        // The rent period defaults to month. YEAR and SEASON switch it, and any other value keeps
        // month.
        String rentType = "月";
        if (bean.getRentPaymentType() != null) {

            switch (bean.getRentPaymentType()) {
                case "YEAR":
                    rentType = "年";
                    break;
                case "SEASON":
                    rentType = "季";
                    break;
                default:
                    rentType = "月";
                    break;
            }
        }
        try {
            // The rent is truncated to an int, e.g. 3500.8 paid by season shows as "3500元/季".
            tvRentPrice1.setText(String.format("%s元/%s", (int) bean.getRent() + "", rentType));
        } catch (Exception e) {
            e.printStackTrace();
            tvRentPrice1.setText(String.format("0元/%s", rentType));
        }
        tvHouseType.setText(bean.getRoomPatternStr());
        tvArea.setText(String.format("%s平米", bean.getBuildArea()));
        tvBan.setText(bean.getBuildName());
        if (bean.getIsFavorite() == 1) {
            ivCollect.setImageResource(R.drawable.icon_collect);
        } else {
            ivCollect.setImageResource(R.drawable.icon_collect_no);
        }
        // Floor is shown as floor over total, e.g. "5/18".
        tvFloor.setText(bean.getFloorNum() + "/" + bean.getTotalFloor());
        tvRoomNumber.setText(bean.getRoomNumber());
        tvDecoration.setText(bean.getNumber());
        tvListingType.setText(AppUtils.getEnumValue("ListingType", bean.getListingType()));
        tvPropertyType.setText(AppUtils.getEnumValue("PropertyType", bean.getPropertyType()));
        tvAreaCode.setText(bean.getAreaName());
        // Follow-ups are turned into record rows for the adapter. When the updater is missing, the
        // person stays unset and the org name comes from the follow-up's own org.
        List<RoomlistingDetailBean.FollowsBean> follows = bean.getFollows();
        ArrayList<RoomlistingDetailBean.RecordBean> list = new ArrayList<>();
        for (int i = 0; i < follows.size(); i++) {
            RoomlistingDetailBean.FollowsBean followsBean = follows.get(i);
            RoomlistingDetailBean.RecordBean recordBean = new RoomlistingDetailBean.RecordBean();
            recordBean.setContent(followsBean.getDescription());
            recordBean.setCreateTime(followsBean.getCreateTime());
            if (followsBean.getUpdator() != null)
                recordBean.setPerson(followsBean.getUpdator().getName());
            if (followsBean.getUpdator() != null && followsBean.getUpdator().getOrg() != null) {
                recordBean.setOrgName(followsBean.getUpdator().getOrg().getName());
            } else {
                recordBean.setOrgName(followsBean.getOrg().getName());
            }
            list.add(recordBean);
        }
        recordAdapter.setNewData(list);
        // The listener captures this load's bean; a refresh runs setData again and replaces it
        // with one tied to the newest image list.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (bean.getListingImage().size() > 0) {
                    // Pages are zero-based, so position 2 of five images shows "3/5".
                    tvImgPosition.setText(position + 1 + "/" + bean.getListingImage().size());
                    tvImgPosition.setVisibility(View.VISIBLE);
                } else {
                    tvImgPosition.setVisibility(View.GONE);
                    tvImgPosition.setText("");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // On a tap, one entry per listing image is built in banner order, and the image browser
        // opens at the tapped position. The PhotoBean list only carries each URL and its index
        // into the two lists passed on.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(final int position) {
                // 构造最终结果的图片信息集合
                ArrayList<ImageInfo> imgImageInfos = new ArrayList<>();
                // 构造用于 加载到缩放控件上的图片信息集合
                ArrayList<String> imgageList = new ArrayList<>();
                List<PhotoBean> photoList = new ArrayList<>();
                for (int i = 0; i < bean.getListingImage().size(); i++) {
                    PhotoBean pb = new PhotoBean();
                    pb.setUrl(bean.getListingImage().get(i));
                    pb.setPosition(i);
                    photoList.add(pb);
                }
                for (int i = 0; i < photoList.size(); i++) {
                    PhotoBean b = photoList.get(i);
                    imgImageInfos.add(pv.getInfo());
                    imgageList.add(b.getUrl());
                }
                ImageBrowseDialogFragment.enterZoomImageView((FragmentActivity) mContext, pv, imgImageInfos, imgageList, position);
            }
        });
        // With no images the counter is hidden, matching what onPageSelected does for an empty
        // list.
        if (bean.getListingImage().size() == 0) {
            tvImgPosition.setVisibility(View.GONE);
            tvImgPosition.setText("");
        }
        banner.setBannerStyle(0);//指示器
        banner.setImageLoader(new GlideImageLoader());
        // update replaces the banner's images on every load and start begins paging; onStop and
        // onStart pause and resume autoplay.
        banner.update(bean.getListingImage());
        banner.start();
        // The label row is built only when extended attributes exist, and each load puts a fresh
        // adapter on it.
        if (bean.getExtendedAttrib() != null) {
            Log.e(TAG, "getExtendedAttrib: " + new Gson().toJson(bean.getExtendedAttrib()));
            rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            HouseLableRcvAdapter adapter = new HouseLableRcvAdapter(this, R.layout.item_lable);
            rvLabel.setAdapter(adapter);
            adapter.setNewData(bean.getExtendedAttrib().getLable());
        }
    }

    /**
     * Returns null when there is no person. Otherwise it returns the name, followed by two spaces
     * and the org name when an org is present.
     */
    private String getSaleOrRent(RoomlistingDetailBean.PersonBean person) {
        String result = null;
        if (person != null) {
            result = person.getName();
            if (person.getOrg() != null) {
                result += "  " + person.getOrg().getName();
            }
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before ivMap.onCreate, since the field stays null until bound. The map
        // view needs onCreate with the saved state before it can draw.
        ButterKnife.bind(this);
        ivMap.onCreate(savedInstanceState);
        // 36: 刷新房源详情, 80: 字典弹窗选择
        OkBus.getInstance().register(36, this, -1);
        // Both registrations are removed again in onDestroy.
        OkBus.getInstance().register(80, this, -1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Repeats initView's two requests with the stored ids, so a refresh keeps the same stop flag
     * and listing.
     */
    @Bus(36)
    public void upDateHouse() {
        mPresenter.roomlistingDetail(cityCode, statu, houseId, areaCode);
        mPresenter.getCallNumber();
    }

    @Override
    public void call(Message message) {
        // OkBus delivers registered events here. Message 80 must carry a ChooseBean in obj, or the
        // cast throws.
        switch (message.what) {
            case 36:
                upDateHouse();
                break;
            case 80:
                onDictChoose((ChooseBean) message.obj);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown. The bus registrations are
        // then dropped so no event reaches the finished screen.
        ivMap.onDestroy();
        super.onDestroy();
        OkBus.getInstance().unRegister(36);
        OkBus.getInstance().unRegister(80);
    }

}
