package com.pelbera.payAppLite.ui.view.resellerAndAgent;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import j.c.e.a.k_2;

/**
 * Failures are dropped, leaving the previously shown member state unchanged.
 */
class MemberInfoErrorHandler implements RestfulErrorHandler {

	final ResellerAgentBaseActivity activity;

	MemberInfoErrorHandler(ResellerAgentBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void error(k_2 error) {
		// Errors are ignored.
	}
}
