/*
 * Shows the shelf as a four-column grid of books read from the saved shelf JSON, and reloads it
 * whenever an add_bookrack event arrives. initView registers with EventBus and loads once;
 * onDestroyView unregisters before the views are unbound. Tapping a book opens
 * StoryDetailsActivity with that book, and tapping the empty-shelf text posts a check_mall event.
 */
package com.ralsazo.ddyizhuan.story.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.adapter.BookHotSearchAdapter;
import com.ralsazo.ddyizhuan.base.BaseFragment;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;
import com.ralsazo.ddyizhuan.story.StoryDetailsActivity;
import com.ralsazo.ddyizhuan.story.bean.BookCYData;
import com.ralsazo.ddyizhuan.story.bean.BookRackBean;
import com.ralsazo.ddyizhuan.util.AppSPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The shelf tab: the books added on the details screen; an empty shelf sends the reader to the
 * mall.
 */
public class BookRackFragment extends BaseFragment {

    @BindView(R.id.bookrack_rv)
    RecyclerView bookrackRv;
    @BindView(R.id.bookrack_empty_tv)
    TextView emptyTv;

    /**
     * Handed to the adapter as its data list; tap lookups index into it by row position.
     */
    private final List<BookCYData.BookRankBean.BookBean> bookList = new ArrayList<>();
    private BookHotSearchAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_rack;
    }

    @Override
    protected void initView(View view) {
        // Registering on every view creation is balanced by the unregister in onDestroyView;
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        bookrackRv.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new BookHotSearchAdapter(R.layout.item_story_book2, bookList);
        bookrackRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("book", bookList.get(position));
                jumpToPage(StoryDetailsActivity.class, bundle);
            }
        });
        loadBookRack();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super unbinds the views means no event can reach loadBookRack once
        // emptyTv and the grid are null.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent messageEvent) {
        // Other messages on the bus, including this fragment's own check_mall, are ignored here.
        if (messageEvent.getMessage().equals("add_bookrack")) {
            loadBookRack();
        }
    }

    private void loadBookRack() {
        String json = AppSPUtils.getStoryUserBookRack();
        List<BookCYData.BookRankBean.BookBean> books = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken subclass keeps the element type, so Gson builds BookRackBean objects
            // rather than generic maps.
            List<BookRackBean> rack = new Gson().fromJson(json, new TypeToken<List<BookRackBean>>() {
            }.getType());
            for (BookRackBean rackBean : rack) {
                // Each saved entry is copied into the adapter's book type, keeping Id, CName, Img
                // and Name, so the shelf can share the ranking grid's adapter.
                BookCYData.BookRankBean.BookBean book = new BookCYData.BookRankBean.BookBean();
                book.Id = rackBean.Id;
                book.CName = rackBean.CName;
                book.Img = rackBean.Img;
                book.Name = rackBean.Name;
                books.add(book);
            }
        }
        adapter.replaceData(books);
        // An empty or missing saved string gives no books, so the empty-shelf text shows; one book
        // or more hides it.
        emptyTv.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.bookrack_empty_tv)
    public void onViewClicked() {
        EventBus.getDefault().post(new MessageEvent("check_mall"));
    }
}
