/*
 * Dialog callback that, when confirm is pressed, hides the timer, clears both verification flags,
 * refreshes the submit button and copies the entered number into the member data; any other close
 * changes nothing.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class MobileRefreshListener implements CommonDialog.RefreshCallback {

    final SellerInfoActivity sellerInfo;

    MobileRefreshListener(SellerInfoActivity sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    @Override
    public void isRefresh(boolean isPressedConfirmButton) {
        if (isPressedConfirmButton) {
            this.sellerInfo.timerLayout.setVisibility(View.GONE);
            this.sellerInfo.authCodeMissing = false;
            this.sellerInfo.mobileMissing = false;
            this.sellerInfo.updateSubmitButton();
            // mobileNumber was filled by PhoneInputListener as the user typed; getInfo() must be
            // non-null here.
            this.sellerInfo.modifyMemberData.getInfo().setMobile(this.sellerInfo.mobileNumber);
        }
    }

}
