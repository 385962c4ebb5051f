/*
 * Read-only detail screen for one contact, opened with a CpListInfo under the extra key "Data_s".
 * initView copies the contact's fields into labels, and the back arrow closes it.
 */
package com.galrotro.cmpcapp.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CpListBean;
import com.galrotro.cmpcapp.bean.CpListInfo;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

public class CustomerConnectMsgActivity extends BaseActivity {
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_country)
    TextView tvCountry;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_id_card)
    TextView tvIdCard;
    @Bind(R.id.tv_relation)
    TextView tvRelation;
    @Bind(R.id.tv_tel)
    TextView tvTel;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    /**
     * Expected to be injected before initView, since initView reads it without a null check.
     */
    @Extra("Data_s")
    public CpListInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_connect_msg;
    }

    @Override
    public void initView() {
        if (info.getBean() != null) {
            CpListBean bean = info.getBean();
            tvName.setText(bean.getName());
            tvCountry.setText(bean.getCountry());
            tvIdCard.setText(bean.getIdcard());
            tvRelation.setText(bean.getRelation());
            tvSex.setText(bean.getSex());
            tvMobile.setText(bean.getMobile());
            tvTel.setText(bean.getTel());
            tvAddress.setText(bean.getAddress());

        }
    }

    /**
     * Bound with no view parameter because the back arrow is its only trigger.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
