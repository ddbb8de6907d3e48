/*
 * Error callback for the getNoAdjustSum request made in AdjustSummaryBaseFragment.refresh; it
 * holds only that fragment.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class SummaryErrorHandler implements RestfulErrorHandler{
    final AdjustSummaryBaseFragment fragment;
    SummaryErrorHandler(AdjustSummaryBaseFragment fragment){
        this.fragment = fragment;
    }

    public void error(org.springframework.web.client.RestClientException error){
    }
}
