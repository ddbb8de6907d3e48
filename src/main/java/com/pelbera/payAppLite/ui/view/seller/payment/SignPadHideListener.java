/*
 * Hides the signature hint label as soon as the pad reports that drawing has started;
 * clearSignature makes it visible again.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.view.View;
import com.pelbera.core.ui.CustomObj.SignatureView;

class SignPadHideListener implements SignatureView.DrawListener {
    final SignPadActivity activity;

    SignPadHideListener(SignPadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawStart() {
        this.activity.hintView.setVisibility(View.GONE);
    }
}
