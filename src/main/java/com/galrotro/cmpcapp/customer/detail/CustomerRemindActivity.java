/*
 * Screen that creates a reminder from a chosen time and a typed text. The time comes from a picker
 * limited to the next 365 days. The text is sent, together with the type and id extras, through
 * CustomerRemindPresenter, which reports back through the View callbacks. The type extra only
 * changes the header: "3" retitles the screen and hides the reminder row, and other values set the
 * item label. After a successful post the screen raises OkBus event 41 and closes.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.cmpcapp.utils.ViewUtil;

import org.feezu.liuli.timeselector.TimeSelector;

public class CustomerRemindActivity extends BaseActivity implements CustomerRemindContact.View {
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
    /**
     * Created in initView; the post click depends on it.
     */
    CustomerRemindPresenter mPresenter;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.rl_result)
    RelativeLayout rlResult;
    @Bind(R.id.et)
    EditText et;
    /**
     * Read in initView to choose the header, and forwarded unchanged as the reminder type when
     * posting.
     */
    @Extra("type")
    public String type;
    @Extra("Id")
    public String fId;
    /**
     * The extra key differs from the field name; its value is passed to the presenter as the
     * cityCode argument.
     */
    @Extra("AgentListActivity")
    public String cityCode;
    /**
     * Holds the picked time as text. An empty value means no time has been chosen yet, which
     * blocks posting.
     */
    @Bind(R.id.iv_showtitle)
    TextView ivShowtitle;
    @Bind(R.id.ll_remind)
    View llRemind;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_remind;
    }

    @Override
    public void initView() {
        ViewUtil.requestFocus(rlTitle);
        mPresenter = new CustomerRemindPresenter(this, this);
        // "3".equals is null-safe, so a missing extra takes this branch. "1" gives the
        // listing-reminder label, and any other value, null included, gives the client-reminder
        // label.
        if (!"3".equals(type)) {
            String name = "1".equals(type) ? "房源提醒" : "客源提醒";
            tvName.setText(name);
        } else {
            tvTitle.setText("创建提醒");
            llRemind.setVisibility(View.GONE);
        }

    }
    @OnClick({R.id.iv_back, R.id.tv_post, R.id.rl_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // Both checks run before anything is sent. A blank time or blank content shows a
                // toast and returns, so no request is made.
                if (ivShowtitle.getText().toString().trim().length() == 0) {
                    showToast("请选择提醒时间");
                    return;
                }
                if (et.getText().toString().trim().length() == 0) {
                    showToast(getString(R.string.hint_remind_content));
                    return;
                }
                // The picker yields minutes only (yyyy-MM-dd HH:mm), so ":00" is appended to make
                // yyyy-MM-dd HH:mm:ss. The area code is always sent empty.
                mPresenter.roomlistingRemind("", ivShowtitle.getText().toString().trim()+":00",
                        et.getText().toString().trim(), type, fId, cityCode);
                break;
            case R.id.rl_result:
                // The picker's start is now and its end is the same moment 365 days later, both
                // formatted yyyy-MM-dd HH:mm. The chosen value is written straight into
                // ivShowtitle.
                TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        ivShowtitle.setText(time);
                    }
                }, DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"), DataUtils.getSpecifiedDayAfter(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm", 365));
                timeSelector.show();
                break;
        }
    }
    @Override
    public void onPostSuccess() {
        showToast("创建提醒成功");
        // Raises event 41 before finishing, so subscribers to that event can react while this
        // screen closes.
        OkBus.getInstance().onEvent(41);
        finish();
    }

    @Override
    public void showProgress() {
        // Goes through runOnUiThread so the dialog is always touched on the main thread, whichever
        // thread the presenter calls from.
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
}
