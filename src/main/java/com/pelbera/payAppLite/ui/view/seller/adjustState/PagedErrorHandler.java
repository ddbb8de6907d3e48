/*
 * Error callback paired with PagedResultHandler for AdjustReadyListBaseActivity's page requests;
 * it holds only that activity.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class PagedErrorHandler implements RestfulErrorHandler{
    final AdjustReadyListBaseActivity activity;
    PagedErrorHandler(AdjustReadyListBaseActivity activity){
        this.activity = activity;
    }

    public void error(org.springframework.web.client.RestClientException error){
    }
}
