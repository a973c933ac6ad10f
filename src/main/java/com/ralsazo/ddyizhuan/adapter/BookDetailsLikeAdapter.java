/*
 * Binds each same-category book to a row, with its Name as the title and its cover loaded through
 * GlideUtils. The cover address is a fixed image host prefix with the book's Img path appended
 * directly, with no separator added. The rows are the list handed to the constructor, in its
 * order.
 */
package com.ralsazo.ddyizhuan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.story.bean.BookDetailsData;
import com.ralsazo.ddyizhuan.util.GlideUtils;

import java.util.List;

public class BookDetailsLikeAdapter extends BaseQuickAdapter<BookDetailsData.BookDetailsBean.SameCategoryBook, BaseViewHolder> {

    /**
     * The category that all the rows share.
     */
    public String CName;

    public BookDetailsLikeAdapter(int layoutResId, List<BookDetailsData.BookDetailsBean.SameCategoryBook> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDetailsData.BookDetailsBean.SameCategoryBook item) {
        helper.setText(R.id.item_title_tv, item.Name);
        GlideUtils.loadImage("https://imgapi.jiaston.com/BookFiles/BookImages/" + item.Img, (ImageView) helper.getView(R.id.item_iv));
    }
}
