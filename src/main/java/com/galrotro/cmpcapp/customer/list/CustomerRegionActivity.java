/*
 * Screen where the user picks several areas of a city and returns them to whoever listens on
 * OkBus. initView creates the presenter and asks it for the area list of cityCode, and it sets up
 * the RecyclerView and adapter. The result comes back through onLoadAreaDataSuccess, which keeps
 * the list, stamps each bean with its index and hands the list to the adapter. The adapter toggles
 * each bean's click flag. On tv_post the adapter's flags are matched index by index against list,
 * and the chosen beans are posted under event 7.
 */
package com.galrotro.cmpcapp.customer.list;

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
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerRegionActivity extends BaseActivity implements CustomerAreaListContact.View{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_post)
    TextView tvPost;
    /**
     * Built in initView with this activity as both its Context and its View.
     */
    CustomerAreaListPresenter mPresenter;
    CustomerRegionRcvAdapter adapter;
    List<NewAreaListBean> list;
    /**
     * Filled from the intent extra keyed "Data_s" and passed as is to areaList.
     */
    @Extra("Data_s")
    public String cityCode;
    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_condition;
    }

    @Override
    public void initView() {
        mPresenter = new CustomerAreaListPresenter(this,this);
        // The result is used through adapter, so it must arrive after initView has created the
        // adapter below.
        mPresenter.areaList(cityCode);
        tvTitle.setText("片区");
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerRegionRcvAdapter(this);
        rv.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // Flag i refers to list.get(i), so the adapter's data must keep the order of list.
                // For example, {false, true, true} selects the second and third beans.
                boolean[] clickArray = adapter.getClickArray();
                ArrayList<NewAreaListBean> chooseBean = new ArrayList();
                for(int i = 0 ; i < clickArray.length;i++){
                    Log.e(TAG, "onViewClicked: "+i+" --- "+clickArray[i]);
                    if(clickArray[i]){
                        chooseBean.add(list.get(i));
                    }
                }
                // The chosen beans are posted under event code 7, and the activity then closes.
                OkBus.getInstance().onEvent(7,chooseBean);
                finish();
                break;
        }
    }

    @Override
    public void onLoadAreaDataSuccess(List<NewAreaListBean> list) {
        this.list = list;
        for(int i = 0; i < list.size();i++){
            // Each bean keeps its own index so the adapter's click handler can find it in getData.
            list.get(i).setPosition(i);
        }
        adapter.setNewData(list);
    }
}
