package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Failures on the request tab are ignored, so the list stays as it was.
 */
class PaymentRequestErrorHandler implements RestfulErrorHandler {
	
	final PaymentListController controller;
	
	PaymentRequestErrorHandler(PaymentListController controller){
		this.controller = controller;
	}
	@Override
	public void error(org.springframework.web.client.RestClientException error) {
	}
	
}
