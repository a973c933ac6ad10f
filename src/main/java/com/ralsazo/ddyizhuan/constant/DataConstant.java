package com.ralsazo.ddyizhuan.constant;

import com.ralsazo.ddyizhuan.bean.StoryBean;
import com.ralsazo.ddyizhuan.bean.StoryCYData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of the old book-catalogue API kept for the whole run.
 */
public class DataConstant {
    /**
     * Static, so these lists are shared across screens and lost only when the process ends.
     */
    public static List<StoryBean> HotRankList = new ArrayList<>();
    public static List<StoryBean> HotSearchList = new ArrayList<>();
    public static List<StoryCYData.Catalog> ClassifyList = new ArrayList<>();
}
