/*
 * Lets the user pick a city, then a region inside it, then an area inside that region, each shown
 * in its own list. Choices arrive as OkBus events 6, 7 and 8, which call dispatches to the three
 * choose handlers. Each choice clears the lower levels and asks CustomerLocationPresenter for the
 * child list. Results come back through onLoadDataSuccess, which chooses the list to fill from the
 * areaType of the first item. The post button packs the choices into a LocationBean, publishes it
 * as event 19 and closes the screen. The bus registrations made in onCreate are undone in
 * onDestroy.
 */
package com.galrotro.cmpcapp.housing;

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
import com.galrotro.cmpcapp.customer.detail.CustomerLocationContact;
import com.galrotro.cmpcapp.customer.detail.CustomerLocationPresenter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HouseLocationActivity extends BaseActivity implements CustomerLocationContact.View, Event {

    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rv_city)
    RecyclerView rvCity;
    @Bind(R.id.rv_region)
    RecyclerView rvRegion;
    @Bind(R.id.rv_area)
    RecyclerView rvArea;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.tv_post)
    TextView tvPost;

    private CustomerPositionCityRcvAdapter cityRcvAdapter;
    private CustomerPositionRegionRcvAdapter regionRcvAdapter;
    private CustomerPositionAreaRcvAdapter areaRcvAdapter;
    private CustomerLocationPresenter mPresenter;
    private String cityCode;
    private String cityId;
    private String cityName;
    private String areaCode;
    private String areaId;
    private String areaName;
    private String locationCode;
    private String locationId;
    private String locationName;
    @Extra("from")
    public String from;
    /**
     * Index of the preselected city in the city list, used to scroll that list to it; stays 0
     * unless a city matching data is found.
     */
    private int position;
    /**
     * When set, the areaId of the city to preselect instead of the first one in the list.
     */
    @Extra("Data_s")
    public String data;


    @Override
    public int getLayoutId() {
        return R.layout.activity_area_type;
    }

    @Override
    public void initView() {
        tvTitle.setText("城区");
        // The presenter reports back through this activity's CustomerLocationContact.View methods,
        // chiefly onLoadDataSuccess.
        mPresenter = new CustomerLocationPresenter(this, this);
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        cityRcvAdapter =  new CustomerPositionCityRcvAdapter(this);
        rvCity.setAdapter(cityRcvAdapter);
        rvRegion.setLayoutManager(new LinearLayoutManager(this));
        regionRcvAdapter =  new CustomerPositionRegionRcvAdapter(this);
        rvRegion.setAdapter(regionRcvAdapter);
        rvArea.setLayoutManager(new LinearLayoutManager(this));
        areaRcvAdapter =  new CustomerPositionAreaRcvAdapter(this);
        rvArea.setAdapter(areaRcvAdapter);
        // Loads the first list with whatever cityCode and areaCode hold at this point; the
        // areaType of the result decides which list it fills.
        mPresenter.areaList(cityCode, areaCode);
    }

    @OnClick({R.id.iv_back, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                Log.e(TAG, "onViewClicked: cityId" + cityId);
                Log.e(TAG, "onViewClicked: areaId" + areaId);
                Log.e(TAG, "onViewClicked: locationId" + locationId);
                LocationBean bean = new LocationBean();
                bean.setCityId(cityId);
                bean.setCityCode(cityCode);
                // Posting needs at least a region (areaCode) or an area (locationCode). Both
                // branches copy the same fields, so with only a region chosen the location fields
                // go out as null. With neither, a toast is shown and the screen stays open.
                if (locationCode != null ){
                    bean.setAreaId(areaId);
                    bean.setAreaCode(areaCode);
                    bean.setLocationId(locationId);
                    bean.setLocationCode(locationCode);
                    bean.setCityName(cityName);
                    bean.setAreaName(areaName);
                    bean.setLocationName(locationName);
                }else if(areaCode != null){
                    bean.setAreaId(areaId);
                    bean.setAreaCode(areaCode);
                    bean.setLocationId(locationId);
                    bean.setLocationCode(locationCode);
                    bean.setCityName(cityName);
                    bean.setAreaName(areaName);
                    bean.setLocationName(locationName);
                }else {
                    showToast("请选择区域");
                    return;
                }

                // Event 19 carries the LocationBean to whichever screen is registered for it;
                // finish follows only after a successful post.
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

    @Bus(6)
    public void onCityChoose(final NewAreaListBean bean) {
        try {
            if (!bean.getAreaId().equals(cityId)){
                cityCode = bean.getCityCode();
                cityId = bean.getAreaId();
                cityName = bean.getName();
                clearRegion();
                regionRcvAdapter.setNewData(new ArrayList<NewAreaListBean>());
                areaRcvAdapter.setNewData(new ArrayList<NewAreaListBean>());
                mPresenter.areaList(cityCode, null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Bus(7)
    public void onRegionChoose(final NewAreaListBean bean) {
        try {
            String areaId1 = bean.getAreaId();
            if (!areaId1.equals(areaId)){
                areaCode = bean.getCode();
                areaId = areaId1;
                areaName = bean.getName();
                clearArea();
                mPresenter.areaList(null, bean.getCode());
                areaRcvAdapter.setNewData(new ArrayList<NewAreaListBean>());
                rl.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Bus(8)
    public void onAreaChoose(final NewAreaListBean bean) {
        try {
            locationId = bean.getAreaId();
            locationCode = bean.getCode();
            locationName = bean.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLoadDataSuccess(List<NewAreaListBean> city) {
        if (city == null) {
            city = new ArrayList<>();
        }
        for(int i = 0;i < city.size();i++){
            city.get(i).setPosition(i);
        }
        if (city.size() > 0) {
            NewAreaListBean beanF = city.get(0);
            int areaType = beanF.getAreaType();
            // area type: 1 = city, 2 = region, 3 = area
            if (1 == areaType) {
                beanF.setClick(true);
                if (data == null) {
                    cityCode = beanF.getCityCode();
                    cityId = beanF.getAreaId();
                    cityName = beanF.getName();
                }else{
                    cityId = data;
                    beanF.setClick(false);
                    for(int i = 0;i < city.size();i++){
                        if (city.get(i).getAreaId().equals(data)){
                            city.get(i).setClick(true);
                            cityCode = city.get(i).getCityCode();
                            cityName = city.get(i).getName();
                            position = i;
                        }
                    }
                }
                cityRcvAdapter.setNewData(city);
                rvCity.scrollToPosition(position);
                Log.e(TAG, "onLoadDataSuccess: " + cityCode);
                clearRegion();
                if (cityCode != null) {
                    mPresenter.areaList(cityCode, null);
                }
            } else if (2 == areaType) {
                regionRcvAdapter.setNewData(city);
                // A new region list invalidates any area chosen under the previous one.
                clearArea();
            } else if (3 == areaType) {
                areaRcvAdapter.setNewData(city);
            }
        }
    }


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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the three choice events; they must be registered before any selection is
        // made and are removed in onDestroy.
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
