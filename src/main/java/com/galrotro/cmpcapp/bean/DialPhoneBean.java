package com.galrotro.cmpcapp.bean;

/**
 * Reply of a number binding request; code is "OK" on success.
 */
public class DialPhoneBean {

    private String code;

    public String getCode() {
        return code;
    }

}
