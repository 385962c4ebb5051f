// Small stand-in for the AMap Marker, written from the app's calls.
package com.amap.api.maps.model;

public final class Marker {
    public void setRotateAngle(float angle) {
    }

    public void setPositionByPixels(int x, int y) {
    }

    public void showInfoWindow() {
    }
}
