/*
 * Lists map search results, one row per PoiItem, with the place's title on the title line and its
 * snippet text on the info line below it, in the order of the list passed in.
 */
package com.ralsazo.ddyizhuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsazo.ddyizhuan.R;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class PoiItemAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public PoiItemAdapter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.item_title_tv, item.getTitle()).setText(R.id.item_info_tv, item.getSnippet());
    }
}
