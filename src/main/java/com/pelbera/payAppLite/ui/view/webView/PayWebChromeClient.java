/*
 * Hands a page's file input to the system content picker. The WebView's chooser callback is parked
 * on the owning activity, and a chooser limited to openable images is started under that
 * activity's upload request code.
 */
package com.pelbera.payAppLite.ui.view.webView;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Opens the image picker when the page asks for a file; PayWebActivity.onActivityResult hands
 * the pick back through uploadCallbackArray.
 */
class PayWebChromeClient extends WebChromeClient {

    final PayWebActivity activity;

    PayWebChromeClient(PayWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        activity.uploadCallbackArray = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), PayWebActivity.INPUT_FILE_REQUEST_CODE);
        // Returning true claims the callback, so it must later be called, with null when nothing
        // is picked.
        return true;
    }
}
