/*
 * Lists the entries of CalculatorActivity.work whose text contains the province name passed in the
 * "province" intent extra. Before matching, 市 and 省 are removed from that name. initData builds
 * the filtered list before initView creates the adapter over it.
 */
package com.ralsazo.ddyizhuan.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.adapter.QueryJobAdapter;
import com.ralsazo.ddyizhuan.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class QueryJobAvtivity extends BaseActivity {

    @BindView(R.id.queryjob_rv)
    RecyclerView queryjobRv;
    private QueryJobAdapter adapter;
    private List<String> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_job;
    }

    @Override
    protected void initView() {
        initTitle("查询列表");
        // Must run before the adapter is built, because the adapter receives list directly.
        initData();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        queryjobRv.setLayoutManager(linearLayoutManager);
        adapter = new QueryJobAdapter(R.layout.item_query_job, list);
        queryjobRv.setAdapter(adapter);
    }


    private void initData() {
        // Strips the suffix characters so the name matches the entries; for example, "广东省" becomes
        // "广东" and "上海市" becomes "上海".
        String province = getIntent().getStringExtra("province").replace("市","").replace("省","");
        list = new ArrayList<>();
        for (int i = 0; i < CalculatorActivity.work.length; i++) {
            String duty = CalculatorActivity.work[i];
            // This is a plain substring test, so the stripped name may appear anywhere in an
            // entry.
            if (duty.contains(province)) {
                list.add(duty);
            }
        }
        // With no match the adapter still gets the empty list, and the only feedback is this
        // toast.
        if (list.size() == 0) {
            showToast("暂无您所查询的数据");
        }
    }
}
