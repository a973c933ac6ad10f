/*
 * Lets the user search for books, and shows a two-column grid of up to six ranked books above a
 * vertical list of search results. initView sets up both lists and loads the ranking right away.
 * Tapping the search button trims the typed text and, if any is left, sends a fuzzy-search request
 * whose results replace the result list. Both requests share one loading dialog, built on first
 * use, which their callbacks dismiss on success and on error. Tapping a ranked book passes that
 * book to the detail page under the key "book".
 */
package com.ralsazo.ddyizhuan.story;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.adapter.BookSearchAdapter;
import com.ralsazo.ddyizhuan.adapter.StorySearchHotAdapter;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.bean.ComStringBean;
import com.ralsazo.ddyizhuan.net.APICallback;
import com.ralsazo.ddyizhuan.net.APIUtils;
import com.ralsazo.ddyizhuan.story.bean.BookCYData;
import com.ralsazo.ddyizhuan.story.bean.BookSearchData;
import com.ralsazo.ddyizhuan.util.LogUtils;
import com.ralsazo.ddyizhuan.util.ResultUtils;
import com.ralsazo.ddyizhuan.util.WHandler;
import com.ralsazo.ddyizhuan.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StorySearchActivity extends BaseActivity {


    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.storysearch_search_et)
    EditText searchEt;
    @BindView(R.id.storysearch_search_tv)
    TextView searchTv;
    @BindView(R.id.storysearch_hot_rv)
    RecyclerView hotRv;
    @BindView(R.id.storysearch_search_rv)
    RecyclerView searchRv;
    private List<ComStringBean> hotList;
    private StorySearchHotAdapter adapter;
    private List<BookSearchData.BookSearchBean> searchList;
    private BookSearchAdapter bookSearchAdapter;
    private LoadingDialog loadingDialog;
    private WHandler wHandler = new WHandler(this);

    private String[] book = {"焚天", "绝地求生", "钢铁是怎样炼成的", "凤舞九天",
            "医妃难囚","诛仙至尊"};
    /**
     * Backs the hot grid and is replaced by the trimmed ranking list on each successful load, so a
     * click position indexes exactly what the grid shows.
     */
    private List<BookCYData.BookRankBean.BookBean> bookBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_search;
    }

    @Override
    protected void initView() {
        bookBeanList = new ArrayList<>();
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 2);
        hotRv.setLayoutManager(manager2);
        // The adapter starts with the empty list and fills only when the ranking callback calls
        // replaceData.
        adapter = new StorySearchHotAdapter(R.layout.item_story_search,bookBeanList);
        hotRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads from bookBeanList rather than the adapter; this matches the tapped cell
                // because both hold the same six-or-fewer entries after a load.
                bundle.putSerializable("book", bookBeanList.get(position));
                jumpToPage(StoryDetailsActivity.class, bundle);
            }
        });

        searchList = new ArrayList<>();
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        searchRv.setLayoutManager(manager1);
        bookSearchAdapter = new BookSearchAdapter(R.layout.item_story_search_list, searchList);
        searchRv.setAdapter(bookSearchAdapter);

        // Requests the ranking with path segments "collect" and "1" as soon as the views exist.
        httpZSBookClassify("collect","1");
    }

    @OnClick({R.id.ivLeft, R.id.storysearch_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.storysearch_search_tv:
                searchClick();
                break;
        }
    }

    private void searchClick() {
        String string = searchEt.getText().toString().trim();
        // Trimming first means input of only spaces counts as empty, so no request is sent and a
        // toast asks for a title instead.
        if (TextUtils.isEmpty(string)) {
            showToast("请输入您想看的书");
            return;
        }
        // The dialog is shared with the ranking load, so whichever call runs first builds it, and
        // later calls reuse that instance together with its text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "搜索中...");
        }
        loadingDialog.show();
        httpZSBookSearch(string);
    }


    String searchUrl = "https://api.zhuishushenqi.com/";

    //搜索书籍
    private void httpZSBookSearch(String s) {
        HashMap map = new HashMap<>();
        // Percent-encodes the query so that spaces and non-ASCII titles form a valid URL value;
        // for example "a b" becomes "a%20b".
        String query = Uri.encode(s);
        LogUtils.logE(searchUrl + "book/fuzzy-search?query=" + query);
        APIUtils.get(searchUrl + "book/fuzzy-search?query=" + query, map, new APICallback<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                LogUtils.logE(response);
                loadingDialog.dismiss();
                BookSearchData data = ResultUtils.getData(response, BookSearchData.class);
                // When ok is false nothing changes, so results from an earlier search stay
                // visible.
                if (data.ok) {
                    if (data.books.size() > 0) {
                        searchRv.setVisibility(View.VISIBLE);
                        searchList = data.books;
                        bookSearchAdapter.replaceData(searchList);
                    } else {
                        // An empty result hides the list rather than showing an empty one.
                        searchRv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                super.onError(e, isOnCallback);
                LogUtils.logE(e.toString());
                // An error only logs and closes the dialog; the visible list is left as it was.
                loadingDialog.dismiss();
            }
        });
    }

    //获取榜单书籍，热门列表只显示前六本
    private void httpZSBookClassify(String top,String total) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        HashMap map = new HashMap<>();
        // Builds the path from both arguments; for example ("collect","1") gives
        // ".../top/man/top/collect/total/1.html".
        APIUtils.get("https://shuapi.jiaston.com/top/man/top/"+top+"/total/"+total+".html", map, new APICallback<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                LogUtils.logE(response);
                BookCYData data = ResultUtils.getData(response, BookCYData.class);
                loadingDialog.dismiss();
                if (data.ok()) {
                    // Keeps at most six books: a list of 10 yields indices 0 to 5, and a list of 4
                    // is kept whole. Math.min stops subList from throwing when fewer than six come
                    // back, and the result is a view onto the parsed list.
                    bookBeanList = data.data.BookList.subList(0,Math.min(6, data.data.BookList.size()));
                    adapter.replaceData(bookBeanList);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                super.onError(e, isOnCallback);
                LogUtils.logE(e.toString());
                loadingDialog.dismiss();
            }
        });
    }

}
