/*
 * First step of the seller-info load: copies the member's info, personal and company blocks into
 * modifyMemberData, sets up the phone and code inputs when no mobile is on record, then requests
 * the member container whose result goes to MemberInfoSuccessHandler.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.view.View;

import com.pelbera.core.model.data.member.data.CpMember;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.payAppLite.ui.ViewGroup.EditTextViewGroup;

class CpMemberSuccessHandler implements ResultHandler<CpMember> {

    final SellerInfoActivity sellerInfo;

    CpMemberSuccessHandler(SellerInfoActivity sellerInfo) {
        this.sellerInfo = sellerInfo;
    }

    @Override
    public void success(CpMember value) {
        this.sellerInfo.modifyMemberData.setInfo(value.getInfo());
        this.sellerInfo.modifyMemberData.setPersonal(value.getPersonal());
        this.sellerInfo.modifyMemberData.setCompany(value.getCompany());
        // Null and empty mobile are treated alike; either way both inputs are wired and nameLayout
        // is shown.
        if(value.getInfo().getMobile() == null || value.getInfo().getMobile().isEmpty()) {
            this.sellerInfo.updateAuthCodeButton();
            this.sellerInfo.updateMobileButton();
            this.sellerInfo.nameLayout.setVisibility(View.VISIBLE);
            this.sellerInfo.authCodeInput.setupInput(this.sellerInfo.context, EditTextViewGroup.InputType.PHONE, new PhoneInputListener(this));
            this.sellerInfo.mobileInput.setupInput(this.sellerInfo.context, EditTextViewGroup.InputType.AUTH_CODE, new AuthCodeInputListener(this));
        }
        else {
            // With a mobile on record both flags are cleared so neither stays set for an existing
            // number.
            this.sellerInfo.authCodeMissing = false;
            this.sellerInfo.mobileMissing = false;
        }
        // Requested on both branches; it runs after the copies above so the listeners it attaches
        // find info and company in modifyMemberData.
        this.sellerInfo.cpMemberService.getMemberContainer(this.sellerInfo.context, this.sellerInfo.memberSession.getMember().getId(), new MemberInfoSuccessHandler(this), new CpMemberContainerSilentErrorHandler(this));
    }

}
