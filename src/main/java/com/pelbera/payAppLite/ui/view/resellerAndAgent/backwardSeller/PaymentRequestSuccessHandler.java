/*
 * Success callback for the request tab that passes the page of CpPaymentRemoteRequest unchanged to
 * onPageLoaded, the type the REQUEST branch of createAdapter casts to.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPaymentRemoteRequest;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentRequestSuccessHandler implements ResultHandler<Page<CpPaymentRemoteRequest>> {
	
	final PaymentListController controller;
	
	PaymentRequestSuccessHandler(PaymentListController controller){
		this.controller = controller;
	}

	@Override
	public void success(Page<CpPaymentRemoteRequest> result) {
		controller.onPageLoaded(result);
	}
	
}
