/*
 * Screen for writing a follow-up note on a customer passed in as the Data_s extra. It shows the
 * customer and the current user, lets the user pick a follow result from the FollowResult
 * dictionary popup, and posts the note through CustomerFollowPresenter. The popup's choice comes
 * back as OkBus event 33, which is registered in onCreate, removed in onDestroy and handled in
 * call. The presenter drives showDialog and hideDialog around the post, and on success the screen
 * fires event 25 and closes.
 */
package com.galrotro.cmpcapp.customer.detail;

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
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.bean.CustomerFollowPostBean;
import com.galrotro.cmpcapp.bean.CustomerPostPersonBean;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

public class CustomerFollowActivity extends BaseActivity implements CustomerFollowContact.View, Event{

    @Extra("Data_s")
    public CustomerDetailBean bean;

    CustomerFollowPresenter mPresenter;
    /**
     * Read once when the activity is constructed. This city code, not the customer's, is the first
     * argument to createFollow.
     */
    private String cityCode= SPUtils.getCityId(App.getInstance());
    /**
     * Stays null unless the customer has at least one contact person when the note is posted.
     */
    private String contactPersonId;
    private DictChoosePop dictChoosePop;
    /**
     * Key of the chosen follow result. It is seeded from the dictionary's last entry in initView
     * and replaced by event 33.
     */
    private String followResult;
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
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_customer)
    TextView tvCustomer;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.rl_result)
    LinearLayout rlResult;
    @Bind(R.id.tv_customer_follow_content)
    EditText et;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_follow;
    }

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        mPresenter =new CustomerFollowPresenter(this,this);
        // Relies on bean having been set from the Data_s extra before initView runs.
        tvCustomer.setText(bean.getName());
        PersonDetailBean person= (PersonDetailBean) SPUtils.getBean(App.getInstance(),"person_bean");
        if(person!=null){
            tvName.setText(person.getName());
        }
        dictChoosePop =new DictChoosePop(this);
        ViewUtil.requestFocus(rlTitle);
        dictChoosePop.setDict("FollowResult");
        // Preselects the dictionary's last entry as the default result, using its key for posting
        // and its name for display.
        followResult=dictChoosePop.getLast().getKey();
        tvResult.setText(dictChoosePop.getLast().getName());
    }

    @Override
    public void showDialog() {
        // Wrapped in runOnUiThread so the dialog is touched on the UI thread, whichever thread
        // calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
            }
        });
    }

    @Override
    public void hideDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                // Re-enables the post button that was disabled before createFollow, which allows
                // another attempt once the request ends.
                tvPost.setClickable(true);
            }
        });

    }

    @Override
    public void call(Message msg) {
        // Only what == 33 is handled; any other message is ignored.
        switch (msg.what){
            case 33:
                onDictChoose((ChooseBean) msg.obj);
                break;
        }
    }

    @Bus(33)
    private void onDictChoose(ChooseBean bean) {
        // Only choices from the FollowResult dictionary update the result; choices from other
        // dictionaries change nothing.
        switch (bean.getDict()){
            case "FollowResult":
                followResult=bean.getKey();
                tvResult.setText(bean.getName());
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_post,R.id.rl_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // Only the first contact person is used. With an empty list, contactPersonId keeps
                // its previous value, which is null on the first post.
                if(bean.getCpList().size()>0){
                    contactPersonId=bean.getCpList().get(0).getId();
                }
                // Validation order: empty or whitespace-only content is reported before a missing
                // result.
                if(et.getText().toString().trim().length()==0)
                {
                    showToast("请输入跟进内容");
                }else if(followResult==null){
                    showToast("请选择跟进结果");
                }
                else{
                    CustomerFollowPostBean cp = new CustomerFollowPostBean();
                    cp.setId(bean.getId());
                    cp.setCityCode(bean.getCityCode());
                    // REFERRAL customers are posted as PRIVATE
                    cp.setType("REFERRAL".equals(bean.getType())?"PRIVATE":bean.getType());
                    CustomerPostPersonBean post = new CustomerPostPersonBean();
                    post.setId(SPUtils.getUserId(App.getInstance()));
                    // Disabled to block a second post while this one runs; hideDialog turns it
                    // back on.
                    tvPost.setClickable(false);
                    // Passes the raw, untrimmed text as content, CALLED as the follow type, an
                    // empty description, and the result key in the failure-mode slot. The user id
                    // goes both into the person bean and into personId.
                    mPresenter.createFollow(cityCode,contactPersonId,et.getText().toString(),cp,"CALLED","",followResult,post,post.getId());
                }

                break;
            case R.id.rl_result:
                dictChoosePop.setDict("FollowResult");
                dictChoosePop.showPopupWindow(rlResult);
            // The rl_result case has no break, so it falls into default, which does nothing more.
            default:
                break;
        }
    }

    @Override
    public void onPostSuccess() {
        showToast("客源跟进创建成功");
        // Event 25 is posted before finish so that listeners learn of the new follow-up.
        OkBus.getInstance().onEvent(25);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity for event 33, which carries the popup's selection to call.
        OkBus.getInstance().register(33,this,-1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters event 33 so that no choice is delivered to a destroyed activity.
        OkBus.getInstance().unRegister(33);
    }
}
