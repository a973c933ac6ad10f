/*
 * Passes each message to the optional callback on the main thread, but drops it once the activity
 * is gone or finishing. A handler built without a callback drops every message.
 */
package com.ralsazo.ddyizhuan.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its activity weakly and passes messages on only while the
 * activity is still there.
 */
public class WHandler extends Handler {

    public interface HandleMessageCallBack {
        void messageCallBack(Message msg);
    }

    private final WeakReference<Activity> activity;
    private final HandleMessageCallBack callBack;

    public WHandler(Activity activity) {
        this(activity, null);
    }

    public WHandler(Activity activity, HandleMessageCallBack callBack) {
        // Bound to the main looper, so the callback runs on the UI thread whichever thread sends.
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
        this.callBack = callBack;
    }

    @Override
    public void handleMessage(Message msg) {
        Activity a = activity.get();
        if (a != null && !a.isFinishing() && callBack != null) {
            callBack.messageCallBack(msg);
        }
    }
}
