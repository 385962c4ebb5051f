// Small stand-in for the AMap AMapLocationClient, written from the app's calls (no location device).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeSearch;

/**
 * startLocation reports one location on the main thread. It comes from the Java system
 * properties "amap.latitude", "amap.longitude" and "amap.address"; missing values default to
 * the first place of the geocoder's table (the address defaults to the nearest place). A latitude
 * or longitude that is set but is not a number (e.g. "none") means the device gets no fix: the
 * location then carries error code 13 and no address.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation loc = currentLocation();
            if (option.isOnceLocation()) started = false;
            if (listener != null) listener.onLocationChanged(loc);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The configured location (see the class comment). */
    public static AMapLocation currentLocation() {
        double lat = 22.5367;
        double lng = 114.0557;
        if (!GeocodeSearch.getPlaces().isEmpty()) {
            GeocodeAddress first = GeocodeSearch.getPlaces().get(0);
            lat = first.getLatLonPoint().getLatitude();
            lng = first.getLatLonPoint().getLongitude();
        }
        if (noFix(System.getProperty("amap.latitude")) || noFix(System.getProperty("amap.longitude"))) {
            AMapLocation none = new AMapLocation(0, 0, "");
            none.setErrorCode(13);
            none.setErrorInfo("定位失败");
            return none;
        }
        lat = number(System.getProperty("amap.latitude"), lat);
        lng = number(System.getProperty("amap.longitude"), lng);
        String address = System.getProperty("amap.address");
        if (address == null) {
            GeocodeAddress near = GeocodeSearch.nearest(lat, lng);
            address = near == null ? "" : near.getFormatAddress();
        }
        return new AMapLocation(lat, lng, address);
    }

    private static boolean noFix(String s) {
        return s != null && Double.isNaN(number(s, Double.NaN));
    }

    private static double number(String s, double def) {
        if (s == null) return def;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
