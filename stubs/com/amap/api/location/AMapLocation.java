// Small stand-in for the AMap AMapLocation, written from the app's calls.
package com.amap.api.location;

/**
 * Unlike the AMap class, which extends android.location.Location, this stub holds only a fixed
 * position, address and error fields.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String address;
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "AMapLocation{" + latitude + "," + longitude + " " + address + ", errorCode=" + errorCode + "}";
    }
}
