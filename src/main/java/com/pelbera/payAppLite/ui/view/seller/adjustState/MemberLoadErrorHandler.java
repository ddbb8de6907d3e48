/*
 * Receives failures from the member container request for AdjustCompleteActivity; its error method
 * takes no action, so the slots and grid keep their current contents.
 */
package com.pelbera.payAppLite.ui.view.seller.adjustState;

import com.pelbera.core.model.obj.RestfulErrorHandler;

class MemberLoadErrorHandler implements RestfulErrorHandler {

    final AdjustCompleteActivity activity;

    MemberLoadErrorHandler(AdjustCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(org.springframework.web.client.RestClientException restfulError) {

    }
}
