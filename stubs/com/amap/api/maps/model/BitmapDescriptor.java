// Small stand-in for the AMap BitmapDescriptor, written from the app's calls.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
}
