package com.pelbera.payAppLite.ui.view.appToApp;

import com.pelbera.core.model.data.appToApp.JoongnaPaymentData;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.result.SeApiResult;

/**
 * First step of the company login: on success stores the token and requests member details,
 * otherwise shows the server message.
 */
class AccessTokenHandler implements ResultHandler<SeApiResult> {
    final CompanyPaymentActivity activity;

    AccessTokenHandler(final CompanyPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(SeApiResult result) {
        if(result.isSuccess()) {
            // The session token is stored before the details call, which MemberInfoHandler then
            // stores as the member.
            activity.memberStore.setToken(result.getVal1());
            activity.cpMemberSv.getMemberInfoWithMemberSub(activity.context, new MemberInfoHandler(this), new MemberInfoErrorHandler(this));
        }
        else {
            JoongnaPaymentData paymentData = new JoongnaPaymentData();
            paymentData.showError(activity, activity.themeHelper, result.getMessage());
        }
    }
}
