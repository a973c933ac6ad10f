/*
 * Stand-in for AMap's location dot style (the SDK needs AMap's servers, a key and a device; none can be had
 * here).
 */
package com.amap.api.maps2d.model;

public class MyLocationStyle {

    private long interval;
    private boolean showMyLocation;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }
}
