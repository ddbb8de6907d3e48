/*
 * Provides an activity base whose showProgress only hands this activity to the title bar as its
 * context, so it must be called again for each progress request.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;

/**
 * 로딩다이얼로그를 포함하여 간단한 서비스를 제공하는 Activity
 */
public class LoadingBaseActivity extends AppCompatActivity {

    CommonTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 프로그레스바 표시요청시에는 매번 액티비티를 주입해줘야한다.
     */
    public void showProgress(){
        // titleBar is never assigned in this class, so it must be set before showProgress runs.
        titleBar.setContext(this);
    }

}
