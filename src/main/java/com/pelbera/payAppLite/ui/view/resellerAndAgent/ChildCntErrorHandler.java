/*
 * Error callback for the child-count request started in onResume. It does nothing, so after a
 * failed request the count views keep whatever text they already showed.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

class ChildCntErrorHandler implements RestfulErrorHandler {

	final ResellerAgentBaseActivity activity;

	ChildCntErrorHandler(ResellerAgentBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void error(RestClientException error) {
		// Errors are ignored.
	}
}
