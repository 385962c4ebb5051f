/*
 * Holds one commission record as plain fields with matching getters and setters and no logic. The
 * class extends ApiResponse with its own type as argument.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class CommissionBean extends ApiResponse<CommissionBean> {

    private double FAMT;
    /**
     * FSIGN_MONTHID is an int while FTAKE_MONTHID is a double, so comparing the two widens the int
     * to a double. Both default to 0 until set.
     */
    private int FSIGN_MONTHID;
    private double FPERFORMANCE;
    private String FKPERSONID;
    /**
     * FFACTOR is a String even though FAMT and FPERFORMANCE are doubles, so using it in arithmetic
     * needs parsing. It and the other Strings are null until set.
     */
    private String FFACTOR;
    private double FTAKE_MONTHID;
    private String ITEM_NAME;
    private String PRJ_NAME;

    public String getPRJ_NAME() {
        return PRJ_NAME;
    }

    public void setPRJ_NAME(String PRJ_NAME) {
        this.PRJ_NAME = PRJ_NAME;
    }

    public double getFAMT() {
        return FAMT;
    }

    public void setFAMT(double FAMT) {
        this.FAMT = FAMT;
    }

    public int getFSIGN_MONTHID() {
        return FSIGN_MONTHID;
    }

    public void setFSIGN_MONTHID(int FSIGN_MONTHID) {
        this.FSIGN_MONTHID = FSIGN_MONTHID;
    }

    public double getFPERFORMANCE() {
        return FPERFORMANCE;
    }

    public void setFPERFORMANCE(double FPERFORMANCE) {
        this.FPERFORMANCE = FPERFORMANCE;
    }

    public String getFKPERSONID() {
        return FKPERSONID;
    }

    public void setFKPERSONID(String FKPERSONID) {
        this.FKPERSONID = FKPERSONID;
    }

    public String getFFACTOR() {
        return FFACTOR;
    }

    public void setFFACTOR(String FFACTOR) {
        this.FFACTOR = FFACTOR;
    }

    public double getFTAKE_MONTHID() {
        return FTAKE_MONTHID;
    }

    public void setFTAKE_MONTHID(double FTAKE_MONTHID) {
        this.FTAKE_MONTHID = FTAKE_MONTHID;
    }

    public String getITEM_NAME() {
        return ITEM_NAME;
    }

    public void setITEM_NAME(String ITEM_NAME) {
        this.ITEM_NAME = ITEM_NAME;
    }
}
