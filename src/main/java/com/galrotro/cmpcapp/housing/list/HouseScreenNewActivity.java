/*
 * Runs a house-listing filter screen: the user picks a city with locations, regions, buildings, a
 * usage with room types, floor range, key status, a wt flag, and acreage and price ranges.
 * Selections come back from other screens and popups as OkBus messages, which call() routes to the
 * matching handler; the activity registers for them in onCreate and releases them in onDestroy.
 * initView builds the popups and four chip adapters, then restores the condition saved under the
 * key extra. Submitting snapshots every choice into a ConditionBean, saves it and posts event 22.
 * chooseBeanList and locationList must keep matching indexes.
 */
package com.galrotro.cmpcapp.housing.list;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.ChooseBean;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.bean.DictBean;
import com.galrotro.cmpcapp.bean.GardenScreenBean;
import com.galrotro.cmpcapp.bean.LocationBean;
import com.galrotro.cmpcapp.bean.MultipleChooseBean;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.customer.ValueEditAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.KeyNumberPop;
import com.galrotro.cmpcapp.ui.dialog.ScreenChoosePop;
import com.galrotro.cmpcapp.ui.dialog.ScreenMultipleChoosePop;
import com.galrotro.cmpcapp.ui.weight.FlowLayoutManager;
import com.galrotro.cmpcapp.ui.weight.MyRecyclerView;
import com.galrotro.cmpcapp.ui.weight.RangeSelectionPriceView;
import com.galrotro.cmpcapp.ui.weight.RangeSelectionView;
import com.galrotro.cmpcapp.utils.SoftHideKeyBoardUtil;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseScreenNewActivity extends BaseActivity implements HouseScreenContact.View, Event {
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.ll_city)
    LinearLayout llCity;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.ll_area)
    LinearLayout llArea;
    @Bind(R.id.tv_building)
    TextView tvBuilding;
    @Bind(R.id.ll_building)
    LinearLayout llBuilding;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_use)
    TextView tvUse;
    @Bind(R.id.ll_use)
    LinearLayout llUse;
    @Bind(R.id.tv_house_floorNum)
    TextView tvHouseFloorNum;
    @Bind(R.id.ll_house_floorNum)
    LinearLayout llHouseFloorNum;
    @Bind(R.id.tv_key)
    TextView tvKey;
    @Bind(R.id.ll_key)
    LinearLayout llKey;
    @Bind(R.id.tv_acreage)
    TextView tvAcreage;
    @Bind(R.id.et_min_acreage)
    EditText etMinAcreage;
    @Bind(R.id.et_max_acreage)
    EditText etMaxAcreage;
    @Bind(R.id.rsv_acreage)
    RangeSelectionView rsvAcreage;
    @Bind(R.id.et_min_price)
    EditText etMinPrice;
    @Bind(R.id.et_max_price)
    EditText etMaxPrice;
    @Bind(R.id.tv_price1)
    TextView tvPrice1;
    @Bind(R.id.rsv_price)
    RangeSelectionPriceView rsvPrice;
    @Bind(R.id.tv_housing_type)
    TextView tvHousingType;
    @Bind(R.id.ll_housing_type)
    LinearLayout llHousingType;
    @Bind(R.id.room_line)
    View roomLine;
    @Bind(R.id.rv_room)
    MyRecyclerView rvRoom;
    @Bind(R.id.tv_reset)
    TextView tvReset;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.rv_line)
    View line;
    @Bind(R.id.city_line)
    View cityLine;
    @Bind(R.id.rv_city)
    RecyclerView rvCity;
    @Bind(R.id.tv_wt)
    TextView tvWt;
    @Bind(R.id.use_line)
    View useLine;
    @Bind(R.id.rv_use)
    MyRecyclerView rvUse;

    /**
     * Shows buildingList as removable chips; cityAdapter, roomAdapter and useAdapter do the same
     * for location, room-type and usage chips.
     */
    private ValueEditAdapter adapter;
    private ValueEditAdapter cityAdapter;
    private ValueEditAdapter roomAdapter;
    private ValueEditAdapter useAdapter;

    // 面积
    String roomAreaFrom;
    String roomAreaTo;
    // 价格
    String priceFrom;
    String priceTo;
    // 用途
    String using;
    /**
     * usingName is the label of the current usage. setScreen saves it, setCondition passes it to
     * roomAdapter, and an empty room-type choice shows it in tvUse.
     */
    String usingName;
    // 楼层
    String floorFrom;
    String floorTo;
    // 钥匙情况，"1" 表示有钥匙编号
    String isKeyNumber;
    // 钥匙编号
    private String keyNumber;

    /**
     * True after a usage list was chosen and false after a room-type list; it is saved so
     * setCondition can restore which kind was last picked.
     */
    private boolean isUse;
    String wtFlag;
    private int position;
    /**
     * These four flags are set by reset so that the next report from each range view blanks the
     * edit fields, instead of copying the reset range back into them.
     */
    private boolean isReSetAreaFrom;
    private boolean isReSetAreaTo;
    private boolean isReSetPriceFrom;
    private boolean isReSetPriceTo;
    /**
     * The city defaults to the id stored in SPUtils when the activity object is created; a saved
     * condition or a location from another city replaces it.
     */
    String cityCode = SPUtils.getCityId(App.getInstance());
    /**
     * cityId is the area id of the current city and is passed to house_location. It stays null
     * until the city list loads or a location result arrives, and until then the city row ignores
     * taps.
     */
    private String cityId;
    /**
     * The city list from the presenter. updateCity and reset read its first entry as the fallback
     * city, and while it is still empty they leave the city label alone.
     */
    private List<NewAreaListBean> list = new ArrayList<>();
    private ArrayList<ChooseBean> buildingList = new ArrayList<>();
    private ArrayList<ChooseBean> roomList = new ArrayList<>();
    private ArrayList<ChooseBean> useList = new ArrayList<>();
    /**
     * Ids of the chosen buildings, rebuilt from buildingList before each new building so that it
     * is checked against the current chips.
     */
    private ArrayList<String> buildingCode = new ArrayList<>();
    private ArrayList<String> buildingName = new ArrayList<>();
    private ArrayList<String> roomNumTypeCode = new ArrayList<>();
    /**
     * Region ids from the last customer_region choice; onRegionChoose replaces the whole list each
     * time.
     */
    private ArrayList<String> areaIdList = new ArrayList<>();
    private String type = "house_screen";
    // 房源地区
    private ArrayList<String> areaCode = new ArrayList<>();
    // 区域code
    private ArrayList<String> locationCode = new ArrayList<>();
    /**
     * locationList holds the chips and chooseBeanList the matching LocationBeans; index i in one
     * corresponds to index i in the other, and the delete callback relies on that.
     */
    private ArrayList<ChooseBean> locationList = new ArrayList<>();
    private ArrayList<LocationBean> chooseBeanList = new ArrayList<>();
    /**
     * A single-choice popup reused for floor, key and wt; the dict set just before showing it
     * decides which one, and the choice arrives as message 33.
     */
    private ScreenChoosePop dictChoosePop;
    /**
     * dictUseChoosePop offers usages and dictMultipleChoosePop offers room types for one usage;
     * both report back through message 34.
     */
    private ScreenMultipleChoosePop dictUseChoosePop;
    private ScreenMultipleChoosePop dictMultipleChoosePop;
    private KeyNumberPop pop;
    private HouseScreenPresenter mPresenter;
    /**
     * Names the SPUtils slot that holds this screen's saved condition, so screens started with
     * different type extras keep separate filters.
     */
    @Extra("type")
    public String key;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_screen_new;
    }


    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        ViewUtil.requestFocus(rlTitle);
        mPresenter = new HouseScreenPresenter(this, this);
        // The city list arrives later in onLoadAreaDataSuccess, which fills list, cityCode and
        // cityId.
        mPresenter.areaList();

        // 初始化条件选择列表
        dictChoosePop = new ScreenChoosePop(this);
        // On dismissal the chosen key and name become the usage; a non-empty key then opens the
        // room-type popup for that key, and an empty key just closes this popup.
        dictChoosePop.setCallBack(new ScreenChoosePop.CallBack() {
            @Override
            public void onDismiss(ChooseBean bean) {
                using = bean.getKey();
                tvUse.setText(bean.getName());
                usingName = bean.getName();
                if (!TextUtils.isEmpty(using)) {
                    if (dictMultipleChoosePop != null) {
                        dictMultipleChoosePop.setDict(bean.getKey());
                        dictMultipleChoosePop.setTitle("房型");
                        dictMultipleChoosePop.showPopupWindow(v);
                    }
                } else {
                    dictChoosePop.dismiss();
                }
            }
        });
        dictUseChoosePop = new ScreenMultipleChoosePop(this);
        dictMultipleChoosePop = new ScreenMultipleChoosePop(this);
        // Closing the room-type popup also closes the usage popup, so both leave the screen
        // together.
        dictMultipleChoosePop.setCallBack(new ScreenMultipleChoosePop.CallBack() {
            @Override
            public void onDismiss(ChooseBean bean) {
                if (dictUseChoosePop != null) {
                    dictUseChoosePop.dismiss();
                }

            }
        });
        pop = new KeyNumberPop(HouseScreenNewActivity.this);
        // Any dismissal of the key-number popup marks key status as "1". An empty number shows the
        // label without a number; "A12" shows it inside the brackets. Both popups are then closed.
        pop.setCallBack(new KeyNumberPop.CallBack() {
            @Override
            public void onDismiss(String number) {
                Log.e(TAG, "onDismiss: " + number);
                keyNumber = number;
                isKeyNumber = "1";
                if (TextUtils.isEmpty(keyNumber)) {
                    tvKey.setText("有(钥匙编号)");
                } else {
                    tvKey.setText("有(钥匙编号" + keyNumber + ")");
                }
                dictChoosePop.dismiss();
                pop.dismiss();
            }
        });
        rv.setLayoutManager(new FlowLayoutManager(this, true));
        adapter = new ValueEditAdapter(this);
        rv.setAdapter(adapter);
        adapter.setNewData(buildingList);
        // Deleting a building chip takes it out of buildingList and refreshes the label and chip
        // row through updateBuild.
        adapter.setCallBack(new ValueEditAdapter.EditCallBack() {
            @Override
            public void deleteCallBack(ChooseBean b) {
                buildingList.remove(b);
                updateBuild();
                adapter.notifyDataSetChanged();
            }
        });

        rvRoom.setLayoutManager(new FlowLayoutManager(this, true));
        roomAdapter = new ValueEditAdapter(this);
        rvRoom.setAdapter(roomAdapter);
        roomAdapter.setNewData(roomList);
        // Removing a room-type chip also drops every usage chip, since the usage list is replaced
        // by an empty one before both rows are refreshed.
        roomAdapter.setCallBack(new ValueEditAdapter.EditCallBack() {
            @Override
            public void deleteCallBack(ChooseBean b) {
                roomList.remove(b);
                useList = new ArrayList<>();
                useAdapter.setNewData(useList);
                updateUse();
                updateRoom();

            }
        });

        rvUse.setLayoutManager(new FlowLayoutManager(this, true));
        useAdapter = new ValueEditAdapter(this);
        rvUse.setAdapter(useAdapter);
        useAdapter.setNewData(useList);
        useAdapter.setCallBack(new ValueEditAdapter.EditCallBack() {
            @Override
            public void deleteCallBack(ChooseBean b) {
                useList.remove(b);
                updateUse();
            }
        });
        rvCity.setLayoutManager(new FlowLayoutManager(this, true));
        cityAdapter = new ValueEditAdapter(this);
        rvCity.setAdapter(cityAdapter);
        cityAdapter.setNewData(locationList);
        cityAdapter.setCallBack(new ValueEditAdapter.EditCallBack() {
            @Override
            public void deleteCallBack(ChooseBean bean) {
                // A chip's index in locationList matches its location's index in chooseBeanList,
                // so the location and its chip are removed together and the area and location
                // codes are rebuilt. If removing by that index throws, nothing after it runs.
                try {
                    chooseBeanList.remove(locationList.indexOf(bean));
                    Log.e(TAG, "onCustomerLocationChoose: chooseBeanList " + new Gson().toJson(chooseBeanList));
                    locationList.remove(bean);
                    updateCity();
                    updatePost();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This runs last, so a saved condition replaces the empty lists the adapters were just
        // given.
        setCondition();
    }

    /**
     * With no buildings the chip row and its line are hidden and the multi-select prompt returns;
     * with any buildings the label is blanked because the chips show the choice.
     */
    private void updateBuild() {
        if (buildingList.size() == 0) {
            line.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            tvBuilding.setText(getString(R.string.str_multi_selected));
        } else {
            line.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            tvBuilding.setText("");
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * The tvUse text set here is always overwritten by updateUsing, which looks at room types and
     * usages together.
     */
    private void updateRoom() {
        if (roomList.size() == 0) {
            roomLine.setVisibility(View.GONE);
            rvRoom.setVisibility(View.GONE);
            tvUse.setText(getString(R.string.str_unlimited));
        } else {
            roomLine.setVisibility(View.VISIBLE);
            rvRoom.setVisibility(View.VISIBLE);
            tvHousingType.setText("");
        }
        updateUsing();
        roomAdapter.notifyDataSetChanged();

    }

    private void updateUse() {
        if (useList.size() == 0) {
            useLine.setVisibility(View.GONE);
            rvUse.setVisibility(View.GONE);
        } else {
            useLine.setVisibility(View.VISIBLE);
            rvUse.setVisibility(View.VISIBLE);
        }
        updateUsing();
        useAdapter.notifyDataSetChanged();
    }

    /**
     * tvUse shows "unlimited" only when both lists are empty; one room chip and no usage chips
     * leaves it blank.
     */
    private void updateUsing() {
        if (useList.size() == 0 && roomList.size() == 0) {
            tvUse.setText(getString(R.string.str_unlimited));
        } else {
            tvUse.setText("");
        }
    }

    /**
     * When the last location chip goes, the city label falls back to the city stored in SPUtils,
     * or to the first loaded city if none is stored, and cityId follows the chosen entry. A stored
     * code with no match in list leaves both unchanged.
     */
    private void updateCity() {
        if (locationList.size() == 0) {
            cityLine.setVisibility(View.GONE);
            rvCity.setVisibility(View.GONE);
            try {
                cityCode = SPUtils.getCityId(App.getInstance());
                Log.e(TAG, "updateCity: " + cityCode);
                if (cityCode == null) {
                    if (list.size() > 0) {
                        tvCity.setText(list.get(0).getName());
                        cityCode = list.get(0).getCode();
                        cityId = list.get(0).getAreaId();
                    }

                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (cityCode.equals(list.get(i).getCode())) {
                            tvCity.setText(list.get(i).getName());
                            cityId = list.get(i).getAreaId();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            cityLine.setVisibility(View.VISIBLE);
            rvCity.setVisibility(View.VISIBLE);
        }
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * Returns without changes when nothing was saved under key. Each chip list is restored, given
     * to its update method and its adapter, and tvUse is set last, so the saved usage label wins
     * over the text the update methods wrote.
     */
    private void setCondition() {
        ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), key);

        if (condition != null) {
            usingName = condition.getUseName();
            // The room adapter only gets a real usage name, not "不限" or an empty value.
            if (!"不限".equals(usingName) && !TextUtils.isEmpty(usingName)) {
                roomAdapter.setUse(usingName);
            }
            Log.e(TAG, "usingName: " + usingName);
            areaCode = condition.getAreaCodeList();
            locationCode = condition.getLocationCodeList();
            locationList = condition.getCityList();
            chooseBeanList = condition.getChooseBeanList();
            Log.e(TAG, "setCondition: " + new Gson().toJson(chooseBeanList));
            cityCode = condition.getCityCode();
            areaIdList = condition.getAreaIdList();
            buildingCode = condition.getBuildIds();
            roomNumTypeCode = condition.getRoomNumberTypeList();
            using = condition.getUsing();
            isUse = condition.isUse();
            floorFrom = condition.getFloorNumFrom();
            floorTo = condition.getFloorNumTo();
            isKeyNumber = condition.getIsKeyNumber();
            keyNumber = condition.getKeyNumber();
            wtFlag = condition.getWtFlag();
            roomAreaFrom = condition.getRoomAreaFrom();
            roomAreaTo = condition.getRoomAreaTo();
            priceFrom = condition.getPriceFrom();
            priceTo = condition.getPriceTo();
            tvCity.setText(condition.getCityName());
            tvArea.setText(condition.getAreaName());
            buildingList = condition.getBuild();
            updateBuild();
            adapter.setNewData(buildingList);

            roomList = condition.getRoomNumber();
            updateRoom();
            roomAdapter.setNewData(roomList);

            useList = condition.getUseNumber();
            updateUse();
            useAdapter.setNewData(useList);

            // chooseBeanList and locationList are reassigned together so that their indexes match
            // before updateCity runs.
            chooseBeanList = condition.getChooseBeanList();
            locationList = condition.getCityList();
            updateCity();
            cityAdapter.setNewData(locationList);
            tvUse.setText(condition.getUseName());
            etMinAcreage.setText(roomAreaFrom);
            etMaxAcreage.setText(roomAreaTo);
            etMinPrice.setText(priceFrom);
            etMaxPrice.setText(priceTo);
            tvHouseFloorNum.setText(condition.getFloorName());
            tvKey.setText(condition.getIsKeyNumberName());
            tvWt.setText(condition.getWtName());
            Log.e(TAG, "onViewClicked: " + condition.toString());
        }
    }

    /**
     * Message 2 from the acreage range view. After a reset, each side clears its own flag and
     * blanks the fields; while the other side's flag is still set, the side returns, so a
     * half-reset pair is never written. In normal use, from "20" and to "80" show "20-80平米" and
     * fill both fields.
     */
    @Bus(2)
    public void onRangeStartChange(String roomAreaFrom) {
        this.roomAreaFrom = roomAreaFrom;
        if (isReSetAreaFrom) {
            isReSetAreaFrom = false;
            tvAcreage.setText("不限");
            etMinAcreage.setText("");
            etMaxAcreage.setText("");
        } else {
            if (isReSetAreaTo) {
                return;
            }
            tvAcreage.setText(roomAreaFrom + "-" + roomAreaTo + "平米");
            etMinAcreage.setText(roomAreaFrom);
            etMaxAcreage.setText(roomAreaTo);
        }
    }

    /**
     * Mirror of onRangeStartChange for the upper bound, using message 3 and the same two flags.
     */
    @Bus(3)
    public void onRangeEndChange(String roomAreaTo) {
        this.roomAreaTo = roomAreaTo;
        if (isReSetAreaTo) {
            isReSetAreaTo = false;
            tvAcreage.setText("不限");
            etMinAcreage.setText("");
            etMaxAcreage.setText("");
        } else {
            if (isReSetAreaFrom) {
                return;
            }
            tvAcreage.setText(roomAreaFrom + "-" + roomAreaTo + "平米");
            etMinAcreage.setText(roomAreaFrom);
            etMaxAcreage.setText(roomAreaTo);
        }


    }

    /**
     * Price version of the same reset handshake, using messages 4 and 5, but without a summary
     * label; only the two edit fields are filled or blanked.
     */
    @Bus(4)
    public void onPriceRangeStartChange(String priceFrom) {
        this.priceFrom = priceFrom;
        if (isReSetPriceFrom) {
            isReSetPriceFrom = false;
            etMinPrice.setText("");
            etMaxPrice.setText("");
        } else {
            if (isReSetPriceTo) {
                return;
            }
            etMinPrice.setText(priceFrom);
            etMaxPrice.setText(priceTo);
        }

    }

    @Bus(5)
    public void onPriceRangeEndChange(String priceTo) {
        this.priceTo = priceTo;
        if (isReSetPriceTo) {
            isReSetPriceTo = false;
            etMinPrice.setText("");
            etMaxPrice.setText("");
        } else {
            if (isReSetPriceFrom) {
                return;
            }
            etMinPrice.setText(priceFrom);
            etMaxPrice.setText(priceTo);
        }

    }


    /**
     * One handler for every clickable row; dataExtra is built fresh on each click and is only used
     * by the routing cases.
     */
    @OnClick({R.id.tv_reset, R.id.iv_back, R.id.ll_city, R.id.ll_area, R.id.ll_building, R.id.ll_use,
            R.id.ll_house_floorNum, R.id.ll_key, R.id.ll_wt, R.id.tv_post, R.id.ll_housing_type})
    public void onViewClicked(View view) {
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // The condition is saved before event 22 is posted, so it is already stored when
                // the event goes out, and then the screen closes.
                setScreen();
                OkBus.getInstance().onEvent(22);
                finish();
                break;
            // 区域选择
            case R.id.ll_city:
                // The location screen needs the city's area id; its picks return as message 19.
                if (cityId != null) {
                    dataExtra.add("Data_s", cityId);
                    TRouter.go("house_location", dataExtra.build());
                }
                break;
            case R.id.ll_area:
                // customer_region receives the city code, and its region list returns as message
                // 7.
                try {
                    if (list != null) {
                        dataExtra.add("Data_s", cityCode);
                        TRouter.go("customer_region", dataExtra.build());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 楼盘选择
            case R.id.ll_building:
                Log.e(TAG, "onViewClicked: " + type);
                // garden_list gets this screen's name as its data, and the chosen building returns
                // as message 69.
                dataExtra.add("Data_s", "HouseScreenActivity");
                TRouter.go("garden_list", dataExtra.build());
                break;
            // 用途选择
            case R.id.ll_use:
                // The usage picker returns as message 34 with the name "用途".
                dictUseChoosePop.setTitle("用途");
                dictUseChoosePop.setDict("PropertyType");
                dictUseChoosePop.showPopupWindow(llUse);
                break;
            // 重置
            case R.id.tv_reset:
                // The city returns to the first loaded city, and region ids are cleared only when
                // the list has loaded.
                if (list.size() > 0) {
                    tvCity.setText(list.get(0).getName());
                    cityCode = list.get(0).getCode();
                    areaIdList = new ArrayList<>();
                }
                tvArea.setText(getString(R.string.str_unlimited));
                tvBuilding.setText(getString(R.string.str_multi_selected));
                tvUse.setText(getString(R.string.str_unlimited));
                tvAcreage.setText(getString(R.string.str_unlimited));

                etMinAcreage.setText("");
                etMaxAcreage.setText("");

                etMinPrice.setText("");
                etMaxPrice.setText("");

                tvHouseFloorNum.setText(getString(R.string.str_unlimited));
                tvKey.setText(getString(R.string.str_unlimited));
                tvWt.setText(getString(R.string.str_unlimited));

                // The flags are set before reSet, so whatever the range views report next is
                // treated as part of the reset.
                isReSetAreaFrom = true;
                isReSetAreaTo = true;
                isReSetPriceFrom = true;
                isReSetPriceTo = true;
                rsvAcreage.reSet();
                rsvPrice.reSet();
                ViewUtil.requestFocus(rlTitle);

                roomAreaFrom = null;
                roomAreaTo = null;
                priceFrom = null;
                priceTo = null;
                using = null;
                buildingList = new ArrayList<>();
                adapter.setNewData(buildingList);
                updateBuild();
                roomList = new ArrayList<>();
                roomAdapter.setNewData(roomList);
                updateRoom();
                useList = new ArrayList<>();
                useAdapter.setNewData(useList);
                updateUse();
                areaCode = new ArrayList<>();
                locationCode = new ArrayList<>();
                chooseBeanList = new ArrayList<>();
                locationList = new ArrayList<>();
                cityAdapter.setNewData(locationList);
                // updateCity runs after the location lists are emptied, so the city label falls
                // back to the stored or first city.
                updateCity();
                floorFrom = null;
                floorTo = null;
                isKeyNumber = null;
                keyNumber = null;
                wtFlag = null;
                isUse = false;
                usingName = getString(R.string.str_unlimited);
                // Unlike submit, reset stores an empty ConditionBean and posts 22 but keeps the
                // screen open.
                SPUtils.putCondition(App.getInstance(), key, new ConditionBean());
                OkBus.getInstance().onEvent(22);
                break;
            case R.id.ll_house_floorNum:
                // 楼高选择
                dictChoosePop.setDict("dict_floor");
                dictChoosePop.showPopupWindow(llUse);
                break;
            case R.id.ll_key:
                // 钥匙情况选择
                dictChoosePop.setDict("dict_key");
                dictChoosePop.showPopupWindow(v);
                break;
            case R.id.ll_wt:
                dictChoosePop.setDict("dict_wt");
                dictChoosePop.showPopupWindow(v);
                break;
            default:

                break;
        }
    }

    /**
     * Snapshots the current choices into a new ConditionBean and saves it under key. Display
     * labels are saved as text so setCondition can restore them without looking anything up again.
     */
    private void setScreen() {
        ConditionBean bean = new ConditionBean();
        bean.setBuild(buildingList);
        bean.setRoomNumber(roomList);
        // 判断是房型还是用途
        bean.setUse(isUse);
        // 用途或者房型
        bean.setUseNumber(useList);

        // Typed acreage and price text takes priority over the values last reported by the range
        // views.
        bean.setRoomAreaFrom(getValue(etMinAcreage, roomAreaFrom));
        bean.setRoomAreaTo(getValue(etMaxAcreage, roomAreaTo));
        bean.setPriceFrom(getValue(etMinPrice, priceFrom));
        bean.setPriceTo(getValue(etMaxPrice, priceTo));
        bean.setCityCode(cityCode);
        bean.setAreaIdList(areaIdList);
        bean.setUsing(using);
        bean.setFloorNumFrom(floorFrom);
        bean.setFloorNumTo(floorTo);
        bean.setIsKeyNumber(isKeyNumber);
        bean.setKeyNumber(keyNumber);
        bean.setFloorName(tvHouseFloorNum.getText().toString());
        bean.setIsKeyNumberName(tvKey.getText().toString());
        bean.setCityName(tvCity.getText().toString());
        bean.setAreaName(tvArea.getText().toString());

        bean.setUseName(usingName);

        bean.setCityList(locationList);
        Log.e(TAG, "setScreen: " + new Gson().toJson(chooseBeanList));

        bean.setChooseBeanList(chooseBeanList);
        bean.setAreaCodeList(areaCode);
        bean.setLocationCodeList(locationCode);

        bean.setWtFlag(wtFlag);
        bean.setWtName(tvWt.getText().toString());

        SPUtils.putCondition(App.getInstance(), key, bean);
    }

    public String getPriceValue(EditText et, String value) {
        return TextUtils.isEmpty(et.getText().toString()) ?
                value != null ? String.valueOf(Integer.parseInt(value) * 10000) : null :
                String.valueOf(Integer.parseInt(et.getText().toString()) * 10000);
    }

    /**
     * Empty text falls back to value, and null when both are empty. Either one is passed through
     * Integer.parseInt, so "007" becomes "7", and non-integer text throws NumberFormatException,
     * which nothing in this class catches.
     */
    public String getValue(EditText et, String value) {
        return TextUtils.isEmpty(et.getText().toString()) ?
                value != null ? String.valueOf(Integer.parseInt(value)) : null :
                String.valueOf(Integer.parseInt(et.getText().toString()));
    }


    /**
     * Uses the same matching as updateCity: with no city code the first city is taken, otherwise
     * the entry whose code equals cityCode sets the label and cityId. Any exception is only
     * printed.
     */
    @Override
    public void onLoadAreaDataSuccess(List<NewAreaListBean> list) {
        this.list = list;
        try {
            if (cityCode == null) {
                if (list.size() > 0) {
                    tvCity.setText(list.get(0).getName());
                    cityCode = list.get(0).getCode();
                    cityId = list.get(0).getAreaId();
                }

            } else {
                for (int i = 0; i < list.size(); i++) {
                    NewAreaListBean bean = list.get(i);
                    if (cityCode.equals(bean.getCode())) {
                        tvCity.setText(bean.getName());
                        cityId = bean.getAreaId();
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadDataSuccess(List<DictBean> list, String dictMapCd) {

    }

    /**
     * Message 33 is routed by the dict the popup was showing.
     */
    @Bus(33)
    private void onDictChoose(ChooseBean bean) {
        switch (bean.getDict()) {
            case "PropertyType":
                using = bean.getKey();
                tvUse.setText(bean.getName());
                break;
            case "dict_floor":
                // A key such as "5/10" gives floorFrom "5" and floorTo "10"; "Unlimited" clears
                // both; any other key sets floorFrom to "30" with no upper bound.
                if (bean.getKey().contains("/")) {
                    String[] split = bean.getKey().split("/");
                    floorFrom = split[0];
                    floorTo = split[1];
                } else if (bean.getKey().equals("Unlimited")) {
                    floorFrom = null;
                    floorTo = null;
                } else {
                    floorFrom = "30";
                    floorTo = null;
                }
                Log.e(TAG, "onDictChoose: " + bean.getName());
                tvHouseFloorNum.setText(bean.getName());
                break;
            case "dict_key":
                // Key "1" opens number entry instead, and that popup's callback sets the key
                // status and label, so nothing is stored here.
                if ("1".equals(bean.getKey())) {
                    pop.showPopupWindow(rlTitle);
                    return;
                }
                isKeyNumber = bean.getKey();
                tvKey.setText(bean.getName());
                break;
            case "dict_wt":
                wtFlag = bean.getKey();
                tvWt.setText(bean.getName());
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the whole area selection with the regions ticked in customer_region. Each name gets
     * two leading spaces; an empty list leaves the label blank.
     */
    @Bus(7)
    public void onRegionChoose(ArrayList<NewAreaListBean> list) {
        // The list is rebuilt each time, not merged. Regions A and B give the label "  A  B" and
        // two area ids.
        areaIdList = new ArrayList<>();
        String name = "";
        for (int i = 0; i < list.size(); i++) {
            name += "  " + list.get(i).getName();
            areaIdList.add(list.get(i).getAreaId());
        }
        tvArea.setText(name);
    }

    /**
     * Message 34 is routed by the popup title. A null name is only logged.
     */
    @Bus(34)
    public void onMultipleChoose(MultipleChooseBean bean) {
        if (bean.getName() == null) {
            Log.e(TAG, "onMultipleChoose: + bean.getName() == null");
        } else {
            switch (bean.getName()) {
                case "房型":
                    // Picking room types hides the usage chips without clearing useList, and isUse
                    // goes back to false.
                    isUse = false;
                    roomList = bean.getList();
                    rvUse.setVisibility(View.GONE);
                    useLine.setVisibility(View.GONE);
                    for (int i = 0; i < roomList.size(); i++) {
                        Log.e(TAG, "onMultipleChoose: " + roomList.get(i).getName());
                        Log.e(TAG, "onMultipleChoose: " + roomList.get(i).getKey());
                    }

                    if (roomList.size() == 0) {
                        roomLine.setVisibility(View.GONE);
                        rvRoom.setVisibility(View.GONE);
                        tvHousingType.setText(getString(R.string.str_unlimited));
                        tvUse.setText(usingName);
                    } else {
                        roomLine.setVisibility(View.VISIBLE);
                        rvRoom.setVisibility(View.VISIBLE);
                        tvHousingType.setText("");
                        tvUse.setText("");
                    }
                    ArrayList<ChooseBean> list = bean.getList();
                    roomAdapter.setUse(usingName);
                    roomAdapter.setNewData(list);
                    roomAdapter.notifyDataSetChanged();
                    break;
                case "用途":
                    // Usages clear the room-type chips. Several usages become chips only. Exactly
                    // one also becomes the current usage and, unless type is 1, opens the
                    // room-type list for it. An empty list clears the current usage and its chips.
                    try {
                        useList = new ArrayList<>();
                        isUse = true;
                        Log.e(TAG, "onMultipleChoose: bean" + new Gson().toJson(bean.getList()));
                        ArrayList<ChooseBean> list1 = bean.getList();
                        roomList = new ArrayList<>();
                        roomAdapter.setNewData(roomList);
                        updateRoom();
                        if (list1.size() == 0) {
                            using = null;
                            usingName = getString(R.string.str_unlimited);
                            useAdapter.setNewData(useList);
                            updateUse();
                        } else if (list1.size() > 1) {
                            useList = bean.getList();
                            useAdapter.setNewData(useList);
                            updateUse();
                        } else {
                            ChooseBean chooseBean = bean.getList().get(0);
                            usingName = chooseBean.getName();
                            using = chooseBean.getKey();
                            useList = bean.getList();
                            updateUse();
                            useAdapter.setNewData(useList);
                            if (bean.getType() == 1) {
                                dictMultipleChoosePop.dismiss();
                                return;
                            }
                            if (!TextUtils.isEmpty(using)) {
                                if (dictMultipleChoosePop != null) {
                                    dictMultipleChoosePop.setDict(chooseBean.getKey());
                                    dictMultipleChoosePop.setTitle("房型");
                                    dictMultipleChoosePop.showPopupWindow(v);
                                }
                            } else {
                                dictMultipleChoosePop.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Rebuilds the id list from the current chips, so a building whose chip was deleted can be
     * added again.
     */
    private void resetBuilding() {
        buildingCode.clear();
        for (int i = 0; i < buildingList.size(); i++) {
            ChooseBean chooseBean = buildingList.get(i);
            buildingCode.add(chooseBean.getKey());
        }
    }

    /**
     * Message 69 first closes every open GardenChooseActivity listed in the App store. The
     * building is then added as a chip unless its id is already chosen.
     */
    @Bus(69)
    public void onGardenHouseScreenChoose(GardenScreenBean bean) {
        for (int i = 0; i < App.getInstance().store.size(); i++) {
            Activity activity = App.getInstance().store.get(i);
            if (activity instanceof GardenChooseActivity) {
                activity.finish();
            }
        }
        Log.e(TAG, "GardenScreenBean: " + new Gson().toJson(bean));
        resetBuilding();
        ChooseBean chooseBean = new ChooseBean();
        chooseBean.setName(bean.getName());
        chooseBean.setKey(bean.getId());
        chooseBean.setClick(true);
        Log.e(TAG, "onBuildingChoose: " + bean.getId());
        if (!buildingCode.contains(bean.getId())) {
            buildingCode.add(bean.getId());
            buildingName.add(bean.getName());
        } else {
            chooseBean = null;
        }

        // A new chip is added if its name differs from at least one existing chip name. With "A"
        // already present, "B" is added; with only "B" present, another building named "B" but
        // with a new id is not added.
        if (buildingList.size() > 0) {
            boolean isContain = true;
            for (int i = 0; i < buildingList.size(); i++) {
                if (chooseBean != null) {
                    if (!chooseBean.getName().equals(buildingList.get(i).getName())) {
                        isContain = false;
                    }
                }
            }
            if (!isContain) {
                buildingList.add(chooseBean);
            }
        } else if (chooseBean != null) {
            buildingList.add(chooseBean);
        }
        // Applies the same visibility rule as updateBuild, after which the adapter gets the list.
        if (buildingList.size() == 0) {
            line.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            tvBuilding.setText(getString(R.string.str_multi_selected));
        } else {
            line.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            tvBuilding.setText("");
        }
        adapter.setNewData(buildingList);
    }

    @Bus(19)
    public void onCustomerLocationChoose(LocationBean bean) {
        Log.e(TAG, "onCustomerLocationChoose: " + new Gson().toJson(bean));
        // A location from a different city, or any location while cityCode is null, drops all
        // chosen locations and codes and switches the city label and cityId before the new
        // location is added.
        if (!bean.getCityCode().equals(cityCode)) {
            chooseBeanList = new ArrayList<>();
            locationCode = new ArrayList<>();
            areaCode = new ArrayList<>();
            locationList = new ArrayList<>();
            Log.e(TAG, "onCustomerLocationChoose: " + bean.getCityName());
            tvCity.setText(bean.getCityName());
            cityId = bean.getCityId();
            cityAdapter.setNewData(locationList);
        }
        cityCode = bean.getCityCode();
        Log.e(TAG, "onCustomerLocationChoose: cityCode" + cityCode);
        // Duplicates are checked with LocationBean.equals; a new bean is appended to
        // chooseBeanList before addData, which relies on that order.
        if (chooseBeanList.size() == 0) {
            chooseBeanList.add(bean);
            addData(bean);
        } else {
            boolean has = false;
            for (int j = 0; j < chooseBeanList.size(); j++) {
                if (chooseBeanList.get(j).equals(bean)) {
                    has = true;
                }
            }
            if (!has) {
                chooseBeanList.add(bean);
                addData(bean);
            }
        }

        Log.e(TAG, "onCustomerLocationChoose: chooseBeanList " + new Gson().toJson(chooseBeanList));


    }

    public void addData(LocationBean bean) {
        // Must run after bean is appended to chooseBeanList. The chip's position is that list's
        // last index, which matches the chip's index in locationList.
        ChooseBean chooseBean = new ChooseBean();
        chooseBean.setClick(true);
        chooseBean.setPosition(chooseBeanList.size() - 1);
        // The name is the area plus the location when a location is present, the area alone when
        // only the area is present, and unset when neither is.
        if (bean.getLocationName() != null) {
            chooseBean.setName(bean.getAreaName() + bean.getLocationName());
        } else if (bean.getAreaName() != null) {
            chooseBean.setName(bean.getAreaName());
        }
        locationList.add(chooseBean);
        cityAdapter.setNewData(locationList);
        updateCity();
        updatePost();
    }

    /**
     * Rebuilds both code lists from chooseBeanList, skipping empty and repeated codes. Two
     * locations in area "A1" give areaCode ["A1"] and two location ids.
     */
    public void updatePost() {
        areaCode = new ArrayList<>();
        locationCode = new ArrayList<>();
        for (int i = 0; i < chooseBeanList.size(); i++) {
            LocationBean bean = chooseBeanList.get(i);
            Log.e(TAG, "updatePost: LocationBean-- " + new Gson().toJson(bean));
            if (!TextUtils.isEmpty(bean.getLocationId()) && !locationCode.contains(bean.getLocationId())) {
                locationCode.add(bean.getLocationId());
            }
            if (!TextUtils.isEmpty(bean.getAreaCode()) && !areaCode.contains(bean.getAreaCode())) {
                areaCode.add(bean.getAreaCode());
            }
        }
        Log.e(TAG, "onCustomerLocationChoose: areaCode " + new Gson().toJson(areaCode));
        Log.e(TAG, "onCustomerLocationChoose: locationCode " + new Gson().toJson(locationCode));
    }

    private void update(LocationBean bean) {
        resetLocation();
        ChooseBean chooseBean = new ChooseBean();
        chooseBean.setClick(true);
        if (bean.getLocationName() != null) {
            chooseBean.setName(bean.getAreaName() + bean.getLocationName());
            chooseBean.setKey(bean.getLocationId());
            chooseBean.setParKey(bean.getAreaCode());
            chooseBean.setType(3);
        } else if (bean.getAreaName() != null) {
            chooseBean.setType(2);
            chooseBean.setName(bean.getAreaName());
            chooseBean.setKey(bean.getAreaCode());
        } else {
            chooseBean = null;
        }

        if (locationList.size() > 0) {
            locationList.add(chooseBean);
        } else {
            if (chooseBean != null) {
                if (!TextUtils.isEmpty(chooseBean.getName())) {
                    locationList.add(chooseBean);
                }
            }
        }
    }

    private void resetLocation() {
        areaCode.clear();
        locationCode.clear();
        for (int i = 0; i < locationList.size(); i++) {
            ChooseBean chooseBean = locationList.get(i);
            Log.e(TAG, "chooseBean: " + chooseBean.getName());
            Log.e(TAG, "chooseBean: getKey ->" + chooseBean.getKey());
            Log.e(TAG, "chooseBean: getType ->" + chooseBean.getType());
            if (chooseBean.getType() == 2) {
                areaCode.add(chooseBean.getKey());
            } else {
                areaCode.add(chooseBean.getParKey());
                locationCode.add(chooseBean.getKey());
            }
        }
    }

    /**
     * OkBus delivers every registered message here. Each what value goes to its handler, and
     * message.obj is cast to the type that handler expects.
     */
    @Override
    public void call(Message message) {
        switch (message.what) {
            case 2:
                onRangeStartChange((String) message.obj);
                break;
            case 3:
                onRangeEndChange((String) message.obj);
                break;
            case 4:
                onPriceRangeStartChange((String) message.obj);
                break;
            case 5:
                onPriceRangeEndChange((String) message.obj);
                break;

            case 7:
                // HouseLocationActivity, opened over this screen, posts 7 with a single region
                // too; only customer_region's list is for this screen.
                if (message.obj instanceof ArrayList) {
                    onRegionChoose((ArrayList<NewAreaListBean>) message.obj);
                }
                break;
            case 33:
                onDictChoose((ChooseBean) message.obj);
                break;
            case 34:
                onMultipleChoose((MultipleChooseBean) message.obj);
                break;
            case 69:
                onGardenHouseScreenChoose((GardenScreenBean) message.obj);
                break;
            case 19:
                onCustomerLocationChoose((LocationBean) message.obj);
                break;
            default:
                break;
        }

    }


    /**
     * Registers exactly the message ids handled in call(), each with -1; event 22, which this
     * screen posts, is not among them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().register(2, this, -1);
        OkBus.getInstance().register(3, this, -1);
        OkBus.getInstance().register(4, this, -1);
        OkBus.getInstance().register(5, this, -1);
        OkBus.getInstance().register(7, this, -1);
        OkBus.getInstance().register(33, this, -1);
        OkBus.getInstance().register(34, this, -1);
        OkBus.getInstance().register(69, this, -1);
        OkBus.getInstance().register(19, this, -1);
    }

    /**
     * Releases the same ids registered in onCreate, by id alone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(2);
        OkBus.getInstance().unRegister(3);
        OkBus.getInstance().unRegister(4);
        OkBus.getInstance().unRegister(5);
        OkBus.getInstance().unRegister(7);
        OkBus.getInstance().unRegister(33);
        OkBus.getInstance().unRegister(34);
        OkBus.getInstance().unRegister(69);
        OkBus.getInstance().unRegister(19);
    }
}
