package com.galrotro.cmpcapp.bean;

/**
 * The customer a follow-up is for: id, city and tag (PRIVATE / PUBLIC).
 */
public class CustomerFollowPostBean {
    private String id;
    private String cityCode;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
