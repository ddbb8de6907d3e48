/*
 * Fills the form from a fetched payment link in modify mode. Each goods entry writes name,
 * formatted price, image and description into the same inputs, so with several entries the last
 * one wins and with none those fields stay as they were. It then sets the payment message and
 * applies the address, memo and price-input options through the activity's setters, which also
 * update paymentLinkRequest.
 */
package com.pelbera.payAppLite.ui.view.seller.linkPayment;

import com.pelbera.core.model.data.regist.SimpleGoods;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.model.data.system.CpPaymentLink;
import app.res.strings.util.TextFormatter;

class PaymentLinkLoadHandler implements ResultHandler<CpPaymentLink> {
    final LinkRegModBaseActivity activity;
    PaymentLinkLoadHandler(LinkRegModBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(CpPaymentLink result) {
        for(SimpleGoods goodsInfo : result.getGoodsInfos()) {
            activity.goodsNameInput.setText(goodsInfo.getGoodsName());
            activity.goodsPriceInput.setText(TextFormatter.formatCommasOrZero(goodsInfo.getGoodsPrice()));
            if(goodsInfo.getAttachFile() != null) {
                activity.imagePicker.setImage(activity.apiInit.getHomepageUrl() + "/fileImg/" + goodsInfo.getAttachFile().getFileID(), false);
            }
            activity.goodsDescInput.setText(goodsInfo.getGoodsDescription());
        }

        activity.paymentMsgInput.setText(result.getPaymentCompleteStr());

        activity.setAddrOption(result.isUseAddr());
        activity.setMemoOption(result.isUsePayMemoToSeller());
        activity.setPriceInput(result.isUsePriceInput());
    }
}
