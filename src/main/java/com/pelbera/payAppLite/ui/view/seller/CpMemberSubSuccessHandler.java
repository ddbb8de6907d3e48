/*
 * Applies a loaded member and member-sub pair to the seller home: stores both in memberState, runs
 * the activity check, may open the merchant notice screen, toggles the sales menu and reloads the
 * notice view.
 */
package com.pelbera.payAppLite.ui.view.seller;

import android.content.Intent;
import android.view.View;

import com.pelbera.core.model.data.CpMemberWidthMemberSub;
import com.pelbera.core.model.data.member.type.AdjustAuthState;
import com.pelbera.core.model.obj.ResultHandler;

class CpMemberSubSuccessHandler implements ResultHandler<CpMemberWidthMemberSub> {

    final SellerMainActivity sellerHome;

    CpMemberSubSuccessHandler(SellerMainActivity sellerHome) {
        this.sellerHome = sellerHome;
    }

    @Override
    public void success(CpMemberWidthMemberSub value) {
        // Both are stored first so every check below reads the new member.
        this.sellerHome.memberState.setMember(value.getCpMember());
        this.sellerHome.memberState.setMemberSub(value.getCpMemberSub());

        this.sellerHome.checkMemberActive();

        // A member whose auth reports isAgreeSe false is sent to the notice activity; a null
        // member skips this step, but getAuth() must be non-null.
        if (this.sellerHome.memberState.getMember() != null && !this.sellerHome.memberState.getMember().getAuth().isAgreeSe()) {
            Intent intent = new Intent(this.sellerHome.context, MerchantStoreNoticeActivity_.class);
            this.sellerHome.startActivity(intent);
        }

        if(this.sellerHome.memberState.hasAdjust()) {
            // ALLOW hides the sales menu; any other state shows it.
            this.sellerHome.salesMenuLayout.setVisibility((this.sellerHome.memberState.getMember().getAdjust().getAuthState() == AdjustAuthState.ALLOW) ? View.GONE:View.VISIBLE);
        }

        // Runs on every success, whichever branches above were taken.
        this.sellerHome.noticeView.reload();
    }

}
