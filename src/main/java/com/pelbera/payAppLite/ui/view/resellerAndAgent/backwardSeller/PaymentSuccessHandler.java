/*
 * Success callback for the complete and cancel tabs that passes the page of CpPayment unchanged to
 * onPageLoaded, the type createAdapter expects there.
 */
package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import com.pelbera.core.model.data.Page;
import com.pelbera.core.model.data.payment.domains.CpPayment;
import com.pelbera.core.model.obj.ResultHandler;

class PaymentSuccessHandler implements ResultHandler<Page<CpPayment>> {
	
	final PaymentListController controller;
	
	PaymentSuccessHandler(PaymentListController controller){
		this.controller = controller;
	}

	@Override
	public void success(Page<CpPayment> result) {
		controller.onPageLoaded(result);
	}
	
}
