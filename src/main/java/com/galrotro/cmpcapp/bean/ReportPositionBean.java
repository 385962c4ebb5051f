/*
 * Holds one reported position as ten String fields on an ApiResponse typed by itself, and each
 * accessor only reads or writes its field.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class ReportPositionBean extends ApiResponse<ReportPositionBean> {

    /**
     * All fields start as null, so each getter returns null until its setter has run.
     */
    private String PERSON_NAME;
    private String PERSON_PHOTO;
    private String PERSON_ORG;
    private String PERSON_ID;
    private String PERSON_NUMBER;
    /**
     * ID is a separate field from PERSON_ID, and the two are set and read independently.
     */
    private String ID;
    private String ADDRESS;
    private String REMARK;
    /**
     * POSITION and SENDDATE are plain Strings, so any coordinate or date format in them is kept as
     * received and never parsed here.
     */
    private String POSITION;
    private String SENDDATE;

    public String getPERSON_NAME() {
        return PERSON_NAME;
    }

    public void setPERSON_NAME(String PERSON_NAME) {
        this.PERSON_NAME = PERSON_NAME;
    }

    public String getPERSON_PHOTO() {
        return PERSON_PHOTO;
    }

    public void setPERSON_PHOTO(String PERSON_PHOTO) {
        this.PERSON_PHOTO = PERSON_PHOTO;
    }

    public String getPERSON_ORG() {
        return PERSON_ORG;
    }

    public void setPERSON_ORG(String PERSON_ORG) {
        this.PERSON_ORG = PERSON_ORG;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public String getPERSON_NUMBER() {
        return PERSON_NUMBER;
    }

    public void setPERSON_NUMBER(String PERSON_NUMBER) {
        this.PERSON_NUMBER = PERSON_NUMBER;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public void setPOSITION(String POSITION) {
        this.POSITION = POSITION;
    }

    public String getSENDDATE() {
        return SENDDATE;
    }

    public void setSENDDATE(String SENDDATE) {
        this.SENDDATE = SENDDATE;
    }
}
