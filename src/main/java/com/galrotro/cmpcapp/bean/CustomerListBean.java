/*
 * Holds one customer entry in a list, extending ApiResponse with itself as the type argument. Most
 * members are plain accessors, but several getters derive their value. getFollowDate turns the
 * stored followDate timestamp into elapsed time with AppUtils.formatDuring. getName reads
 * contactPersonName, getDays falls back to "0", and getPrice falls back from price to
 * totalPriceFrom and then to "0". The nested customerSource type holds the source's id, name and
 * number, and areaList holds CustomerDetailBean.areaListBean items.
 */
package com.galrotro.cmpcapp.bean;

import android.util.Log;

import com.galrotro.cmpcapp.utils.AppUtils;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.utils.TextUtils;

import java.util.ArrayList;
import java.util.Date;

public class CustomerListBean extends ApiResponse<CustomerListBean> {


    /**
     * Typed with CustomerDetailBean's areaListBean, not the nested areaListBean declared in this
     * class; it starts empty rather than null, and the getter returns this same list.
     */
    private ArrayList<CustomerDetailBean.areaListBean> areaList = new ArrayList<>();

    public ArrayList<CustomerDetailBean.areaListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(ArrayList<CustomerDetailBean.areaListBean> areaList) {
        this.areaList = areaList;
    }


    private String intentionType;
    private String cityCode;
    /**
     * Starts as "0", which getDays also returns when days has been set to an empty value.
     */
    private String days = "0";
    private String price;
    private String housesName;
    private String name;

    public String getTotalPriceFrom() {
        return totalPriceFrom;
    }

    public void setTotalPriceFrom(String totalPriceFrom) {
        this.totalPriceFrom = totalPriceFrom;
    }

    public String getTotalPriceTo() {
        return totalPriceTo;
    }

    public void setTotalPriceTo(String totalPriceTo) {
        this.totalPriceTo = totalPriceTo;
    }

    private String totalPriceFrom;
    private String totalPriceTo;

    public String getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(String priceFrom) {
        this.priceFrom = priceFrom;
    }

    public String getPriceTo() {
        return priceTo;
    }

    public void setPriceTo(String priceTo) {
        this.priceTo = priceTo;
    }

    private String priceFrom;
    private String priceTo;

    public String getGardenName() {
        return gardenName;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    private String gardenName;

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    /**
     * Starts as an empty string rather than null.
     */
    private String customerTel = "";

    public String getPublicLevel() {
        return publicLevel;
    }

    public void setPublicLevel(String publicLevel) {
        this.publicLevel = publicLevel;
    }

    private String publicLevel;

    public String getCustomerPurpose() {
        return customerPurpose;
    }

    public void setCustomerPurpose(String customerPurpose) {
        this.customerPurpose = customerPurpose;
    }

    private String customerPurpose;


    public customerSource getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(customerSource customerSource) {
        this.customerSource = customerSource;
    }

    private customerSource customerSource;


    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    private String contactPersonName;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;


    /**
     * Computes time since followDate: the current time in milliseconds minus followDate parsed as
     * a long, formatted by AppUtils.formatDuring. followDate must therefore be a millisecond count
     * on the same scale as Date.getTime(); a null or non-numeric value makes Long.parseLong throw
     * NumberFormatException.
     */
    public String getFollowDate() {
        Date d = new Date();
        Log.e("ListBean", "getFollowDate: " + d.getTime());
        // With a current time of 1000000 and followDate "400000", the difference passed to
        // formatDuring is 600000 milliseconds; a followDate later than now gives a negative
        // difference.
        return AppUtils.formatDuring(d.getTime() - Long.parseLong(followDate));
    }

    public void setFollowDate(String followDate) {
        this.followDate = followDate;
    }

    private String followDate;

    public int getType() {
        return types;
    }

    public void setType(int type) {
        this.types = type;
    }

    private int types;

    public String getFId() {
        return fId;
    }

    public void setFId(String fId) {
        this.fId = fId;
    }

    private String fId;

    /**
     * Returns contactPersonName, not the name field, so setContactPersonName is what changes this
     * value.
     */
    public String getName() {
        return contactPersonName;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * The parameter is named intentionCity, but the setter stores it in cityCode, which
     * getCityCode returns.
     */
    public void setCityCode(String intentionCity) {
        this.cityCode = intentionCity;
    }

    public String getHousesName() {
        return housesName;
    }

    public void setHousesName(String housesName) {
        this.housesName = housesName;
    }

    /**
     * Area entry with an int areaType and a parentId that can point to another area's id.
     */
    public static class areaListBean {

        private int areaType;
        private String displayName;
        private String id;
        private String name;
        private String number;
        private String parentId;

        public int getAreaType() {
            return areaType;
        }

        public void setAreaType(int areaType) {
            this.areaType = areaType;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }

    /**
     * Lower-case nested type for the customer's source; the outer field of this type has the same
     * name as the type.
     */
    public static class customerSource {
        private String id;
        private String name;
        private String number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }


    /**
     * Returns "0" whenever TextUtils.isEmpty rejects days, for example after setDays with an empty
     * value, so callers always get a value to show.
     */
    public String getDays() {
        return TextUtils.isEmpty(days) ? "0" : days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getPrice() {
        // Checks only for null: price "" is returned as "", price null with totalPriceFrom "150"
        // gives "150", and both null give "0".
        return price == null ? totalPriceFrom == null ? "0" : totalPriceFrom : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntentionType() {
        return intentionType;
    }

    public void setIntentionType(String intentionType) {
        this.intentionType = intentionType;
    }
}
