/*
 * Error callback paired with MsFeeUrlHandler for the fee payment request; it holds only the
 * requesting activity.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class MsFeeErrorHandler implements RestfulErrorHandler{
    final AdjustInfoBaseActivity activity;
    MsFeeErrorHandler(AdjustInfoBaseActivity base){
        this.activity = base;
    }

    public void error(org.springframework.web.client.RestClientException error){
    }
}
