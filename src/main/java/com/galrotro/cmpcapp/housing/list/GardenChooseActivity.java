/*
 * Shows one level of a building, floor or room picker as a three-column grid. initView works out
 * the OkBus tag from the calling screen and asks the presenter for the rows of the current type.
 * onLoadDataSuccess stores those rows and hands them to the adapter. Tapping an item updates
 * isCanClick through the adapter callback. onViewClicked then uses the adapter's selected index on
 * list, and either opens this screen again via TRouter for the next level or posts the accumulated
 * gardenScreenBean on OkBus under that tag.
 */
package com.galrotro.cmpcapp.housing.list;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.apt.Extra;
import com.lanlaza.TRouter;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.GardenBean;
import com.galrotro.cmpcapp.bean.GardenScreenBean;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.ViewUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 楼栋/楼层/房号选择
 */
public class GardenChooseActivity extends BaseActivity implements GardenChooseContact.View {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Extra("name")
    public String name;
    @Extra("gardenId")
    public String gardenId;
    @Extra("Id")
    public String id;
    @Extra("type")
    public String type;
    @Extra("Data_s")
    public String from;//从哪里跳转过来
    private GardenChoosePresenter mPresenter;
    private List<GardenBean> list;
    private GardenChooseRcvAdapter adapter;
    private int tag = 69;// OkBus 事件标记，按来源页面决定
    /**
     * This bean is passed from level to level and filled in place with each chosen id and name. It
     * must be supplied whenever an item can be picked, because both click paths call its setters.
     */
    @Extra("garden_screen_bean")
    public GardenScreenBean gardenScreenBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_build_choose;
    }

    @Override
    public void initView() {
        tvName.setText(name);
        // Putting the constant first keeps a null from safe. CustomerScreenActivity and
        // HousingFragment give 70, HomeSearchActivity gives 71, and any other source, null
        // included, keeps the default 69.
        if ("CustomerScreenActivity".equals(from)) {
            tag = 70;
        } else if ("HousingFragment".equals(from)) {
            tag = 70;
        } else if ("HomeSearchActivity".equals(from)) {
            tag = 71;
        }
        Log.e(TAG, "initView: " + tag);

        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GardenChooseRcvAdapter(this);
        // Starts the next button greyed out; it turns blue only while an item is selected.
        ViewUtil.setViewBgColor(GardenChooseActivity.this, tvPost, R.color.handle_un_choose);
        adapter.setCallback(new GardenChooseRcvAdapter.CallBack() {
            @Override
            public void onChoose(int position) {
                // The adapter reports -1 when the tapped item was deselected, so isCanClick always
                // mirrors whether a selection exists.
                if (position != -1) {
                    isCanClick = true;
                    ViewUtil.setViewBgColor(GardenChooseActivity.this, tvPost, R.color.app_blue);
                } else {
                    isCanClick = false;
                    ViewUtil.setViewBgColor(GardenChooseActivity.this, tvPost, R.color.handle_un_choose);
                }
            }
        });
        rv.setAdapter(adapter);
        mPresenter = new GardenChoosePresenter(this, this);
        // A RIDGEPOLE request is loaded through the UNIT branch, and type stays UNIT for the later
        // click handling.
        if ("RIDGEPOLE".equals(type)) {
            type = "UNIT";
        }
        // A null or unrecognised type loads nothing and leaves the title unset.
        if (type != null) {
            switch (type) {
                case "FLOOR":
                    mPresenter.getFloorByBuildId(id);
                    tvTitle.setText("选择楼层");
                    break;
                case "ROOM":
                    mPresenter.getRoomByFloorId(id);
                    tvTitle.setText("选择门牌");
                    break;
                case "UNIT":
                    // id is passed as the parent; the presenter sends it as the gardenId query
                    // value.
                    mPresenter.getBuildingByGardenId(gardenId, "UNIT", id);
                    tvTitle.setText("选择楼栋");
                    break;
            }
        }
    }

    /**
     * Set only from the adapter callback, so it is false until the user taps an item.
     */
    private boolean isCanClick;//可以点击

    @OnClick({R.id.iv_back, R.id.tv_post, R.id.tv_sure})
    public void onViewClicked(View view) {
        // The adapter's position is 0 before any tap and -1 after a deselect. The catch turns an
        // unloaded list (null) or -1 into a null bean. For example, if nothing has been tapped yet
        // but rows have loaded, bean is item 0 while isCanClick is still false.
        int choose_position = adapter.getPosition();
        Log.e(TAG, "onViewClicked: " + choose_position);
        GardenBean bean = null;
        try {
            bean = list.get(choose_position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Data_s is forwarded so the next level resolves the same OkBus tag as this one.
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        dataExtra.add("Data_s", from);
        if (bean != null) {
            dataExtra.add("Id", bean.getId());
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // With a selection, each level opens the next: UNIT goes to FLOOR, FLOOR to ROOM, and
            // RIDGEPOLE to UNIT along with gardenId. ROOM is the last level, so it posts the event
            // instead of navigating.
            case R.id.tv_post://跳转

                if (bean != null) {
                    if (isCanClick) {
                        switch (type) {
                            case "UNIT":
                                dataExtra.add("type", "FLOOR");
                                // The name becomes the next screen's header; for example, unit
                                // name "3" gives "3单元".
                                dataExtra.add("name", bean.getUnitName() + "单元");
                                gardenScreenBean.setUnitId(bean.getId());
                                gardenScreenBean.setUnitName(bean.getUnitName() + "单元");
                                dataExtra.add("garden_screen_bean", gardenScreenBean);
                                TRouter.go("garden_choose", dataExtra.build());
                                break;
                            case "RIDGEPOLE":
                                dataExtra.add("gardenId", gardenId);
                                dataExtra.add("type", "UNIT");
                                dataExtra.add("name", bean.getUnitName() + "栋");
                                gardenScreenBean.setRidgepoleId(bean.getId());
                                gardenScreenBean.setRidgepoleName(bean.getUnitName() + "栋");
                                dataExtra.add("garden_screen_bean", gardenScreenBean);
                                TRouter.go("garden_choose", dataExtra.build());
                                break;
                            case "FLOOR":
                                dataExtra.add("type", "ROOM");
                                dataExtra.add("name", bean.getFloornum() + "层");
                                gardenScreenBean.setFloorId(bean.getId());
                                gardenScreenBean.setFloorName(bean.getFloornum() + "层");
                                dataExtra.add("garden_screen_bean", gardenScreenBean);
                                TRouter.go("garden_choose", dataExtra.build());
                                break;
                            case "ROOM":
                                gardenScreenBean.setRoomId(bean.getId());
                                gardenScreenBean.setRoomName(bean.getRoomNumber());
                                OkBus.getInstance().onEvent(tag, gardenScreenBean);
                                break;
                        }
                    } else {
                        // A bean can exist here without a tap (index 0 by default), so the user is
                        // asked to pick explicitly.
                        showMsg();
                    }
                } else {
                    // When no item is available, the bean is posted with only what earlier levels
                    // filled in.
                    OkBus.getInstance().onEvent(tag, gardenScreenBean);
                }
                break;
            case R.id.tv_sure://选中
                if (bean != null) {
                    if (isCanClick) {
                        // Maps the level to 0 through 3; an unmatched type keeps -1 and posts
                        // nothing.
                        int flag = -1;
                        switch (type) {
                            case "RIDGEPOLE":
                                flag = 0;
                                break;
                            case "ROOM":
                                flag = 3;
                                break;
                            case "UNIT":
                                flag = 1;
                                break;
                            case "FLOOR":
                                flag = 2;
                                break;
                        }
                        switch (flag) {
                            case 0:
                                gardenScreenBean.setRidgepoleId(bean.getId());
                                gardenScreenBean.setRidgepoleName(bean.getUnitName() + "栋");
                                OkBus.getInstance().onEvent(tag, gardenScreenBean);
                                break;
                            case 1:
                                gardenScreenBean.setUnitId(bean.getId());
                                gardenScreenBean.setUnitName(bean.getUnitName() + "单元");
                                OkBus.getInstance().onEvent(tag, gardenScreenBean);
                                break;
                            case 2:
                                gardenScreenBean.setFloorId(bean.getId());
                                gardenScreenBean.setFloorName(bean.getFloornum() + "层");
                                OkBus.getInstance().onEvent(tag, gardenScreenBean);
                                break;
                            case 3:
                                gardenScreenBean.setRoomId(bean.getId());
                                gardenScreenBean.setRoomName(bean.getRoomNumber());
                                OkBus.getInstance().onEvent(tag, gardenScreenBean);
                                break;
                        }
                    } else {
                        // Without an active selection, the bean is posted unchanged, which accepts
                        // the choices made on earlier levels.
                        OkBus.getInstance().onEvent(tag, gardenScreenBean);
                    }
                } else {
                    OkBus.getInstance().onEvent(tag, gardenScreenBean);
                }

                break;
        }
    }

    /**
     * Builds the prompt from the current level's name; an unmatched type gives just the "请选择"
     * prefix.
     */
    private void showMsg() {
        String meg = "";
        switch (type) {
            case "RIDGEPOLE":
                meg = "楼栋";
                break;
            case "UNIT":
                meg = "单元";
                break;
            case "FLOOR":
                meg = "层数";
                break;
            case "ROOM":
                meg = "房间号";
                break;
        }
        showToast("请选择" + meg);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onLoadDataSuccess(List<GardenBean> rows, String type) {
        if (rows != null) {
            this.list = rows;
            Log.e(TAG, "choose type: " + type);
            if (type.equals("RIDGEPOLE")) {
                adapter.setGardenId(id);
            }
            adapter.setType(type);
            adapter.setNewData(rows);
        }
    }
}
