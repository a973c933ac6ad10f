package com.ralsazo.ddyizhuan.bean;

import java.util.List;

/**
 * Category response of the old book-catalogue API.
 */
public class StoryCYData {
    public String resultcode;
    public List<Catalog> result;

    /**
     * True only for the exact string "200"; null or "200.0" fails.
     */
    public boolean ok() {
        return "200".equals(resultcode);
    }

    public static class Catalog {
        public String id;
        public String catalog;
    }
}
