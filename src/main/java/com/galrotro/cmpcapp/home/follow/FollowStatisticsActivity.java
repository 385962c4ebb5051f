/*
 * Shows one CountProcessBean's follow statistics on a detail screen. The bean arrives through the
 * "Data_s" extra, and ButterKnife supplies the views. initView copies the bean's values into the
 * text views, and the back arrow closes the screen.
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
import com.galrotro.cmpcapp.bean.CountProcessBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

public class FollowStatisticsActivity extends BaseActivity {
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_org_name)
    TextView tvOrgName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_new)
    TextView tvNew;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    @Bind(R.id.tv_new_customer)
    TextView tvNewCustomer;
    @Bind(R.id.tv_customer_follow)
    TextView tvCustomerFollow;
    @Bind(R.id.tv_new_key)
    TextView tvNewKey;
    @Bind(R.id.tv_agent)
    TextView tvAgent;
    @Bind(R.id.tv_img)
    TextView tvImg;
    @Bind(R.id.tv_view)
    TextView tvView;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * The "Data_s" key matches the one FollowStatisticsRcvAdapter puts into the extras when a row
     * is tapped.
     */
    @Extra("Data_s")
    public CountProcessBean bean;

    @Override
    public int getLayoutId() {

        return R.layout.activity_home_follow_detail;
    }

    @Override
    public void initView() {
        // If no bean was passed, nothing is set and the views keep their layout defaults.
        if (this.bean != null) {
            tvName.setText(this.bean.getNAME());
            tvOrgName.setText(this.bean.getORGNAME());
            tvNew.setText(this.bean.getNEW());
            tvFollow.setText(this.bean.getFOLLOW());
            tvNewKey.setText(this.bean.getNEWKEY());
            tvNewCustomer.setText(this.bean.getNEWCUSTOMER());
            tvCustomerFollow.setText(this.bean.getCUSTOMERFOLLOW());
            tvAgent.setText(bean.getAGENT());
            tvView.setText(bean.getVIEW());
        }

    }

    /**
     * Wired through the binder's debounced click listener on iv_back.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
