/*
 * Entry screen for company payment requests. Once permissions are granted, it reads the request
 * from the launch intent, validates it and asks loginSv for an access token for the user token.
 * AccessTokenHandler stores the token and fetches member info. MemberInfoHandler then stores the
 * member and sub-member and calls navigateByReqType, which opens card payment or adjust status and
 * finishes. A failure at either step shows the server message or the login error.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.account.MemberSession;
import app.goods.PaymentDataSingleton;
import com.pelbera.core.model.data.appToApp.CompanyType;
import com.pelbera.core.model.data.appToApp.JoongnaPaymentData;
import com.pelbera.core.model.data.appToApp.ReqType;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.model.imp.CpMemberSvImp;
import com.pelbera.payAppLite.model.imp.LoginSvImp;
import com.pelbera.payAppLite.ui.view.seller.adjustState.AdjustStatusActivity_;
import com.pelbera.payAppLite.ui.view.seller.payment.CardPaymentActivity_;

public class CompanyPaymentActivity extends BaseActivity {
    LoginSvImp loginSv;
    CpMemberSvImp cpMemberSv;
    PaymentDataSingleton paymentRecorder;
    MemberSession memberStore;
    Context context;
    JoongnaPaymentData paymentData = new JoongnaPaymentData();
    /**
     * Set when the permission reply with code 1000 has requested the token. It stays true for
     * exactly one onResume, which clears it.
     */
    boolean tokenRequestedOnResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            tokenRequestedOnResult = true;
            requestAccessToken();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is requested again on every resume where permissions are granted, so returning
        // to this screen repeats the flow, unless the permission reply just requested it.
        if (tokenRequestedOnResult) {
            tokenRequestedOnResult = false;
        } else if (checkPermission(this)) {
            requestAccessToken();
        }
    }

    void requestAccessToken() {
        // The request is re-read from getIntent() each time, and an invalid one returns before any
        // network call.
        paymentData.setData(getIntent());
        if(!paymentData.checkValid(this, themeHelper)) return;
        loginSv.getJgAccessToken(this, paymentData.getUserToken(), new AccessTokenHandler(this), new AccessTokenErrorHandler(this));
    }

    /**
     * Only PAYMENT and ADJUST navigate, and for other types the screen stays open after the member
     * is stored.
     */
    void navigateByReqType() {
        if (paymentData.getReqType() == ReqType.PAYMENT) {
            paymentRecorder.loadJoongnaPayment(paymentData);
            Intent i = new Intent(this, CardPaymentActivity_.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            finish();
        } else if(paymentData.getReqType() == ReqType.ADJUST) {
            Intent i = new Intent(this, AdjustStatusActivity_.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Adjust status is opened with company type JOONGNA.
            i.putExtra("companyType", CompanyType.JOONGNA);
            startActivity(i);
            finish();
        }
    }
}
