/*
 * Holds one contact's eight string fields, filled in one go by setData from a positional list. The
 * getters are read-only, and toString prints all eight fields.
 */
package com.galrotro.cmpcapp.bean;

import java.util.ArrayList;

/**
 * 联系人 as sent in cpList.
 */
public class CpListBean {

    private String name;
    private String country;
    private String idcard;
    private String relation;
    private String sex;
    private String mobile;
    private String tel;
    private String address;

    /**
     * Fills the fields from a list in the order name, country, idcard, relation, sex, mobile, tel,
     * address. Missing slots stay null.
     */
    public void setData(ArrayList<String> data) {
        // Eight slots, one per field, so list items past the eighth are ignored. Each call
        // overwrites all eight fields, which clears any earlier values. For ["a","b","c"], name,
        // country and idcard get those values and the rest become null.
        String[] values = new String[8];
        // A null list skips the loop, which leaves every field null.
        for (int i = 0; data != null && i < data.size() && i < values.length; i++) {
            values[i] = data.get(i);
        }
        name = values[0];
        country = values[1];
        idcard = values[2];
        relation = values[3];
        sex = values[4];
        mobile = values[5];
        tel = values[6];
        address = values[7];
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getRelation() {
        return relation;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside quotes, e.g. mobile='null'.
        return "CpListBean{" +
                "name='" + name + '\'' +
                ", country='" + country + '\'' +
                ", idcard='" + idcard + '\'' +
                ", relation='" + relation + '\'' +
                ", sex='" + sex + '\'' +
                ", mobile='" + mobile + '\'' +
                ", tel='" + tel + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
