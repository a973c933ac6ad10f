/*
 * Numbers each book in a ranked list: the title shows the row's 1-based position, two spaces, then
 * the name, so a first book named Foo reads "1  Foo". The number comes from the adapter position,
 * not from any field of the book.
 */
package com.ralsazo.ddyizhuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.story.bean.BookCYData;

import java.util.List;

public class StorySearchHotAdapter extends BaseQuickAdapter<BookCYData.BookRankBean.BookBean, BaseViewHolder> {

    public StorySearchHotAdapter(int layoutResId, List<BookCYData.BookRankBean.BookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCYData.BookRankBean.BookBean item) {
        helper.setText(R.id.item_title_tv, (helper.getAdapterPosition() + 1) + "  " + item.Name);
    }
}
