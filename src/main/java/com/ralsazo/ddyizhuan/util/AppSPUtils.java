/*
 * Keeps the app's small persistent values in one private preferences file. Every public method
 * goes through save, get or a boolean put with a fixed key. The two sides keep separate phone and
 * password keys, and the story shelf is stored as one JSON string.
 */
package com.ralsazo.ddyizhuan.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsazo.worklib.common.LibApp;

/**
 * What the app keeps between runs: the users of both sides and the story shelf.
 */
public class AppSPUtils {

    /**
     * Fetches the file from the library's application instance on each call, so any class can use
     * it, but only after that instance exists.
     */
    private static SharedPreferences sp() {
        return LibApp.getInstance().getSharedPreferences("ddyizhuan", Context.MODE_PRIVATE);
    }

    private static void save(String key, String value) {
        // apply writes to disk in the background, while a read right after it already sees the new
        // value in memory.
        sp().edit().putString(key, value).apply();
    }

    private static String get(String key) {
        // A key that was never saved reads as an empty string, not null.
        return sp().getString(key, "");
    }

    public static void saveUserPhone(String phone) {
        save("user_phone", phone);
    }

    public static String getUserPhone() {
        return get("user_phone");
    }

    public static void saveUserPassword(String password) {
        save("user_password", password);
    }

    public static String getUserPassword() {
        return get("user_password");
    }

    public static void saveStoryUserPhone(String phone) {
        save("story_user_phone", phone);
    }

    public static String getStoryUserPhone() {
        return get("story_user_phone");
    }

    public static void saveStoryUserPassword(String password) {
        save("story_user_password", password);
    }

    public static String getStoryUserPassword() {
        return get("story_user_password");
    }

    public static void saveStoryUserBookRack(String json) {
        save("story_user_bookrack", json);
    }

    public static String getStoryUserBookRack() {
        return get("story_user_bookrack");
    }

    /**
     * The two flags are only written here; this class has no getter for them.
     */
    public static void saveIsClearMemory(boolean cleared) {
        sp().edit().putBoolean("is_clear_memory", cleared).apply();
    }

    public static void saveIsLogout(boolean logout) {
        sp().edit().putBoolean("is_logout", logout).apply();
    }
}
