/*
 * Writes today's and this month's payment totals into the seller home's two text views as
 * comma-formatted whole numbers.
 */
package com.pelbera.payAppLite.ui.view.seller;

import app.res.strings.util.TextFormatter;

import com.pelbera.core.model.data.payment.data.PaymentTotalPriceData;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentTotalPriceSuccessHandler implements ResultHandler<PaymentTotalPriceData> {

    final SellerMainActivity sellerHome;

    PaymentTotalPriceSuccessHandler(SellerMainActivity sellerHome) {
        this.sellerHome = sellerHome;
    }


    @Override
    public void success(PaymentTotalPriceData data) {

        // longValue() drops any fractional part before formatting; a null price would throw.
        sellerHome.infoText.setText(TextFormatter.formatWithCommas(data.getTodayPrice().longValue()));
        sellerHome.labelText.setText(TextFormatter.formatWithCommas(data.getThisMonthPrice().longValue()));

    }

}
