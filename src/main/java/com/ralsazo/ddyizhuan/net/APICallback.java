/*
 * Supplies empty defaults for the xUtils success, cancel and finish callbacks and logs failures
 * under the APICallback tag, so a request callback overrides only what it needs; overriding
 * onError replaces that log.
 */
package com.ralsazo.ddyizhuan.net;

import com.ralsazo.ddyizhuan.util.LogUtils;

import org.xutils.common.Callback;

/**
 * xUtils' request callback; screens override onSuccess and onError.
 */
public abstract class APICallback<T> implements Callback.CommonCallback<T> {

    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        LogUtils.logE("APICallback", "request failed: " + ex);
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
