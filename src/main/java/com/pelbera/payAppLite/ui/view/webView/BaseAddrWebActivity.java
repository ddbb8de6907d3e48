/*
 * Shows a WebView address-search page from the homepage server and returns the picked address to
 * the calling screen. loadAddressPage must run only after titleBar, webView and apiInitialization
 * are set. It enables JavaScript, installs a chrome client that confirms alerts automatically and
 * exposes a bridge named "addr". When the page calls selectAddr, the zip code, road address and
 * jibun address go into a result intent and the activity finishes with RESULT_OK.
 */
package com.pelbera.payAppLite.ui.view.webView;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;

public class BaseAddrWebActivity extends BaseActivity {

    ApiInitialization apiInitialization;
    CommonTitleBar titleBar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void loadAddressPage() {
        titleBar.setContext(this);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Cached copies are used even when expired, and the network is used only when no copy is
        // cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new AlertChromeClient());
        webView.addJavascriptInterface(new AddrJsBridge(), "addr");
        webView.loadUrl(apiInitialization.getHomepageUrl() + "/app/common/addr.html");
    }

    final class AlertChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url
            , String message, JsResult result) {
            // The alert is confirmed at once and true is returned, so page alerts never show a
            // dialog and the script carries on.
            result.confirm();
            return true;
        }
    }

    final class AddrJsBridge {
        @JavascriptInterface
        public void selectAddr(String code, String jibun, String roadAddr) {
            Intent intent = new Intent();
            intent.putExtra("zipCode", code);
            intent.putExtra("roadAddr", roadAddr);
            intent.putExtra("jibunAddr", jibun);

            setResult(RESULT_OK, intent);
            finish();
        }

    }
}
