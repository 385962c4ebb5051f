/*
 * Holds one record of text fields plus a click flag, each read and set through plain accessors
 * with no checks or conversion. It passes its own type as ApiResponse's type argument.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class GardenBean extends ApiResponse<GardenBean> {

    /**
     * floornum and roomNumber are Strings, so a value such as a leading zero is kept as given and
     * no numeric ordering applies.
     */
    private String floornum;
    private String unitName;


    private String id;
    private String name;
    private String roomNumber;
    /**
     * The accessors are isClick and setClick, so bean-style introspection sees a property named
     * click while the field itself is isClick. Code that maps by field name and code that maps by
     * accessor therefore use different names.
     */
    private boolean isClick;
    private String buildUnitName;
    private String from;


    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getBuildUnitName() {
        return buildUnitName;
    }

    public void setBuildUnitName(String buildUnitName) {
        this.buildUnitName = buildUnitName;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getFloornum() {
        return floornum;
    }

    public void setFloornum(String floornum) {
        this.floornum = floornum;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
