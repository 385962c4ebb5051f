/*
 * Shows one follow-up record from values passed in as extras. A list of strings fills the
 * organisation, owner, time and description views in that order. The type extra picks the label
 * for the type row, and the data extra fills the tag name.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerFollowDetailBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;

import java.util.ArrayList;

public class CustomerFollowDetailActivity extends BaseActivity implements CustomerFollowDetailContact.View{

    @Extra("type")
    public int isCustomer;

    CustomerFollowDetailPresenter mPresenter;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_org_name)
    TextView tvOrgName;
    @Bind(R.id.tv_owner_Name)
    TextView tvOwnerName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_tag_name)
    TextView tvTagName;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.tv_tag_tip)
    TextView tvTagTip;
    @Bind(R.id.tv_tag)
    TextView tvTag;
    @Bind(R.id.ll_tag)
    LinearLayout llTag;
    /**
     * Display order for the Data_s strings: indexes 0 to 3 map to organisation, owner, time and
     * description.
     */
    private ArrayList<TextView> tvList=new ArrayList<TextView>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_follow_detail;
    }

    @Extra("Data_s")
    public ArrayList<String> data;
    @Extra("data")
    public String str;
    @Override
    public void initView() {
        tvList.add(tvOrgName);
        tvList.add(tvOwnerName);
        tvList.add(tvTime);
        tvList.add(tvDescription);
        mPresenter=new CustomerFollowDetailPresenter(this,this);
        // data must hold at most four entries, because the same index i is also used on tvList.
        for(int i=0;i<data.size();i++)
        {
            // Only the last string is trimmed; for example, a description of " note \n" is shown
            // as "note".
            if(i==data.size()-1){
                String d=data.get(i).trim();
                data.set(i,d);
            }
            tvList.get(i).setText(data.get(i));
        }
        llType.setVisibility(View.VISIBLE);
        // A value of 1 labels the row as a customer follow-up, 2 labels it as a property
        // follow-up, and any other value hides the row.
        if(isCustomer==1){
            tvType.setText("跟进客户：");
        }else if(isCustomer==2){
            tvType.setText("跟进楼盘：");
        }else {
            llType.setVisibility(View.GONE);
        }
        tvTagName.setText(str);
    }

    @Override
    public void onLoadDataSuccess(CustomerFollowDetailBean bean) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
