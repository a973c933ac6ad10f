/*
 * On creation it stores itself for getInstance and initialises xUtils. It then registers lifecycle
 * callbacks that add each created activity to a static list and remove it when destroyed; only
 * these two callbacks do anything. finishActivity finishes every listed activity that is not
 * already finishing.
 */
package com.ralsazo.worklib.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up xUtils and keeps every open activity so that all of them can be
 * finished at once.
 */
public class LibApp extends Application {

    private static LibApp instance;
    /**
     * Static, so one list serves all callers for as long as the process lives.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static LibApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Emptied on creation, so no entry from an earlier Application object in the same process
        // stays.
        activities.clear();
        x.Ext.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Finishes every activity that is still open.
     */
    public static void finishActivity() {
        // Loops over a copy, so a destroy callback that removes an activity from the list during
        // the loop cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
