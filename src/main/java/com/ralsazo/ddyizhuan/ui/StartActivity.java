/*
 * Acts as the launcher menu: each of six buttons opens one screen. Before that, the click sets the
 * static AppType, 1 for the story button and 0 for each other. Screens opened from here can read
 * AppType to know which side started them; it keeps its last value until another button is
 * pressed.
 */
package com.ralsazo.ddyizhuan.ui;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.story.StoryLoginActivity;

/**
 * The launcher: one button for the novel reader and one for each screen of the job helper.
 */
public class StartActivity extends BaseActivity {

    /**
     * The side in use: 0 for the job helper, 1 for the novel reader.
     */
    public static int AppType;

    @BindView(R.id.start_story_btn)
    Button startStoryBtn;
    @BindView(R.id.start_calculator_btn)
    Button startCalculatorBtn;
    @BindView(R.id.start_nearby_btn)
    Button startNearbyBtn;
    @BindView(R.id.start_bigview_btn)
    Button startBigviewBtn;
    @BindView(R.id.start_agreement_btn)
    Button startAgreementBtn;
    @BindView(R.id.start_setting_btn)
    Button startSettingBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    /**
     * Nothing to set up here; the buttons are bound and their clicks routed by the binding class.
     */
    @Override
    protected void initView() {
    }

    @OnClick({R.id.start_story_btn, R.id.start_calculator_btn, R.id.start_nearby_btn, R.id.start_bigview_btn,
            R.id.start_agreement_btn, R.id.start_setting_btn})
    public void onViewClicked(View view) {
        // Set before switching screens, so the opened screen already sees the new value; for
        // example, tapping calculator after story turns 1 back into 0.
        AppType = view.getId() == R.id.start_story_btn ? 1 : 0;
        switch (view.getId()) {
            case R.id.start_story_btn:
                // The story side starts at its own login rather than its home screen.
                jumpToPage(StoryLoginActivity.class);
                break;
            case R.id.start_calculator_btn:
                jumpToPage(CalculatorActivity.class);
                break;
            case R.id.start_nearby_btn:
                jumpToPage(NearbyJobActivity.class);
                break;
            case R.id.start_bigview_btn:
                jumpToPage(BigViewActivity.class);
                break;
            case R.id.start_agreement_btn:
                jumpToPage(AgreementActivity.class);
                break;
            case R.id.start_setting_btn:
                jumpToPage(SettingActivity.class);
                break;
        }
    }
}
