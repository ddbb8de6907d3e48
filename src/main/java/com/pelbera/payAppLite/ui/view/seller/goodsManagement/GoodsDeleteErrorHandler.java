/*
 * Reports a delete request that failed with a RestClientException as a short toast in the list
 * activity's context; the exception's own detail is not shown.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * A failed delete keeps the selection so it can be sent again.
 */
class GoodsDeleteErrorHandler implements RestfulErrorHandler {
    final GoodsListActivity activity;

    GoodsDeleteErrorHandler(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(RestClientException error) {
        Toast.makeText(this.activity.context, "상품 삭제를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
