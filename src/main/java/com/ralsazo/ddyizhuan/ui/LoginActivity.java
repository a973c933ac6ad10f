/*
 * Checks a typed phone and password against the pair stored on the device and, on a match, opens
 * the home screen and closes itself. isStory picks which stored pair, which register tag, which
 * event message and which home screen are used. Here it is false; a subclass returning true
 * switches all of them at once. The activity listens on EventBus while alive, so a password set
 * elsewhere refills the phone field.
 */
package com.ralsazo.ddyizhuan.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;
import com.ralsazo.ddyizhuan.story.StoryHomeActivity;
import com.ralsazo.ddyizhuan.util.AppSPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Logs in with the phone and password that SetPasswordActivity stored for the job helper;
 * StoryLoginActivity does the same for the novel reader.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_phone_et)
    EditText phoneEt;
    @BindView(R.id.login_password_et)
    EditText passwordEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_register_tv)
    TextView registerTv;

    /**
     * The single switch between the two sides; every other method asks it instead of keeping the
     * side in a field.
     */
    protected boolean isStory() {
        return false;
    }

    private String savedPhone() {
        return isStory() ? AppSPUtils.getStoryUserPhone() : AppSPUtils.getUserPhone();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so refresh runs only while this screen
        // exists.
        EventBus.getDefault().register(this);
        phoneEt.setText(savedPhone());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent messageEvent) {
        // Only this side's password event refills the phone; the other side's message is ignored.
        if (messageEvent.getMessage().equals(isStory() ? "qimiao_password" : "ddyz_password")) {
            phoneEt.setText(savedPhone());
        }
    }

    @OnClick({R.id.login_btn, R.id.login_register_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.login_register_tv) {
            Bundle bundle = new Bundle();
            // Tells SetPasswordActivity which side's credentials to store.
            bundle.putString("from_app", isStory() ? "app_qimiao" : "app_ddyz");
            jumpToPage(SetPasswordActivity.class, bundle);
            return;
        }
        String phone = phoneEt.getText().toString().trim();
        String password = passwordEt.getText().toString().trim();
        // Empty fields are rejected before any comparison, each with its own toast.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        String savedPassword = isStory() ? AppSPUtils.getStoryUserPassword() : AppSPUtils.getUserPassword();
        // Both trimmed values have to equal the stored ones exactly; either mismatch gives the
        // same message, so the user is not told which one failed.
        if (!phone.equals(savedPhone()) || !password.equals(savedPassword)) {
            showToast("手机号或密码错误");
            return;
        }
        // finish removes the login screen, so going back from the home screen does not return
        // here.
        jumpToPage(isStory() ? StoryHomeActivity.class : StartActivity.class);
        finish();
    }
}
