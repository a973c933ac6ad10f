/*
 * Shows a screen with two agreement entries. Tapping one opens WebViewActivity with a Bundle that
 * holds a "title" taken from string resources and a fixed "url", a different one for each entry.
 * Clicks arrive through the ButterKnife binding.
 */
package com.ralsazo.ddyizhuan.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseActivity;

public class AgreementActivity extends BaseActivity {


    @BindView(R.id.agreement_one_tv)
    TextView agreementOneTv;
    @BindView(R.id.agreement_two_tv)
    TextView agreementTwoTv;
    private String userUrl="http://app.example/web/index/agreement?code=registration_agreement";
    private String ppUrl="http://app.example/web/index/agreement?code=privacy_agreement";
    @Override
    protected void initView() {
        initTitle("我的协议");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }


    @OnClick({R.id.agreement_one_tv, R.id.agreement_two_tv})
    public void onViewClicked(View view) {
        // Only the two bound ids reach this switch; any other id would match no case and do
        // nothing.
        switch (view.getId()) {
            case R.id.agreement_one_tv:
                // Each branch builds its own Bundle, so nothing from the other entry carries over.
                Bundle bundle1=new Bundle();
                bundle1.putString("title", getString(R.string.myagreement_one));
                bundle1.putString("url", "http://app.example/api/link/qimiao_a");
                jumpToPage(WebViewActivity.class,bundle1);
                break;
            case R.id.agreement_two_tv:
                Bundle bundle2=new Bundle();
                bundle2.putString("title", getString(R.string.myagreement_two));
                bundle2.putString("url", "http://app.example/api/link/qimiao_b");
                jumpToPage(WebViewActivity.class,bundle2);
                break;
        }
    }
}
