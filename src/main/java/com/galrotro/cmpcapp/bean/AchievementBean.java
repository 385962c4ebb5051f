/*
 * Holds one record of figures as plain properties. Each getter or setter reads or writes a single
 * field, with no checks, defaults or conversion. The class extends ApiResponse with its own type
 * as the type argument.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class AchievementBean extends ApiResponse<AchievementBean> {

    /**
     * Kept as a String rather than a number, so any arithmetic or ordering by this value needs
     * parsing by the caller. It is null until set.
     */
    private String FMONTHID;
    private double RENTAMOUNT2;
    private double SALEAMOUNT2;
    /**
     * The CARPORT amounts are Strings while the matching RENTAMOUNT and SALEAMOUNT values are
     * doubles, so combining them needs parsing first. Each String stays null until its setter is
     * called.
     */
    private String RENT2_CARPORT_AMOUNT;
    private String SALE2_CARPORT_AMOUNT;
    private String SALE3_CARPORT_AMOUNT;
    private double SALEAMOUNT3;
    private String RENT3_CARPORT_AMOUNT;
    private double RENTAMOUNT3;
    /**
     * Primitive doubles default to 0.0, so a value that was never set reads the same as a real
     * zero.
     */
    private double FEDGES;
    private double FSHAREAMOUNT;

    /**
     * The accessors are ordered differently from the fields, but each pair touches only its own
     * field.
     */
    public String getRENT3_CARPORT_AMOUNT() {
        return RENT3_CARPORT_AMOUNT;
    }

    public void setRENT3_CARPORT_AMOUNT(String RENT3_CARPORT_AMOUNT) {
        this.RENT3_CARPORT_AMOUNT = RENT3_CARPORT_AMOUNT;
    }

    public double getRENTAMOUNT2() {
        return RENTAMOUNT2;
    }

    public void setRENTAMOUNT2(double RENTAMOUNT2) {
        this.RENTAMOUNT2 = RENTAMOUNT2;
    }

    public String getFMONTHID() {
        return FMONTHID;
    }

    public void setFMONTHID(String FMONTHID) {
        this.FMONTHID = FMONTHID;
    }

    public double getRENTAMOUNT3() {
        return RENTAMOUNT3;
    }

    public void setRENTAMOUNT3(double RENTAMOUNT3) {
        this.RENTAMOUNT3 = RENTAMOUNT3;
    }

    public String getSALE3_CARPORT_AMOUNT() {
        return SALE3_CARPORT_AMOUNT;
    }

    public void setSALE3_CARPORT_AMOUNT(String SALE3_CARPORT_AMOUNT) {
        this.SALE3_CARPORT_AMOUNT = SALE3_CARPORT_AMOUNT;
    }

    public String getSALE2_CARPORT_AMOUNT() {
        return SALE2_CARPORT_AMOUNT;
    }

    public void setSALE2_CARPORT_AMOUNT(String SALE2_CARPORT_AMOUNT) {
        this.SALE2_CARPORT_AMOUNT = SALE2_CARPORT_AMOUNT;
    }

    public String getRENT2_CARPORT_AMOUNT() {
        return RENT2_CARPORT_AMOUNT;
    }

    public void setRENT2_CARPORT_AMOUNT(String RENT2_CARPORT_AMOUNT) {
        this.RENT2_CARPORT_AMOUNT = RENT2_CARPORT_AMOUNT;
    }

    public double getSALEAMOUNT2() {
        return SALEAMOUNT2;
    }

    public void setSALEAMOUNT2(double SALEAMOUNT2) {
        this.SALEAMOUNT2 = SALEAMOUNT2;
    }

    public double getFSHAREAMOUNT() {
        return FSHAREAMOUNT;
    }

    public void setFSHAREAMOUNT(double FSHAREAMOUNT) {
        this.FSHAREAMOUNT = FSHAREAMOUNT;
    }

    public double getSALEAMOUNT3() {
        return SALEAMOUNT3;
    }

    public void setSALEAMOUNT3(double SALEAMOUNT3) {
        this.SALEAMOUNT3 = SALEAMOUNT3;
    }

    public double getFEDGES() {
        return FEDGES;
    }

    public void setFEDGES(double FEDGES) {
        this.FEDGES = FEDGES;
    }
}
