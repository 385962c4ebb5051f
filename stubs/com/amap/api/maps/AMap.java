// Small stand-in for the AMap map controller, written from the app's calls (no rendering).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

/** Keeps the camera; moving the camera tells the camera listener. */
public final class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(22.543099, 114.057868), 10f, 0f, 0f);
    private OnCameraChangeListener cameraListener;

    /**
     * This stub draws nothing, and clear does not remove the marker, unlike AMap, which draws
     * markers on the map.
     */
    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public void clear() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) return;
        CameraPosition before = camera;
        camera = update.applyTo(camera);
        boolean moved = before.zoom != camera.zoom
                || before.target.latitude != camera.target.latitude || before.target.longitude != camera.target.longitude;
        if (moved && cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }
}
