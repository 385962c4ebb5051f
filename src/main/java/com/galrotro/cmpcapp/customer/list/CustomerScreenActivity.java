/*
 * Lets the user build a customer filter from city, areas, buildings, property use, room types,
 * floor area and price range. It restores that filter from preferences when opened and saves it
 * back on confirm. initView builds the two choice popups and the two chip lists, asks the
 * presenter for the area list, then calls setCondition to refill the screen from the ConditionBean
 * stored under key. Choices made on other screens and in the popups arrive as OkBus events:
 * onCreate registers ten ids, call routes each message to its handler, and onDestroy unregisters
 * them. The handlers update shared fields that setScreen copies into a new ConditionBean; both
 * confirm and reset write to the store before emitting event 22.
 */
package com.galrotro.cmpcapp.customer.list;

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
import com.galrotro.cmpcapp.bean.HouseSearchBean;
import com.galrotro.cmpcapp.bean.MultipleChooseBean;
import com.galrotro.cmpcapp.bean.NewAreaListBean;
import com.galrotro.cmpcapp.customer.ValueEditAdapter;
import com.galrotro.cmpcapp.housing.list.GardenChooseActivity;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.ScreenChoosePop;
import com.galrotro.cmpcapp.ui.dialog.ScreenMultipleChoosePop;
import com.galrotro.cmpcapp.ui.weight.FlowLayoutManager;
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

public class CustomerScreenActivity extends BaseActivity implements CustomerScreenContact.View, Event {

