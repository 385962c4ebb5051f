/*
 * Collects a check-in for the injected customer. The user picks one of two arrival modes. Mode "2"
 * also needs a time and a viewing result, and every submit needs feedback text. All taps go
 * through onViewClicked, which sets the shared fields type and buyIntention, or on submit
 * validates them and hands them to ToWatchHousePresenter.checkIn. The viewing result arrives as
 * bus message 33 through call and onSingelChoose, and a successful check-in posts event 81 and
 * closes the screen.
 */
package com.galrotro.cmpcapp.home.agent;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.app.annotation.javassist.Bus;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.CustBean;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.api.CallHttpManager;
import com.galrotro.template.utils.TextUtils;

import org.feezu.liuli.timeselector.TimeSelector;

public class ToWatchHouseActivity extends BaseActivity implements ToWatchHouseContact.View,Event {


    @Override
    public int getLayoutId() {
        return R.layout.activity_to_watch_house;

    }
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.textView_kh_input)
    TextView textViewKhInput;
    @Bind(R.id.iv_choose1)
    ImageView ivChoose1;
    @Bind(R.id.ll_choose1)
    LinearLayout llChoose1;
    @Bind(R.id.iv_choose2)
    ImageView ivChoose2;
    @Bind(R.id.tv_select2)
    TextView tvSelect2;
    @Bind(R.id.ll_choose2)
    LinearLayout llChoose2;
    @Bind(R.id.tv_customer_follow_content)
    EditText tvCustomerFollowContent;
    @Bind(R.id.textView_time_select)
    TextView textViewTimeSelect;
    @Bind(R.id.tv_buy_intention)
    TextView tv_buy_intention;
    @Bind(R.id.ll_time)
    View ll_time;
    @Bind(R.id.ll_buy_intent)
    View ll_buy_intent;
    private ToWatchHousePresenter mPresenter;
    private DictChoosePop dictChoosePop;


    @Override
    public void initView() {
        // The activity is passed both as Context and as the View callback, so results come back in
        // onLoadDataSuccess or onLoadDateFailure.
        mPresenter = new ToWatchHousePresenter(this, this);
        dictChoosePop = new DictChoosePop(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        ViewUtil.requestFocus(rlTitle);
        // Needs bean to be injected from the "Data_s" extra already; without it this line throws.
        textViewKhInput.setText(String.format("%s(%s)", bean.getCustomerName(), bean.getCustomerPhone()));
    }

    @Extra("Data_s")
    public CustBean bean;

    // 到场方式："1" 或 "2"
    private String type;
    /**
     * Key of the chosen viewing result, set only in onSingelChoose. It stays null until a choice
     * arrives and is required on submit only when type is "2".
     */
    private String buyIntention;

    @OnClick({R.id.iv_back, R.id.ll_choose1, R.id.ll_choose2, R.id.tv_customer_follow_content,R.id.textView_time_select, R.id.tv_post,R.id.ll_buy_intent,R.id.rl_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_post:
                // Checks stop at the first failure with a toast, so each tap shows at most one
                // message.
                if (TextUtils.isEmpty(textViewKhInput.getText().toString())) {
                        showToast("请输入客户姓名");
                    return;
                }
                if (type == null) {
                    showToast("请选择到场方式");
                    return;
                }
                if (TextUtils.isEmpty(tvCustomerFollowContent.getText().toString())) {
                        showToast("请输入需要补充的内容");
                    return;
                }
                // Time and viewing result are required only in mode "2", matching the rows that
                // ll_choose2 makes visible.
                if ("2".equals(type)) {

                    if (TextUtils.isEmpty(textViewTimeSelect.getText().toString())) {
                            showToast("请选择到场时间");
                        return;
                    }
                    if (buyIntention==null) {
                        showToast("请选择看房结果");
                        return;
                    }
                }
                // type indexes this array, so "1" maps to DEAL and "2" to SHOWUP. Index 0 is never
                // used because type is only set to "1" or "2".
                String[] strings = {"", "DEAL", "SHOWUP"};
                CallHttpManager.setIsNewServer(true);
                // The time text is sent in both modes, but the presenter forwards it and
                // buyIntention only for SHOWUP.
                mPresenter.checkIn(bean.getId(), textViewTimeSelect.getText().toString(), strings[Integer.parseInt(type)], buyIntention, tvCustomerFollowContent.getText().toString());

                break;
            case R.id.textView_time_select:
                // The picker range runs from the current minute to seven days later, both in
                // yyyy-MM-dd HH:mm. The chosen time is written straight into textViewTimeSelect.
                TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        textViewTimeSelect.setText(time);
                    }
                }, DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"),
                        DataUtils.getSpecifiedDayAfter(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm", 7));

                timeSelector.show();
                break;
            case R.id.ll_choose1:
                ivChoose1.setImageResource(R.drawable.icon_selected);
                ivChoose2.setImageResource(R.drawable.icon_un_selected);
                type = "1";
                // Hiding the rows keeps any time or result already chosen; with mode "1" they are
                // neither required nor sent.
                ll_time.setVisibility(View.GONE);
                ll_buy_intent.setVisibility(View.GONE);

                break;
            case R.id.ll_choose2:
                ivChoose1.setImageResource(R.drawable.icon_un_selected);
                ivChoose2.setImageResource(R.drawable.icon_selected);
                type = "2";
                ll_time.setVisibility(View.VISIBLE);
                ll_buy_intent.setVisibility(View.VISIBLE);

                break;
            case R.id.ll_buy_intent:
                dictChoosePop.setDict("buyIntention");
                // The popup is anchored to the title bar. The result text and key are filled only
                // when a ChooseBean with dict buyIntention reaches onSingelChoose.
                dictChoosePop.showPopupWindow(rlTitle);

                break;
        }
    }



    @Override
    public void onLoadDataSuccess(HpjDetailBean hpjDetailBean) {
        showToast("确认成功");
        OkBus.getInstance().onEvent(81);
        finish();
    }

    @Override
    public void onLoadDateFailure() {

    }

    @Bus(33)
    public void onSingelChoose(ChooseBean mbody) {
        // Only the buyIntention dictionary is handled. The name is shown and the key becomes the
        // value checkIn sends.
        switch (mbody.getDict()) {
            case "buyIntention":
                tv_buy_intention.setText(mbody.getName());
                buyIntention = mbody.getKey();
                break;
        }
    }

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 33:
                // The payload is cast to ChooseBean, so any other object posted under id 33 would
                // throw here.
                onSingelChoose((ChooseBean) msg.obj);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // The registration under id 33 lasts until onDestroy removes it by the same id.
            OkBus.getInstance().register(33, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
            OkBus.getInstance().unRegister(33);
    }
}
