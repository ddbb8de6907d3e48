/*
 * When the phone field is confirmed, opens an SMS app addressed to the typed number with a
 * prefilled message about the current payment, unless the number is flagged invalid.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.res.strings.util.TextFormatter;

import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class PaymentSmsSendListener implements EditTextViewGroup.ConfirmListener {
    final PaymentCompleteActivity presenter;

    PaymentSmsSendListener(PaymentCompleteActivity paymentCompleteActivity) {
        this.presenter = paymentCompleteActivity;
    }

    @Override
    public void onConfirm() {
        // While the last reported state of the field is an error, only a toast is shown.
        if (this.presenter.phoneInvalid) {
            Toast.makeText(this.presenter.context, R.string.inputPhoneError, Toast.LENGTH_SHORT).show();
            return;
        }
        // An ACTION_VIEW intent on an sms: URI opens a messaging app with the number filled in.
        Intent sendIntent = new Intent("android.intent.action.VIEW", Uri.parse("sms:" + this.presenter.mobileView.getText()));
        // The body has three lines: the app name string; the good name, a slash and the
        // comma-formatted total followed by the won string; and the result's cstUrl.
        sendIntent.putExtra("sms_body", this.presenter.context.getResources().getString(R.string.ciderPay) + "\n" + this.presenter.payment.getGoodInfo().getGoodName() + "/" + TextFormatter.formatWithCommas(Long.valueOf(this.presenter.payment.getPriceInfo().getTotalPrice()).longValue()) + this.presenter.context.getResources().getString(R.string.won) + "\n" + this.presenter.payment.getResultInfo().getCstUrl());
        this.presenter.startActivity(sendIntent);
    }
}
