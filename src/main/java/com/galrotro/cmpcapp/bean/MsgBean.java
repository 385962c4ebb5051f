/*
 * Holds the param of a listing change request message: its id and time, the changeSale and
 * changeRent values, the city and area codes, the roomListingId, a personId and the listing's
 * stopFlag, all as strings. There are only getters, so the values come from parsing.
 */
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

    public String getTime() {
        return time;
    }

    public String getChangeSale() {
        return changeSale;
    }

    public String getChangeRent() {
        return changeRent;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getRoomListingId() {
        return roomListingId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getStopFlag() {
        return stopFlag;
    }

}
