/*
 * Success callback for the member-info request. It stores the member and its sub-record in the
 * shared account object, lets the activity warn about an inactive member, and refreshes the top
 * bar.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent;

import com.pelbera.core.model.data.CpMemberWidthMemberSub;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.types.CpMemberType;

class MemberInfoHandler implements ResultHandler<CpMemberWidthMemberSub> {

	final ResellerAgentBaseActivity activity;
	MemberInfoHandler(ResellerAgentBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(CpMemberWidthMemberSub memberWidthMemberSub) {
		// Both setters must run before the dialog check and the top-bar refresh, because those
		// read the member back from the account.
		activity.memberManager.setMember(memberWidthMemberSub.getCpMember());
		activity.memberManager.setMemberSub(memberWidthMemberSub.getCpMemberSub());

		activity.showInactiveMemberDialog();
		activity.mainTopViewGroup.updateView();

		// An agent or reseller that is member-only does not see the seller section of the top bar.
		if (activity.memberManager.isMemberOnly()&&
				(activity.memberManager.getMember().getMemberType() == CpMemberType.AGENT ||
						activity.memberManager.getMember().getMemberType() == CpMemberType.RESELLER)
				) {
			activity.mainTopViewGroup.hideSellerLayout();
		}
	}
}
