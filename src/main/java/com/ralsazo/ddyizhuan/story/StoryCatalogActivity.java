/*
 * Lists a book's chapters from the static StoryDetailsActivity.bookCatalogList and closes itself
 * when it receives the EventBus message "finish_catalog". It registers in initView and unregisters
 * in onDestroy, so it receives that message only while it exists. The chapter screen posts this
 * message just before opening a new catalog, so the older catalog closes when the new one opens.
 */
package com.ralsazo.ddyizhuan.story;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.adapter.BookCatalogAdapter;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryCatalogActivity extends BaseActivity {

    @BindView(R.id.storycatalog_rv)
    RecyclerView storycatalogRv;

    private BookCatalogAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_catalog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        String bookName = getIntent().getStringExtra("bookname");
        String book_id = getIntent().getStringExtra("book_id");
        // Uses a fixed title when the "bookname" extra is missing or empty.
        initTitle(TextUtils.isEmpty(bookName)?"目录":bookName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        storycatalogRv.setLayoutManager(layoutManager);
        // The adapter is built on the static list held by StoryDetailsActivity, so it shows
        // whatever that list holds when this screen opens.
        adapter = new BookCatalogAdapter(R.layout.item_story_catalog, StoryDetailsActivity.bookCatalogList);
        storycatalogRv.setAdapter(adapter);
        adapter.bookId=book_id;
    }

    /**
     * Delivered on the main thread because the handler finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent messageEvent) {
        // Any message other than "finish_catalog" is ignored.
        if (messageEvent.getMessage().equals("finish_catalog")) {
            this.finish();
        }
    }
}
