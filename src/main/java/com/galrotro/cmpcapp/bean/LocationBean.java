/*
 * Holds a chosen place at three levels, city, area and location, each with an id, a code and a
 * name. Equality and hashing cover all nine strings, so two distinct beans with the same values
 * count as one in sets and list lookups. Any field may be null, and the same helper and hashCode
 * treat null as a value of its own.
 */
package com.galrotro.cmpcapp.bean;

import java.io.Serializable;

/**
 * A place chosen in the city / region / area picker. Two beans are equal when all their ids, codes
 * and names are equal, so the same choice is not listed twice.
 */
public class LocationBean implements Serializable {

    private String cityId;
    private String cityCode;
    private String cityName;
    private String areaId;
    private String areaCode;
    private String areaName;
    private String locationId;
    private String locationCode;
    private String locationName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    /**
     * locationCode has a setter but no getter, yet it still takes part in equals and hashCode, so
     * setting it changes which beans compare equal.
     */
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * The beans are mutable, so changing a field after a bean is put in a HashSet or used as a map
     * key changes its hash, and the lookup may then miss it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null, so equals(null) is false without a
        // separate check.
        if (!(o instanceof LocationBean)) {
            return false;
        }
        LocationBean that = (LocationBean) o;
        // All nine fields must match; a bean with only the city set is not equal to one that also
        // has an area.
        return same(cityId, that.cityId) && same(cityCode, that.cityCode) && same(cityName, that.cityName)
                && same(areaId, that.areaId) && same(areaCode, that.areaCode) && same(areaName, that.areaName)
                && same(locationId, that.locationId) && same(locationCode, that.locationCode) && same(locationName, that.locationName);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The order of this array fixes the hash value; keep it covering the same fields that
        // equals compares so that equal beans always hash alike.
        String[] values = {cityId, cityCode, cityName, areaId, areaCode, areaName, locationId, locationCode, locationName};
        for (String value : values) {
            // Each step multiplies the running result by 31 and adds the field's hash, with null
            // adding 0; for example, a bean with every field null hashes to 0.
            result = 31 * result + (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    /**
     * Compares two strings without failing on null: two nulls count as the same, while a null and
     * a non-null do not.
     */
    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
