/*
 * Shows one follow-up record handed over through route extras. initView sets the title and tag
 * label from type and makes the tag row visible. It then lists five text views in a fixed order
 * and copies the "Data_s" strings into them by index. All shown text comes from the extras.
 */
package com.galrotro.cmpcapp.home.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerFollowDetailBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

import java.util.ArrayList;

public class FollowDetailActivity extends BaseActivity implements FollowDetailContact.View {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_org_name)
    TextView tvOrgName;
    @Bind(R.id.tv_owner_Name)
    TextView tvOwnerName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_tag)
    TextView tvTag;
    @Bind(R.id.tv_tag_tip)
    TextView tvTagTip;
    @Bind(R.id.ll_tag)
    View llTag;


    FollowDetailPresenter mPresenter;

    /**
     * Strings in tvList order: org, owner, time, description, tag. The two adapters in this
     * package send four, so the loop never reaches tvTag.
     */
    @Extra("Data_s")
    public ArrayList<String> data;
    /**
     * 0 selects the first title and tag label strings, and any other value selects the second.
     */
    @Extra("type")
    public int type;


    private ArrayList<TextView> tvList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_follow_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText(type == 0 ? "盘源跟进" : "客源跟进");
        tvTagTip.setText(type == 0 ? "跟进楼盘" : "跟进客户");

        llTag.setVisibility(View.VISIBLE);


        // This order is the contract with the senders' string lists. Reordering here shifts every
        // value into the wrong view.
        tvList.add(tvOrgName);
        tvList.add(tvOwnerName);
        tvList.add(tvTime);
        tvList.add(tvDescription);
        tvList.add(tvTag);

        mPresenter = new FollowDetailPresenter(this, this);


        // A null list leaves the views as laid out. More than five strings would run past tvList
        // and throw IndexOutOfBoundsException.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                tvList.get(i).setText(data.get(i));
            }
        }


    }


    @Override
    public void onLoadDataSuccess(CustomerFollowDetailBean p) {


    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
