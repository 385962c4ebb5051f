/*
 * Holds one entry of the market list as read-only fields with getters only; nothing in the class
 * sets or checks them, so every value is exactly what the response filled in. It extends
 * ApiResponse parameterised with its own type.
 */
package com.galrotro.cmpcapp.data;

import com.galrotro.template.api.ApiResponse;

/**
 * 靓盘急客 (market/) 的一条：小区、面积、几房几厅几卫、价格；type 以 _SALE 结尾时价格单位为万。
 */
public class MarketBean extends ApiResponse<MarketBean> {

    private String id;
    private String garden;
    private String createTime;
    /**
     * Area and price are kept as received text, not parsed into numbers, so formatting and units
     * stay with the caller.
     */
    private String buildArea;
    /**
     * Room counts are plain ints, so a value that was never filled in reads as 0.
     */
    private int bedRoom;
    private int livingRoom;
    private int bathRoom;
    private String price;
    private String type;

    public String getId() {
        return id;
    }

    public String getGarden() {
        return garden;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBuildArea() {
        return buildArea;
    }

    public int getBedRoom() {
        return bedRoom;
    }

    public int getLivingRoom() {
        return livingRoom;
    }

    public int getBathRoom() {
        return bathRoom;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }
}
