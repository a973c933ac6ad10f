/*
 * Shows each StoryBean of the list passed in as one row whose only bound text is the book title,
 * keeping the list's own order.
 */
package com.ralsazo.ddyizhuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.bean.StoryBean;

import java.util.List;

public class StoryHotRankAdapter extends BaseQuickAdapter<StoryBean, BaseViewHolder> {

    public StoryHotRankAdapter(int layoutResId, List<StoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoryBean item) {
        helper.setText(R.id.item_title_tv, item.title);
    }
}
