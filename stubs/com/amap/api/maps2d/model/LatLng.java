/*
 * Stand-in for AMap's point (the SDK needs AMap's servers, a key and a device; none can be had
 * here).
 */
package com.amap.api.maps2d.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
