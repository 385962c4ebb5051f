/*
 * Shows a map screen for reporting the user's current position with a remark, or, when opened in
 * display mode, a read-only view of an earlier report. In report mode it starts the AMap location
 * client and takes the first successful fix as "longitude,latitude" plus its address. It drops a
 * marker there and stops locating. The post button hands position, address and remark to
 * ReportAddressPresenter, which calls onPostSuccess to lock the form. The remark comes from a
 * dictionary popup or, for a custom entry, from another screen, and both answers return over OkBus
 * with ids 98 and 86, which are registered in onCreate and released in onDestroy.
 */
package com.galrotro.cmpcapp.home.report;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.ReportPositionBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.ui.toast.ToastUtil;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;

import java.util.HashMap;

import me.weyye.hipermission.HiPermission;

public class ReportAddressActivity extends BaseActivity implements ReportAddressContact.View, AMap.OnCameraChangeListener, Event {
    /**
     * OkBus id handed to DictChoosePop through setEvent and registered in onCreate; call matches
     * it as the literal 98, so both places must change together.
     */
    private static final int event = 98;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.v)
    View v;
    private MarkerOptions markerOption = null;
    private AMapLocationClient locationClient = null;
    @Bind(R.id.map_view)
    MapView mapView;
    private AMap aMap;
    private UiSettings mUiSettings;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.btn_get_location)
    RelativeLayout btnGetLocation;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.ll_post)
    LinearLayout llPost;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.et)
    TextView et;
    @Bind(R.id.iv_more)
    View iv_more;
    /**
     * Filled from the "type" extra; true opens the screen read-only, drawing bean instead of
     * locating.
     */
    @Extra("type")
    public boolean isOnlyShow;
    /**
     * Earlier report for read-only mode; initView reads its fields only when isOnlyShow is true,
     * so it must be present in that case.
     */
    @Extra("Data_s")
    public ReportPositionBean bean;
    @Bind(R.id.ll_type)
    View ll_type;
    /**
     * State of the location button: while false, the next click shows viewLine and llPost; each
     * click flips it.
     */
    private boolean isShow;
    private DictChoosePop dictChoosePop;
    private ReportAddressPresenter mPresenter;
    private AMapLocationClientOption locationOption = null;
    private boolean isOnMapView = false;
    private boolean isFirstEnterMapView = true;
    private String streetCode = "";
    private LatLng latLng_street = null;
    /**
     * Last fix as "longitude,latitude"; it stays null until a fix with error code 0 arrives, and
     * the post handler refuses to send while it is null.
     */
    private String position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_address;
    }

    /**
     * Order matters here: aMap must be fetched before initLocation reads its UiSettings, and
     * initLocation must run before startLocation because it creates locationClient and
     * locationOption.
     */
    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        dictChoosePop = new DictChoosePop(this);
        dictChoosePop.setEvent(event);
        ViewUtil.setViewBgColor(this, tvPost, R.color.app_blue);
        mPresenter = new ReportAddressPresenter(this, this);
        ViewUtil.requestFocus(rlTitle);
        // The current time is only a label; the post request sends null as its start time rather
        // than this text.
        tvTime.setText(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Zoom 20 is applied before any fix; both the fix handler and the read-only camera reuse
        // level 20.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20));
        aMap.getUiSettings().setRotateGesturesEnabled(false);//  关闭旋转手势
        aMap.setOnCameraChangeListener(this);
        initLocation();
        // Read-only branch: hides the controls used for posting, shows the post panel and fills
        // the labels from bean.
        if (isOnlyShow) {
            iv_more.setVisibility(View.GONE);
            btnGetLocation.setVisibility(View.GONE);
            tvPost.setVisibility(View.GONE);
            llPost.setVisibility(View.VISIBLE);
            et.setEnabled(false);
            tvTime.setText(bean.getSENDDATE());
            tvLocation.setText(bean.getADDRESS());
            tvName.setText(bean.getPERSON_NAME());
            String position = bean.getPOSITION();
            Log.e(TAG, "initView: " + position);
            // 格式为 "经度,纬度"
            String[] split = position.split(",");
            et.setText(bean.getREMARK());

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_location_shop, null);
            // POSITION is longitude first, while LatLng takes latitude first, so index 1 is passed
            // first: "116.39,39.90" gives LatLng(39.90, 116.39); a value without a comma makes
            // split[1] throw.
            LatLng latlng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            MarkerOptions markerOption = new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(latlng)
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .setFlat(true);
            aMap.addMarker(markerOption);
            // Centres on the stored point at zoom 20 with zero tilt and zero bearing, replacing
            // the zoom-only move made earlier.
            CameraPosition cameraPosition = new CameraPosition(latlng, 20, 0f, 0);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            // Report mode shows the saved person's name, or a single space when nothing is stored
            // under "person_bean".
            PersonDetailBean bean = (PersonDetailBean) SPUtils.getBean(App.getInstance(), "person_bean");
            tvName.setText(bean == null ? " " : bean.getName());

            // All four checks must pass before locating starts; && stops at the first failed
            // check, and the toast is shown instead.
            if (checkPermission("android.permission.ACCESS_COARSE_LOCATION") &&
                    checkPermission("android.permission.ACCESS_FINE_LOCATION") &&
                    checkPermission("android.permission.WRITE_EXTERNAL_STORAGE") &&
                    checkPermission("android.permission.READ_EXTERNAL_STORAGE")
                    ) {
                startLocation();
            } else {
                showToast("获取权限失败");
            }
        }
    }

    /**
     * Passes the saved state to the MapView's onCreate, which the map view needs before its other
     * lifecycle calls.
     */
    @Override
    protected void handlerSaveInstanceState(Bundle savedInstanceState) {
        super.handlerSaveInstanceState(savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Reapplies resetOption's values before each start, so the client runs with them rather than
     * with getDefaultOption's.
     */
    private void startLocation() {
        resetOption();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Overrides part of getDefaultOption: interval 5 * 1000 = 5000 ms instead of 2000, cache off
     * instead of on, sensor on instead of off; timeout stays 30000 ms and address lookup stays on.
     * It changes the shared locationOption, so initLocation must have run.
     */
    private void resetOption() {
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        //关闭缓存机制
        locationOption.setLocationCacheEnable(false);
        // 设置是否单次定位
        locationOption.setOnceLocation(false);
        //设置是否等待设备wifi刷新
        locationOption.setOnceLocationLatest(false);

        // 设置是否使用传感器
        locationOption.setSensorEnable(true);
        // 设置发送定位请求的时间间隔
        locationOption.setInterval(5 * 1000);
        // 设置网络请求超时时间
        locationOption.setHttpTimeOut(30 * 1000);
    }

    /**
     * Needs aMap already set; creates the client on the application context and attaches
     * locationListener, but does not start it.
     */
    private void initLocation() {
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        locationClient = new AMapLocationClient(mContext.getApplicationContext());
        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Starting options: high accuracy, continuous updates every 2000 ms, address lookup and cache
     * on; setLocationProtocol is a static call on the class, not on mOption.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /**
     * Handles each fix from the client: only error code 0 is used, other codes are just logged,
     * and a null result shows a toast.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                Log.e(TAG, "onLocationChanged: getErrorCode-->" + loc.getErrorCode());
                Log.e(TAG, "onLocationChanged: getErrorInfo-->" + loc.getErrorInfo());
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    final Double geoLat = loc.getLatitude();
                    final Double geoLng = loc.getLongitude();
                    //重置定位行政区域编码
                    streetCode = "";
                    latLng_street = new LatLng(geoLat, geoLng);
                    // Longitude goes first: lng 116.39, lat 39.90 gives "116.39,39.90", the order
                    // the read-only branch splits.
                    position = String.valueOf(loc.getLongitude()) + "," + String.valueOf(loc.getLatitude());
                    Log.e(TAG, "onLocationChanged: " + geoLng + "," + geoLat);
                    tvLocation.setText(loc.getAddress());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(geoLat, geoLng), 20));
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_location_shop, null);
                    LatLng latlng = new LatLng(geoLat, geoLng);
                    MarkerOptions markerOption = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .position(latlng)
                            .draggable(false)
                            .icon(BitmapDescriptorFactory.fromView(view))
                            .setFlat(true);
                    // Markers from fixes are added only in report mode; the read-only marker comes
                    // from bean.
                    if (!isOnlyShow) {
                        aMap.addMarker(markerOption);
                    }
                    // Stops after the first good fix, so each startLocation from initView or
                    // onResume yields one position and one new marker; earlier markers are not
                    // removed.
                    stopLocation();
                }
            } else {
                ToastUtil.showLong(mContext, "定位失败，loc is null");
            }
        }
    };

    /**
     * One handler for four views, dispatched by id; the binder wires the same four ids.
     */
    @OnClick({R.id.iv_back, R.id.tv_post, R.id.ll_type, R.id.btn_get_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // Posting needs a fix and non-blank remark text; the remark is sent untrimmed, and
                // the start time is sent as null.
                if (position == null) {
                    showToast("请先定位");
                } else {
                    if (!TextUtils.isEmpty(et.getText().toString().trim())) {
                        mPresenter.sendMyPosition(position, tvLocation.getText().toString(), null, et.getText().toString());
                    } else {
                        showToast("请先选择报备事项");
                    }
                }

                break;
            case R.id.ll_type:
                // The type chooser opens only in report mode; the chosen entry comes back through
                // onSingleChoose.
                if (!isOnlyShow) {
                    dictChoosePop.setDict("dict_report_type");
                    dictChoosePop.showPopupWindow(view);
                }
                break;
            case R.id.btn_get_location:
                // Reads isShow before flipping it: from false, the click shows viewLine and llPost
                // with the blue icon, then sets isShow true so the next click hides them again.
                viewLine.setVisibility(isShow ? View.GONE : View.VISIBLE);
                llPost.setVisibility(isShow ? View.GONE : View.VISIBLE);
                iv.setImageResource(isShow ? R.drawable.icon_get_location : R.drawable.icon_get_location_blue);
                isShow = !isShow;
                break;
        }
    }

    /**
     * Creates a HiPermission instance on this activity before the static check, whose boolean
     * gates the caller.
     */
    private boolean checkPermission(String permission) {
        HiPermission.create(this);
        return HiPermission.checkPermission(this, permission);
    }

    /**
     * After a successful post the button is greyed, and the type row, remark and post button stop
     * taking input, so the form cannot be sent again from them.
     */
    @Override
    public void onPostSuccess() {
        showToast("报备成功");
        ViewUtil.setViewBgColor(this, tvPost, R.color.handle_un_choose);
        ll_type.setClickable(false);
        et.setEnabled(false);
        tvPost.setClickable(false);
    }

    /**
     * Pauses the map and stops location updates while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
            stopLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
            // Report mode restarts locating on every resume, which refreshes position and adds a
            // marker at the new fix.
            if (!isOnlyShow) {
                startLocation();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Releases the map and location client before super, then drops both bus ids so no further
     * events reach this activity.
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
            destroyLocation();
        }
        OkBus.getInstance().unRegister(event);
        OkBus.getInstance().unRegister(86);
        super.onDestroy();
    }


    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Nulls client and option after destroying them, so a second call does nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    //地图移动监听方法
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    //监视地图可视范围变更结束事件
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (isOnMapView) {
            String longitudeLatitude = cameraPosition.target.longitude + "," + cameraPosition.target.latitude;
            Log.e(TAG, "onCameraChangeFinish: longitudeLatitude-->" + longitudeLatitude);
        }
    }

    /**
     * Posts to the UI thread so the presenter may call it from any thread; hideDialog does the
     * same.
     */
    @Override
    public void showDialog() {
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
     * Last custom remark received on id 86; passed as "Data_s" when the custom entry is chosen
     * again, and cleared when a listed type is picked.
     */
    private String str = "";

    /**
     * Ignores choices from other dictionaries; the literal compared below is the entry that opens
     * the "report_content" screen, while any other name becomes the remark directly.
     */
    @Bus(event)
    public void onSingleChoose(ChooseBean bean) {
        String dict = bean.getDict();
        if ("dict_report_type".equals(dict)) {
            if ("自定义".equals(bean.getName())) {
                DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
                dataExtra.add("Data_s", str);
                TRouter.go("report_content", dataExtra.build());
            } else {
                str = "";
                et.setText(bean.getName());
            }
        }
    }


    /**
     * Registers this activity on OkBus for both ids; onDestroy unregisters the same two.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().register(event, this, -1);
        OkBus.getInstance().register(86, this, -1);
    }

    /**
     * Text from the custom report screen, kept in str and shown as the remark.
     */
    @Bus(86)
    public void onReportContent(String str) {
        this.str = str;
        et.setText(str);
    }

    /**
     * OkBus callback: msg.what picks the handler, and msg.obj must be a ChooseBean for 98 or a
     * String for 86, otherwise the cast throws.
     */
    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 98:
                onSingleChoose((ChooseBean) msg.obj);
                break;
            case 86:
                onReportContent((String) msg.obj);
                break;
        }
    }
}
