/*
 * Carries one row of a count or progress statistic: group, person and date fields plus counts such
 * as NEW, ORGNUM, FOLLOW, VIEW, NEWKEY and NEWCUSTOMER, all held as strings with uppercase names
 * that the accessors repeat. It extends ApiResponse with itself as the type argument. Because
 * every count is a String, callers must parse a value before doing arithmetic on it.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class CountProcessBean extends ApiResponse<CountProcessBean> {
    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    private String PHOTO;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * The only non-String field; it defaults to false, and its accessors are isShow and setShow.
     */
    private boolean isShow;

    public String getVIEW() {
        return VIEW;
    }

    public void setVIEW(String VIEW) {
        this.VIEW = VIEW;
    }

    //普通经纪人

    public String getAGENT() {
        return AGENT;
    }

    public void setAGENT(String AGENT) {
        this.AGENT = AGENT;
    }

    private String AGENT;
    //新增
    private String NEW;

    public String getNEW() {
        return NEW;
    }

    public void setNEW(String NEW) {
        this.NEW = NEW;
    }

    public String getORGNUM() {
        return ORGNUM;
    }

    public void setORGNUM(String ORGNUM) {
        this.ORGNUM = ORGNUM;
    }

    //现有
    private String ORGNUM;

    public String getFOLLOW() {
        return FOLLOW;
    }

    public void setFOLLOW(String FOLLOW) {
        this.FOLLOW = FOLLOW;
    }

    //跟进
    private String FOLLOW;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    private String NAME;

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    private String DATE;

    public String getCUSTOMERFOLLOW() {
        return CUSTOMERFOLLOW;
    }

    public void setCUSTOMERFOLLOW(String CUSTOMERFOLLOW) {
        this.CUSTOMERFOLLOW = CUSTOMERFOLLOW;
    }
    /**
     * VIEW and CUSTOMERFOLLOW are declared after their accessors, which Java allows; like the
     * other fields they are null until set.
     */
    private String VIEW;
    private String CUSTOMERFOLLOW;

    public String getNEWKEY() {
        return NEWKEY;
    }

    public void setNEWKEY(String NEWKEY) {
        this.NEWKEY = NEWKEY;
    }

    private String NEWKEY;

    public String getNEWCUSTOMER() {
        return NEWCUSTOMER;
    }

    public void setNEWCUSTOMER(String NEWCUSTOMER) {
        this.NEWCUSTOMER = NEWCUSTOMER;
    }

    private String NEWCUSTOMER;

    public String getORGNAME() {
        return ORGNAME;
    }

    public void setORGNAME(String ORGNAME) {
        this.ORGNAME = ORGNAME;
    }

    //组名
    private String ORGNAME;
    //人数
    private String NUMBER;

    public String getNUMBER() {
        return NUMBER;
    }

    public void setNUMBER(String NUMBER) {
        this.NUMBER = NUMBER;
    }

    public String getPERSONID() {
        return PERSONID;
    }

    public void setPERSONID(String PERSONID) {
        this.PERSONID = PERSONID;
    }

    private String PERSONID;
}
