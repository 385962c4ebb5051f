/*
 * Submits a referral of one customer to another staff member, together with a split ratio. Tapping
 * rl opens the staff chooser through TRouter, and the chosen StaffBean comes back as bus event 35,
 * which becomes person. The post button checks the inputs and builds the customer from the Data_s
 * extra, with the current user as rePerson. It then hands everything to the presenter, which shows
 * progress, and on success the screen shows a toast and closes.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.bean.CustomerPostBean;
import com.galrotro.cmpcapp.bean.CustomerPostPersonBean;
import com.galrotro.cmpcapp.bean.StaffBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.template.utils.SPUtils;

@SuppressWarnings("ALL")
public class CustomerReferralActivity extends BaseActivity implements CustomerReferralContact.View, Event {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.rl)
    View rl;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.et_ratio)
    EditText etRatio;
    @Bind(R.id.tv_post)
    TextView tvPost;

    private CustomerReferralPresenter mPresenter;
    /**
     * Stays null until a staff member is chosen; the post button checks it first.
     */
    private CustomerPostPersonBean person;

    /**
     * The customer being referred; the post button reads its id and city code, so it must be set
     * before a submit.
     */
    @Extra("Data_s")
    public CustomerDetailBean bean;
    @Bind(R.id.tv_name)
    TextView tvName;

    /**
     * Read once when the activity object is built, so it holds the stored city at that time. It is
     * sent separately from the customer's own city code.
     */
    String cityCode = SPUtils.getCityId(App.getInstance());

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_referral;
    }

    @Override
    public void initView() {
        mPresenter = new CustomerReferralPresenter(this, this);
    }

    @OnClick({R.id.iv_back, R.id.tv_post, R.id.rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                if (person == null) {
                    showToast("请选择受介人");
                    return;
                }
                // Whitespace-only input is rejected because of the trim, but the untrimmed text is
                // sent, and any other non-blank text passes.
                if (etRatio.getText().toString().trim().length() == 0) {
                    showToast("请输入分成比例");
                    return;
                }

                CustomerPostBean customer = new CustomerPostBean();
                customer.setId(bean.getId());
                customer.setCityCode(bean.getCityCode());


                CustomerPostPersonBean rePerson = new CustomerPostPersonBean();
                // The current user, read from SPUtils, is sent as rePerson next to the chosen
                // person.
                rePerson.setId(SPUtils.getUserId(this));

                mPresenter.customerReferral(cityCode, customer, person, rePerson, etRatio.getText().toString());
                break;
            case R.id.rl:
                TRouter.go("customer_staff_choose");
                break;
        }
    }

    @Override
    public void onPostSuccess() {
        showToast("申请成功");
        finish();
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread so the presenter may call it from any thread; dismissProgress
        // does the same.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
            }
        });

    }

    @Override
    public void dismissProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Reached only through call. Each new choice replaces person and the name shown in tvName.
     */
    @Bus(35)
    private void onCustomerStaffChoose(StaffBean staffBean) {
        person = new CustomerPostPersonBean();
        person.setId(staffBean.getId());
        tvName.setText(staffBean.getName());
    }


    /**
     * Only event 35 is handled, and its obj must be a StaffBean.
     */
    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 35:
                onCustomerStaffChoose((StaffBean) msg.obj);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers for event 35 so the staff choice reaches call; onDestroy unregisters it.
        super.onCreate(savedInstanceState);
        // 受介人选择事件
        OkBus.getInstance().register(35, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(35);
    }


}
