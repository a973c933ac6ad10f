/*
 * Stand-in for AMap's location listener (the SDK needs AMap's servers, a key and a device; none can be had
 * here).
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
