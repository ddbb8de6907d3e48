/*
 * Selects the remote-payment name option that matches the member's payment settings. SERVICE_NAME
 * and SELLER_NAME map to their own options, while any other value, including null, selects the
 * direct-name option and shows a preview with directName in square brackets ahead of a fixed
 * sample request text.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.model.data.member.data.CpMemberPaymentEnv;
import com.pelbera.core.model.data.member.type.RemotePayNameType;
import com.pelbera.core.model.obj.ResultHandler;

class RemotePayNameResultHandler implements ResultHandler<CpMemberPaymentEnv> {
    final PaymentOptionSettingBaseActivity outer;

    RemotePayNameResultHandler(PaymentOptionSettingBaseActivity outer) { this.outer = outer; }

    @Override
    public void success(CpMemberPaymentEnv result) {
        if ( result.getRemotePayName() == RemotePayNameType.SERVICE_NAME) {
            outer.selectServiceNameOption();
        } else if ( result.getRemotePayName() == RemotePayNameType.SELLER_NAME) {
            outer.selectSellerNameOption();
        } else {
            outer.selectDirectNameOption();
            outer.directNameDescriptionText.setText("[" + result.getDirectName() + "] 결제요청 - https://payment.example/I/IaYbLg");
        }
    }
}