    /**
     * The bound fields stay package-private because the companion view binder assigns them
     * directly. Renaming or retyping one here needs the same change in that binder.
     */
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
    @Bind(R.id.rv_line)
    View line;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_use)
    TextView tvUse;
    @Bind(R.id.ll_use)
    LinearLayout llUse;
    @Bind(R.id.tv_house_type)
    TextView tvHouseType;
    @Bind(R.id.ll_house_type)
    LinearLayout llHouseType;
    @Bind(R.id.rv_house_line)
    View houseLine;
    @Bind(R.id.rv_house)
    RecyclerView rvHouse;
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
    @Bind(R.id.rsv_price)
    RangeSelectionPriceView rsvPrice;
    @Bind(R.id.tv_reset)
    TextView tvReset;
    @Bind(R.id.tv_post)
    TextView tvPost;

    private CustomerScreenPresenter mPresenter;
    /**
     * The default city is read from preferences when the activity object is constructed.
     * setCondition may replace it, and if it is null once the area list arrives,
     * onLoadAreaDataSuccess takes the first city.
     */
    String cityCode = SPUtils.getCityId(App.getInstance());
    private ArrayList<String> areaIdList = new ArrayList<>();
    /**
     * Holds the cities delivered to onLoadAreaDataSuccess and stays empty until then. In that
     * state reSet skips its city step, and onCityChoose's list.get(position) would throw.
     */
    private List<NewAreaListBean> list = new ArrayList<>();
    /**
     * buildingList and houseList are the same objects handed to the two adapters. Any code that
     * assigns a new list must pass it to setNewData again, as setCondition, reSet and the handlers
     * do.
     */
    private ArrayList<ChooseBean> buildingList = new ArrayList<>();
    private ArrayList<ChooseBean> houseList = new ArrayList<>();

    private ValueEditAdapter adapter;
    private ValueEditAdapter houseAdapter;

    /**
     * Mirrors the keys of the building chips for the duplicate check. The chip delete callback
     * removes from buildingList only, so resetBuilding rebuilds this list before each add.
     */
    private ArrayList<String> buildingCode = new ArrayList<>();
    private ArrayList<String> buildingName = new ArrayList<>();
    /**
     * The range bounds are strings taken from slider events or from the stored condition, and null
     * means no bound. setScreen prefers typed edit-text values over these.
     */
    String roomAreaFrom;
    String roomAreaTo;
    String priceFrom;
    String priceTo;
    String using;
    String roomPattern;
    /**
     * reSet raises all four flags together. Each one makes the next event of its slider handler
     * clear the fields instead of showing a range, and that handler then lowers the flag.
     */
    private boolean isReSetAreaFrom, isReSetAreaTo, isReSetPriceFrom, isReSetPriceTo;

    /**
     * key comes from the "type" extra and names the preference slot that holds the condition.
     * Screens opened with different types therefore keep separate filters.
     */
    @Extra("type")
    public String key;
    private ScreenChoosePop dictChoosePop;
    private ScreenMultipleChoosePop dictMultipleChoosePop;
    private String usingName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_screen;
    }

    @Override
    public void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        ViewUtil.requestFocus(rlTitle);

        dictChoosePop = new ScreenChoosePop(this);
        // A non-empty use key chains straight into the room-type popup for that use's dictionary.
        // onMultipleChoose acts on its title "房型" as on "户型" from the room-type row. An empty key
        // just closes this popup.
        dictChoosePop.setCallBack(new ScreenChoosePop.CallBack() {
            @Override
            public void onDismiss(ChooseBean bean) {
                using = bean.getKey();
                // usingName keeps the use label separately because tvUse is blanked while
                // room-type chips are shown, and the label is restored from this field.
                tvUse.setText(bean.getName());
                usingName = (bean.getName());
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

        // This popup is created after dictChoosePop's callback is set, and that callback checks it
        // for null. Dismissing it also dismisses the use popup, since the use callback can open it
        // straight after a pick.
        dictMultipleChoosePop = new ScreenMultipleChoosePop(this);
        dictMultipleChoosePop.setCallBack(new ScreenMultipleChoosePop.CallBack() {
            @Override
            public void onDismiss(ChooseBean bean) {
                if (dictChoosePop != null)
                    dictChoosePop.dismiss();
            }
        });

        // The presenter gets this activity as both context and view. The area request goes out
        // before the adapters and setCondition run.
        mPresenter = new CustomerScreenPresenter(this, this);
        mPresenter.areaList(null);

        rv.setLayoutManager(new FlowLayoutManager(this, true));
        adapter = new ValueEditAdapter(this);
        rv.setAdapter(adapter);
        adapter.setNewData(buildingList);
        adapter.setCallBack(new ValueEditAdapter.EditCallBack() {
            @Override
            public void deleteCallBack(ChooseBean b) {
                // Deleting a chip does not touch buildingCode. resetBuilding rebuilds that list
                // from buildingList before the next add, so a deleted building can be picked
                // again.
                buildingList.remove(b);
                if (buildingList.size() == 0) {
                    line.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                    tvBuilding.setText(getString(R.string.str_multi_selected));
                }
                adapter.notifyDataSetChanged();
            }
        });

        rvHouse.setLayoutManager(new FlowLayoutManager(this, true));
        houseAdapter = new ValueEditAdapter(this);
        rvHouse.setAdapter(houseAdapter);
        houseAdapter.setNewData(houseList);
        houseAdapter.setCallBack(new ValueEditAdapter.EditCallBack() {
            @Override
            public void deleteCallBack(ChooseBean b) {
                houseList.remove(b);
                if (houseList.size() == 0) {
                    houseLine.setVisibility(View.GONE);
                    rvHouse.setVisibility(View.GONE);
                    tvHouseType.setText(getString(R.string.str_unlimited));
                    // Removing the last room type also restores the use label, because chips replace
                    // both labels while shown.
                    tvUse.setText(usingName);
                }
                houseAdapter.notifyDataSetChanged();
            }
        });

        // Must run last, because it calls setNewData on both adapters and writes into labels that
        // are only ready after the setup above.
        setCondition();
    }

    private void setCondition() {
        // The condition is looked up by key. A null result keeps every field default, so a first
        // visit shows an empty filter.
        ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), key);
        if (condition != null) {
            usingName = condition.getUseName();
            if (!"不限".equals(usingName) && !TextUtils.isEmpty(usingName)) {
                houseAdapter.setUse(usingName);
            }
            cityCode = condition.getCityCode();
            areaIdList = condition.getAreaIdList();
            buildingCode = condition.getBuildIds();
            using = condition.getUsing();
            roomPattern = condition.getRoomPattern();
            roomAreaFrom = condition.getRoomAreaFrom();
            roomAreaTo = condition.getRoomAreaTo();
            priceFrom = condition.getPriceFrom();
            priceTo = condition.getPriceTo();
            tvCity.setText(condition.getCityName());
            tvArea.setText(condition.getAreaName());
            // The stored building list replaces the current one and is handed to the adapter
            // again. Chips and their divider appear only when the list is non-empty, and then the
            // row label is blanked so it does not sit beside the chips.
            buildingList = condition.getBuild();
            adapter.setNewData(buildingList);
            adapter.notifyDataSetChanged();
            if (buildingList.size() == 0) {
                line.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                tvBuilding.setText(getString(R.string.str_multi_selected));
            } else {
                line.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                tvBuilding.setText("");
            }
            houseList = condition.getHouseNumber();
            houseAdapter.setNewData(houseList);
            houseAdapter.notifyDataSetChanged();
            if (houseList.size() == 0) {
                houseLine.setVisibility(View.GONE);
                rvHouse.setVisibility(View.GONE);
                tvHouseType.setText(getString(R.string.str_unlimited));
            } else {
                houseLine.setVisibility(View.VISIBLE);
                rvHouse.setVisibility(View.VISIBLE);
                tvHouseType.setText("");
            }
            tvUse.setText(condition.getUseName());
            tvHouseType.setText(condition.getRoomPatternName());

            // The stored bounds are shown in the edit texts. setScreen reads those texts first, so
            // restored bounds survive a confirm even if the sliders are never touched.
            etMinAcreage.setText(roomAreaFrom);
            etMaxAcreage.setText(roomAreaTo);
            etMinPrice.setText(priceFrom);
            etMaxPrice.setText(priceTo);

            Log.e(TAG, "onViewClicked: " + condition.toString());
        }
    }

    @Bus(value = 2)
    public void onRangeStartChange(String from) {
        roomAreaFrom = from;
        if (isReSetAreaFrom) {
            isReSetAreaFrom = false;
            tvAcreage.setText("不限");
            etMinAcreage.setText("");
            etMaxAcreage.setText("");
        } else if (!isReSetAreaTo) {
            tvAcreage.setText(from + "-" + roomAreaTo + "平米");
            etMinAcreage.setText(from);
            etMaxAcreage.setText(roomAreaTo);
        }
    }

    @Bus(value = 3)
    public void onRangeEndChange(String to) {
        roomAreaTo = to;
        if (isReSetAreaTo) {
            isReSetAreaTo = false;
            tvAcreage.setText("不限");
            etMinAcreage.setText("");
            etMaxAcreage.setText("");
        } else if (!isReSetAreaFrom) {
            tvAcreage.setText(roomAreaFrom + "-" + to + "平米");
            etMinAcreage.setText(roomAreaFrom);
            etMaxAcreage.setText(to);
        }
    }

    @Bus(value = 4)
    public void onPriceRangeStartChange(String from) {
        priceFrom = from;
        if (isReSetPriceFrom) {
            isReSetPriceFrom = false;
            etMinPrice.setText("");
            etMaxPrice.setText("");
        } else if (!isReSetPriceTo) {
            etMinPrice.setText(from);
            etMaxPrice.setText(priceTo);
        }
    }

    @Bus(value = 5)
    public void onPriceRangeEndChange(String to) {
        priceTo = to;
        if (isReSetPriceTo) {
            isReSetPriceTo = false;
            etMinPrice.setText("");
            etMaxPrice.setText("");
        } else if (!isReSetPriceFrom) {
            etMinPrice.setText(priceFrom);
            etMaxPrice.setText(to);
        }
    }

    @Bus(value = 6)
    public void onCityChoose(int position) {
        cityCode = list.get(position).getCode();
        tvCity.setText(list.get(position).getName());
        tvArea.setText(getString(R.string.str_unlimited));
        areaIdList = new ArrayList<>();
    }

    @Bus(value = 7)
    public void onRegionChoose(ArrayList<NewAreaListBean> list) {
        areaIdList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Log.e(TAG, "onRegionChoose: " + list.get(i));
        }
        String name = "";
        for (int i = 0; i < list.size(); i++) {
            name += "  " + list.get(i).getName();
            areaIdList.add(list.get(i).getAreaId());
        }
        tvArea.setText(name);
    }

    @OnClick({R.id.iv_back, R.id.tv_post, R.id.ll_city, R.id.ll_area, R.id.ll_building, R.id.ll_use,
            R.id.ll_house_type, R.id.tv_reset})
    public void onViewClicked(View view) {
        // A new DataExtra is built on every click, but only the routing cases fill it. Each route
        // gets its payload under "Data_s".
        DataExtra dataExtra = new DataExtra(new HashMap<String, Object>());
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_city://选择城市
                // The whole city list is sent. onCityChoose later indexes this same list, so the
                // position sent back must refer to it.
                dataExtra.add("Data_s", list);
                TRouter.go("customer_area_list", dataExtra.build());
                break;
            case R.id.ll_area://选择区域
                // Any exception thrown while routing to the area screen is printed and swallowed,
                // and the screen stays as it is.
                try {
                    if (list != null) {
                        dataExtra.add("Data_s", cityCode);
                        TRouter.go("customer_region", dataExtra.build());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_building://楼盘
                // The building screen receives this activity's class name as its payload.
                dataExtra.add("Data_s", "CustomerScreenActivity");
                TRouter.go("house_building", dataExtra.build());
                break;
            case R.id.ll_use://用途
                dictChoosePop.setDict("PropertyType");
                dictChoosePop.showPopupWindow(v);
                break;
            case R.id.ll_house_type://户型
                // using is null until a use is picked or restored, and again after reSet; in that
                // case a toast asks for a use first instead of opening the popup. The room-type
                // dictionary to show is the use key itself.
                if (using == null) {
                    showToast("请先选择用途");
                } else {
                    dictMultipleChoosePop.setDict(using);
                    dictMultipleChoosePop.setTitle("户型");
                    dictMultipleChoosePop.showPopupWindow(v);
                }

                break;
            case R.id.tv_reset://重置
                reSet();
                break;
            case R.id.tv_post://确定
                // The order matters: the condition is saved before event 22 goes out and before
                // finish. Any listener of 22 that reads the store therefore sees the new filter.
                setScreen();
                OkBus.getInstance().onEvent(22);
                finish();
                break;
        }
    }

    private void reSet() {
        // The city falls back to the first loaded city. With no cities loaded yet, the current
        // city and area ids are kept.
        if (list.size() > 0) {
            tvCity.setText(list.get(0).getName());
            cityCode = list.get(0).getCode();
            areaIdList = new ArrayList<>();
        }
        tvArea.setText(getString(R.string.str_unlimited));
        tvBuilding.setText(getString(R.string.str_multi_selected));
        tvUse.setText(getString(R.string.str_unlimited));
        tvHouseType.setText(getString(R.string.str_unlimited));
        tvAcreage.setText(getString(R.string.str_unlimited));
        etMinAcreage.setText("");
        etMaxAcreage.setText("");
        etMinPrice.setText("");
        etMaxPrice.setText("");
        // The flags are raised before the sliders' reSet calls, because any range event delivered
        // afterwards must clear the fields rather than show a range.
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
        usingName = getString(R.string.str_unlimited);
        roomPattern = null;
        buildingList = new ArrayList<>();
        adapter.setNewData(buildingList);
        // The fresh empty lists make these size checks always true, so after a reset the chips and
        // dividers are always hidden.
        if (buildingList.size() == 0) {
            line.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            tvBuilding.setText(getString(R.string.str_multi_selected));
        }
        houseList = new ArrayList<>();
        houseAdapter.setNewData(houseList);
        if (houseList.size() == 0) {
            houseLine.setVisibility(View.GONE);
            rvHouse.setVisibility(View.GONE);
            tvHouseType.setText(getString(R.string.str_unlimited));
        }
        // Reset writes an empty ConditionBean at once and emits 22 without closing the screen, so
        // the cleared filter is already stored even if the user then leaves with back.
        SPUtils.putCondition(App.getInstance(), key, new ConditionBean());
        OkBus.getInstance().onEvent(22);
    }

    private void setScreen() {
        // Builds a fresh bean from the current fields and labels. getValue takes typed text over
        // the slider string for each bound.
        ConditionBean bean = new ConditionBean();
        bean.setBuild(buildingList);
        bean.setHouseNumber(houseList);
        bean.setRoomAreaFrom(getValue(etMinAcreage, roomAreaFrom));
        bean.setRoomAreaTo(getValue(etMaxAcreage, roomAreaTo));
        bean.setPriceFrom(getValue(etMinPrice, priceFrom));
        bean.setPriceTo(getValue(etMaxPrice, priceTo));
        bean.setCityCode(cityCode);
        bean.setAreaIdList(areaIdList);
        bean.setUsing(using);
        bean.setRoomPattern(roomPattern);
        bean.setCityName(tvCity.getText().toString());
        bean.setAreaName(tvArea.getText().toString());
        bean.setUseName(tvUse.getText().toString());
        bean.setRoomPatternName(tvHouseType.getText().toString());
        bean.setUseName(usingName);
        SPUtils.putCondition(App.getInstance(), key, bean);
    }

    @Override
    public void onLoadAreaDataSuccess(List<NewAreaListBean> list) {
        this.list = list;
        try {
            if (cityCode == null) {
                if (list.size() > 0) {
                    tvCity.setText(list.get(0).getName());
                    cityCode = list.get(0).getCode();
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    NewAreaListBean bean = list.get(i);
                    if (cityCode.equals(bean.getCode()))
                        tvCity.setText(bean.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadDataSuccess(List<DictBean> list, String dictMapCd) {

    }

    @Bus(value = 33)
    private void onDictChoose(ChooseBean bean) {
        String dict = bean.getDict();
        Log.e(TAG, "onDictChoose: " + bean.getKey());
        if (dict != null) {
            if ((dict.equals("PropertyType"))) {
                using = bean.getKey();
                tvUse.setText(bean.getName());
                usingName = bean.getName();
                roomPattern = null;
                tvHouseType.setText("不限");
            } else {
                if (dict.equals(using))
                    roomPattern = bean.getKey();
            }
        }
    }

    @Bus(value = 64)
    public void onBuildingChoose(HouseSearchBean bean) {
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
        if (buildingList.size() > 0) {
            boolean isContain = true;
            for (int i = 0; i < buildingList.size(); i++) {
                if (chooseBean != null)
                    if (!chooseBean.getName().equals(buildingList.get(i).getName()))
                        isContain = false;
            }
            if (!isContain) {
                buildingList.add(chooseBean);
            }
        } else {
            if (chooseBean != null)
                buildingList.add(chooseBean);
        }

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
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds buildingCode from the chips currently shown, so the duplicate check matches what is
     * on screen after deletions.
     */
    private void resetBuilding() {
        buildingCode.clear();
        for (int i = 0; i < buildingList.size(); i++) {
            ChooseBean chooseBean = buildingList.get(i);
            buildingCode.add(chooseBean.getKey());
        }
    }

    public String getPriceValue(EditText et, String value) {
        // Empty text falls back to value. The chosen string is parsed as an int and multiplied by
        // 10000, so "150" becomes "1500000". It returns null only when the text is empty and value
        // is null, and non-numeric text throws NumberFormatException.
        if (TextUtils.isEmpty(et.getText().toString())) {
            if (value != null) {
                return String.valueOf(Integer.parseInt(value) * 10000);
            }
            return null;
        } else {
            return String.valueOf(Integer.parseInt(et.getText().toString()) * 10000);
        }
    }

    /**
     * Same choice between text and value as getPriceValue, but without scaling. The parse round
     * trip normalises the number, so "080" becomes "80", while decimal or non-numeric text such as
     * "80.5" throws NumberFormatException.
     */
    public String getValue(EditText et, String value) {
        if (TextUtils.isEmpty(et.getText().toString())) {
            if (value != null) {
                return String.valueOf(Integer.parseInt(value));
            }
            return null;
        } else {
            return String.valueOf(Integer.parseInt(et.getText().toString()));
        }
    }

    @Bus(value = 34)
    public void onMultipleChoose(MultipleChooseBean bean) {
        if (bean.getName() == null) {
            Log.e(TAG, "onMultipleChoose: + bean.getName() == null");
        } else {
            switch (bean.getName()) {
                case "户型":
                case "房型":
                    houseList = bean.getList();
                    for (int i = 0; i < houseList.size(); i++) {
                        Log.e(TAG, "onMultipleChoose: " + houseList.get(i).getName());
                        Log.e(TAG, "onMultipleChoose: " + houseList.get(i).getKey());
                    }
                    if (houseList.size() == 0) {
                        houseLine.setVisibility(View.GONE);
                        rvHouse.setVisibility(View.GONE);
                        tvHouseType.setText(getString(R.string.str_unlimited));
                        tvUse.setText(usingName);
                    } else {
                        houseLine.setVisibility(View.VISIBLE);
                        rvHouse.setVisibility(View.VISIBLE);
                        tvHouseType.setText("");
                        tvUse.setText("");
                    }
                    ArrayList<ChooseBean> list = bean.getList();
                    houseAdapter.setUse(usingName);
                    houseAdapter.setNewData(list);
                    houseAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Bus(value = 70)
    public void onGardenCustomerScreenChoose(GardenScreenBean bean) {
        for (int i = 0; i < App.getInstance().store.size(); i++) {
            Activity activityOne = App.getInstance().store.get(i);
            if (activityOne instanceof GardenChooseActivity) {
                activityOne.finish();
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
        if (buildingList.size() > 0) {
            boolean isContain = true;
            for (int i = 0; i < buildingList.size(); i++) {
                if (chooseBean != null)
                    if (!chooseBean.getName().equals(buildingList.get(i).getName()))
                        isContain = false;
            }
            if (!isContain) {
                buildingList.add(chooseBean);
            }
        } else {
            if (chooseBean != null)
                buildingList.add(chooseBean);
        }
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

    @Override
    public void call(Message message) {
        switch (message.what) {
            case 2:
                String areaFrom = (String) message.obj;
                onRangeStartChange(areaFrom);
                break;
            case 3:
                String areaTo = (String) message.obj;
                onRangeEndChange(areaTo);
                break;
            case 4:
                String priceFromString = (String) message.obj;
                onPriceRangeStartChange(priceFromString);
                break;
            case 5:
                String priceToString = (String) message.obj;
                onPriceRangeEndChange(priceToString);
                break;
            case 6:
                Integer position = (Integer) message.obj;
                onCityChoose(position);
                break;
            case 7:
                ArrayList<NewAreaListBean> list = (ArrayList<NewAreaListBean>) message.obj;
                onRegionChoose(list);
                break;
            case 33:
                ChooseBean bean = (ChooseBean) message.obj;
                onDictChoose(bean);
                break;
            case 64:
                HouseSearchBean houseSearchBean = (HouseSearchBean) message.obj;
                onBuildingChoose(houseSearchBean);
                break;
            case 34:
                MultipleChooseBean multipleChooseBean = (MultipleChooseBean) message.obj;
                onMultipleChoose(multipleChooseBean);
                break;
            case 70:
                GardenScreenBean gardenScreenBean = (GardenScreenBean) message.obj;
                onGardenCustomerScreenChoose(gardenScreenBean);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().register(2, this, -1);
        OkBus.getInstance().register(3, this, -1);
        OkBus.getInstance().register(4, this, -1);
        OkBus.getInstance().register(5, this, -1);
        OkBus.getInstance().register(6, this, -1);
        OkBus.getInstance().register(7, this, -1);
        OkBus.getInstance().register(33, this, -1);
        OkBus.getInstance().register(64, this, -1);
        OkBus.getInstance().register(34, this, -1);
        OkBus.getInstance().register(70, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(2);
        OkBus.getInstance().unRegister(3);
        OkBus.getInstance().unRegister(4);
        OkBus.getInstance().unRegister(5);
        OkBus.getInstance().unRegister(6);
        OkBus.getInstance().unRegister(7);
        OkBus.getInstance().unRegister(33);
        OkBus.getInstance().unRegister(64);
        OkBus.getInstance().unRegister(34);
        OkBus.getInstance().unRegister(70);
    }
}
