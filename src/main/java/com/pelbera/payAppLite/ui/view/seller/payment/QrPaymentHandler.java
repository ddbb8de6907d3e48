/*
 * Success handler for the remote payment request made by QrRequestCallback. It shows a fixed
 * waiting toast, builds a text message template linking to the returned remote URL, and sends it
 * through KakaoLinkService, with PaymentQrCallback receiving the outcome.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.widget.Toast;

import com.kakao.message.template.LinkObject;
import com.kakao.message.template.TextTemplate;

import com.pelbera.core.model.data.payment.data.RequestPaymentDataRemote;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.R;

import app.res.strings.util.TextFormatter;

class QrPaymentHandler
	implements ResultHandler<CpPaymentRemoteRequest>
{
    final QrRequestCallback outer;
    /**
     * The request that was sent, kept so the message can show its goods name and card quota; the
     * server's response arrives separately as remote1.
     */
    final RequestPaymentDataRemote remote;

    QrPaymentHandler(QrRequestCallback qrrequestcallback, RequestPaymentDataRemote requestpaymentdataremote)
    {
        outer = qrrequestcallback;
        remote = requestpaymentdataremote;
    }

    @Override
    public void success(CpPaymentRemoteRequest remote1)
    {
        Toast.makeText(outer.owner.appContext3, "\uCE74\uCE74\uC624 \uC774\uB3D9 \uC911... \uAE30\uB2E4\uB824\uC8FC\uC138\uC694.", Toast.LENGTH_SHORT).show();
        // The message text is the app name, a line break, then the goods name with the quota in
        // parentheses, formatted by TextFormatter.formatMonth.
        String s = (new StringBuilder()).append(outer.owner.getString(R.string.app_name)).append("\n").append(remote.getGoodName()).append("(").append(TextFormatter.formatMonth(remote.getCardQuota())).append(")").toString();
        LinkObject.Builder linkBuilder = LinkObject.newBuilder();
        // The same full URL serves as both the web link and the mobile web link.
        linkBuilder.setWebUrl(remote1.getCiderRemote().getFullUrl());
        linkBuilder.setMobileWebUrl(remote1.getCiderRemote().getFullUrl());
        TextTemplate.Builder templateBuilder = TextTemplate.newBuilder(s, linkBuilder.build());
        templateBuilder.setButtonTitle("\uACB0\uC81C\uD558\uAE30");
        TextTemplate template = templateBuilder.build();
        com.kakao.kakaolink.v2.KakaoLinkService.getInstance().sendDefault(outer.owner.appContext3, template, new PaymentQrCallback(this));
    }
}
