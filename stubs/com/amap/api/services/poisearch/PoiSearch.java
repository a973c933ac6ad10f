/*
 * Stand-in for AMap's place search (the SDK needs AMap's servers and a key; none can be had here).
 * It searches places.txt beside this file: the places of the query's city whose name or address
 * holds the keyword, one page of them, answered on the main thread with AMap's success code 1000.
 * The query's place type is kept but not used: every place in the file is a workplace.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Pages count from 1; 0 is taken as the first page too.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> page = new ArrayList<>();
        int skip = Math.max(query.pageNum - 1, 0) * query.pageSize;
        // The file is read on the calling thread, unlike AMap, which searches in the background;
        // only the answer is posted.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                PoiSearch.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null && page.size() < query.pageSize) {
                String[] p = line.split("\\|");
                if (p.length == 5 && p[2].equals(query.city)
                        && (p[0].contains(query.keyword) || p[1].contains(query.keyword)) && skip-- <= 0) {
                    page.add(new PoiItem(p[0], p[1], new LatLonPoint(Double.parseDouble(p[3]), Double.parseDouble(p[4]))));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPoiSearched(new PoiResult(page), 1000);
            }
        });
    }
}
