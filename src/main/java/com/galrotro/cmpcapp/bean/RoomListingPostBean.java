package com.galrotro.cmpcapp.bean;

/**
 * The listing a change request is about, sent as the "roomListing" value.
 */
public class RoomListingPostBean {

    private String cityCode;
    private String id;
    private String areaCode;
    private String stopFlag;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setStopFlag(String stopFlag) {
        this.stopFlag = stopFlag;
    }
}
