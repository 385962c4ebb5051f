/*
 * Holds the filter and sort choices for a house search as strings and lists of ChooseBean
 * selections, with a display label beside most choices that starts as "不限". Screens fill it
 * through setters and read it back through getters; the list getters hand out the bean's own
 * ArrayList objects, so changes made through them change the bean. The city code does not live in
 * the bean: getCityCode and setCityCode go through SPUtils with the App instance, so it is shared
 * by every instance. getRoomNumberTypeList, getBuildIds and getGardenIds derive keys from the
 * selected ChooseBean items each time they are called.
 */
package com.galrotro.cmpcapp.bean;

import android.util.Log;

import com.galrotro.cmpcapp.App;
import com.galrotro.template.utils.SPUtils;
import com.galrotro.template.utils.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so every value held in its fields, including the ChooseBean and
 * LocationBean elements of its lists, must itself be serializable for Java serialization of the
 * bean to succeed.
 */
public class ConditionBean implements Serializable {


    //排序
    private String orderField;
    /**
     * Starts as "desc", while orderField has no default and stays null until set.
     */
    private String orderBy = "desc";

    //城市id
    private String cityCode = "101903";
    //区域
    private String areaCode;
    private String intentionRegion;

    //面积
    private String roomAreaFrom;
    private String roomAreaTo;
    //户型
    private String roomPattern;
    //总价
    private String priceFrom;
    private String priceTo;
    //楼层
    private String floorNumFrom;
    private String floorNumTo;
    private String using;

    //标签
    private String isKeyNumber;

    //佣金
    private String wtFlag;

    public String getKeyWordA() {
        return keyWordA;
    }

    public void setKeyWordA(String keyWordA) {
        this.keyWordA = keyWordA;
    }

    /**
     * Declared after its accessors, which Java allows; unlike keyWord it has no default and stays
     * null until set.
     */
    private String keyWordA;

    public String getSearchFlag() {
        return searchFlag;
    }

    public void setSearchFlag(String searchFlag) {
        this.searchFlag = searchFlag;
    }

    //搜索类型
    private String searchFlag = "1";

    public ArrayList<ChooseBean> getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(ArrayList<ChooseBean> useNumber) {
        this.useNumber = useNumber;
    }

    //用途
    private ArrayList<ChooseBean> useNumber = new ArrayList<>();

    //楼栋
    private ArrayList<ChooseBean> build = new ArrayList<>();
    //户型
    private ArrayList<ChooseBean> roomNumber = new ArrayList<>();
    //面积
    private ArrayList<ChooseBean> houseNumber = new ArrayList<>();
    //城市
    private ArrayList<ChooseBean> cityList = new ArrayList<>();


    //区域
    private ArrayList<String> areaCodeList = new ArrayList<>();
    //地址
    private ArrayList<String> locationCodeList = new ArrayList<>();
    //佣金
    private boolean isUse = false;

    //获取地址
    private ArrayList<LocationBean> chooseBeanList = new ArrayList<>();

    /**
     * Returns the bean's own list, not a copy, so a caller that adds or clears items changes the
     * filter state directly.
     */
    public ArrayList<LocationBean> getChooseBeanList() {
        return chooseBeanList;
    }

    public void setChooseBeanList(ArrayList<LocationBean> chooseBeanList) {
        this.chooseBeanList = chooseBeanList;
    }


    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Both start as empty strings rather than null, so callers can concatenate or compare them
     * without a null check until a setter passes null.
     */
    private String keyNumber = "";

    private String keyWord = "";

    public String getCheckGarden() {
        return checkGarden;
    }

    public void setCheckGarden(String checkGarden) {
        this.checkGarden = checkGarden;
    }

    private String checkGarden;

    public ArrayList<ChooseBean> getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(ArrayList<ChooseBean> houseNumber) {
        this.houseNumber = houseNumber;
    }

    private String sortName;

    public ArrayList<String> getAreaCodeList() {
        return areaCodeList;
    }

    public void setAreaCodeList(ArrayList<String> areaCodeList) {
        this.areaCodeList = areaCodeList;
    }

    public ArrayList<String> getLocationCodeList() {
        return locationCodeList;
    }

    public void setLocationCodeList(ArrayList<String> locationCodeList) {
        this.locationCodeList = locationCodeList;
    }

