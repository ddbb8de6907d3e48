/*
 * Receives the refresh callback from the dialog that FindPwSuccessHandler shows, and keeps a
 * reference to that handler.
 */
package com.pelbera.payAppLite.ui.view.find;

import com.pelbera.core.ui.JWObject.Controller.Base.CommonDialog;

class FindPwDialogListener
    implements CommonDialog.RefreshCallback
{

    final FindPwSuccessHandler owner;

    FindPwDialogListener(FindPwSuccessHandler owner) {
        this.owner = owner;
    }

    @Override
    public void isRefresh(boolean arg) {
    }

}
