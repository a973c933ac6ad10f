/*
 * Shows each book with its Name as the title and its cover loaded through GlideUtils from a fixed
 * image host prefix plus its Img path. StoryRankActivity and BookRackFragment both lay these rows
 * out in four-column grids.
 */
package com.ralsazo.ddyizhuan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.story.bean.BookCYData;
import com.ralsazo.ddyizhuan.util.GlideUtils;

import java.util.List;

public class BookHotSearchAdapter extends BaseQuickAdapter<BookCYData.BookRankBean.BookBean, BaseViewHolder> {

    public BookHotSearchAdapter(int layoutResId, List<BookCYData.BookRankBean.BookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCYData.BookRankBean.BookBean item) {
        helper.setText(R.id.item_title_tv, item.Name);
        GlideUtils.loadImage("https://imgapi.jiaston.com/BookFiles/BookImages/" + item.Img, (ImageView) helper.getView(R.id.item_iv));
    }
}
