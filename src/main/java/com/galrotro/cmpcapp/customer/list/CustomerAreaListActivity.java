/*
 * Screen that shows a list of areas passed in as an intent extra and lets the user pick one of
 * them. initView numbers each item with its list index and hands the list to
 * CustomerAreaListRcvAdapter, whose click handler relies on that number to find the selected item.
 * Tapping post broadcasts the chosen position on OkBus as event 6 and closes the screen; tapping
 * back only closes it.
 */
package com.galrotro.cmpcapp.customer.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

public class CustomerAreaListActivity extends BaseActivity implements CustomerAreaListContact.View {
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_post)
    TextView tvPost;
    private CustomerAreaListRcvAdapter adapter;
    /**
     * Filled from the extra keyed "Data_s"; it may be null, in which case the list stays empty.
     */
    @Extra("Data_s")
    public List<NewAreaListBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_condition;
    }

    @Override
    public void initView() {

        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerAreaListRcvAdapter(this);
        rv.setAdapter(adapter);
        // Positions must equal list indexes because the adapter's click handler looks items up
        // with getPosition; for example, the third item gets position 2.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPosition(i);
            }
            adapter.setNewData(list);
        }
    }

    @Override
    public void onLoadAreaDataSuccess(List<NewAreaListBean> list) {
    }


    @OnClick({R.id.iv_back, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // If no row was ever tapped, getPosition returns the int default 0, so the first
                // area is reported.
                OkBus.getInstance().onEvent(6, adapter.getPosition());
                finish();
                break;
            default:
                break;
        }
    }
}
