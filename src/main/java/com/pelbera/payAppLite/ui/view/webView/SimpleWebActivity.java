/*
 * Shows one url in a WebView under a titled bar, with a bottom bar that is hidden when
 * showBottomBar is false. setupWebView runs once the views are bound, and closeActivity finishes
 * the screen when its bound view is clicked.
 */
package com.pelbera.payAppLite.ui.view.webView;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

public class SimpleWebActivity extends BaseActivity {

    @ViewById
    WebView webView;

    @ViewById
    CommonTitleBar titleBar;

    @ViewById
    LinearLayout bottomBar;

    @Extra
    String url;

    @Extra
    String title;

    @Extra
    boolean showBottomBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Click
    public void closeActivity(){
        finish();
    }

    /**
     * 웹 화면 세팅.
     */
    @AfterViews
    public void setupWebView() {

        titleBar.setContext(this);
        titleBar.setTitle(title);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (!showBottomBar)
            bottomBar.setVisibility(View.GONE);

    }
}
