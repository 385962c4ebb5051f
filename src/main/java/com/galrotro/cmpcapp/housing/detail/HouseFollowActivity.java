/*
 * Lets the user record a follow-up on one room listing and post it. initView prefills the current
 * time, the stored customer name, the listing's area and garden name, and a default follow result
 * and type taken from DictChoosePop. Picking another value in that popup comes back as OkBus event
 * 33, which goes through call into onDictChoose and updates followResult or followType. The post
 * button checks these keys and the typed content, disables itself, and hands everything to
 * HouseFollowPresenter. The presenter reports back through showDialog, hideDialog and
 * onPostSuccess.
 */
package com.galrotro.cmpcapp.housing.detail;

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
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.DictChoosePop;
import com.galrotro.cmpcapp.utils.DataUtils;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

public class HouseFollowActivity extends BaseActivity implements HouseFollowContact.View, Event {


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
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.rl_result)
    LinearLayout rlResult;
    @Bind(R.id.tv_customer_follow_content)
    EditText et;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_post)
    TextView tvPost;

    HouseFollowPresenter mPresenter;
    /**
     * One popup serves both dictionaries; setDict picks which one it currently lists.
     */
    private DictChoosePop dictChoosePop;
    /**
     * Keys, not display names, of the chosen follow result and type; these keys are what get
     * posted.
     */
    private String followResult;
    private String followType;
    /**
     * Listing passed in under the "Data_s" extra; its id, status, city code and area code go into
     * the post.
     */
    @Extra("Data_s")
    public RoomlistingDetailBean bean;
    private String cityCode;
    private String areaCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_house_follow;
    }

    @Override
    public void initView() {
        // Any exception here is only printed and the remaining steps are skipped, so a failure
        // early on leaves later fields such as tvName unset.
        try {
            dictChoosePop = new DictChoosePop(this);
            mPresenter = new HouseFollowPresenter(this, this);
            SoftHideKeyBoardUtil.assistActivity(this);
            tvTime.setText(DataUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            // The customer name comes from a bean stored under "person_bean"; if none is stored,
            // the field keeps its layout text.
            PersonDetailBean bean = (PersonDetailBean) SPUtils.getBean(App.getInstance(), "person_bean");
            if (bean != null) {
                tvCustomer.setText(bean.getName());
            }
            // The defaults are the last FollowResult entry and the default FollowType entry.
            // setDict must be called before reading from each dictionary.
            dictChoosePop.setDict("FollowResult");
            followResult=dictChoosePop.getLast().getKey();
            tvResult.setText(dictChoosePop.getLast().getName());
            dictChoosePop.setDict("FollowType");
            followType=dictChoosePop.getDefault().getKey();
            tvType.setText(dictChoosePop.getDefault().getName());
            ViewUtil.requestFocus(rlTitle);
            if (this.bean != null) {
                cityCode = this.bean.getCityCode();
                areaCode = this.bean.getAreaCode();
                tvName.setText(this.bean.getAreaName() + this.bean.getGardenName());
            } else {
                showToast("数据异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*****************************展示性内容******************************/

    @Override
    public void showDialog() {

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
                // Re-enables the post button that onViewClicked disabled, so once the presenter
                // hides the dialog another post is possible.
                tvPost.setClickable(true);
            }
        });

    }


    /*****************************事件******************************/

    @OnClick({R.id.iv_back, R.id.tv_post, R.id.rl_result, R.id.rl_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // Whitespace-only content is rejected here, though the untrimmed text is what gets
                // posted.
                if (et.getText().toString().trim().length() == 0) {
                    showToast("请输入跟进内容");
                    return;
                }
                if (followType == null) {
                    showToast("请选择跟进方式");
                    return;
                }
                if (followResult == null) {
                    showToast("请选择跟进结果");
                    return;
                }
                if (bean == null) {
                    showToast("数据异常");
                    return;
                }
                // Stays disabled until hideDialog runs, so repeated taps during the request don't
                // post twice.
                tvPost.setClickable(false);
                mPresenter.addRoomfollow(cityCode, areaCode,followType, followResult, et.getText().toString(), bean.getId(), bean.getStatu());
                break;
            case R.id.rl_result:
                dictChoosePop.setDict("FollowResult");
                // Both choices anchor their popup on rlResult. The dictionary set just before
                // decides what is listed and which getDict value onDictChoose later routes by.
                dictChoosePop.showPopupWindow(rlResult);

                break;
            case R.id.rl_type:
                dictChoosePop.setDict("FollowType");
                dictChoosePop.showPopupWindow(rlResult);
                break;
        }
    }

    @Override
    public void onPostSuccess() {
        showToast("盘源跟进创建成功");
        // Broadcasts event 36 before finishing, so screens registered for it learn that a
        // follow-up was created.
        OkBus.getInstance().onEvent(36);
        finish();
    }
    /*****************************事件******************************/

    /**
     * 字典选择
     */
    @Bus(33)
    private void onDictChoose(ChooseBean bean) {
        // A dictionary name other than these two is ignored; a null one would throw, as a string
        // switch does on null.
        switch (bean.getDict()) {
            case "FollowResult":
                followResult = bean.getKey();
                tvResult.setText(bean.getName());
                break;
            case "FollowType":
                followType = bean.getKey();
                tvType.setText(bean.getName());
                break;
        }

    }

    @Override
    public void call(Message msg) {
        // Only message 33 is handled, and its obj must be a ChooseBean.
        switch (msg.what) {
            case 33:
                onDictChoose((ChooseBean) msg.obj);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so dictionary choices
        // reach this screen only while it exists.
        OkBus.getInstance().register(33, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(33);
    }
}
