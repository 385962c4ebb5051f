/*
 * Holds one person's profile as strings: id, name, number, sex, birthdayEn, phone, shortNumber,
 * innerDate, otherConnect, workPhone and photo, plus the organisation as the nested OrgBean. Only
 * getters exist, so the record is filled by parsing. It and its nested OrgBean both implement
 * Serializable, so the whole record can be written out and read back.
 */
package com.galrotro.cmpcapp.bean;

import java.io.Serializable;

/**
 * A person's record, stored under "person_bean" after login.
 */
public class PersonDetailBean implements Serializable {
    private String id;
    private String name;
    private String number;
    private String sex;
    private String birthdayEn;
    private String phone;
    private String shortNumber;
    private String innerDate;
    private String otherConnect;
    private String workPhone;
    private String photo;
    private OrgBean org;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthdayEn() {
        return birthdayEn;
    }

    public String getPhone() {
        return phone;
    }

    public String getShortNumber() {
        return shortNumber;
    }

    public String getInnerDate() {
        return innerDate;
    }

    public String getOtherConnect() {
        return otherConnect;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public String getPhoto() {
        return photo;
    }

    public OrgBean getOrg() {
        return org;
    }

    /**
     * Holds only the organisation's id and name. PositionListBean.PositionBean reuses this class
     * for belongOrg, so any change here affects both.
     */
    public static class OrgBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
