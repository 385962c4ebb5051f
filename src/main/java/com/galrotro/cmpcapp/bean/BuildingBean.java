/*
 * Holds one building entry as plain properties, with a getter and setter per field and no logic.
 * The class extends ApiResponse with its own type as argument.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class BuildingBean extends ApiResponse<BuildingBean> {

    private String areaName;
    private int buildArea;
    private boolean deleReceive;
    private String from;
    private String gardenName;
    private String id;
    private int index;
    /**
     * isRecommend is an int with the getter getIsRecommend, so under JavaBean naming the property
     * is named isRecommend. By contrast, deleReceive's boolean getter isDeleReceive names its
     * property deleReceive.
     */
    private int isRecommend;
    private String listingTypeStr;
    private String name;
    /**
     * rentFlag, saleFlag and wtFlag are ints rather than booleans, so any int value can be stored,
     * not just 0 or 1. Callers decide how to read them.
     */
    private int rentFlag;
    private String roomPatternStr;
    private int saleFlag;
    private int takeTimes;
    /**
     * total, takeTimes and the other int fields default to 0, so an unset count reads as zero.
     */
    private int total;
    private int wtFlag;


    /**
     * The accessors come in a different order than the fields, but each reads or writes only its
     * own field. The String getters return null until set.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(int buildArea) {
        this.buildArea = buildArea;
    }

    public boolean isDeleReceive() {
        return deleReceive;
    }

    public void setDeleReceive(boolean deleReceive) {
        this.deleReceive = deleReceive;
    }

    public String getGardenName() {
        return gardenName;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getListingTypeStr() {
        return listingTypeStr;
    }

    public void setListingTypeStr(String listingTypeStr) {
        this.listingTypeStr = listingTypeStr;
    }

    public int getRentFlag() {
        return rentFlag;
    }

    public void setRentFlag(int rentFlag) {
        this.rentFlag = rentFlag;
    }

    public String getRoomPatternStr() {
        return roomPatternStr;
    }

    public void setRoomPatternStr(String roomPatternStr) {
        this.roomPatternStr = roomPatternStr;
    }

    public int getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(int saleFlag) {
        this.saleFlag = saleFlag;
    }

    public int getTakeTimes() {
        return takeTimes;
    }

    public void setTakeTimes(int takeTimes) {
        this.takeTimes = takeTimes;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getWtFlag() {
        return wtFlag;
    }

    public void setWtFlag(int wtFlag) {
        this.wtFlag = wtFlag;
    }
}
