package com.ralsazo.ddyizhuan.util;

import com.google.gson.Gson;

/**
 * Turns a JSON answer into its bean.
 */
public class ResultUtils {

    /**
     * One shared Gson, which is safe to use across threads.
     */
    private static final Gson gson = new Gson();

    /**
     * Malformed JSON throws JsonSyntaxException.
     */
    public static <T> T getData(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
