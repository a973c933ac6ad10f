package com.ralsazo.ddyizhuan.net;

import com.ralsazo.ddyizhuan.util.LogUtils;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

/**
 * HTTP requests through xUtils; answers arrive on the main thread.
 */
public class APIUtils {

    /**
     * With the system property api.host set (for example http://127.0.0.1:8089), every request
     * goes to that scheme and host, keeping the path and query; unset, the URL stays as written.
     */
    public static String host(String url) {
        String host = System.getProperty("api.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        // Skips past "://" to the first slash of the path.
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return host + (path < 0 ? "/" : url.substring(path));
    }

    public static void get(String url, Map<String, Object> params, APICallback<String> callback) {
        RequestParams requestParams = new RequestParams(host(url));
        // params must be non-null, so pass an empty map for none. A null value is sent as "null".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            requestParams.addQueryStringParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        LogUtils.logD(requestParams);
        x.http().get(requestParams, callback);
    }

    public static void postUrl(String url, Map<String, Object> params, APICallback<String> callback) {
        RequestParams requestParams = new RequestParams(host(url));
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Sent as form body fields, not in the query. Unlike get, the request is not logged.
            requestParams.addBodyParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        x.http().post(requestParams, callback);
    }
}
