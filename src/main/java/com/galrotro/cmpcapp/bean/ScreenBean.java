/*
 * Holds selection criteria as strings: city, district, garden name, stop flag, room pattern, area
 * and price ranges and a using value, plus a list of building ids. Plain accessors read and write
 * them, and toString renders the string fields as text.
 */
package com.galrotro.cmpcapp.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ScreenBean implements Serializable {
    private String cityCode;//城市编码
    private String areaCode;//行政区
    private String gardenName;//楼盘名称
    private String stopFlag;//是否停盘
    private String roomPattern;//房型
    /**
     * Range bounds are kept as strings, so no numeric check and no from-not-above-to ordering is
     * applied here; null or empty bounds are stored as given.
     */
    private String roomAreaFrom;//面积开始
    private String roomAreaTo;//面积结束
    private String priceFrom;//售价开始
    private String priceTo;//售价结束
    private String using;
    /**
     * Starts as an empty list, so getBuildIds returns a non-null list unless setBuildIds was given
     * null. The getter hands out this internal list, so adding to it changes the bean.
     */
    private ArrayList<String> buildIds = new ArrayList<>();

    public ArrayList<String> getBuildIds() {
        return buildIds;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible here.
     */
    public void setBuildIds(ArrayList<String> buildIds) {
        this.buildIds = buildIds;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getGardenName() {
        return gardenName;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    public String getStopFlag() {
        return stopFlag;
    }

    public void setStopFlag(String stopFlag) {
        this.stopFlag = stopFlag;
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
        // Leaves out buildIds. A null field prints as the text null inside the quotes, so an unset
        // gardenName appears as gardenName='null'.
        return "ScreenBean{" +
                "gardenName='" + gardenName + '\'' +
                ", stopFlag='" + stopFlag + '\'' +
                ", roomPattern='" + roomPattern + '\'' +
                ", roomAreaFrom='" + roomAreaFrom + '\'' +
                ", roomAreaTo='" + roomAreaTo + '\'' +
                ", priceFrom='" + priceFrom + '\'' +
                ", priceTo='" + priceTo + '\'' +
                ", using='" + using + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", areaCode='" + areaCode + '\'' +
                '}';
    }
}
