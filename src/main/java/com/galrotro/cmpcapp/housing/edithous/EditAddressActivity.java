/*
 * Lets the user pick an address on an AMap map and hands the chosen coordinates back over OkBus. A
 * marker is pinned to a fixed screen point. Each finished camera move is reverse geocoded, typing
 * in the search box forward geocodes the text, and the location button starts device positioning.
 * All three paths end in addMarkersToMap, which stores the point in latlng, shows the address and
 * moves the camera there. Tapping tv_post posts that latlng and closes the screen.
 */
package com.galrotro.cmpcapp.housing.edithous;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.app.annotation.apt.Extra;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.ui.toast.ToastUtil;
import com.galrotro.template.utils.DensityUtils;

import me.weyye.hipermission.HiPermission;

/**
 * Description:编辑地址
 */

public class EditAddressActivity extends BaseActivity implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.map_view)
    MapView mapView;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.btn_get_location)
    RelativeLayout btnGetLocation;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.ll_post)
    LinearLayout llPost;

    /**
     * Display name shown in tvName, supplied by the starter as the extra "name".
     */
    @Extra("name")
    public String name;
    /**
     * Starting point for the marker and camera. Every addMarkersToMap call overwrites it, and it
     * is the value tv_post sends back.
     */
    @Extra("Data_s")
    public LatLng latlng;

    private AMap aMap;
    private MarkerOptions markerOption = null;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    /**
     * Recreated on each keyword search. Reverse geocoding uses geocoderSearch instead, and both
     * report to this activity's listener methods.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * Camera target of the last finished move. onRegeocodeSearched places the marker here, not at
     * a point taken from the result.
     */
    private LatLonPoint latLonPoint;
    /**
     * 地图定位
     **/
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Created once in initView and used only for reverse geocoding from getAddress.
     */
    private GeocodeSearch geocoderSearch;
    //定位图标是否触发
    private boolean isOnMapView = false;
    private String longitudeLatitude = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        ViewUtil.requestFocus(rlTitle);
        tvName.setText(name);
        // The reverse geocoder is created before the camera listener is registered, since a
        // finished camera move calls getAddress, which uses it.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.setOnCameraChangeListener(this);
        // initLocation reads aMap's UiSettings, so it has to follow the aMap assignment above.
        initLocation();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location_shop, null);
        MarkerOptions markerOption = new MarkerOptions().anchor(0.5f, 0.5f)
                .position(latlng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromView(view))
                .setFlat(true);
        final Marker marker = aMap.addMarker(markerOption);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        marker.setRotateAngle(0);
        // Pins the marker to a screen pixel instead of a coordinate, so it stays put while the map
        // pans. x is half the screen width, and y is half of the height minus the status bar and
        // 50dp. On a 1080x1920 screen with a 72 px status bar and density 3, that is (540, (1920 -
        // 72 - 150) / 2) = (540, 849).
        marker.setPositionByPixels(dm.widthPixels / 2, (dm.heightPixels - AppUtils.getStatusBarHeight(mContext) - DensityUtils.dp2px(mContext, 50)) / 2);
        // Zoom 18 with tilt and bearing 0, centred on the starting latlng.
        CameraPosition cameraPosition = new CameraPosition(latlng, 18, 0, 0);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        marker.showInfoWindow();
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {//根据关键字搜索定位
                // Runs on every edit, including one that empties the box. The text is used as both
                // the name and the city of the GeocodeQuery.
                GeocodeSearch(et.getText().toString());
            }
        });

    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The camera target is saved in latLonPoint so that onRegeocodeSearched can place the
        // marker there when the address arrives.
        latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        getAddress(latLonPoint);
    }

    /**
     * 根据关键字搜索定位
     *
     * @param city
     */

    public void GeocodeSearch(String city) {

        // A new GeocodeSearch is built on each call; results arrive asynchronously in
        // onGeocodeSearched.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        GeocodeQuery query = new GeocodeQuery(city, city);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    public void getAddress(LatLonPoint latLonPoint) {
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个 GeocodeSearch.AMAP表示是国测局坐标系还是GPS原生坐标系


        // The query is asynchronous, so getAddress returns at once and the marker changes only
        // when onRegeocodeSearched runs.
        geocoderSearch.getFromLocationAsyn(query);

    }

    @Override
    protected void handlerSaveInstanceState(Bundle savedInstanceState) {
        super.handlerSaveInstanceState(savedInstanceState);
        // The AMap MapView must get onCreate with the saved state before it can show the map. The
        // lifecycle methods below forward onPause, onResume, onSaveInstanceState and onDestroy the
        // same way.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
            // Positioning stops when the screen pauses, and onResume does not restart it; only
            // another tap on the location button does.
            stopLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
            // The map is destroyed before super.onDestroy. destroyLocation nulls the client, so
            // the guarded stopLocation does nothing afterwards.
            destroyLocation();
        }
        super.onDestroy();
    }

    private void stopLocation() {
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_post, R.id.btn_get_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // latlng holds either the extra or the last point set by addMarkersToMap. Without
                // one, a toast asks the user to choose an address.
                if (latlng != null) {
                    // Event id 72 carries the LatLng to OkBus subscribers, and the screen closes
                    // only after it is posted.
                    OkBus.getInstance().onEvent(72, latlng);
                    finish();
                } else
                    showToast("请选择地址");
                break;
            case R.id.btn_get_location:
                // All four permissions must pass. && stops at the first check that fails, and
                // positioning starts only when none fails.
                if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        && checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        && checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
                    startLocation();
                else
                    showToast("获取权限失败");

                break;
        }
    }

    private boolean checkPermission(String permission) {
        // HiPermission.create is called on every check, just before the static checkPermission
        // query.
        HiPermission.create(this);
        return HiPermission.checkPermission(this, permission);
    }

    private void startLocation() {
        // resetOption changes the shared locationOption in place before it is applied. After a
        // tap, the interval is 5000 ms instead of the 2000 ms default, caching is off and sensors
        // are on.
        resetOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    private void resetOption() {
        // 设置是否需要显示地址信息
        locationOption.setNeedAddress(true);
        // 设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        // 设置是否开启缓存
        locationOption.setLocationCacheEnable(false);
        // 设置是否只定位一次
        locationOption.setOnceLocation(false);
        // 设置是否等待WIFI刷新
        locationOption.setOnceLocationLatest(false);
        // 设置是否使用传感器
        locationOption.setSensorEnable(true);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(5000l);
        // 设置网络请求超时时间
        locationOption.setHttpTimeOut(30000);
    }

    /**
     * 初始化定位
     *
     */
    private void initLocation() {
        // 初始化定位
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//不显示地图放大缩小按钮
        locationClient = new AMapLocationClient(mContext.getApplicationContext());
        // 初始化定位参数
        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Sets continuous high-accuracy positioning every 2000 ms, with address lookup, wifi scanning
     * and cached results. setLocationProtocol is static, so the HTTP choice applies to every
     * client in the process.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为高精度模式
        mOption.setGpsFirst(false);// 设置是否gps优先
        mOption.setHttpTimeOut(30000);// 设置网络请求超时时间
        mOption.setInterval(2000);// 设置定位间隔
        mOption.setNeedAddress(true);// 设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);// 设置是否单次定位
        mOption.setOnceLocationLatest(false);// 设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 设置网络请求的协议
        mOption.setSensorEnable(false);// 设置是否使用传感器
        mOption.setWifiScan(true); // 设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); // 设置是否使用缓存定位
        return mOption;
    }

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // Error code and info are logged for every non-null result. A non-zero code is only
            // logged, and the client keeps running at its interval.
            if (location != null) {
                Log.e(TAG, "onLocationChanged: getErrorCode-->" + location.getErrorCode());
                Log.e(TAG, "onLocationChanged: getErrorInfo-->" + location.getErrorInfo());
                if (location.getErrorCode() == 0) {  //定位成功回调信息，设置相关消息
                    Double geoLat = location.getLatitude();
                    Double geoLng = location.getLongitude();
                    LatLng latlng = new LatLng(geoLat, geoLng);
                        addMarkersToMap(latlng, location.getAddress());

                    // Positioning is continuous (onceLocation false), so it is stopped here after
                    // the first successful fix.
                    stopLocation();
                }
            } else {
                ToastUtil.showLong(mContext, "定位失败，loc is null");
            }
        }
    };

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 is handled as success; any other code is shown as a bare number in a
        // toast.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress();
                // The marker goes to the saved latLonPoint, the target of the most recent finished
                // camera move, labelled with the returned formatted address.
                addMarkersToMap(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), addressName);
            } else {
                ToastUtil.showLong(mContext, "对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtil.showLong(this, rCode + "");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        if (rCode == 1000) {
            // Only the first match is used. A non-1000 code or an empty list leaves the map
            // unchanged and shows no message.
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                LatLonPoint latLongPoint = address.getLatLonPoint();
                LatLng latlng = new LatLng(latLongPoint.getLatitude(), latLongPoint.getLongitude());
                addMarkersToMap(latlng, address.getFormatAddress());
            }
        }
    }

    /*向地图中添加marker*/
    private void addMarkersToMap(LatLng latlng, String addressName) {
        // Overwrites the value tv_post sends, so whichever path finishes last (search, reverse
        // geocode or positioning) decides the result.
        this.latlng = latlng;
        // Longitude comes first: a point at latitude 39.9, longitude 116.4 is stored as
        // "116.4,39.9".
        longitudeLatitude = latlng.longitude + "," + latlng.latitude;
        Log.e(TAG, "addMarkersToMap: " + addressName);
        tvLocation.setText(addressName);
        // clear removes every marker and overlay, so only the newly added marker remains.
        aMap.clear();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location_shop, null);
        MarkerOptions markerOption = new MarkerOptions().anchor(0.5f, 0.5f)
                .position(latlng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromView(view))
                .setFlat(true);
        final Marker marker = aMap.addMarker(markerOption);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        marker.setRotateAngle(0);
        marker.setPositionByPixels(dm.widthPixels / 2, (dm.heightPixels - AppUtils.getStatusBarHeight(mContext) - DensityUtils.dp2px(mContext, 50)) / 2);
        CameraPosition cameraPosition = new CameraPosition(latlng, 18, 0, 0);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        marker.showInfoWindow();
    }

    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Both fields are nulled, so later calls to stopLocation and destroyLocation skip the
            // client.
            locationClient = null;
            locationOption = null;
        }
    }
}
