/*
 * Shows the details of one house type. initView builds a presenter and asks it for the type named
 * by the "Id" extra. The presenter brackets the request with showDialog and hideDialog, and a
 * successful reply lands in onLoadListSuccess. That method writes the figures into the bound text
 * views and loads the floor-plan image. Tapping the image opens a zoom viewer holding that single
 * picture, and the back button finishes the screen.
 */
package com.galrotro.cmpcapp.home.agent;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DetailHouseTypeBean;
import com.galrotro.cmpcapp.manager.ImageManager;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.imagebrowse.ImageBrowseDialogFragment;
import com.imagebrowse.widget.ImageInfo;
import com.imagebrowse.widget.PhotoView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HouseTypeDetailActivity extends BaseActivity implements HouseTypeDetailContact.View {

    @Bind(R.id.banner)
    PhotoView banner;
    @Bind(R.id.tv_img_position)
    TextView tvImgPosition;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_building)
    TextView tvBuilding;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;

    @Extra("Id")
    public String id;

    private HouseTypeDetailPresenter mPresenter;
    /**
     * Always prints two decimals; for example, 2.5 becomes "2.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");


    @Override
    public int getLayoutId() {
        return R.layout.activity_house_type_detial;
    }

    @Override
    public void initView() {

        Log.e(TAG, "initView: " + id);
        // The presenter keeps this activity as its view and reports back through the callbacks
        // below.
        mPresenter = new HouseTypeDetailPresenter(this, this);
        mPresenter.detailHouseType(id);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadListSuccess(final DetailHouseTypeBean bean) {

        // A null result leaves every view as it was laid out.
        if (bean != null) {
            tvType.setText(bean.getRooms() + "室" + bean.getHalls() + "厅" + bean.getToilets() + "卫");
            tv5.setText(bean.getRoomArea() + "㎡");
            tv6.setText(bean.getBuildArea() + "㎡");

            tv1.setText(bean.getSalePrice() + "万");
            // The unit price is divided by 10000 and shown in units of 万 (ten thousand). For
            // example, a value of 25000 prints "2.50万/㎡".
            tv2.setText(String.format("%s万/㎡", decimalFormat.format(bean.getValPrice() / 10000.0)));
            tv3.setText(bean.getTowardName());
            tv4.setText(bean.getFormatName());
            tv7.setText(bean.getHieght() + "层");
            tv8.setText(bean.getSurplusNum() + "套");

//        设置单独一张图片显示
            if (bean.getHouseTypePath()!=null) {
                // There is only one image, so the position indicator is fixed at "1/1".
                tvImgPosition.setText("1/1");
                String webAbsoluteUrl = ImageManager.getInstance().getWebAbsoluteUrl(bean.getHouseTypePath(), "origin");
                ImageManager.getInstance().loadImage(mContext, webAbsoluteUrl, banner);

                banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The viewer gets the banner's image info and the same "origin" URL, and
                        // index 0 makes it open on that image.
                        ArrayList<ImageInfo> infos = new ArrayList<>();
                        infos.add(banner.getInfo());

                        ArrayList<String> imgs = new ArrayList<>();
                        String webAbsoluteUrl = ImageManager.getInstance().getWebAbsoluteUrl(bean.getHouseTypePath(), "origin");
                        imgs.add(webAbsoluteUrl);

                        ImageBrowseDialogFragment.enterZoomImageView((FragmentActivity) mContext, banner, infos, imgs, 0);

                    }
                });

            }else {
                // With no image path, the indicator is hidden and the banner gets no click
                // handler.
                tvImgPosition.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void showDialog() {

        // runOnUiThread runs the task at once on the main thread and posts it otherwise. The
        // presenter can therefore call this from a network callback thread.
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
}
