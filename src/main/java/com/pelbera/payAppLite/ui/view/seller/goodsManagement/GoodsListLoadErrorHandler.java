/*
 * Error callback for a goods list page request. It stops the grid's pull-to-refresh indicator,
 * then shows a short toast, and it leaves the rows already in the grid untouched.
 */
package com.pelbera.payAppLite.ui.view.seller.goodsManagement;

import android.widget.Toast;

import com.pelbera.core.model.obj.RestfulErrorHandler;
import org.springframework.web.client.RestClientException;

/**
 * A failed load keeps the grid as it was and shows the load-failed toast.
 */
class GoodsListLoadErrorHandler implements RestfulErrorHandler {
    final GoodsListActivity activity;

    GoodsListLoadErrorHandler(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(RestClientException error) {
        // Ending the refresh first resets the grid's pull state, so another pull can retry the
        // load.
        this.activity.gridView.onRefreshComplete();
        Toast.makeText(this.activity.context, "데이터 불러오기를 실패하였습니다.", Toast.LENGTH_SHORT).show();
    }
}
