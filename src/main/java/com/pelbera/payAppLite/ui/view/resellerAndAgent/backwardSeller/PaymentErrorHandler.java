package com.pelbera.payAppLite.ui.view.resellerAndAgent.backwardSeller;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;

/**
 * A failure on the complete and cancel tabs ends the pull and shows the load-failed toast.
 */
class PaymentErrorHandler implements RestfulErrorHandler {
	
	final PaymentListController controller;
	
	PaymentErrorHandler(PaymentListController controller){
		this.controller = controller;
	}
	@Override
	public void error(org.springframework.web.client.RestClientException error) {
		controller.listView.onRefreshComplete();
		Toast.makeText(controller.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
	}
	
}
