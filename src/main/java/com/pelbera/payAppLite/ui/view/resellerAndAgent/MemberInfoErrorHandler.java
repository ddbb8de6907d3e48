/*
 * Error callback for the member-info request issued in onResume. Failures are dropped, so the
 * stored member and the top bar keep their earlier state.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class MemberInfoErrorHandler implements RestfulErrorHandler {

	final ResellerAgentBaseActivity activity;

	MemberInfoErrorHandler(ResellerAgentBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void error(RestClientException error) {
		// Errors are ignored.
	}
}
