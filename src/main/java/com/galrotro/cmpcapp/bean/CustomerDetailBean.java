/*
 * Parsed customer detail: server fields, nested lists of areas, contacts and follow records, and
 * fields the screens set on the client side. It and every nested type implement Serializable,
 * because Java serialization fails on any non-transient field holding a non-serializable object;
 * ChooseBean is Serializable too. Server fields have only getters, and the client-side fields
 * declared after them have setters.
 */
package com.galrotro.cmpcapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情. The server fields are filled by Gson; type, intentionStr, layoutsStr, directionsStr and
 * the *ChooseBean lists are worked out by the detail screens and handed on to the edit screen.
 */
public class CustomerDetailBean implements Serializable {

    private String id;
    private String name;
    private String customerTel;
    private String cityCode;
    private String intentionCity;
    private String infoType;
    private String customerType;
    private String publicLevel;
    private String customerPurpose;
    private String intentionType;
    private String customerState;
    private String businessLicence;
    private String companyName;
    private String propertyType;
    /**
     * Each range is a From/To pair of strings. No check keeps From at or below To, and either one
     * may be null or empty.
     */
    private String totalPriceFrom;
    private String totalPriceTo;
    private String priceFrom;
    private String priceTo;
    private String areaFrom;
    private String areaTo;
    private String floorFrom;
    private String floorTo;
    /**
     * layouts and directions hold the server's raw strings. The display forms live in layoutsStr
     * and directionsStr, and nothing here links the two.
     */
    private String layouts;
    private String directions;
    /**
     * housesId and housesName are separate fields, and nothing here keeps them in step.
     */
    private String housesId;
    private String housesName;
    /**
     * Stays null unless the reply fills it, so getCustomerSource().getName() needs a null check.
     */
    private CustomerSource customerSource;
    /**
     * Like cpList and follows, stays null unless the reply fills it, so a missing list is null
     * rather than empty.
     */
    private ArrayList<areaListBean> areaList;
    private List<CpBean> cpList;
    private List<FollowRecord> follows;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getIntentionCity() {
        return intentionCity;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getPublicLevel() {
        return publicLevel;
    }

    public String getCustomerPurpose() {
        return customerPurpose;
    }

    public String getIntentionType() {
        return intentionType;
    }

    public String getCustomerState() {
        return customerState;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getTotalPriceFrom() {
        return totalPriceFrom;
    }

    public String getTotalPriceTo() {
        return totalPriceTo;
    }

    public String getPriceFrom() {
        return priceFrom;
    }

    public String getPriceTo() {
        return priceTo;
    }

    public String getAreaFrom() {
        return areaFrom;
    }

    public String getAreaTo() {
        return areaTo;
    }

    public String getFloorFrom() {
        return floorFrom;
    }

    public String getFloorTo() {
        return floorTo;
    }

    public String getLayouts() {
        return layouts;
    }

    public String getDirections() {
        return directions;
    }

    public String getHousesId() {
        return housesId;
    }

    public String getHousesName() {
        return housesName;
    }

    public CustomerSource getCustomerSource() {
        return customerSource;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this bean.
     */
    public ArrayList<areaListBean> getAreaList() {
        return areaList;
    }

    public List<CpBean> getCpList() {
        return cpList;
    }

    public List<FollowRecord> getFollows() {
        return follows;
    }

    /**
     * 合作目的的字典键 (customerPurpose is sent as its key).
     */
    public String getCustomerPurposeKey() {
        // Returns the very same field as getCustomerPurpose, so the two getters always agree; no
        // dictionary lookup happens here.
        return customerPurpose;
    }

    /**
     * From here on every field has a setter, so the screens can fill it before passing the bean
     * on.
     */
    private String type;
    private String intentionStr;
    private String layoutsStr;
    private String directionsStr;
    /**
     * One ChooseBean list per picker (area, layout, directions, house). The setters store the list
     * they are given, so later changes to that list show here.
     */
    private ArrayList<ChooseBean> areaChooseBean;
    private ArrayList<ChooseBean> layoutChooseBean;
    private ArrayList<ChooseBean> directionsChooseBean;
    private ArrayList<ChooseBean> houseChooseBean;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntentionStr() {
        return intentionStr;
    }

    public void setIntentionStr(String intentionStr) {
        this.intentionStr = intentionStr;
    }

    public String getLayoutsStr() {
        return layoutsStr;
    }

    public void setLayoutsStr(String layoutsStr) {
        this.layoutsStr = layoutsStr;
    }

    public String getDirectionsStr() {
        return directionsStr;
    }

    public void setDirectionsStr(String directionsStr) {
        this.directionsStr = directionsStr;
    }

    public ArrayList<ChooseBean> getAreaChooseBean() {
        return areaChooseBean;
    }

    public void setAreaChooseBean(ArrayList<ChooseBean> areaChooseBean) {
        this.areaChooseBean = areaChooseBean;
    }

    public ArrayList<ChooseBean> getLayoutChooseBean() {
        return layoutChooseBean;
    }

    public void setLayoutChooseBean(ArrayList<ChooseBean> layoutChooseBean) {
        this.layoutChooseBean = layoutChooseBean;
    }

    public ArrayList<ChooseBean> getDirectionsChooseBean() {
        return directionsChooseBean;
    }

    public void setDirectionsChooseBean(ArrayList<ChooseBean> directionsChooseBean) {
        this.directionsChooseBean = directionsChooseBean;
    }

    public ArrayList<ChooseBean> getHouseChooseBean() {
        return houseChooseBean;
    }

    public void setHouseChooseBean(ArrayList<ChooseBean> houseChooseBean) {
        this.houseChooseBean = houseChooseBean;
    }

    /**
     * 客户来源
     */
    public static class CustomerSource implements Serializable {
        /**
         * id and number are parsed but have no getter; only name is exposed.
         */
        private String id;
        private String name;
        private String number;

        public String getName() {
            return name;
        }

    }

    /**
     * 意向区域; displayName is the full path, e.g. "广东-深圳-南山-科技园".
     */
    public static class areaListBean implements Serializable {
        /**
         * areaType is an int whose values nothing here interprets.
         */
        private int areaType;
        private String displayName;
        private String id;

        public int getAreaType() {
            return areaType;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getId() {
            return id;
        }

    }

    /**
     * 联系人
     */
    public static class CpBean implements Serializable {
        /**
         * The same eight contact fields as CpListBean plus an id; no conversion between the two
         * types exists here.
         */
        private String id;
        private String name;
        private String country;
        private String idcard;
        private String relation;
        private String sex;
        private String mobile;
        private String tel;
        private String address;

        public String getId() {
            return id;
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

    }

    /**
     * 跟进记录 (createTime in milliseconds)
     */
    public static class FollowRecord implements Serializable {
        /**
         * A long, because a millisecond count passes int's limit of 2,147,483,647 after about 24.8
         * days.
         */
        private long createTime;
        private String content;
        /**
         * Reaching the org name takes two hops, getPerson().getOrg().getName(), and either one may
         * return null.
         */
        private Person person;

        public long getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public Person getPerson() {
            return person;
        }

    }

    /**
     * Distinct from CustomerFollowListBean's nested Person: this one has no photo, so the two are
     * not interchangeable.
     */
    public static class Person implements Serializable {
        private String name;
        private Org org;

        public String getName() {
            return name;
        }

        public Org getOrg() {
            return org;
        }

    }

    public static class Org implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

    }

    /**
     * 记录列表的一行, built from a FollowRecord.
     */
    public static class RecordBean implements Serializable {
        /**
         * Flat fields with setters, unlike FollowRecord's nested Person and Org, so a row can be
         * filled field by field.
         */
        private long createTime;
        private String content;
        private String orgName;
        private String person;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

    }
}
