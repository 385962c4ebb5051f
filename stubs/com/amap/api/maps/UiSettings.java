// Small stand-in for the AMap UiSettings, written from the app's calls.
package com.amap.api.maps;

public final class UiSettings {
    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
