/*
 * Runs when the auth-success dialog from AuthCodeResultHandler closes. If the dialog reports true,
 * it marks the phone as verified on the SellerInfoActivity reached through owner.owner.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class AuthConfirmListener implements CommonDialog.RefreshCallback {
    final AuthCodeResultHandler owner;
    AuthConfirmListener(AuthCodeResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void isRefresh(boolean refresh) {
        if (refresh) {
            owner.owner.timerLayout.setVisibility(View.GONE);
            owner.owner.authCodeMissing = false;
            owner.owner.mobileMissing = false;
            // Recomputed only after both flags are cleared, so the submit button sees them. The
            // number is then stored in modifyMemberData, which saveMemberInfo later posts.
            owner.owner.updateSubmitButton();
            owner.owner.modifyMemberData.getInfo().setMobile(owner.owner.mobileNumber);
        }
    }
}
