/*
 * Opens the goods registration screen when the toggle panel action fires, starting
 * GoodsRegModActivity_ through the owning SellerPaymentGoodsFragment with that fragment's context.
 */
package com.pelbera.payAppLite.ui.view.seller.payment;

import android.content.Intent;

import com.pelbera.payAppLite.ui.ViewGroup.TogglePanelViewGroup;
import com.pelbera.payAppLite.ui.view.seller.goodsManagement.GoodsRegModActivity_;

class GoodsRegisterClickListener implements TogglePanelViewGroup.OnPanelListener {
    
    final SellerPaymentGoodsFragment owner;
    
    GoodsRegisterClickListener(SellerPaymentGoodsFragment inst) {
        owner = inst;
    }
    
    @Override
    public void onPanelAction() {
        //상품등록 화면으로 이동처리
        Intent intent = new Intent(owner.context, GoodsRegModActivity_.class);
        owner.startActivity(intent);
    }
    
}
