/*
 * Success callback for the member info request. A non-null result stores the member and sub-member
 * in memberStore and then calls navigateByReqType, so the session is filled before the next screen
 * opens. A null result shows the loginError string and leaves the screen open.
 */
package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.model.data.CpMemberWidthMemberSub;
import com.pelbera.core.model.data.appToApp.JoongnaPaymentData;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.R;

class MemberInfoHandler implements ResultHandler<CpMemberWidthMemberSub> {
    final AccessTokenHandler parent;

    MemberInfoHandler(final AccessTokenHandler parent) {
        this.parent = parent;
    }

    @Override
    public void success(CpMemberWidthMemberSub result) {
        if (result != null) {
            parent.activity.memberStore.setMember(result.getCpMember());
            parent.activity.memberStore.setMemberSub(result.getCpMemberSub());
            parent.activity.navigateByReqType();
        } else {
            JoongnaPaymentData paymentData = new JoongnaPaymentData();
            paymentData.showError(parent.activity, parent.activity.themeHelper, parent.activity.context.getResources().getString(R.string.loginError));
        }
    }
}
