/*
 * Success callback for the child-count request. It writes today's and this month's counts into two
 * text views of the activity. It then fills the seller-list and document buttons with the agent or
 * the reseller layout, chosen by the member type in the account.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent;

import com.pelbera.core.model.data.member.data.ChildCntInfoData;
import com.pelbera.core.model.obj.ResultHandler;
import com.pelbera.core.model.types.CpMemberType;

class ChildCntInfoHandler implements ResultHandler<ChildCntInfoData> {

	final ResellerAgentBaseActivity activity;

	ChildCntInfoHandler(ResellerAgentBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(ChildCntInfoData data) {
		// A null count leaves the earlier text of that view in place.
		if (data.getTodayCnt() != null) {
			activity.storeNameTv.setText(data.getTodayCnt().toString());
		}
		if (data.getThisMonthCnt()!= null) {
			activity.parentTv.setText(data.getThisMonthCnt().toString());
		}
		// The member type is read from the account when this callback runs. Any type other than
		// agent or reseller gets only the two counts.
		if (activity.memberManager.getMember().getMemberType() == CpMemberType.AGENT) {
			activity.setupAgentView(data);
		} else if (activity.memberManager.getMember().getMemberType() == CpMemberType.RESELLER) {
			activity.setupResellerView(data);
		}
	}

}
