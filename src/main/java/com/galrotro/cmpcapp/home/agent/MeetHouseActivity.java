/*
 * Lets an agent book an appointment for a customer. The customer name comes from the bean extra;
 * the user picks a time in a bounded picker, chooses one of two arrival modes and types an
 * address. tv_post checks those four inputs in order before handing them to
 * MeetHousePresenter.crtBook. The type field is the only state the click handler keeps between
 * clicks, and it stays null until one of the two choice rows is tapped. On success the presenter
 * calls onLoadDataSuccess, which shows a toast and closes the screen.
 */
package com.galrotro.cmpcapp.home.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.lanlaza.TRouter;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.CustBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.HpjDetailBean;
import com.galrotro.cmpcapp.bean.IdBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.api.CallHttpManager;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;

import java.util.HashMap;

import org.feezu.liuli.timeselector.TimeSelector;

public class MeetHouseActivity extends BaseActivity implements MeetHouseContact.View {

    @Extra("Data_s")
    public CustBean bean;
    @Bind(R.id.textView_kh_input)
    TextView textViewKhInput;
    @Bind(R.id.textView_time_select)
    TextView textViewTimeSelect;
    @Bind(R.id.iv_choose1)
    ImageView ivChoose1;
    @Bind(R.id.iv_choose2)
    ImageView ivChoose2;
    @Bind(R.id.tv_select2)
    TextView tvSelect2;
    @Bind(R.id.tv_customer_follow_content)
    EditText tvCustomerFollowContent;
    /**
     * Created in initView with this activity as both the Context and the View, so presenter
     * callbacks come back here.
     */
    private MeetHousePresenter mPresenter;

    // "1" = SELFDRIVE, "2" = SINGLE
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_meet_house;
    }

    @Override
    public void initView() {
        mPresenter = new MeetHousePresenter(this, this);
        SoftHideKeyBoardUtil.assistActivity(MeetHouseActivity.this);
        // bean is null when the screen opens without the Data_s extra. The catch then leaves the
        // name field empty, and tv_post stops at its first check.
        try {
            textViewKhInput.setText(bean.getCustomerName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewUtil.requestFocus(tvSelect2);
    }

    @OnClick({R.id.iv_back, R.id.ll_choose1, R.id.ll_choose2, R.id.textView_time_select, R.id.rl_customer, R.id.tv_post, R.id.tv_customer_follow_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_choose1:
                // The two rows act as a radio pair. Each tap marks one icon selected and the other
                // unselected and overwrites type, so the last tap wins.
                ivChoose1.setImageResource(R.drawable.icon_selected);
                ivChoose2.setImageResource(R.drawable.icon_un_selected);
                type = "1";
                break;
            case R.id.ll_choose2:
                ivChoose1.setImageResource(R.drawable.icon_un_selected);
                ivChoose2.setImageResource(R.drawable.icon_selected);
                type = "2";
                break;
            case R.id.textView_time_select://选择时间
                // Both bounds use the same "yyyy-MM-dd HH:mm" pattern as the text written back
                // into the field. That text is posted unchanged as bookingCarTime. The upper bound
                // passes 7 days as the offset from now.
                TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        textViewTimeSelect.setText(time);//格式为 "yyyy-MM-dd HH:mm"
                    }
                }, DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"), DataUtils.getSpecifiedDayAfter(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm", 7));
                timeSelector.show();
                break;
            case R.id.rl_customer:
                // Passes only a type entry naming this screen to the agent_customer route, and
                // this handler reads nothing back from it.
                HashMap<String, Object> data = new HashMap<>();
                DataExtra dataExtra = new DataExtra(data);
                dataExtra.add("type", "MEET_HOUSE_ACTIVITY");
                TRouter.go("agent_customer", dataExtra.build());
                break;
            case R.id.tv_post:
                // The checks run in this order and stop at the first failure, each with its own
                // toast: customer name, time, arrival mode, address.
                if (TextUtils.isEmpty(textViewKhInput.getText().toString())) {
                    showToast("请选择客户");
                    return;
                }
                if (TextUtils.isEmpty(textViewTimeSelect.getText().toString())) {
                    showToast("请选择预约时间");
                    return;
                }
                if (type == null) {
                    showToast("请选择到场方式");
                    return;
                }
                if (TextUtils.isEmpty(tvCustomerFollowContent.getText().toString())) {
                    showToast("请输入详细的接车地址");
                    return;
                }
                // type is "1" or "2", so parseInt picks index 1 or 2 and index 0 is never reached.
                // For example, type "2" sends SINGLE.
                String[] booking = new String[]{"", "SELFDRIVE", "SINGLE"};
                // Switches the HTTP layer to the new server before the request is built.
                CallHttpManager.setIsNewServer(true);
                // Any exception while building the arguments, such as a null bean, is only
                // printed. crtBook is not called and no toast appears.
                try {
                    mPresenter.crtBook(new IdBean(bean.getId()), new IdBean(SPUtils.getAgentID(App.getInstance())), textViewTimeSelect.getText().toString(), booking[Integer.parseInt(type)], tvCustomerFollowContent.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onLoadDataSuccess(HpjDetailBean bean) {
        showToast("预约成功");
        finish();
    }

    @Override
    public void onLoadDateFailure() {

    }
}
