// Small stand-in for the AMap AMapLocationClientOption, written from the app's calls.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private long httpTimeOut = 30000;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean wifiScan = true;
    private boolean locationCacheEnable = true;

    public static void setLocationProtocol(AMapLocationProtocol p) {
        protocol = p;
    }

    public static AMapLocationProtocol getLocationProtocol() {
        return protocol;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }

    public AMapLocationClientOption setGpsFirst(boolean b) { gpsFirst = b; return this; }

    public AMapLocationClientOption setHttpTimeOut(long ms) { httpTimeOut = ms; return this; }

    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }

    public AMapLocationClientOption setNeedAddress(boolean b) { needAddress = b; return this; }

    public AMapLocationClientOption setOnceLocation(boolean b) { onceLocation = b; return this; }

    public AMapLocationClientOption setOnceLocationLatest(boolean b) { onceLocationLatest = b; return this; }

    public AMapLocationClientOption setSensorEnable(boolean b) { sensorEnable = b; return this; }

    public AMapLocationClientOption setWifiScan(boolean b) { wifiScan = b; return this; }

    public AMapLocationClientOption setLocationCacheEnable(boolean b) { locationCacheEnable = b; return this; }

    public AMapLocationMode getLocationMode() { return locationMode; }

    public boolean isGpsFirst() { return gpsFirst; }

    public long getHttpTimeOut() { return httpTimeOut; }

    public long getInterval() { return interval; }

    public boolean isNeedAddress() { return needAddress; }

    public boolean isOnceLocation() { return onceLocation; }

    public boolean isOnceLocationLatest() { return onceLocationLatest; }

    public boolean isSensorEnable() { return sensorEnable; }

    public boolean isWifiScan() { return wifiScan; }

    public boolean isLocationCacheEnable() { return locationCacheEnable; }
}
