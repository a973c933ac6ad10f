package com.ralsazo.ddyizhuan.ui;

import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;

import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.base.BaseActivity;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview_wv)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        initTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Empties and destroys the WebView before super.onDestroy, while the activity still holds
        // it.
        destroyWebview(webView);
        super.onDestroy();
    }

    /**
     * Empties a WebView, takes it out of its parent and destroys it.
     */
    public static void destroyWebview(WebView webView) {
        // A null WebView is ignored.
        if (webView == null) {
            return;
        }
        // Loads an empty page first, so the current page stops before destroy.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        // The WebView is removed from its parent first, since destroy is meant for a WebView no
        // longer in the view hierarchy.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
