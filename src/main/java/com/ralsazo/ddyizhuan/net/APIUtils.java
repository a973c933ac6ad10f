package com.ralsazo.ddyizhuan.net;

import com.ralsazo.ddyizhuan.util.LogUtils;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

/**
 * HTTP requests through xUtils; answers arrive on the main thread.
 */
public class APIUtils {

    public static void get(String url, Map<String, Object> params, APICallback<String> callback) {
        RequestParams requestParams = new RequestParams(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            requestParams.addQueryStringParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        LogUtils.logD(requestParams);
        x.http().get(requestParams, callback);
    }

    public static void postUrl(String url, Map<String, Object> params, APICallback<String> callback) {
        RequestParams requestParams = new RequestParams(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            requestParams.addBodyParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        x.http().post(requestParams, callback);
    }
}
