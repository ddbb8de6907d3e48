/*
 * Guide screen whose two buttons both close it; one of them first writes false to the
 * show-payment-info preference. setupViews reads showPayButton only once, so the field must be set
 * before setupViews runs; later changes don't update the button.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.prefs.SystemPrefs;

import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;

/**
 * Card payment guide. Card payment opens it on entry while the guide is switched on; the basket
 * and the card payment title bar open it with "userBtn" false, which hides the "do not show again"
 * button. The fields are set by CardPaymentInfoActivity_; the id each view holds is noted beside
 * it.
 */
public class PaymentConfirmActivity extends BaseActivity {

    SystemPrefs confirmStore;
    CommonTitleBar titleBar;
    Button payButton;       // cancelBtn: do not show again
    Button cancelButton;    // doneBtn: close
    ImageView infoImage;    // paymentInfoIv
    /**
     * Defaults to true, so the permanent-dismiss button shows unless the opener turns it off.
     */
    boolean showPayButton = true;

    void setupViews() {
        titleBar.setContext(this);
        payButton.setVisibility(showPayButton ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches the guide off for later card payments, then closes it.
     */
    public void hideGuideForGood() {
        confirmStore.isShowPaymentInfo().put(false);
        finish();
    }

    public void closeGuide() {
        finish();
    }
}
