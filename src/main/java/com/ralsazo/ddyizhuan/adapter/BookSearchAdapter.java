/*
 * Shows each search hit with its title and an info line that joins author and short intro with " |
 * ", so author X and intro Y give "X | Y"; a null field appears as the text null.
 */
package com.ralsazo.ddyizhuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.story.bean.BookSearchData;

import java.util.List;

public class BookSearchAdapter extends BaseQuickAdapter<BookSearchData.BookSearchBean, BaseViewHolder> {

    public BookSearchAdapter(int layoutResId, List<BookSearchData.BookSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookSearchData.BookSearchBean item) {
        helper.setText(R.id.item_title_tv, item.title).setText(R.id.item_info_tv, item.author + " | " + item.shortIntro);
    }
}
