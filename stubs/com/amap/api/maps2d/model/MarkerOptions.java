/*
 * Stand-in for AMap's marker options (the SDK needs AMap's servers, a key and a device; none can be had
 * here).
 */
package com.amap.api.maps2d.model;

public class MarkerOptions {

    LatLng position;
    String title;
    boolean visible = true;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
