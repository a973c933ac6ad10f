/*
 * Stand-in for AMap's location client (the SDK needs AMap's servers, a key and a device; none can be had
 * here). This machine has no location source: a start reports, on the main
 * thread, the one place this stand-in knows, the centre of Shanghai where the map opens; a
 * destroyed client reports nothing more.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Reports one fixed location and ignores the option, while AMap's client keeps locating by
     * default.
     */
    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(new AMapLocation(0, "success", "上海市", "上海市"));
                }
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
