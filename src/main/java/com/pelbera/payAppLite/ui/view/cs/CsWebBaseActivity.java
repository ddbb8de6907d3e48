/*
 * Hosts a WebView that shows a customer-service board page and lets that page call back into the
 * app. loadWebPage runs once the views are bound. It installs the link handler, enables
 * JavaScript, registers JsBridge and loads a URL built from the base API address and boardType.
 * Page scripts call JsBridge to show a toast or set the title. A new title is stored in pageTitle
 * and then applied to the title bar by CsWebHandler.
 */
package com.pelbera.payAppLite.ui.view.cs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;

import app.account.MemberSession;

public class CsWebBaseActivity
    extends BaseActivity
{

    MemberSession sessionHelper;
    CommonTitleBar titleBar;
    Context context;
    String pageTitle;
    WebView webView;
    String boardType;
    /**
     * The handler is created by the thread that constructs the activity, normally the main thread,
     * so queued title updates are applied there.
     */
    final Handler titleHandler = new CsWebHandler(this);

    // JS API Class //
    final class JsBridge {

        @JavascriptInterface
        public void makeToast(String s) {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void setTitle(String s) {
            updateTitle(s);
        }

    }

    /**
     * Bridge methods run on a WebView background thread rather than the UI thread, so the title is
     * stored and applied through the handler. If two titles arrive before the first message is
     * handled, both messages apply the later title.
     */
    public void updateTitle(String s) {
        pageTitle = s;
        Message msg = titleHandler.obtainMessage();
        titleHandler.sendMessage(msg);
    }

    class CsWebViewClient
        extends WebViewClient
    {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri target = Uri.parse(url);
            if (isServiceUrl(target)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    // no application can open this link
                }
            }
            return true;
        }

        private boolean isServiceUrl(Uri target) {
            // Compares scheme and host case-insensitively and ignores port and path, so a link on
            // the base host at port 9005 still counts as a service URL. A base address without a
            // host or scheme matches nothing.
            Uri base = Uri.parse(ApiInitialization.BASEURL);
            return base.getHost() != null
                    && base.getScheme() != null
                    && base.getScheme().equalsIgnoreCase(target.getScheme())
                    && base.getHost().equalsIgnoreCase(target.getHost());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    // Web Page Loading Function //
    public void loadWebPage() {
        titleBar.setContext(this);
        webView.setWebViewClient(new CsWebBaseActivity.CsWebViewClient());
        final WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        // With no-cache mode each load is fetched from the network, even though the app cache is
        // turned on.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new CsWebBaseActivity.JsBridge(), "ciderpay");
        // For example, a boardType of notice gives the base address followed by
        // :9005/app/cs/notice.
        String url = ApiInitialization.BASEURL+ ":9005/app/cs/" + boardType;
        webView.loadUrl(url);
    }

}
