/*
 * Carries three String values, callNumber, showNumber and subsId, each null until its setter is
 * called. The getters return exactly what was set, and the class extends ApiResponse with its own
 * type.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class CallNumberBean extends ApiResponse<CallNumberBean> {
    private String callNumber;
    private String showNumber;
    private String subsId;

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }


    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public String getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(String showNumber) {
        this.showNumber = showNumber;
    }

}
