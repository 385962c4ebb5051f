/*
 * Holds the fields read from a referral message's param: cityCode, customerId, personId, senderId
 * and proportion, all as strings. There are only getters, so the values come from parsing rather
 * than from code, and proportion is text that callers must parse themselves.
 */
package com.galrotro.cmpcapp.bean;

/**
 * The param of a customer referral message (CUST-ZJ_REQUEST), parsed from JSON.
 */
public class CustomerMsgBean {

    private String cityCode;
    private String customerId;
    private String personId;
    private String senderId;
    private String proportion;

    public String getCityCode() {
        return cityCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getProportion() {
        return proportion;
    }

}
