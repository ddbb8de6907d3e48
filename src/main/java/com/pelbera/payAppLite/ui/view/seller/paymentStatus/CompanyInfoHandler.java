/*
 * Fills the refund account section of PaymentDetailActivity once company info loads: bank name,
 * account number and owner come from the response, and the refund amount is shown with comma
 * grouping.
 */
package com.pelbera.payAppLite.ui.view.seller.paymentStatus;

import com.pelbera.core.model.data.system.CompanyInfo;
import com.pelbera.core.model.obj.ResultHandler;

import app.res.strings.util.TextFormatter;

class CompanyInfoHandler implements ResultHandler<CompanyInfo> {
    final PaymentDetailActivity activity;

    /**
     * Keeps the activity whose refund views this handler writes to directly.
     */
    CompanyInfoHandler(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(CompanyInfo info) {
        activity.refundBankNameText.setText(info.getBankName());
        activity.refundBankNumText.setText(info.getBankNum());
        activity.refundBankOwnerText.setText(info.getBankOwnerName());
        // adjustPrice comes from the activity, not from this response.
        activity.refundPriceText.setText(TextFormatter.formatWithCommas(activity.adjustPrice));
    }
}
