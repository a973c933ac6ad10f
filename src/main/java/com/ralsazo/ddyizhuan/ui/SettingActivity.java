/*
 * A settings screen that shows the app version and the size of the cache directory. Tapping the
 * version row only shows a toast. Clearing the cache empties that directory and records a flag.
 * Logging out records a flag, opens the login screen that matches StartActivity.AppType and closes
 * the current activities.
 */
package com.ralsazo.ddyizhuan.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.story.StoryLoginActivity;
import com.ralsazo.ddyizhuan.util.AppSPUtils;
import com.ralsazo.ddyizhuan.util.StringUtil;
import com.ralsazo.worklib.common.LibApp;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.setting_version_tv)
    TextView versionTv;
    @BindView(R.id.setting_version_ll)
    LinearLayout versionLl;
    @BindView(R.id.setting_clear_memory_tv)
    TextView memoryTv;
    @BindView(R.id.setting_clear_ll)
    LinearLayout clearLl;
    @BindView(R.id.setting_btn)
    Button settingBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        initTitle("我的设置");
        versionTv.setText(StringUtil.getAppVersionName(mContext));

        // FileUtils.getSize returns the directory size as text; an empty result is shown as "0M".
        String cacheSize = FileUtils.getSize(getCacheDir().getPath());
        if (TextUtils.isEmpty(cacheSize)) {
            memoryTv.setText("0M");
        } else {
            memoryTv.setText(cacheSize);
        }
    }

    @OnClick({R.id.setting_version_ll, R.id.setting_clear_ll, R.id.setting_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_version_ll:
                showToast("暂无新版本！");
                break;
            case R.id.setting_clear_ll:
                // Deletes only the contents of the cache directory, then saves the cleared flag
                // and shows "0.0M" before closing the screen.
                FileUtils.deleteAllInDir(getCacheDir().getPath());
                AppSPUtils.saveIsClearMemory(true);
                memoryTv.setText("0.0M");
                showToast("清理完毕！");
                finish();
                break;
            case R.id.setting_btn:
                // The logout flag is saved before the login screen opens.
                AppSPUtils.saveIsLogout(true);
                showToast("退出登录！");
                // An AppType of 0 opens LoginActivity; any other value opens StoryLoginActivity.
                if (StartActivity.AppType == 0) {
                    jumpToPage(LoginActivity.class);
                } else {
                    jumpToPage(StoryLoginActivity.class);
                }
                // Finishes this screen first, then calls LibApp.finishActivity after the login
                // screen has been requested.
                finish();
                LibApp.finishActivity();
                break;
            default:
                break;
        }
    }

}
