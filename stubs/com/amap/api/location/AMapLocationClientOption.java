// Small stand-in for the AMap AMapLocationClientOption, written from the app's calls.
package com.amap.api.location;

/**
 * Only the once-location flag is kept; every other setter ignores its argument, while the AMap
 * class stores each setting.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP }

    private boolean onceLocation;

    public static void setLocationProtocol(AMapLocationProtocol p) {
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }

    public AMapLocationClientOption setGpsFirst(boolean b) { return this; }

    public AMapLocationClientOption setHttpTimeOut(long ms) { return this; }

    public AMapLocationClientOption setInterval(long ms) { return this; }

    public AMapLocationClientOption setNeedAddress(boolean b) { return this; }

    public AMapLocationClientOption setOnceLocation(boolean b) { onceLocation = b; return this; }

    public AMapLocationClientOption setOnceLocationLatest(boolean b) { return this; }

    public AMapLocationClientOption setSensorEnable(boolean b) { return this; }

    public AMapLocationClientOption setWifiScan(boolean b) { return this; }

    public AMapLocationClientOption setLocationCacheEnable(boolean b) { return this; }

    public boolean isOnceLocation() { return onceLocation; }
}
