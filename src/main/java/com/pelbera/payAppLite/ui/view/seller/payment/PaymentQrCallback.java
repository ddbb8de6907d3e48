/*
 * Response callback for the KakaoLink send started by QrPaymentHandler: success is ignored, and
 * failure only logs the error result through the SDK logger.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;

class PaymentQrCallback extends ResponseCallback<KakaoLinkResponse>
{
    final QrPaymentHandler outer;

    PaymentQrCallback(QrPaymentHandler qrpaymenthandler)
    {
        outer = qrpaymenthandler;
    }

    @Override
    public void onSuccess(KakaoLinkResponse response)
    {
    }

    @Override
    public void onFailure(ErrorResult response)
    {
        com.kakao.util.helper.log.Logger.e(response.toString());
    }
}
