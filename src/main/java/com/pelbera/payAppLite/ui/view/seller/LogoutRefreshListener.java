/*
 * Dialog callback that logs out through the seller home's login service when the confirm button
 * was pressed; any other close leaves the session as is.
 */
package com.pelbera.payAppLite.ui.view.seller;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class LogoutRefreshListener implements CommonDialog.RefreshCallback {

    final SellerMainActivity sellerHome;

    LogoutRefreshListener(SellerMainActivity sellerHome) {
        this.sellerHome = sellerHome;
    }

    @Override
    public void isRefresh(boolean isPressedConfirmButton) {
        if (isPressedConfirmButton)
            this.sellerHome.loginService.logout(true);
    }

}
