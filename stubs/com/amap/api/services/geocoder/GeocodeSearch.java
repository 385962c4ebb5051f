// Small stand-in for the AMap GeocodeSearch, written from the app's calls; answers from the places.txt table beside it.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Geocoding from a small table of places ("name|lat|lng" lines in places.txt). A reverse look-up
 * answers the nearest place; a name look-up answers every place whose name contains the text.
 * Results arrive on the main thread with code 1000.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    public static final int CODE_OK = 1000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static List<GeocodeAddress> places;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The table of places, read once from places.txt. */
    public static synchronized List<GeocodeAddress> getPlaces() {
        if (places == null) {
            List<GeocodeAddress> list = new ArrayList<GeocodeAddress>();
            InputStream in = GeocodeSearch.class.getResourceAsStream("places.txt");
            if (in != null) {
                try {
                    BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    String line;
                    while ((line = r.readLine()) != null) {
                        String[] f = line.trim().split("\\|");
                        if (f.length < 3) continue;
                        try {
                            list.add(new GeocodeAddress(f[0].trim(), new LatLonPoint(
                                    Double.parseDouble(f[1].trim()), Double.parseDouble(f[2].trim()))));
                        } catch (NumberFormatException ignored) {
                            // skip a bad line
                        }
                    }
                } catch (IOException ignored) {
                    // keep what was read
                } finally {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The place nearest to the point, or null when the table is empty. */
    public static GeocodeAddress nearest(double lat, double lng) {
        GeocodeAddress best = null;
        double bestD = Double.MAX_VALUE;
        double k = Math.cos(Math.toRadians(lat));
        for (GeocodeAddress a : getPlaces()) {
            double dy = a.getLatLonPoint().getLatitude() - lat;
            double dx = (a.getLatLonPoint().getLongitude() - lng) * k;
            double d = dx * dx + dy * dy;
            if (d < bestD) {
                bestD = d;
                best = a;
            }
        }
        return best;
    }

    /**
     * Answers from the nearest place in the local table, or an empty address when there is none,
     * unlike AMap, which queries its web service and can throw AMapException.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint p = query == null ? null : query.getPoint();
        GeocodeAddress a = p == null ? null : nearest(p.getLatitude(), p.getLongitude());
        return new RegeocodeAddress(a == null ? "" : a.getFormatAddress());
    }

    /**
     * Matches names by substring over the table and ignores the query's city, where AMap queries
     * its web service; blank or null text gives an empty list.
     */
    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<GeocodeAddress>();
        String text = query == null ? null : query.getLocationName();
        if (text == null || text.trim().isEmpty()) return found;
        for (GeocodeAddress a : getPlaces()) {
            if (a.getFormatAddress().contains(text.trim())) found.add(a);
        }
        return found;
    }

    /**
     * The look-up runs at once on the calling thread and only the callback is posted, always with
     * code 1000, whereas AMap searches in the background and reports failures through rCode.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(getFromLocation(query));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRegeocodeSearched(result, CODE_OK);
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final GeocodeResult result = new GeocodeResult(getFromLocationName(query));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGeocodeSearched(result, CODE_OK);
            }
        });
    }
}
