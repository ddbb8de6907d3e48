/*
 * Entry screen for app-to-app payment and cancel requests. Whenever permissions are confirmed,
 * either on resume or on the reply with code 1000, validateAndProceed re-reads the request from
 * the launch intent and validates it. A payment request is first checked with the server through
 * validateMember. Its handlers call navigateToPaymentScreen on success or show an error dialog
 * that closes the app. Any other request type goes straight to navigateToPaymentScreen, which
 * opens card payment or payment detail and finishes this screen.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.goods.PaymentDataSingleton;
import com.pelbera.core.model.PaymentActionSv;
import com.pelbera.core.model.data.appToApp.AppToAppPaymentData;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.appToApp.ReqType;
import com.pelbera.core.model.data.member.data.ValidateCpMember;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.ui.view.seller.payment.CardPaymentActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;

public class AppToAppPaymentActivity extends BaseActivity {
    PaymentActionSv paymentActionSv;
    PaymentDataSingleton paymentRecorder;
    AppToAppPaymentData paymentData = new AppToAppPaymentData();
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeHelper.setCompanyType(CompanyType.PAYAPPLITE);
        context = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            validateAndProceed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkPermission(this)) {
            validateAndProceed();
        }
    }

    void validateAndProceed() {
        // The request data is reloaded from getIntent() on every call.
        paymentData.setData(getIntent());
        // An invalid request stops here, without contacting the server or navigating.
        if(!paymentData.checkValid(this, themeHelper)) return;
        if((paymentData.getReqType() == ReqType.PAYMENT)) {
            paymentActionSv.validateMember(this, new ValidateCpMember(paymentData.getMemberID(), paymentData.getCompanyNum()), new ValidateMemberHandler(this), new ValidateMemberErrorHandler(this));
        } else  {
            navigateToPaymentScreen();

        }
    }

    /**
     * Only PAYMENT and CANCEL navigate, and for any other type the activity stays open and nothing
     * happens.
     */
    void navigateToPaymentScreen() {
        if (paymentData.getReqType() == ReqType.PAYMENT) {
            // Copies the request into the shared payment record before card payment is opened.
            paymentRecorder.loadAppToAppPayment(paymentData);
            Intent i = new Intent(this, CardPaymentActivity_.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            finish();
        } else if(paymentData.getReqType() == ReqType.CANCEL) {
            Intent i = new Intent(this, PaymentDetailActivity_.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The cancel screen gets everything it needs as extras, with company type APPTOAPP
            // instead of this screen's PAYAPPLITE.
            i.putExtra("companyType", CompanyType.APPTOAPP);
            i.putExtra("appToAppPaymentID", paymentData.getPaymentID());
            i.putExtra("appToAppDelegateMemberID", paymentData.getDelegateMemberID());
            i.putExtra("appToAppMemberID", paymentData.getMemberID());
            i.putExtra("appToAppReturnURL", paymentData.getReturnURL());
            startActivity(i);
            finish();
        }
    }
}
