package com.galrotro.cmpcapp.bean;

/**
 * The param of a room listing change request message, parsed from JSON.
 */
public class MsgBean {

    private String id;
    private String time;
    private String changeSale;
    private String changeRent;
    private String cityCode;
    private String areaCode;
    private String roomListingId;
    private String personId;
    private String stopFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getChangeSale() {
        return changeSale;
    }

    public void setChangeSale(String changeSale) {
        this.changeSale = changeSale;
    }

    public String getChangeRent() {
        return changeRent;
    }

    public void setChangeRent(String changeRent) {
        this.changeRent = changeRent;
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

    public String getRoomListingId() {
        return roomListingId;
    }

    public void setRoomListingId(String roomListingId) {
        this.roomListingId = roomListingId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getStopFlag() {
        return stopFlag;
    }

    public void setStopFlag(String stopFlag) {
        this.stopFlag = stopFlag;
    }

}
