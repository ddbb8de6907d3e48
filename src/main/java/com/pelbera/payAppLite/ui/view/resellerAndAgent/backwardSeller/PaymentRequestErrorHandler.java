package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * A failure on the request tab ends the pull and shows the load-failed toast; the list stays as it was.
 */
class PaymentRequestErrorHandler implements RestfulErrorHandler {
	
	final PaymentListController controller;
	
	PaymentRequestErrorHandler(PaymentListController controller){
		this.controller = controller;
	}
	@Override
	public void error(org.springframework.web.client.RestClientException error) {
		controller.listView.onRefreshComplete();
		Toast.makeText(controller.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
	}
	
}
