/*
 * Screen where the user asks to switch a listing to sale, rent or both: two image toggles set
 * flags, and the post button sends a request only while at least one is on. initView prepares
 * keyboard handling, focus and a grey post button, and creates the presenter that calls back into
 * showDialog, hideDialog and onPostSuccess. Every click arrives at onViewClicked and is dispatched
 * by view id. A post copies city, id, area and stop flag from bean into a RoomListingPostBean and
 * hands it to the presenter with the two 0/1 values and state.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.RoomListingPostBean;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;

import java.util.HashMap;

public class HouseChangeActivity extends BaseActivity implements HouseChangeContact.View{


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rl_new_sale)
    LinearLayout rlNewSale;
    @Bind(R.id.rl_new_rent)
    LinearLayout rlNewRent;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    //属性结构类
    @Extra("Data_s")
    public RoomlistingDetailBean bean;
    /**
     * Built anew on each accepted post and then handed to the presenter.
     */
    private RoomListingPostBean roomListing;
    private HouseChangePresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_change;
    }

    /**
     * bean must already be filled from the Data_s extra by this point, since the last step
     * dereferences it.
     */
    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        ViewUtil.requestFocus(rlTitle);
        // The button starts grey because saleOn and rentOn both start false.
        ViewUtil.setViewBgColor(this,tvPost,R.color.handle_un_choose);
        mPresenter = new HouseChangePresenter(this,this);

        bean.getListingType();
    }



    /**
     * These are sent as 0 or 1. Both start at 0 like saleOn and rentOn, and each toggle rewrites
     * its value from its flag, so they always follow saleOn and rentOn.
     */
    private int changeSale = 0;// 我想换售 (参数传0或1)   0=false,1=true
    private int changeRent = 0;// 我想换租 (参数传0或1)
    /**
     * Sent unchanged as the request's state value; nothing in this class reassigns it.
     */
    private String state = "SUBMIT";// 状态

    /**
     * saleOn follows the sale toggle (iv1) and rentOn the rent toggle (iv2). Submitting is
     * allowed only while at least one is true.
     */
    private boolean saleOn;
    private boolean rentOn;

    /**
     * Called by the presenter after the server accepts the request; finish closes this screen once
     * the toast is shown.
     */
    @Override
    public void onPostSuccess() {
        showToast("申请成功");
        finish();
    }

    /**
     * runOnUiThread lets the presenter call these from a request callback; on the UI thread the
     * runnable runs at once.
     */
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
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_post,R.id.iv1,R.id.iv2,R.id.rl_new_sale, R.id.rl_new_rent})
    public void onViewClicked(View view) {
        HashMap<String,Object> m= new HashMap<>();
        DataExtra dataExtra = new DataExtra(m);
        switch (view.getId()) {

            case R.id.iv_back://	返回
                finish();
                break;
            case R.id.tv_post://	发送
                // Mirrors the grey button: with both toggles off the tap is ignored, so a request
                // with 0 and 0 is never sent.
                if(!saleOn && !rentOn)
                    return;
                roomListing = new RoomListingPostBean();//	我现在的房源
                roomListing.setCityCode(bean.getCityCode());//	城市
                roomListing.setId(bean.getId());//	所选房源
                roomListing.setAreaCode(bean.getAreaCode());//	商圈
                roomListing.setStopFlag(bean.getStopFlag());//	挂牌状态
                mPresenter.sendChangeMe(changeSale,changeRent,state,roomListing);
                break;
            case R.id.iv1://	我想换售
                // Trace from off: a tap makes saleOn true, shows icon_open, sets changeSale to 1,
                // turns the post button blue and the label black. A second tap reverts the icon
                // and label and sets changeSale to 0.
                saleOn = !saleOn;
                iv1.setImageResource(saleOn?R.drawable.icon_open:R.drawable.icon_close);
                changeSale = saleOn?1:0;
                if(saleOn)
                    ViewUtil.setViewBgColor(this,tvPost,R.color.app_blue);
                // Checked after the blue branch: turning sale off while rent is on leaves the
                // button blue, and it turns grey only when both are off.
                if(!saleOn && !rentOn)
                    ViewUtil.setViewBgColor(this,tvPost,R.color.handle_un_choose);

                ViewUtil.setTextColor(this,tv1,saleOn?R.color.black_color:R.color.customer_follow_list);
                break;
            case R.id.iv2://	我想换租
                // Same steps as the sale toggle, applied to rentOn, iv2, changeRent and tv2.
                rentOn = !rentOn;
                iv2.setImageResource(rentOn?R.drawable.icon_open:R.drawable.icon_close);
                changeRent = rentOn?1:0;
                if(rentOn)
                    ViewUtil.setViewBgColor(this,tvPost,R.color.app_blue);
                if(!saleOn && !rentOn)
                    ViewUtil.setViewBgColor(this,tvPost,R.color.handle_un_choose);
                ViewUtil.setTextColor(this,tv2,rentOn?R.color.black_color:R.color.customer_follow_list);
                break;
            case R.id.rl_new_sale://	我想换售
                break;
            case R.id.rl_new_rent://	我想换租
                break;
        }
    }
}
