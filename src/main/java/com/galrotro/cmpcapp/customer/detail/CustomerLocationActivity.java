/*
 * Lets the user pick a city, then a region in that city, then an area in that region, each from
 * its own list, and posts the picks on OkBus as event 19 before closing. The presenter fetches one
 * level at a time, and onLoadDataSuccess uses the first row's area type (1, 2 or 3) to choose the
 * adapter that gets the rows. Picks come back as bus events 6, 7 and 8; call routes them to the
 * choose methods, which store ids, codes and names and request the next level down. Choosing a new
 * city or region clears the lower picks, so stale lower picks are not posted with the new one.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.LocationBean;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.customer.CustomerPositionAreaRcvAdapter;
import com.galrotro.cmpcapp.customer.CustomerPositionCityRcvAdapter;
import com.galrotro.cmpcapp.customer.CustomerPositionRegionRcvAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class CustomerLocationActivity extends BaseActivity implements CustomerLocationContact.View, Event {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rv_city)
    RecyclerView rvCity;
    @Bind(R.id.rv_region)
    RecyclerView rvRegion;
    @Bind(R.id.rv_area)
    RecyclerView rvArea;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.rl)
    View rl;
    private CustomerLocationPresenter mPresenter;
    private CustomerPositionCityRcvAdapter cityRcvAdapter;
    private CustomerPositionRegionRcvAdapter regionRcvAdapter;
    private CustomerPositionAreaRcvAdapter areaRcvAdapter;

    private int cityPosition;
    private int reginPosition;

    /**
     * city* fields hold the chosen city, area* fields the chosen region and location* fields the
     * chosen area; all are null until set by a pick or a city list load.
     */
    private String cityId, areaId, locationId;
    private String cityName, areaName, locationName;
    private String cityCode, areaCode, locationCode;

    @Extra("from")
    public String from;
    /**
     * Optional id of a city to preselect when the city list arrives; when it is null the first
     * city in the list becomes the current city.
     */
    @Extra("Data_s")
    public String data;


    @Override
    public int getLayoutId() {
        return R.layout.activity_area_type;
    }

    @Override
    public void initView() {
        // Any non-null value switches the title, and the content of from is never read.
        if (from != null) {
            tvTitle.setText("城区");
        }
        Log.e(TAG, "initView: " + data);
        // cityCode and areaCode are still null when the first areaList call runs, so that request
        // carries neither code.
        mPresenter = new CustomerLocationPresenter(this, this);

        //城市
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        cityRcvAdapter = new CustomerPositionCityRcvAdapter(this);
        rvCity.setAdapter(cityRcvAdapter);
        //区域
        rvRegion.setLayoutManager(new LinearLayoutManager(this));
        regionRcvAdapter = new CustomerPositionRegionRcvAdapter(this);
        rvRegion.setAdapter(regionRcvAdapter);
        // 地点区域
        rvArea.setLayoutManager(new LinearLayoutManager(this));
        areaRcvAdapter = new CustomerPositionAreaRcvAdapter(this);
        rvArea.setAdapter(areaRcvAdapter);

        // 请求数据
        mPresenter.areaList(cityCode, areaCode);
    }

    @OnClick({R.id.iv_back, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // City fields are copied before the check, but nothing is posted unless a region code
            // or an area code is set; a region alone is enough.
            case R.id.tv_post:
                Log.e(TAG, "onViewClicked: cityId" + cityId);
                Log.e(TAG, "onViewClicked: areaId" + areaId);
                Log.e(TAG, "onViewClicked: locationId" + locationId);
                // The bean is sent as event 19 to whatever listener is registered for it, and the
                // screen closes only after a successful send.
                LocationBean bean = new LocationBean();
                bean.setCityId(cityId);
                bean.setCityCode(cityCode);
                if (locationCode == null && areaCode == null) {
                    showToast("请选择区域");
                    return;
                }
                bean.setAreaId(areaId);
                bean.setAreaCode(areaCode);
                bean.setLocationId(locationId);
                bean.setLocationCode(locationCode);
                bean.setCityName(cityName);
                bean.setAreaName(areaName);
                bean.setLocationName(locationName);
                // 发送选中的区域结果
                OkBus.getInstance().onEvent(19, bean);
                finish();
                break;
        }
    }


    /**
     * Forgets the chosen region (the area fields) and the area under it.
     */
    private void clearRegion() {
        areaCode = null;
        areaId = null;
        areaName = null;
        clearArea();
    }

    /**
     * Forgets the chosen area (the location fields).
     */
    private void clearArea() {
        locationCode = null;
        locationId = null;
        locationName = null;
    }

    /**
     * Acts only when the city id differs from the current one, so tapping the current city again
     * keeps the lower lists. A new city clears the region and area picks and empties both lower
     * lists at once, so no old rows show while its regions load.
     */
    @Bus(6)
    public void onCityChoose(NewAreaListBean bean) {
        // A bean with a null area id throws at equals before any field changes; the exception is
        // printed and the pick is ignored.
        try {
            String cityId = bean.getAreaId();

            if (!cityId.equals(this.cityId)) {
                cityCode = bean.getCityCode();
                this.cityId = cityId;
                this.cityName = bean.getName();
                clearRegion();
                regionRcvAdapter.setNewData(new ArrayList<NewAreaListBean>());
                areaRcvAdapter.setNewData(new ArrayList<NewAreaListBean>());
                mPresenter.areaList(cityCode, null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The region code comes from getCode, not getCityCode, and the request passes a null city
     * code, so the presenter sends only areaCode. City fields are kept, and rl is shown once a
     * region is picked.
     */
    @Bus(7)
    public void onRegionChoose(NewAreaListBean bean) {
        try {
            String regionId = bean.getAreaId();

            if (!regionId.equals(this.areaId)) {
                areaCode = bean.getCode();
                this.areaId = regionId;
                this.areaName = bean.getName();
                clearArea();
                mPresenter.areaList(null, bean.getCode());
                areaRcvAdapter.setNewData(new ArrayList<NewAreaListBean>());
                rl.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always overwrites the area pick, even with the same row, and sends no request because areas
     * are the last level.
     */
    @Bus(8)
    public void onAreaChoose(NewAreaListBean bean) {
        try {
            locationId = bean.getAreaId();
            locationCode = bean.getCode();
            locationName = bean.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null list becomes empty and changes nothing. Rows get their index as position, so three
     * rows get 0, 1 and 2.
     */
    @Override
    public void onLoadDataSuccess(List<NewAreaListBean> data) {
        data = data == null ? new ArrayList<NewAreaListBean>() : data;

        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPosition(i);
        }
        if (data.size() > 0) {
            NewAreaListBean bean = data.get(0);
            // The first city is marked as clicked by default. With a preselect id, cityId takes
            // that id even when no row matches. The matching row is marked instead, and its code
            // and name are used; for example, with id "12" and rows "10" and "12", row 1 is
            // marked. If nothing matches, cityCode keeps its old value.
            if (bean.getAreaType() == 1) { //代表城市
                bean.setClick(true);
                if (this.data == null) {
                    cityCode = bean.getCityCode();
                    cityId = bean.getAreaId();
                    cityName = bean.getName();
                } else {
                    cityId = this.data;
                    bean.setClick(false);
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getAreaId().equals(this.data)) {
                            data.get(i).setClick(true);
                            cityCode = data.get(i).getCityCode();
                            cityName = data.get(i).getName();
                        }
                    }
                }

                cityRcvAdapter.setNewData(data);
                cityRcvAdapter.setCityCode(this.data);
                Log.e(TAG, "onLoadDataSuccess: "+cityCode );
                //对下级的选项进行清空
                clearRegion();
                // Regions are requested only when a city code is known; otherwise the region list
                // stays as it is.
                if (cityCode != null) {
                    mPresenter.areaList(cityCode, null);
                }
            } else if (bean.getAreaType() == 2) {//代表地区
                regionRcvAdapter.setNewData(data);
                clearArea();
            } else if (bean.getAreaType() == 3) {//小区
                areaRcvAdapter.setNewData(data);
            }

        }
    }

    /**
     * Routes bus messages by what, casting obj to NewAreaListBean; any other what value is
     * ignored.
     */
    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 6:
                onCityChoose((NewAreaListBean) msg.obj);
                break;
            case 7:
                onRegionChoose((NewAreaListBean) msg.obj);
                break;
            case 8:
                onAreaChoose((NewAreaListBean) msg.obj);
                break;
        }
    }

    /**
     * Registers for events 6, 7 and 8 so picks reach call; onDestroy unregisters the same numbers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 城市、地区、小区的选择事件
        OkBus.getInstance().register(6, this, -1);
        OkBus.getInstance().register(7, this, -1);
        OkBus.getInstance().register(8, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(6);
        OkBus.getInstance().unRegister(7);
        OkBus.getInstance().unRegister(8);
    }

}
