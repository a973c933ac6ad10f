/*
 * Fills each catalogue row with its section name and one TextView per chapter in item.list, built
 * in code. Tapping a chapter starts StoryChapterActivity with the chapter id and bookId as string
 * extras, so bookId must be set before rows are tapped.
 */
package com.ralsazo.ddyizhuan.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.story.StoryChapterActivity;
import com.ralsazo.ddyizhuan.story.bean.BookCatalogData;

import java.util.List;

/**
 * One row per section, listing its chapters; a tapped chapter opens in the reader.
 */
public class BookCatalogAdapter extends BaseQuickAdapter<BookCatalogData.BookCatalogBean.BookCatalog, BaseViewHolder> {

    /**
     * Read at tap time rather than at bind time, so a later assignment reaches rows already shown;
     * left unset, the book_id extra is null.
     */
    public String bookId;

    public BookCatalogAdapter(int layoutResId, List<BookCatalogData.BookCatalogBean.BookCatalog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCatalogData.BookCatalogBean.BookCatalog item) {
        helper.setText(R.id.item_title_tv, item.name);
        LinearLayout chapters = helper.getView(R.id.item_catalog_ll);
        // Recycled rows still hold the previous section's chapters; clearing first stops them
        // piling up under the new section.
        chapters.removeAllViews();
        for (final BookCatalogData.BookCatalogBean.BookCatalog.Catalog catalog : item.list) {
            TextView chapter = new TextView(chapters.getContext());
            chapter.setPadding(0, 24, 0, 24);
            chapter.setText(catalog.name);
            chapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), StoryChapterActivity.class);
                    // Appending an empty string turns the id into text, e.g. 12 becomes "12".
                    intent.putExtra("chapter_id", catalog.id + "");
                    intent.putExtra("book_id", bookId);
                    v.getContext().startActivity(intent);
                }
            });
            chapters.addView(chapter);
        }
    }
}
