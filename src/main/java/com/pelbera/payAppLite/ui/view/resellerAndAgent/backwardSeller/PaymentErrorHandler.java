package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * Failures on the complete and cancel tabs are dropped silently.
 */
class PaymentErrorHandler implements RestfulErrorHandler {
	
	final PaymentListController controller;
	
	PaymentErrorHandler(PaymentListController controller){
		this.controller = controller;
	}
	@Override
	public void error(org.springframework.web.client.RestClientException error) {
	}
	
}
