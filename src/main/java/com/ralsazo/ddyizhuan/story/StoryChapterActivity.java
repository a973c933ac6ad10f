/*
 * Shows one chapter's text and lets the reader go to the previous or next chapter, or back to the
 * catalog. Every load goes through httpZSBookChapter, which fetches the chapter by book id and
 * chapter id. It then fills the title and body, stores the neighbouring chapter ids in pid and
 * nid, and shows each navigation button only when its id is positive. A WHandler message then
 * scrolls back to the top. The previous and next buttons reuse the stored ids, so they always move
 * relative to the chapter last loaded successfully.
 */
package com.ralsazo.ddyizhuan.story;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;
import com.ralsazo.ddyizhuan.net.APICallback;
import com.ralsazo.ddyizhuan.net.APIUtils;
import com.ralsazo.ddyizhuan.story.bean.BookChapterData;
import com.ralsazo.ddyizhuan.util.LogUtils;
import com.ralsazo.ddyizhuan.util.ResultUtils;
import com.ralsazo.ddyizhuan.util.WHandler;
import com.ralsazo.ddyizhuan.view.dialog.LoadingDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class StoryChapterActivity extends BaseActivity {

    @BindView(R.id.tvTitleTitle)
    TextView tvTitleTitle;
    @BindView(R.id.storychapter_content_tv)
    TextView contentTv;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.storychapter_previous_btn)
    Button previousBtn;
    @BindView(R.id.storychapter_back_btn)
    Button backBtn;
    @BindView(R.id.storychapter_next_btn)
    Button nextBtn;

    @BindView(R.id.storychapter_scrollView)
    ScrollView scrollView;

    /**
     * Kept so every later chapter request and the return to the catalog use the same book.
     */
    private String bookId;
    private int pid = -1;//上一张，默认为-1
    private int nid = -1;//下一张，默认为-1
    private WHandler wHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_chapter;
    }

    @Override
    protected void initView() {
        String chapter_id = getIntent().getStringExtra("chapter_id");
        bookId = getIntent().getStringExtra("book_id");
        httpZSBookChapter(bookId, chapter_id);

        wHandler=new WHandler(this, new WHandler.HandleMessageCallBack() {
            @Override
            public void messageCallBack(Message msg) {
                // Runs from the handler's message queue, after the callback that set the new text
                // has returned.
                scrollView.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
            }
        });
    }

    private LoadingDialog loadingDialog;



    /**
     * 某一章节内容
     *
     * @param book_id
     * @param chapter_id
     */
    private void httpZSBookChapter(String book_id, String chapter_id) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        HashMap map = new HashMap<>();
        APIUtils.get("https://shuapi.jiaston.com/book/" + book_id + "/" + chapter_id + ".html", map, new APICallback<String>() {
            @Override
            public void onSuccess(String responseBean) {
                super.onSuccess(responseBean);
                LogUtils.logE(responseBean);
                BookChapterData bean = ResultUtils.getData(responseBean, BookChapterData.class);
                // Dismissed before the ok check, so a failed response also closes the dialog while
                // the shown chapter, pid and nid stay as they were.
                loadingDialog.dismiss();
                if (bean.ok()) {
                    tvTitleTitle.setText(bean.data.cname);
                    contentTv.setText(bean.data.content);
                    pid = bean.data.pid;
                    nid = bean.data.nid;
                    // For example, pid 0 or -1 hides the previous button. INVISIBLE keeps the
                    // button's space, so the other buttons do not move.
                    if (pid>0){
                        previousBtn.setVisibility(View.VISIBLE);
                    }else {
                        previousBtn.setVisibility(View.INVISIBLE);
                    }
                    if (nid>0){
                        nextBtn.setVisibility(View.VISIBLE);
                    }else {
                        nextBtn.setVisibility(View.INVISIBLE);
                    }
                    wHandler.sendEmptyMessage(0);//滚动到顶部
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

    @OnClick({R.id.ivLeft, R.id.tvTitleTitle, R.id.storychapter_previous_btn, R.id.storychapter_back_btn, R.id.storychapter_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft://退出
                this.finish();
                break;
            case R.id.storychapter_previous_btn://上一张
                // The button is visible only when pid > 0, so a click sends a real chapter id as a
                // string.
                httpZSBookChapter(bookId, pid + "");
                break;
            case R.id.storychapter_next_btn://下一张
                httpZSBookChapter(bookId, nid + "");
                break;
            case R.id.storychapter_back_btn://返回目录，并通知已打开的目录页关闭
                // Posted before the new catalog registers, so only a catalog that is already open
                // receives it and closes.
                EventBus.getDefault().post(new MessageEvent("finish_catalog"));
                Bundle bundle = new Bundle();
                bundle.putString("book_id", bookId);
                jumpToPage(StoryCatalogActivity.class, bundle);
                // Closes this chapter so the new catalog replaces it rather than sitting on top of
                // it.
                this.finish();
                break;
        }
    }

}
