/*
 * Shows extra details of a room listing received as an extra. The listing arrives under "Data_s"
 * in bean, and the views are bound through ButterKnife. initView then calls setData to fill the
 * text views, turning stored codes into display text with AppUtils.getEnumValue. Tapping the back
 * icon closes the screen.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.AppUtils;

public class HouseMoreMsgActivity extends BaseActivity{
    /**
     * The key must match the one the launching screen puts the listing under. Otherwise bean stays
     * null and no text is filled in.
     */
    @Extra("Data_s")
    public RoomlistingDetailBean bean;
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_ban)
    TextView tvBan;
    @Bind(R.id.tv_floor)
    TextView tvFloor;
    @Bind(R.id.tv_room_number)
    TextView tvRoomNumber;
    @Bind(R.id.tv_city_code)
    TextView tvCityCode;
    @Bind(R.id.tv_area_code)
    TextView tvAreaCode;
    @Bind(R.id.tv_decoration)
    TextView tvDecoration;
    @Bind(R.id.tv_listing_type)
    TextView tvListingType;
    @Bind(R.id.tv_property_type)
    TextView tvPropertyType;
    @Bind(R.id.tv_orientation)
    TextView tvOrientation;
    @Bind(R.id.tv_room_tructural)
    TextView tvRoomTructural;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Override
    public int getLayoutId() {
        return R.layout.activity_house_more_msg;
    }

    @Override
    public void initView() {
        setData();
    }

    private void setData() {
        try {
            // A null bean leaves every view showing the layout's own text.
            if (null != bean) {
                tvBan.setText(bean.getBuildName());
                // Floor and total are joined with a slash, so floor 5 of 18 shows as "5/18".
                tvFloor.setText(bean.getFloorNum()+"/"+bean.getTotalFloor());
                tvRoomNumber.setText(bean.getRoomNumber());

                tvCityCode.setText(bean.getAreaName());

                // Each lookup passes a category name with the raw code from the bean, so the
                // category string must match the one AppUtils knows.
                tvDecoration.setText(AppUtils.getEnumValue("Decoration",bean.getDecoration()));
                tvListingType.setText(AppUtils.getEnumValue("ListingType",bean.getListingType()));
                tvPropertyType.setText(AppUtils.getEnumValue("PropertyType",bean.getPropertyType()));

                tvAreaCode.setText(bean.getAreaName());

                tvOrientation.setText(AppUtils.getEnumValue("Direction",bean.getDirection()));

            }
        } catch (Exception e) {
            // Any exception stops filling at that point, so the views after the failing one keep
            // their layout text.
            e.printStackTrace();
        }
    }

    /**
     * Called through the binder's debouncing listener on the back icon.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