    public ArrayList<ChooseBean> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<ChooseBean> cityList) {
        this.cityList = cityList;
    }

    public String getWtName() {
        return wtName;
    }

    public void setWtName(String wtName) {
        this.wtName = wtName;
    }

    /**
     * Starts with the same "不限" label as the other display names, while wtFlag itself stays null
     * until set.
     */
    private String wtName = "不限";

    public String getWtFlag() {
        return wtFlag;
    }

    public void setWtFlag(String wtFlag) {
        this.wtFlag = wtFlag;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }


    public ArrayList<String> getAreaIdList() {
        return areaIdList;
    }

    public void setAreaIdList(ArrayList<String> areaIdList) {
        this.areaIdList = areaIdList;
    }

    //区域/商圈ID列表
    private ArrayList<String> areaIdList = new ArrayList<>();
    //楼层
    private String floorName = "不限";

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }


    public ArrayList<ChooseBean> getBuild() {
        return build;
    }

    public void setBuild(ArrayList<ChooseBean> build) {
        this.build = build;
    }

    public ArrayList<ChooseBean> getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(ArrayList<ChooseBean> roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * The only display name with no "不限" default, so it is null until setCityName is called.
     */
    private String cityName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public String getRoomPatternName() {
        return roomPatternName;
    }

    public void setRoomPatternName(String roomPatternName) {
        this.roomPatternName = roomPatternName;
    }

    public String getIsKeyNumberName() {
        return isKeyNumberName;
    }

    public void setIsKeyNumberName(String isKeyNumberName) {
        this.isKeyNumberName = isKeyNumberName;
    }

    /**
     * Display labels for the current choices; each keeps "不限" until a setter replaces it,
     * independently of the matching code field.
     */
    private String areaName = "不限";
    private String useName = "不限";
    private String roomPatternName = "不限";
    private String isKeyNumberName = "不限";

    public String getFloorNumFrom() {
        return floorNumFrom;
    }

    public void setFloorNumFrom(String floorNumFrom) {
        this.floorNumFrom = floorNumFrom;
    }

    public String getFloorNumTo() {
        return floorNumTo;
    }

    public void setFloorNumTo(String floorNumTo) {
        this.floorNumTo = floorNumTo;
    }

    /**
     * Builds a new list holding getKey() of each roomNumber entry in order; an empty roomNumber
     * gives an empty list, keys are copied as they are, and adding to the result does not change
     * roomNumber.
     */
    public ArrayList<String> getRoomNumberTypeList() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < roomNumber.size(); i++) {
            strings.add(roomNumber.get(i).getKey());
        }
        return strings;
    }


    public String getIsKeyNumber() {
        return isKeyNumber;
    }

    public void setIsKeyNumber(String isKeyNumber) {
        this.isKeyNumber = isKeyNumber;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    /**
     * Same walk as getRoomNumberTypeList over build; unlike getGardenIds it keeps every key,
     * including ones TextUtils.isEmpty would reject.
     */
    public ArrayList<String> getBuildIds() {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < build.size(); i++) {
            strings.add(build.get(i).getKey());
        }
        return strings;
    }

    /**
     * Joins the keys of the build selections into one comma-separated string, skipping keys that
     * TextUtils.isEmpty reports as empty; an empty build list gives "".
     */
    public String getGardenIds() {
        String arr = "";
        for (int i = 0; i < build.size(); i++) {
            if (!TextUtils.isEmpty(build.get(i).getKey())) {
                // The first accepted key goes in without a separator, and arr.isEmpty() is what
                // tells that case apart: keys "12" then "34" give "12", then "12,34".
                if (arr.isEmpty()) {
                    arr = arr + build.get(i).getKey();
                } else {
                    arr = arr + "," + build.get(i).getKey();
                }
            }
        }
        // Writes the joined string to the log at error level on every call.
        Log.e("ConditionBean x", "getGardenIds: " + arr);
        return arr;
    }

    /**
     * Reads the stored city id from SPUtils through the App instance; the cityCode field and its
     * initializer are never returned here.
     */
    public String getCityCode() {
        return SPUtils.getCityId(App.getInstance());
    }

    /**
     * Writes through to SPUtils, so the value outlives this bean and is seen by any other
     * ConditionBean calling getCityCode; the cityCode field is left as it was.
     */
    public void setCityCode(String cityCode) {
        SPUtils.setCityId(App.getInstance(), cityCode);
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }


    public String getRoomPattern() {
        return roomPattern;
    }

    public void setRoomPattern(String roomPattern) {
        this.roomPattern = roomPattern;
    }

    public String getRoomAreaFrom() {
        return roomAreaFrom;
    }

    public void setRoomAreaFrom(String roomAreaFrom) {
        this.roomAreaFrom = roomAreaFrom;
    }

    public String getRoomAreaTo() {
        return roomAreaTo;
    }

    public void setRoomAreaTo(String roomAreaTo) {
        this.roomAreaTo = roomAreaTo;
    }

    public String getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(String priceFrom) {
        this.priceFrom = priceFrom;
    }

    public String getPriceTo() {
        return priceTo;
    }

    public void setPriceTo(String priceTo) {
        this.priceTo = priceTo;
    }

    public String getUsing() {
        return using;
    }

    public void setUsing(String using) {
        this.using = using;
    }


    @Override
    public String toString() {
        // Prints only a subset of the fields, and cityCode here is the raw field rather than the
        // value getCityCode reads from SPUtils.
        return "ConditionBean{" +
                "orderField='" + orderField + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", roomAreaFrom='" + roomAreaFrom + '\'' +
                ", roomAreaTo='" + roomAreaTo + '\'' +
                ", priceFrom='" + priceFrom + '\'' +
                ", priceTo='" + priceTo + '\'' +
                ", using='" + using + '\'' +
                ", roomPattern='" + roomPattern + '\'' +
                ", floorNumFrom='" + floorNumFrom + '\'' +
                ", floorNumTo='" + floorNumTo + '\'' +
                ", isKeyNumber='" + isKeyNumber + '\'' +
                ", build=" + build +
                ", roomNumber=" + roomNumber +
                ", cityName='" + cityName + '\'' +
                ", areaName='" + areaName + '\'' +
                ", useName='" + useName + '\'' +
                ", roomPatternName='" + roomPatternName + '\'' +
                ", isKeyNumberName='" + isKeyNumberName + '\'' +
                '}';
    }
}
