/*
 * Reacts to the phone dialog's answer: on true it toggles edit mode and puts the stored mobileNo
 * back into both the current phone field and the modify request; on false nothing changes.
 */
package com.pelbera.payAppLite.ui.view.setting;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class MobileRefreshListener implements CommonDialog.RefreshCallback {
    final PhoneAuthResultHandler owner;

    MobileRefreshListener(PhoneAuthResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void isRefresh(boolean refresh) {
        if (refresh) {
            owner.setting.toggleEditMode();
            owner.setting.currentPhoneField.setText(owner.setting.mobileNo);
            owner.setting.modifyRequest.getInfo().setMobile(owner.setting.mobileNo);
        }
    }
}
