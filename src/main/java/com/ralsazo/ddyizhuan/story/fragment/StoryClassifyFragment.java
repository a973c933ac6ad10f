/*
 * Fetches one hot ranking and splits it by category. initView wires a category list and a
 * three-column book grid, then downloads the ranking once. On success the whole book list is kept
 * in allBooks, and its distinct category names fill the left list in first-seen order.
 * showCategory then fills the grid with the books of one name: first the first name, later each
 * tapped one. Tapping a book opens its details page.
 */
package com.ralsazo.ddyizhuan.story.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.adapter.BookHotSearchAdapter;
import com.ralsazo.ddyizhuan.adapter.QueryJobAdapter;
import com.ralsazo.ddyizhuan.base.BaseFragment;
import com.ralsazo.ddyizhuan.net.APICallback;
import com.ralsazo.ddyizhuan.net.APIUtils;
import com.ralsazo.ddyizhuan.story.StoryDetailsActivity;
import com.ralsazo.ddyizhuan.story.bean.BookCYData;
import com.ralsazo.ddyizhuan.util.LogUtils;
import com.ralsazo.ddyizhuan.util.ResultUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The classify tab: the categories of the total hot ranking, and the books of the chosen one.
 */
public class StoryClassifyFragment extends BaseFragment {

    @BindView(R.id.classify_name_rv)
    RecyclerView nameRv;
    @BindView(R.id.classify_book_rv)
    RecyclerView bookRv;

    private final List<String> nameList = new ArrayList<>();
    private final List<BookCYData.BookRankBean.BookBean> bookList = new ArrayList<>();
    /**
     * Every book of the last successful download. showCategory only reads this list, and it stays
     * empty until a download succeeds.
     */
    private List<BookCYData.BookRankBean.BookBean> allBooks = new ArrayList<>();
    private QueryJobAdapter nameAdapter;
    private BookHotSearchAdapter bookAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_story_classify;
    }

    @Override
    protected void initView(View view) {
        nameRv.setLayoutManager(new LinearLayoutManager(activity));
        nameAdapter = new QueryJobAdapter(R.layout.item_query_job, nameList);
        nameRv.setAdapter(nameAdapter);
        nameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-filters allBooks for the tapped name and replaces the whole grid.
                showCategory(nameList.get(position));
            }
        });
        bookRv.setLayoutManager(new GridLayoutManager(activity, 3));
        bookAdapter = new BookHotSearchAdapter(R.layout.item_story_book2, bookList);
        bookRv.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The details page receives the whole book bean under the key "book", so BookBean
                // has to stay Serializable for this call to compile.
                bundle.putSerializable("book", bookList.get(position));
                jumpToPage(StoryDetailsActivity.class, bundle);
            }
        });
        // Sent with an empty parameter map; both callbacks work on the adapters and fields of this
        // fragment directly.
        APIUtils.get("https://shuapi.jiaston.com/top/man/top/hot/total/1.html", new HashMap<String, Object>(), new APICallback<String>() {
            @Override
            public void onSuccess(String response) {
                BookCYData data = ResultUtils.getData(response, BookCYData.class);
                // A response that is not ok changes nothing, so both lists keep what they showed
                // before.
                if (data.ok()) {
                    allBooks = data.data.BookList;
                    List<String> names = new ArrayList<>();
                    // Collects each category name once, in the order of its first book; for
                    // example, books in categories A, B, A, C give the names A, B, C.
                    for (BookCYData.BookRankBean.BookBean book : allBooks) {
                        if (!names.contains(book.CName)) {
                            names.add(book.CName);
                        }
                    }
                    nameAdapter.replaceData(names);
                    // An empty ranking leaves the grid as it was instead of calling get(0) on an
                    // empty list.
                    if (!names.isEmpty()) {
                        showCategory(names.get(0));
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // Failures are only logged; the lists keep their previous contents.
                LogUtils.logE(throwable.toString());
            }
        });
    }

    /**
     * Rebuilds the grid from allBooks with the books whose CName equals cName, keeping ranking
     * order; a name with no books gives an empty grid.
     */
    private void showCategory(String cName) {
        List<BookCYData.BookRankBean.BookBean> books = new ArrayList<>();
        for (BookCYData.BookRankBean.BookBean book : allBooks) {
            if (cName.equals(book.CName)) {
                books.add(book);
            }
        }
        bookAdapter.replaceData(books);
    }
}
