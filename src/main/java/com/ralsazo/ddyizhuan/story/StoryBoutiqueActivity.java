/*
 * Shows a four-column grid of finished books and reloads the grid when a category radio button is
 * checked. initView sets the title, builds the grid and its item click handler, wires the radio
 * group, then loads category "1" so the screen has data before any tap. Each load shows one shared
 * LoadingDialog and fetches a list with httpZSBookClassify. On success it replaces the field
 * bookBeanList and the adapter's data together, so a tapped position indexes the list the grid is
 * drawing. Tapping a book passes it as a Serializable extra to StoryDetailsActivity.
 */
package com.ralsazo.ddyizhuan.story;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public class StoryBoutiqueActivity extends BaseActivity {

    @BindView(R.id.storyboutique_fantasy_rb)
    RadioButton storyboutiqueFantasyRb;
    @BindView(R.id.storyboutique_game_rb)
    RadioButton storyboutiqueGameRb;
    @BindView(R.id.storyboutique_city_rb)
    RadioButton storyboutiqueCityRb;
    @BindView(R.id.storyboutique_art_rb)
    RadioButton storyboutiqueArtRb;
    @BindView(R.id.storyboutique_mune_rg)
    RadioGroup storyboutiqueMuneRg;
    @BindView(R.id.storyboutique_rv)
    RecyclerView storyboutiqueRv;

    /**
     * Allocated in initData; httpBoutiqueBook replaces it with the parsed result after an ok
     * response.
     */
    private List<StoryBean> list;
    private StoryHotSearchAdapter adapter;

    private BookHotSearchAdapter bookHotSearchAdapter;

    /**
     * The list currently shown in the grid. Each successful load replaces it rather than changing
     * it in place, and the item click handler reads from it to find the tapped book.
     */
    private List<BookCYData.BookRankBean.BookBean> bookBeanList;
    /**
     * Created on the first load and reused by every later load, so quick tab changes show and
     * dismiss one dialog instead of stacking new ones.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_boutique;
    }

    @Override
    protected void initView() {
        initTitle("完结精品");
        // Must run before the first request, because the request callback writes to
        // bookHotSearchAdapter.
        initData();
        setRGClick();
        // Sends the same arguments as the first category button, so the grid is filled when the
        // screen opens.
        httpZSBookClassify("over","1");
    }

    private void initData() {
        list = new ArrayList<>();
        // Lays out four items per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,4);
        storyboutiqueRv.setLayoutManager(gridLayoutManager);
        // bookBeanList is not assigned yet, so the grid stays empty until the first successful
        // load calls replaceData.
        bookHotSearchAdapter = new BookHotSearchAdapter(R.layout.item_story_book2, bookBeanList);
        storyboutiqueRv.setAdapter(bookHotSearchAdapter);
        bookHotSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // position comes from the adapter, and bookBeanList is the list last passed to
                // replaceData, so the index points at the book that was drawn.
                bundle.putSerializable("book",bookBeanList.get(position));
                jumpToPage(StoryDetailsActivity.class, bundle);
            }
        });
    }

    private void setRGClick() {
        storyboutiqueMuneRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each button maps to a category string from "1" to "4", and all of them use the
                // rank type "over". Any other id leaves the grid as it is.
                switch (checkedId) {
                    case R.id.storyboutique_fantasy_rb://玄幻
                        httpZSBookClassify("over","1");
                        break;
                    case R.id.storyboutique_game_rb://游戏
                        httpZSBookClassify("over","2");
                        break;
                    case R.id.storyboutique_city_rb://都市
                        httpZSBookClassify("over","3");
                        break;
                    case R.id.storyboutique_art_rb://艺术
                        httpZSBookClassify("over","4");
                        break;
                }
            }
        });
    }


    /**
     * Posts a JSON query built from a catalog id and the pn and rn values. On an ok result it
     * replaces list with the parsed result.data.
     */
    private void httpBoutiqueBook(String catalogId, int pn, int rn) {
        Map<String, Object> map = new HashMap<>();
        map.put("dtype", "json");
        map.put("key", "YOUR_JUHE_API_KEY");
        map.put("catalog_id", catalogId);
        map.put("pn", pn);
        map.put("rn", rn);
        APIUtils.postUrl("http://apis.juhe.cn/goodbook/query", map, new APICallback<String>() {
            @Override
            public void onSuccess(String responseBean) {
                super.onSuccess(responseBean);
                LogUtils.logJson(responseBean);
                StorySingleCYData bean = ResultUtils.getData(responseBean, StorySingleCYData.class);
                if (bean.ok()) {
                    // Empties the old list before the field is pointed at the parsed one.
                    list.clear();
                    list = bean.result.data;
                    adapter.replaceData(list);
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
     * 完本分类
     * @param rankType
     * @param total
     */
    private void httpZSBookClassify(String rankType,String total) {
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(this,"加载中...");
        }
        loadingDialog.show();
        HashMap map=new HashMap<>();
        // rankType and total become two path segments of the request. For example, ("over","3")
        // selects the list sent by the third category button.
        APIUtils.get("https://shuapi.jiaston.com/top/man/top/"+rankType+"/total/"+total+".html", map, new APICallback<String>() {
            @Override
            public void onSuccess(String responseBean) {
                super.onSuccess(responseBean);
                LogUtils.logE(responseBean);
                BookCYData bean=ResultUtils.getData(responseBean,BookCYData.class);
                // Dismissed before the ok check, so the dialog also closes when the response
                // reports failure.
                loadingDialog.dismiss();
                if (bean.ok()){
                    // The field and the adapter are updated together so item clicks read the same
                    // list.
                    bookBeanList=bean.data.BookList;
                    bookHotSearchAdapter.replaceData(bookBeanList);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                LogUtils.logE(throwable.toString());
                // Dismissing on error as well keeps a failed request from leaving the dialog on
                // screen.
                loadingDialog.dismiss();
            }
        });
    }
}
