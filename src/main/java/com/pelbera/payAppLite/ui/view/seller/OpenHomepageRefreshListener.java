/*
 * Dialog callback that, on confirm, opens a fixed web address with an ACTION_VIEW intent, leaving
 * the choice of handling app to the system; any other close does nothing.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Intent;
import android.net.Uri;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class OpenHomepageRefreshListener implements CommonDialog.RefreshCallback {

    final SellerMainActivity sellerHome;

    OpenHomepageRefreshListener(SellerMainActivity sellerHome) {
        this.sellerHome = sellerHome;
    }

    @Override
    public void isRefresh(boolean isPressedConfirmButton) {
        if (isPressedConfirmButton) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/lite.html"));
            this.sellerHome.startActivity(i);
        }
    }

}
