/*
 * Base screen that holds a CaptureControl, an ImageView and a DioCreditCardView for subclasses to
 * fill in. onCreate stores the activity as its own Context. initViews hands off to bindViews, and
 * both bindViews and onReady have empty bodies here. Pause and destroy each stop the capture
 * control, but only when one has been set.
 */
package com.pelbera.payAppLite.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.cylazo.recognizer.creditcard.widget.DioCreditCardView;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.paymentLib.CaptureControl;

public class CardBaseActivity extends BaseActivity {
    CaptureControl paymentManager;

    ImageView imageView;
    Context context;
    DioCreditCardView creditCardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public void onDestroy() {
        // Called on destroy as well as on pause; nothing here sets paymentManager, so both skip it
        // while it is null.
        if (paymentManager != null) paymentManager.stop();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (paymentManager != null) paymentManager.stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initViews() {
        bindViews();
    }

    public void onReady() {

    }

    void bindViews() {

    }
}
