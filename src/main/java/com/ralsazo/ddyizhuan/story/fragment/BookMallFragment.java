/*
 * Drives a book-mall screen: two grids filled from one weekly ranking reply, a banner book picked
 * from a monthly list, shortcut buttons that open other pages or post an event, and a WebView set
 * up with zoom, JavaScript and a progress bar. initView builds the adapters in initData before
 * starting the requests, because the ranking callback calls replaceData on them and slices one
 * reply into ten rank books and up to eight search books. A separate category path caches its
 * lists in DataConstant so repeat calls return early. Grid and banner taps send a Serializable
 * BookBean under the key "book" to the details page.
 */
package com.ralsazo.ddyizhuan.story.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.adapter.BookHotRankAdapter;
import com.ralsazo.ddyizhuan.adapter.BookHotSearchAdapter;
import com.ralsazo.ddyizhuan.adapter.StoryHotRankAdapter;
import com.ralsazo.ddyizhuan.adapter.StoryHotSearchAdapter;
import com.ralsazo.ddyizhuan.base.BaseFragment;
import com.ralsazo.ddyizhuan.bean.StoryBean;
import com.ralsazo.ddyizhuan.bean.StoryCYData;
import com.ralsazo.ddyizhuan.bean.StorySingleCYData;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;
import com.ralsazo.ddyizhuan.constant.DataConstant;
import com.ralsazo.ddyizhuan.net.APICallback;
import com.ralsazo.ddyizhuan.net.APIUtils;
import com.ralsazo.ddyizhuan.story.StoryBoutiqueActivity;
import com.ralsazo.ddyizhuan.story.StoryDetailsActivity;
import com.ralsazo.ddyizhuan.story.StoryRankActivity;
import com.ralsazo.ddyizhuan.story.StorySearchActivity;
import com.ralsazo.ddyizhuan.story.StoryTodayUpActivity;
import com.ralsazo.ddyizhuan.story.bean.BookCYData;
import com.ralsazo.ddyizhuan.ui.WebViewActivity;
import com.ralsazo.ddyizhuan.util.LogUtils;
import com.ralsazo.ddyizhuan.util.ResultUtils;
import com.ralsazo.ddyizhuan.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds two sets of list state: StoryBean lists fed from DataConstant caches, and BookBean slices
 * fed by the weekly ranking request; only the BookBean slices back the grid click handlers.
 */
public class BookMallFragment extends BaseFragment {

    /**
     * Base for the category-statistics GET in httpGGBookClassify; a path is appended directly to
     * it, so it keeps its trailing slash.
     */
    private static final String GGBookUrl = "https://api.zhuishushenqi.com/";
    @BindView(R.id.bookmall_search_et)
    EditText bookmallSearchEt;
    @BindView(R.id.bookmall_classify_tv)
    TextView bookmallClassifyTv;
    @BindView(R.id.bookmall_rank_tv)
    TextView bookmallRankTv;
    @BindView(R.id.bookmall_boutique_tv)
    TextView bookmallBoutiqueTv;
    @BindView(R.id.bookmall_today_tv)
    TextView bookmallTodayTv;
    @BindView(R.id.bookmall_banner_iv)
    ImageView bannerIv;
    @BindView(R.id.bookmall_hotrank_rv)
    RecyclerView hotrankRv;
    @BindView(R.id.bookmall_hotsearch_rv)
    RecyclerView hotsearchRv;

    private StoryHotRankAdapter hotRankAdapter;
    /**
     * StoryBean lists taken from DataConstant when already cached, otherwise empty, and replaced
     * by the query callbacks.
     */
    private List<StoryBean> hotRankList;
    private StoryHotSearchAdapter hotSearchAdapter;
    private List<StoryBean> hotSearchList;

    /**
     * Created on the first ranking request and reused afterwards; both callbacks of that request
     * dismiss it.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.bookmall_looking_tv)
    TextView bookmallLookingTv;

    /**
     * Slices of one ranking reply: the first ten books, and the eleventh to eighteenth; item
     * clicks index into these, so they must hold what the adapters were given.
     */
    private List<BookCYData.BookRankBean.BookBean> bookRankList, bookSearchList;
    private BookHotRankAdapter bookHotRankAdapter;
    private BookHotSearchAdapter bookHotSearchAdapter;
    /**
     * Set only when the monthly list returns at least two books; it stays null otherwise, and the
     * banner click then does nothing.
     */
    private BookCYData.BookRankBean.BookBean bannerBookBean;

