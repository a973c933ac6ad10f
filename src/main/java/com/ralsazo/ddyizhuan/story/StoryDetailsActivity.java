/*
 * Shows one book's detail page for the book passed in the "book" extra, and lets the reader open
 * its first or latest chapter, open its catalog, or add it to a bookshelf saved in app
 * preferences. initView starts three loads for the current Id: the info request fills the text
 * views, the cover, the chapter count and a same-category grid; the catalog request stores the
 * chapter list in a static field; queryBookRack sets the shelf label from the stored JSON. Tapping
 * a grid book rewrites bookBean in place and runs the same three loads again. The shelf label's
 * text also serves as the "already added" flag that addBookRackClick checks.
 */
package com.ralsazo.ddyizhuan.story;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.adapter.BookDetailsLikeAdapter;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;
import com.ralsazo.ddyizhuan.net.APICallback;
import com.ralsazo.ddyizhuan.net.APIUtils;
import com.ralsazo.ddyizhuan.story.bean.BookCYData;
import com.ralsazo.ddyizhuan.story.bean.BookCatalogData;
import com.ralsazo.ddyizhuan.story.bean.BookDetailsData;
import com.ralsazo.ddyizhuan.story.bean.BookRackBean;
import com.ralsazo.ddyizhuan.util.AppSPUtils;
import com.ralsazo.ddyizhuan.util.GlideUtils;
import com.ralsazo.ddyizhuan.util.LogUtils;
import com.ralsazo.ddyizhuan.util.ResultUtils;
import com.ralsazo.ddyizhuan.util.StringUtil;
import com.ralsazo.ddyizhuan.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class StoryDetailsActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.storydetails_name_tv)
    TextView nameTv;
    @BindView(R.id.storydetails_picture_iv)
    ImageView pictureIv;
    @BindView(R.id.storydetails_content_tv)
    TextView contentTv;
    @BindView(R.id.storydetails_author_tv)
    TextView authorTv;
    @BindView(R.id.storydetails_lastchapter_tv)
    TextView lastchapterTv;
    @BindView(R.id.storydetails_bookstatus_tv)
    TextView statusTv;
    @BindView(R.id.storydetails_lastchapter_ll)
    LinearLayout storydetailsLastchapterLl;
    @BindView(R.id.storydetails_catalog_tv)
    TextView catalogTv;
    @BindView(R.id.storydetails_catalog_ll)
    LinearLayout storydetailsCatalogLl;
    @BindView(R.id.storydetails_addbookrack_tv)
    TextView addbookrackTv;
    @BindView(R.id.storydetails_bottom_btn)
    Button storydetailsBottomBtn;
    @BindView(R.id.storydetails_cname_tv)
    TextView cnameTv;
    @BindView(R.id.storydetails_youlike_rv)
    RecyclerView youLikeRv;

    /**
     * Same-category books shown in the grid; null until the first successful info response, then
     * the response's list or a subList view of it.
     */
    private List<BookDetailsData.BookDetailsBean.SameCategoryBook> youLikeList;
    private BookDetailsLikeAdapter youLikeAdapter;
    /**
     * Detail record from the latest info response; null before it arrives and right after a grid
     * click, and both chapter buttons open nothing while it is null.
     */
    private BookDetailsData.BookDetailsBean bookDetailsBean;

    /**
     * Created by the first info request and reused; the catalog request's error handler also
     * dismisses it, which relies on the info request having been started first.
     */
    private LoadingDialog loadingDialog;

    /**
     * The book this screen shows, taken from the launching Intent; its Name, Img, Id and CName are
     * overwritten when another book is picked from the grid.
     */
    private BookCYData.BookRankBean.BookBean bookBean;

    /**
     * Static, so every instance shares it; it keeps the last catalog that loaded successfully,
     * even an earlier book's, until a later ok response replaces it.
     */
    public static List<BookCatalogData.BookCatalogBean.BookCatalog> bookCatalogList;
    /**
     * The whole shelf as read from preferences; a new entry is appended and the full list is
     * written back.
     */
    private List<BookRackBean> bookRackList = new ArrayList<>();
    private Gson gson;


    @Override
    protected int getLayoutId() {

        return R.layout.activity_story_details;
    }

    @Override
    protected void initView() {
        // A missing "book" extra leaves bookBean null, and the Id reads below then fail.
        bookBean = (BookCYData.BookRankBean.BookBean) getIntent().getSerializableExtra("book");
        // Four columns; the info response supplies at most nine books, so the grid has at most
        // three rows.
        GridLayoutManager layout = new GridLayoutManager(this, 4);
        youLikeRv.setLayoutManager(layout);
        // youLikeList is still null here, so the grid stays empty until the info response calls
        // replaceData.
        youLikeAdapter = new BookDetailsLikeAdapter(R.layout.item_story_book2, youLikeList);
        youLikeRv.setAdapter(youLikeAdapter);
        youLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked book overwrites the fields of the same bookBean, so the screen and
                // later clicks act on the new Id; CName is refreshed only when the info request
                // succeeds. The old book's details are dropped until the new ones arrive.
                bookBean.Name = youLikeList.get(position).Name;
                bookBean.Img = youLikeList.get(position).Img;
                bookBean.Id = youLikeList.get(position).Id;
                bookDetailsBean = null;
                httpZSBookInfo(bookBean.Id);
                httpZSBookCatalog(bookBean.Id);
                queryBookRack();
            }
        });

        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Info goes first because it creates loadingDialog, which the catalog request's error
        // handler dismisses too.
        httpZSBookInfo(bookBean.Id);
        httpZSBookCatalog(bookBean.Id);
        queryBookRack();


    }


    /**
     * Requests the book's details by Id (the Id goes in the URL path, with no query parameters),
     * shows the loading dialog until a reply or an error arrives, and fills the page only when the
     * parsed result reports ok.
     */
    private void httpZSBookInfo(int bookId) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        HashMap parm = new HashMap<>();
        APIUtils.get("https://shuapi.jiaston.com/info/" + bookId + ".html", parm, new APICallback<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                LogUtils.logE(response);
                loadingDialog.dismiss();

                BookDetailsData bookDetailsData = ResultUtils.getData(response, BookDetailsData.class);
                // data is read before ok() is checked, so the fields below are used only on an ok
                // response; bookDetailsBean may still be null when the chapter buttons are tapped,
                // which then open nothing.
                bookDetailsBean = bookDetailsData.data;
                if (bookDetailsData.ok()) {
                    // Copies the category name into bookBean so a later add to the shelf saves it.
                    bookBean.CName = bookDetailsBean.CName;
                    authorTv.setText(bookDetailsBean.Author);
                    contentTv.setText(bookDetailsBean.Desc);
                    cnameTv.setText(bookDetailsBean.CName);
                    // The response holds only the image's file part; it is appended to the image
                    // host path before loading.
                    GlideUtils.loadImage("https://imgapi.jiaston.com/BookFiles/BookImages/" + bookDetailsBean.Img, pictureIv);
                    nameTv.setText(bookDetailsBean.Name);
                    lastchapterTv.setText(bookDetailsBean.LastChapter);
                    statusTv.setText(bookDetailsBean.BookStatus);

                    // With more than nine books, subList(1, 9) keeps indexes 1 to 8, which is
                    // eight books: a list of 12 shows its second through ninth entries. Nine or
                    // fewer are shown whole.
                    if (bookDetailsData.data.SameCategoryBooks.size() > 9) {
                        youLikeList = bookDetailsData.data.SameCategoryBooks.subList(1, 9);
                    } else {
                        youLikeList = bookDetailsData.data.SameCategoryBooks;
                    }
                    youLikeAdapter.CName = bookDetailsBean.CName;
                    youLikeAdapter.replaceData(youLikeList);
                    // The count is the text between the first character and the first "章": "第120章
                    // 终" gives "120", which is parsed and converted by arabNumToSimpChin; a count
                    // written without digits, such as "一百", is shown as it stands.
                    if (bookDetailsData.data.LastChapter.contains("章")) {
                        int indexZhang = bookDetailsData.data.LastChapter.indexOf("章");
                        if (StringUtil.isArabNum(bookDetailsData.data.LastChapter.substring(1, indexZhang))) {
                            int num = Integer.parseInt(bookDetailsData.data.LastChapter.substring(1, indexZhang));
                            String simpNum = StringUtil.arabNumToSimpChin(num);
                            catalogTv.setText("共" + simpNum + "章");
                        } else {
                            catalogTv.setText("共" + bookDetailsData.data.LastChapter.substring(1, indexZhang) + "章");
                        }
                    } else {
                        // Without "章", every non-digit is stripped and the remaining digits are
                        // joined, so "卷3 第45" becomes 345; a title with no digits, such as "后记",
                        // shows no count.
                        String lastChap = bookDetailsData.data.LastChapter;
                        String regex = "[^0-9]";
                        Pattern pattern = Pattern.compile(regex);
                        Matcher matcher = pattern.matcher(lastChap);
                        String nums = matcher.replaceAll("");
                        if (StringUtil.isArabNum(nums)) {
                            int num = Integer.parseInt(nums);
                            String simpNum = StringUtil.arabNumToSimpChin(num);
                            catalogTv.setText("共" + simpNum + "章");
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                LogUtils.logE(throwable.toString());
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the chapter list for the Id; it opens no dialog of its own and stores its result
     * only in the static bookCatalogList.
     */
    private void httpZSBookCatalog(int bookId) {
        HashMap parm = new HashMap<>();
        APIUtils.get("https://shuapi.jiaston.com/book/" + bookId + "/", parm, new APICallback<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // The two replacements remove a comma that sits directly before a closing bracket
                // in these two patterns, e.g. "},]},{" becomes "}]},{", so that the body parses as
                // JSON.
                String r1 = response.replace("},]},]}}", "}]}]}}");
                String r2 = r1.replace("},]},{", "}]},{");
                LogUtils.logE(r2);
                BookCatalogData catalogData = ResultUtils.getData(r2, BookCatalogData.class);
                // Only an ok result replaces the shared list; otherwise the previous list stays.
                if (catalogData.ok()) {
                    bookCatalogList = catalogData.data.list;
                }

            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                LogUtils.logE(throwable.toString());
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Handles clicks on the four views bound by the view binding; the two chapter buttons differ
     * only in whether they send FirstChapterId or LastChapterId.
     */
    @OnClick({R.id.storydetails_lastchapter_ll, R.id.storydetails_catalog_ll, R.id.storydetails_addbookrack_tv,
            R.id.storydetails_bottom_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.storydetails_lastchapter_ll:
                // Needs a positive Id and loaded details; both ids are sent as strings.
                if (bookBean.Id <= 0 || bookDetailsBean == null) {
                    LogUtils.logE("error:书籍ID为0或负数");
                } else {
                    Intent intent = new Intent(mContext, StoryChapterActivity.class);
                    intent.putExtra("chapter_id", bookDetailsBean.LastChapterId + "");
                    intent.putExtra("book_id", bookBean.Id + "");
                    startActivity(intent);
                }
                break;
            case R.id.storydetails_catalog_ll:
                if (bookCatalogList == null || bookCatalogList.size() == 0) {
                    showToast("暂无章节目录");
                }
                // The book name and Id go to the catalog screen as strings in a Bundle.
                Bundle bdx = new Bundle();
                bdx.putString("bookname", bookBean.Name);
                bdx.putString("book_id", bookBean.Id + "");
                jumpToPage(StoryCatalogActivity.class, bdx);
                break;
            case R.id.storydetails_addbookrack_tv:
                addBookRackClick();
                break;
            case R.id.storydetails_bottom_btn:
                if (bookBean.Id <= 0 || bookDetailsBean == null) {
                    LogUtils.logE("error:书籍ID为0或负数");
                } else {
                    Intent intent = new Intent(mContext, StoryChapterActivity.class);
                    intent.putExtra("chapter_id", bookDetailsBean.FirstChapterId + "");
                    intent.putExtra("book_id", bookBean.Id + "");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Adds the current book to the shelf unless the label already reads "已加入书架", saves the shelf,
     * and announces the change.
     */
    public void addBookRackClick() {
        if (addbookrackTv.getText().toString().equals("已加入书架")) {
            showToast("此书您已经加过书架了！");
        } else {
            if (gson == null) {
                gson = new Gson();
            }
            BookRackBean bookRackBean = new BookRackBean();
            // CName is present only if an info response has arrived for this book; otherwise the
            // entry keeps whatever CName bookBean already held.
            bookRackBean.Id = bookBean.Id;
            bookRackBean.CName = bookBean.CName;
            bookRackBean.Img = bookBean.Img;
            bookRackBean.Name = bookBean.Name;
            bookRackList.add(bookRackBean);
            // Saves the whole list as JSON, so the entries loaded by queryBookRack are kept
            // together with the new one.
            AppSPUtils.saveStoryUserBookRack(gson.toJson(bookRackList));
            showToast("加入书架成功！");
            addbookrackTv.setText("已加入书架");

            // Posts "add_bookrack" on the default EventBus so that subscribers elsewhere can react
            // to the new entry.
            EventBus.getDefault().post(new MessageEvent("add_bookrack"));
        }
    }


    /**
     * Loads the saved shelf and marks the label as added if any stored entry has the current
     * book's Id; it runs at start-up and after every grid pick.
     */
    private void queryBookRack() {
        String storyUserBookRack = AppSPUtils.getStoryUserBookRack();
        gson = new Gson();
        // The label is reset first, so a book picked from the grid starts as not added unless a
        // match is found below.
        addbookrackTv.setText("加入书架");
        if (!TextUtils.isEmpty(storyUserBookRack)) {
            // Replaces bookRackList with the stored list, so later adds append to it; an empty
            // stored string leaves the current list as it is.
            bookRackList = gson.fromJson(storyUserBookRack, new TypeToken<List<BookRackBean>>() {
            }.getType());
            for (int i = 0; i < bookRackList.size(); i++) {
                if (bookRackList.get(i).Id == bookBean.Id) {
                    addbookrackTv.setText("已加入书架");
                }
            }
        }
    }


}
