/*
 * Error callback for the update request in modify mode. It only shows the save-failed toast; it
 * neither finishes the activity nor changes goodsData, so pressing save again sends the same
 * request.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * A failed save keeps the form filled in so it can be sent again.
 */
class ModifyErrorHandler implements RestfulErrorHandler {
    final GoodsRegModBase activity;

    ModifyErrorHandler(GoodsRegModBase activity) {
        this.activity = activity;
    }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(this.activity.context, "상품 저장을 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
