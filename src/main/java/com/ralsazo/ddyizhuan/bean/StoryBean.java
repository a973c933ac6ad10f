package com.ralsazo.ddyizhuan.bean;

/**
 * One book of the old book-catalogue API.
 */
public class StoryBean {
    /**
     * The hot-rank and hot-search rows display this title.
     */
    public String title;
    public String img;
}