    /*
    *用WebView加载网页查语文小说数据
     */
    @BindView(R.id.fmbookmall_wv)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Read by loadWeb instead of being passed in, so it must be assigned before loadWeb runs.
     */
    private String url;
    private WebSettings mWebSettings;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_mall;
    }

    @Override
    protected void initView(View view) {
        // Renders the count inside a colored font tag ahead of the label; the number is fixed
        // text, not fetched.
        bookmallLookingTv.setText(Html.fromHtml("<font color='#FF6509'>43232</font>人正在看"));
        // initData must run first, because the two requests below call replaceData on the adapters
        // it creates.
        initData();
        // The two requests are independent: the weekly list with "hot" and "1" fills both grids,
        // while the monthly list with "over" and "1" only picks the banner book.
        httpZSBookClassify("hot", "1");
        httpZSBookLadyClassify("over", "1");
    }

    /*
    初始化数据
     */
    private void initData() {

        // Reuses a non-empty cached list; a null or empty cache gets a fresh empty list instead.
        if (DataConstant.HotRankList != null && DataConstant.HotRankList.size() > 0) {
            hotRankList = DataConstant.HotRankList;
        } else {
            hotRankList = new ArrayList<>();
        }

        if (DataConstant.HotSearchList != null && DataConstant.HotSearchList.size() > 0) {
            hotSearchList = DataConstant.HotSearchList;
        } else {
            hotSearchList = new ArrayList<>();
        }

        // The hot-rank grid has two columns, and the hot-search grid below has four.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        hotrankRv.setLayoutManager(manager);
        // bookRankList is still unset here; the grid stays empty until the ranking callback calls
        // replaceData.
        bookHotRankAdapter = new BookHotRankAdapter(R.layout.item_story_book, bookRankList);
        hotrankRv.setAdapter(bookHotRankAdapter);

        bookHotRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The adapter received this slice's books in the same order through replaceData,
                // so position picks the tapped book.
                bundle.putSerializable("book", bookRankList.get(position));
                jumpToPage(StoryDetailsActivity.class, bundle);
            }
        });

        GridLayoutManager manager1 = new GridLayoutManager(activity, 4);
        hotsearchRv.setLayoutManager(manager1);
        bookHotSearchAdapter = new BookHotSearchAdapter(R.layout.item_story_book2, bookSearchList);
        hotsearchRv.setAdapter(bookHotSearchAdapter);

        bookHotSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Same pattern for the eight-slot search grid, indexing into bookSearchList.
                bundle.putSerializable("book", bookSearchList.get(position));
                jumpToPage(StoryDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Assigns the shared url field and then calls loadWeb, which loads whatever url holds at that
     * moment.
     */
    private void loadOtherUrl() {
        url = "http://yuedu.163.com/";
        url = "https://www.hongxiu.com/";
        url = "https://www.xxsy.net/";
        url = "https://www.xs8.cn/";
        url = "http://www.zongheng.com/";
        url = "http://www.zhulang.com/";
        url = "https://www.17k.com/";
        url = "https://www.heiyan.com/";
        url = "https://www.qdmm.com/";
        url = "https://www.hongshu.com/";
        url = "https://www.motie.com/index";
        url = "https://book.douban.com/";
        url = "http://www.kujiang.com/index";
        url = "https://www.readnovel.com/";
        loadWeb();
    }

    /**
     * Configures the WebView and installs its progress, navigation and back-key handlers, then
     * loads url; the handlers are set before loadUrl so that the first page already reports
     * progress and keeps its links inside the view.
     */
    private void loadWeb() {
        mWebSettings = webView.getSettings();
        // Lays the page out at its viewport width, then zooms out so that the whole width fits the
        // screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // 设置WebView属性，能够执行Javascript脚本
        mWebSettings.setJavaScriptEnabled(true);
        //显示缩放工具
        mWebSettings.setBuiltInZoomControls(true);
        //设置可以支持缩放
        mWebSettings.setSupportZoom(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setAllowFileAccess(true);
        //设置开启JS窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebSettings.setSupportZoom(true);
        mWebSettings.setAppCacheEnabled(true);
        // LOAD_DEFAULT uses a cached copy while it is valid and otherwise fetches from the
        // network.
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Enables localStorage and sessionStorage for pages that rely on them.
        mWebSettings.setDomStorageEnabled(true);
        // SINGLE_COLUMN asks the WebView to reflow content into one column.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Logs each progress value under the anonymous client's class name.
                Log.d(getClass().getName(), newProgress + "");
                //进度条控制
                if (newProgress >= 100) {
                    // At 100 the bar hides; any lower value, such as 40, shows the bar and sets it
                    // to 40, so a new load brings it back.
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            //网页加载出错回调
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Defers to the base behaviour only; load errors get no custom handling here.
                super.onReceivedError(view, request, error);

            }

            //开始网页加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //完成网页加载
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            //点击网页的链接，又在这个WebView中响应，否则会弹出系统的浏览器来打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any url starting with http, which covers https too, is loaded in this WebView;
                // because every url returns true, other schemes are neither loaded nor handed to
                // another app.
                if (url.startsWith("http") || (url.startsWith("https"))) {// 处理http和https开头的url
                    view.loadUrl(url);
                }
                return true;
            }
        });
        //点击后退按钮,让WebView后退到上一个浏览的界面
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a Back press is handled, so one press steps back one
                // page.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    //点击返回键
                    if (webView.canGoBack()) {
                        //判断WebView是否可以回退到上一步操作
                        //返回网页的上一个页面
                        webView.goBack();
                        // Consumes the key so the host does not also act on this Back press.
                        return true;
                    }
                }
                // With no history, or for any other key, returns false so the host handles the
                // event normally.
                return false;
            }
        });
        // Loads whatever the url field holds when loadWeb is called.
        webView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        // Hands the WebView to WebViewActivity.destroyWebview before the base class releases the
        // view.
        WebViewActivity.destroyWebview(webView);
        super.onDestroyView();
    }

    /**
     * ButterKnife binds this one handler to all six listed ids.
     */
    @OnClick({R.id.bookmall_search_et, R.id.bookmall_boutique_tv, R.id.bookmall_classify_tv,
            R.id.bookmall_today_tv, R.id.bookmall_rank_tv, R.id.bookmall_banner_iv})
    public void onViewClicked(View view) {
        // Routes by view id: four buttons open pages directly, classify posts an event, and the
        // banner opens details only once a banner book is known.
        switch (view.getId()) {
            case R.id.bookmall_search_et:
                jumpToPage(StorySearchActivity.class);
                break;

            case R.id.bookmall_boutique_tv:
                jumpToPage(StoryBoutiqueActivity.class);
                break;

            case R.id.bookmall_classify_tv:
                // Posts on the default EventBus instead of navigating, leaving the page switch to
                // whatever subscriber handles "check_classify".
                EventBus.getDefault().post(new MessageEvent("check_classify"));

                break;

            case R.id.bookmall_today_tv:
                jumpToPage(StoryTodayUpActivity.class);
                break;

            case R.id.bookmall_rank_tv:
                jumpToPage(StoryRankActivity.class);
                break;

            case R.id.bookmall_banner_iv:
                // The monthly request may not have returned yet, or may have returned fewer than
                // two books, so bannerBookBean can still be null here.
                if (bannerBookBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Uses the same "book" key and BookBean type as the grid clicks.
                bundle.putSerializable("book", bannerBookBean);
                jumpToPage(StoryDetailsActivity.class, bundle);
                break;
        }
    }

    /*
    获取所有热门分类
     */
    private void httpAllBookClassify() {

        // When the category list is already cached, the request is skipped and its first two ids
        // go to the rank and search queries; this needs ClassifyList to be non-null with at least
        // two entries.
        if (DataConstant.ClassifyList.size() > 0) {
            LogUtils.logE("此分类接口已经请求过了");
            // The first category feeds the rank list with page 0 and 10 rows; the second feeds
            // search with page 1 and 8 rows.
            httpHotRankBook(DataConstant.ClassifyList.get(0).id, 0, 10);
            httpHotSearchBook(DataConstant.ClassifyList.get(1).id, 1, 8);
            return;
        }

        // Form fields for the POST: the response format and the service key.
        Map<String, Object> map = new HashMap<>();
        map.put("dtype", "json");
        map.put("key", "YOUR_JUHE_API_KEY");
        APIUtils.postUrl("http://apis.juhe.cn/goodbook/catalog", map, new APICallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtils.logJson(result);
                // The reply is parsed as StoryCYData, and its result list becomes the category
                // cache.
                StoryCYData data = ResultUtils.getData(result, StoryCYData.class);
                // On success the categories are cached before the two follow-up queries run, so a
                // later call takes the early return above.
                if (data.ok()) {
                    DataConstant.ClassifyList = data.result;
                    //请求推荐书
                    httpHotRankBook(DataConstant.ClassifyList.get(0).id, 0, 10);
                    httpHotSearchBook(DataConstant.ClassifyList.get(1).id, 1, 8);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                LogUtils.logE(throwable.toString());
            }
        });
    }

    /*
    热门书籍
     */
    private void httpHotRankBook(String id, int pn, int rn) {
        // Returns without a request once HotRankList holds data; that cache is filled by this
        // method's own callback.
        if (DataConstant.HotRankList != null && DataConstant.HotRankList.size() > 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("dtype", "json");
        map.put("key", "YOUR_JUHE_API_KEY");
        // catalog_id selects the category, pn the page and rn the row count, as passed in by
        // httpAllBookClassify.
        map.put("catalog_id", id);
        map.put("pn", pn);
        map.put("rn", rn);
        APIUtils.postUrl("http://apis.juhe.cn/goodbook/query", map, new APICallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtils.logJson(result);
                StorySingleCYData data = ResultUtils.getData(result, StorySingleCYData.class);
                if (data.ok()) {
                    // Updates the field, the adapter and the shared cache from the same response
                    // list.
                    hotRankList = data.result.data;
                    hotRankAdapter.replaceData(hotRankList);

                    DataConstant.HotRankList = data.result.data;
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                LogUtils.logE(throwable.toString());
            }
        });
    }

    /*
    热门搜索
     */
    private void httpHotSearchBook(String id, int pn, int rn) {
        // Same early return as httpHotRankBook, keyed on HotSearchList.
        if (DataConstant.HotSearchList != null && DataConstant.HotSearchList.size() > 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("dtype", "json");
        map.put("key", "YOUR_JUHE_API_KEY");
        map.put("catalog_id", id);
        map.put("pn", pn);
        map.put("rn", rn);
        APIUtils.postUrl("http://apis.juhe.cn/goodbook/query", map, new APICallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtils.logJson(result);
                StorySingleCYData data = ResultUtils.getData(result, StorySingleCYData.class);
                if (data.ok()) {
                    // Mirrors httpHotRankBook for the search list and its cache.
                    hotSearchList = data.result.data;
                    hotSearchAdapter.replaceData(hotSearchList);

                    DataConstant.HotSearchList = data.result.data;
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                LogUtils.logE(throwable.toString());
            }
        });
    }

    /**
     * Fetches category statistics from GGBookUrl and only logs the response; nothing is stored.
     */
    private void httpGGBookClassify() {
        Map<String, Object> map = new HashMap<>();
        APIUtils.get(GGBookUrl + "cats/lv2/statistics", map, new APICallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtils.logJson(result);
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                LogUtils.logE(throwable.toString());
            }
        });
    }

    /*
    热榜
     */
    private void httpZSBookClassify(String rank, String period) {
        // Creates the dialog once per fragment and reuses it on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), "加载中...");
        }
        loadingDialog.show();
        Map<String, Object> map = new HashMap<>();
        // rank and period are spliced into the weekly list path; initView passes "hot" and "1".
        APIUtils.get("https://shuapi.jiaston.com/top/man/top/" + rank + "/week/" + period + ".html", map, new APICallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtils.logE(result);
                BookCYData data = ResultUtils.getData(result, BookCYData.class);
                // Dismissed before the ok check, so a non-success reply still closes the dialog.
                loadingDialog.dismiss();
                if (data.ok()) {
                    //热门书籍：前10本
                    // subList is a view backed by the response list, not a copy; a shorter list
                    // is shown whole.
                    int size = data.data.BookList.size();
                    // Takes at most the first ten books: 14 books give indices 0 to 9, and 6 books
                    // give all six.
                    bookRankList = data.data.BookList.subList(0, Math.min(10, size));
                    // Both slices share the response list, so a structural change to it or to
                    // either slice invalidates the other slice.
                    bookHotRankAdapter.replaceData(bookRankList);

                    //热门搜索书籍：第11到18本
                    bookSearchList = data.data.BookList.subList(Math.min(10, size), Math.min(18, size));
                    // The search slice starts where the rank slice ends: 25 books give indices 10
                    // to 17, 14 give 10 to 13, and 6 give an empty list because both bounds clamp
                    // to 6.
                    bookHotSearchAdapter.replaceData(bookSearchList);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                LogUtils.logE(throwable.toString());
                // Also dismissed on error, so a failed request does not leave the dialog showing.
                loadingDialog.dismiss();
            }
        });
    }

    /*
    女生榜单
     */
    private void httpZSBookLadyClassify(String rank, String period) {
        // Shows no loading dialog; its only effect is setting bannerBookBean.
        Map<String, Object> map = new HashMap<>();
        APIUtils.get("https://shuapi.jiaston.com/top/lady/top/" + rank + "/month/" + period + ".html", map, new APICallback<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtils.logE(result);
                BookCYData data = ResultUtils.getData(result, BookCYData.class);
                // size() > 1 guards get(1): the banner uses the second book, and a list of zero or
                // one book leaves bannerBookBean as it was.
                if (data.ok() && data.data.BookList.size() > 1) {
                    //banner书籍
                    bannerBookBean = data.data.BookList.get(1);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                LogUtils.logE(throwable.toString());
            }
        });
    }
}
