/*
 * Gives every screen one set-up order: onCreate stores the context, sets the layout from
 * getLayoutId, binds ButterKnife fields and only then calls initView, so subclasses can use bound
 * views there. Helpers fill a shared title bar, start other screens with optional extras and show
 * short toasts.
 */
package com.ralsazo.ddyizhuan.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.ralsazo.ddyizhuan.R;

/**
 * Every screen: sets its layout, binds its views and then calls initView.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Fills the included title bar; its back arrow closes the screen.
     */
    protected void initTitle(String title) {
        ((TextView) findViewById(R.id.tvTitleTitle)).setText(title);
        // Both views must exist in the current layout; on a layout without the title bar, or
        // before setContentView, findViewById returns null and this call throws.
        findViewById(R.id.ivLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void jumpToPage(Class<?> cls) {
        jumpToPage(cls, null);
    }

    protected void jumpToPage(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras at all.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
