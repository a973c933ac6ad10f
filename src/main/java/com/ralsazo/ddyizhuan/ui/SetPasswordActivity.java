/*
 * A registration screen that reads a phone number and the password typed twice. It validates them
 * in order and saves the pair through AppSPUtils. The from_app intent extra decides which of two
 * stored accounts receives them. A matching MessageEvent is then posted and the screen closes.
 */
package com.ralsazo.ddyizhuan.ui;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;
import com.ralsazo.ddyizhuan.util.AppSPUtils;
import com.ralsazo.ddyizhuan.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class SetPasswordActivity extends BaseActivity {
    @BindView(R.id.setpassword_phone_et)
    EditText phoneEt;
    @BindView(R.id.setpassword_password_et)
    EditText passwordEt;
    @BindView(R.id.setpassword_password2_et)
    EditText password2Et;
    @BindView(R.id.setpassword_sure_tv)
    TextView setpasswordSureTv;

    /**
     * Read from the intent in initView. "app_ddyz" selects the first account set, and any other
     * value selects the second.
     */
    private String from_app;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        initTitle("注册");
        from_app = getIntent().getStringExtra("from_app");
    }

    @OnClick(R.id.setpassword_sure_tv)
    public void onViewClicked() {
        submitPassword();
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns with
     * nothing saved. For example, a valid phone with passwords "abc" and "abd" passes the first
     * four checks and stops at the mismatch toast.
     */
    private void submitPassword() {
        // All three inputs are trimmed, so " ab " is checked and stored as "ab".
        String phone = phoneEt.getText().toString().trim();
        String password = passwordEt.getText().toString().trim();
        String password2 = password2Et.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!StringUtil.isMobileNum(phone)) {
            showToast("请输入合格手机号");
            return;
        }
        if(TextUtils.isEmpty(password)){
            showToast("请输入密码");
            return;
        }
        if(TextUtils.isEmpty(password2)){
            showToast("请再次输入密码");
            return;
        }
        if(!password2.equals(password)){
            showToast("密码输入不一致");
            return;
        }
        // Chooses the storage keys and the event tag together, so the event always names the
        // account set that was just written.
        if (from_app.equals("app_ddyz")){
            AppSPUtils.saveUserPhone(phone);
            AppSPUtils.saveUserPassword(password);
            // Posted only after both values are saved.
            EventBus.getDefault().post(new MessageEvent("ddyz_password"));
        }else{
            AppSPUtils.saveStoryUserPhone(phone);
            AppSPUtils.saveStoryUserPassword(password);
            EventBus.getDefault().post(new MessageEvent("qimiao_password"));
        }
        // The screen closes only on success; every failed check leaves it open.
        finish();
    }

}
