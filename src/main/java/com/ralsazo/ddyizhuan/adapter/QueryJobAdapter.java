/*
 * Shows a plain list of strings, each as the title of one row; the list passed to the constructor
 * is what the adapter displays, in its order.
 */
package com.ralsazo.ddyizhuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsazo.ddyizhuan.R;

import java.util.List;

public class QueryJobAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QueryJobAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_title_tv, item);
    }
}
