/*
 * Drives the mine tab. At view setup it shows the stored story phone, and one click handler routes
 * every bound view. The four profile views open the story login, and the agreement, privacy and
 * settings rows open their screens. Customer service and feedback only show a not-yet-available
 * notice.
 */
package com.ralsazo.ddyizhuan.story.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseFragment;
import com.ralsazo.ddyizhuan.story.StoryLoginActivity;
import com.ralsazo.ddyizhuan.ui.AgreementActivity;
import com.ralsazo.ddyizhuan.ui.SettingActivity;
import com.ralsazo.ddyizhuan.ui.WebViewActivity;
import com.ralsazo.ddyizhuan.util.AppSPUtils;

/**
 * The mine tab: the story user's phone and the links to agreements and settings.
 */
public class StoryMineFragment extends BaseFragment {

    @BindView(R.id.fmmine_head_iv)
    ImageView fmmineHeadIv;
    @BindView(R.id.fmstepmine_username_tv)
    TextView fmstepmineUsernameTv;
    @BindView(R.id.fmmine_ziliao_iv)
    ImageView fmmineZiliaoIv;
    @BindView(R.id.fmmine_info_tv)
    TextView fmmineInfoTv;
    @BindView(R.id.fmmine_agreement_tv)
    TextView fmmineAgreementTv;
    @BindView(R.id.fmmine_privacy_tv)
    TextView fmminePrivacyTv;
    @BindView(R.id.fmmine_kefu_tv)
    TextView fmmineKefuTv;
    @BindView(R.id.fmmine_feedback_tv)
    TextView fmmineFeedbackTv;
    @BindView(R.id.fmmine_setting_tv)
    TextView fmmineSettingTv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_story_mine;
    }

    @Override
    protected void initView(View view) {
        // Read once here; nothing in this class refreshes the label after a later login.
        fmstepmineUsernameTv.setText(AppSPUtils.getStoryUserPhone());
    }

    @OnClick({R.id.fmmine_head_iv, R.id.fmstepmine_username_tv, R.id.fmmine_ziliao_iv, R.id.fmmine_info_tv,
            R.id.fmmine_agreement_tv, R.id.fmmine_privacy_tv, R.id.fmmine_kefu_tv, R.id.fmmine_feedback_tv,
            R.id.fmmine_setting_tv})
    public void onViewClicked(View view) {
        // Each id listed in @OnClick needs a case here, or its click does nothing.
        switch (view.getId()) {
            // Head image, name, profile icon and info row all lead to the same login screen.
            case R.id.fmmine_head_iv:
            case R.id.fmstepmine_username_tv:
            case R.id.fmmine_ziliao_iv:
            case R.id.fmmine_info_tv:
                jumpToPage(StoryLoginActivity.class);
                break;
            case R.id.fmmine_agreement_tv:
                jumpToPage(AgreementActivity.class);
                break;
            case R.id.fmmine_privacy_tv:
                // The privacy row reuses WebViewActivity, passing the page title and address as
                // the "title" and "url" extras that WebViewActivity reads in initView.
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.myagreement_two));
                bundle.putString("url", "http://app.example/api/link/qimiao_b");
                jumpToPage(WebViewActivity.class, bundle);
                break;
            // Both rows fall through to the same toast and open nothing.
            case R.id.fmmine_kefu_tv:
            case R.id.fmmine_feedback_tv:
                showToast("暂未开放，敬请期待");
                break;
            case R.id.fmmine_setting_tv:
                jumpToPage(SettingActivity.class);
                break;
        }
    }
}
