/*
 * Shows the policy menu, with entries for the terms of service and the privacy policy. Each entry
 * resets its own row background to the theme's white colour and then opens the web activity with a
 * fixed title, the user button turned off, and a page URL built from the homepage URL.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.payAppLite.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.ui.view.webView.NormalWebActivity_;

public class PolicyActivity extends BaseActivity {
    Context context;

    /**
     * setupTitleBar dereferences this field, so it must be assigned before that call.
     */
    CommonTitleBar titleBar;

    LinearLayout termsButton;

    LinearLayout privacyButton;

    ApiInitialization apiInitialization;

    public void setupTitleBar() {
        titleBar.setContext(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
    }

    public void openTermsOfService() {
        // The row background is reset before the web page opens, so the row does not stay
        // highlighted when the user comes back.
        termsButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_white));
        Intent intent = new Intent(context, NormalWebActivity_.class);
        intent.putExtra("title", "서비스이용약관");
        intent.putExtra("userBtn", false);
        // The URL is the configured homepage URL with a fixed path appended; the privacy entry
        // below differs only in its path and title.
        intent.putExtra("url", apiInitialization.getHomepageUrl() + "/etc/remote/terms");
        startActivity(intent);
    }

    public void openPrivacyPolicy() {
        privacyButton.setBackgroundColor(themeHelper.getThemeColor(R.styleable.ThemeColor_white));
        Intent intent = new Intent(context, NormalWebActivity_.class);
        intent.putExtra("title", "개인정보처리방침");
        intent.putExtra("userBtn", false);
        intent.putExtra("url", apiInitialization.getHomepageUrl() + "/etc/remote/privacy");
        startActivity(intent);
    }
}
