/*
 * Supplies the customer-support actions behind the buttons that CustomerActivity_ binds: opening
 * the phone dialer, starting a Kakao Plus Friend chat, and giving the title bar its context.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbera.core.ui.baseView.BaseActivity;

import app.config.ApiKeys;

public class CustomerBaseActivity extends BaseActivity {
    TextView detailWrite1Tv;
    TextView detailWrite2Tv;
    LinearLayout kakaoButton;
    LinearLayout csButton;

    com.pelbera.core.ui.ViewGroup.CommonTitleBar titleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void dialCustomerService() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000"));
        startActivity(callIntent);
    }

    public void setupTitleBar() {
        titleBar.setContext(this);
    }

    public void openKakaoChat() {
        try {
            com.kakao.plusfriend.PlusFriendService.getInstance().chat(this, ApiKeys.primaryKey);
        } catch (com.kakao.util.exception.KakaoException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
