/*
 * Carries three text values, a number, a getter and a phone number, each through a plain getter
 * and setter; it extends ApiResponse with itself as type argument and does not itself declare
 * Serializable.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class RoomlistKeyInfo extends ApiResponse<RoomlistKeyInfo>{
    private String number;
    private String getter;
    private String phoneNumber;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getGetter() {
        return getter;
    }

    public void setGetter(String getter) {
        this.getter = getter;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
