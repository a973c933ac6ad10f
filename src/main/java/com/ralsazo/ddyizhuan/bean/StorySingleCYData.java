package com.ralsazo.ddyizhuan.bean;

import java.util.List;

/**
 * Book list response of the old book-catalogue API.
 */
public class StorySingleCYData {
    public String resultcode;
    public Result result;

    /**
     * Same test as StoryCYData: only the exact string "200" passes.
     */
    public boolean ok() {
        return "200".equals(resultcode);
    }

    public static class Result {
        public List<StoryBean> data;
    }
}
