package com.galrotro.cmpcapp.bean;

/**
 * The customer of a referral: id and city.
 */
public class CustomerPostBean {
    private String id;
    private String cityCode;

    public void setId(String id) {
        this.id = id;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
