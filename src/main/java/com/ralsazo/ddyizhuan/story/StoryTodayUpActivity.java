/*
 * Shows a four-column grid of ranked books and opens a book's detail page when one is tapped.
 * initView builds the grid and its click handler, then requests the ranking with the path segments
 * "new" and "2". The success callback stores the returned list in bookBeanList and passes it to
 * the adapter, so a tap position indexes the same list the grid shows. A loading dialog, built on
 * first use, is shown during the request and dismissed on both success and error.
 */
package com.ralsazo.ddyizhuan.story;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.adapter.BookHotSearchAdapter;
import com.ralsazo.ddyizhuan.adapter.StoryHotSearchAdapter;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.bean.StoryBean;
import com.ralsazo.ddyizhuan.bean.StorySingleCYData;
import com.ralsazo.ddyizhuan.net.APICallback;
import com.ralsazo.ddyizhuan.net.APIUtils;
import com.ralsazo.ddyizhuan.story.bean.BookCYData;
import com.ralsazo.ddyizhuan.util.LogUtils;
import com.ralsazo.ddyizhuan.util.ResultUtils;
import com.ralsazo.ddyizhuan.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryTodayUpActivity extends BaseActivity {


    @BindView(R.id.storytodayup_rv)
    RecyclerView storytodayupRv;
    private List<StoryBean> list;
    private StoryHotSearchAdapter adapter;
    private BookHotSearchAdapter bookHotSearchAdapter;
    /**
     * Stays null until the first successful ranking load, then holds the full returned list that
     * both the grid and the click handler use.
     */
    private List<BookCYData.BookRankBean.BookBean> bookBeanList;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_todayup;
    }

    @Override
    protected void initView() {
        initTitle("今日更新");
        list = new ArrayList<>();
        // Four books per row.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        storytodayupRv.setLayoutManager(layoutManager1);
        bookHotSearchAdapter = new BookHotSearchAdapter(R.layout.item_story_book2, bookBeanList);
        storytodayupRv.setAdapter(bookHotSearchAdapter);
        bookHotSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes bookBeanList, which after a load is the same list handed to
                // replaceData, so the tapped cell and the opened book match.
                bundle.putSerializable("book", bookBeanList.get(position));
                jumpToPage(StoryDetailsActivity.class, bundle);
            }
        });
        // Produces a path of the form ".../top/man/top/new/total/2.html".
        httpZSBookClassify("new","2");
    }

    //按分类分页查询书籍
    private void httpTodayUpBook(String catalogId, int page, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("dtype", "json");
        map.put("key", "YOUR_JUHE_API_KEY");
        map.put("catalog_id", catalogId);
        map.put("pn", page);
        map.put("rn", limit);
        APIUtils.postUrl("http://apis.juhe.cn/goodbook/query", map, new APICallback<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                LogUtils.logJson(response);
                StorySingleCYData data = ResultUtils.getData(response, StorySingleCYData.class);
                if (data.ok()) {
                    list = data.result.data;
                    adapter.replaceData(list);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                super.onError(e, isOnCallback);
                LogUtils.logE(e.toString());
            }
        });
    }

    //获取榜单书籍
    private void httpZSBookClassify(String top,String total) {
        // Built once and reused if the method runs again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        HashMap map = new HashMap<>();
        APIUtils.get("https://shuapi.jiaston.com/top/man/top/"+top+"/total/"+total+".html", map, new APICallback<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                LogUtils.logE(response);
                BookCYData data = ResultUtils.getData(response, BookCYData.class);
                // Dismissed before the ok check, so the dialog closes even when the response
                // reports failure.
                loadingDialog.dismiss();
                if (data.ok()) {
                    // Unlike the search screen, this shows the whole list with no cap on its
                    // length.
                    bookBeanList = data.data.BookList;
                    bookHotSearchAdapter.replaceData(bookBeanList);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                super.onError(e, isOnCallback);
                LogUtils.logE(e.toString());
                // On error the grid keeps whatever it showed before.
                loadingDialog.dismiss();
            }
        });
    }

}
