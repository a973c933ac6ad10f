/*
 * Stand-in for AMap's camera moves (the SDK needs AMap's servers, a key and a device; none can be had
 * here).
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
