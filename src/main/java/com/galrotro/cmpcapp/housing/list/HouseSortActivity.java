/*
 * Shows the six sort options for house listings as a checkable list and marks the one saved
 * earlier. The type extra picks which saved ConditionBean to read and is also handed to the
 * adapter, whose row clicks handle the actual choice. This screen only builds the rows and closes
 * on back.
 */
package com.galrotro.cmpcapp.housing.list;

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
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.customer.list.CustomerSortRcvAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;

/**
 * 房源的排序
 */

public class HouseSortActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Extra("type")
    public String key;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_sort;
    }

    @Override
    public void initView() {
        Log.e(TAG, "initView: " + key);
        // name and keyS are parallel arrays: entry i of each describes the same option, and i
        // becomes the row's position. Both arrays must therefore keep the same length and order.
        String[] name = {getString(R.string.order_field_new_follow), getString(R.string.order_field_new_mark), getString(R.string.order_field_area_from),
                getString(R.string.order_field_area_to), getString(R.string.order_field_price_to), getString(R.string.order_field_price_from)};
        String[] keyS = {"FLASTFOLLOWDATE", "FCREATETIME", "FBUILDAREA/asc", "FBUILDAREA/desc", "Fprice/desc", "Fprice/asc"};
        ConditionBean conditionBean = (ConditionBean) SPUtils.getCondition(App.getInstance(), key);
        rv.setLayoutManager(new LinearLayoutManager(this));
        CustomerSortRcvAdapter adapter = new CustomerSortRcvAdapter(this);
        adapter.setKey(key);
        rv.setAdapter(adapter);
        ArrayList<ChooseBean> list = new ArrayList<>();
        for (int i = 0; i < name.length; i++) {
            ChooseBean bean = new ChooseBean();
            bean.setName(name[i]);
            bean.setKey(keyS[i]);
            bean.setPosition(i);
            list.add(bean);
        }
        // The saved sort name is matched against keyS, so a saved name of Fprice/asc checks row 5.
        // When no condition is stored or its orderField is null, row 0 is checked. A name that
        // matches no key leaves every row unchecked.
        if (conditionBean != null && conditionBean.getOrderField() != null) {
            String k = conditionBean.getSortName();
            Log.e(TAG, "initView: " + k);
            for (int i = 0; i < name.length; i++) {
                if (keyS[i].equals(k)) {
                    list.get(i).setClick(true);
                }
            }
        } else {
            list.get(0).setClick(true);
        }
        adapter.setNewData(list);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
