/*
 * Signature capture screen. setupView adds a SignatureView beneath a hint label that hides once
 * drawing starts. submitSignature returns the drawing Base64-encoded under the sign extra with
 * RESULT_OK. Clearing the pad shows the hint again, and cancelling asks for confirmation before
 * SignPadExitListener leaves the payment flow.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.goods.PaymentDataSingleton;
import app.member.dialog.TextDialog;

import com.pelbera.core.ui.CustomObj.SignatureView;
import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.R;

import java.util.Arrays;

public class SignPadActivity extends BaseActivity {
    PaymentDataSingleton controller;

    CommonTitleBar navigationBar;
    RelativeLayout container;
    TextView       hintView;

    SignatureView signaturePad;
    Context       activity;

    public void setupView() {
        navigationBar.setContext(this);
        navigationBar.setBackListener(new SignPadHomeListener(this));
        hintView.setVisibility(View.VISIBLE);

        // The pad is created here, so clearSignature and submitSignature must not run before
        // setupView.
        signaturePad = new SignatureView(this, null, new SignPadHideListener(this));
        container.addView(signaturePad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    public void clearSignature() {
        signaturePad.clear();
        hintView.setVisibility(View.VISIBLE);
    }

    public void submitSignature() {
        byte[] s = signaturePad.getBytes();

        // Fewer than 2000 bytes counts as no signature: a 1500-byte drawing only shows the reqSign
        // toast, and the screen stays open.
        if (s.length < 2000) {
            Toast.makeText(activity,R.string.reqSign,Toast.LENGTH_SHORT).show();
            return;
        }

        // Base64.DEFAULT inserts line breaks into the encoded text, and the caller receives that
        // string as it is.
        String sign = Base64.encodeToString(s, Base64.DEFAULT);
        Intent i = new Intent();
        i.putExtra("sign", sign);
        setResult(RESULT_OK, i);
        finish();
    }

    public void showCancelConfirm() {
        // The dialog has two buttons, cancel then confirm; the exit listener acts only on the flag
        // the dialog reports.
        new TextDialog(
                activity,
                themeHelper,
                getResources().getString(R.string.paymentCancel),
                activity.getResources().getString(R.string.paymentCancelWrite),
                Arrays.asList(new CommonDialog.ButtonData("취소"), new CommonDialog.ButtonData("확인")), new SignPadExitListener(this)
        ).show();
    }
}
