/*
 * Shows one weekly ranking at a time in a four-column grid. initView sets the title, attaches the
 * adapter, wires taps and the kind selector, then loads the first kind; each check in the radio
 * group requests that kind, and a successful answer replaces the list that both the adapter and
 * the tap handler read. A tapped book opens StoryDetailsActivity with the book under the key book.
 */
package com.ralsazo.ddyizhuan.story;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.adapter.BookHotSearchAdapter;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.net.APICallback;
import com.ralsazo.ddyizhuan.net.APIUtils;
import com.ralsazo.ddyizhuan.story.bean.BookCYData;
import com.ralsazo.ddyizhuan.util.LogUtils;
import com.ralsazo.ddyizhuan.util.ResultUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The weekly ranking of the chosen kind (hot, over, collect, new) in a four-column grid.
 */
public class StoryRankActivity extends BaseActivity {

    /**
     * Indexed by the position of the checked button in rankRg, so the buttons must be its direct
     * children in exactly this order.
     */
    private static final String[] RANKS = {"hot", "over", "collect", "new"};

    @BindView(R.id.rank_rg)
    RadioGroup rankRg;
    @BindView(R.id.rank_rv)
    RecyclerView rankRv;

    private BookHotSearchAdapter adapter;
    private List<BookCYData.BookRankBean.BookBean> bookBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_rank;
    }

    @Override
    protected void initView() {
        initTitle("排行榜");
        rankRv.setLayoutManager(new GridLayoutManager(this, 4));
        // bookBeanList is still null at this point; it is only set once a ranking arrives.
        adapter = new BookHotSearchAdapter(R.layout.item_story_book2, bookBeanList);
        rankRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("book", bookBeanList.get(position));
                jumpToPage(StoryDetailsActivity.class, bundle);
            }
        });
        rankRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked id into the button's child index, e.g. checking the third
                // button gives index 2 and loads "collect".
                httpZSBookRank(RANKS[group.indexOfChild(group.findViewById(checkedId))]);
            }
        });
        // Setting the listener does not fire it, so the first kind is loaded directly.
        httpZSBookRank(RANKS[0]);
    }

    private void httpZSBookRank(String rank) {
        APIUtils.get("https://shuapi.jiaston.com/top/man/top/" + rank + "/week/1.html", new HashMap<String, Object>(), new APICallback<String>() {
            @Override
            public void onSuccess(String response) {
                BookCYData data = ResultUtils.getData(response, BookCYData.class);
                // When the answer is not ok, the grid keeps the previous ranking.
                if (data.ok()) {
                    bookBeanList = data.data.BookList;
                    adapter.replaceData(bookBeanList);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // Replaces the APICallback logging with a plain log of the error; the grid keeps
                // whatever it showed before.
                LogUtils.logE(throwable.toString());
            }
        });
    }
}
