package com.pelbera.payAppLite.ui.view.seller.payment;

import android.widget.Toast;

import c.d.c.a.b_2;
import c.d.c.a.d_2;

import com.pelbera.core.model.data.payment.data.RequestPaymentDataRemote;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.R;

import app.res.strings.util.TextFormatter;

/**
 * On a remote request success, builds a share template with the payment URL and sends it.
 */
class QrPaymentHandler
	implements ResultHandler<CpPaymentRemoteRequest>
{
    final QrRequestCallback outer;
    final RequestPaymentDataRemote remote;

    QrPaymentHandler(QrRequestCallback qrrequestcallback, RequestPaymentDataRemote requestpaymentdataremote)
    {
        outer = qrrequestcallback;
        remote = requestpaymentdataremote;
    }

    @Override
    public void success(CpPaymentRemoteRequest remote1)
    {
        Toast.makeText(outer.owner.appContext3, "\uCE74\uCE74\uC624 \uC774\uB3D9 \uC911... \uAE30\uB2E4\uB824\uC8FC\uC138\uC694.", 0).show();
        // Message text is app name, newline, goods name, then the formatted installment in
        // parentheses.
        String s = (new StringBuilder()).append(outer.owner.getString(R.string.app_name)).append("\n").append(remote.getGoodName()).append("(").append(TextFormatter.formatMonth(remote.getCardQuota())).append(")").toString();
        b_2.a_2 linkBuilder = b_2.a();
        // The same URL is set for both link targets.
        linkBuilder.b(remote1.getCiderRemote().getFullUrl());
        linkBuilder.a(remote1.getCiderRemote().getFullUrl());
        d_2.a_2 templateBuilder = d_2.a(s, linkBuilder.a());
        templateBuilder.a("\uACB0\uC81C\uD558\uAE30");
        d_2 template = templateBuilder.a();
        // The result is only logged on failure through PaymentQrCallback.
        c.d.b.b.h_2.a().a(outer.owner.appContext3, template, new PaymentQrCallback(this));
    }
}
